// Stands in for the server-config library's click tracker: a pending click adds one to the url's stored count.
package serverconfig.great.app.serverconfig.model.tracking;

import android.content.SharedPreferences;

import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.model.OfferDetails;

public class OfferTracker {
    public static void save(OfferDetails offer) {
        if (offer.isClicked()) {
            offer.setClicked(false);
            SharedPreferences p = ServerConfig.prefs();
            String key = "clicks:" + offer.url;
            p.edit().putInt(key, p.getInt(key, 0) + 1).commit();
        }
    }
}
