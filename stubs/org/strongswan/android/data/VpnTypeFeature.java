// Stand-in for the VPN library's VPN type features (VpnType.VpnTypeFeature, a top-level class here).
package org.strongswan.android.data;

public enum VpnTypeFeature {
    USER_PASS,
    CERTIFICATE
}
