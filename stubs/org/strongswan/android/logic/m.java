// Stand-in for the VPN library's connection errors.
package org.strongswan.android.logic;

public final class m {
    public static final int a = 0; // no error
    public static final int b = 1; // authentication failed
    public static final int c = 2; // peer authentication failed
    public static final int d = 3; // lookup failed
    public static final int e = 4; // unreachable
    public static final int f = 5; // generic error
}
