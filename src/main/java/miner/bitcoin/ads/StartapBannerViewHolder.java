/*
 * Fills an inflated view with a StartApp native ad's icon, title, description and install button.
 * Each bind reports an impression, and each press of the install button reports a click. The
 * constructor binds the views and makes the root visible, so only bindAd needs to be called per
 * ad.
 */
package miner.bitcoin.ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import miner.bitcoin.R;

import serverconfig.great.app.serverconfig.util.TextUtil;

public class StartapBannerViewHolder {

    @BindView(R.id.iv_icon)
    protected ImageView iconImageView;

    @BindView(R.id.tv_title)
    protected TextView titleTextView;

    @BindView(R.id.tv_description)
    protected TextView descriptionTextView;

    @BindView(R.id.btn_install)
    protected Button installButton;

    private View itemView;

    public StartapBannerViewHolder(View itemView) {
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
        itemView.setVisibility(View.VISIBLE);
    }

    public void bindAd(final NativeAdDetails details) {

        // The icon changes only when the ad has a non-empty secondary image URL. Otherwise the
        // previously shown image stays.
        if(!TextUtil.isEmpty(details.getSecondaryImageUrl())){
            // Cancelling any pending load stops an earlier bind's request from finishing later and
            // overwriting this ad's icon.
            Picasso.with(iconImageView.getContext()).cancelRequest(iconImageView);
            Picasso.with(itemView.getContext()).load(details.getSecondaryImageUrl()).into(iconImageView);
        }

        titleTextView.setText(details.getTitle());
        descriptionTextView.setText(details.getDescription());

        installButton.setText(R.string.install);

        // An impression is sent on every call, so binding the same ad twice reports it twice.
        details.sendImpression(itemView.getContext());

        installButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                details.sendClick(itemView.getContext());
            }
        });
    }
}
