package stubs.studyhub;

/*
 * Part of the replacement for the StudyHub servers (see StudyHubServer): one parsed HTTP request.
 * Reads its form (stubs.Form) or JSON body, and decodes the app's "data" field (Base64 of the JSON text,
 * optionally URL-encoded first).
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import stubs.Form;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class Req {
    final String method;
    final String path;          // path below the server's prefix, no leading slash
    final String host;          // Host header, used to build absolute URLs
    final Map<String, String> fields;
    final List<Form.Upload> uploads;
    JsonObject json = new JsonObject();   // JSON body, or the decoded "data" field

    Req(HttpExchange ex, String path) throws IOException {
        this.method = ex.getRequestMethod();
        this.path = path;
        String h = ex.getRequestHeaders().getFirst("Host");
        this.host = h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort();
        Form form = new Form(ex);
        fields = form.fields;
        uploads = form.uploads;
        if (form.contentType.startsWith("application/json")) {
            JsonElement e = JsonParser.parseString(new String(form.body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) json = e.getAsJsonObject();
        }
        String data = fields.get("data");
        if (data != null) {
            JsonObject decoded = decodeData(data);
            if (decoded != null) json = decoded;
        }
    }

    /** The app's encoding: Base64 of the JSON text, which may itself be URL-encoded. */
    static JsonObject decodeData(String data) {
        try {
            String text = new String(Base64.getMimeDecoder().decode(data.trim()), StandardCharsets.UTF_8).trim();
            if (!text.startsWith("{")) text = URLDecoder.decode(text, StandardCharsets.UTF_8);
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    String str(String key) {
        JsonElement e = json.get(key);
        if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return fields.get(key);
    }

    String str(String key, String def) {
        String v = str(key);
        return v != null ? v : def;
    }

    int integer(String key) {
        try {
            String v = str(key);
            return v == null ? 0 : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
