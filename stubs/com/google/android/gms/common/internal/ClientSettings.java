// Stand-in for Play services' client settings: the scopes every API needs and each API's own.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.a;

import java.util.Map;
import java.util.Set;

public final class ClientSettings {
    /** The required scopes. */
    public final Set<String> b;
    /** Each API's settings. */
    public final Map<a, am> d;

    public ClientSettings(Set<String> scopes, Map<a, am> apis) {
        this.b = scopes;
        this.d = apis;
    }
}
