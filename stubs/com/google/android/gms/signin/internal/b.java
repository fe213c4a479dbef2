// Stand-in for Play services' sign-in callbacks.
package com.google.android.gms.signin.internal;

public abstract class b {
    /** The sign-in has answered. */
    public abstract void a(SignInResponse response);
}
