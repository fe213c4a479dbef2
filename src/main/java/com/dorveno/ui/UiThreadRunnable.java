/*
 * Runnable that lets SplashLoader show the interstitial ad on the UI thread through runOnUiThread.
 */
package com.dorveno.ui;

final class UiThreadRunnable implements Runnable {
	final SplashScreenActivity activity;

	UiThreadRunnable(SplashScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		this.activity.showInterstitialAd();
	}
}
