// Stand-in for the VPN library's VPN service. The tunnel (the native IKE daemon and the device's
// VPN interface) is a device and is not rebuilt: this plain stand-in takes the state service
// through connecting to connected for the profile it is started with.
package org.strongswan.android.logic;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.VpnService;
import android.os.IBinder;
import android.util.Log;

public class CharonVpnService extends VpnService {
    private String profileName;
    private final ServiceConnection stateConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            VpnStateService state = ((VpnStateService.LocalBinder) service).service;
            Log.i("CharonVpnService", "Starting tunnel for profile " + profileName);
            state.setState(VpnStateService.State.CONNECTING);
            state.setState(VpnStateService.State.CONNECTED);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            profileName = intent.getStringExtra("MainActivity.PROFILE_NAME");
            bindService(new Intent(this, VpnStateService.class), stateConnection, BIND_AUTO_CREATE);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.i("CharonVpnService", "Tunnel of profile " + profileName + " closed");
        unbindService(stateConnection);
        super.onDestroy();
    }
}
