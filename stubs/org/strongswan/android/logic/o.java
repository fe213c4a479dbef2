// Stand-in for the VPN library's connection states.
package org.strongswan.android.logic;

public final class o {
    public static final int a = 0; // disabled
    public static final int b = 1; // connecting
    public static final int c = 2; // connected
    public static final int d = 3; // disconnecting
}
