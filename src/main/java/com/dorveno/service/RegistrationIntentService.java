/*
 * On the IntentService worker thread, fetches this install's push token and saves it under "Gcm"
 * in the default preferences. It then sends "registrationComplete" through LocalBroadcastManager.
 * apply() updates the in-memory preferences at once, so a receiver can read the token as soon as
 * the broadcast arrives.
 */
package com.dorveno.service;

import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.android.gms.iid.InstanceId;

import android.support.v4.content.LocalBroadcastManager;

/** Gets this install's push token, stores it as "Gcm" and tells the splash screen. */
public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super(RegistrationIntentService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String token = InstanceId.get(this).getToken();
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("Gcm", token).apply();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }
}
