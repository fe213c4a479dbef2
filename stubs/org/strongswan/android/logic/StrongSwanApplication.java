// Stand-in for the VPN library's Application class, which the app uses as its own: it holds the
// app's analytics tracker and its interstitial ad.
package org.strongswan.android.logic;

import android.app.Application;
import android.content.Context;

import com.dorveno.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.Tracker;

public class StrongSwanApplication extends Application {
    private static Context context;
    private static InterstitialAd interstitialAd;
    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        tracker = new Tracker();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        requestNewInterstitial();
    }

    /** The application's context. */
    public static Context getContext() {
        return context;
    }

    /** The app's analytics tracker. */
    public final Tracker getDefaultTracker() {
        return tracker;
    }

    /** The app's interstitial ad. */
    public static InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    /** Asks the interstitial for a new ad. */
    public static void requestNewInterstitial() {
        interstitialAd.loadAd(getAdRequest());
    }

    /** The ad request for the app's ads. */
    public static AdRequest getAdRequest() {
        return new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
    }

    /** Whether ads are shown: the app has no purchase that removes them. */
    public static boolean e() {
        return true;
    }
}
