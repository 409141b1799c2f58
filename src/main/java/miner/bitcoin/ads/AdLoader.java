package miner.bitcoin.ads;

import android.app.Activity;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import miner.bitcoin.util.ConsentStore;

public class AdLoader {

    public interface AdLoadListener {
        void onAdLoaded(NativeAdDetails nativeAdDetails);
    }

    // Loads one native ad and hands it to the listener
    public static void loadAd(Activity activity, final AdLoadListener listener) {
        final StartAppNativeAd nativeAd = new StartAppNativeAd(activity);
        NativeAdPreferences preferences = new NativeAdPreferences().setAdsNumber(1).setPersonalized(ConsentStore.hasConsent());
        nativeAd.loadAd(preferences, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                if (!nativeAd.getNativeAds().isEmpty()) {
                    listener.onAdLoaded(nativeAd.getNativeAds().get(0));
                }
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
            }
        });
    }
}
