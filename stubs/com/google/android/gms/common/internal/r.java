// Stand-in for Play services' binding callback: answers a client's a(r) with the binding's result.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public interface r {
    void a(ConnectionResult result);
}
