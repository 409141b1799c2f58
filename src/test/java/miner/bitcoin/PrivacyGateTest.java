package miner.bitcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import miner.bitcoin.activity.AuthActivity;
import miner.bitcoin.activity.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// Jobs 1 and 2: the start and the privacy consent
@RunWith(RobolectricTestRunner.class)
public class PrivacyGateTest {
    private Host host;

    @BeforeClass
    public static void servers() {
        Host.startServers();
    }

    @After
    public void close() {
        host.close();
    }

    @Test
    public void firstStartAsksForConsentAndAgreeingOpensTheMainScreenForGood() {
        host = new Host();
        assertTrue(host.launch() instanceof AuthActivity);
        assertTrue(host.tap("btn_agree") instanceof MainActivity);
        host.close();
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
