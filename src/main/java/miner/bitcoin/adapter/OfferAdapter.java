/*
 * Shows a shuffled pick of server-supplied offers in a RecyclerView and passes taps to a listener.
 * The constructor builds the list once from ServerConfig.getOffers() and registers each picked
 * offer with OfferTracker. The list is not reloaded afterwards. Every row uses the same view type.
 * Each row is hidden when bound and shown again only when its icon load ends, whether it succeeds
 * or fails, and only if setOffersVisible(true) was called. The static accessors give code in the
 * same package access to the private state.
 */
package miner.bitcoin.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import miner.bitcoin.R;

import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.model.store.OfferTracker;
import serverconfig.great.app.serverconfig.model.OfferDetails;

public class OfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnOfferClickListener {
        void onOfferClick(OfferDetails offerDetails);
    }

    /**
     * The only view type. getItemViewType returns it for every position, and onCreateViewHolder
     * returns a null holder for any other value.
     */
    private static final int VIEW_TYPE_OFFER = 12;

    private List<OfferDetails> offers;
    private OnOfferClickListener listener;
    /**
     * This flag is read inside the icon-load callbacks rather than at bind time, so it is the
     * value when a load completes that decides whether a row appears.
     */
    private boolean offersVisible;

    /**
     * notifyDataSetChanged rebinds every row, which hides each row again and restarts its icon
     * load. Rows reappear as those loads finish.
     */
    public void setOffersVisible(boolean offersVisible) {
        this.offersVisible = offersVisible;
        notifyDataSetChanged();
    }

    /**
     * The offers are chosen here, once. Each adapter instance tracks the offers it picked, even if
     * they are never shown.
     */
    public OfferAdapter(OnOfferClickListener listener) {
        this.listener = listener;
        this.offers = loadOffers();
    }

    // Picks up to four random offers that were clicked fewer than five times and are not processed yet.
    private List<OfferDetails> loadOffers(){
        List<OfferDetails> allOffers = ServerConfig.getOffers();
        if(allOffers != null){
            // Shuffles the returned list in place, so which eligible offers fill the four slots is
            // random.
            Collections.shuffle(allOffers);
        }
        List<OfferDetails> offers = new ArrayList<>();

        int displayLimit = 4;

        if(allOffers != null && allOffers.size() > 0){
            for(OfferDetails od : allOffers){

                int clicks = od.getClicks();
                boolean processed = od.isProcessed();

                // An offer qualifies only while it has under five clicks and is unprocessed. One
                // with four clicks qualifies; one with five does not.
                if(clicks < 5 && !processed){
                    if(offers.size() < displayLimit){
                        // Tracking happens only for offers that are added. With ten eligible
                        // offers, only the first four after the shuffle are tracked.
                        OfferTracker.track(od);
                        offers.add(od);
                    } else {
                        // The loop stops at the fifth eligible offer, so later ones are never
                        // checked.
                        break;
                    }
                }
            }
        }

        return offers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This stays null for any view type other than VIEW_TYPE_OFFER.
        RecyclerView.ViewHolder holder = null;

        switch (viewType){
            case VIEW_TYPE_OFFER:
                View offerItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_item, parent, false);
                holder = new OfferItemHolder(offerItem);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)){
            case VIEW_TYPE_OFFER:
                ((OfferItemHolder)holder).bindOffer(offers.get(position));
                break;
        }
    }

    /**
     * These package-level accessors read the adapter's private fields without going through
     * instance methods.
     */
    static List<OfferDetails> getOffers(OfferAdapter adapter) {
        return adapter.offers;
    }

    static OnOfferClickListener getListener(OfferAdapter adapter) {
        return adapter.listener;
    }

    static boolean isOffersVisible(OfferAdapter adapter) {
        return adapter.offersVisible;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_OFFER;
    }

    @Override
    public int getItemCount() {
        return offers == null ? 0 : offers.size();
    }

    class OfferItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.constraint)
        public View rootView;

        @BindView(R.id.offer_icon)
        public ImageView icon;

        @BindView(R.id.offer_title)
        public TextView title;

        @BindView(R.id.offer_description)
        public TextView description;

        @BindView(R.id.offer_bonus)
        public TextView bonus;

        public OfferItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindOffer(final OfferDetails offerDetails){

            // Hiding the row first stops a recycled row from showing old content while the new
            // icon loads.
            rootView.setVisibility(View.GONE);

            Picasso.with(icon.getContext())
                    .load(offerDetails.getIconUrl()).placeholder(R.mipmap.icon).into(icon, new Callback() {
                @Override
                public void onSuccess() {
                    // The row is shown on success and on error alike, so a failed icon still
                    // leaves the row visible, with the placeholder, if offers are enabled.
                    if(offersVisible){
                        rootView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError() {
                    if(offersVisible){
                        rootView.setVisibility(View.VISIBLE);
                    }
                }
            });

            title.setText(offerDetails.getTitle());
            description.setText(offerDetails.getDescription());

            // With a bonus of 50, the text reads "+ 50 " followed by the R.string.vc text. A zero
            // or negative bonus hides the label.
            if(offerDetails.getBonus() > 0){
                bonus.setVisibility(View.VISIBLE);
                bonus.setText("+ " + offerDetails.getBonus() + " " + bonus.getContext().getString(R.string.vc));
            } else {
                bonus.setVisibility(View.GONE);
            }

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onOfferClick(offerDetails);
                }
            });
        }
    }
}
