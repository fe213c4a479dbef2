// Stand-in for the VPN library's certificate entry: a stored certificate's alias and subject.
package org.strongswan.android.a;

public class d {
    public final String a;
    /** The certificate's subject as RFC 2253 gives it. */
    public final String b;

    public d(String alias, String subject) {
        this.a = alias;
        this.b = subject;
    }
}
