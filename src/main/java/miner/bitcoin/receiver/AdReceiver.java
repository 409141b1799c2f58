package miner.bitcoin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import miner.bitcoin.ads.AdOrchestrator;

// Receives the periodic ad alarm
public class AdReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AdOrchestrator.showAdmobAd();
    }
}
