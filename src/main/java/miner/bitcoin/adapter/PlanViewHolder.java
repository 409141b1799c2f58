/*
 * Shows the current mining plan and its earn rate, read from App.getMiningSession().plan. A tap on
 * the upgrade text is forwarded to the feed's openPlans callback.
 */
package miner.bitcoin.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import miner.bitcoin.App;
import miner.bitcoin.R;

public class PlanViewHolder extends RecyclerView.ViewHolder {
    final FeedAdapter adapter;
    @BindView(R.id.tvCurPlanValue)
    protected TextView tvCurPlanValue;
    @BindView(R.id.tvEarnRateValue)
    protected TextView tvEarnRateValue;
    @BindView(R.id.tvUpgrade)
    protected TextView tvUpgrade;

    public PlanViewHolder(FeedAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        ButterKnife.bind(this, v);
    }

    /**
     * Plans 1 to 3 map to their own title and rate, and plan 4 shows the demo title with the
     * premium rate. Any other value returns without touching the text, so a recycled holder keeps
     * its previous strings.
     */
    public void bindPlan() {
        switch (App.getMiningSession().plan) {
            case 1:
                this.tvCurPlanValue.setText(R.string.plan_basic);
                this.tvEarnRateValue.setText(R.string.plan_basic_val);
                return;
            case 2:
                this.tvCurPlanValue.setText(R.string.plan_premium);
                this.tvEarnRateValue.setText(R.string.plan_premium_val);
                return;
            case 3:
                this.tvCurPlanValue.setText(R.string.plan_platinum);
                this.tvEarnRateValue.setText(R.string.plan_platinum_val);
                return;
            case 4:
                this.tvCurPlanValue.setText(R.string.plan_premium_demo);
                this.tvEarnRateValue.setText(R.string.plan_premium_val);
                return;
            default:
                return;
        }
    }

    /**
     * Wired by the ButterKnife.bind call in the constructor.
     */
    @OnClick(R.id.tvUpgrade)
    public void onUpgradeClicked() {
        FeedAdapter.getListener(this.adapter).openPlans();
    }
}
