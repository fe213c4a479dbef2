// Stand-in for the VPN library's state listener.
package org.strongswan.android.logic;

public interface p {
    /** The state of the VPN changed. */
    void b();
}
