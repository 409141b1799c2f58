// Stands in for the server-config library's text helper.
package serverconfig.great.app.serverconfig.util;

public class TextUtil {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
