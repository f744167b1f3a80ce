package stubs.studyhub;

/*
 * Replaces the StudyHub servers, which can't be had here, with one small server on this machine
 * (127.0.0.1, port 18081 or the system property studyhub.port). The app reaches it through
 * BuildConfig.STUDYHUB_SERVER; the path prefix tells the three services apart:
 *   /api/    the app API (rest.ApiInterface through rest.ApiClient and RetrofitClient, and the
 *            rest/ services): users, home sections, books and materials, study lists, follows,
 *            credits, uploads, feedback, reading progress, devices (AppApi).
 *   /login/  the sign-in service (activities/login/api and login.api.ApiHelper): a plain
 *            stand-in that issues a code per phone number, prints it, and accepts only that code;
 *            also registration and the universities list (LoginApi).
 *   /daraja/ M-Pesa (mpesanew/utils/Config): a billing stand-in that always answers unpaid (Mpesa).
 * Plans and payment methods are listed from the kept data; subscriptions and payment recording
 * answer unpaid, since no billing service is rebuilt.
 * Start: StudyHubServer.start() from code or tests, or run main (java -cp ... stubs.studyhub.StudyHubServer).
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;

public final class StudyHubServer {
    private static HttpServer server;
    static Store store;
    private static LoginApi login;

    private StudyHubServer() {
    }

    /** Starts the server once; later calls return the same port. */
    public static synchronized int start() throws IOException {
        if (server != null) return server.getAddress().getPort();
        int port = Integer.parseInt(System.getProperty("studyhub.port", "18081"));
        store = Store.load(System.getProperty("studyhub.data"));
        login = new LoginApi(store);
        AppApi app = new AppApi(store);
        Mpesa mpesa = new Mpesa();
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/api/", handler("/api/", app::handle));
        s.createContext("/login/", handler("/login/", login::handle));
        s.createContext("/daraja/", handler("/daraja/", mpesa::handle));
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "studyhub-stand-in");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
        System.out.println("StudyHub stand-in servers on http://127.0.0.1:" + port + "/ (api/, login/, daraja/)");
        return port;
    }

    /** The sign-in code last issued for a phone number, or null. */
    public static String lastCode(String phone) {
        return login == null ? null : login.lastCode(phone);
    }

    /** The account with this user id as {name, phone, email} (the Sellie replacement's users), or null. */
    public static JsonObject account(String id) {
        Store s = store;
        if (s == null || !id.matches("\\d{1,9}")) return null;
        synchronized (s) {
            Store.User u = s.user(Integer.parseInt(id));
            if (u == null) return null;
            JsonObject o = new JsonObject();
            o.addProperty("name", u.name);
            o.addProperty("phone", u.phone);
            o.addProperty("email", u.email);
            return o;
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }

    // ---- plumbing ----

    interface Api {
        Reply handle(Req req) throws IOException;
    }

    /** An answer: JSON, or raw bytes for file downloads. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    static Reply json(JsonElement body) {
        return json(200, body);
    }

    static Reply notFound(String path) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", "Unknown path: " + path);
        return json(404, o);
    }

    private static HttpHandler handler(String prefix, Api api) {
        return ex -> {
            Reply r;
            try {
                String path = ex.getRequestURI().getPath().substring(prefix.length());
                Req req = new Req(ex, path);
                synchronized (store) {
                    r = api.handle(req);
                    if (!"GET".equals(req.method)) store.save();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                JsonObject o = new JsonObject();
                o.addProperty("success", false);
                o.addProperty("message", "Server error: " + e);
                r = json(500, o);
            }
            send(ex, r);
        };
    }

    private static void send(HttpExchange ex, Reply r) throws IOException {
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
