package miner.bitcoin;

import org.junit.Test;

/**
 * The app's start: runs it in its host from the launcher activity and prints each screen.
 * mvn -q test -Dtest=Start [-Dtap=btn_agree,ivStartStop,5,back] [-Dwait=5]
 * A tap names a view id, "back" presses back, and a number waits that many seconds.
 */
public class Start extends HostCase {

    @Test
    public void run() {
        host = new Host();
        host.launch();
        System.out.print(host.screen());
        for (String step : System.getProperty("tap", "").split(",")) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println(">> " + step);
            if (step.matches("\\d+")) {
                host.waitSeconds(Integer.parseInt(step));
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
