/*
 * Drives the VPN screen: it binds to VpnStateService, fills a spinner with the stored VPN
 * profiles, and turns the service's state updates into button images, error dialogs, interstitials
 * and device status reports. Taps go through ConnectClickListener to startVpn, which asks the
 * system for VPN permission and then, through onActivityResult, starts CharonVpnService with the
 * profile bundle. The service calls stateChanged on each change, and updateState reads state,
 * errorState and imcState to reset connected, connectPending and the spinner. The package-private
 * fields are shared with the listeners and runnables in this package, which read and set them
 * directly.
 */
package com.dorveno.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.auth.FirebaseAuth;
import com.dorveno.R;
import com.dorveno.adapter.ProfileAdapter;

import java.util.List;

import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileDataSource;
import org.strongswan.android.logic.CharonVpnService;
import org.strongswan.android.logic.StrongSwanApplication;
import org.strongswan.android.logic.VpnStateService;
import org.strongswan.android.logic.imc.ImcState;

/**
 * The main fragment that defines VPN behaviour of the app
 */
public class VpnFragment extends Fragment implements VpnStateService.VpnStateListener {

    /**
     * Fetched once in onCreateView; only its currentUser is read, to set authenticated.
     */
    private FirebaseAuth auth;

    /**
     * Tag for the Log.e call that records the specific error text in updateState.
     */
    private final String tag = VpnFragment.class.getSimpleName();

    /**
     * Mirrors the last state update, is saved as IS_CONNECTED in onSaveInstanceState, and decides
     * whether a click starts or stops the connection.
     */
    boolean connected = false;
    /**
     * True from a connect tap until updateState sees an error, DISABLED, CONNECTED or
     * DISCONNECTING; while it is true, ConnectClickListener skips both the connect and the
     * disconnect steps.
     */
    boolean connectPending = false;
    /**
     * Starts true, so no profile is dropped before the first tap. Each tap sets it false, and the
     * first error after that removes the selected profile from the spinner list and sets it true
     * again, so one tap removes at most one profile.
     */
    boolean failedProfileRemoved = true;

    /**
     * Counts each error dialog twice, once when showErrorDialog shows it and once when
     * DialogDismissListener sees it close. Example: a tap sets 0, an error shows a dialog (1), OK
     * closes it (2), and a second error then shows nothing because updateState needs a count below
     * 2.
     */
    int errorCount = 0;
    /**
     * Set to true only in onCreateView, when a Firebase user is signed in, so it changes only when
     * the view is created again.
     */
    private boolean authenticated = false;

    /**
     * Every click clears this flag, and the disconnected and connected states in updateState set
     * it back to true once they have called the application.
     */
    boolean reconnectAllowed = true;

    /**
     * Shows the waiting animation after a tap, then ic_connect on DISABLED or ic_disconnect on
     * CONNECTED.
     */
    ImageView connectButton;
    /**
     * Disabled by each tap, keeping the selection fixed while the attempt runs, and enabled again
     * on error, on DISABLED and after a disconnect.
     */
    Spinner profileSpinner;
    /**
     * Non-null while an error dialog exists; DialogDismissListener and updateState set it back to
     * null.
     */
    AlertDialog errorDialog;

    /**
     * Set by VpnServiceConnection when the bind completes and cleared when the service drops, so
     * it is null before the bind completes; updateState reads it without a check, so callers check
     * it first.
     */
    VpnStateService vpnService;

    private Bundle savedState;

    /**
     * Built in onCreateView from 20 frames of 50 ms each, so one loop lasts 20 × 50 = 1000 ms and
     * repeats until updateState stops it.
     */
    AnimationDrawable waitingAnimation;

    private ProfileAdapter profileAdapter;

    /**
     * Shared with profileAdapter: updateState removes a failed profile from this list and then
     * notifies the adapter so the spinner redraws.
     */
    private List<VpnProfile> profiles;

    /**
     * The profile of the latest connect tap; ConnectDelayRunnable reads it when its delay ends.
     */
    VpnProfile selectedProfile;

