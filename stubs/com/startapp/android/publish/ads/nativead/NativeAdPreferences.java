// Stands in for the StartApp SDK's native ad request settings.
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {
    int adsNumber = 1;
    boolean personalized = true;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setPersonalized(boolean personalized) {
        this.personalized = personalized;
        return this;
    }
}
