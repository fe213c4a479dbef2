package com.dorveno.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

/** The id of this device in the backend's status URLs. */
public final class DeviceIdentity {

    private DeviceIdentity() {
    }

    /** The device id kept under key, made on the first call. */
    public static synchronized String getDeviceId(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String deviceId = preferences.getString(key, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString(key, deviceId).commit();
        }
        return deviceId;
    }
}
