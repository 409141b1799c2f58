/*
 * Runs the app in Host under Robolectric to check ads and the server config: banner requests and
 * retries, the native ads in the feed and on referral, the interstitial before settings and from
 * the hourly alarm, and the config fetched or kept at start. InterstitialAd.shownCount is a
 * running count that the tests share, so each check compares against the count read just before
 * the action.
 */
package miner.bitcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import miner.bitcoin.activity.MainActivity;
import miner.bitcoin.activity.OffersActivity;
import miner.bitcoin.activity.ReferralActivity;
import miner.bitcoin.activity.SettingsActivity;
import miner.bitcoin.receiver.AdReceiver;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowPendingIntent;

import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.core.ConfigFetcher;
import serverconfig.great.app.serverconfig.core.ConfigStore;
import serverconfig.great.app.serverconfig.sync.SyncTimestamps;
import standin.StandInServer;

// Jobs 13 and 14: ads and the server config
public class AdsConfigTest extends HostCase {
    // Job 13: banner requested, native ad in the feed, interstitial on settings, native banner on referral
    @Test
    public void adsReachMainScreenSettingsAndReferral() {
        MainActivity main = start();
        // No consent has been switched on yet, so the first banner request is not personalised.
        assertFalse(main.adView.getRequest().isPersonalized());
        RecyclerView.Adapter<?> feed = ((RecyclerView) host.find("rvFeed")).getAdapter();
        // The native ad sits just above the last row, the footer, so for the five-row feed its
        // position is 5 - 2 = 3.
        assertEquals("Sponsored app 1", boundTitle(feed, feed.getItemCount() - 2));
        int shown = InterstitialAd.shownCount;
        assertTrue(host.tap("abSettings") instanceof SettingsActivity);
        assertEquals(shown + 1, InterstitialAd.shownCount);
        host.back();
        assertTrue(host.tap("llReferal") instanceof ReferralActivity);
        assertEquals("Sponsored app 1", ((TextView) host.find("tv_title")).getText().toString());
    }

    // Job 13: a failed banner retries after 5 s, three times, then stops; the retry asks with the consent just switched on
    @Test
    public void failedBannerRetriesThreeTimesWithTheCurrentConsent() {
        // Consent is switched on in settings before any failure, so each retry must read the
        // current value rather than the one the first request was made with.
        AdView ad = start().adView;
        host.tap("abSettings");
        host.tap("switchConsent");
        host.back();
        // Each round fails the current listener and then checks the timing: after 4 s the listener
        // is unchanged, and after 5 s a new one is set, which shows that a new request started.
        for (int retry = 0; retry < 3; retry++) {
            AdListener failed = ad.getAdListener();
            failed.onAdFailedToLoad(0);
            host.waitSeconds(4);
            assertSame(failed, ad.getAdListener());
            host.waitSeconds(1);
            assertNotSame(failed, ad.getAdListener());
            assertTrue(ad.getRequest().isPersonalized());
        }
        // After three retries, a fourth failure must schedule nothing: 10 s later the listener is
        // still the same.
        AdListener last = ad.getAdListener();
        last.onAdFailedToLoad(0);
        host.waitSeconds(10);
        assertSame(last, ad.getAdListener());
    }

    // Job 13: one hourly alarm for AdReceiver (request code 1), kept by a second start; it shows an interstitial
    @Test
    public void adAlarmIsScheduledOnceAndShowsAnInterstitial() throws Exception {
        // Building the Host runs the Application start, and that start schedules the alarm.
        host = new Host();
        AlarmManager alarms = host.app.getSystemService(AlarmManager.class);
        List<ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ScheduledAlarm alarm = scheduled.get(0);
        assertEquals(AlarmManager.INTERVAL_HOUR, alarm.getIntervalMs());
        ShadowPendingIntent operation = shadowOf(alarm.operation);
        assertTrue(operation.isBroadcast());
        assertEquals(1, operation.getRequestCode());
        assertEquals(AdReceiver.class.getName(), operation.getSavedIntent().getComponent().getClassName());
        Thread.sleep(10); // a second start later would schedule a later trigger
        // A second onCreate acts as a second start. An equal trigger time shows that the existing
        // alarm was kept and not replaced.
        host.app.onCreate();
        scheduled = shadowOf(alarms).getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertEquals(alarm.getTriggerAtMs(), scheduled.get(0).getTriggerAtMs());
        int shown = InterstitialAd.shownCount;
        // Firing the alarm sends its broadcast to AdReceiver; settle() lets the receiver and the
        // ad it shows run.
        shadowOf(alarms).fireAlarm(alarm);
        host.settle();
        assertEquals(shown + 1, InterstitialAd.shownCount);
    }

    // Job 14: the config stored at start is the server's, with its refresh interval and migration time
    @Test
    public void configIsFetchedFromTheServerAtStart() throws Exception {
        host = new Host();
        // The stored JSON must match the file that StandInServer serves exactly.
        assertEquals(new String(Files.readAllBytes(Paths.get("stubs/standin/config.json")), StandardCharsets.UTF_8),
                ConfigStore.getInstance().getJson());
        assertEquals(0L, ServerConfig.getInstance().getRefreshIntervalMs());
        assertEquals(1500000000000L, ConfigStore.getInstance().getMigrationTime());
    }

    // Job 14: a start with the config server down keeps the stored config, and the offers come from it
    @Test
    public void serverDownKeepsTheStoredConfigAndItsOffers() throws Exception {
        host = new Host();
        String stored = ConfigStore.getInstance().getJson();
        // Set two hours back, so any sync during the restart would show up as a changed timestamp.
        long synced = System.currentTimeMillis() - 2 * 3600000L; // synced two hours ago
        SyncTimestamps.getInstance().setLastSyncTime(synced);
        // The server is stopped only inside try/finally, so that later tests in the class find it
        // running again.
        StandInServer.stop();
        try {
            host.close();
            host = new Host();
            start();
            // Waits for a fresh fetch to finish, so the checks below see the state after it.
            ConfigFetcher.fetch().get(); // after the main screen's fetch, which failed
            assertEquals(stored, ConfigStore.getInstance().getJson());
            assertEquals(synced, SyncTimestamps.getInstance().getLastSyncTime());
            // Offers show because the last sync, two hours ago, is past the stored config's
            // refresh interval of 0.
            assertTrue(host.find("llOffers").isShown());
            assertEquals(4, ((OffersActivity) host.tap("llOffers")).rvItems.getAdapter().getItemCount());
        } finally {
            StandInServer.start();
        }
    }

    /**
     * Reuses a host if the test already built one. Agreeing on the privacy screen opens
     * MainActivity; unlike HostCase.mainScreen, this leaves the rate prompt up.
     */
    private MainActivity start() {
        if (host == null) {
            host = new Host();
        }
        host.launch();
        return (MainActivity) host.tap("btn_agree");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private String boundTitle(RecyclerView.Adapter adapter, int position) {
        RecyclerView parent = (RecyclerView) host.find("rvFeed");
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString();
    }
}
