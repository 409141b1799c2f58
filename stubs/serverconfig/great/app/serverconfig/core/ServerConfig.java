// Stands in for the server-config library's app identity setup; sent along with each config fetch.
package serverconfig.great.app.serverconfig.core;

import android.content.Context;
import android.net.Uri;

public class ServerConfig {
    public static void init(Context context, String version, String appName) {
        ConfigFetcher.query = "?v=" + Uri.encode(version) + "&app=" + Uri.encode(appName);
    }
}
