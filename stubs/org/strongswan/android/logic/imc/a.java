// Stand-in for the VPN library's remediation states of the integrity assessment.
package org.strongswan.android.logic.imc;

public enum a {
    UNKNOWN,
    ALLOW,
    ISOLATE,
    BLOCK
}
