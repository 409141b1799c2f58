package miner.bitcoin.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class RateUsHelper {

    public interface OnRateListener {
        void onRate();
    }

    // Asks the user to rate the app; confirming calls onRate, cancelling closes the prompt
    public static void show(Activity activity, final OnRateListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Rate us")
                .setMessage("Do you like the app? Please rate it in the store.")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onRate();
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }
}
