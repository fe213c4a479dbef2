// Stand-in for the ads SDK's ad request and its builder: the test devices it names.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest {
    /** The emulator's test-device id. */
    public static final String DEVICE_ID_EMULATOR = "EMULATOR";

    final List<String> testDevices;

    AdRequest(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    /** The ad request builder. */
    public static final class Builder {
        private final List<String> testDevices = new ArrayList<>();

        /** Adds a test device. */
        public final Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public final AdRequest build() {
            return new AdRequest(new ArrayList<>(testDevices));
        }
    }
}