    /**
     * Receives the Connect and Disconnect action events sent by the click path and the delayed
     * runnables.
     */
    Tracker tracker;

    /**
     * A single connection object, so the bind in onCreateView and the unbind in onDestroy refer to
     * the same binding.
     */
    private final ServiceConnection vpnServiceConnection = new VpnServiceConnection(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(R.layout.fragment_main, container, false);
        getActivity().getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.windowBackground));
        /* bind to the VPN state service to receive state updates */
        Context baseContext = getActivity().getApplicationContext();
        // The binding is released in onDestroy only while vpnService is set.
        // onServiceDisconnected clears it, and then the unbind is skipped.
        baseContext.bindService(new Intent(baseContext, VpnStateService.class),
                vpnServiceConnection, Context.BIND_AUTO_CREATE);
        // The data source stays open only while the profile list is read, and it is closed once
        // the adapter is set.
        VpnProfileDataSource dataSource = new VpnProfileDataSource(getActivity().getApplicationContext());
        dataSource.open();
        waitingAnimation = new AnimationDrawable();
        // API 23 and later load the frames through the activity's getDrawable, older versions
        // through Resources.getDrawable; both branches add the same 20 frames.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            waitingAnimation.addFrame(getActivity().getDrawable(R.drawable.ic_waiting_1), 50);
            waitingAnimation.addFrame(getActivity().getDrawable(R.drawable.ic_waiting_2), 50);
            waitingAnimation.addFrame(getActivity().getDrawable(R.drawable.ic_waiting_3), 50);
            waitingAnimation.addFrame(getActivity().getDrawable(R.drawable.ic_waiting_4), 50);
            waitingAnimation.addFrame(getActivity().getDrawable(R.drawable.ic_waiting_5), 50);
            waitingAnimation.addFrame(getActivity().getDrawable(R.drawable.ic_waiting_6), 50);
            waitingAnimation.addFrame(getActivity().getDrawable(R.drawable.ic_waiting_7), 50);
            waitingAnimation.addFrame(getActivity().getDrawable(R.drawable.ic_waiting_8), 50);
            waitingAnimation.addFrame(getActivity().getDrawable(R.drawable.ic_waiting_9), 50);
            waitingAnimation.addFrame(getActivity().getDrawable(R.drawable.ic_waiting_10), 50);
            waitingAnimation.addFrame(getActivity().getDrawable(R.drawable.ic_waiting_11), 50);
            waitingAnimation.addFrame(getActivity().getDrawable(R.drawable.ic_waiting_12), 50);
            waitingAnimation.addFrame(getActivity().getDrawable(R.drawable.ic_waiting_13), 50);
            waitingAnimation.addFrame(getActivity().getDrawable(R.drawable.ic_waiting_14), 50);
            waitingAnimation.addFrame(getActivity().getDrawable(R.drawable.ic_waiting_15), 50);
            waitingAnimation.addFrame(getActivity().getDrawable(R.drawable.ic_waiting_16), 50);
            waitingAnimation.addFrame(getActivity().getDrawable(R.drawable.ic_waiting_17), 50);
            waitingAnimation.addFrame(getActivity().getDrawable(R.drawable.ic_waiting_18), 50);
            waitingAnimation.addFrame(getActivity().getDrawable(R.drawable.ic_waiting_19), 50);
            waitingAnimation.addFrame(getActivity().getDrawable(R.drawable.ic_waiting_20), 50);
        } else {
            waitingAnimation.addFrame(getResources().getDrawable(R.drawable.ic_waiting_1), 50);
            waitingAnimation.addFrame(getResources().getDrawable(R.drawable.ic_waiting_2), 50);
            waitingAnimation.addFrame(getResources().getDrawable(R.drawable.ic_waiting_3), 50);
            waitingAnimation.addFrame(getResources().getDrawable(R.drawable.ic_waiting_4), 50);
            waitingAnimation.addFrame(getResources().getDrawable(R.drawable.ic_waiting_5), 50);
            waitingAnimation.addFrame(getResources().getDrawable(R.drawable.ic_waiting_6), 50);
            waitingAnimation.addFrame(getResources().getDrawable(R.drawable.ic_waiting_7), 50);
            waitingAnimation.addFrame(getResources().getDrawable(R.drawable.ic_waiting_8), 50);
            waitingAnimation.addFrame(getResources().getDrawable(R.drawable.ic_waiting_9), 50);
            waitingAnimation.addFrame(getResources().getDrawable(R.drawable.ic_waiting_10), 50);
            waitingAnimation.addFrame(getResources().getDrawable(R.drawable.ic_waiting_11), 50);
            waitingAnimation.addFrame(getResources().getDrawable(R.drawable.ic_waiting_12), 50);
            waitingAnimation.addFrame(getResources().getDrawable(R.drawable.ic_waiting_13), 50);
            waitingAnimation.addFrame(getResources().getDrawable(R.drawable.ic_waiting_14), 50);
            waitingAnimation.addFrame(getResources().getDrawable(R.drawable.ic_waiting_15), 50);
            waitingAnimation.addFrame(getResources().getDrawable(R.drawable.ic_waiting_16), 50);
            waitingAnimation.addFrame(getResources().getDrawable(R.drawable.ic_waiting_17), 50);
            waitingAnimation.addFrame(getResources().getDrawable(R.drawable.ic_waiting_18), 50);
            waitingAnimation.addFrame(getResources().getDrawable(R.drawable.ic_waiting_19), 50);
            waitingAnimation.addFrame(getResources().getDrawable(R.drawable.ic_waiting_20), 50);
        }
        // Not one-shot, so the frames loop until updateState calls stop().
        waitingAnimation.setOneShot(false);
        if (auth == null) {
            // Obtain the FirebaseAuth instance.
            auth = FirebaseAuth.getInstance();
        }
        if (auth.currentUser != null) {
            authenticated = true;
        }
        connectButton = inflatedView.findViewById(R.id.btnConnect);
        connectButton.setOnClickListener(new ConnectClickListener(this));
        profileSpinner = inflatedView.findViewById(R.id.spinner);
        profiles = dataSource.getAllVpnProfiles();
        profileAdapter = new ProfileAdapter(baseContext, profiles);
        profileSpinner.setAdapter(profileAdapter);
        dataSource.close();
        // Both ad views load only when StrongSwanApplication.e() returns true, the same call
        // updateState checks before showing an interstitial.
        if (StrongSwanApplication.e()) {
            AdView adView = inflatedView.findViewById(R.id.adView);
            adView.loadAd(StrongSwanApplication.getAdRequest());
            NativeExpressAdView nativeAdView = inflatedView.findViewById(R.id.nativeAdView);
            nativeAdView.loadAd(StrongSwanApplication.getAdRequest());
        }
        tracker = ((StrongSwanApplication) getActivity().getApplication()).getDefaultTracker();
        return inflatedView;
    }

    /**
     * savedState holds the bundle because, when a permission intent is shown, its result reaches
     * onActivityResult later and onActivityResult starts the service from savedState.
     */
    final void startVpn(Bundle bundle) {
        Intent intent = null;
        try {
            // prepare returns null when this app may already run a VPN, and otherwise returns an
            // intent for the system confirmation screen.
            intent = VpnService.prepare(getActivity());
        } catch (IllegalStateException ex) {
            /* thrown if the VPN is started during lockdown */
            VpnNotSupportedDialog.showErrorDialog(getActivity(), R.string.vpn_not_supported_during_lockdown);
            return;
        }
        // Stored only after prepare succeeds, so a lockdown failure leaves the previous bundle in
        // place.
        savedState = bundle;
        // With no intent, onActivityResult is called directly with request code 0 and RESULT_OK,
        // the same path the dialog result takes.
        if (intent != null) {
            try {
                // Request code 0 must match the case that onActivityResult handles.
                startActivityForResult(intent, 0);
            } catch (ActivityNotFoundException ex) {
                /* the system offers no VPN confirmation dialog */
                VpnNotSupportedDialog.showErrorDialog(getActivity(), R.string.vpn_not_supported);
            }
        } else {
            /* user already granted permission to use VpnService */
            onActivityResult(0, Activity.RESULT_OK, null);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                // A cancelled confirmation returns a result other than RESULT_OK and starts
                // nothing; on success the stored bundle becomes the CharonVpnService intent's
                // extras.
                if (resultCode == Activity.RESULT_OK && savedState != null) {
                    Intent intent = new Intent(getActivity(), CharonVpnService.class);
                    intent.putExtras(savedState);
                    getActivity().startService(intent);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Only one dialog exists at a time, and calls made while errorDialog is set do nothing. With
     * addStopVpn, error_introduction is prepended and OK also calls vpnService.disconnect().
     */
    private void showErrorDialog(int text, boolean addStopVpn) {
        if (errorDialog == null) {
            String message;
            if (addStopVpn)
                message = getString(R.string.error_introduction) + " " + getString(text);
            else
                message = getString(text);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // Not cancelable, so back presses and outside taps leave it open and only OK closes
            // it.
            AlertDialog dialog = builder.setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new ErrorDialogClickListener(this, addStopVpn))
                    .create();
            dialog.setOnDismissListener(new DialogDismissListener(this));

            errorDialog = dialog;
            errorCount++;
            dialog.show();
        }
    }

    /**
     * VpnStateService calls this on listeners added through registerListener; it only forwards to
     * updateState.
     */
    @Override
    public final void stateChanged() {
        updateState();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registers again after onStop removed this fragment; while the bind is still pending
        // vpnService is null, and VpnServiceConnection registers instead.
        if (vpnService != null)
            vpnService.registerListener(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Removed from the service's listener list directly, so no stateChanged calls arrive while
        // the fragment is stopped.
        if (vpnService != null)
            vpnService.listeners.remove(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("IS_CONNECTED", connected);
    }

    @Override
    public final void onResume() {
        super.onResume();
        /* reload the state in case updates were missed */
        if (vpnService != null) {
            updateState();
        }
        // Shown only while nobody is signed in. This dialog also counts toward errorCount. Once it
        // has been shown and dismissed, the count is 2 and updateState shows no error dialog until
        // the next click.
        if (!authenticated)
            showErrorDialog(R.string.required_connect, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (vpnService != null) {
            // Unbinds through the application context because the bind in onCreateView was made on
            // that context with the same connection object.
            getActivity().getApplicationContext().unbindService(vpnServiceConnection);
        }
    }

    /**
     * Runs in two phases: errorState decides whether an error dialog is shown or a stale one
     * cleared, then state sets the connect flags, button, interstitial, status report and
     * lastConnected. vpnService must be non-null when this is called.
     */
    public final void updateState() {
        int state = vpnService.state;
        int errorState = vpnService.errorState;
        ImcState imcState = vpnService.imcState;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        boolean error = (errorState != VpnStateService.ErrorState.NO_ERROR);
        if (!error) {
            // A dialog still on screen is left for the user to close; only one that exists but is
            // no longer showing is dismissed and cleared here.
            if (errorDialog != null && !errorDialog.isShowing()) {
                errorDialog.dismiss();
                errorDialog = null;
            }
        } else {
            // The dialog always shows error_all (assigned below); the specific message chosen from
            // errorState goes only to the log.
            int text = R.string.error_generic;
            // An existing dialog blocks both the profile removal and a new message until it is
            // cleared.
            if (errorDialog == null) {
                if (!failedProfileRemoved) {
                    // Removes the spinner's current selection from the list and redraws the
                    // spinner; the flag allows this once per tap.
                    profiles.remove(profileSpinner.getSelectedItem());
                    profileAdapter.notifyDataSetChanged();
                    failedProfileRemoved = true;
                }
                String message;
                // Both branches map errorState to the same strings and differ only in fetching
                // them through getString on API 23 and later or through getResources() on older
                // versions. AUTH_FAILED gives error_assessment_failed when imcState is BLOCK and
                // error_auth_failed otherwise, and unlisted error states fall back to
                // error_generic.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (errorState == VpnStateService.ErrorState.AUTH_FAILED) {
                        if (imcState == ImcState.BLOCK)
                            message = getString(R.string.error_assessment_failed);
                        else
                            message = getString(R.string.error_auth_failed);
                    } else if (errorState == VpnStateService.ErrorState.PEER_AUTH_FAILED) {
                        message = getString(R.string.error_peer_auth_failed);
                    } else if (errorState == VpnStateService.ErrorState.LOOKUP_FAILED) {
                        message = getString(R.string.error_lookup_failed);
                    } else if (errorState == VpnStateService.ErrorState.UNREACHABLE) {
                        message = getString(R.string.error_unreachable);
                    } else {
                        message = getString(R.string.error_generic);
                    }
                } else {
                    if (errorState == VpnStateService.ErrorState.AUTH_FAILED) {
                        if (imcState == ImcState.BLOCK)
                            message = getResources().getString(R.string.error_assessment_failed);
                        else
                            message = getResources().getString(R.string.error_auth_failed);
                    } else if (errorState == VpnStateService.ErrorState.PEER_AUTH_FAILED) {
                        message = getResources().getString(R.string.error_peer_auth_failed);
                    } else if (errorState == VpnStateService.ErrorState.LOOKUP_FAILED) {
                        message = getResources().getString(R.string.error_lookup_failed);
                    } else if (errorState == VpnStateService.ErrorState.UNREACHABLE) {
                        message = getResources().getString(R.string.error_unreachable);
                    } else {
                        message = getResources().getString(R.string.error_generic);
                    }
                }
                Log.e(tag, message);
                text = R.string.error_all;
                if (errorCount < 2)
                    showErrorDialog(text, true);
            }
        }

        // On error only the flags and the spinner change; the button keeps its image and the
        // waiting animation keeps running until a DISABLED or CONNECTED update stops it.
        if (error) {
            connected = false;
            connectPending = false;
            profileSpinner.setEnabled(true);
        } else if (state == VpnStateService.State.DISABLED) {
            connected = false;
            connectPending = false;
            // The interstitial shows only when it is loaded, StrongSwanApplication.e() returns
            // true, and a tap has cleared reconnectAllowed since the last one was shown.
            if (StrongSwanApplication.getInterstitialAd().state.isLoaded() && StrongSwanApplication.e() && !reconnectAllowed) {
                StrongSwanApplication.getInterstitialAd().show();
                reconnectAllowed = true;
            }
            profileSpinner.setEnabled(true);
            // Each DISABLED update starts a new reporting thread, because the reporter blocks
            // while it waits for the network result.
            Thread reportDisconnected = new Thread(new DisconnectStatusReporter(this));
            reportDisconnected.start();
            if (waitingAnimation.isRunning())
                waitingAnimation.stop();
            connectButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_connect));
            // 0 marks that no connection is active; the CONNECTED branch stores the connect time
            // in epoch milliseconds instead.
            sharedPreferences.edit().putLong("lastConnected", 0).apply();
        } else if (state == VpnStateService.State.CONNECTED) {
            connected = true;
            connectPending = false;
            // As with the disconnect report, each CONNECTED update starts its own thread.
            Thread reportConnected = new Thread(new ConnectStatusReporter(this));
            reportConnected.start();
            // As in the first branch, setting the flag to true blocks a repeat on later updates.
            if (StrongSwanApplication.getInterstitialAd().state.isLoaded() && StrongSwanApplication.e() && !reconnectAllowed) {
                StrongSwanApplication.getInterstitialAd().show();
                reconnectAllowed = true;
            }
            if (waitingAnimation.isRunning())
                waitingAnimation.stop();
            connectButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_disconnect));
            sharedPreferences.edit().putLong("lastConnected", System.currentTimeMillis()).apply();
        } else if (state == VpnStateService.State.DISCONNECTING) {
            connectPending = false;
        }
    }
}
