// Stands in for the server-config library's impression tracker: a stored shown-count per offer url.
package serverconfig.great.app.serverconfig.model.store;

import android.content.SharedPreferences;

import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.model.OfferDetails;

public class OfferTracker {
    public static void track(OfferDetails offer) {
        SharedPreferences p = ServerConfig.prefs();
        String key = "shown:" + offer.url;
        p.edit().putInt(key, p.getInt(key, 0) + 1).commit();
    }
}
