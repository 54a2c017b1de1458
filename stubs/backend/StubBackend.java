/*
 * Stand-in backend for runs and tests on this machine: a small HTTP server (JDK HttpServer + Gson)
 * that answers the app's calls to its mesh, core and chat hosts. It is not the real service: it
 * keeps in memory what the app sends (accounts, session tokens, children and devices, controls and
 * rules, places, invites, messages; see BackendState) and answers from that, starting empty.
 *
 * The app is pointed at it by the JVM property backend.url (read by app.helpers.UrlConfig and
 * app.velralin.AppConfig2). Start it alone with
 *   java -cp target/test-classes:<gson, Java-WebSocket, slf4j-api jars> stubs.backend.StubBackend [port] [reports.json]
 * or, in a test, call StubBackend.ensureStarted() before the app's network code is first used.
 *
 * With it starts the Pusher stand-in for the chat's live events (PusherStandIn), on the next port.
 *
 * Endpoints come in groups, one file per group (AccountEndpoints, ...). A group implements
 * EndpointGroup and is listed once in GROUPS below.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubBackend {

    /** The endpoint groups served; a part adds its group with one line here. */
    private static final EndpointGroup[] GROUPS = {
            new AccountEndpoints(),
            new OnboardingEndpoints(),
            new ControlsEndpoints(),
            new HomeEndpoints(),
            new CoParentEndpoints(),
            new FamilyLocatorEndpoints(),
            new PromotionEndpoints(),
            new BillingEndpoints(),
            new ChatEndpoints(),
            new AlertActionEndpoints(),
            new ReportsEndpoints(),
            new MeshSettingsEndpoints(),
    };

    /** Registers a group's routes on the backend. */
    public interface EndpointGroup {
        void register(StubBackend backend);
    }

    /** Answers one request. Runs while holding the state's lock. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean authenticated;
        final Handler handler;

        Route(String method, String pattern, boolean authenticated, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.authenticated = authenticated;
            this.handler = handler;
        }

        /** Path variables when the path fits this route's pattern, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    public static final Gson GSON = new Gson();

    private static StubBackend shared;

    private final BackendState state;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;
    private PusherStandIn pusher;

    public StubBackend(BackendState state) {
        this.state = state;
        for (EndpointGroup group : GROUPS) {
            group.register(this);
        }
    }

    public BackendState getState() {
        return state;
    }

    // ---- routing -------------------------------------------------------------------------------

    /** A route that needs a valid "Authorization: Bearer <token>"; the account is in request.account. */
    public void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
    }

    /** A route open without a session (sign-in, public configuration). */
    public void open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, false, handler));
    }

    private static String[] split(String path) {
        List<String> parts = new ArrayList<>();
        for (String p : path.split("/")) {
            if (!p.isEmpty()) parts.add(p);
        }
        return parts.toArray(new String[0]);
    }

    Reply dispatch(Request request) {
        String[] path = split(request.path);
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(path);
            if (params == null) continue;
            pathKnown = true;
            if (!route.method.equals(request.method)) continue;
            request.params.putAll(params);
            synchronized (state) {
                if (state.maintenance) {
                    return Reply.error(503, "Service under maintenance.");
                }
                if (route.authenticated) {
                    Integer accountId = state.accountIdForToken(request.bearerToken());
                    if (accountId == null) {
                        return Reply.error(401, "Unauthenticated.");
                    }
                    request.account = state.accounts.get(accountId);
                    if (request.account == null) {
                        return Reply.error(404, "User not found.");
                    }
                }
                try {
                    return route.handler.handle(request);
                } catch (Exception e) {
                    return Reply.error(500, e.toString());
                }
            }
        }
        return pathKnown ? Reply.error(405, "Method not allowed.") : Reply.error(404, "Not found.");
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(exchange);
            Reply reply = dispatch(request);
            byte[] bytes = reply.body == null ? new byte[0] : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            if (reply.body != null) {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Starts listening on 127.0.0.1 (port 0 picks a free one), with the Pusher stand-in on the next
     * port; throws when either port cannot be had.
     */
    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        try {
            pusher = new PusherStandIn(state, server.getAddress().getPort() + 1);
        } catch (IOException taken) {
            server.stop(0);
            throw taken;
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            try {
                pusher.stop();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Base URL with a trailing slash, e.g. "http://127.0.0.1:8080/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Starts one shared instance on a loopback port (once per class loader, i.e. per test
     * sandbox), sets the property backend.url to its base URL and returns it. The port is the one
     * backend.url already names (the build sets it for the test JVM, so the app's hosts point here
     * whichever test runs first), or a free one when that is taken or unset.
     */
    public static synchronized String ensureStarted() {
        if (shared == null) {
            StubBackend backend = new StubBackend(new BackendState());
            try {
                try {
                    backend.start(presetPort());
                } catch (IOException taken) {
                    startOnFreePorts(backend);
                }
            } catch (IOException e) {
                throw new IllegalStateException("stand-in backend did not start", e);
            }
            shared = backend;
        }
        String url = shared.baseUrl();
        System.setProperty("backend.url", url);
        return url;
    }

    /** Port 0 gives the backend a free port, but the one after it may be taken: then another try. */
    private static void startOnFreePorts(StubBackend backend) throws IOException {
        for (int tries = 1; ; tries++) {
            try {
                backend.start(0);
                return;
            } catch (IOException taken) {
                if (tries == 10) throw taken;
            }
        }
    }

    private static int presetPort() {
        String preset = System.getProperty("backend.url", "");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^http://127\\.0\\.0\\.1:(\\d+)/$").matcher(preset);
        return m.matches() ? Integer.parseInt(m.group(1)) : 0;
    }

    /** The shared instance's state (starts the instance if needed). */
    public static BackendState state() {
        ensureStarted();
        return shared.state;
    }

    /** The shared instance's Pusher stand-in (starts the instance if needed). */
    public static PusherStandIn pusher() {
        ensureStarted();
        return shared.pusher;
    }

    /** This instance's Pusher stand-in, to which endpoints publish. */
    PusherStandIn getPusher() {
        return pusher;
    }

    /** Usage: StubBackend [port, default 8080] [JSON file of children's reports]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendState state = new BackendState();
        if (args.length > 1) {
            try (Reader reader = Files.newBufferedReader(Paths.get(args[1]), StandardCharsets.UTF_8)) {
                state.reports = JsonParser.parseReader(reader);
            }
        }
        StubBackend backend = new StubBackend(state);
        backend.start(port);
        System.out.println("Stand-in backend listening on " + backend.baseUrl() + ", its Pusher stand-in on port "
                + (port + 1) + " (run the app with -Dbackend.url=" + backend.baseUrl() + ")");
    }

    // ---- request and reply ---------------------------------------------------------------------

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> query;
        public final String body;
        private final Headers headers;
        /** The signed-in account on authenticated routes. */
        public JsonObject account;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod().toUpperCase();
            path = exchange.getRequestURI().getPath();
            query = parseQuery(exchange.getRequestURI().getRawQuery());
            headers = exchange.getRequestHeaders();
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The token of an "Authorization: Bearer <token>" header, or null. */
        public String bearerToken() {
            String auth = header("Authorization");
            if (auth == null || !auth.startsWith("Bearer ")) return null;
            return auth.substring("Bearer ".length()).trim();
        }

        /** The body as a JSON object; an empty or non-object body gives an empty object. */
        public JsonObject json() {
            if (body.isBlank()) return new JsonObject();
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        static Map<String, String> parseQuery(String raw) {
            if (raw == null || raw.isEmpty()) return Collections.emptyMap();
            Map<String, String> q = new LinkedHashMap<>();
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return q;
        }
    }

    public static final class Reply {
        public final int status;
        public final JsonElement body;

        private Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        public static Reply ok(JsonElement body) {
            return new Reply(200, body);
        }

        public static Reply status(int status, JsonElement body) {
            return new Reply(status, body);
        }

        public static Reply noContent() {
            return new Reply(204, null);
        }

        /** An error in the form the app reads: {"message": ...}. */
        public static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("message", message);
            return new Reply(status, o);
        }
    }
}
