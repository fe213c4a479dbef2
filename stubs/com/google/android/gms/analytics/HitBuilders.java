// Stand-in for the analytics SDK's hit builders: event and screen-view hits.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    /** The event hit builder. */
    public static final class EventBuilder {
        private final Map<String, String> hit = new HashMap<>();

        public EventBuilder() {
            hit.put("&t", "event");
        }

        /** Sets the category. */
        public final EventBuilder setCategory(String category) {
            hit.put("&ec", category);
            return this;
        }

        /** Sets the action. */
        public final EventBuilder setAction(String action) {
            hit.put("&ea", action);
            return this;
        }

        /** Builds the hit. */
        public final Map<String, String> build() {
            return new HashMap<>(hit);
        }
    }

    /** The screen-view hit builder. */
    public static final class ScreenViewBuilder {
        /** Builds the hit. */
        public final Map<String, String> build() {
            Map<String, String> hit = new HashMap<>();
            hit.put("&t", "screenview");
            return hit;
        }
    }
}
