package com.dorveno.api;

import org.json.JSONObject;

/** A reply of the backend. */
public class ApiResponse {
    /** The reply's status, "" when it has none. */
    public final String status;

    public ApiResponse(JSONObject json) {
        this.status = json.optString("status", "");
    }
}
