// Stand-in for the support library's fragment manager, on the framework's.
package android.support.v4.app;

import android.app.Activity;

public final class SupportFragmentManager {
    private final Activity activity;

    public SupportFragmentManager(Activity activity) {
        this.activity = activity;
    }

    /** Begins a transaction. */
    public final SupportFragmentTransaction a() {
        return new SupportFragmentTransaction(activity);
    }
}
