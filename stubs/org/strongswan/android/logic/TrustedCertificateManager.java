// Stand-in for the VPN library's certificate manager: only its certificate sources are used here.
package org.strongswan.android.logic;

public final class TrustedCertificateManager {
    /** Where a certificate is stored. */
    public enum TrustedCertificateSource {
        LOCAL
    }
}
