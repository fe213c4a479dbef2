// Stand-in for the ads SDK's ad listener: onAdFailedToLoad() the ad failed to load, onAdLoaded() it
// loaded, onAdClosed() it closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad() {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
