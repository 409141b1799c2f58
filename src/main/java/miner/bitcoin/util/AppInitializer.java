package miner.bitcoin.util;

import android.content.Context;
import android.preference.PreferenceManager;

import miner.bitcoin.App;
import miner.bitcoin.settings.AppSettings;

public class AppInitializer {

    // On the first start the session is loaded and saved once, so that its random refCode and
    // userId stay
    public static void init(Context context) {
        if (!PreferenceManager.getDefaultSharedPreferences(context).contains("refCode")) {
            AppSettings session = new AppSettings();
            session.load();
            App.setMiningSession(session);
        }
    }
}
