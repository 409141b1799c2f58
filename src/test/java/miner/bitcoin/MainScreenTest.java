/*
 * Checks the main screen and its feed by running the app in Host with a session prepared for each
 * test: the balance and BTC price, the no-internet banner, the migrate and rate dialogs, share and
 * settings, the bottom menu, and the feed rows. user() stores the session and the privacy
 * acceptance before a Host is built, because the Host reloads them. A test restarts the app by
 * closing the host and building a new one. The price, promos and store ids come from the servers
 * StandInServer runs and from the stored config.
 */
package miner.bitcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import miner.bitcoin.adapter.FeedAdapter;
import miner.bitcoin.activity.MainActivity;
import miner.bitcoin.activity.OffersActivity;
import miner.bitcoin.activity.PayoutActivity;
import miner.bitcoin.activity.PlanActivity;
import miner.bitcoin.activity.ReferralActivity;
import miner.bitcoin.activity.SettingsActivity;
import miner.bitcoin.settings.AppSettings;
import miner.bitcoin.util.ConfigManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.sync.SyncTimestamps;

// Jobs 4 and 5: the main screen and its feed
public class MainScreenTest extends HostCase {
    // an agreed user with this balance; the migrate dialog is shown only when asked for
    private void user(float balance, boolean migrate) {
        // Starts from the stored session, so that values written earlier in the test, such as
        // migrateCounter, carry over.
        AppSettings s = stored();
        s.balance = balance;
        s.migrated = !migrate;
        App.setMiningSession(s);
        // With privacy accepted, launch goes straight to MainActivity instead of the privacy
        // screen.
        ConfigManager.getInstance().onPrivacyAccepted();
        host = new Host();
    }

    private void main() {
        assertTrue(host.launch() instanceof MainActivity);
    }

