// Stand-in for the app's backend servers (not reachable here): the foundation's mob, mobPlus and
// GreenDay APIs, the consultant ("base", "new") and interview ("itv") APIs of com.evlario.old, and
// the push server as areas are added. Plain http on 127.0.0.1; its state lives in memory, seeded from seed.json. The app
// is pointed at it with the system property iteacher.server = baseUrl().
package com.meldelin.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {

    /**
     * The endpoint areas, one class each; every area registers its routes on start.
     */
    private static List<Endpoints> areas() {
        return Arrays.asList(new FoundationEndpoints(), new AccountEndpoints(), new UploadEndpoints(), new CancelEndpoints(), new PushEndpoints(),
                new InterviewEndpoints(), new UpgradeEndpoints(), new ProfileEndpoints(), new AnnouncementEndpoints(), new FeedbackReportEndpoints(), new BookingEndpoints(), new SessionEndpoints(), new RobotEndpoints(), new TrainingEndpoints(),
                new LessonEndpoints(), new NotifyEndpoints(), new CommunityEndpoints(), new MeEndpoints());
    }

    /** One area of endpoints. */
    public interface Endpoints {
        void register(StubServer server);
    }

    /** Answers one request with the object written as the JSON body (status 200). */
    public interface Handler {
        Object handle(Request request);
    }

    /** A request as the handlers see it: the path (no leading slash, repeated slashes collapsed), query, headers, body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Headers headers;
        public final String body;

        Request(String method, String path, Map<String, String> query, Headers headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        /** The body as a JSON object; an empty object when the body is empty. */
        public JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, HttpHandler> contexts = new HashMap<>();
    private final JsonObject state;

    private StubServer(HttpServer http, JsonObject state) {
        this.http = http;
        this.state = state;
    }

    /**
     * Starts a server on 127.0.0.1 (port 0 takes a free port) with the state of seed.json.
     */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        JsonObject seed;
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("seed.json is not on the class path");
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        StubServer server = new StubServer(http, seed);
        for (Endpoints area : areas()) {
            area.register(server);
        }
        http.createContext("/", server::serve);
        http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Registers a handler for a path such as "new/consultant/api/login" (host prefix included, no
     * leading slash); any method is accepted. A path ending in "/*" serves every last segment
     * that has no route of its own (such as "itv/interview/<userId>").
     */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /**
     * Serves every raw path under the prefix (such as "//", which a request for "//key" keeps) with
     * the handler itself: any body, any headers, any answer (an object store's PUT and GET).
     */
    public void context(String prefix, HttpHandler handler) {
        contexts.put(prefix, handler);
    }

    /** The path as the request line gives it ("//a/b" is parsed as host "a", path "/b"). */
    static String rawPath(URI uri) {
        return (uri.getRawAuthority() == null ? "" : "//" + uri.getRawAuthority()) + uri.getRawPath();
    }

    /** The server's state, a copy of seed.json that the handlers read and change. */
    public JsonObject state() {
        return state;
    }

    private static JsonObject problem(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private void serve(HttpExchange exchange) throws IOException {
        for (Map.Entry<String, HttpHandler> context : contexts.entrySet()) {
            if (rawPath(exchange.getRequestURI()).startsWith(context.getKey())) {
                synchronized (state) {
                    context.getValue().handle(exchange);
                }
                return;
            }
        }
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
        }
        Handler handler = routes.get(path);
        if (handler == null) {
            handler = routes.get(path.substring(0, path.lastIndexOf('/') + 1) + "*");
        }
        int status = 200;
        String json;
        if (handler == null) {
            status = 404;
            json = GSON.toJson(problem(404, "no endpoint " + path));
        } else {
            Request request = new Request(exchange.getRequestMethod(), path, query,
                    exchange.getRequestHeaders(), body.toString("UTF-8"));
            try {
                synchronized (state) {
                    json = GSON.toJson(handler.handle(request));
                }
            } catch (RuntimeException e) {
                status = 500;
                json = GSON.toJson(problem(500, e.toString()));
            }
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
