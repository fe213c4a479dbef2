// Stand-in for the analytics SDK's event hit builder.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public final class l {
    private final Map<String, String> hit = new HashMap<>();

    public l() {
        hit.put("&t", "event");
    }

    /** Sets the category. */
    public final l a(String category) {
        hit.put("&ec", category);
        return this;
    }

    /** Sets the action. */
    public final l b(String action) {
        hit.put("&ea", action);
        return this;
    }

    /** Builds the hit. */
    public final Map<String, String> a() {
        return new HashMap<>(hit);
    }
}
