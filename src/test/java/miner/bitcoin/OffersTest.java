package miner.bitcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import miner.bitcoin.activity.OffersActivity;
import miner.bitcoin.adapter.OfferAdapter;
import miner.bitcoin.ads.WebViewOfferActivity;
import miner.bitcoin.util.AppUtils;

import org.junit.Test;

import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.model.OfferDetails;
import serverconfig.great.app.serverconfig.model.OfferRecord;
import serverconfig.great.app.serverconfig.model.store.OfferStore;
import serverconfig.great.app.serverconfig.model.tracking.OfferTracker;
import serverconfig.great.app.serverconfig.sync.SyncTimestamps;

// Jobs 9 and 12: offers and the offer web page
public class OffersTest extends HostCase {
    private static final String OFFER1 = "https://example.com/offer1";
    private static final String OFFER3 = "https://example.com/offer3";
    private static final String OFFER5 = "https://example.com/offer5";
    // Job 9: the menu entry once the refresh is due, four offers, a tap opens and counts, back after 5 s pays
    @Test
    public void offerTapOpensItAndBackAfterFiveSecondsPaysTheReward() {
        OffersActivity offers = openOffers();
        assertEquals(Set.of("Puzzle Quest", "Word Garden", "Fit Steps", "News Daily"), titles(offers.rvItems.getAdapter()));
        host.tap("installButton"); // the button passes its tap to its row
        String url = host.outside.getDataString();
        assertEquals(1, offer(url).getClicks());
        host.waitSeconds(6);
        host.back();
        assertEquals(5e-7, App.getMiningSession().balance, 1e-12);
        assertTrue(balanceText().endsWith("50 satoshi"));
        host.waitSeconds(3);
        assertEquals(AppUtils.formatBalance(App.getMiningSession().balance), balanceText());
        host.close();
        host = new Host();
        assertEquals(1, offer(url).getClicks());
        assertEquals(5e-7, App.getMiningSession().balance, 1e-12);
    }

    // Job 9: back within 5 s pays nothing; offline shows the banner and hides the rows, online again restores them
    @Test
    public void earlyBackPaysNothingAndOfflineHidesOffers() {
        openOffers();
        host.tap("constraint");
        host.waitSeconds(4);
        host.back();
        assertEquals(0f, App.getMiningSession().balance, 0f);
        assertEquals(AppUtils.formatBalance(0), balanceText());
        ConnectivityManager cm = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        host.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.waitSeconds(1);
        assertTrue(host.find("llNoInet").isShown());
        assertFalse(host.find("constraint").isShown());
        shadowOf(cm).setActiveNetworkInfo(online);
        host.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitForRows();
        assertFalse(host.find("llNoInet").isShown());
    }

    // Job 9: only offers clicked fewer than 5 times and not processed, at most four
    @Test
    public void listSkipsOffersClickedFiveTimesOrProcessedAndKeepsFour() {
        host = new Host();
        OfferStore.save(new OfferRecord(OFFER5, 1));
        assertEquals(5, ServerConfig.getOffers().size());
        assertEquals(4, new OfferAdapter(o -> { }).getItemCount());
        click(OFFER1, 4);
        click("https://example.com/offer2", 5);
        OfferStore.save(new OfferRecord(OFFER5, 0));
        assertEquals(Set.of("Puzzle Quest", "Fit Steps", "News Daily"), titles(new OfferAdapter(o -> { })));
    }

    // Job 12: loads the url; each finished page lowers its offer's remaining count, until it leaves the list; back closes
    @Test
    public void offerPageCountsFinishedPagesAndBackCloses() {
        host = new Host();
        Intent intent = new Intent(host.app, WebViewOfferActivity.class).putExtra("url", OFFER3);
        WebViewOfferActivity page = (WebViewOfferActivity) host.launch(intent);
        assertEquals(OFFER3, shadowOf(page.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        client.onPageFinished(page.webView, OFFER3);
        assertEquals(1, OfferStore.findByUrl(OFFER3).remaining);
        client.onPageFinished(page.webView, "https://example.com/elsewhere");
        assertNull(OfferStore.findByUrl("https://example.com/elsewhere"));
        client.onPageFinished(page.webView, OFFER3);
        assertEquals(0, OfferStore.findByUrl(OFFER3).remaining);
        assertFalse(titles(new OfferAdapter(o -> { })).contains("Fit Steps"));
        host.tap("ivBack");
        assertNull(host.top());
    }

    private OffersActivity openOffers() {
        host = new Host();
        // the last sync is older than the refresh interval (the app's clock is the wall clock)
        SyncTimestamps.getInstance().setLastSyncTime(System.currentTimeMillis() - ServerConfig.getInstance().getRefreshIntervalMs() - 1000);
        host.launch();
        host.tap("btn_agree");
        assertTrue(host.find("llOffers").isShown());
        OffersActivity offers = (OffersActivity) host.tap("llOffers");
        waitForRows();
        return offers;
    }

    // Rows show once Picasso calls back on the icon load (its dispatcher batches replies for 200 ms)
    private void waitForRows() {
        for (int i = 0; i < 10 && !host.find("constraint").isShown(); i++) {
            host.waitSeconds(1);
        }
        assertTrue(host.find("constraint").isShown());
    }

    private String balanceText() {
        return ((TextView) host.find("tvBalance")).getText().toString();
    }

    private static OfferDetails offer(String url) {
        return ServerConfig.getOffers().stream().filter(o -> o.url.equals(url)).findFirst().get();
    }

    private static void click(String url, int times) {
        for (int i = 0; i < times; i++) {
            OfferDetails o = offer(url);
            o.setClicked(true);
            OfferTracker.save(o);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Set<String> titles(RecyclerView.Adapter adapter) {
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(host.app), adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.offer_title)).getText().toString());
        }
        return titles;
    }
}
