// Stand-in for Play services' GoogleApiClient: only its connection and failure callbacks are used here.
package com.google.android.gms.common.api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class GoogleApiClient {
    /** The connection callbacks. */
    public interface ConnectionCallbacks {
        /** The connection was suspended. */
        void onConnectionSuspended(int cause);

        /** The connection is up. */
        void onConnected(Bundle bundle);
    }

    /** The connection failure callback. */
    public interface OnConnectionFailedListener {
        /** The connection failed. */
        void onConnectionFailed(ConnectionResult result);
    }
}
