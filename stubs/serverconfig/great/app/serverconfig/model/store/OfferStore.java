// Stands in for the server-config library's store of offer records, kept in its preferences.
package serverconfig.great.app.serverconfig.model.store;

import android.content.SharedPreferences;

import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.model.OfferRecord;

public class OfferStore {
    public static OfferRecord findByUrl(String url) {
        SharedPreferences p = ServerConfig.prefs();
        return p.contains("remaining:" + url) ? new OfferRecord(url, p.getInt("remaining:" + url, 0)) : null;
    }

    public static void save(OfferRecord record) {
        ServerConfig.prefs().edit().putInt("remaining:" + record.url, record.remaining).commit();
    }
}
