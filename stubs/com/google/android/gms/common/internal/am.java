// Stand-in for Play services' per-API settings of a client: the scopes that API asks for.
package com.google.android.gms.common.internal;

import java.util.Set;

public final class am {
    public final Set<String> a;

    public am(Set<String> scopes) {
        this.a = scopes;
    }
}
