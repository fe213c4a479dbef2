// Stand-in for the VPN library's state listener (VpnStateService.VpnStateListener, a top-level class here).
package org.strongswan.android.logic;

public interface VpnStateListener {
    /** The state of the VPN changed. */
    void stateChanged();
}
