/*
 * Drives the referral screen: the user's own code, its copy and share actions, the sponsored
 * banner, and applying someone else's code. Each test reaches ReferralActivity through referral().
 * Closing the Host and building a new one checks what outlives a restart. Balance, flags and
 * toasts are read from App.getMiningSession() and ShadowToast.
 */
package miner.bitcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import miner.bitcoin.activity.ReferralActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

// Job 8: referral
public class ReferralTest extends HostCase {
    /**
     * Fails unless tapping llReferal on the main screen opens ReferralActivity.
     */
    private void referral() {
        mainScreen(0f);
        assertTrue(host.tap("llReferal") instanceof ReferralActivity);
    }

    /**
     * The result is not returned; callers read it from the session and from toasts.
     */
    private void apply(String code) {
        host.type("etRefCode", code);
        host.tap("tvApply");
    }

    // Job 8: own code shown and kept across restarts, copied, shared; the native-ad banner is bound
    @Test
    public void ownCodeCopyShareAndBanner() {
        referral();
        String code = host.text("tvRefCode");
        assertEquals(App.getMiningSession().refCode, code);
        // The own code must have 12 characters, the only length that applying a code accepts.
        assertEquals(12, code.length());
        host.tap("ivCopy");
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        assertTrue(host.find("adView").isShown());
        assertEquals("Sponsored app 1", host.text("tv_title"));
        assertEquals("A sponsored app", host.text("tv_description"));
        assertEquals("Install", host.text("btn_install"));
        host.tap("ivShare");
        assertEquals(Intent.ACTION_CHOOSER, host.outside.getAction());
        Intent share = host.outside.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=miner.bitcoin", share.getStringExtra(Intent.EXTRA_TEXT));
        host.close();
        host = new Host();
        host.launch();
        host.tap("llReferal");
        assertEquals(code, host.text("tvRefCode"));
    }

    // Job 8 rules: only a 12-character code applies, once, for referralBonus * 500; it stays shown
    @Test
    public void applyCodeOnce() {
        referral();
        // Codes of 11 and 13 characters are both ignored, with no toast and no balance change, so
        // the length check is exact.
        apply("ABCDEFGHJKL");
        apply("ABCDEFGHJKLMN");
        assertEquals(0f, App.getMiningSession().balance, 0f);
        assertFalse(App.getMiningSession().uiRefcodeApplied);
        assertEquals(0, ShadowToast.shownToastCount());
        apply("ABCDEFGHJKLM");
        // By the rule above, 5e-6 equals referralBonus * 500, so the bonus in use is 1e-8. The
        // 1e-12 delta covers float rounding.
        assertEquals(5e-6f, App.getMiningSession().balance, 1e-12f);
        assertEquals("Referral code applied", ShadowToast.getTextOfLatestToast());
        apply("ZYXWVUTSRQPN");
        assertEquals(5e-6f, App.getMiningSession().balance, 1e-12f);
        // A second valid code changes nothing and shows no toast, so the count stays at the one
        // from the first apply.
        assertEquals(1, ShadowToast.shownToastCount());
        host.close();
        host = new Host();
        // The applied code is in the session as soon as the new Host is built, before launch. The
        // field shows it again, and applying another code still pays nothing.
        assertEquals("ABCDEFGHJKLM", App.getMiningSession().myReferrer);
        host.launch();
        host.tap("llReferal");
        assertEquals("ABCDEFGHJKLM", host.text("etRefCode"));
        apply("ZYXWVUTSRQPN");
        assertEquals(5e-6f, App.getMiningSession().balance, 1e-12f);
    }
}
