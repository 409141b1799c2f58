package miner.bitcoin.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import miner.bitcoin.App;
import miner.bitcoin.R;

public class AppUtils {

    public static void tintIcon(ImageView view, int color) {
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void setTint(ImageView view, int color) {
        tintIcon(view, color);
    }

    public static void setIconTint(ImageView view, int color) {
        tintIcon(view, color);
    }

    // Nine decimals show a single one-second reward of the basic plan (2e-9 BTC)
    public static String formatBalance(double amount) {
        return String.format(Locale.US, "%.9f", amount);
    }

    public static String formatAmount(double amount) {
        return formatBalance(amount);
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(millis));
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return currentTimeMillis();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    // Shares the app's store link, through the system chooser when asked to
    public static void shareApp(Activity activity, boolean withChooser) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(withChooser ? Intent.createChooser(intent, activity.getString(R.string.send_via)) : intent);
    }

    public static Drawable getCheckBoxDrawable() {
        return App.getAppContext().getResources().getDrawable(R.drawable.checkbox);
    }
}
