package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the office app's server, which can't be had: a small HTTP+JSON server on loopback,
 * its data in memory, seeded from one JSON array a collection in the data folder
 * (data/NAME.json) and files served from files/. It checks passwords and tokens (401 for a
 * missing or unknown token), and stores, lists, filters and updates any collection:
 * <pre>
 * POST /api/login              {username, password} -> {data: {username, fullName, roles, token}}
 * POST /api/exception          keeps the error report in the "exceptions" collection
 * GET  /api/files/{id}         the bytes of the file whose record in "files" has that id
 * POST /api/files?name=        stores the body's bytes as a new file -> {data: {id, name}}
 * GET  /api/{col}?k=v&amp;from=&amp;to=&amp;dateField=
 *                              records whose field k is v (or holds v), and whose dateField
 *                              (default startTime, "dd/MM/yyyy ...") falls from..to
 * GET  /api/{col}/{id}         one record
 * POST /api/{col}              stores the body with a new id
 * PUT  /api/{col}/{id}         merges the body into the record
 * </pre>
 * A booking stored in "meetings" also gets the participant lists that the edit screen reads.
 * Run on its own: java stub.StubServer [port] [stubs/server folder].
 */
public class StubServer {

    private final HttpServer server;
    private final File root;
    private final Map<String, JsonArray> data = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Gson gson = new Gson();

