/*
 * Shows a screen of offers beside the user's balance, and pays a satoshi reward when the user
 * opens an offer and stays away long enough. Clicking an offer opens its URL, records the click
 * and starts a timer; onResume checks that timer, adds the reward to the mining session and shows
 * it for three seconds. EventBus events refresh the balance only while the activity is started. A
 * connectivity receiver, alive from onCreate to onDestroy, switches between the offer list and the
 * no-internet panel.
 */
package miner.bitcoin.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norririo.noise.MixedNoise;
import com.app.noise.NoiseGenerator;
import com.google.android.gms.ads.AdView;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.adapter.OfferAdapter;
import miner.bitcoin.event.BalanceEvent;
import miner.bitcoin.event.MiningEvent;
import miner.bitcoin.event.RewardEvent;
import miner.bitcoin.receiver.NetworkStateReceiver;
import miner.bitcoin.settings.AppSettings;
import miner.bitcoin.util.AdViewLoader;
import miner.bitcoin.util.AppConstants;
import miner.bitcoin.util.AppUtils;
import miner.bitcoin.view.AppRecyclerView;
import serverconfig.great.app.serverconfig.model.OfferDetails;
import serverconfig.great.app.serverconfig.model.tracking.OfferTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OffersActivity extends AppCompatActivity implements OfferAdapter.OnOfferClickListener, NetworkStateReceiver.NetworkListener {

    @BindView(R.id.llNoInet)
    protected ViewGroup llNoInet;
    @BindView(R.id.tvBalance)
    protected TextView tvBalance;
    @BindView(R.id.abClose)
    protected ImageView abClose;
    @BindView(R.id.adView)
    public AdView adView;
    @BindView(R.id.emptyView)
    protected LinearLayout emptyView;
    @BindView(R.id.rvItems)
    public AppRecyclerView rvItems;

    private OfferAdapter adapter;
    /**
     * -1 means no offer click is pending; onOfferClick sets it and onResume clears it.
     */
    private long lastPausedTime = -1;
    /**
     * Minimum time away, in seconds, before onResume pays a reward.
     */
    private int timeoutSeconds = 5;
    private NetworkStateReceiver networkReceiver;
    // true while the earned reward is shown in place of the balance
    private boolean balanceShown = false;

    /**
     * Reads the balance from the current mining session each time, so it reflects whatever
     * addBalance last stored.
     */
    private void updateBalance() {
        AppSettings miningSession = App.getMiningSession();
        final float balance = miningSession.balance;
        tvBalance.setText(AppUtils.formatBalance(balance) + "");
    }

    @OnClick(R.id.abClose)
    public void onCloseClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();
        overridePendingTransition(R.anim.no_change, R.anim.slide_down_info);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(networkReceiver);
        // Removes whichever runnable balanceUpdater holds now, which after a reward is the delayed
        // one posted by showBalance.
        App.getMainHandler().removeCallbacks(balanceUpdater);
    }

    /**
     * A plain refresh at first; showBalance replaces it with a runnable that also clears
     * balanceShown.
     */
    private Runnable balanceUpdater = new Runnable() {
        @Override
        public void run() {
            updateBalance();
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Balance events arrive only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MiningEvent event) {
        // Keeps the reward message on screen until the delayed runnable clears the flag.
        if (balanceShown) {
            return;
        }
        updateBalance();
        MixedNoise.runMixed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardEvent event) {
        if (balanceShown) {
            return;
        }
        updateBalance();
        NoiseGenerator.generateNoise();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BalanceEvent event) {
        if (balanceShown) {
            return;
        }
        updateBalance();
    }

    @Override
    public void onOfferClick(OfferDetails offerDetails) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(offerDetails.url));
        startActivity(i);
        // Any failure while recording the click is ignored, so the reward timer below is still
        // set.
        try {
            offerDetails.setClicked(true);
            OfferTracker.save(offerDetails);
        } catch (Throwable ignore) {
        }

        this.timeoutSeconds = 5;
        // The timer starts at the click, not at onPause, so time spent before leaving counts
        // toward the timeout.
        lastPausedTime = System.currentTimeMillis();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offrers_activity);
        ButterKnife.bind(this);
        networkReceiver = new NetworkStateReceiver();
        networkReceiver.setListener(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reward the user only after staying away on the opened offer long enough
        if (lastPausedTime != -1 && System.currentTimeMillis() - lastPausedTime > timeoutSeconds * 1000) {
            double satoshi = AppConstants.getOfferSatoshi();
            double amount = AppConstants.satoshiRate * satoshi;

            AppSettings miningSession = App.getMiningSession();
            // The balance is read before addBalance, so the message shows the earlier value next
            // to the satoshi earned.
            float balance = miningSession.balance;
            miningSession.addBalance(amount);
            App.setMiningSession(miningSession);

            showBalance(balance, (int) satoshi);
        }
        // Cleared whether or not a reward was paid, so each click can pay at most once.
        lastPausedTime = -1;
    }

    private void initViews() {

        AppUtils.setTint(abClose, App.getAppContext().getResources().getColor(R.color.white));
        updateBalance();

        adapter = new OfferAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(rvItems.getContext(), LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(layoutManager);
        rvItems.setHasFixedSize(true);
        rvItems.setAdapter(adapter);

        // Both calls check connectivity separately; afterward the receiver callbacks keep the list
        // and panel in step.
        adapter.setOffersVisible(AppUtils.isOnline(this));
        setNoInternetVisible(!AppUtils.isOnline(this));

        // The empty view appears when the adapter has no items to show, for example while offers
        // are hidden.
        rvItems.setEmptyView(emptyView);

        AdViewLoader.loadWithRetry(this.adView);
    }

    private void setNoInternetVisible(boolean b) {
        if (b) {
            llNoInet.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the panel from the layout instead of only hiding it.
            llNoInet.setVisibility(View.GONE);
        }
    }

    private void showBalance(float balance, int satoshi) {
        String message = AppUtils.formatBalance(balance) + "" + satoshi + " satoshi";
        tvBalance.setText(message);

        balanceShown = true;

        // after 3 seconds the regular balance is shown again; onDestroy removes the pending task
        balanceUpdater = new Runnable() {
            @Override
            public void run() {
                balanceShown = false;
                NoiseGenerator.sortStringBytes();
                updateBalance();
            }
        };
        // Posted on the main handler, so the runnable touches the views on the UI thread.
        App.getMainHandler().postDelayed(balanceUpdater, 3000);
    }

    @Override
    public void onNetworkConnected() {
        adapter.setOffersVisible(true);
        setNoInternetVisible(false);
    }

    @Override
    public void onNetworkDisconnected() {
        adapter.setOffersVisible(false);
        setNoInternetVisible(true);
    }
}
