/*
 * Provides a static launch hook for an activity; its body does no work.
 */
package miner.bitcoin.ads;

import android.app.Activity;

public class AdLauncher {

    public static void launch(Activity activity){
    }
}
