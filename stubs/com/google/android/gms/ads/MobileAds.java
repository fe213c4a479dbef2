// Stand-in for the ads SDK's entry point. No ad service exists here: initialising only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    /** Initialises the ads SDK for the app id. */
    public static void initialize(Context context, String appId) {
        Log.i("Ads", "Initialised for " + appId);
    }
}
