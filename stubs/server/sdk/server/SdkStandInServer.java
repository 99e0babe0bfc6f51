package sdk.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

/**
 * Stands in for the tracking SDK's server (the DraneTec backend), which can't be had here. A plain
 * JDK HTTP server on 127.0.0.1, seeded with publishable keys and their trial end dates from
 * stubs/server/sdk/sdk-seed.json, keeping in memory the tokens it issues, the devices, events and
 * geotags it receives and the tracking command it answers each device's sync with.
 *
 * <ul>
 * <li>POST /authenticate (Basic "pk:", body {device_id, scope}): a token, 401 for an unknown key,
 * 403 "trial ended" for a key past its trial end.</li>
 * <li>POST /devices, /events, /geotags, /sync (Bearer token): 401 for an unknown or revoked token,
 * 403 "trial ended" past the trial; /sync answers the device's command {tracking, last_updated_at}.</li>
 * <li>GET /config: the SDK config (sync and location settings).</li>
 * </ul>
 * Bodies may be gzip-compressed (Content-Encoding: gzip), as the SDK sends them.
 *
 * Tests: {@code SdkStandInServer s = SdkStandInServer.start(); s.url()}.
 */
public final class SdkStandInServer {

    private static final String SEED = "stubs/server/sdk/sdk-seed.json";

    private final HttpServer http;
    /** Publishable key -> trial end date. */
    private final Map<String, LocalDate> trialEnds = new ConcurrentHashMap<>();
    /** Token -> publishable key. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Device id -> its last registration. */
    private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    /** Device id -> tracking command ("START" / "STOP") for its next sync. */
    private final Map<String, JsonObject> commands = new ConcurrentHashMap<>();
    private final List<JsonObject> events = new CopyOnWriteArrayList<>();
    private final List<JsonObject> geotags = new CopyOnWriteArrayList<>();
    private final List<JsonObject> syncs = new CopyOnWriteArrayList<>();
    private final JsonObject config;
    private final AtomicInteger tokenCount = new AtomicInteger();
    private final AtomicInteger unauthorizedCount = new AtomicInteger();

    private SdkStandInServer(HttpServer http, JsonObject seed) {
        this.http = http;
        for (JsonElement account : seed.getAsJsonArray("accounts")) {
            JsonObject a = account.getAsJsonObject();
            trialEnds.put(a.get("publishable_key").getAsString(), LocalDate.parse(a.get("trial_ends").getAsString()));
        }
        config = seed.getAsJsonObject("config");
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts on 127.0.0.1 on a free port. */
    public static SdkStandInServer start() throws IOException {
        JsonObject seed = JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        SdkStandInServer server = new SdkStandInServer(http, seed);
        http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Events received for a device, in the order they came. */
    public List<JsonObject> events(String deviceId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject e : events) {
            if (deviceId.equals(e.get("device_id").getAsString())) {
                result.add(e);
            }
        }
        return result;
    }

    public List<JsonObject> geotags() {
        return geotags;
    }

    public List<JsonObject> syncs() {
        return syncs;
    }

    public JsonObject device(String deviceId) {
        return devices.get(deviceId);
    }

    public int tokensIssued() {
        return tokenCount.get();
    }

    public int unauthorizedAnswers() {
        return unauthorizedCount.get();
    }

    /** Every token issued so far stops being accepted (as when it expires). */
    public void revokeTokens() {
        tokens.clear();
    }

    /** The tracking command ("START" or "STOP") the device's next sync gets. */
    public void setCommand(String deviceId, String tracking, String lastUpdatedAt) {
        JsonObject command = new JsonObject();
        command.addProperty("tracking", tracking);
        command.addProperty("last_updated_at", lastUpdatedAt);
        commands.put(deviceId, command);
    }

    private boolean trialEnded(String key) {
        LocalDate end = trialEnds.get(key);
        return end != null && end.isBefore(LocalDate.now());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/config")) {
                reply(exchange, 200, config.toString());
                return;
            }
            JsonObject body = readBody(exchange);
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (path.equals("/authenticate")) {
                authenticate(exchange, authorization, body);
                return;
            }
            String key = authorization != null && authorization.startsWith("Bearer ")
                    ? tokens.get(authorization.substring(7)) : null;
            if (key == null) {
                unauthorizedCount.incrementAndGet();
                reply(exchange, 401, "{\"message\":\"unauthorized\"}");
                return;
            }
            if (trialEnded(key)) {
                reply(exchange, 403, "{\"message\":\"trial ended\"}");
                return;
            }
            String deviceId = body.has("device_id") ? body.get("device_id").getAsString() : "";
            switch (path) {
                case "/devices":
                    devices.put(deviceId, body);
                    reply(exchange, 200, "{}");
                    break;
                case "/events":
                    for (JsonElement e : body.getAsJsonArray("events")) {
                        JsonObject event = e.getAsJsonObject();
                        event.addProperty("device_id", deviceId);
                        events.add(event);
                    }
                    reply(exchange, 200, "{}");
                    break;
                case "/geotags":
                    for (JsonElement g : body.getAsJsonArray("geotags")) {
                        JsonObject geotag = g.getAsJsonObject();
                        geotag.addProperty("device_id", deviceId);
                        geotags.add(geotag);
                    }
                    reply(exchange, 200, "{}");
                    break;
                case "/sync":
                    syncs.add(body);
                    JsonObject command = commands.remove(deviceId);
                    reply(exchange, 200, command == null ? "{}" : command.toString());
                    break;
                default:
                    reply(exchange, 404, "{\"message\":\"not found\"}");
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, "{\"message\":\"bad request\"}");
        }
    }

    private void authenticate(HttpExchange exchange, String authorization, JsonObject body) throws IOException {
        String key = null;
        if (authorization != null && authorization.startsWith("Basic ")) {
            String decoded = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8);
            key = decoded.endsWith(":") ? decoded.substring(0, decoded.length() - 1) : decoded;
        }
        if (key == null || !trialEnds.containsKey(key)) {
            unauthorizedCount.incrementAndGet();
            reply(exchange, 401, "{\"message\":\"unknown publishable key\"}");
            return;
        }
        if (trialEnded(key)) {
            reply(exchange, 403, "{\"message\":\"trial ended\"}");
            return;
        }
        String token = "tok-" + tokenCount.incrementAndGet() + "-" + Integer.toHexString(key.hashCode());
        tokens.put(token, key);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("expires_in", 3600);
        reply(exchange, 200, answer.toString());
    }

    private JsonObject readBody(HttpExchange exchange) throws IOException {
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        if (raw.length == 0) {
            return new JsonObject();
        }
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(raw))) {
                raw = in.readAllBytes();
            }
        }
        JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
        return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
    }

    private void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
