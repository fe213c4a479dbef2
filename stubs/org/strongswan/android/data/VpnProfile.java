// Stand-in for the VPN library's profile: one VPN profile as the backend serves it and the
// profile store keeps it.
package org.strongswan.android.data;

import org.json.JSONException;
import org.json.JSONObject;

public class VpnProfile {
    /** The name shown to the user. */
    public String name;
    public String username;
    public String password;
    /** Alias of the CA certificate. */
    public String certificateAlias;
    /** Alias of the user certificate. */
    public String userCertificateAlias;
    /** The gateway's CA certificate as PEM text. */
    public String certificate;
    public VpnType vpnType;
    /** Database id. */
    public long id;

    public VpnProfile() {
    }

    /** A profile of the location reply: keys name, username, password and certificate. */
    public VpnProfile(JSONObject json) throws JSONException {
        this.name = json.getString("name");
        this.username = json.getString("username");
        this.password = json.getString("password");
        this.certificate = json.getString("certificate");
    }
}
