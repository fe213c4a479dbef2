// Stand-in for the VPN library's remediation states of the integrity assessment.
package org.strongswan.android.logic.imc;

public enum ImcState {
    UNKNOWN,
    ALLOW,
    ISOLATE,
    BLOCK
}
