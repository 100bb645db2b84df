/*
 * Stand-in for the head office's sales server, which cannot be had here. It listens on the port of
 * config.properties's server.address and keeps each outlet's records in memory.
 * Start it from the project root after the build: java -cp "target/lib/*" stubs/SalesServer.java
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesServer {

    // records posted and not yet generated, and records held after generate_data, by outlet
    static final Map<String, List<JSONObject>> posted = new HashMap<>();
    static final Map<String, Map<String, JSONObject>> held = new HashMap<>();

    public static void main(String[] args) throws IOException {
        Properties config = new Properties();
        try (FileInputStream in = new FileInputStream("config.properties")) {
            config.load(in);
        }
        int port = URI.create(config.getProperty("server.address")).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/penjualan/", SalesServer::handle);
        server.start();
        System.out.println("sales server stand-in on port " + port);
    }

    static synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String outlet = path.substring(path.lastIndexOf('/') + 1);
        JSONObject reply = new JSONObject();
        int code = 200;
        if (path.startsWith("/penjualan/checking_row/")) {
            reply.put("total", String.valueOf(held.getOrDefault(outlet, Map.of()).size()));
        } else if (path.equals("/penjualan/posting")) {
            Map<String, String> form = new HashMap<>();
            for (NameValuePair pair : URLEncodedUtils.parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), StandardCharsets.UTF_8)) {
                form.put(pair.getName(), pair.getValue());
            }
            outlet = form.get("outlet_id");
            try {
                JSONArray list = new JSONObject(form.get("json")).getJSONArray("list");
                List<JSONObject> records = new ArrayList<>();
                for (int i = 0; i < list.length(); i++) {
                    records.add(list.getJSONObject(i));
                }
                posted.computeIfAbsent(outlet, k -> new ArrayList<>()).addAll(records);
                reply.put("status", true);
            } catch (JSONException | NullPointerException e) {
                reply.put("status", false);
            }
        } else if (path.startsWith("/penjualan/generate_data/")) {
            Map<String, JSONObject> records = held.computeIfAbsent(outlet, k -> new LinkedHashMap<>());
            for (JSONObject record : posted.getOrDefault(outlet, List.of())) {
                records.put(record.optString("noOrder"), record);
            }
            posted.remove(outlet);
            reply.put("status", true);
        } else {
            code = 404;
        }
        System.out.println(exchange.getRequestMethod() + " " + path + " outlet " + outlet + " -> " + code + " " + reply);
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
