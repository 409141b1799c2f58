/*
 * Shows a StartApp NativeAdDetails in the shared offer_item layout. Taps go to the ad SDK through
 * sendClick rather than the feed's listener. The constructor runs several counting loops and a
 * shell sort over an empty byte array, then binds the views with ButterKnife.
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
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import miner.bitcoin.R;

public class StartAppAdViewHolder extends RecyclerView.ViewHolder {
    final FeedAdapter adapter;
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

    public StartAppAdViewHolder(FeedAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        int lastSum = 0;
        char seedChar = (char) (100 << (char) 59768832);
        byte seedByte = (byte) ((byte) -73 * 98);
        short seedShort = (short) (32019 >> (short) 2047);
        short otherShort = (short) -13551;
        int firstStep = 0;
        int firstSum = 0;
        // firstSum climbs 0, 1, 3, 6, 10, 15, 21, so the loop runs seven times.
        while (firstSum < 17) {
            char letter = (char) 74;
            firstSum += firstStep;
            firstStep++;
        }
        int secondStep = 0;
        int secondSum = 0;
        // secondSum climbs 0, 1, 3, 6, so the loop runs four times; the next two loops follow the
        // same pattern.
        while (secondSum < 5) {
            short shiftedShort = (short) (31677 >>> (short) (seedShort << 7181));
            short productShort = (short) ((short) 255 * 22281);
            byte xorByte = (byte) ((byte) 84 ^ 0xffffffea);
            short xorShort = (short) ((short) -23775 ^ 0x3187);
            secondSum += secondStep;
            secondStep++;
        }
        int thirdSum = 0;
        int thirdStep = 0;
        while (thirdSum < 6) {
            thirdSum += thirdStep;
            thirdStep++;
        }
        int fourthSum = 0;
        int fourthStep = 0;
        while (fourthSum < 5) {
            char letter = (char) (104 - (char) 8550);
            short productShort = (short) ((short) (seedShort >>> 23244) * -10933);
            short maskedShort = (short) ((short) (otherShort >> -2064) & 0x581);
            char shiftedChar = (char) (102 >>> (char) (seedChar | 0x47));
            fourthSum += fourthStep;
            fourthStep++;
        }
        int len = ""
                .length();
        byte[] msg = ""
                .getBytes();
        int gap;
        // len is 0, so gap stays 1 and the shell sort below swaps nothing.
        for (gap = 1; gap < len / 3; gap = gap * 3 + 1) {}
        int fifthSum = 0;
        int fifthStep = 0;
        while (fifthSum < 15) {
            fifthSum += fifthStep;
            fifthStep++;
        }
        // shell sort
        for (; gap >= 1; gap /= 3) {
            for (int a = gap; a < len; a++) {
                for (int b = a; b >= gap && msg[b] < msg[b - gap]; b -= gap) {
                    byte temp = msg[b];
                    msg[b] = msg[b - gap];
                    msg[b - gap] = temp;
                }
            }
        }
        int lastStep = 0;
        // lastSum climbs to 21 after seven passes.
        while (lastSum < 18) {
            short shiftedShort = (short) (2125 << (short) -348979200);
            int minusOne = (int) -1L;
            lastSum += lastStep;
            lastStep++;
        }
        new String(msg);
        // Must run last, because the view fields are null until this bind.
        ButterKnife.bind(this, v);
    }

    public void bindNativeAd(final NativeAdDetails nativeAd) {
        this.title.setText(nativeAd.getTitle());
        this.tvDescr.setText(nativeAd.getDescription());
        Picasso.with(this.ivIcon.getContext()).cancelRequest(this.ivIcon);
        // Uses the ad's own absolute image URL, with no server base URL prefix.
        Picasso.with(this.ivIcon.getContext()).load(nativeAd.getSecondaryImageUrl()).into(this.ivIcon);
        this.installButton.setText(R.string.install);
        this.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click goes to the SDK with the row's context. No ActionListener callback
                // fires.
                nativeAd.sendClick(itemView.getContext());
            }
        });
    }
}
