// Stand-in for Play services' JSON reader: hands each step on to Gson's JsonReader.
package com.google.android.gms.b;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

public final class gz {
    /** The Gson reader that does the work. */
    final JsonReader d;

    public gz(Reader in) {
        this.d = new JsonReader(in);
    }

    /** Begins an array. */
    public final void a() {
        try {
            d.beginArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Ends an array. */
    public final void b() {
        try {
            d.endArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Whether another element follows. */
    public final boolean e() {
        try {
            return d.hasNext();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The kind of the next token, without reading it. */
    public final hb f() {
        try {
            return hb.valueOf(d.peek().name());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads a null. */
    public final void k() {
        try {
            d.nextNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
