/*
 * Keeps the app's flags in the private "config" preferences file: whether the privacy terms were
 * accepted, the consent choice, and whether statistics are sent. Every call reopens the
 * preferences through App's context, so nothing is cached and the singleton holds no state of its
 * own.
 */
package miner.bitcoin.util;

import android.content.Context;
import android.content.SharedPreferences;

import miner.bitcoin.App;

public class ConfigManager {
    private static ConfigManager instance;

    /**
     * Creates the single instance on first use; synchronized so that two threads calling at the
     * same moment cannot each create one.
     */
    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return App.getAppContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    // true once the privacy terms are accepted; RootActivity shows the privacy screen until then
    public boolean isLoggedIn() {
        return preferences().getBoolean("privacy_accepted", false);
    }

    public void onPrivacyAccepted() {
        // apply() changes the in-memory value at once and writes to disk in the background, so a
        // read right after already returns true.
        preferences().edit().putBoolean("privacy_accepted", true).apply();
    }

    public boolean getConsent() {
        return preferences().getBoolean("consent", false);
    }

    public boolean isConsentGiven() {
        return getConsent();
    }

    public void setConsentGiven(boolean consent) {
        preferences().edit().putBoolean("consent", consent).apply();
    }

    public boolean isStatSendingEnabled() {
        // Defaults to true, so sending stays on until it is switched off.
        return preferences().getBoolean("stat_sending", true);
    }

    public void setStatSendingEnabled(boolean enabled) {
        preferences().edit().putBoolean("stat_sending", enabled).apply();
    }
}
