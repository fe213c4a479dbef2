// Stand-in for the VPN library's binder of the state service.
package org.strongswan.android.logic;

import android.os.Binder;

public class n extends Binder {
    public final VpnStateService a;

    n(VpnStateService service) {
        this.a = service;
    }
}
