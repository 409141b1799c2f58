// Stands in for the config server and the price API: one local HTTP server answering from the data files beside it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    private static final Pattern COIN = Pattern.compile("\"(\\w+)\"\\s*:\\s*\\{([^}]*)\\}");
    private static final Pattern PRICE = Pattern.compile("\"(\\w+)\"\\s*:\\s*([-+.\\deE]+)");
    private static HttpServer server;
    private static ExecutorService executor;

    // Listens on localhost at the standin.port setting (default 8089); does nothing if already running.
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            int port = Integer.getInteger("standin.port", 8089);
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.createContext("/", StandInServer::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdown();
            server = null;
        }
    }

    private static void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        int code = 200;
        String body;
        try {
            if (path.equals("/gnomeclone.json")) {
                body = new String(Files.readAllBytes(Paths.get("stubs/standin/config.json")), StandardCharsets.UTF_8);
            } else if (path.equals("/price")) {
                body = prices(x.getRequestURI().getRawQuery());
            } else {
                code = 404;
                body = "{\"error\":\"not found\"}";
            }
        } catch (IOException e) {
            code = 500;
            body = "{\"error\":\"data file unreadable\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json");
        x.sendResponseHeaders(code, bytes.length);
        x.getResponseBody().write(bytes);
        x.close();
    }

    // {"COIN":{"CUR":price}} for the asked coins (fsym) and currencies (tsyms); an empty list means all held.
    private static String prices(String query) throws IOException {
        Map<String, String> q = new HashMap<>();
        for (String kv : query == null ? new String[0] : query.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        Set<String> coins = symbols(q.get("fsym"));
        Set<String> currencies = symbols(q.get("tsyms"));
        String data = new String(Files.readAllBytes(Paths.get("stubs/standin/prices.json")), StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        for (Matcher coin = COIN.matcher(data); coin.find(); ) {
            if (coins.isEmpty() || coins.contains(coin.group(1))) {
                StringBuilder prices = new StringBuilder();
                for (Matcher p = PRICE.matcher(coin.group(2)); p.find(); ) {
                    if (currencies.isEmpty() || currencies.contains(p.group(1))) {
                        prices.append(prices.length() == 0 ? "" : ",").append('"').append(p.group(1)).append("\":").append(p.group(2));
                    }
                }
                out.append(out.length() == 0 ? "" : ",").append('"').append(coin.group(1)).append("\":{").append(prices).append('}');
            }
        }
        return "{" + out + "}";
    }

    private static Set<String> symbols(String list) {
        Set<String> s = new HashSet<>();
        for (String sym : list == null ? new String[0] : list.toUpperCase().split(",")) {
            if (!sym.trim().isEmpty()) {
                s.add(sym.trim());
            }
        }
        return s;
    }
}
