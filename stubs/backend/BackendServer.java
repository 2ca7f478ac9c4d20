// Stand-in for the app's server (its REST API, file uploads, H5 pages and message socket), run
// in-process on 127.0.0.1 on a free port for Robolectric runs and tests.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * {@code BackendServer server = BackendServer.start();} then point the app's base-URL setting at
 * {@code server.baseUrl()} and its socket at {@code server.socket()}; seed through
 * {@code server.store()}. Every endpoint is one line of {@link #routes()}.
 */
public final class BackendServer {

    /** An endpoint: answers one request with an envelope made by {@link Reply}. */
    public interface Endpoint {
        JsonObject handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Endpoint endpoint;

        Route(String method, String template, Endpoint endpoint) {
            this.method = method;
            this.segments = template.split("/", -1);
            this.endpoint = endpoint;
        }

        /** -1 when the path does not fit the template, else its number of variables. */
        int variables(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return -1;
            }
            int variables = 0;
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{") && segments[i].endsWith("}")) {
                    variables++;
                } else if (!segments[i].equals(path[i])) {
                    return -1;
                }
            }
            return variables;
        }

        void fill(Call call, String[] path) {
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    call.pathVars.put(segments[i].substring(1, segments[i].length() - 1), decode(path[i]));
                }
            }
        }
    }

    private static String decode(String segment) {
        try {
            return URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return segment;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store = new Store();
    private final HttpServer http;
    private final ExecutorService executor;
    private final SocketServer socket;
    private final String baseUrl;

    private final Accounts accounts = new Accounts();
    private final Shell shell = new Shell();
    private final Uploads uploads = new Uploads();
    /**
     * A test's own hold on object puts: runs on a put's bytes before they are stored (holds none
     * unless a test sets it); a put it throws on is refused with the storage's own error answer.
     */
    public volatile Consumer<byte[]> beforePut = bytes -> { };

    /**
     * The table of endpoints: method, path as the app's Api/NetApi write it ({x} is a path
     * variable, read by call.param("x")), handler. A part adds its block: a handler class like
     * Accounts (one method per path, answering Reply.ok(data) or Reply.fail(code, message)), a
     * field for it above and its lines here.
     */
    private void routes() {
        // start and login
        on("GET", "/api/app/version/check", accounts::checkVersion);
        on("GET", "/api/app/version", accounts::versionInfo);
        on("GET", "/api/users/verifycode/{cellphone}", accounts::phoneCode);
        on("POST", "/api/users/verifycode/{cellphone}", accounts::checkPhoneCode);
        on("GET", "/api/users/registed/{cellphone}", accounts::isRegistered);
        on("POST", "/api/users/login/cellphone", accounts::loginByCode);
        on("POST", "/api/users/login", accounts::loginByPassword);
        on("POST", "/api/users/password", accounts::setPassword);
        on("POST", "/api/users/logout", accounts::logout);
        on("PATCH", "/api/users/info/{id}", accounts::updateUser);
        on("PATCH", "/api/users/pet/experience", accounts::petExperience);
        new AccountSecurity().routes(this::on);

        // main shell
        on("GET", "/v1.4/api/users/info", shell::userInfo);
        on("GET", "/api/users/info/{userId}", shell::userInfo);
        on("PATCH", "/api/users/{id}", accounts::updateUser);
        on("PATCH", "/api/users/updatepushauth/{pushAuth}", shell::pushAuth);
        on("GET", "/api/message/mobile/unread", shell::unread);
        on("GET", "/api/mall/bubble/app", shell::mallTips);
        new Messages().routes(this::on);

        // community
        new Community().routes(this::on);

        new Publishing().routes(this::on);
        new Questions().routes(this::on);
        new Mine().routes(this::on);

        // post detail, comments, reports
        new Posts().routes(this::on);
        new Mall().routes(this::on);
        new Orders().routes(this::on);
        new Trials().routes(this::on);
        new Pets().routes(this::on);

        // files
        on("POST", "/upload", uploads::upload);
        on("GET", "/api/oss/sts", uploads::storageCredentials);
    }

    private void on(String method, String path, Endpoint endpoint) {
        routes.add(new Route(method, path, endpoint));
    }

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        socket = new SocketServer(store);
        routes();
    }

    /** Starts a stand-in with an empty store on free ports. */
    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer();
            server.http.start();
            server.socket.start();
            System.out.println("backend: serving " + server.baseUrl + ", socket port " + server.socket.port());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        socket.stop();
    }

    /** e.g. http://127.0.0.1:40123 (no trailing slash) */
    public String baseUrl() {
        return baseUrl;
    }

    public Store store() {
        return store;
    }

    public SocketServer socket() {
        return socket;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange, store, baseUrl);
            String[] path = call.path.split("/", -1);
            // the route with the fewest path variables wins: /api/discovers/collected before /api/discovers/{id}
            Route best = null;
            int fewest = Integer.MAX_VALUE;
            for (Route route : routes) {
                int variables = route.variables(call.method, path);
                if (variables >= 0 && variables < fewest) {
                    best = route;
                    fewest = variables;
                }
            }
            if (best != null) {
                best.fill(call, path);
                JsonObject answer;
                try {
                    answer = best.endpoint.handle(call);
                } catch (Reply.Fail fail) {
                    answer = Reply.fail(fail.code, fail.getMessage());
                }
                send(exchange, 200, "application/json;charset=utf-8",
                        answer.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (call.method.equals("PUT")) {
                try {
                    beforePut.accept(call.body());
                } catch (RuntimeException refused) {
                    send(exchange, 500, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InternalError</Code><Message>"
                            + refused.getMessage() + "</Message></Error>").getBytes(StandardCharsets.UTF_8));
                    return;
                }
                uploads.put(call);
                send(exchange, 200, "text/plain", new byte[0]);
                return;
            }
            if (call.method.equals("GET")) {
                byte[] file = store.file(call.path);
                if (file != null) {
                    send(exchange, 200, Uploads.typeOf(call.path), file);
                    return;
                }
                String page = H5Pages.page(call);
                if (page != null) {
                    send(exchange, 200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            System.out.println("backend: no endpoint for " + call.method + " " + call.path);
            send(exchange, 404, "application/json;charset=utf-8",
                    Reply.fail("404", "no endpoint").toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
