// Stands in for the server-config library's entry point: setup, settings and the stored offers.
package serverconfig.great.app.serverconfig;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import serverconfig.great.app.serverconfig.core.ConfigFetcher;
import serverconfig.great.app.serverconfig.core.ConfigStore;
import serverconfig.great.app.serverconfig.model.OfferDetails;
import serverconfig.great.app.serverconfig.model.OfferModel;

public class ServerConfig {
    private static final ServerConfig INSTANCE = new ServerConfig();
    private static Context context;
    private static ServerConfigOptions options;

    public static void init(Context c, ServerConfigOptions o) {
        context = c.getApplicationContext();
        options = o;
        // The library fetches its config as it starts; ConfigFetcher.fetch() refreshes it.
        ConfigFetcher.fetch();
    }

    public static ServerConfig getInstance() {
        return INSTANCE;
    }

    public static ServerConfigOptions getOptions() {
        return options;
    }

    // The library's one preferences file.
    public static SharedPreferences prefs() {
        return context.getSharedPreferences("serverconfig", Context.MODE_PRIVATE);
    }

    public long getRefreshIntervalMs() {
        JSONObject c = ConfigStore.getInstance().getConfig();
        return c == null ? 3600000L : c.optLong("refreshIntervalMs", 3600000L);
    }

    public String getBaseUrl() {
        return System.getProperty("serverconfig.baseUrl", "http://localhost:8089");
    }

    public static List<OfferDetails> getOffers() {
        List<OfferDetails> list = new ArrayList<>();
        JSONArray a = array("offers");
        for (int i = 0; i < a.length(); i++) {
            list.add(new OfferDetails(a.optJSONObject(i)));
        }
        return list;
    }

    public static List<OfferModel> getOfferModels() {
        List<OfferModel> list = new ArrayList<>();
        JSONArray a = array("promos");
        for (int i = 0; i < a.length(); i++) {
            list.add(new OfferModel(a.optJSONObject(i)));
        }
        return list;
    }

    private static JSONArray array(String key) {
        JSONObject c = ConfigStore.getInstance().getConfig();
        JSONArray a = c == null ? null : c.optJSONArray(key);
        return a == null ? new JSONArray() : a;
    }
}
