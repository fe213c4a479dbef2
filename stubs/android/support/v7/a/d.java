// Stand-in for the support library's ActionBarDrawerToggle: the toolbar's navigation button opens
// and closes the drawer.
package android.support.v7.a;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class d implements DrawerLayout.DrawerListener {
    /** The up indicator. */
    public Drawable a;
    /** Whether the indicator is enabled. */
    public boolean b = true;
    /** Whether a custom indicator was set. */
    public boolean c;
    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;

    public d(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.a = e();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d();
            }
        });
    }

    /** Brings the indicator in line with the drawer. */
    public final void c() {
        toolbar.setNavigationIcon(b ? a : null);
        toolbar.setNavigationContentDescription(drawerLayout.b() ? "Close navigation drawer" : "Open navigation drawer");
    }

    /** Opens a closed drawer and closes an open one. */
    public final void d() {
        if (drawerLayout.b()) {
            drawerLayout.a();
        } else {
            drawerLayout.open();
        }
    }

    /** The theme's up indicator. */
    public final Drawable e() {
        TypedArray attributes = activity.obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
        Drawable indicator = attributes.getDrawable(0);
        attributes.recycle();
        return indicator;
    }

    @Override
    public void onDrawerChanged(boolean open) {
        c();
    }
}
