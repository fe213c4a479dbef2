// Stand-in for the ads SDK's banner view. No ad service exists here: it stays a plain empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner. */
    public final void loadAd(AdRequest request) {
    }
}
