/*
 * Stand-in for the bank's API server, for local runs and tests only; it is not the bank's code.
 * It speaks the protocol of the app's client (tr.com.welvavan.android.network.api.DefaultApiCall
 * and DefaultHttpApiEncoderDecoder) on 127.0.0.1:
 *
 *   request  POST <route path>, body {"op_code": n, "payload": "<rsa(aesKey)>#<iv>#<aes(json)>"}
 *   response HTTP 200 {"status_code": 0|code, "status_message": s, "op": n, "payload": "<iv>#<aes(json)>"}
 *
 * The key is stubs/server/negin-test.key, the private half of src/main/assets/negin.crt, both made
 * for this test server only. Endpoints are handlers per route + op_code (see register()).
 */
package bankstub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.PrivateKey;
import java.util.HashMap;
import java.util.Map;

public final class BankStubServer implements AutoCloseable {

    public final StubState state = new StubState();

    private final PayloadCipher cipher;
    /** Normalized route path → op_code → handler. */
    private final Map<String, Map<Integer, ApiHandler>> handlers = new HashMap<>();
    private final HttpServer http;

    /** Listens on 127.0.0.1:port (0 = any free port) with the given key, serving every endpoint. */
    public BankStubServer(int port, PrivateKey key) throws IOException {
        this.cipher = new PayloadCipher(key);
        register();
        // The default executor runs one exchange at a time, so handlers never race each other.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.createContext(WebAppPage.PATH, WebAppPage::serve);
        http.createContext(PushImage.PATH, PushImage::serve);
        http.start();
    }

    /** Listens with the key found by defaultKeyPath(). */
    public BankStubServer(int port) throws Exception {
        this(port, PayloadCipher.loadPrivateKey(defaultKeyPath()));
    }

    /** Every endpoint the server serves. A later endpoint adds its register(this) here. */
    private void register() {
        AuthEndpoints.register(this);
        AppInfoEndpoints.register(this);
        ProfileEndpoints.register(this);
        KycEndpoints.register(this);
        RegistrationEndpoints.register(this);
        GoogleEndpoints.register(this);
        CardEndpoints.register(this);
        HomeEndpoints.register(this);
        BiometricEndpoints.register(this);
        TransferEndpoints.register(this);
        PushTokenEndpoints.register(this);
    }

    void on(String route, int opCode, ApiHandler handler) {
        handlers.computeIfAbsent(Routes.normalize(route), r -> new HashMap<>()).put(opCode, handler);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL for the app's settings, e.g. http://127.0.0.1:41234 (routes follow it). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    @Override
    public void close() {
        http.stop(0);
    }

    /**
     * The registered route the path ends with, the longest if several: the app may put a base
     * path or another route in front (app-start-info is DefaultRoute + AppInfoRoute).
     */
    private String findRoute(String path) {
        String normalized = Routes.normalize(path);
        String found = null;
        for (String route : handlers.keySet()) {
            if (normalized.endsWith(route) && (found == null || route.length() > found.length())) {
                found = route;
            }
        }
        return found;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            String route = findRoute(exchange.getRequestURI().getPath());
            JsonObject envelope;
            PayloadCipher.Opened opened;
            try {
                envelope = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                opened = cipher.open(envelope.get("payload").getAsString());
            } catch (Exception e) {
                send(exchange, 400, "text/plain; charset=utf-8", "bad envelope: " + e);
                return;
            }
            int opCode = envelope.get("op_code").getAsInt();
            ApiHandler handler = route == null ? null : handlers.get(route).get(opCode);
            if (handler == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "no endpoint for "
                        + exchange.getRequestURI().getPath() + " op " + opCode);
                return;
            }
            JsonObject payload = JsonParser.parseString(opened.json()).getAsJsonObject();
            ApiCall call = new ApiCall(route, opCode, payload, exchange.getRequestHeaders(), state);
            JsonObject reply = new JsonObject();
            JsonObject replyPayload;
            try {
                replyPayload = handler.handle(call);
                reply.addProperty("status_code", 0);
                reply.addProperty("status_message", "OK");
            } catch (ApiException e) {
                // The app decrypts the payload before it looks at status_code, so errors carry {}.
                replyPayload = new JsonObject();
                reply.addProperty("status_code", e.statusCode);
                reply.addProperty("status_message", e.getMessage());
            } catch (HttpFailure e) {
                send(exchange, e.httpStatus, "text/plain; charset=utf-8", e.getMessage());
                return;
            }
            reply.addProperty("op", opCode);
            reply.addProperty("payload", cipher.seal(opened.aesKey(), replyPayload.toString()));
            send(exchange, 200, "application/json; charset=utf-8", reply.toString());
        } catch (Exception e) {
            send(exchange, 500, "text/plain; charset=utf-8", e.toString());
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body)
            throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** stubs/server/negin-test.key in the working directory or the nearest parent that has it. */
    static Path defaultKeyPath() {
        for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path key = dir.resolve("stubs/server/negin-test.key");
            if (Files.isRegularFile(key)) {
                return key;
            }
        }
        throw new IllegalStateException("stubs/server/negin-test.key not found from "
                + Path.of("").toAbsolutePath());
    }

    /**
     * Standalone start: --port N (0 or none = any free port), --key PATH (default
     * stubs/server/negin-test.key). Seeds one user with a session and two cards and prints its refresh token.
     */
    public static void main(String[] args) throws Exception {
        int port = 0;
        Path key = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(args[i + 1]);
                case "--key" -> key = Path.of(args[i + 1]);
                default -> throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        BankStubServer server = new BankStubServer(port,
                PayloadCipher.loadPrivateKey(key != null ? key : defaultKeyPath()));
        StubState.User user = server.state.addUser("+905550000000", "test@example.com", "Test User");
        StubState.Session session = server.state.openSession(user.id(),
                server.state.addDevice(user.id()).id());
        server.state.seedCards(user.id());
        System.out.println("Bank stub server listening on " + server.baseUrl());
        System.out.println("Seeded user " + user.id() + ", refresh token " + session.refreshToken());
        Thread.currentThread().join();
    }
}
