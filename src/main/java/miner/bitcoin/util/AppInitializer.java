package miner.bitcoin.util;

import android.content.Context;
import android.preference.PreferenceManager;

import miner.bitcoin.App;

public class AppInitializer {

    // On the first start the session is saved once, so that its random refCode and userId stay
    public static void init(Context context) {
        if (!PreferenceManager.getDefaultSharedPreferences(context).contains("refCode")) {
            App.setMiningSession(App.getMiningSession());
        }
    }
}