    public StubServer(int port, File root) throws IOException {
        this.root = root;
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File root = new File(args.length > 1 ? args[1] : "stubs/server");
        new StubServer(port, root).start();
        System.out.println("Stub server on http://127.0.0.1:" + port + "/");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Reloads every collection from the data folder, dropping what was stored since. */
    public synchronized void reset() throws IOException {
        data.clear();
        uploads.clear();
        File[] seeds = new File(root, "data").listFiles((dir, name) -> name.endsWith(".json"));
        for (File seed : seeds) {
            String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
            data.put(seed.getName().replace(".json", ""), new JsonParser().parse(text).getAsJsonArray());
        }
    }

    public synchronized JsonArray collection(String name) {
        return data.computeIfAbsent(name, k -> new JsonArray());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String[] path = ex.getRequestURI().getPath().substring("/api/".length()).split("/");
            String method = ex.getRequestMethod();
            if (path[0].equals("login")) {
                login(ex, body(ex));
            } else if (path[0].equals("exception")) {
                JsonObject report = body(ex);
                collection("exceptions").add(report);
                send(ex, 200, wrap(report));
            } else if (!tokens.containsKey(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")))) {
                send(ex, 401, message("Phiên đăng nhập đã hết hạn"));
            } else if (path[0].equals("accounts")) {
                send(ex, 404, message("Không tìm thấy"));
            } else if (path[0].equals("files") && path.length > 1) {
                file(ex, path[1]);
            } else if (path[0].equals("files") && method.equals("POST")) {
                JsonObject record = new JsonObject();
                record.addProperty("id", nextId(collection("files")));
                record.addProperty("name", query(ex).get("name"));
                uploads.put(record.get("id").getAsString(), readAll(ex));
                collection("files").add(record);
                send(ex, 200, wrap(record));
            } else if (method.equals("GET") && path.length == 1) {
                send(ex, 200, wrap(list(path[0], query(ex))));
            } else if (method.equals("POST") && path.length == 1) {
                JsonObject record = body(ex);
                record.addProperty("id", nextId(collection(path[0])));
                meeting(path[0], record);
                collection(path[0]).add(record);
                send(ex, 200, wrap(record));
            } else {
                JsonObject record = find(collection(path[0]), path[1]);
                if (record == null) {
                    send(ex, 404, message("Không tìm thấy"));
                } else if (method.equals("PUT")) {
                    for (Map.Entry<String, JsonElement> e : body(ex).entrySet()) {
                        if (!e.getKey().equals("id")) {
                            record.add(e.getKey(), e.getValue());
                        }
                    }
                    meeting(path[0], record);
                    send(ex, 200, wrap(record));
                } else {
                    send(ex, 200, wrap(record));
                }
            }
        } catch (RuntimeException e) {
            send(ex, 400, message(String.valueOf(e.getMessage())));
        }
    }

    // --- meeting bookings (the only collection-specific logic) ---

    /**
     * A booking of "meetings" gets the participant the edit screen reads: primaryProcess and
     * joinProcess list {id, name, isUnit} for each id of the unit/person id lists (names from
     * "directory"), then {id "", name, isUnit "false"} for each ", "-joined name of chairName /
     * joinName that names none of them (typed in by hand).
     */
    private void meeting(String col, JsonObject record) {
        if (!col.equals("meetings")) {
            return;
        }
        JsonObject participant = new JsonObject();
        participant.add("primaryProcess", process(record, "primaryUnitIds", "primaryPersonIds", "chairName"));
        participant.add("joinProcess", process(record, "joinUnitIds", "joinPersonIds", "joinName"));
        record.add("participant", participant);
    }

    private JsonArray process(JsonObject record, String unitIds, String personIds, String names) {
        JsonArray result = new JsonArray();
        java.util.Set<String> known = new java.util.HashSet<>();
        for (String ids : new String[]{str(record, unitIds), str(record, personIds)}) {
            for (String id : ids.split(",")) {
                JsonObject entry = id.trim().isEmpty() ? null : find(collection("directory"), id.trim());
                if (entry != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", id.trim());
                    item.addProperty("name", str(entry, "name"));
                    item.addProperty("isUnit", str(entry, "isUnit"));
                    known.add(str(entry, "name"));
                    result.add(item);
                }
            }
        }
        for (String name : str(record, names).split(", ")) {
            if (!name.trim().isEmpty() && known.add(name.trim())) {
                JsonObject item = new JsonObject();
                item.addProperty("id", "");
                item.addProperty("name", name.trim());
                item.addProperty("isUnit", "false");
                result.add(item);
            }
        }
        return result;
    }

    private void login(HttpExchange ex, JsonObject request) throws IOException {
        for (JsonElement e : collection("accounts")) {
            JsonObject account = e.getAsJsonObject();
            if (account.get("username").getAsString().equals(str(request, "username"))
                    && account.get("password").getAsString().equals(str(request, "password"))) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, str(request, "username"));
                JsonObject info = account.deepCopy();
                info.remove("password");
                info.addProperty("token", token);
                send(ex, 200, wrap(info));
                return;
            }
        }
        send(ex, 400, message("Tên đăng nhập hoặc mật khẩu không đúng"));
    }

    private void file(HttpExchange ex, String id) throws IOException {
        JsonObject record = find(collection("files"), id);
        File file = record == null ? null : new File(new File(root, "files"), str(record, "path"));
        byte[] bytes = uploads.get(id);
        if (bytes == null && (file == null || !file.isFile())) {
            send(ex, 404, message("Không tìm thấy file"));
            return;
        }
        if (bytes == null) {
            bytes = Files.readAllBytes(file.toPath());
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonArray list(String name, Map<String, String> query) {
        JsonArray result = new JsonArray();
        String dateField = query.containsKey("dateField") ? query.get("dateField") : "startTime";
        for (JsonElement e : collection(name)) {
            JsonObject record = e.getAsJsonObject();
            boolean keep = inRange(str(record, dateField), query.get("from"), query.get("to"));
            for (Map.Entry<String, String> q : query.entrySet()) {
                if (!q.getKey().equals("from") && !q.getKey().equals("to") && !q.getKey().equals("dateField")) {
                    keep &= holds(record.get(q.getKey()), q.getValue());
                }
            }
            if (keep) {
                result.add(record);
            }
        }
        return result;
    }

    /** A value holds v when it is v, a comma list naming v, or an array with v or {id: v}. */
    private static boolean holds(JsonElement value, String v) {
        if (value == null || value.isJsonNull()) {
            return false;
        }
        if (value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) {
                if (item.isJsonObject() ? holds(item.getAsJsonObject().get("id"), v) : holds(item, v)) {
                    return true;
                }
            }
            return false;
        }
        if (!value.isJsonPrimitive()) {
            return false;
        }
        for (String part : value.getAsString().split(",")) {
            if (part.trim().equals(v)) {
                return true;
            }
        }
        return false;
    }

    private static boolean inRange(String date, String from, String to) {
        if (from == null && to == null) {
            return true;
        }
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy");
        try {
            long d = day.parse(date.substring(0, 10)).getTime();
            return (from == null || d >= day.parse(from).getTime()) && (to == null || d <= day.parse(to).getTime());
        } catch (ParseException | RuntimeException e) {
            return false;
        }
    }

    private static JsonObject find(JsonArray records, String id) {
        for (JsonElement e : records) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String nextId(JsonArray records) {
        long max = 0;
        for (JsonElement e : records) {
            try {
                max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), "id")));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers take no part in the count
            }
        }
        return String.valueOf(max + 1);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return query;
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = ex.getRequestBody().read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        JsonElement e = new JsonParser().parse(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject wrap(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
