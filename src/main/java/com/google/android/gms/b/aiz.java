/*
 * Processes a sign-in response for the connecting state and returns early unless b(0) holds. A
 * failed sign-in leads to f() then e() when a(result) accepts it, and fails the connection through
 * b(result) otherwise. A successful sign-in with a failed account resolution is logged and fails
 * the connection. Only when both succeed are g and the resolved account values stored before e()
 * continues.
 */
package com.google.android.gms.b;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.SignInResponse;

final class aiz extends ajn {
    final air a;
    final SignInResponse b;
    final aiy c;

    aiz(aiy callback, ajk state, air connecting, SignInResponse response) {
        super(state);
        this.c = callback;
        this.a = connecting;
        this.b = response;
    }

    @Override
    public final void a() {
        air connecting = this.a;
        SignInResponse response = this.b;
        if (!connecting.b(0)) {
            return;
        }
        ConnectionResult signInResult = response.b;
        if (!signInResult.isSuccess()) {
            if (connecting.a(signInResult)) {
                connecting.f();
                connecting.e();
            } else {
                connecting.b(signInResult);
            }
            return;
        }
        ResolveAccountResponse accountResponse = response.c;
        ConnectionResult accountResult = accountResponse.c;
        if (!accountResult.isSuccess()) {
            // The new Exception() only supplies a stack trace for the log entry. Nothing is
            // thrown.
            Log.wtf("GoogleApiClientConnecting",
                    "Sign-in succeeded with resolve account failure: " + accountResult,
                    new Exception());
            connecting.b(accountResult);
            return;
        }
        connecting.g = true;
        connecting.h = com.google.android.gms.common.internal.bf.a(accountResponse.b);
        connecting.i = accountResponse.d;
        connecting.j = accountResponse.e;
        connecting.e();
    }
}
