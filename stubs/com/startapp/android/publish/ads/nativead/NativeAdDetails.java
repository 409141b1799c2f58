// Stands in for the StartApp SDK's native ad; clicks and impressions are only counted.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;

public class NativeAdDetails {
    public int clicks;
    public int impressions;
    private final String title;
    private final String description;
    private final String imageUrl;

    public NativeAdDetails(String title, String description, String imageUrl) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSecondaryImageUrl() {
        return imageUrl;
    }

    /**
     * Clicks and impressions are only counted here, with no network call and nothing opened. The
     * StartApp SDK reports them, and opens the ad on a click.
     */
    public void sendClick(Context context) {
        clicks++;
    }

    public void sendImpression(Context context) {
        impressions++;
    }
}
