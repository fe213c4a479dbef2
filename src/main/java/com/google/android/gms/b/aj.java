package com.google.android.gms.b;

import com.google.firebase.auth.api.model.StringList;

import java.io.IOException;
import java.util.List;

/**
 * Adapter between StringList and an array of strings. Null is mapped in both directions.
 */
public final class aj extends cx {
    bv a;

    @Override
    public final Object a(gz reader) {
        Object result;
        // A null token is consumed and yields a null list rather than an empty one.
        if (reader.f() == hb.NULL) {
            reader.k();
            result = null;
        } else {
            result = new StringList();
            // Each element is read with the adapter that this.a supplies for String.
            cx adapter = this.a.a(String.class);
            reader.a();
            while (reader.e()) {
                String str = (String) adapter.a(reader);
                ((StringList) result).b.add(str);
            }
            reader.b();
        }
        return result;
    }

    @Override
    public final void a(hc writer, Object value)
            throws IOException {
        StringList stringList = (StringList) value;
        // A null list is written through writer.e() with no array.
        if (stringList == null) {
            writer.e();
            return;
        }
        cx adapter = this.a.a(String.class);
        writer.a();
        List strings = stringList.b;
        int size;
        int i = 0;
        // A null inner list is written as an empty array, not as null.
        if (strings != null) {
            size = strings.size();
        } else {
            size = 0;
        }
        while (i < size) {
            String str = (String) strings.get(i);
            adapter.a(writer, str);
            i++;
        }
        writer.b();
    }
}
