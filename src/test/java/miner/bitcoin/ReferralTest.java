package miner.bitcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import miner.bitcoin.activity.ReferralActivity;
import miner.bitcoin.settings.AppSettings;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// Job 8: referral
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {
    private Host host;

    @BeforeClass
    public static void servers() {
        Host.startServers();
    }

    @After
    public void close() {
        host.close();
    }

    private void referral() {
        AppSettings s = App.getMiningSession();
        s.migrated = true; // no random migrate dialog on the main screen
        App.setMiningSession(s);
        host = new Host();
        host.launch();
        host.tap("btn_agree");
        host.tap("button2");
        assertTrue(host.tap("llReferal") instanceof ReferralActivity);
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private void apply(String code) {
        ((EditText) host.find("etRefCode")).setText(code);
        host.tap("tvApply");
    }

    // Job 8: own code shown and kept across restarts, copied, shared; the native-ad banner is bound
    @Test
    public void ownCodeCopyShareAndBanner() {
        referral();
        String code = text("tvRefCode");
        assertEquals(App.getMiningSession().refCode, code);
        assertEquals(12, code.length());
        host.tap("ivCopy");
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        assertTrue(host.find("adView").isShown());
        assertEquals("Sponsored app 1", text("tv_title"));
        assertEquals("A sponsored app", text("tv_description"));
        assertEquals("Install", text("btn_install"));
        host.tap("ivShare");
        assertEquals(Intent.ACTION_CHOOSER, host.outside.getAction());
        Intent share = host.outside.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=miner.bitcoin", share.getStringExtra(Intent.EXTRA_TEXT));
        host.close();
        host = new Host();
        host.launch();
        host.tap("llReferal");
        assertEquals(code, text("tvRefCode"));
    }

    // Job 8 rules: only a 12-character code applies, once, for referralBonus * 500; it stays shown
    @Test
    public void applyCodeOnce() {
        referral();
        apply("ABCDEFGHJKL");
        apply("ABCDEFGHJKLMN");
        assertEquals(0f, App.getMiningSession().balance, 0f);
        assertFalse(App.getMiningSession().uiRefcodeApplied);
        assertEquals(0, ShadowToast.shownToastCount());
        apply("ABCDEFGHJKLM");
        assertEquals(5e-6f, App.getMiningSession().balance, 1e-12f);
        assertEquals("Referral code applied", ShadowToast.getTextOfLatestToast());
        apply("ZYXWVUTSRQPN");
        assertEquals(5e-6f, App.getMiningSession().balance, 1e-12f);
        assertEquals(1, ShadowToast.shownToastCount());
        host.close();
        host = new Host();
        assertEquals("ABCDEFGHJKLM", App.getMiningSession().myReferrer);
        host.launch();
        host.tap("llReferal");
        assertEquals("ABCDEFGHJKLM", text("etRefCode"));
        apply("ZYXWVUTSRQPN");
        assertEquals(5e-6f, App.getMiningSession().balance, 1e-12f);
    }
}
