// Stand-in for the VPN library's VPN types and the features each one uses.
package org.strongswan.android.data;

import java.util.EnumSet;

public enum d {
    /** IKEv2 with EAP: signs in with username and password. */
    IKEV2_EAP(EnumSet.of(e.USER_PASS));

    private final EnumSet<e> features;

    d(EnumSet<e> features) {
        this.features = features;
    }

    /** Whether this type uses the feature. */
    public final boolean a(e feature) {
        return features.contains(feature);
    }
}
