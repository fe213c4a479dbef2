// Stand-in for the VPN library's VPN types and the features each one uses.
package org.strongswan.android.data;

import java.util.EnumSet;

public enum VpnType {
    /** IKEv2 with EAP: signs in with username and password. */
    IKEV2_EAP(EnumSet.of(VpnTypeFeature.USER_PASS));

    private final EnumSet<VpnTypeFeature> features;

    VpnType(EnumSet<VpnTypeFeature> features) {
        this.features = features;
    }

    /** What a VPN type can use. */
    public enum VpnTypeFeature {
        USER_PASS,
        CERTIFICATE
    }

    /** Whether this type uses the feature. */
    public final boolean has(VpnTypeFeature feature) {
        return features.contains(feature);
    }
}
