/*
 * Shows the rate prompt through RateUsHelper; when the user confirms, the app's own store page is
 * opened, found by its package name.
 */
package miner.bitcoin.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import miner.bitcoin.dialog.RateUsHelper;

public class RateDialogHelper {

    // Asks for a rating; confirming opens the app's store page
    public static void showRateDialog(final Activity activity) {
        RateUsHelper.show(activity, new RateUsHelper.OnRateListener() {
            @Override
            public void onRate() {
                String pkg = activity.getPackageName();
                // The market: URI needs a store app to handle it. When none does, startActivity
                // throws ActivityNotFoundException, and the web page for the same package id is
                // opened instead.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
                }
            }
        });
    }
}
