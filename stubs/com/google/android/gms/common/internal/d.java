// Stand-in for Play services' precondition checks.
package com.google.android.gms.common.internal;

public final class d {
    /** Throws IllegalStateException with the message when the state is false. */
    public static void a(boolean state, Object message) {
        if (!state)
            throw new IllegalStateException(String.valueOf(message));
    }
}
