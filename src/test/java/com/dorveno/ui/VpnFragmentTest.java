/*
 * Robolectric tests drive VpnFragment through connect, disconnect, error and unsupported-device
 * paths, reading its fields directly. Each test starts from mainScreen, which stores the served
 * profiles, opens the main activity and closes its opening dialog, leaving a fragment with a
 * profile selected. report stands in for the VPN daemon: the test sets fields on the fragment's
 * VpnStateService, then calls every registered listener and runs the main looper before checking
 * the widgets. Two tests make VpnService.prepare fail, one by naming a confirmation activity that
 * cannot be started and one through a shadow that throws, and expect the not-supported dialog
 * instead of a started VPN.
 */
package com.dorveno.ui;

import static com.dorveno.ui.MainActivityTest.analytics;
import static com.dorveno.ui.MainActivityTest.click;
import static com.dorveno.ui.MainActivityTest.fragment;
import static com.dorveno.ui.MainActivityTest.idle;
import static com.dorveno.ui.MainActivityTest.message;
import static com.dorveno.ui.MainActivityTest.names;
import static com.dorveno.ui.MainActivityTest.open;
import static com.dorveno.ui.MainActivityTest.pressOk;
import static com.dorveno.ui.MainActivityTest.storeProfiles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.dorveno.R;
import com.dorveno.util.AppConstants;
import com.dorveno.util.DeviceIdentity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.logic.VpnStateService;
import org.strongswan.android.logic.VpnStateService.ErrorState;
import org.strongswan.android.logic.VpnStateService.State;

@RunWith(RobolectricTestRunner.class)
public class VpnFragmentTest {
    /** A device in always-on VPN lockdown: preparing a VPN throws. */
    @Implements(VpnService.class)
    public static class ShadowLockdownVpnService {
        /**
         * Replaces VpnService.prepare only in a test whose Config lists this shadow, so the other
         * tests keep Robolectric's ShadowVpnService.
         */
        @Implementation
        protected static Intent prepare(Context context) {
            throw new IllegalStateException("lockdown");
        }
    }

    /** The main screen with the served profiles, its required_connect dialog closed. */
    static VpnFragment mainScreen() throws Exception {
        storeProfiles();
        VpnFragment fragment = fragment(open(new Intent()));
        pressOk();
        return fragment;
    }

    /** The state service tells its listeners, as when the VPN daemon reports. */
    static void report(VpnStateService service) {
        // Calls stateChanged synchronously on each listener, so the listeners read whatever state
        // and errorState the test set just before.
        for (VpnStateService.VpnStateListener listener : service.listeners) {
            listener.stateChanged();
        }
        // Runs what the listeners posted to the main looper, so UI changes land before the caller
        // asserts.
        idle();
    }

    static boolean shows(ImageView button, int drawable) {
        // Each getDrawable call gives a new Drawable object, so the test compares constant states,
        // which drawables loaded from the same resource share.
        return button.getDrawable().getConstantState().equals(button.getContext().getDrawable(drawable).getConstantState());
    }

    static void assertNotSupported(Activity activity, int text) {
        // Lets the pending fragment transaction commit, so the dialog can be found by its tag.
        idle();
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("Dialog");
        assertTrue(dialog instanceof VpnNotSupportedDialog);
        assertEquals(activity.getString(text), message((AlertDialog) dialog.getDialog()));
        // No VPN service intent was started, so the failure ended the attempt before the VPN
        // began.
        assertNull(MainActivityTest.startedVpn());
    }

    @Test
    public void connectsTheSelectedProfileAndDisconnectsIt() throws Exception {
        BackendServer backend = AppTestSupport.backend(AppTestSupport.servedProfiles());
        VpnFragment fragment = mainScreen();
        Activity activity = fragment.getActivity();
        VpnProfile profile = (VpnProfile) fragment.profileSpinner.getSelectedItem();
        // Backend statuses are this prefix followed by 1 on connect or 0 on disconnect, so device
        // id abc gives abc/1 and abc/0.
        String status = DeviceIdentity.getDeviceId(activity, AppConstants.DEVICE_ID_KEY) + "/";
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);

        click(fragment.connectButton);
        // Advances the main looper's clock by 3 s, running the tasks due in that time, before the
        // consent request is looked for.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Android asks the user to allow the VPN connection; the user allows it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // The intent that started the VPN service carries the selected profile's id and the
        // credentials served for Frankfurt.
        Intent started = MainActivityTest.startedVpn();
        assertEquals(profile.id, started.getLongExtra("_id", 0));
        assertEquals("frankfurt-user", started.getStringExtra("username"));
        assertEquals("frankfurt-pass", started.getStringExtra("password"));
        assertTrue(started.getBooleanExtra("MainActivity.REQUIRES_PASSWORD", false));
        assertEquals("Frankfurt", started.getStringExtra("MainActivity.PROFILE_NAME"));
        // Connecting finishes asynchronously, so the test polls for up to 10 s until the fragment
        // is connected and the backend has the 1 status.
        AppTestSupport.waitFor(() -> fragment.connected && backend.statuses.contains(status + "1"), Duration.ofSeconds(10));
        assertTrue(shows(fragment.connectButton, R.drawable.ic_disconnect));
        assertTrue(preferences.getLong("lastConnected", 0) > 0);
        assertTrue(analytics().contains("&ea=Connect"));

