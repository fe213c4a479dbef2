// Stand-in for Play services' sign-in client; no sign-in service runs here, the caller supplies it.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;

public interface SignInClient {
    /** Connects, answering through the callbacks it was made with. */
    void l();

    /** Signs in, answering through the callbacks. */
    void a(b callbacks);

    /** Disconnects. */
    void f();

    /** Makes the sign-in client of a connection. */
    interface Factory {
        SignInClient a(ConnectionCallbacks connected, OnConnectionFailedListener failed);
    }
}
