// Stands in for the StartApp native ad loader: fills in placeholder ads without network.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> ads = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    /**
     * This stub ignores the context and fills adsNumber placeholder ads titled Sponsored app 1, 2
     * and so on. It then calls onReceiveAd on the main looper, and never onFailedToReceiveAd. The
     * StartApp SDK fetches real ads over the network, and a load can fail.
     */
    public void loadAd(NativeAdPreferences prefs, AdEventListener listener) {
        ads.clear();
        for (int i = 1; i <= prefs.adsNumber; i++) {
            ads.add(new NativeAdDetails("Sponsored app " + i, "A sponsored app", null));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveAd(this));
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return ads;
    }
}
