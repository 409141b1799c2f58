package miner.bitcoin.util;

import java.util.List;

import miner.bitcoin.faq.FaqHelper;

public class AppConstants {
    // BTC per satoshi
    public static final double satoshiRate = 0.00000001;
    // BTC per unit of the migration bonus (paid as 1000 units)
    public static final double offerBonus = satoshiRate;
    // BTC per unit of the referral bonus (paid as 500 units)
    public static final double referralBonus = satoshiRate;
    public static final float minPayout = 0.002f;
    // the amount the FAQ names as needed for a payout
    public static final float btcAmount = minPayout;
    // factor of the reward that a BalanceEvent carries
    public static final double REWARD_FACTOR = 1.0;

    // satoshi earned for an offer that was kept open long enough
    public static double getOfferSatoshi() {
        return 50;
    }

    // null: there are no entries beside the six fixed ones
    public static List<FaqHelper.FaqItem> getExtraFaqItems() {
        return null;
    }
}
