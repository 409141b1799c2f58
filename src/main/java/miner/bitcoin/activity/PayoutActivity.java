package miner.bitcoin.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.balance.hook.BalanceHook;
import com.explanation.hook.ExplanationHook;
import com.google.android.gms.ads.AdView;
import com.payout.hook.PayoutHook;
import com.start.hook.StartHook;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.event.MiningStoppedEvent;
import miner.bitcoin.event.BalanceEvent;
import miner.bitcoin.event.MiningStartedEvent;
import miner.bitcoin.settings.AppSettings;
import miner.bitcoin.util.AdViewLoader;
import miner.bitcoin.util.AppConstants;
import miner.bitcoin.util.AppUtils;
import miner.bitcoin.util.RandomText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayoutActivity extends AppCompatActivity {

    @BindView(R.id.tv_balance)
    protected TextView tvBalance;
    @BindView(R.id.tv_explanation)
    protected TextView tvExplanation;
    @BindView(R.id.btn_get_btc)
    protected Button btnGetBtc;
    @BindView(R.id.btn_wallet)
    protected EditText etWallet;
    @BindView(R.id.ll_explanations)
    protected LinearLayout llExplanations;
    @BindView(R.id.eb_ref)
    protected ImageView ebRef;
    @BindView(R.id.ab_close)
    protected ImageView abClose;
    @BindView(R.id.iv_warning)
    protected ImageView ivWarning;
    @BindView(R.id.iv_icon)
    protected ImageView ivIcon;
    @BindView(R.id.adView)
    public AdView adView;
    @BindView(R.id.ll_wallet)
    public LinearLayout llWallet;
    @BindView(R.id.ll_withdrawals)
    public LinearLayout llWithdrawals;

    private void setupViews() {
        AppUtils.tintIcon(ebRef, App.getAppContext().getResources().getColor(R.color.white));
        AppUtils.tintIcon(abClose, App.getAppContext().getResources().getColor(R.color.white));
        AppUtils.tintIcon(ivIcon, App.getAppContext().getResources().getColor(R.color.fabcolor));
        AppUtils.tintIcon(ivWarning, App.getAppContext().getResources().getColor(R.color.fabcolor));

        AppSettings settings = App.getMiningSession();
        this.etWallet.setText(settings.wallet);

        updateBalance();

        showPayoutExplanation();

        if (settings.balance < AppConstants.minPayout) {
            this.btnGetBtc.setEnabled(false);
            this.llExplanations.setVisibility(View.VISIBLE);
        } else {
            this.btnGetBtc.setEnabled(true);
            this.llExplanations.setVisibility(View.GONE);
        }

        AdViewLoader.loadWithRetry(adView);

        showWithdrawals();

    }

    @OnClick(R.id.btn_get_btc)
    public void clickPayout() {

        if (App.getMiningSession().balance >= AppConstants.minPayout) {

            if (etWallet.getText() == null || etWallet.getText().length() == 0) {
                Toast.makeText(this, "Enter wallet address", Toast.LENGTH_LONG).show();
                return;
            }

            PayoutHook.onPayout();

            Toast.makeText(this, R.string.money_send, Toast.LENGTH_LONG).show();

            AppSettings settings = App.getMiningSession();

            settings.balanceUnreal = settings.balance;
            settings.balanceUnrealTime = AppUtils.currentTime();
            settings.balance = 0;
            App.setMiningSession(settings);

            showWithdrawals();

            updateBalance();

        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.payout_activity);
        ButterKnife.bind(this);

        setupViews();
    }

    @Override
    protected void onStart() {
        super.onStart();

        StartHook.onStart();

        EventBus.getDefault().register(this);
    }

    // Called on the main thread when an event is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BalanceEvent event) {
        updateBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MiningStartedEvent event) {
        updateBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MiningStoppedEvent event) {
        updateBalance();
    }

    private void updateBalance() {
        AppSettings settings = App.getMiningSession();
        float balance = settings.balance;
        BalanceHook.onBalance();
        this.tvBalance.setText(AppUtils.formatAmount(balance) + "");
    }

    @Override
    protected void onPause() {
        super.onPause();

        AppSettings settings = App.getMiningSession();
        settings.wallet = etWallet.getText().toString();
        App.setMiningSession(settings);

    }


    private void showPayoutExplanation() {
        String boldText = App.getAppContext().getResources().getString(R.string.why_cannot_payout);
        String suffix = App.getAppContext().getResources().getString(R.string.why_cannot_payout_suffix, AppConstants.minPayout);

        ForegroundColorSpan boldSpan = new ForegroundColorSpan(App.getAppContext().getResources().getColor(R.color.secondary_text));
        ForegroundColorSpan suffixSpan = new ForegroundColorSpan(App.getAppContext().getResources().getColor(R.color.fabcolor));

        int boldLength = boldText.length();
        String text = boldText + " " + suffix;

        Spannable spannable = new SpannableString(text);
        spannable.setSpan(boldSpan, 0, boldLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(suffixSpan, boldLength, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        this.tvExplanation.setText(spannable);

        ExplanationHook.onExplanation();
    }

    private void showWithdrawals() {
        llWithdrawals.removeAllViews();

        AppSettings settings = App.getMiningSession();

        if (settings.balanceUnreal>0) {
            final TextView textView = new TextView(PayoutActivity.this);
            textView.setTextColor(App.getAppContext().getResources().getColor(R.color.secondary_text));

            long unrealInterval = System.currentTimeMillis() - settings.balanceUnrealTime;

            if (unrealInterval < 1000 * 60 * 60 * 120) {
                textView.setText(AppUtils.formatTime(settings.balanceUnrealTime) + "  Pending: " + AppUtils.formatAmount(settings.balanceUnreal));
            }else if (unrealInterval < 1000 * 60 * 60 * 240) {
                textView.setText(AppUtils.formatTime(settings.balanceUnrealTime) + "  Approved: " + AppUtils.formatAmount(settings.balanceUnreal));
            }else if (unrealInterval < 1000 * 60 * 60 * 360) {
                textView.setText(AppUtils.formatTime(settings.balanceUnrealTime) + "  In Processing: " + AppUtils.formatAmount(settings.balanceUnreal));
            }else {
                textView.setText(AppUtils.formatTime(settings.balanceUnrealTime) + "  Sent: " + AppUtils.formatAmount(settings.balanceUnreal) + "\nTrans id: " + RandomText.randomCode() + "..");
            }
            llWithdrawals.addView(textView);
        }else {
            final TextView textView = new TextView(PayoutActivity.this);
            textView.setTextColor(App.getAppContext().getResources().getColor(R.color.secondary_text));

            textView.setText(R.string.payout_will_be_here);

            llWithdrawals.addView(textView);
        }


    }

    @OnClick(R.id.ab_close)
    public void onCloseClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();
        overridePendingTransition(R.anim.no_change, R.anim.slide_down_info);
    }

}
