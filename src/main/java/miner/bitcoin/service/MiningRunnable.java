/*
 * Performs one tick of the mining loop on the app's main handler and reschedules itself each
 * second. If more than 10800000 ms (three hours) have passed since the session's timeLastRestart,
 * it stops the service, shows a restart message and does not reschedule. Otherwise, when the
 * network is available, it adds the session's next reward to the balance, saves the session, shows
 * the balance in the notification and posts a BalanceEvent. With no network it shows an offline
 * message instead.
 */
package miner.bitcoin.service;

import android.util.Log;

import java.security.SecureRandom;
import java.util.Random;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.event.BalanceEvent;
import miner.bitcoin.util.AppConstants;
import miner.bitcoin.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

class MiningRunnable implements Runnable {
    /**
     * The service whose updateTask is reposted and whose notification is updated.
     */
    final ForegroundService service;

    MiningRunnable(ForegroundService service) {
        this.service = service;
    }

    @Override
    public void run() {

        int unusedInt = 1;
        int thirdTotal = 0;
        byte orByte = (byte) ((byte) 2 | 0x54);
        byte diffByte = (byte) (-71 - (byte) -123);
        short shiftedShort = (short) (19064 << (short) ((short) ((short) ((short) -18865 >> 3577) & 0x634c) << 22948));

        int step = 0;
        int total = 0;
        while (total < 0x10) {
            total += step;
            ++step;
        }

        int secondStep = 0;
        int secondTotal = 0;
        while (secondTotal < 20) {
            secondTotal += secondStep;
            ++secondStep;
        }

        new SecureRandom().nextBoolean();
        Random secureRandom = new SecureRandom();
        secureRandom.nextInt();
        secureRandom.nextFloat();
        secureRandom.nextDouble();
        byte[] randomBytes = new byte[1];
        secureRandom.nextBytes(randomBytes);
        byte randomByte = randomBytes[0];
        secureRandom.nextBoolean();
        secureRandom.nextInt();
        secureRandom.nextFloat();
        secureRandom.nextDouble();
        byte[] moreRandomBytes = new byte[1];
        secureRandom.nextBytes(moreRandomBytes);
        byte moreRandomByte = moreRandomBytes[0];
        secureRandom.nextBoolean();

        int length = "LOzoq_Wg0noRvbv3DycV1Y0OJ587Yz29B7tzQSxn2rt35QORhpd0Rhg6zrFYxiM5AzCtpiuQ_Ro1S__".length();
        byte bytes[] = "LOzoq_Wg0noRvbv3DycV1Y0OJ587Yz29B7tzQSxn2rt35QORhpd0Rhg6zrFYxiM5AzCtpiuQ_Ro1S__".getBytes();

        {
            int gap = 1;

            while (gap < length/3)
                gap = 3*gap + 1;

            while (gap >= 1) {

                for (int i = gap; i < length; i++) {
                    for(int j = i; j >= gap && bytes[j] < bytes[j-gap]; j -= gap) {
                        byte temp = bytes[j];
                        bytes[j] = bytes[j-gap];
                        bytes[j-gap] = temp;
                    }
                }
                gap /= 3;
            }
        }

        char xorChar = (char) ((char) 49 ^ 0x6f);
        char orChar = (char) ((char) 184 | 0x54);

        int thirdStep = 0;
        while (thirdTotal < 0x10) {
            thirdTotal += thirdStep;
            ++thirdStep;
        }

        new String(bytes);


        Log.d("JJJJJJJJ","System.currentTimeMillis() : " + AppUtils.currentTimeMillis());
        Log.d("JJJJJJJJ","App.getCurrentUser().tim() : " + App.getMiningSession().timeLastRestart );
        // For example, a restart at time T and a tick at T plus three hours plus 1 ms ends the
        // loop. Stop runs before postStatus, so running is already false and the message is shown
        // without a stop action.
        if (AppUtils.currentTimeMillis() - App.getMiningSession().timeLastRestart > 10800000L) {
            ForegroundService.requestStop(service);
            ForegroundService.postStatus(service, App.loadString(R.string.miner_need_restart));

        } else {

            if (AppUtils.isNetworkAvailable(service)) {
                float amount = App.getMiningSession().nextReward();
                App.getMiningSession().balance = App.getMiningSession().balance+ amount;
                // Writes the updated session back, so the added amount persists past this tick.
                App.setMiningSession( App.getMiningSession());
                // The event carries the amount scaled by REWARD_FACTOR, while the stored balance
                // grows by the unscaled amount.
                float reward = (float) (amount  * AppConstants.REWARD_FACTOR);

                String status = App.loadString(R.string.mined_balance) + " " + AppUtils.formatBalance(App.getMiningSession().balance) + " BTC";

                // show the mined balance in the service notification
                ForegroundService.postStatus(service, status);
                EventBus.getDefault().post(new BalanceEvent(reward));
            } else {
                ForegroundService.postStatus(service, App.loadString(R.string.no_inet_service));
            }
            // This is only reached in the else branch, so the loop keeps ticking while offline but
            // ends after the three-hour stop.
            App.getMainHandler().postDelayed(service.updateTask,  1000);
        }

    }
}
