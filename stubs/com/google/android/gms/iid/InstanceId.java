// Stand-in for the GCM instance id: this install's push token, made once and the same on later calls.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class InstanceId {
    private final SharedPreferences store;

    private InstanceId(Context context) {
        store = context.getSharedPreferences("gcm_instance_id", Context.MODE_PRIVATE);
    }

    public static InstanceId get(Context context) {
        return new InstanceId(context);
    }

    /** This install's push token. */
    public synchronized String getToken() {
        String token = store.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            store.edit().putString("token", token).commit();
        }
        return token;
    }
}
