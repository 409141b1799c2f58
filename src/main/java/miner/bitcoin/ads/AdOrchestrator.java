package miner.bitcoin.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.util.AdViewLoader;

public class AdOrchestrator {

    // Loads an interstitial and shows it once it has loaded
    public static void showAdmobAd() {
        final InterstitialAd interstitial = new InterstitialAd(App.getAppContext());
        interstitial.setAdUnitId(App.loadString(R.string.admob_id));
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitial.show();
            }
        });
        interstitial.loadAd(AdViewLoader.buildRequest());
    }
}
