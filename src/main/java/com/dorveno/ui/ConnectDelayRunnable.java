/*
 * Finishes a connect tap that ConnectClickListener deferred: it builds the same five-key start
 * bundle from the fragment's selectedProfile, passes it to startVpn and logs a Connect event.
 * selectedProfile is read when run() executes, and the listener posts this only after checking
 * that value is non-null.
 */
package com.dorveno.ui;

import android.os.Bundle;

import com.google.android.gms.analytics.HitBuilders;

import org.strongswan.android.data.VpnType;

final class ConnectDelayRunnable implements Runnable {
    final ConnectClickListener clickListener;

    ConnectDelayRunnable(ConnectClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putLong("_id", clickListener.fragment.selectedProfile.id);
        bundle.putString("username", clickListener.fragment.selectedProfile.username);
        bundle.putString("password", clickListener.fragment.selectedProfile.password);
        bundle.putBoolean("MainActivity.REQUIRES_PASSWORD", clickListener.fragment.selectedProfile.vpnType.has(VpnType.VpnTypeFeature.USER_PASS));
        bundle.putString("MainActivity.PROFILE_NAME", clickListener.fragment.selectedProfile.name);
        clickListener.fragment.startVpn(bundle);
        clickListener.fragment.tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Action")
                .setAction("Connect")
                .build());
    }
}
