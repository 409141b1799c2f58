/*
 * Checks the consent gate at start: a first launch shows AuthActivity, and agreeing with the box
 * ticked opens MainActivity. The agreement must outlive a new Host. With the box unticked, the
 * user stays on AuthActivity, sees a toast, and privacyAgree stays false.
 */
package miner.bitcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import miner.bitcoin.activity.AuthActivity;
import miner.bitcoin.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

// Jobs 1 and 2: the start and the privacy consent
public class PrivacyGateTest extends HostCase {
    @Test
    public void firstStartAsksForConsentAndAgreeingOpensTheMainScreenForGood() {
        host = new Host();
        assertTrue(host.launch() instanceof AuthActivity);
        assertTrue(host.tap("btn_agree") instanceof MainActivity);
        host.close();
        // The second launch on a fresh Host must go straight to MainActivity, so the agreement
        // cannot live only in the first Host.
        host = new Host();
        assertTrue(host.launch() instanceof MainActivity);
    }

    @Test
    public void untickedBoxAsksToAgreeAndStays() {
        host = new Host();
        ((CheckBox) host.launch().findViewById(R.id.cb_privacy)).setChecked(false);
        assertTrue(host.tap("btn_agree") instanceof AuthActivity);
        assertEquals("Please, agree with Privacy Policy!", ShadowToast.getTextOfLatestToast());
        assertTrue(App.getMiningSession().privacyAgree == false);
    }
}
