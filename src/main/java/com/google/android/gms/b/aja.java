/*
 * Forwards connection events to the connecting state. On connect it passes a fresh aiy to e.a so
 * the sign-in response returns through it, and suspension is ignored. A failure is handled under
 * the state's lock: f() then e() when a(result) accepts it, otherwise b(result).
 */
package com.google.android.gms.b;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

final class aja implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {
    final air a;

    private aja(air connecting) {
        this.a = connecting;
    }

    aja(air connecting, byte ignored) {
        this(connecting);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.a.e.a(new aiy(this.a));
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        this.a.b.lock();
        try {
            if (this.a.a(result)) {
                this.a.f();
                this.a.e();
                return;
            }
            this.a.b(result);
        } finally {
            this.a.b.unlock();
        }
    }
}
