// Stand-in for the VPN library's certificate entry: a stored certificate's alias and subject.
package org.strongswan.android.security;

public class TrustedCertificateEntry {
    public final String alias;
    /** The certificate's subject as RFC 2253 gives it. */
    public final String subject;

    public TrustedCertificateEntry(String alias, String subject) {
        this.alias = alias;
        this.subject = subject;
    }
}
