// Stands in for the StartApp SDK setup; records that it ran.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static boolean initialized;

    public static void init(Context context, String appId, boolean returnAds) {
        initialized = true;
    }
}
