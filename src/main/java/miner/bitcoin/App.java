package miner.bitcoin;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;

import com.applovin.sdk.AppLovinSdk;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;
import com.graphics.color.ColorParser;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import io.fabric.sdk.android.Fabric;

import miner.bitcoin.ads.AdAlarmScheduler;
import miner.bitcoin.receiver.AdReceiver;
import miner.bitcoin.rest.ApiClient;
import miner.bitcoin.settings.AppSettings;
import miner.bitcoin.util.AppInitializer;
import miner.bitcoin.util.ConfigManager;
import miner.bitcoin.util.ConsentStore;

import obtevia.RateDialogManager;

import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.ServerConfigOptions;
import serverconfig.great.app.serverconfig.core.listener.MessageListener;

public class App extends MultiDexApplication {
    private static Context appContext;
    private static Handler mainHandler;
    private static AppSettings miningSession;
    private static ApiClient apiClient;

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        appContext = getApplicationContext();
        mainHandler = new Handler();
        AppInitializer.init(appContext);
        initServerConfig();
        scheduleAdReceiver();
        RateDialogManager.init(appContext);
        MobileAds.initialize(this, getResources().getString(R.string.admob_id));
        StartAppSDK.init(this, getResources().getString(R.string.startapp_id), true);
        AppLovinSdk.initializeSdk(appContext);
        apiClient = new ApiClient();
        ConsentStore.setConsent(ConfigManager.getInstance().getConsent());
    }

    public static ApiClient getApiClient() {
        return apiClient;
    }

    private void scheduleAdReceiver() {
        Intent intent = new Intent(this, AdReceiver.class);
        boolean alarmUp = (PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_NO_CREATE) != null);
        if (!alarmUp) {
            AdAlarmScheduler.scheduleAlarm(this);
        }
    }

    private void initServerConfig() {

        ServerConfigOptions options = new ServerConfigOptions.Builder()
                .setConfigPath("/gnomeclone.json")
                .setDialogBackgroundColor(ColorParser.parse(""))
                .setDebug(true)
                .setShowCrashDialog(true)
                .setCrashDialogText("fuckyou")
                .setLogTagPrefix("ApiTag")
                .setShowCustomCrashDialog(false)
                .setMessageListener(new MessageListener() {
                    @Override
                    public void onMessage(String message) {

                    }
                })
                .build();
        ServerConfig.init(getApplicationContext(), options);
    }

    public static AppSettings getMiningSession() {
        if (miningSession == null) {
            miningSession = new AppSettings();
            miningSession.load();
        }
        return miningSession;
    }

    public static void setMiningSession(AppSettings miningSession) {
        App.miningSession = miningSession;
        App.miningSession.save();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String loadString(int resId) {
        return appContext.getResources().getString(resId);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }
}
