/*
 * Drives a RecyclerView feed that mixes a plan card, server offers and StartApp native ads, with a
 * footer always in the last position. Each FeedItem is classified in order: isPlan first, then a
 * non-null nativeAd, otherwise its offer. onCreateViewHolder inflates the layout for that type and
 * hands the adapter to each holder. The holders reach the ActionListener through the static
 * getListener, and onBindViewHolder casts the holder by the same type code to fill it.
 */
package miner.bitcoin.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import miner.bitcoin.R;
import serverconfig.great.app.serverconfig.model.OfferModel;

public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, in which case the feed shows only the footer.
     */
    private List<FeedItem> items;
    private ActionListener listener;
    /**
     * Overwritten every time a plan holder is created, so it holds the most recent one.
     */
    private PlanViewHolder planHolder;

    public FeedAdapter(List<FeedItem> items, ActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * A plain data holder. The same instance can set several fields, but isPlan wins over
     * nativeAd, which wins over offer.
     */
    public static class FeedItem {
        public boolean isPlan = false;
        public NativeAdDetails nativeAd;
        public OfferModel offer;
    }

    /**
     * onOfferSelected receives an offer link from a custom-ad row, and openPlans is triggered by
     * the plan card's upgrade text.
     */
    public interface ActionListener {
        void onOfferSelected(String str);

        void openPlans();
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer row. A null list still yields 1.
        return this.items == null ? 1 : this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // the last position (or the only one while there are no items) is the footer
        return this.items == null || position == this.items.size() ? 16 : this.items.get(position).isPlan ? 12 : this.items.get(position).nativeAd != null ? 14 : 13;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type outside the four codes returns null.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 12:
                this.planHolder = new PlanViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_item, parent, false));
                return this.planHolder;
            case 13:
                // Custom offers and native ads share the offer_item layout and differ only in
                // their holder.
                return new CustomAdViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_item, parent, false));
            case 14:
                return new StartAppAdViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_item, parent, false));
            case 16:
                return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.footer, parent, false));
            default:
                return holder;
        }
    }

    /**
     * Package-level accessor that lets holders reach the private listener.
     */
    static ActionListener getListener(FeedAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int lastSum = 0;
        int type = getItemViewType(position);
        short mask = (short) ((short) 0 | 0xffffd2f5);
        byte shiftedByte = (byte) (-29 << (byte) -116);
        byte constByte = (byte) -53;
        char letter = (char) (105 - (char) 6);
        int firstStep = 0;
        int firstSum = 0;
        // firstSum goes 0, 1, 3, 6, 10, 15, 21, so the loop runs seven times.
        while (firstSum < 17) {
            short xorShort = (short) (mask ^ 0xffffd1f0);
            short shiftedShort = (short) (mask >>> -22968);
            char shiftedChar = (char) (84 - (char) (letter << 79));
            short constShort = (short) ((short) 16456 ^ 0xfffffea9);
            byte maskedByte = (byte) (-61 >>> (byte) (shiftedByte & ~0x6b));
            firstSum += firstStep;
            firstStep++;
        }
        short combinedShort = (short) ((short) (mask >> 32175) | 0x1eb1);
        int secondStep = 0;
        int secondSum = 0;
        while (secondSum < 15) {
            secondSum += secondStep;
            secondStep++;
        }
        int gap = 10;
        for (int i = 0; i < 20; i++) {
            gap -= 10;
            if (gap < 0) {
                gap += 20;
            }
        }
        int thirdStep = 0;
        int thirdSum = 0;
        while (thirdSum < 11) {
            thirdSum += thirdStep;
            thirdStep++;
        }
        new SecureRandom().nextBoolean();
        new ArrayList<>().add("Hello world");
        int error = -17;
        int limit = 10;
        // Traced from error −17 and limit 10, the loop ends at i = 7 with error 13 and limit 7.
        for (int i = 0; i < limit; i++) {
            if (error < 0) {
                error += i * 4 + 6;
            } else {
                error += (i - limit) * 4 + 10;
                limit--;
            }
        }
        int secondGap = 10;
        for (int i = 0; i < 20; i++) {
            secondGap -= 10;
            if (secondGap < 0) {
                secondGap += 20;
            }
        }
        Random random = new SecureRandom();
        random.nextInt();
        random.nextFloat();
        random.nextDouble();
        byte[] temp_byte_array = new byte[1];
        random.nextBytes(temp_byte_array);
        byte randByte = temp_byte_array[0];
        random.nextBoolean();
        random.nextInt();
        random.nextFloat();
        random.nextDouble();
        byte[] temp_byte_array2 = new byte[1];
        random.nextBytes(temp_byte_array2);
        byte randByte2 = temp_byte_array2[0];
        random.nextBoolean();
        int lastStep = 0;
        while (lastSum < 18) {
            lastSum += lastStep;
            lastStep++;
        }
        // The casts hold only because onCreateViewHolder built a holder of the matching class for
        // the same type code. The footer (16) falls to default and has nothing to bind.
        switch (type) {
            case 12:
                ((PlanViewHolder) holder).bindPlan();
                break;
            case 13:
                ((CustomAdViewHolder) holder).bindOffer(this.items.get(position).offer);
                break;
            case 14:
                ((StartAppAdViewHolder) holder).bindNativeAd(this.items.get(position).nativeAd);
                break;
            default:
                break;
        }
    }
}
