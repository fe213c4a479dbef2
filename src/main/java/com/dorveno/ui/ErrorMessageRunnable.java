/*
 * Runnable that, when run, asks the splash activity to show its error dialog with the fixed
 * connection-error string.
 */
package com.dorveno.ui;

import com.dorveno.R;

final class ErrorMessageRunnable implements Runnable {
	final SplashScreenActivity activity;
	final int messageId;

	ErrorMessageRunnable(SplashScreenActivity activity) {
		this.activity = activity;
		this.messageId = R.string.error_connection;
	}

	@Override
	public final void run() {
		this.activity.showErrorDialog(this.messageId);
	}
}
