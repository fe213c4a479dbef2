/*
 * Checks the Gson adapter aj for StringList: reading a JSON array gives a StringList whose b holds
 * the strings, and writing gives compact JSON. A JSON null reads as null, a null list writes as
 * null and a null b writes as []. adapter() sets a fresh Gson on each adapter's a.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.firebase.auth.api.model.StringList;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StringListJsonTest {
    static aj adapter() {
        aj adapter = new aj();
        adapter.a = new Gson();
        return adapter;
    }

    static String write(StringList list) throws IOException {
        StringWriter out = new StringWriter();
        adapter().write(new JsonWriter(out), list);
        return out.toString();
    }

    @Test
    public void readsAndWritesAStringList() throws IOException {
        StringList list = (StringList) adapter().read(new JsonReader(new StringReader("[\"a\", \"b c\"]")));
        assertEquals(List.of("a", "b c"), list.b);
        // JsonWriter's default compact form drops the space after the comma.
        assertEquals("[\"a\",\"b c\"]", write(list));
    }

    @Test
    public void nullStaysNullBothWaysAndANullInnerListIsEmpty() throws IOException {
        assertNull(adapter().read(new JsonReader(new StringReader("null"))));
        assertEquals("null", write(null));
        StringList list = new StringList();
        list.b = null;
        assertEquals("[]", write(list));
    }
}
