// Stands in for the server-config library's offer: config fields plus the stored click and record state.
package serverconfig.great.app.serverconfig.model;

import org.json.JSONObject;

import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.model.store.OfferStore;

public class OfferDetails {
    public String url;
    private final String title;
    private final String description;
    private final String iconPath;
    private final String buttonText;
    private final int bonus;
    private boolean clicked;

    public OfferDetails(JSONObject o) {
        url = o.optString("url");
        title = o.optString("title");
        description = o.optString("description");
        iconPath = o.optString("iconPath");
        buttonText = o.optString("buttonText");
        bonus = o.optInt("bonus");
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

    public String getIconUrl() {
        return ServerConfig.getInstance().getBaseUrl() + iconPath;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getBonus() {
        return bonus;
    }

    // Stored clicks for this url, counted by tracking.OfferTracker.save.
    public int getClicks() {
        return ServerConfig.prefs().getInt("clicks:" + url, 0);
    }

    public boolean isProcessed() {
        OfferRecord r = OfferStore.findByUrl(url);
        return r != null && r.remaining <= 0;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}
