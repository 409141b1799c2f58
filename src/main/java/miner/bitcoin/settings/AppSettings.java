/*
 * Holds user state in public fields: the balance, the mining plan, demo premium timing, referral
 * codes, the wallet and a cached BTC price. This state is persisted in the default
 * SharedPreferences. load reads each key with a default and save writes every field with apply, so
 * changes stay in memory only until save runs. getPlanRate maps the plan to a rate and may itself
 * downgrade an expired demo plan and save. nextReward and getBalanceUsd build on that state.
 */
package miner.bitcoin.settings;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import miner.bitcoin.App;
import miner.bitcoin.util.RandomText;

public class AppSettings {
    public float balance;
    public float balanceUnreal;
    public long balanceUnrealTime;
    public String userId;
    public boolean migrated;
    public int migrateCounter;
    public int plan;
    public long timeLastRestart;
    public long demoPremTime; // when demo premium was started
    public String refCode; // my own ref-code
    public String myReferrer; // my referrer's ref-code
    public boolean uiRefcodeApplied;
    public boolean privacyAgree; // true if privacy terms were accepted
    public boolean demoPremium; // is demo premium
    public float priceBtcUsd;
    public String wallet;

    /**
     * The compound assignment narrows the sum to float, so precision follows float; at a balance
     * of 1.0, adding 2e-9 leaves it at 1.0.
     */
    public void addBalance(double value) {
        this.balance += value;
    }

    /**
     * Plans 1 to 3 return fixed rates. Plan 4 returns plan 2's rate while demo premium is active;
     * once it has expired, it rewrites plan to 1, saves and returns plan 1's rate, so later calls
     * go through case 1. Any other plan returns 0.
     */
    public float getPlanRate() {
        switch (plan) {
            case 1:
                return 2e-09F;

            case 2:
                return 4e-09F;

            case 3:
                return 6e-09F;

            case 4:
                if (!isDemoPremActive()) {
                    // demo premium expired: fall back to plan 1
                    plan = 1;
                    save();
                } else {
                    return 4e-09F;
                }
                return 2e-09F;

            default:
                break;
        }
        return 0.0f;
    }

    /**
     * The comparison is strict, so a call exactly 36,000,000 ms after demoPremTime already returns
     * false.
     */
    public boolean isDemoPremActive() {
        // demo premium lasts 10 hours
        return demoPremTime + 36000000L > System.currentTimeMillis();
    }

    /**
     * The reward of one one-second mining tick: the current plan's rate per second.
     */
    public float nextReward() {
        return getPlanRate();
    }

    /**
     * The product is computed in float and only then widened to double; for example, 0.001 ×
     * 6491.72 gives about 6.49.
     */
    public double getBalanceUsd() {
        return balance * priceBtcUsd;
    }

    /**
     * The keys must match those read in load; apply commits the changes asynchronously.
     */
    public void save() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext());
        SharedPreferences.Editor editor = preferences.edit();

        editor.putFloat("BALANCE", balance);
        editor.putFloat("BALANCE_UNREAL", balanceUnreal);
        editor.putLong("BALANCE_UNREALTIME", balanceUnrealTime);
        editor.putString("UI_USER_ID", userId);
        editor.putBoolean("MIGRATE", migrated);
        editor.putInt("MIGRATE_COUNTER", migrateCounter);
        editor.putInt("PLAN", plan);
        editor.putLong("TIME_LAST_RESTART", timeLastRestart);
        editor.putLong("TIME_DEMO_PREM", demoPremTime);
        editor.putString("refCode", refCode);
        editor.putString("MY_REFERRER", myReferrer);
        editor.putBoolean("UI_REFCODE_APPLIED", uiRefcodeApplied);
        editor.putBoolean("IS_DEMO_PREM", demoPremium);
        editor.putFloat("PRICE_BTC_USD", priceBtcUsd);
        editor.putBoolean("PRIVACY_AGREE", privacyAgree);
        editor.putString("wallet", wallet);

        editor.apply();
    }

    /**
     * Missing keys fall back to defaults: plan 1, a zero balance and the cached price below. The
     * random refCode and userId defaults are not written back here, so a fresh value is generated
     * on every load until save persists one.
     */
    public void load() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext());

        this.balance = preferences.getFloat("BALANCE", 0.0f);
        this.balanceUnreal = preferences.getFloat("BALANCE_UNREAL", 0.0f);
        this.balanceUnrealTime = preferences.getLong("BALANCE_UNREALTIME", 0);
        this.plan = preferences.getInt("PLAN", 1);
        this.timeLastRestart = preferences.getLong("TIME_LAST_RESTART", 0);
        this.demoPremTime = preferences.getLong("TIME_DEMO_PREM", 0);
        this.migrated = preferences.getBoolean("MIGRATE", false);
        this.migrateCounter = preferences.getInt("MIGRATE_COUNTER", 0);
        priceBtcUsd = preferences.getFloat("PRICE_BTC_USD", 6491.72F);
        // RandomText.randomToken runs as an argument on every call, even when a refCode is already
        // stored.
        refCode = preferences.getString("refCode", RandomText.randomToken());
        myReferrer = preferences.getString("MY_REFERRER", "");
        uiRefcodeApplied = preferences.getBoolean("UI_REFCODE_APPLIED", false);
        privacyAgree = preferences.getBoolean("PRIVACY_AGREE", false);
        demoPremium = preferences.getBoolean("IS_DEMO_PREM", false);
        wallet = preferences.getString("wallet", "");

        // Like refCode, userId gets a new random dashed key on each load while none has been
        // saved.
        this.userId = preferences.getString("UI_USER_ID", RandomText.randomDashedKey());
    }
}
