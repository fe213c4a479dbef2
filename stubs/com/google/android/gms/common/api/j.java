// Stand-in for Play services' API client: the caller implements it, the client's states drive it.
package com.google.android.gms.common.api;

import com.google.android.gms.common.internal.bf;
import com.google.android.gms.common.internal.r;

import java.util.Set;

public interface j {
    /** Disconnects. */
    void f();

    /** Whether the client needs Play services. */
    boolean j();

    /** Whether the client needs sign-in. */
    boolean needsSignIn();

    /** Connects (binds), answering through the callback on the handler's thread. */
    void a(r callback);

    /** Starts with the signed-in account (may be null) and the scopes in use. */
    void a(bf account, Set<String> scopes);
}
