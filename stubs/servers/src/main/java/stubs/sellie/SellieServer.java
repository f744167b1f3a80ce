package stubs.sellie;

/*
 * Replaces the Sellie marketplace server (com.mirovan.sellie network/ApiService: items, categories,
 * home sections, offers and chats, reports, seller profiles and verification, lost and found, FCM
 * tokens), which can't be had here, with one small server on this machine: 127.0.0.1, port 18082 or
 * the system property sellie.port. The app reaches it through BuildConfig.SELLIE_SERVER plus the api
 * path "api/v1/" (di/NetworkModule). Requests carry one "data" field, Base64 of the JSON params
 * (utils/SignSaltHelper), in a url-encoded or multipart form; answers are {success, message, data}.
 * Uploaded images and chat files are kept in memory and served back under /uploads/. The data lives
 * in memory for the life of the process (Marketplace); it starts with a small seed of universities,
 * categories, report reasons, lost-and-found categories and home-section rules.
 * Start: SellieServer.start() from code or tests, or run main (java -cp ... stubs.sellie.SellieServer).
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubs.Form;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class SellieServer {
    private static final String API = "/api/v1/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static HttpServer server;
    static Marketplace market;

    private SellieServer() {
    }

    /** Starts the server once; later calls return the same port. */
    public static synchronized int start() throws IOException {
        if (server != null) return server.getAddress().getPort();
        int port = Integer.parseInt(System.getProperty("sellie.port", "18082"));
        market = new Marketplace();
        HttpServer s;
        try {
            s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (java.net.BindException servedAlready) {
            // Another Robolectric sandbox of this test run (its own copy of this class) serves it.
            return port;
        }
        s.createContext("/", SellieServer::serve);
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "sellie-replacement");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
        System.out.println("Sellie replacement server on http://127.0.0.1:" + port + API);
        return port;
    }

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                Marketplace.StoredFile f = market.file(path.substring("/uploads/".length()));
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, f.contentType(), f.bytes());
                return;
            }
            if (!path.startsWith(API)) {
                send(ex, 404, "application/json", reply(false, "Unknown path " + path, null));
                return;
            }
            Req req = new Req(ex);
            JsonObject answer;
            try {
                answer = market.handle(path.substring(API.length()), req);
            } catch (Marketplace.Fail f) {
                answer = Marketplace.answer(false, f.getMessage(), null);
            }
            if (answer == null) {
                send(ex, 404, "application/json", reply(false, "Unknown endpoint " + path, null));
                return;
            }
            send(ex, 200, "application/json", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json", reply(false, "Server error: " + e, null));
        } finally {
            ex.close();
        }
    }

    private static byte[] reply(boolean ok, String message, JsonElement data) {
        return GSON.toJson(Marketplace.answer(ok, message, data)).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: the decoded "data" params, the other text fields, the uploaded files. */
    static final class Req {
        final String host;
        final String bearer;
        final Map<String, String> fields;
        final List<Form.Upload> uploads;
        final JsonObject params;

        Req(HttpExchange ex) throws IOException {
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            Form form = new Form(ex);
            fields = form.fields;
            uploads = form.uploads;
            params = decode(fields.get("data"));
            // Plain text parts (university_id, location, message …) fill what "data" lacks.
            fields.forEach((k, v) -> {
                if (!k.equals("data") && !params.has(k)) params.addProperty(k, v);
            });
        }

        /** The "data" field: Base64 of a JSON object, as utils.SignSaltHelper writes it. */
        static JsonObject decode(String data) {
            if (data == null || data.isBlank()) return new JsonObject();
            try {
                String json = new String(Base64.getMimeDecoder().decode(data.trim()), StandardCharsets.UTF_8);
                JsonElement e = JsonParser.parseString(json);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                throw new Marketplace.Fail("Unreadable data field");
            }
        }
    }
}
