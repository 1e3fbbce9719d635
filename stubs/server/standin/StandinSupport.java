/*
 * Shared plumbing of the two stand-in servers (VendorServer: the vendor's servers, PosServer: the
 * store's POS), used by the tests and the start: the data files under stubs/server/data, JSON in
 * and out, query strings, headers and dates. Plain JDK HttpServer plus Jackson.
 */
package standin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class StandinSupport {
    static final ObjectMapper JSON = new ObjectMapper();

    private StandinSupport() {
    }

    /** The data directory: system property standin.data, else stubs/server/data under the working directory. */
    static Path dataDir() {
        return Paths.get(System.getProperty("standin.data", "stubs/server/data"));
    }

    interface Handler {
        void handle(HttpExchange ex) throws Exception;
    }

    /** A server on 127.0.0.1:port (0 picks a free port) whose handler failures answer 500. */
    static HttpServer serve(int port, ExecutorService pool, Handler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        server.createContext("/", ex -> {
            try {
                handler.handle(ex);
            } catch (Exception e) {
                try {
                    reply(ex, 500, Map.of("Message", String.valueOf(e)));
                } catch (Exception ignore) {
                    // the reply was already started
                }
            } finally {
                ex.close();
            }
        });
        server.setExecutor(pool);
        server.start();
        return server;
    }

    static ExecutorService pool(String name) {
        return Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        });
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> readMap(Path file) throws IOException {
        return JSON.readValue(file.toFile(), Map.class);
    }

    /**
     * A store's table file: table name to rows, each row holding the file's DEFAULTS (the table's
     * own entry, then "*") where it has no value of its own. Keys starting with "_" are notes.
     */
    @SuppressWarnings("unchecked")
    static Map<String, List<Map<String, Object>>> loadTables(Path file) throws IOException {
        Map<String, Object> raw = readMap(file);
        Map<String, Object> defaults = (Map<String, Object>) raw.getOrDefault("DEFAULTS", Map.of());
        Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
        for (Map.Entry<String, Object> table : raw.entrySet()) {
            if ("DEFAULTS".equals(table.getKey()) || table.getKey().startsWith("_")) {
                continue;
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : (List<Map<String, Object>>) table.getValue()) {
                Map<String, Object> full = new LinkedHashMap<>(row);
                ((Map<String, Object>) defaults.getOrDefault(table.getKey(), Map.of())).forEach(full::putIfAbsent);
                ((Map<String, Object>) defaults.getOrDefault("*", Map.of())).forEach(full::putIfAbsent);
                rows.add(full);
            }
            tables.put(table.getKey(), rows);
        }
        return tables;
    }

    static void reply(HttpExchange ex, int status, Object body) throws IOException {
        replyBytes(ex, status, "application/json; charset=utf-8", JSON.writeValueAsBytes(body));
    }

    static void replyBytes(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The request body as a JSON value (Map, List, String, ...), or null when it is empty. */
    static Object readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            return body.length == 0 ? null : JSON.readValue(body, Object.class);
        }
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** A header value, trimmed; null when absent or blank. */
    static String header(HttpExchange ex, String name) {
        return blankToNull(ex.getRequestHeaders().getFirst(name));
    }

    static String blankToNull(Object value) {
        return value == null || value.toString().isBlank() ? null : value.toString().trim();
    }

    /** The request path with runs of slashes collapsed ("//api/x" is "/api/x"). */
    static String path(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        return path == null ? "/" : path.replaceAll("/{2,}", "/");
    }

    /** The target host: the absolute URI's (a proxy request), else the Host header's, without the port. */
    static String host(HttpExchange ex) {
        String host = ex.getRequestURI().getHost();
        if (host == null) {
            host = ex.getRequestHeaders().getFirst("Host");
        }
        return host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
    }

    /** "yyyy-MM-dd'T'HH:mm:ss" (fractions allowed; a space instead of 'T' too). */
    static LocalDateTime parseTime(String text) {
        return LocalDateTime.parse(text.trim().replace(' ', 'T'));
    }

    static boolean isTime(String text) {
        try {
            parseTime(text);
            return true;
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    static String str(Object value) {
        return value == null ? "" : value.toString();
    }

    static double num(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        String text = str(value).trim();
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    static boolean exists(Path file) {
        return Files.isRegularFile(file);
    }
}
