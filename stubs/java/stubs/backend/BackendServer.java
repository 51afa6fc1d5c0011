// STAND-IN (stubs/): the HTTP server of the backend stand-in, not the app's real servers (see the class comment).
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's servers (not the real ones): one HTTP server on 127.0.0.1 that answers
 * the shop webservice (api/..., {@link Webservice}), the card gateway and PayPal ({@link Billing}:
 * unpaid unless a test says otherwise), the SIM data-usage service ({@link SimUsage}), the
 * password-recovery call and the FAQ/terms pages. It keeps what it is sent in memory and is seeded
 * at start from backend-seed.json; its settings (port, keys) are in backend.properties, both in
 * stubs/resources. The app reaches it through values/strings_api.xml, which names the same port.
 * Start it in-process with {@link #start()} and stop it with {@link #stop()}, or run main().
 */
public final class BackendServer {
    public static final Properties SETTINGS = load();

    public final Webservice webservice;
    public final Billing billing;
    public final SimUsage simUsage;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    private BackendServer(int port) throws IOException {
        String base = "http://" + SETTINGS.getProperty("other.host") + ":" + port;
        JsonObject seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-seed.json")) {
            // "${base}" in the seed (the SIMs' usage URLs, the products' picture URLs) is where this server answers
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${base}", base)).getAsJsonObject();
        }
        webservice = new Webservice(seed, base, SETTINGS.getProperty("webservice.key"));
        billing = new Billing(base);
        simUsage = new SimUsage(seed, webservice, SETTINGS.getProperty("cobira.auth"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
    }

    /** Starts a fresh server (freshly seeded) on the port setting: -Dmysim.backend.port, else backend.properties. */
    public static BackendServer start() throws IOException {
        return start(Integer.parseInt(System.getProperty("mysim.backend.port", SETTINGS.getProperty("port"))));
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start();
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + backend.port() + "/ (Ctrl-C stops it)");
    }

    private static Properties load() {
        Properties properties = new Properties();
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return properties;
    }

    /** What a handler answers: a status, a content type and a body, or a redirect. */
    public static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final String location;

        Reply(int status, String type, byte[] body, String location) {
            this.status = status;
            this.type = type;
            this.body = body;
            this.location = location;
        }

        static Reply json(int status, String json) {
            return new Reply(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8), null);
        }

        static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
        }

        static Reply redirect(String location) {
            return new Reply(302, "text/plain", new byte[0], location);
        }

        static Reply error(int status, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("code", status);
            error.addProperty("message", message);
            return json(status, "{\"errors\":[" + error + "]}");
        }
    }

    /** A request as the handlers see it: method, path, decoded query and form fields, raw body, headers. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final String body;
        final HttpExchange exchange;

        Call(HttpExchange exchange, String body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.query = decode(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            this.form = type != null && type.startsWith("application/x-www-form-urlencoded") ? decode(body) : new LinkedHashMap<>();
            this.body = body;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A query or form field. */
        public String param(String name) {
            return query.containsKey(name) ? query.get(name) : form.get(name);
        }

        static Map<String, String> decode(String raw) {
            Map<String, String> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) {
                return map;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return map;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(buffer);
            Call call = new Call(exchange, buffer.toString(StandardCharsets.UTF_8));
            reply = route(call);
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        if (reply.location != null) {
            exchange.getResponseHeaders().set("Location", reply.location);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(Call call) {
        String path = call.path;
        if (path.startsWith("/api/")) {
            return webservice.handle(call);
        }
        if (path.equals("/password-recovery")) {
            return webservice.recoverPassword(call.param("email"));
        }
        if (path.startsWith("/content/")) {
            return webservice.page(path.substring("/content/".length()));
        }
        if (path.startsWith("/gateway/")) {
            return billing.card(call);
        }
        if (path.startsWith("/paypal/")) {
            return billing.paypal(call);
        }
        if (path.startsWith("/cobira/")) {
            return simUsage.handle(call);
        }
        return Reply.error(404, "No route for " + path);
    }
}