    private static AppSettings stored() {
        // A fresh load reads what the app has stored, so the checks test persisted values and not
        // the in-memory session.
        AppSettings s = new AppSettings();
        s.load();
        return s;
    }

    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets the shadow's active network, then sends the connectivity broadcast so receivers
        // react; settle() lets the banner update.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        host.app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        host.settle();
    }

    // lays out every feed row
    private RecyclerView feed() {
        RecyclerView rv = (RecyclerView) host.find("rvFeed");
        // Measuring and laying out at 1080 × 8000 px makes the RecyclerView bind a holder for
        // every row, so each row can be found by its position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv;
    }

    private static TextView row(RecyclerView rv, int position, int id) {
        // Needs feed() first, because holders exist only for laid-out rows.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    // Job 4: the balance in BTC and in USD at the BTC price fetched at start, which is stored
    @Test
    public void balanceShowsBtcAndUsdAtTheFetchedPrice() {
        user(0.001f, false);
        main();
        // Settles up to 20 times while waiting for the price reply, stopping once the stored price
        // equals the server's 43250.5.
        for (int i = 0; i < 20 && stored().priceBtcUsd != 43250.5f; i++) {
            host.settle(); // the price reply may come late
        }
        assertEquals(43250.5f, stored().priceBtcUsd, 0f);
        assertTrue(host.text("tvBalance").startsWith("0.001000000"));
        // 0.001 × 43250.5 = 43.2505; the float product rounds to 43.25050354, which is what nine
        // decimals show.
        assertTrue(host.text("tvBalance").contains("43.250503540")); // 0.001 BTC in USD
    }

    // Job 4: the no-internet banner follows connectivity, also at start
    @Test
    public void noInternetBannerFollowsConnectivity() {
        user(0f, false);
        main();
        // Robolectric starts with a connected network, so the banner starts hidden.
        assertEquals(View.GONE, host.find("llNoInet").getVisibility());
        setOnline(false);
        assertEquals(View.VISIBLE, host.find("llNoInet").getVisibility());
        setOnline(true);
        assertEquals(View.GONE, host.find("llNoInet").getVisibility());
        // The device stays offline across the restart, to check that the banner is set from the
        // state at start and not only when a change is broadcast.
        setOnline(false);
        host.close();
        host = new Host();
        main();
        assertEquals(View.VISIBLE, host.find("llNoInet").getVisibility());
    }

    // Job 4: the migrate dialog (at random, up to 16 times) opens the new app's store page and pays its bonus
    @Test
    public void migrateDialogOpensTheStorePagePaysTheBonusAndStopsAfterSixteenShows() {
        AppSettings s = stored();
        // The counter is stored as 15; user() loads it again, so the next dialog shown is the 16th
        // and last.
        s.migrateCounter = 15;
        App.setMiningSession(s);
        user(0f, true);
        Dialog migrate = null;
        // The dialog appears at random, so the app is restarted up to 30 times until one start
        // shows it.
        for (int i = 0; i < 30 && migrate == null; i++) {
            if (i > 0) {
                host.close();
                host = new Host();
            }
            main();
            Dialog d = ShadowDialog.getLatestDialog();
            // The migrate dialog is recognised by its btnInstall view, because the rate prompt may
            // be the latest dialog instead.
            migrate = d.isShowing() && d.findViewById(R.id.btnInstall) != null ? d : null;
        }
        assertEquals(16, stored().migrateCounter);
        host.tap("btnInstall");
        assertFalse(migrate.isShowing());
        assertEquals("market://details?id=my.miners.bitcoins", host.outside.getDataString());
        // The balance started at 0, so 1e-5 BTC is exactly the bonus.
        assertEquals(1e-5f, stored().balance, 1e-9f);
        // With the counter at 16 the migrate dialog does not return: across 8 restarts the latest
        // dialog is always the rate AlertDialog.
        for (int i = 0; i < 8; i++) {
            host.close();
            host = new Host();
            main();
            assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        }
    }

    // Job 4: the rate dialog at start opens the app's store page; none once a demo plan was granted
    @Test
    public void rateDialogOpensTheStorePageUnlessDemoWasGranted() {
        user(0f, false);
        main();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        assertEquals("Rate us", shadowOf(rate).getTitle().toString());
        // button1 is Android's id for an alert dialog's positive button.
        host.tap("button1");
        assertEquals("market://details?id=miner.bitcoin", host.outside.getDataString());
        assertTrue(host.back() instanceof MainActivity);
        host.close();
        AppSettings s = stored();
        s.demoPremium = true;
        App.setMiningSession(s);
        host = new Host();
        // Comparing the shown-dialog count before and after the start shows that no dialog was
        // added, the rate prompt included.
        int dialogs = ShadowDialog.getShownDialogs().size();
        main();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    // Job 4: share sends the store link through a chooser; settings opens with an interstitial
    @Test
    public void shareSendsTheStoreLinkAndSettingsShowsAnInterstitial() {
        user(0f, false);
        main();
        host.tap("ivShare");
        assertEquals(Intent.ACTION_CHOOSER, host.outside.getAction());
        Intent send = host.outside.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=miner.bitcoin"));
        host.back();
        // The count is read just before the tap, because other tests in the class also raise it.
        int shown = InterstitialAd.shownCount;
        assertTrue(host.tap("abSettings") instanceof SettingsActivity);
        assertEquals(shown + 1, InterstitialAd.shownCount);
    }

    // Job 4: the bottom menu: Home is the main screen, Referral and Payout open; Offers only once the config refresh is due
    @Test
    public void bottomMenuOpensEachScreenAndOffersOnlyWhenRefreshIsDue() {
        user(0f, false);
        main();
        assertTrue(host.find("llHome").isSelected());
        assertTrue(host.tap("llHome") instanceof MainActivity);
        assertTrue(host.tap("llReferal") instanceof ReferralActivity);
        assertTrue(host.back() instanceof MainActivity);
        assertTrue(host.tap("llWithdraw") instanceof PayoutActivity);
        assertTrue(host.back() instanceof MainActivity);
        host.close();
        host = new Host();
        // With interval I, a sync I - 60 s ago is not yet due and hides Offers, while one I + 1 s
        // ago is due and shows it. With the stored interval of 0, the first sync time lies 60 s in
        // the future.
        long interval = ServerConfig.getInstance().getRefreshIntervalMs();
        SyncTimestamps.getInstance().setLastSyncTime(System.currentTimeMillis() - interval + 60000);
        main();
        assertEquals(View.GONE, host.find("llOffers").getVisibility());
        host.close();
        host = new Host();
        SyncTimestamps.getInstance().setLastSyncTime(System.currentTimeMillis() - interval - 1000);
        main();
        assertEquals(View.VISIBLE, host.find("llOffers").getVisibility());
        assertTrue(host.tap("llOffers") instanceof OffersActivity);
    }

    // Job 5: the feed: the plan row, the config's promos (a tap on Install opens the store page), the native ad, the footer
    @Test
    public void feedShowsPlanPromosAdAndFooter() {
        user(0f, false);
        main();
        RecyclerView rv = feed();
        // Five rows: the plan, two promos, the native ad and the footer.
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals("Basic", row(rv, 0, R.id.tvCurPlanValue).getText().toString());
        // Basic earns 2e-9 BTC per second, shown with nine decimals.
        assertEquals("0.000000002 BTC/s", row(rv, 0, R.id.tvEarnRateValue).getText().toString());
        assertEquals("Coin Tracker", row(rv, 1, R.id.title).getText().toString());
        assertEquals("Wallet Lite", row(rv, 2, R.id.title).getText().toString());
        assertEquals("Sponsored app 1", row(rv, 3, R.id.title).getText().toString());
        assertTrue(rv.findViewHolderForAdapterPosition(4) instanceof FeedAdapter.FooterViewHolder);
        host.tap("installButton"); // the first promo's button passes its tap to its row
        assertEquals("market://details?id=com.example.promo", host.outside.getDataString());
    }

    // Job 5: Upgrade opens the plans; after buying Premium there the plan row shows it
    @Test
    public void upgradeThenPurchaseShowsTheNewPlanInThePlanRow() {
        user(0.002f, false);
        main();
        // Laying out the feed makes the plan row's tvUpgrade exist and show, so it can be tapped.
        feed();
        assertTrue(host.tap("tvUpgrade") instanceof PlanActivity);
        host.tap("onClickPremPlan");
        // The stored plan becomes 2 once Premium is bought.
        assertEquals(2, stored().plan);
        assertTrue(host.back() instanceof MainActivity);
        // Laid out again after returning, the plan row shows Premium at 4e-9 BTC/s, twice the
        // Basic rate.
        RecyclerView rv = feed();
        assertEquals("Premium", row(rv, 0, R.id.tvCurPlanValue).getText().toString());
        assertEquals("0.000000004 BTC/s", row(rv, 0, R.id.tvEarnRateValue).getText().toString());
    }
}
