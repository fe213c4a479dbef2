// Stand-in for the ads SDK's interstitial ad. No ad service exists here: nothing ever loads, and a
// load tells the listener so.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {
    public final AdState state = new AdState();
    private String unitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit. */
    public final void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public final void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad; with no ad service the load fails, on the main thread. */
    public final void loadAd(AdRequest request) {
        Log.i("Ads", "No ad service: interstitial " + unitId + " not loaded");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad();
                }
            }
        });
    }

    /** Shows the loaded ad. */
    public final void show() {
        if (state.loaded) {
            state.shown = true;
        }
    }
}
