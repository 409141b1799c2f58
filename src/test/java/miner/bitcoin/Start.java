package miner.bitcoin;

import android.content.Intent;

import org.junit.Test;

/**
 * The app's start: runs it in its host from the launcher activity and prints each screen.
 * mvn -q test -Dtest=Start [-Dtap=btn_agree,ivStartStop,5,back] [-Dwait=5]
 *     [-Dopen=.ads.WebViewOfferActivity -Dextra.url=https://example.com/offer3]
 * A tap names a view id, ID=TEXT types TEXT into that field, "back" presses back, and a number
 * waits that many seconds. -Dopen starts that activity (relative to the app's package) in place of
 * the launcher activity, as outside code does, with each -Dextra.KEY=VALUE as a string extra.
 */
public class Start extends HostCase {

    @Test
    public void run() {
        host = new Host();
        String open = System.getProperty("open");
        if (open == null) {
            host.launch();
        } else {
            Intent intent = new Intent().setClassName(host.app, host.app.getPackageName() + open);
            for (String key : System.getProperties().stringPropertyNames()) {
                if (key.startsWith("extra.")) {
                    intent.putExtra(key.substring("extra.".length()), System.getProperty(key));
                }
            }
            host.launch(intent);
        }
        System.out.print(host.screen());
        for (String step : System.getProperty("tap", "").split(",")) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println(">> " + step);
            if (step.matches("\\d+")) {
                host.waitSeconds(Integer.parseInt(step));
            } else if (step.contains("=")) {
                String[] field = step.split("=", 2);
                host.type(field[0], field[1]);
            } else {
                host.tap(step);
            }
            System.out.print(host.screen());
        }
        int wait = Integer.parseInt(System.getProperty("wait", "0"));
        if (wait > 0) {
            System.out.println(">> wait " + wait);
            host.waitSeconds(wait);
            System.out.print(host.screen());
        }
    }
}
