// Stand-in for the support library's AppCompatActivity, on the framework's Activity.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.SupportFragmentManager;

public class ac extends Activity {
    private final SupportFragmentManager fragmentManager = new SupportFragmentManager(this);
    private final ActionBarDelegate delegate = new ActionBarDelegate(this);

    /** The fragment manager. */
    public final SupportFragmentManager b_() {
        return fragmentManager;
    }

    /** The action bar delegate. */
    public final ActionBarDelegate d() {
        return delegate;
    }
}
