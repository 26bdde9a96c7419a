// Small replacement for the content server the modules read from, which can't be reached here: a
// Supabase-style REST table read (GET /rest/v1/<table>, apikey header), a Giphy-style search
// (/v1/gifs/search and /v1/stickers/search with api_key, q, limit, offset) and the files the entries
// point at, all served from a data folder: <table>.json, gifs.json, stickers.json and files/.
// "{base}" in a served JSON file becomes this server's own address.
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ContentServer {
    private final File dataDir;
    private final HttpServer server;

    public ContentServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public ContentServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        try {
            if (path.startsWith("/rest/v1/")) {
                // Any non-empty apikey is accepted here, unlike Supabase, which checks the key.
                // Query parameters such as select or filters are ignored, so the whole table file
                // comes back.
                String key = exchange.getRequestHeaders().getFirst("apikey");
                if (key == null || key.isEmpty()) { send(exchange, 401, "application/json", "{\"message\":\"No API key found in request\"}"); return; }
                File table = new File(dataDir, path.substring("/rest/v1/".length()) + ".json");
                if (!table.isFile()) { send(exchange, 404, "application/json", "{\"message\":\"relation does not exist\"}"); return; }
                send(exchange, 200, "application/json", readJson(table));
            } else if (path.equals("/v1/gifs/search") || path.equals("/v1/stickers/search")) {
                // Any non-empty api_key passes here, while Giphy rejects keys it does not know.
                if (query.getOrDefault("api_key", "").isEmpty()) { send(exchange, 401, "application/json", "{\"message\":\"No API key found in request\"}"); return; }
                send(exchange, 200, "application/json", search(path.contains("gifs") ? "gifs.json" : "stickers.json", query));
            } else {
                File file = new File(new File(dataDir, "files"), path.substring(1));
                if (path.contains("..") || !file.isFile()) { send(exchange, 404, "text/plain", "not found"); return; }
                send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "application/json", "{\"message\":\"" + e.getMessage() + "\"}");
        }
    }

    /** The entries whose title or tags hold q, from offset, at most limit of them. */
    private String search(String fileName, Map<String, String> query) throws IOException {
        String q = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        int limit = Integer.parseInt(query.getOrDefault("limit", "25"));
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        File file = new File(dataDir, fileName);
        JsonArray all = file.isFile() ? new JsonParser().parse(readJson(file)).getAsJsonArray() : new JsonArray();
        JsonArray matches = new JsonArray();
        // Matching is a plain substring test kept in file order, not Giphy's ranked search.
        for (JsonElement entry : all) {
            JsonObject gif = entry.getAsJsonObject();
            String text = (gif.has("title") ? gif.get("title").getAsString() : "") + " "
                + (gif.has("tags") ? gif.get("tags").toString() : "");
            if (text.toLowerCase(Locale.ROOT).contains(q)) matches.add(gif);
        }
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(matches.size(), offset + limit); i++) page.add(matches.get(i));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total_count", matches.size());
        pagination.addProperty("count", page.size());
        pagination.addProperty("offset", offset);
        // The reply holds only data and pagination, with no meta object of the kind Giphy adds.
        JsonObject result = new JsonObject();
        result.add("data", page);
        result.add("pagination", pagination);
        return result.toString();
    }

    private String readJson(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("{base}", baseUrl());
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".json")) return "application/json";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
    }

    /** Serves the data folder given first on the port given second (8080 by default). */
    public static void main(String[] args) throws IOException {
        ContentServer server = new ContentServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080).start();
        System.out.println("Serving " + args[0] + " at " + server.baseUrl());
    }
}
