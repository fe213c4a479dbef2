// Stand-in for the support library's AppCompatActivity, on the framework's Activity.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);
    private final AppCompatDelegate delegate = new AppCompatDelegate(this);

    /** The fragment manager. */
    public final FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    /** The action bar delegate. */
    public final AppCompatDelegate getDelegate() {
        return delegate;
    }
}
