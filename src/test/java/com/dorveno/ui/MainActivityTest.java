/*
 * Drives MainActivity under Robolectric. Profiles are stored as the splash screen stores them, the
 * activity is built with setup() and the main looper is drained. The tests then read the spinner,
 * dialogs, toasts, started services, drawer menu and logged analytics hits. The static helpers are
 * package-visible, and HttpTasksTest opens the main screen through open() and fragment().
 */
package com.dorveno.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toolbar;

import com.dorveno.R;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import org.strongswan.android.data.VpnProfile;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Stores the served profiles as the splash screen does; the profiles as stored. */
    static List<VpnProfile> storeProfiles() throws Exception {
        // The splash activity is only built, not set up, so none of its own startup runs; only the
        // static storeProfiles call is used.
        SplashScreenActivity.storeProfiles(Robolectric.buildActivity(SplashScreenActivity.class).get(), AppTestSupport.servedProfiles());
        return AppTestSupport.storedProfiles();
    }

    /** Opens the main screen as the splash screen does, with the state service there to bind. */
    static MainActivity open(Intent intent) {
        // Called before building, so the binding is ready when setup() creates and resumes the
        // activity.
        AppHost.bindServices();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs the work the activity posted to the main looper during setup, so its dialogs,
        // fragments and service starts exist before the caller checks them.
        idle();
        return activity;
    }

    static VpnFragment fragment(MainActivity activity) {
        // Returns null when content_frame holds no fragment, and throws ClassCastException when it
        // holds one of another type.
        return (VpnFragment) activity.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        // Idling after the click lets work posted by the click finish before the caller asserts.
        idle();
    }

    /** Presses OK on the latest dialog. */
    static void pressOk() {
        // Throws NullPointerException if no alert dialog has been shown since the last
        // ShadowAlertDialog.reset().
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The start of the VPN service that the app asked for, or null. */
    static Intent startedVpn() {
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            // Matches on class name only and returns the first matching start. Every started
            // intent must carry a component, or getComponent() throws here.
            if (intent.getComponent().getClassName().equals("org.strongswan.android.logic.CharonVpnService")) {
                return intent;
            }
        }
        return null;
    }

    static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    /** The names that the spinner lists. */
    static List<String> names(Spinner spinner) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            // Passing no view to recycle makes the adapter build each closed row fresh, so the
            // text is what getView set; for ProfileAdapter that is the profile name.
            names.add(((TextView) spinner.getAdapter().getView(i, null, spinner)).getText().toString());
        }
        return names;
    }

    /** The drawer row of the menu item with that title. */
    static View row(MainActivity activity, String title) {
        ArrayList<View> rows = new ArrayList<>();
        // Takes the first view whose text matches; a title that no row shows throws
        // IndexOutOfBoundsException.
        activity.navigationView.findViewsWithText(rows, title, View.FIND_VIEWS_WITH_TEXT);
        return rows.get(0);
    }

    static String analytics() {
        StringBuilder hits = new StringBuilder();
        // Joins every message logged under "Analytics" one per line, so a test can search for a
        // hit's parameters such as "&cd=Screen~VpnFragment".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            hits.append(item.msg).append('\n');
        }
        return hits.toString();
    }

    @Test
    public void showsTheStoredProfilesAndAsksToConnect() throws Exception {
        storeProfiles();
        MainActivity activity = open(new Intent());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(activity.getActionBar());
        assertEquals(activity.getTitle(), toolbar.getTitle());
        assertFalse(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen());
        VpnFragment fragment = fragment(activity);
        assertSame(fragment.profileSpinner, activity.findViewById(R.id.spinner));
        // The spinner lists the profiles in the order they were stored.
        assertEquals(List.of("Frankfurt", "Amsterdam"), names(fragment.profileSpinner));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.required_connect), message(dialog));
        // Its OK only closes it: no VPN to stop.
        pressOk();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());

        // A signed-in user is not asked.
        FirebaseAuth.getInstance().currentUser = "user";
        try {
            // Clearing the recorded dialogs means any dialog found afterwards came from this
            // second open.
            ShadowAlertDialog.reset();
            open(new Intent());
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            // Restored in finally, so a failed assertion does not leave the shared FirebaseAuth
            // instance signed in for later tests.
            FirebaseAuth.getInstance().currentUser = null;
        }
    }

    @Test
    public void startsTheProfileThatTheIntentNamesOrToastsAnUnknownOne() throws Exception {
        // A null prepare result makes VpnService.prepare report that no consent is needed, so the
        // VPN service can be started directly.
        ShadowVpnService.setPrepareResult(null);
        // Index 1 is Amsterdam, the second profile in the served list.
        VpnProfile amsterdam = storeProfiles().get(1);
        open(new Intent("action.START_PROFILE").putExtra("VPN_PROFILE_ID", amsterdam.id));
        Intent started = startedVpn();
        assertEquals(amsterdam.id, started.getLongExtra("_id", 0));
        assertEquals("Amsterdam", started.getStringExtra("MainActivity.PROFILE_NAME"));

        // Cleared so the start from the first open cannot satisfy the null check below.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        MainActivity activity = open(new Intent("action.START_PROFILE").putExtra("VPN_PROFILE_ID", amsterdam.id + 100));
        assertEquals(activity.getString(R.string.profile_not_found), ShadowToast.getTextOfLatestToast());
        assertNull(startedVpn());
    }

    @Test
    public void theDrawerOpensClosesSwitchesItsMenuAndReloadsTheVpnScreen() throws Exception {
        storeProfiles();
        MainActivity activity = open(new Intent());
        // Closes the connect prompt left by open(), so the drawer clicks that follow reach the
        // activity.
        pressOk();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        View navigation = null;
        // The toolbar's navigation button is its ImageButton child. If there were several, the
        // last one found would be kept.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                navigation = toolbar.getChildAt(i);
            }
        }
        click(navigation);
        assertTrue(drawer.isDrawerOpen());
        // With the drawer open, back only closes the drawer; isFinishing staying false shows the
        // activity itself was not closed.
        activity.onBackPressed();
        assertFalse(drawer.isDrawerOpen());
        assertFalse(activity.isFinishing());

        click(navigation);
        Menu menu = activity.navigationView.getMenu();
        View toggle = activity.findViewById(R.id.account_view_icon_button);
        // Each press of the account toggle swaps the menu: the first press hides Home and shows
        // Register, and the second press reverses that.
        click(toggle);
        assertFalse(menu.findItem(R.id.home).isVisible());
        assertTrue(menu.findItem(R.id.register).isVisible());
        assertEquals(View.VISIBLE, row(activity, "Register").getVisibility());
        click(row(activity, "Register"));
        // Register only shows the coming-soon toast, and the drawer closes afterwards.
        assertEquals(activity.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast());
        assertFalse(drawer.isDrawerOpen());

        click(navigation);
        click(toggle);
        assertTrue(menu.findItem(R.id.home).isVisible());
        assertFalse(menu.findItem(R.id.register).isVisible());
        VpnFragment before = fragment(activity);
        click(row(activity, "Home"));
        // Choosing Home puts in a new VpnFragment, checked by identity, with its spinner bound.
        assertNotSame(before, fragment(activity));
        assertNotNull(fragment(activity).profileSpinner);
        // Reloading the screen logs a screen hit that carries the fragment's name.
        assertTrue(analytics().contains("&cd=Screen~VpnFragment"));
        assertFalse(drawer.isDrawerOpen());
    }
}
