// Stand-in for the ads SDK's ad request: the test devices it names.
package com.google.android.gms.ads;

import java.util.List;

public final class d_2 {
    /** The emulator's test-device id. */
    public static final String a = "EMULATOR";

    final List<String> testDevices;

    d_2(List<String> testDevices) {
        this.testDevices = testDevices;
    }
}
