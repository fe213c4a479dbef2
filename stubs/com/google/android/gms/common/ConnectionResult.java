// Stand-in for Play services' ConnectionResult: the result code of a connection attempt and the
// intent that would resolve it.
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {
    public static final int SUCCESS = 0;

    private final int code;
    private final PendingIntent resolution;

    public ConnectionResult(int code, PendingIntent resolution) {
        this.code = code;
        this.resolution = resolution;
    }

    /** Whether the attempt succeeded. */
    public final boolean isSuccess() {
        return code == SUCCESS;
    }

    @Override
    public final String toString() {
        return "ConnectionResult{statusCode=" + code + ", resolution=" + resolution + "}";
    }
}
