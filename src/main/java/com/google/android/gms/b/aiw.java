package com.google.android.gms.b;

import com.google.android.gms.common.ConnectionResult;

/**
 * Posted to the client's handler to answer one flagged client's callback with a ConnectionResult
 * of code 16 in place of connecting it.
 */
final class aiw extends ajn {
    final aiu b;
    final com.google.android.gms.common.internal.r a;

    aiw(aiu task, ajk state, com.google.android.gms.common.internal.r callback) {
        super(state);
        this.b = task;
        this.a = callback;
    }

    @Override
    public final void a() {
        this.a.a(new ConnectionResult(16, null));
    }
}
