package com.dorveno.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** The device registration that is posted to the backend. */
public class ApiRequest {
    public String deviceId;
    public String authToken;

    public ApiRequest(Context context) {
    }

    /** The request as a JSON object. */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("deviceId", deviceId);
            json.put("authToken", authToken);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
