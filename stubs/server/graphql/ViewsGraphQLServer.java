// Stand-in for the tracking SDK's GraphQL server (the AWS AppSync API behind DraneTecViews), which
// is not reachable here. A small plain-JDK HTTP server for tests, on 127.0.0.1: it keeps devices,
// trips and device events in memory (seeded from views-seed.json), answers the views API's
// operations (getMovementStatus, getTrip, subscribeToLatestEvent) by running the request's own
// selection set over that data, and checks the x-api-key header. Subscriptions are served by
// polling (see the AppSync stand-in client): each poll carries extensions.cursor and gets the next
// event of the device after it, or data null.
package graphql;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ViewsGraphQLServer {
    public static final Path DEFAULT_SEED = Paths.get("stubs/server/graphql/views-seed.json");

    private final Gson gson = new Gson();
    private final String apiKey;
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, JsonObject> trips = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> events = new LinkedHashMap<>();
    private HttpServer server;

    public ViewsGraphQLServer() throws IOException {
        this(DEFAULT_SEED);
    }

    public ViewsGraphQLServer(Path seed) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        apiKey = data.get("api_key").getAsString();
        for (JsonElement d : data.getAsJsonArray("devices")) {
            devices.put(d.getAsJsonObject().get("device_id").getAsString(), d.getAsJsonObject());
        }
        for (JsonElement t : data.getAsJsonArray("trips")) {
            trips.put(t.getAsJsonObject().get("trip_id").getAsString(), t.getAsJsonObject());
        }
    }

    /** Starts listening on 127.0.0.1 at the given port (0 picks a free one); returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/graphql", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The device as stored now (a copy). */
    public synchronized JsonObject device(String deviceId) {
        JsonObject d = devices.get(deviceId);
        return d == null ? null : d.deepCopy();
    }

    /** Number of events published for the device. */
    public synchronized int eventCount(String deviceId) {
        List<JsonObject> list = events.get(deviceId);
        return list == null ? 0 : list.size();
    }

    /**
     * Records a new event of a device (any of location, battery, device_status, trip_update),
     * applies it to the device's stored state and queues it for its subscribers.
     */
    public synchronized void publishEvent(String deviceId, JsonObject event) {
        JsonObject device = devices.get(deviceId);
        if (device == null) {
            throw new IllegalArgumentException("Unknown device " + deviceId);
        }
        JsonObject e = event.deepCopy();
        e.addProperty("device_id", deviceId);
        for (String key : new String[]{"location", "battery", "device_status"}) {
            if (e.has(key) && !e.get(key).isJsonNull()) {
                device.add(key, e.get(key).deepCopy());
            }
        }
        events.computeIfAbsent(deviceId, k -> new ArrayList<>()).add(e);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonObject answer;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                code = 405;
                answer = error("Only POST is served");
            } else if (!apiKey.equals(exchange.getRequestHeaders().getFirst("x-api-key"))) {
                code = 401;
                answer = error("UnauthorizedException: You are not authorized to make this call.");
            } else {
                JsonObject request;
                try (InputStream in = exchange.getRequestBody()) {
                    request = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                }
                answer = execute(request);
            }
        } catch (RuntimeException e) {
            code = 400;
            answer = error(String.valueOf(e.getMessage()));
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.add("data", JsonNull.INSTANCE);
        JsonArray errors = new JsonArray();
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        errors.add(e);
        answer.add("errors", errors);
        return answer;
    }

    synchronized JsonObject execute(JsonObject request) {
        List<Selection> root = new SelectionParser(request.get("query").getAsString()).parseOperation();
        JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
                ? request.getAsJsonObject("variables") : new JsonObject();
        JsonObject extensions = request.has("extensions") && request.get("extensions").isJsonObject()
                ? request.getAsJsonObject("extensions") : null;
        JsonObject answer = new JsonObject();
        JsonObject data = new JsonObject();
        JsonArray errors = new JsonArray();
        for (Selection field : root) {
            JsonElement value;
            switch (field.name) {
                case "getMovementStatus":
                    // Field arguments are skipped, so values come only from the variables named
                    // device_id, publishable_key and trip_id. A GraphQL server binds the field's
                    // own arguments, literals included.
                    value = movementStatus(str(variables, "device_id"), str(variables, "publishable_key"), errors);
                    break;
                case "getTrip":
                    value = trips.get(str(variables, "trip_id"));
                    break;
                case "subscribeToLatestEvent":
                    value = nextEvent(str(variables, "device_id"), extensions, answer);
                    if (value == null) {
                        answer.add("data", JsonNull.INSTANCE);
                        return answer;
                    }
                    break;
                default:
                    throw new IllegalArgumentException("Unknown field " + field.name);
            }
            data.add(field.key(), project(value, field, typeName(field.name)));
        }
        answer.add("data", data);
        if (errors.size() > 0) {
            answer.add("errors", errors);
        }
        return answer;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private JsonElement movementStatus(String deviceId, String publishableKey, JsonArray errors) {
        JsonObject device = devices.get(deviceId);
        if (device == null || !device.get("publishable_key").getAsString().equals(publishableKey)) {
            JsonObject e = new JsonObject();
            e.addProperty("message", "Device " + deviceId + " not found for this publishable key");
            errors.add(e);
            return JsonNull.INSTANCE;
        }
        JsonObject status = device.deepCopy();
        status.remove("publishable_key");
        JsonArray deviceTrips = new JsonArray();
        for (JsonObject trip : trips.values()) {
            if (deviceId.equals(str(trip, "device_id")) && "active".equals(str(trip, "status"))) {
                deviceTrips.add(trip);
            }
        }
        status.add("trips", deviceTrips);
        return status;
    }

    /** Next event after extensions.cursor; a first poll (no cursor) starts after the last event. */
    private JsonElement nextEvent(String deviceId, JsonObject extensions, JsonObject answer) {
        if (!devices.containsKey(deviceId)) {
            throw new IllegalArgumentException("Unknown device " + deviceId);
        }
        List<JsonObject> list = events.getOrDefault(deviceId, new ArrayList<>());
        int cursor = extensions != null && extensions.has("cursor") ? extensions.get("cursor").getAsInt() : list.size();
        JsonObject ext = new JsonObject();
        JsonObject event = null;
        if (cursor < list.size()) {
            event = list.get(cursor);
            cursor++;
        }
        ext.addProperty("cursor", cursor);
        answer.add("extensions", ext);
        return event;
    }

    /** Runs a selection set over stored data; objects without __typename get one from their field. */
    static JsonElement project(JsonElement value, Selection field, String typeName) {
        if (value == null || value.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (field.selections == null) {
            return value.deepCopy();
        }
        if (value.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : value.getAsJsonArray()) {
                out.add(project(item, field, typeName));
            }
            return out;
        }
        JsonObject in = value.getAsJsonObject();
        String type = in.has("__typename") ? in.get("__typename").getAsString() : typeName;
        JsonObject out = new JsonObject();
        select(in, type, field.selections, out);
        return out;
    }

    private static void select(JsonObject in, String type, List<Selection> selections, JsonObject out) {
        for (Selection s : selections) {
            if (s.onType != null) {
                if (s.onType.equals(type)) {
                    select(in, type, s.selections, out);
                }
            } else if ("__typename".equals(s.name)) {
                out.addProperty(s.key(), type);
            } else {
                out.add(s.key(), project(in.get(s.name), s, typeName(s.name)));
            }
        }
    }

    /**
     * Type name made from the field name: device_status gives DeviceStatus, getTrip gives GetTrip.
     * A GraphQL server takes it from its schema, so __typename and "... on" matches may differ
     * here.
     */
    static String typeName(String field) {
        StringBuilder b = new StringBuilder();
        for (String part : field.split("_")) {
            if (!part.isEmpty()) {
                b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return b.toString();
    }

    /** A field (with its alias and sub-selections) or an inline fragment "... on Type". */
    static final class Selection {
        String alias;
        String name;
        String onType;
        List<Selection> selections;

        String key() {
            return alias != null ? alias : name;
        }
    }

    /** Reads the selection sets of a GraphQL document; arguments and variable definitions are skipped. */
    static final class SelectionParser {
        private final String text;
        private int pos;

        SelectionParser(String text) {
            this.text = text;
        }

        List<Selection> parseOperation() {
            while (pos < text.length() && text.charAt(pos) != '{') {
                if (text.charAt(pos) == '(') {
                    skipParens();
                } else {
                    pos++;
                }
            }
            return selectionSet();
        }

        private List<Selection> selectionSet() {
            expect('{');
            List<Selection> list = new ArrayList<>();
            while (peek() != '}') {
                Selection s = new Selection();
                // Only inline fragments are read. A named fragment spread (...Name) with its
                // fragment definition, which GraphQL accepts, is misread here.
                if (text.startsWith("...", pos)) {
                    pos += 3;
                    name(); // "on"
                    s.onType = name();
                    s.selections = selectionSet();
                } else {
                    String first = name();
                    if (peek() == ':') {
                        pos++;
                        s.alias = first;
                        s.name = name();
                    } else {
                        s.name = first;
                    }
                    // Directives such as @include or @skip are not read; the next name() call
                    // throws on the @.
                    if (peek() == '(') {
                        skipParens();
                    }
                    if (peek() == '{') {
                        s.selections = selectionSet();
                    }
                }
                list.add(s);
            }
            expect('}');
            return list;
        }

        /**
         * Parentheses inside string literals are counted too, so an argument string holding ( or )
         * ends the skip early or runs past it.
         */
        private void skipParens() {
            int depth = 0;
            do {
                char c = text.charAt(pos++);
                if (c == '(') depth++;
                if (c == ')') depth--;
            } while (depth > 0);
        }

        /**
         * Only whitespace and commas are passed over. A # comment, which GraphQL ignores, ends in
         * an error here.
         */
        private char peek() {
            while (pos < text.length() && (Character.isWhitespace(text.charAt(pos)) || text.charAt(pos) == ',')) {
                pos++;
            }
            if (pos >= text.length()) {
                throw new IllegalArgumentException("Unexpected end of the document");
            }
            return text.charAt(pos);
        }

        private void expect(char c) {
            if (peek() != c) {
                throw new IllegalArgumentException("Expected " + c + " at " + pos);
            }
            pos++;
        }

        private String name() {
            peek();
            int start = pos;
            while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_')) {
                pos++;
            }
            if (start == pos) {
                throw new IllegalArgumentException("Expected a name at " + pos);
            }
            return text.substring(start, pos);
        }
    }
}
