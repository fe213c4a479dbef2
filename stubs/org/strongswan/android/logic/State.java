// Stand-in for the VPN library's connection states (VpnStateService.State, a top-level class here).
package org.strongswan.android.logic;

public final class State {
    public static final int DISABLED = 0; // disabled
    public static final int CONNECTING = 1; // connecting
    public static final int CONNECTED = 2; // connected
    public static final int DISCONNECTING = 3; // disconnecting
}
