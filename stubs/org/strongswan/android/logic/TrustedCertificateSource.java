// Stand-in for the VPN library's certificate sources (TrustedCertificateManager.TrustedCertificateSource,
// a top-level class here).
package org.strongswan.android.logic;

public enum TrustedCertificateSource {
    LOCAL
}
