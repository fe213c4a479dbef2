// Stand-in for the analytics SDK's tracker. No analytics service exists here: it logs each hit it
// sends, with its fields.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public final class Tracker {
    private final Map<String, String> fields = new TreeMap<>();

    /** Sets a field for later hits. */
    public final void set(String key, String value) {
        fields.put(key, value);
    }

    /** Sends a hit. */
    public final void send(Map<String, String> hit) {
        Map<String, String> sent = new TreeMap<>(fields);
        sent.putAll(hit);
        Log.i("Analytics", "hit " + sent);
    }
}
