// Stand-in for the VPN library's certificate sources.
package org.strongswan.android.logic;

public enum f {
    LOCAL
}
