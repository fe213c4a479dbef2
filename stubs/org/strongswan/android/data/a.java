// Stand-in for the VPN library's profile: one VPN profile as the backend serves it and the
// profile store keeps it.
package org.strongswan.android.data;

import org.json.JSONException;
import org.json.JSONObject;

public class a {
    /** The name shown to the user. */
    public String a_3;
    public String c;
    public String d;
    /** Alias of the CA certificate. */
    public String e;
    /** Alias of the user certificate. */
    public String f;
    /** The gateway's CA certificate as PEM text. */
    public String g;
    public d h;
    /** Database id. */
    public long i;

    public a() {
    }

    /** A profile of the location reply: keys name, username, password and certificate. */
    public a(JSONObject json) throws JSONException {
        this.a_3 = json.getString("name");
        this.c = json.getString("username");
        this.d = json.getString("password");
        this.g = json.getString("certificate");
    }
}
