// Stand-in for the VPN library's VPN type features.
package org.strongswan.android.data;

public enum e {
    USER_PASS,
    CERTIFICATE
}