        // Cleared so the 0 status checked below can only come from this disconnect.
        backend.statuses.clear();
        click(fragment.connectButton);
        // The disconnect comes 8 s after the click, with the main thread free meanwhile.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // After 3 s of the 8 s delay, the fragment still counts as connected.
        assertTrue(fragment.connected);
        // The remaining 5 s bring the clock to the 8 s at which the disconnect is due.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        AppTestSupport.waitFor(() -> !fragment.connected && backend.statuses.contains(status + "0"), Duration.ofSeconds(10));
        assertEquals(State.DISABLED, fragment.vpnService.state);
        assertTrue(shows(fragment.connectButton, R.drawable.ic_connect));
        // With -1 as the default, this check proves that 0 was written and the key was not simply
        // removed.
        assertEquals(0, preferences.getLong("lastConnected", -1));
        assertTrue(analytics().contains("&ea=Disconnect"));
    }

    @Test
    public void anErrorShowsOneDialogWhoseOkStopsTheVpnAndDropsTheProfileOnce() throws Exception {
        VpnFragment fragment = mainScreen();
        click(fragment.connectButton);
        VpnStateService service = fragment.vpnService;
        // Sets the fields the listeners read, as if the daemon had reported an authentication
        // failure while connected.
        service.state = State.CONNECTED;
        service.errorState = ErrorState.AUTH_FAILED;
        report(service);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The message joins the introduction and the general error text with one space.
        assertEquals(fragment.getString(R.string.error_introduction) + " " + fragment.getString(R.string.error_all), message(dialog));
        // Only Amsterdam remains, so the selected profile that failed was dropped from the
        // spinner.
        assertEquals(List.of("Amsterdam"), names(fragment.profileSpinner));

        pressOk();
        assertEquals(State.DISABLED, service.state);
        assertEquals(2, fragment.errorCount);
        // A further error is only logged: no dialog, no other profile removed.
        int logged = ShadowLog.getLogsForTag("VpnFragment").size();
        report(service);
        // The latest dialog is still the first one and it stays hidden, so the second report
        // opened no dialog.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(dialog.isShowing());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("VpnFragment");
        assertEquals(logged + 1, logs.size());
        assertEquals(fragment.getString(R.string.error_auth_failed), logs.get(logged).msg);
        assertEquals(List.of("Amsterdam"), names(fragment.profileSpinner));
    }

    @Test
    public void disconnectingOnlyEndsThePendingAttemptAndAnErrorEndsTheConnection() throws Exception {
        VpnFragment fragment = mainScreen();
        click(fragment.connectButton);
        assertTrue(fragment.connectPending);
        VpnStateService service = fragment.vpnService;
        service.state = State.DISCONNECTING;
        // A DISCONNECTING report clears the pending flag but keeps the spinner disabled and the
        // waiting animation on the button.
        report(service);
        assertFalse(fragment.connectPending);
        assertFalse(fragment.profileSpinner.isEnabled());
        assertSame(fragment.waitingAnimation, fragment.connectButton.getDrawable());

        fragment.connected = true;
        fragment.connectPending = true;
        // With the state still DISCONNECTING, an UNREACHABLE error clears both flags and enables
        // the spinner again.
        service.errorState = ErrorState.UNREACHABLE;
        report(service);
        assertFalse(fragment.connected);
        assertFalse(fragment.connectPending);
        assertTrue(fragment.profileSpinner.isEnabled());
    }

    @Test
    public void withoutAConfirmationActivityTheVpnIsNotSupported() throws Exception {
        VpnFragment fragment = mainScreen();
        // The system's VPN confirmation activity, which this device lacks.
        ShadowVpnService.setPrepareResult(new Intent().setClassName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog"));
        // With checkActivities on, Robolectric throws ActivityNotFoundException when no known
        // activity resolves an intent, as on a device without this confirmation activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(fragment.connectButton);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNotSupported(fragment.getActivity(), R.string.vpn_not_supported);
    }

    /** Runs in a sandbox of its own: the backend's port stays with the other tests. */
    @Test
    @Config(shadows = ShadowLockdownVpnService.class)
    public void duringLockdownTheVpnIsNotSupported() throws Exception {
        VpnFragment fragment = mainScreen();
        click(fragment.connectButton);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNotSupported(fragment.getActivity(), R.string.vpn_not_supported_during_lockdown);
    }
}
