// Stand-in for the app's config server (not reachable): answers api/queryConfigByKey and api/getPolicyInfo, and
// serves the policy pages they name, on 127.0.0.1 from a JSON data file (config.json beside this file).
package configserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public final class ConfigServer {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final HttpServer server;
    private final JsonObject configs;
    private final JsonObject policies;
    private final JsonObject pages;

    private ConfigServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.configs = objectOrEmpty(data, "configs");
        this.policies = objectOrEmpty(data, "policies");
        this.pages = objectOrEmpty(data, "pages");
    }

    /** Serves {@code data} on 127.0.0.1:port (0 = any free port). */
    public static ConfigServer start(int port, File data) throws IOException {
        JsonObject json;
        Reader reader = new InputStreamReader(new FileInputStream(data), UTF8);
        try {
            json = JsonParser.parseReader(reader).getAsJsonObject();
        } finally {
            reader.close();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        final ConfigServer result = new ConfigServer(http, json);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                result.handle(exchange);
            }
        });
        http.start();
        return result;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            boolean config = path.endsWith("/api/queryConfigByKey");
            boolean policy = path.endsWith("/api/getPolicyInfo");
            String page = path.substring(path.indexOf('/', 1) + 1);   // after the base URL's /m/
            if (pages.has(page)) {
                send(exchange, 200, "text/html", pages.get(page).getAsString());
            } else if (!config && !policy) {
                send(exchange, 404, reply(404, "no such endpoint"));
            } else if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                send(exchange, 405, reply(405, "POST only"));
            } else {
                Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
                send(exchange, 200, config ? queryConfigByKey(form.get("key")) : getPolicyInfo(form.get("umengid")));
            }
        } finally {
            exchange.close();
        }
    }

    private JsonObject queryConfigByKey(String key) {
        JsonObject entry = key != null && configs.has(key) ? configs.getAsJsonObject(key) : null;
        if (entry == null) {
            JsonObject answer = reply(404, "not found");
            answer.addProperty("closeAd", 0);
            answer.addProperty("vacation", 0);
            return answer;
        }
        JsonObject answer = reply(200, "ok");
        answer.addProperty("closeAd", intOrZero(entry, "closeAd"));
        answer.addProperty("vacation", intOrZero(entry, "vacation"));
        answer.add("obj", objectOrEmpty(entry, "obj").deepCopy());
        return answer;
    }

    private JsonObject getPolicyInfo(String umengid) {
        JsonElement page = umengid != null ? policies.get(umengid) : null;
        if (page == null || page.isJsonNull()) {
            return reply(404, "not found");
        }
        JsonObject obj = new JsonObject();
        obj.addProperty("pageUrl", page.getAsString());
        JsonObject answer = reply(200, "ok");
        answer.add("obj", obj);
        return answer;
    }

    private static JsonObject reply(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        send(exchange, status, "application/json", body.toString());
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(UTF8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!form.containsKey(name)) {
                form.put(name, value);
            }
        }
        return form;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), UTF8);
    }

    private static JsonObject objectOrEmpty(JsonObject parent, String name) {
        JsonElement e = parent.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static int intOrZero(JsonObject parent, String name) {
        JsonElement e = parent.get(name);
        return e != null && e.isJsonPrimitive() ? e.getAsInt() : 0;
    }
}
