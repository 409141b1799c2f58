// Stands in for the server-config library's offer: config fields plus the stored click and record state.
package serverconfig.great.app.serverconfig.model;

import org.json.JSONObject;

import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.model.store.OfferStore;

// Shares the promo entry's title, description and icon path.
public class OfferDetails extends OfferModel {
    public String url;
    private final String buttonText;
    private final int bonus;
    private boolean clicked;

    public OfferDetails(JSONObject o) {
        super(o);
        url = o.optString("url");
        buttonText = o.optString("buttonText");
        bonus = o.optInt("bonus");
    }

    public String getIconUrl() {
        return ServerConfig.getInstance().getBaseUrl() + getIconPath();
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
