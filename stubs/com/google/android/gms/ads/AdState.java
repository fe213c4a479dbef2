// Stand-in for the ads SDK's state of an interstitial ad.
package com.google.android.gms.ads;

public final class AdState {
    boolean loaded;
    boolean shown;

    /** Whether an ad is loaded. */
    public final boolean isLoaded() {
        return loaded;
    }

    /** Whether the loaded ad has not been shown yet. */
    public final boolean b() {
        return loaded && !shown;
    }
}
