/*
 * Hosts the VPN screen in a drawer layout with a toolbar toggle and a navigation menu. onCreate
 * initializes ads, notes whether Firebase has a signed-in user, shows a VpnFragment and ties the
 * drawer toggle to the toolbar. It then makes this activity the menu listener, gives the header's
 * toggle button a MenuToggleListener and fetches the analytics tracker. Menu picks reach
 * onNavigationItemSelected, which swaps in a new VPN fragment and reports a screen view, or shows
 * a coming-soon toast. navigationView and registerMode are package-visible so MenuToggleListener
 * can switch menu groups.
 */
package com.dorveno.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.auth.FirebaseAuth;
import com.dorveno.R;

import org.strongswan.android.logic.StrongSwanApplication;

/** Main activity. It contains vpn fragment and drawer menu with other options */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = MainActivity.class.getSimpleName();
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Package-visible because MenuToggleListener reads its menu to switch groups.
     */
    NavigationView navigationView;
    private FirebaseAuth firebaseAuth;
    /**
     * False while the main menu group shows and true while the register group shows;
     * MenuToggleListener flips it on each toggle.
     */
    boolean registerMode = false;
    private Tracker analyticsTracker;
    private boolean signedIn = false;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        Fragment fragment = null;
        if(id == R.id.home){
            try {
                fragment = VpnFragment.class.newInstance();
            }catch (Exception e){
                e.printStackTrace();
            }
            getSupportFragmentManager().beginTransaction().replace(fragment).commit();
            // The screen value is "Screen~VpnFragment", in the splash screen's format.
            Log.i(TAG, "Setting screen name: " + VpnFragment.class.getSimpleName());
            // set stores the name on the tracker itself, so it also applies to later hits sent
            // through this tracker until set again.
            analyticsTracker.set("&cd", "Screen~" + VpnFragment.class.getSimpleName());
            analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
        if(id == R.id.register) {
            Toast.makeText(this, getResources().getString(R.string.coming_soon), Toast.LENGTH_LONG).show();
        }
        item.setChecked(true);
        setTitle(item.getTitle());
        this.drawerLayout.closeDrawers();
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen()) {
            drawer.closeDrawers();
        } else {
            if (getFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Sync the drawer toggle with the new configuration
        if (!this.drawerToggle.mHasCustomUpIndicator) {
            // Without a custom up indicator, the theme's indicator is reloaded so it fits the new
            // configuration before syncState redraws.
            this.drawerToggle.mHomeAsUpIndicator = this.drawerToggle.getThemeUpIndicator();
        }
        this.drawerToggle.syncState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.app_id));

        if (firebaseAuth == null) {
            firebaseAuth = FirebaseAuth.getInstance();
        }
        if (firebaseAuth.currentUser != null) {
            signedIn = true;
        }

        // Shows the VPN screen at start without adding a back-stack entry.
        getSupportFragmentManager().beginTransaction().replace(new VpnFragment()).commit();

        Toolbar toolbar = findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);

        this.drawerLayout = findViewById(R.id.drawer_layout);
        this.drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, toolbar);
        // The toggle listens to the drawer so its icon follows opening and closing, and syncState
        // draws it for the current drawer state.
        this.drawerLayout.setDrawerListener(this.drawerToggle);
        this.drawerToggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        if (firebaseAuth == null) {
            firebaseAuth = FirebaseAuth.getInstance();
        }

        // The header is taken as child 0 of navigationView.mPresenter.mHeaderLayout. The toggle button
        // must be inside that view, or findViewById returns null and the listener call below throws.
        View headerLayout = navigationView.mPresenter.mHeaderLayout.getChildAt(0);
        ToggleButton toggleButton = headerLayout.findViewById(R.id.account_view_icon_button);
        toggleButton.setOnCheckedChangeListener(new MenuToggleListener(this));

        // onNavigationItemSelected uses this tracker, and menu picks only arrive after onCreate
        // has returned.
        analyticsTracker = ((StrongSwanApplication) getApplication()).getDefaultTracker();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Let the drawer toggle handle the home button
        if (item != null && item.getItemId() == android.R.id.home && this.drawerToggle.mDrawerIndicatorEnabled) {
            this.drawerToggle.toggle();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
        // Syncs again after any saved state is restored, so the indicator matches a drawer
        // restored open.
        drawerToggle.syncState();
    }
}
