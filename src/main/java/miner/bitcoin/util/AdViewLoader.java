package miner.bitcoin.util;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import miner.bitcoin.App;

public class AdViewLoader {
    static final int MAX_RETRIES = 3;
    static final long RETRY_DELAY_MS = 5000;

    public static void loadWithRetry(AdView adView) {
        load(adView, MAX_RETRIES);
    }

    // A request made with the consent that ConsentStore keeps
    public static AdRequest buildRequest() {
        return new AdRequest.Builder().setPersonalized(ConsentStore.hasConsent()).build();
    }

    private static void load(final AdView adView, final int retriesLeft) {
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (retriesLeft > 0) {
                    App.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            load(adView, retriesLeft - 1);
                        }
                    }, RETRY_DELAY_MS);
                }
            }
        });
        adView.loadAd(buildRequest());
    }
}
