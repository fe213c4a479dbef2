/*
 * Gson adapter that maps a JSON array of strings to a StringList and back, using Gson's own String
 * adapter for each element. For that reason the Gson field a must be set before read or write is
 * called. A JSON null reads back as a null result.
 */
package com.google.android.gms.b;

import com.google.firebase.auth.api.model.StringList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class aj extends TypeAdapter {
    Gson a;

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Object result;
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            result = null;
        } else {
            result = new StringList();
            TypeAdapter adapter = this.a.getAdapter(String.class);
            // Each element is read as a String and appended to the list's b in array order, e.g.
            // ["x","y"] gives b = [x, y].
            reader.beginArray();
            while (reader.hasNext()) {
                String str = (String) adapter.read(reader);
                ((StringList) result).b.add(str);
            }
            reader.endArray();
        }
        return result;
    }

    @Override
    public final void write(JsonWriter writer, Object value)
            throws IOException {
        StringList stringList = (StringList) value;
        // A null list is written through writer.nullValue() with no array.
        if (stringList == null) {
            writer.nullValue();
            return;
        }
        TypeAdapter adapter = this.a.getAdapter(String.class);
        writer.beginArray();
        List strings = stringList.b;
        int size;
        int i = 0;
        // A StringList whose b is null is written as an empty array [], unlike a null StringList.
        if (strings != null) {
            size = strings.size();
        } else {
            size = 0;
        }
        while (i < size) {
            String str = (String) strings.get(i);
            adapter.write(writer, str);
            i++;
        }
        writer.endArray();
    }
}
