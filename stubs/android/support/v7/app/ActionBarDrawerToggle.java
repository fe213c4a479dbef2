// Stand-in for the support library's ActionBarDrawerToggle: the toolbar's navigation button opens
// and closes the drawer.
package android.support.v7.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    /** The up indicator. */
    public Drawable mHomeAsUpIndicator;
    /** Whether the indicator is enabled. */
    public boolean mDrawerIndicatorEnabled = true;
    /** Whether a custom indicator was set. */
    public boolean mHasCustomUpIndicator;
    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.mHomeAsUpIndicator = getThemeUpIndicator();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggle();
            }
        });
    }

    /** Brings the indicator in line with the drawer. */
    public final void syncState() {
        toolbar.setNavigationIcon(mDrawerIndicatorEnabled ? mHomeAsUpIndicator : null);
        toolbar.setNavigationContentDescription(drawerLayout.isDrawerOpen() ? "Close navigation drawer" : "Open navigation drawer");
    }

    /** Opens a closed drawer and closes an open one. */
    public final void toggle() {
        if (drawerLayout.isDrawerOpen()) {
            drawerLayout.closeDrawers();
        } else {
            drawerLayout.open();
        }
    }

    /** The theme's up indicator. */
    public final Drawable getThemeUpIndicator() {
        TypedArray attributes = activity.obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
        Drawable indicator = attributes.getDrawable(0);
        attributes.recycle();
        return indicator;
    }

    @Override
    public void onDrawerChanged(boolean open) {
        syncState();
    }
}
