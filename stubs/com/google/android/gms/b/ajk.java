// Stand-in for Play services' state of a client's connection (disconnected, connecting, connected).
package com.google.android.gms.b;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ajk {
    /** Queues a call, or runs it when connected. */
    ahy a(ahy call);

    /** Runs a call; fails unless connected. */
    ahy b(ahy call);

    /** Begins the state. */
    void a();

    /** Disconnects; true once done. */
    boolean b();

    /** Connects. */
    void c();

    /** A client's connection was suspended. */
    void a(int cause);

    /** A client has connected. */
    void a(Bundle bundle);

    /** One API failed. */
    void a(ConnectionResult result, com.google.android.gms.common.api.Api api, int mode);
}
