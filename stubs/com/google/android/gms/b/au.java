// Stand-in for Play services' interface of a mixing round over the shared state at.
package com.google.android.gms.b;

interface au {
    /** Runs the round once; the arrays are handed through. */
    void a(byte[] in, byte[] out);
}
