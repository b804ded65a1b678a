/*
 * Builds the properties attached to analytics events: device model, OS release and user id. A null
 * userId is left out, because JSONObject.put with null removes the key.
 */
package com.udemy.android.helper;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {
    public static JSONObject getDeviceParameters(String userId) throws JSONException {
        return new JSONObject().put("model", Build.MODEL).put("osVersion", Build.VERSION.RELEASE).put("userId", userId);
    }
}
