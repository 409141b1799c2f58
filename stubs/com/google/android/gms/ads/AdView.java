// Stands in for the AdMob banner view: an empty frame whose loads always succeed without network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;
    private AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdListener getAdListener() {
        return listener;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public AdRequest getRequest() {
        return request;
    }

    // Keeps the request and reports success on the main thread.
    public void loadAd(AdRequest request) {
        this.request = request;
        AdListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(l::onAdLoaded);
        }
    }
}
