// Stands in for the server-config library's promo entry from the config's "promos".
package serverconfig.great.app.serverconfig.model;

import org.json.JSONObject;

public class OfferModel {
    private final String title;
    private final String description;
    private final String iconPath;
    private final String link;

    public OfferModel(JSONObject o) {
        title = o.optString("title");
        description = o.optString("description");
        iconPath = o.optString("iconPath");
        link = o.optString("link");
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getLink() {
        return link;
    }
}
