// Stand-in for the VPN library's Application class, which the app uses as its own: it holds the
// app's analytics tracker and its interstitial ad.
package org.strongswan.android.logic;

import android.app.Application;
import android.content.Context;

import com.dorveno.R;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;

public class StrongSwanApplication extends Application {
    private static Context context;
    private static com.google.android.gms.ads.i interstitialAd;
    private com.google.android.gms.analytics.r tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        tracker = new com.google.android.gms.analytics.r();
        interstitialAd = new com.google.android.gms.ads.i(this);
        interstitialAd.a(getString(R.string.interstitial_full_screen));
        requestNewInterstitial();
    }

    /** The application's context. */
    public static Context getContext() {
        return context;
    }

    /** The app's analytics tracker. */
    public final com.google.android.gms.analytics.r getDefaultTracker() {
        return tracker;
    }

    /** The app's interstitial ad. */
    public static com.google.android.gms.ads.i getInterstitialAd() {
        return interstitialAd;
    }

    /** Asks the interstitial for a new ad. */
    public static void requestNewInterstitial() {
        interstitialAd.a(getAdRequest());
    }

    /** The ad request for the app's ads. */
    public static d_2 getAdRequest() {
        return new e_2().a(d_2.a).a();
    }

    /** Whether ads are shown: the app has no purchase that removes them. */
    public static boolean isAdsEnabled() {
        return true;
    }
}
