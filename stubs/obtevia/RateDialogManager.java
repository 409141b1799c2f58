// Stands in for the rate-dialog library's setup: records first launch time and launch count.
package obtevia;

import android.content.Context;
import android.content.SharedPreferences;

public class RateDialogManager {
    public static void init(Context context) {
        SharedPreferences p = context.getSharedPreferences("obtevia", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = p.edit();
        if (!p.contains("firstLaunch")) {
            e.putLong("firstLaunch", System.currentTimeMillis());
        }
        e.putInt("launches", p.getInt("launches", 0) + 1).commit();
    }
}
