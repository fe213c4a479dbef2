// Stand-in for Play services' client settings: the scopes every API needs and each API's own.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Api;

import java.util.Map;
import java.util.Set;

public final class ClientSettings {
    /** The required scopes. */
    public final Set<String> b;
    /** Each API's settings. */
    public final Map<Api, am> d;

    public ClientSettings(Set<String> scopes, Map<Api, am> apis) {
        this.b = scopes;
        this.d = apis;
    }
}
