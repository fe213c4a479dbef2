/*
 * Handles taps on the fragment's connect button, reading and writing VpnFragment's package-private
 * fields directly. Each tap first resets the per-attempt fields, then branches on connected: a
 * connected tap disconnects, and any other tap builds a start bundle from the spinner's selected
 * profile and passes it to startVpn. When the interstitial checks fail, the action is handed to
 * DisconnectDelayRunnable or ConnectDelayRunnable, which repeat the same steps later.
 * VpnFragment.updateState is what later clears connectPending and stops the waiting animation.
 */
package com.dorveno.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnType;
import org.strongswan.android.logic.StrongSwanApplication;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Starts the selected profile when not connected and calls vpnService.disconnect() when
 * connected, logging Connect or Disconnect to the tracker.
 */
final class ConnectClickListener implements View.OnClickListener {
    final VpnFragment fragment;

    ConnectClickListener(VpnFragment vpnFragment) {
        fragment = vpnFragment;
    }

    @Override
    public void onClick(View view) {
        // Resetting these lets the next error remove the failing profile once and show its dialog
        // again, because updateState acts only while failedProfileRemoved is false and errorCount
        // is below 2.
        fragment.failedProfileRemoved = false;
        fragment.errorCount = 0;
        fragment.profileSpinner.setEnabled(false);
        // With this false, the next DISABLED or CONNECTED update may show an interstitial.
        fragment.reconnectAllowed = false;
        // A tap while a connect is pending only resets the fields above and disables the spinner.
        if (!fragment.connectPending) {
            fragment.connectButton.setImageDrawable(fragment.waitingAnimation);
            if (!fragment.waitingAnimation.isRunning())
                fragment.waitingAnimation.start();
            if (fragment.connected) {
                // If either check fails, StrongSwanApplication.requestNewInterstitial() runs first and
                // the action follows after 8000 ms.
                if (StrongSwanApplication.getInterstitialAd().state.isLoaded() && StrongSwanApplication.getInterstitialAd().state.b()) {
                    fragment.vpnService.disconnect();
                    fragment.profileSpinner.setEnabled(true);
                    fragment.tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Action")
                            .setAction("Disconnect")
                            .build());
                } else {
                    StrongSwanApplication.requestNewInterstitial();
                    Handler handler = new Handler();
                    handler.postDelayed(new DisconnectDelayRunnable(this), 8000);
                }
            } else {
                // Set before the null check, so a tap with no selected profile also blocks later
                // taps until updateState clears the flag.
                fragment.connectPending = true;
                fragment.selectedProfile = (VpnProfile) fragment.profileSpinner.getSelectedItem();
                if (fragment.selectedProfile != null) {
                    if (StrongSwanApplication.getInterstitialAd().state.isLoaded() && StrongSwanApplication.getInterstitialAd().state.b()) {
                        Bundle bundle = new Bundle();
                        // onActivityResult copies these keys into the CharonVpnService intent as
                        // extras; REQUIRES_PASSWORD is true when the profile's type has the
                        // USER_PASS feature.
                        bundle.putLong("_id", fragment.selectedProfile.id);
                        bundle.putString("username", fragment.selectedProfile.username);
                        bundle.putString("password", fragment.selectedProfile.password);
                        bundle.putBoolean("MainActivity.REQUIRES_PASSWORD", fragment.selectedProfile.vpnType.has(VpnType.VpnTypeFeature.USER_PASS));
                        bundle.putString("MainActivity.PROFILE_NAME", fragment.selectedProfile.name);
                        fragment.startVpn(bundle);
                        fragment.tracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Action")
                                .setAction("Connect")
                                .build());
                    } else {
                        StrongSwanApplication.requestNewInterstitial();
                        Handler handler = new Handler();
                        // The delayed runnable reads selectedProfile when it runs, so it uses the
                        // value assigned above unless a later tap replaces it.
                        handler.postDelayed(new ConnectDelayRunnable(this), 3000);
                    }
                }
            }
        }
    }
}
