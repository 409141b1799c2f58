// Stands in for the server-config library's record of the last successful config sync.
package serverconfig.great.app.serverconfig.sync;

import serverconfig.great.app.serverconfig.ServerConfig;

public class SyncTimestamps {
    private static final SyncTimestamps INSTANCE = new SyncTimestamps();

    public static SyncTimestamps getInstance() {
        return INSTANCE;
    }

    public long getLastSyncTime() {
        return ServerConfig.prefs().getLong("lastSync", 0L);
    }

    public void setLastSyncTime(long time) {
        ServerConfig.prefs().edit().putLong("lastSync", time).commit();
    }
}
