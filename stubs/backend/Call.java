// Stand-in for the app's server: one HTTP request as the backend stand-in's endpoints read it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A parameter is looked up by name wherever the app put it: path variable, query, form field or
 * JSON body, so an endpoint does not depend on how a client method sends it.
 */
public final class Call {

    public final String method;
    public final String path;
    final Map<String, String> pathVars = new HashMap<>();
    private final Map<String, String> query;
    private final Map<String, String> form = new HashMap<>();
    private final HttpExchange exchange;
    private final Store store;
    private final String baseUrl;
    private final byte[] body;
    private JsonObject json;

    Call(HttpExchange exchange, Store store, String baseUrl) throws IOException {
        this.exchange = exchange;
        this.store = store;
        this.baseUrl = baseUrl;
        method = exchange.getRequestMethod();
        // a path that starts with "//" is read by URI as an authority: put it back, then drop
        // the doubled slashes (the object-storage SDK writes its paths so)
        URI uri = exchange.getRequestURI();
        String raw = uri.getRawAuthority() != null && uri.getScheme() == null
                ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
        path = raw.replaceAll("/{2,}", "/");
        query = decodeForm(exchange.getRequestURI().getRawQuery());
        body = readAll(exchange.getRequestBody());
        String type = contentType();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form.putAll(decodeForm(new String(body, StandardCharsets.UTF_8)));
        } else if (type.startsWith("application/json") && body.length > 0) {
            JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            json = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        }
    }

    /** The named parameter, or null when the request has none. */
    public String param(String name) {
        if (pathVars.containsKey(name)) {
            return pathVars.get(name);
        }
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
            JsonElement e = json.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    /** Every value of a query parameter the app repeats (a list: ids=1&ids=2). */
    public List<String> params(String name) {
        List<String> values = new ArrayList<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(name)) {
                    values.add(URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return values;
    }

    public int intParam(String name, int orElse) {
        String value = param(name);
        try {
            return value == null || value.isEmpty() ? orElse : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    /** The JSON body when it is an object, else null. */
    public JsonObject json() {
        return json;
    }

    /** The JSON body when it is not an object (e.g. a list), else null. */
    public JsonElement jsonBody() {
        if (!contentType().startsWith("application/json") || body.length == 0) {
            return null;
        }
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
    }

    public byte[] body() {
        return body;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String contentType() {
        String type = header("Content-Type");
        return type == null ? "" : type.toLowerCase();
    }

    public Store store() {
        return store;
    }

    /** The stand-in's address, e.g. http://127.0.0.1:40123 */
    public String baseUrl() {
        return baseUrl;
    }

    /** The token the app sends in its "token" header. */
    public String token() {
        return header("token");
    }

    /** The signed-in user; a request without a valid token is answered with code 20004. */
    public JsonObject user() {
        JsonObject user = store.userOfToken(token());
        if (user == null) {
            throw new Reply.Fail("20004", "token invalid");
        }
        return user;
    }

    public int userId() {
        return user().get("id").getAsInt();
    }

    /** One part of a multipart/form-data body. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final byte[] bytes;

        Part(String name, String filename, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** The parts of a multipart/form-data body (empty for any other body). */
    public List<Part> parts() {
        List<Part> parts = new ArrayList<>();
        String type = header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headStart = start + boundary.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, boundary, headStart);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            byte[] content = new byte[Math.max(0, next - 2 - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            parts.add(new Part(headerValue(head, "name"), headerValue(head, "filename"), content));
            start = next;
        }
        return parts;
    }

    private static String headerValue(String head, String key) {
        int at = head.indexOf("; " + key + "=\"");
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 4;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Map<String, String> decodeForm(String raw) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
