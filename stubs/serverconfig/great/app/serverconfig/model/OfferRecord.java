// Stands in for the server-config library's stored per-offer record.
package serverconfig.great.app.serverconfig.model;

public class OfferRecord {
    public String url;
    public int remaining;

    public OfferRecord(String url, int remaining) {
        this.url = url;
        this.remaining = remaining;
    }
}
