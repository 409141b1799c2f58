/*
 * Keeps MainActivity in step with the bound ForegroundService. When the bind completes, it stores
 * the service on the activity, marks it bound and copies the service's running flag into the
 * activity's mining state. When the connection drops, it only clears the bound flag.
 */
package miner.bitcoin.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import miner.bitcoin.service.ForegroundService;

/**
 * Holds the activity it was created for and reports binder events to it through MainActivity's
 * static setters, so it needs no state of its own.
 */
class MainServiceConnection implements ServiceConnection {

    private final MainActivity activity;

    MainServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The binder is cast to ForegroundService.LocalBinder, so this connection only works with
        // a service that returns that binder type; any other binder throws ClassCastException
        // here. The service must be stored before the next lines, because the mining-state line
        // reads it back through getService.
        MainActivity.setService(activity, ((ForegroundService.LocalBinder) binder).getService());
        MainActivity.setServiceBound(activity, true);
        // Copies the service's current isRunning value into the activity, so a service that was
        // already mining before the bind shows as running.
        MainActivity.setMiningState(activity, MainActivity.getService(activity).isRunning());
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        long shiftedLong = 116994349L >> (int)(0x237060c4L ^ 0x7f7527b3L);
        long productLong = 2138384307L*-1087887620L|0x3659872fL;
        byte shiftedByte = (byte)(26 >>> (byte)((byte)(-48 >> (byte)-159) - 16));
        byte differenceByte = (byte)(-74-(byte)-65);
        double sum = 5.418425E36+(2.7542784E38+(5.2824273E37
                +1.4602095E38))*3.210558E38;
        char offsetChar = (char)(118-(char)72);
        for(int i = 0, j = 0; j < 9; j += i, i++) {}
        for(int i = 0, j = 0; j < 18; j += i, i++) {
            int shiftedInt = -1109534303 >> -1410823219+i;
            double total = (2.052696E38+(3.2732785E38+sum));
            double product = (3.2134401E38*(2.098126E38
                    *1.4602095E38));
        }
        // Only the bound flag is reset here; the service reference set on connect is left on the
        // activity.
        MainActivity.setServiceBound(activity, false);
    }
}
