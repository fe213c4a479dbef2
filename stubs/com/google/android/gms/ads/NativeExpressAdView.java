// Stand-in for the ads SDK's native ad view. No ad service exists here: it stays a plain empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeExpressAdView extends View {
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad. */
    public final void loadAd(AdRequest request) {
    }
}
