package stubs.cloud;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * The feedback server's one path, POST /data/lua: the form field "script" names the job. rd_add
 * keeps a piece of feedback (its text fields, and the names of the files posted with it) and
 * answers {"error":"成功","id":n}, the answer the app reads as success. Forms come url-encoded or
 * multipart, as NoHttp sends them.
 */
class FeedbackServer {
    private final CloudState state;

    FeedbackServer(CloudState state) {
        this.state = state;
    }

    void handle(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject();
        try {
            JSONObject form = form(exchange.getRequestHeaders().getFirst("Content-Type"), read(exchange.getRequestBody()));
            if ("rd_add".equals(form.optString("script"))) {
                synchronized (state) {
                    form.remove("script");
                    state.feedback.put(form);
                    answer.put("error", "成功").put("id", state.feedback.length());
                }
            } else {
                answer.put("error", "unknown script");
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    /** The form's fields; a file field holds the file's name. */
    private static JSONObject form(String type, byte[] body) throws JSONException, IOException {
        JSONObject form = new JSONObject();
        // ISO-8859-1 keeps every byte as one char, so the parts split where the bytes do.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : text.split(boundary)) {
                int split = part.indexOf("\r\n\r\n");
                int name = part.indexOf("name=\"");
                if (split < 0 || name < 0 || name > split) {
                    continue;
                }
                String key = part.substring(name + 6, part.indexOf('"', name + 6));
                int file = part.indexOf("filename=\"");
                if (file >= 0 && file < split) {
                    form.put(key, utf8(part.substring(file + 10, part.indexOf('"', file + 10))));
                } else {
                    form.put(key, utf8(part.substring(split + 4, part.length() - 2)));
                }
            }
        } else {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return form;
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
