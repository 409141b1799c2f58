/*
 * Shows one OfferDetails entry in an OfferAdapter list. Tapping install removes the offer from the
 * adapter's list, announces the removal, then reports the offer to the listener. The install
 * button is enabled or disabled on each bind according to OfferAdapter.isOffersVisible.
 */
package miner.bitcoin.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.pribenia.runner.ShellSortRunner;

import miner.bitcoin.R;
import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.model.OfferDetails;

public class OfferViewHolder extends RecyclerView.ViewHolder {
    final OfferAdapter adapter;
    @BindView(R.id.flContainerInteraction)
    protected FrameLayout flContainerInteraction;
    @BindView(R.id.installButton)
    protected Button installButton;
    @BindView(R.id.ivIcon)
    protected ImageView ivIcon;
    @BindView(R.id.parent)
    protected ViewGroup parent;
    @BindView(R.id.sponsorred)
    protected TextView sponsorred;
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.tvDescr)
    protected TextView tvDescr;

    public OfferViewHolder(OfferAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        // Runs before ButterKnife.bind, so the view fields are still null at this point.
        ShellSortRunner.runSortLoop();
        ButterKnife.bind(this, v);
    }

    public void bindOffer(final OfferDetails offer) {
        // Hides the sponsored label, which the feed holders leave untouched.
        this.sponsorred.setVisibility(View.GONE);
        this.title.setText(offer.getTitle());
        this.tvDescr.setText(offer.getDescription());
        Picasso.with(this.ivIcon.getContext()).cancelRequest(this.ivIcon);
        Picasso.with(this.ivIcon.getContext()).load(ServerConfig.getInstance().getBaseUrl() + offer.getIconPath()).into(this.ivIcon);
        this.installButton.setText(offer.getButtonText());
        // Only the button is clickable here, not the whole row.
        this.installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offer is removed before notifyItemRemoved so the adapter's count already
                // matches when RecyclerView reacts. getAdapterPosition can return NO_POSITION
                // while a layout is pending.
                OfferAdapter.getOffers(adapter).remove(offer);
                adapter.notifyItemRemoved(getAdapterPosition());
                // The listener hears about the offer only after the list has changed.
                OfferAdapter.getListener(adapter).onOfferClick(offer);
            }
        });
        // Reapplied on every bind, so a recycled holder never keeps an earlier enabled state.
        setInstallEnabled(OfferAdapter.isOffersVisible(this.adapter));
    }

    /**
     * The three flags always move together, with selected serving as the disabled look. True gives
     * enabled, unselected and clickable; false gives the reverse.
     */
    public void setInstallEnabled(boolean enabled) {
        if (enabled) {
            this.installButton.setEnabled(true);
            this.installButton.setSelected(false);
            this.installButton.setClickable(true);
            return;
        }
        this.installButton.setEnabled(false);
        this.installButton.setSelected(true);
        this.installButton.setClickable(false);
    }
}
