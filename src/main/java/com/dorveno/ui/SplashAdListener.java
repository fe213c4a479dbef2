package com.dorveno.ui;

import android.content.Intent;

import com.google.android.gms.ads.a_2;
import com.dorveno.R;

final class SplashAdListener extends a_2 {
	final SplashScreenActivity activity;

	SplashAdListener(SplashScreenActivity activity) {
		this.activity = activity;
	}

	/**
	 * a() clears adLoaded and b() sets it; SplashLoader polls this flag to decide whether to open
	 * MainActivity itself.
	 */
	@Override
	public final void a() {
		super.a();
		this.activity.adLoaded = false;
	}

	@Override
	public final void b() {
		super.b();
		this.activity.adLoaded = true;
	}

	/**
	 * Opens MainActivity and finishes the splash once SplashLoader has stopped waiting.
	 */
	@Override
	public final void c() {
		Intent intent = new Intent(this.activity, MainActivity.class);
		this.activity.startActivity(intent);
		this.activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		this.activity.finish();
	}
}
