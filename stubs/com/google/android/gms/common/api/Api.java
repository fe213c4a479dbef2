// Stand-in for Play services' Api: one API that a client connects, known by its client key.
package com.google.android.gms.common.api;

public final class Api {
    private final Object c;

    public Api(Object key) {
        this.c = key;
    }

    /** The key of the client that serves this API. */
    public final Object b() {
        return c;
    }
}
