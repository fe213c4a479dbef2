// Stand-in for Play services' JSON writer: hands each step on to Gson's JsonWriter.
package com.google.android.gms.b;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public final class hc {
    /** The Gson writer that does the work. */
    final JsonWriter d;

    public hc(Writer out) {
        this.d = new JsonWriter(out);
    }

    /** Begins an array. */
    public final void a() throws IOException {
        d.beginArray();
    }

    /** Ends an array. */
    public final void b() throws IOException {
        d.endArray();
    }

    /** Writes a null. */
    public final void e() throws IOException {
        d.nullValue();
    }
}
