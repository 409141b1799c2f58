package miner.bitcoin.service;

import android.content.Context;
import android.os.PowerManager;

import miner.bitcoin.App;

// Keeps the CPU awake while mining runs, so that the one-second ticks go on with the screen off
public class MiningLifecycle {
    private static PowerManager.WakeLock wakeLock;

    public static void start() {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) App.getAppContext().getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "miner:mining");
        }
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    public static void stop() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
