// Stand-in for the ads SDK's ad request builder.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    private final List<String> testDevices = new ArrayList<>();

    /** Adds a test device. */
    public final e_2 a(String deviceId) {
        testDevices.add(deviceId);
        return this;
    }

    public final d_2 a() {
        return new d_2(new ArrayList<>(testDevices));
    }
}
