/*
 * Runnable for the splash sequence: after a 5 s pause it blocks on an HttpGetTask for locationUrl,
 * hands a non-empty body to handleResponse and shows the interstitial, then waits for the ad or
 * opens MainActivity; an empty body or any exception shows the connection error.
 */
package com.dorveno.ui;

import android.content.Intent;
import android.os.Looper;

import com.dorveno.R;

final class SplashLoader implements Runnable {
	final SplashScreenActivity activity;

	SplashLoader(SplashScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			Thread.sleep(5000L);
			HttpGetTask task = new HttpGetTask(this.activity);
			String response = task.execute(this.activity.locationUrl).get();
			if(!response.equals("")) {
				this.activity.handleResponse(response);
				if(Looper.myLooper() != Looper.getMainLooper()) {
					this.activity.runOnUiThread(new UiThreadRunnable(this.activity));
				} else {
					this.activity.showInterstitialAd();
				}

				Thread.sleep(1000L);

				// Stop here once the ad has loaded; otherwise open MainActivity after about five seconds.
				int waited = 1000;
				// Checks adLoaded at roughly 1, 2, 3 and 4 s; after the fourth sleep waited
				// reaches 5000 and the loop exits.
				do {
					if(this.activity.adLoaded) {
						return;
					}
					Thread.sleep(1000L);
					waited += 1000;
				} while(waited < 5000);

				Intent intent = new Intent(this.activity, MainActivity.class);
				this.activity.startActivity(intent);
				this.activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
				this.activity.finish();
				return;
			}

			this.activity.showConnectionError();
		} catch(Exception e) {
			e.printStackTrace();
			this.activity.showConnectionError();
		}
	}
}
