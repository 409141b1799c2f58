// Stands in for the tracking SDK's transport encoding and URL building.
package com.tracking.sdk.lib.core.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class StringCodec {
    public static String encode(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    // The path on the base URL from the tracking.baseUrl setting.
    public static String toUrl(String path) {
        String base = System.getProperty("tracking.baseUrl", "http://localhost:8089");
        return base + (path.startsWith("/") ? "" : "/") + path;
    }
}
