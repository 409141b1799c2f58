/*
 * Exercises SettingsActivity, reached from the main screen through abSettings, and the FAQ it
 * opens. The switch test checks both the screen text and the stored state in ConfigManager and
 * ConsentStore. It then builds a new Host to see the switches come back as they were left. The
 * link test reads each outgoing intent from host.outside, pressing back between links. The FAQ
 * test matches each row against the faq_qN and faq_aN string resources.
 */
package miner.bitcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import miner.bitcoin.activity.FaqActivity;
import miner.bitcoin.activity.PlanActivity;
import miner.bitcoin.activity.SettingsActivity;
import miner.bitcoin.util.ConfigManager;
import miner.bitcoin.util.ConsentStore;

import org.junit.Test;

// Jobs 10 and 11: settings and FAQ
public class SettingsTest extends HostCase {
    private void settings() {
        mainScreen(0f);
        assertTrue(host.tap("abSettings") instanceof SettingsActivity);
    }

    /**
     * Casting to CompoundButton covers any checkable view, so the id need not name a Switch.
     */
    private boolean checked(String id) {
        return ((CompoundButton) host.find(id)).isChecked();
    }

    // Job 10: miner id; consent and statistics switches take effect and are kept across restarts
    @Test
    public void minerIdAndSwitches() {
        settings();
        assertEquals("Miner id: " + App.getMiningSession().userId, host.text("tvUser"));
        // The defaults are: ad-personalization consent off, statistics sending on.
        assertFalse(checked("switchConsent"));
        assertEquals("Ads are not personalized.", host.text("tvGDPRDescr"));
        assertTrue(checked("switchsendStat"));
        // One tap toggles each switch. Consent is then stored in both ConfigManager and
        // ConsentStore, and statistics sending is off.
        host.tap("switchConsent");
        host.tap("switchsendStat");
        assertEquals("Ads are personalized to your interests.", host.text("tvGDPRDescr"));
        assertTrue(ConfigManager.getInstance().isConsentGiven());
        assertTrue(ConsentStore.hasConsent());
        assertFalse(ConfigManager.getInstance().isStatSendingEnabled());
        host.close();
        host = new Host();
        host.launch();
        host.tap("abSettings");
        // After the restart both switches keep their last values, and turning consent off again
        // clears it in both stores.
        assertTrue(checked("switchConsent"));
        assertEquals("Ads are personalized to your interests.", host.text("tvGDPRDescr"));
        assertFalse(checked("switchsendStat"));
        host.tap("switchConsent");
        assertEquals("Ads are not personalized.", host.text("tvGDPRDescr"));
        assertFalse(ConfigManager.getInstance().isConsentGiven());
        assertFalse(ConsentStore.hasConsent());
    }

    // Job 10: upgrade plan and the privacy, site and support links
    @Test
    public void planAndLinks() {
        settings();
        assertTrue(host.tap("upgradePlan") instanceof PlanActivity);
        // back() must return to SettingsActivity, so PlanActivity opens on top of the settings
        // screen.
        assertTrue(host.back() instanceof SettingsActivity);
        // Each link's outgoing intent is read from host.outside, and back() is pressed before the
        // next tap.
        host.tap("privacyPolicyClicked");
        assertEquals(Intent.ACTION_VIEW, host.outside.getAction());
        assertEquals("https://example.com/privacy", host.outside.getDataString());
        host.back();
        host.tap("siteClicked");
        assertEquals(Intent.ACTION_VIEW, host.outside.getAction());
        assertEquals("https://example.com", host.outside.getDataString());
        host.back();
        host.tap("supportClicked");
        // Support mail goes through a chooser wrapping an ACTION_SENDTO mailto intent, whose
        // subject must end with the miner id.
        assertEquals(Intent.ACTION_CHOOSER, host.outside.getAction());
        Intent mail = host.outside.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(App.getMiningSession().userId));
        assertTrue(host.back() instanceof SettingsActivity);
    }

    // Job 11: the FAQ shows its six entries in order, answers 1-3 filled in, and no extra ones
    @Test
    public void faqEntries() {
        settings();
        assertTrue(host.tap("faq") instanceof FaqActivity);
        LinearLayout content = (LinearLayout) host.find("llContent");
        // Exactly six rows are allowed, so an extra entry fails here before the loop.
        assertEquals(6, content.getChildCount());
        String[] answers = {
            "It mines Bitcoin in the background and adds what it earns to your balance.",
            "You can request a payout once your balance reaches 0.002 BTC.",
            "Enter your Bitcoin wallet address on the Payout screen and tap Payout."};
        for (int i = 0; i < 6; i++) {
            TextView title = content.getChildAt(i).findViewById(R.id.tvTitle);
            TextView answer = content.getChildAt(i).findViewById(R.id.tvDescr);
            // Names faq_q1 to faq_q6 come from i + 1. getIdentifier gives 0 for a missing name,
            // which would make getString throw.
            int q = host.app.getResources().getIdentifier("faq_q" + (i + 1), "string", host.app.getPackageName());
            int a = host.app.getResources().getIdentifier("faq_a" + (i + 1), "string", host.app.getPackageName());
            assertEquals(host.app.getString(q), title.getText().toString());
            // Only the first three answers are fixed text. Rows 4 to 6 are compared with their
            // faq_aN resources, whatever those hold.
            assertEquals(i < 3 ? answers[i] : host.app.getString(a), answer.getText().toString());
        }
        assertTrue(host.back() instanceof SettingsActivity);
    }
}
