// Stand-in for Play services' sign-in answer: its result and the resolved account.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;

public final class SignInResponse {
    public final ConnectionResult b;
    public final ResolveAccountResponse c;

    public SignInResponse(ConnectionResult result, ResolveAccountResponse account) {
        this.b = result;
        this.c = account;
    }
}
