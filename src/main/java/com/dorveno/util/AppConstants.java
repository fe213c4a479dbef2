package com.dorveno.util;

/** Keys the app keeps its values under. */
public final class AppConstants {
    /** Default shared preferences key of the device id. */
    public static final String DEVICE_ID_KEY = "device_id";

    private AppConstants() {
    }
}
