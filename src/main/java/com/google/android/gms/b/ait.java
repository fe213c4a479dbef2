/*
 * Receives a service binding result for one API on behalf of a connecting state that it holds only
 * weakly, so a discarded state is simply ignored. It requires the client's handler thread, then
 * under the state's lock passes non-success results to b(result, api, mode) and calls e() once d()
 * returns true.
 */
package com.google.android.gms.b;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.lang.ref.WeakReference;

final class ait implements com.google.android.gms.common.internal.r {
    final int a;
    private final WeakReference b;
    private final com.google.android.gms.common.api.Api c;

    public ait(air connecting, com.google.android.gms.common.api.Api api, int mode) {
        this.b = new WeakReference(connecting);
        this.c = api;
        this.a = mode;
    }

    @Override
    public final void a(ConnectionResult result) {
        boolean onHandlerThread = false;
        // If the connecting state has been garbage collected, the result is dropped without
        // effect.
        air connecting = (air) this.b.get();
        if (connecting == null) {
            return;
        }
        if (Looper.myLooper() == connecting.a.m.a) {
            onHandlerThread = true;
        }
        com.google.android.gms.common.internal.d.a(onHandlerThread, "onReportServiceBinding must be called on the GoogleApiClient handler thread");
        connecting.b.lock();
        try {
            if (!connecting.b(0)) {
                return;
            }
            if (!result.isSuccess()) {
                connecting.b(result, this.c, this.a);
            }
            if (connecting.d()) {
                connecting.e();
            }
        } finally {
            connecting.b.unlock();
        }
    }
}
