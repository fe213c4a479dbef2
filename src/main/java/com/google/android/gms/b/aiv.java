package com.google.android.gms.b;

import com.google.android.gms.common.ConnectionResult;

/**
 * Posted to the client's handler to pass a failed availability result to the connecting state's
 * b(ConnectionResult).
 */
final class aiv extends ajn {
    final aiu b;
    final ConnectionResult a;

    aiv(aiu task, ajk state, ConnectionResult result) {
        super(state);
        this.b = task;
        this.a = result;
    }

    @Override
    public final void a() {
        this.b.a.b(this.a);
    }
}
