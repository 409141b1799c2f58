/*
 * Supplies the shared bottom menu for the app's screens: a subclass sets its content view in
 * initLayout, then the menu views are bound and styled. Each menu tap opens its screen with a
 * slide-up animation and, on Lollipop or later, a shared-element transition from the tapped icon.
 * Home and Back from any screen other than MainActivity lead back to MainActivity with a
 * slide-down. The offers entry shows only when the time since the last recorded sync exceeds the
 * configured refresh interval.
 */
package miner.bitcoin.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.nav.NavigationHook;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.util.TintHelper;

import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.sync.SyncTimestamps;

/**
 * A subclass's layout must contain every view id bound below, because ButterKnife fails when a
 * required binding finds no view.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @BindView(R.id.llHome)
    protected LinearLayout llHome;

    @BindView(R.id.llOffers)
    protected LinearLayout llOffers;

    @BindView(R.id.llReferal)
    protected LinearLayout llReferal;

    @BindView(R.id.llWithdraw)
    protected LinearLayout llWithdraw;

    @BindView(R.id.tvReferrals)
    protected TextView tvReferrals;

    @BindView(R.id.tvOffers)
    protected TextView tvOffers;

    @BindView(R.id.tvWithdraw)
    protected TextView tvWithdraw;

    @BindView(R.id.ivHome)
    protected ImageView ivHome;

    @BindView(R.id.ivReferral)
    protected ImageView ivReferral;

    @BindView(R.id.ivOffers)
    protected ImageView ivOffers;

    @BindView(R.id.ivWithdraw)
    protected ImageView ivWithdraw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before bind, since ButterKnife looks the views up in the content view that
        // initLayout sets.
        initLayout();

        ButterKnife.bind(this);

        // Runs after binding because it uses the bound views.
        setupMenu();
    }

    protected abstract void initLayout();

    private void setupMenu() {

        // Checked only at creation, so the offers entry does not appear while the screen stays
        // open, even after the interval passes.
        if (isRefreshDue()) {
            llOffers.setVisibility(View.VISIBLE);
        } else {
            llOffers.setVisibility(View.GONE);
        }

        // All four icons share the same pair of colours; only the drawable differs.
        ivReferral.setImageDrawable(TintHelper.tint(
                App.getAppContext().getResources().getDrawable(R.drawable.ref_small),
                App.getAppContext().getResources().getColor(R.color.menu_unselected),
                App.getAppContext().getResources().getColor(R.color.white)));

        ivHome.setImageDrawable(TintHelper.tint(
                App.getAppContext().getResources().getDrawable(R.drawable.miner_small),
                App.getAppContext().getResources().getColor(R.color.menu_unselected),
                App.getAppContext().getResources().getColor(R.color.white)));

        ivWithdraw.setImageDrawable(TintHelper.tint(
                App.getAppContext().getResources().getDrawable(R.drawable.withdraw_small),
                App.getAppContext().getResources().getColor(R.color.menu_unselected),
                App.getAppContext().getResources().getColor(R.color.white)));

        ivOffers.setImageDrawable(TintHelper.tint(
                App.getAppContext().getResources().getDrawable(R.drawable.offer_small),
                App.getAppContext().getResources().getColor(R.color.menu_unselected),
                App.getAppContext().getResources().getColor(R.color.white)));

        // Only MainActivity marks an entry selected; other screens leave every entry unselected.
        if (this instanceof MainActivity) {
            llHome.setSelected(true);
        }
    }

    @OnClick(R.id.llReferal)
    public void onReferralClicked() {
        startActivityWithTransition(new Intent(this, ReferralActivity.class), ivReferral);
        // Called right after starting so that this window animation replaces the default one for
        // this launch.
        overridePendingTransition(R.anim.slide_up_info, R.anim.no_change);
    }

    @OnClick(R.id.llHome)
    public void onHomeClicked() {
        // MainActivity ignores the tap; other screens finish and reveal whatever lies beneath them
        // in the back stack.
        if (!(this instanceof MainActivity)) {
            finish();
            overridePendingTransition(R.anim.no_change, R.anim.slide_down_info);
        }
    }

    @OnClick(R.id.llWithdraw)
    public void onPayoutClicked() {
        startActivityWithTransition(new Intent(this, PayoutActivity.class), ivWithdraw);
        overridePendingTransition(R.anim.slide_up_info, R.anim.no_change);
    }

    @OnClick(R.id.llOffers)
    public void onOffersClicked() {
        startActivityWithTransition(new Intent(this, OffersActivity.class), ivOffers);
        overridePendingTransition(R.anim.slide_up_info, R.anim.no_change);
    }

    protected void startActivityWithTransition(Intent intent, ImageView icon) {
        // Scene transitions need API 21, so older devices start the activity without one. The
        // target screen must use the icon's transition name to receive the shared element.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String nextActivityTransitionName =
                    ViewCompat.getTransitionName(icon);

            // Shared-element transition from the menu icon to the next screen
            ActivityOptionsCompat activityOptions =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, icon, nextActivityTransitionName);
            startActivity(intent, activityOptions.toBundle());
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        if (this instanceof MainActivity) {
            super.onBackPressed();
        } else {
            // Starts MainActivity and finishes this screen instead of popping the back stack, so
            // Back from a secondary screen always lands on MainActivity.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            NavigationHook.onBack();
            overridePendingTransition(R.anim.no_change, R.anim.slide_down_info);
        }
    }

    @Override
    public void finish() {
        super.finish();

    }

    /**
     * Example: with a 60000 ms interval and a last sync 61000 ms ago, 61000 > 60000 returns true;
     * at exactly 60000 ms it returns false.
     */
    public static boolean isRefreshDue() {
        return System.currentTimeMillis() - SyncTimestamps.getInstance().getLastSyncTime() > ServerConfig.getInstance().getRefreshIntervalMs();
    }
}
