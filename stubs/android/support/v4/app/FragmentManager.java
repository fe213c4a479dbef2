// Stand-in for the support library's fragment manager, on the framework's.
package android.support.v4.app;

import android.app.Activity;

public final class FragmentManager {
    private final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /** Begins a transaction. */
    public final FragmentTransaction beginTransaction() {
        return new FragmentTransaction(activity);
    }
}
