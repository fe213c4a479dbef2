// Stand-in for Play services' API call: queued until its client is connected, then run on it.
package com.google.android.gms.b;

public abstract class ahy {
    /** The key of the client that the call runs on. */
    final Object c;

    public ahy(Object key) {
        this.c = key;
    }

    /** Runs the call on its client. */
    public abstract void a(com.google.android.gms.common.api.j client);
}
