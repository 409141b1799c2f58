// Stands in for the tracking SDK's request builder: payload comparison and request building.
package com.tracking.sdk.lib.core.util;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestBuilder {
    // True when both are non-null and hold the same keys and values, nested ones included.
    public static boolean matches(JSONObject payload, JSONObject current) {
        return payload != null && current != null && same(payload, current);
    }

    // A copy of the payload plus "sample_rate"; the payload itself is left unchanged.
    public static JSONObject build(JSONObject payload, double sampleRate) {
        try {
            return new JSONObject(payload.toString()).put("sample_rate", sampleRate);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof JSONObject && b instanceof JSONObject) {
            JSONObject x = (JSONObject) a;
            JSONObject y = (JSONObject) b;
            if (x.length() != y.length()) {
                return false;
            }
            for (Iterator<String> it = x.keys(); it.hasNext(); ) {
                String k = it.next();
                if (!y.has(k) || !same(x.opt(k), y.opt(k))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof JSONArray && b instanceof JSONArray) {
            JSONArray x = (JSONArray) a;
            JSONArray y = (JSONArray) b;
            if (x.length() != y.length()) {
                return false;
            }
            for (int i = 0; i < x.length(); i++) {
                if (!same(x.opt(i), y.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a == null ? b == null : a.equals(b);
    }
}
