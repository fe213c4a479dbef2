// Stand-in for Play services' JSON type adapter: reads a value from a gz, writes one to an hc.
package com.google.android.gms.b;

import java.io.IOException;

public abstract class cx {
    /** Reads one value. */
    public abstract Object a(gz reader);

    /** Writes one value. */
    public abstract void a(hc writer, Object value) throws IOException;
}
