/*
 * Receives the outcome of the fragment's bind to VpnStateService. On connect it stores the service
 * in the fragment and registers the fragment for state updates. It then starts a profile named by
 * the activity's launch intent, if one is given, and refreshes the screen. On disconnect it clears
 * the fragment's reference to the service.
 */
package com.dorveno.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.Toast;

import com.dorveno.R;

import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileDataSource;
import org.strongswan.android.data.VpnType;
import org.strongswan.android.logic.VpnStateService;

final class VpnServiceConnection implements ServiceConnection {
    final VpnFragment fragment;

    VpnServiceConnection(VpnFragment vpnFragment) {
        fragment = vpnFragment;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast to VpnStateService.LocalBinder requires the service to be bound within this
        // process.
        fragment.vpnService = ((VpnStateService.LocalBinder) service).service;
        fragment.vpnService.registerListener(fragment);
        // Without getActivity(), neither the profile start nor updateState runs here; onResume
        // calls updateState later once vpnService is set.
        if (fragment.getActivity() != null) {
            // A launch with action.START_PROFILE starts the profile whose id is in VPN_PROFILE_ID;
            // the extra defaults to 0 and ids of 0 or below are ignored, so a missing extra starts
            // nothing.
            if ("action.START_PROFILE".equals(fragment.getActivity().getIntent().getAction())) {
                Intent intent = fragment.getActivity().getIntent();
                long profileId = intent.getLongExtra("VPN_PROFILE_ID", 0);
                if (profileId > 0) {
                    VpnProfileDataSource dataSource = new VpnProfileDataSource(fragment.getActivity());
                    dataSource.open();
                    // The data source is opened only for this one lookup and is closed before the
                    // result is used.
                    VpnProfile profile = dataSource.getVpnProfile(profileId);
                    dataSource.close();
                    if (profile != null) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("_id", profile.id);
                        bundle.putString("username", profile.username);
                        bundle.putString("password", profile.password);
                        bundle.putBoolean("MainActivity.REQUIRES_PASSWORD", profile.vpnType.has(VpnType.VpnTypeFeature.USER_PASS));
                        bundle.putString("MainActivity.PROFILE_NAME", profile.name);
                        fragment.startVpn(bundle);
                    } else {
                        // An id with no stored profile shows a long toast instead of starting.
                        Toast.makeText(fragment.getActivity(), R.string.profile_not_found, Toast.LENGTH_LONG).show();
                    }
                }
            }
            // Runs after any start request, so the screen shows the service's current state on the
            // first bind.
            fragment.updateState();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // With this cleared, onStart, onStop, onResume and onDestroy skip their calls on the service.
        this.fragment.vpnService = null;
    }
}
