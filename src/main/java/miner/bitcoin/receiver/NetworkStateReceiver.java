package miner.bitcoin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import miner.bitcoin.util.AppUtils;

// Tells its listener on each connectivity broadcast whether the device is connected
public class NetworkStateReceiver extends BroadcastReceiver {
    private NetworkListener listener;

    public interface NetworkListener {
        void onNetworkConnected();

        void onNetworkDisconnected();
    }

    public void setListener(NetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppUtils.isNetworkAvailable(context)) {
            listener.onNetworkConnected();
        } else {
            listener.onNetworkDisconnected();
        }
    }
}
