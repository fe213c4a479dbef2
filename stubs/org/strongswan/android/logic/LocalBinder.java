// Stand-in for the VPN library's binder of the state service (VpnStateService.LocalBinder, a top-level
// class here).
package org.strongswan.android.logic;

import android.os.Binder;

public class LocalBinder extends Binder {
    public final VpnStateService service;

    LocalBinder(VpnStateService service) {
        this.service = service;
    }
}
