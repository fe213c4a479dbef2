// Stand-in for Play services' answer to an account resolution.
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public final class ResolveAccountResponse {
    /** The account accessor's binder. */
    public final IBinder b;
    public final ConnectionResult c;
    public final boolean d;
    public final boolean e;

    public ResolveAccountResponse(IBinder account, ConnectionResult result, boolean d, boolean e) {
        this.b = account;
        this.c = result;
        this.d = d;
        this.e = e;
    }
}
