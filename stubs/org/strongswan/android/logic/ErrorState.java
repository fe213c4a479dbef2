// Stand-in for the VPN library's connection errors (VpnStateService.ErrorState, a top-level class here).
package org.strongswan.android.logic;

public final class ErrorState {
    public static final int NO_ERROR = 0; // no error
    public static final int AUTH_FAILED = 1; // authentication failed
    public static final int PEER_AUTH_FAILED = 2; // peer authentication failed
    public static final int LOOKUP_FAILED = 3; // lookup failed
    public static final int UNREACHABLE = 4; // unreachable
    public static final int GENERIC_ERROR = 5; // generic error
}
