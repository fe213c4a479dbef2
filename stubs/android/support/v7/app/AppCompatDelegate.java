// Stand-in for the support library's activity delegate: makes a toolbar the activity's action bar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public final class AppCompatDelegate {
    private final Activity activity;

    AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    /** Makes the toolbar the action bar. */
    public final void setSupportActionBar(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
