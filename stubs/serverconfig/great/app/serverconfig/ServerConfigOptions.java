// Stands in for the server-config library's options; crash-dialog and styling settings are accepted but unused.
package serverconfig.great.app.serverconfig;

import serverconfig.great.app.serverconfig.core.listener.MessageListener;

public class ServerConfigOptions {
    private String configPath = "";
    private String logTag = "ServerConfig";
    private MessageListener messageListener;

    public String getConfigPath() {
        return configPath;
    }

    public String getLogTag() {
        return logTag;
    }

    public MessageListener getMessageListener() {
        return messageListener;
    }

    public static class Builder {
        private final ServerConfigOptions o = new ServerConfigOptions();

        public Builder setConfigPath(String path) {
            o.configPath = path;
            return this;
        }

        public Builder setDialogBackgroundColor(int color) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setShowCrashDialog(boolean show) {
            return this;
        }

        public Builder setCrashDialogText(String text) {
            return this;
        }

        public Builder setLogTagPrefix(String prefix) {
            o.logTag = prefix + "ServerConfig";
            return this;
        }

        public Builder setShowCustomCrashDialog(boolean show) {
            return this;
        }

        public Builder setMessageListener(MessageListener listener) {
            o.messageListener = listener;
            return this;
        }

        public ServerConfigOptions build() {
            return o;
        }
    }
}
