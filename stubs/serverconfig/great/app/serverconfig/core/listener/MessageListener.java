// Stands in for the server-config library's listener for a message carried in the config.
package serverconfig.great.app.serverconfig.core.listener;

public interface MessageListener {
    void onMessage(String message);
}
