package miner.bitcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import miner.bitcoin.activity.PayoutActivity;
import miner.bitcoin.util.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

// Job 7: payout
public class PayoutTest extends HostCase {
    private static final long HOUR = 3600000L;
    private void payout(float balance) {
        mainScreen(balance);
        assertTrue(host.tap("llWithdraw") instanceof PayoutActivity);
    }

    private void reopen() {
        host.back();
        host.tap("llWithdraw");
    }

    private String withdrawal() {
        return ((TextView) ((LinearLayout) host.find("ll_withdrawals")).getChildAt(0)).getText().toString();
    }

    // Job 7: a payout to the entered wallet moves the balance to a pending withdrawal
    @Test
    public void payoutMovesBalanceToPending() {
        payout(0.0025f);
        assertEquals("0.002500000", host.text("tv_balance"));
        assertTrue(host.find("btn_get_btc").isEnabled());
        assertFalse(host.find("ll_explanations").isShown());
        assertEquals("Your payouts will appear here", withdrawal());
        host.type("btn_wallet", "1BoatSLRHtKNngkdXEeobR76b53LETtpyT");
        host.tap("btn_get_btc");
        assertEquals("Payout request sent", ShadowToast.getTextOfLatestToast());
        assertEquals("0.000000000", host.text("tv_balance"));
        LinearLayout rows = (LinearLayout) host.find("ll_withdrawals");
        assertEquals(1, rows.getChildCount()); // the placeholder is gone, nothing listed twice
        String last = ((TextView) rows.getChildAt(rows.getChildCount() - 1)).getText().toString();
        assertEquals(AppUtils.formatTime(App.getMiningSession().balanceUnrealTime) + "  Pending: 0.002500000", last);
        host.close();
        host = new Host();
        assertEquals(0f, App.getMiningSession().balance, 0f);
        assertEquals(0.0025f, App.getMiningSession().balanceUnreal, 0f);
    }

    // Job 7 rules: below the minimum the payout is disabled and explained; exactly the minimum is enough
    @Test
    public void minimumRules() {
        payout(0.0019f);
        assertFalse(host.find("btn_get_btc").isEnabled());
        assertTrue(host.find("ll_explanations").isShown());
        assertEquals("Payout is not available yet. The minimum payout is 0.002 BTC.", host.text("tv_explanation"));
        host.type("btn_wallet", "1BoatSLRHtKNngkdXEeobR76b53LETtpyT");
        host.tap("btn_get_btc");
        assertEquals(0.0019f, App.getMiningSession().balance, 0f);
        assertEquals(0f, App.getMiningSession().balanceUnreal, 0f);
        assertEquals(0, ShadowToast.shownToastCount());
        App.getMiningSession().balance = 0.002f;
        reopen();
        assertTrue(host.find("btn_get_btc").isEnabled());
        assertFalse(host.find("ll_explanations").isShown());
        host.tap("btn_get_btc");
        assertEquals(0f, App.getMiningSession().balance, 0f);
        assertEquals(0.002f, App.getMiningSession().balanceUnreal, 0f);
    }

    // Job 7 error path: an empty wallet is refused with a toast and nothing moves
    @Test
    public void emptyWalletRefused() {
        payout(0.003f);
        host.tap("btn_get_btc");
        assertEquals("Enter wallet address", ShadowToast.getTextOfLatestToast());
        assertEquals(0.003f, App.getMiningSession().balance, 0f);
        assertEquals(0f, App.getMiningSession().balanceUnreal, 0f);
        assertEquals("Your payouts will appear here", withdrawal());
    }

    // Job 7: the wallet is kept when leaving the screen and after a restart
    @Test
    public void walletKept() {
        payout(0f);
        host.type("btn_wallet", "bc1qwallet");
        reopen();
        assertEquals("bc1qwallet", host.text("btn_wallet"));
        host.close();
        host = new Host();
        host.launch();
        host.tap("llWithdraw");
        assertEquals("bc1qwallet", host.text("btn_wallet"));
    }

    // Job 7 rule: the withdrawal's status follows its age: 120 h pending, then approved, processing, sent
    @Test
    public void statusFollowsAge() {
        payout(0f);
        App.getMiningSession().balanceUnreal = 0.0021f;
        App.getMiningSession().balanceUnrealTime = AppUtils.currentTimeMillis() - 120 * HOUR + 60000;
        reopen();
        assertTrue(withdrawal().endsWith("  Pending: 0.002100000"));
        long[] ages = {120, 240, 360};
        String[] states = {"  Approved: 0.002100000", "  In Processing: 0.002100000", "  Sent: 0.002100000\nTrans id: "};
        for (int i = 0; i < ages.length; i++) {
            App.getMiningSession().balanceUnrealTime = AppUtils.currentTimeMillis() - ages[i] * HOUR;
            reopen();
            String shown = withdrawal();
            assertTrue(shown, shown.contains(states[i]));
            assertEquals(AppUtils.formatTime(App.getMiningSession().balanceUnrealTime), shown.substring(0, 16));
        }
        assertTrue(withdrawal().matches("(?s).*Trans id: [0-9a-f]{16}\\.\\."));
    }
}
