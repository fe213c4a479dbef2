// Stand-in for the support library's activity delegate: makes a toolbar the activity's action bar.
package android.support.v7.a;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public final class ActionBarDelegate {
    private final Activity activity;

    ActionBarDelegate(Activity activity) {
        this.activity = activity;
    }

    /** Makes the toolbar the action bar. */
    public final void a(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
