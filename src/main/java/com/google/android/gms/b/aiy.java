package com.google.android.gms.b;

import com.google.android.gms.signin.internal.SignInResponse;

import java.lang.ref.WeakReference;

/**
 * Receives a sign-in response and, if the weakly held connecting state still exists, queues an aiz
 * through the client so the response is processed there.
 */
final class aiy extends com.google.android.gms.signin.internal.b {
    private final WeakReference a;

    aiy(air connecting) {
        this.a = new WeakReference(connecting);
    }

    @Override
    public final void a(SignInResponse response) {
        air connecting = (air) this.a.get();
        if (connecting == null)
            return;
        connecting.a.a(new aiz(this, connecting, connecting, response));
    }
}
