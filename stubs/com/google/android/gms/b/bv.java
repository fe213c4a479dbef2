// Stand-in for Play services' JSON adapter source: hands the adapters on from Gson.
package com.google.android.gms.b;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class bv {
    private final Gson b = new Gson();

    /** The adapter for values of the given class. */
    public final cx a(Class type) {
        final TypeAdapter adapter = b.getAdapter(type);
        return new cx() {
            @Override
            public Object a(gz reader) {
                try {
                    return adapter.read(reader.d);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public void a(hc writer, Object value) throws IOException {
                adapter.write(writer.d, value);
            }
        };
    }
}
