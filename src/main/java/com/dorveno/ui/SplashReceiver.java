/*
 * Broadcast receiver tied to the splash activity; onReceive leaves the context and intent
 * untouched.
 */
package com.dorveno.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SplashReceiver extends BroadcastReceiver {
	final SplashScreenActivity activity;

	SplashReceiver(SplashScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
	}
}
