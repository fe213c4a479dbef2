package com.dorveno.ui;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.dorveno.R;

final class SplashAdListener extends AdListener {
	final SplashScreenActivity activity;

	SplashAdListener(SplashScreenActivity activity) {
		this.activity = activity;
	}

	/**
	 * onAdFailedToLoad() clears adLoaded and onAdLoaded() sets it; SplashLoader polls this flag to decide whether to open
	 * MainActivity itself.
	 */
	@Override
	public final void onAdFailedToLoad() {
		super.onAdFailedToLoad();
		this.activity.adLoaded = false;
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		this.activity.adLoaded = true;
	}

	/**
	 * Opens MainActivity and finishes the splash once SplashLoader has stopped waiting.
	 */
	@Override
	public final void onAdClosed() {
		Intent intent = new Intent(this.activity, MainActivity.class);
		this.activity.startActivity(intent);
		this.activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		this.activity.finish();
	}
}
