// Stand-in for commons-io's IOUtils, handed on to the JDK.
package org.a.a.a;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class b {
    /** A stream of the string's bytes. */
    public static InputStream a(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }
}
