// Stands in for the server-config library's persisted copy of the last fetched config.
package serverconfig.great.app.serverconfig.core;

import org.json.JSONException;
import org.json.JSONObject;

// The top-level ServerConfig, not core.ServerConfig.
import serverconfig.great.app.serverconfig.ServerConfig;

public class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public String getJson() {
        return ServerConfig.prefs().getString("config", null);
    }

    public void save(String json) {
        ServerConfig.prefs().edit().putString("config", json).commit();
    }

    // The stored config, or null when none is stored.
    public JSONObject getConfig() {
        String json = getJson();
        try {
            return json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    // Long.MAX_VALUE when nothing is stored: a migration that is never due.
    public long getMigrationTime() {
        JSONObject c = getConfig();
        return c == null ? Long.MAX_VALUE : c.optLong("migrationTime", Long.MAX_VALUE);
    }
}
