package miner.bitcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import miner.bitcoin.activity.MainActivity;
import miner.bitcoin.activity.PayoutActivity;
import miner.bitcoin.settings.AppSettings;
import miner.bitcoin.util.ConfigManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

// Job 3: mining
public class MiningTest extends HostCase {
    private void startMining() {
        AppSettings s = new AppSettings();
        s.load();
        s.migrated = true;
        App.setMiningSession(s);
        ConfigManager.getInstance().onPrivacyAccepted();
        host = new Host();
        assertTrue(host.launch() instanceof MainActivity);
        host.tap("ivStartStop");
    }

    private Notification note() {
        return shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(33);
    }

    private static String text(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private static float stored() {
        AppSettings s = new AppSettings();
        s.load();
        return s.balance;
    }

    // Job 3: start runs the foreground service, each second adds the reward and shows it; the notification's action stops
    @Test
    public void startMinesEachSecondUntilTheNotificationStopsIt() throws Exception {
        startMining();
        assertTrue(host.service.isRunning());
        assertEquals("Miner is running", host.text("tvMiningLeftTime"));
        Notification first = shadowOf(host.service).getLastForegroundNotification();
        assertEquals("Miner is starting…", text(first));
        // a channel of importance NONE would block the status and its stop action
        NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(manager.getNotificationChannel(first.getChannelId()).getImportance() > NotificationManager.IMPORTANCE_NONE);
        host.waitSeconds(3);
        assertEquals(6e-9f, App.getMiningSession().balance, 1e-12f);
        assertEquals(6e-9f, stored(), 1e-12f);
        assertEquals("Mined: 0.000000006 BTC", text(note()));
        assertTrue(host.text("tvBalance").startsWith("0.000000006"));
        Notification.Action stop = note().actions[0];
        assertEquals("Stop mining", stop.title.toString());
        assertEquals("lsd_stop_mining", shadowOf(stop.actionIntent).getSavedIntent().getAction());
        stop.actionIntent.send();
        host.settle();
        assertFalse(host.service.isRunning());
        assertTrue(shadowOf(host.service).isStoppedBySelf());
        assertNull(note());
        assertEquals("Miner is stopped", host.text("tvMiningLeftTime"));
        host.waitSeconds(2);
        assertEquals(6e-9f, App.getMiningSession().balance, 1e-12f);
    }

    // Job 3: a main screen opened from the notification learns from the bound service that mining runs; its button stops
    @Test
    public void screenOpenedFromTheNotificationFollowsTheServiceAndItsButtonStops() throws Exception {
        startMining();
        Activity first = host.top();
        assertTrue(host.tap("llWithdraw") instanceof PayoutActivity);
        host.waitSeconds(2);
        note().contentIntent.send();
        Activity main = host.settle();
        assertTrue(main instanceof MainActivity && main != first);
        assertEquals("Miner is running", host.text("tvMiningLeftTime"));
        assertTrue(host.text("tvBalance").startsWith("0.000000004"));
        host.waitSeconds(1);
        assertTrue(host.text("tvBalance").startsWith("0.000000006"));
        assertTrue(host.tap("ivStartStop") == main);
        assertFalse(host.service.isRunning());
        assertEquals("Miner is stopped", host.text("tvMiningLeftTime"));
        host.waitSeconds(2);
        assertEquals(6e-9f, App.getMiningSession().balance, 1e-12f);
    }

    // Job 3 rule: a miner started more than 3 hours ago stops at its next tick and asks for a restart
    @Test
    public void pastThreeHoursItStopsAndAsksForRestart() {
        startMining();
        host.waitSeconds(1);
        App.getMiningSession().timeLastRestart -= 3 * 3600 * 1000L; // the app's clock is the wall clock
        host.waitSeconds(1);
        assertFalse(host.service.isRunning());
        assertEquals(2e-9f, App.getMiningSession().balance, 1e-12f);
        assertEquals("Please restart the miner", text(note()));
        assertNull(note().actions);
        assertEquals("Miner is stopped", host.text("tvMiningLeftTime"));
        host.waitSeconds(2);
        assertEquals(2e-9f, App.getMiningSession().balance, 1e-12f);
    }

    // Job 3 rule: without network the notification says so and nothing is mined; mining resumes when it is back
    @Test
    public void offlineItMinesNothingAndSaysSo() {
        startMining();
        ConnectivityManager cm = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        host.waitSeconds(2);
        assertTrue(host.service.isRunning());
        assertEquals(0f, App.getMiningSession().balance, 0f);
        assertEquals("No internet connection, mining paused", text(note()));
        shadowOf(cm).setActiveNetworkInfo(online);
        host.waitSeconds(1);
        assertEquals(2e-9f, App.getMiningSession().balance, 1e-12f);
        assertEquals("Mined: 0.000000002 BTC", text(note()));
    }
}
