/*
 * Base class for tests that run the app through Host. The StandInServer servers are started once
 * per class, before any Host exists, and the host a test leaves in the field is closed after every
 * test.
 */
package miner.bitcoin;

import android.app.Activity;

import miner.bitcoin.settings.AppSettings;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A test of the app in its host, with the stand-in servers up. */
@RunWith(RobolectricTestRunner.class)
public abstract class HostCase {
    protected Host host;

    @BeforeClass
    public static void servers() {
        Host.startServers();
    }

    @After
    public void close() {
        if (host != null) {
            host.close();
        }
    }

    /** Agrees on the privacy screen with this balance stored, and dismisses the rate prompt. */
    protected Activity mainScreen(float balance) {
        // The session is changed and handed to App before the Host is built, because Host's
        // constructor loads the session again.
        AppSettings s = App.getMiningSession();
        s.balance = balance;
        // With migrated set, the migrate dialog cannot appear over the main screen.
        s.migrated = true; // no random migrate dialog on the main screen
        App.setMiningSession(s);
        host = new Host();
        host.launch();
        host.tap("btn_agree");
        // button2 is Android's id for an alert dialog's negative button, which dismisses the rate
        // prompt here.
        return host.tap("button2");
    }
}
