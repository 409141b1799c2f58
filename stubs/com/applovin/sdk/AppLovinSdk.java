// Stands in for the AppLovin SDK setup; there is no ad network to reach.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    public static void initializeSdk(Context context) {
    }
}
