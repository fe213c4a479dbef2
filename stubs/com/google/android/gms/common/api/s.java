// Stand-in for Play services' connection failure callback.
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public interface s {
    /** The connection failed. */
    void a(ConnectionResult result);
}
