/*
 * Serves the USB data manager's HTTP calls from a temporary folder on the loopback address. handle
 * runs under the object's lock and keeps one session token at a time, so each successful login
 * makes the token before it answer code 2.
 */
package stubs.router;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the router's USB file service: the data manager on port 8180 of the gateway that
 * NoHttpRequestManager calls. A login (stok) with the router's admin password gives a session
 * token, which every other call carries in its path as ";stok=...". It lists the USB disk, ejects
 * it, lists and deletes files (op 1 and op 4 of "request"), stores uploads (a multipart form with
 * the file, its target folder and filename) and serves downloads. The disk is a
 * temporary folder with a few files; each answer is JSON with a "code" (0 ok, 1 not logged in,
 * 2 session expired, 3 no such directory, 7 not supported, 8 no USB disk).
 */
class RouterFileService {
    static final int PORT = 8180;
    static final String LABEL = "USB_DISK";
    /** 16 GB, in the KB the app reads. */
    private static final long SIZE_KB = 16L * 1024 * 1024;
    private static final String PREFIX = "/usb/";

    private final RouterState state;
    private final HttpServer server;
    private final File disk;
    private String stok;
    private boolean mounted;

    RouterFileService(RouterState state) throws IOException {
        this.state = state;
        disk = Files.createTempDirectory("router-usb").toFile();
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    void stop() {
        server.stop(0);
    }

    /** One disk, plugged in, with a picture, a song, a video and a text file; no session. */
    synchronized void reset() throws IOException {
        for (File old : disk.listFiles()) {
            delete(old);
        }
        File part = new File(disk, LABEL);
        new File(part, "Photos").mkdirs();
        // The sample files are fixed-size runs of zero bytes, not real media.
        Files.write(new File(part, "Photos/beach.jpg").toPath(), new byte[2048]);
        new File(part, "Media").mkdirs();
        Files.write(new File(part, "Media/song.mp3").toPath(), new byte[4096]);
        Files.write(new File(part, "Media/clip.mp4").toPath(), new byte[8192]);
        Files.write(new File(part, "readme.txt").toPath(), "Files on the router's USB disk.\n".getBytes(StandardCharsets.UTF_8));
        stok = null;
        mounted = true;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> form = new HashMap<>();
        byte[] upload = null;
        if (type != null && type.startsWith("multipart/form-data")) {
            upload = parts(type.substring(type.indexOf("boundary=") + 9), body.toByteArray(), form);
        } else {
            form = form(new String(body.toByteArray(), StandardCharsets.UTF_8));
        }
        if (exchange.getRequestURI().getRawQuery() != null) {
            form.putAll(form(exchange.getRequestURI().getRawQuery()));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        if (path.endsWith("/admin/datamanager/stok")) {
            if (state.getPassword().equals(form.get("password"))) {
                // A token never expires; only a new login or reset() replaces it.
                stok = UUID.randomUUID().toString().replace("-", "");
                answer.put("code", 0);
                answer.put("stok", "/cgi-bin/luci/;stok=" + stok);
            } else {
                answer.put("code", 1);
            }
        } else if (stok == null || !path.contains(";stok=" + stok + "/")) {
            answer.put("code", 2);
        } else if (!mounted) {
            answer.put("code", 8);
        } else if (path.endsWith("/admin/datamanager/download")) {
            File file = file(form.get("path"));
            if (file == null || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.sendResponseHeaders(200, file.length());
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(file.toPath(), out);
            }
            return;
        } else if (path.endsWith("/admin/datamanager/usblist")) {
            Map<String, Object> partition = new LinkedHashMap<>();
            partition.put("name", "USB Disk");
            partition.put("dev_name", "sda1");
            partition.put("label", LABEL);
            partition.put("size", String.valueOf(SIZE_KB));
            // The size stays at SIZE_KB whatever the folder holds, and only the free figure
            // follows the files. The four sample files total 14368 bytes, which is 14 KB after
            // integer division, so memory_unuse is 16777202 and memory is 14 * 100 / 16777216 =
            // 0%.
            long unused = SIZE_KB - used(disk) / 1024;
            partition.put("memory_unuse", String.valueOf(unused));
            partition.put("memory", (SIZE_KB - unused) * 100 / SIZE_KB + "%");
            List<Object> info = new ArrayList<>();
            info.add(partition);
            answer.put("code", 0);
            answer.put("info", info);
        } else if (path.endsWith("/admin/datamanager/usbeject")) {
            // Ejecting only clears a flag and the files stay. Only reset() mounts the disk again,
            // so after an eject every call with a valid token answers code 8.
            mounted = false;
            answer.put("code", 0);
        } else if (path.endsWith("/admin/datamanager/upload")) {
            File folder = file(form.get("target"));
            File to = file(form.get("target") + "/" + form.get("filename"));
            if (folder == null || !folder.isDirectory() || to == null || upload == null) {
                answer.put("code", 3);
            } else {
                Files.write(to.toPath(), upload);
                answer.put("code", 0);
            }
        } else if (path.endsWith("/admin/datamanager/request")) {
            File file = file(form.get("path"));
            if (file == null || !file.exists()) {
                answer.put("code", 3);
            } else if ("1".equals(form.get("op"))) {
                List<Object> info = new ArrayList<>();
                for (File entry : file.listFiles()) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("name", entry.getName());
                    item.put("type", entry.isFile() ? "reg" : "dir");
                    item.put("size", entry.length());
                    item.put("modify_time", entry.lastModified() / 1000);
                    info.add(item);
                }
                answer.put("code", 0);
                answer.put("info", info);
            } else if ("4".equals(form.get("op"))) {
                delete(file);
                answer.put("code", 0);
            } else {
                answer.put("code", 7);
            }
        } else {
            answer.put("code", 7);
        }
        byte[] json = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    /** The file at a path the app names ("/usb/USB_DISK/..."), or null outside the disk. */
    private File file(String path) throws IOException {
        if (path == null || !path.startsWith(PREFIX)) {
            return null;
        }
        File file = new File(disk, path.substring(PREFIX.length())).getCanonicalFile();
        return file.toPath().startsWith(disk.getCanonicalFile().toPath()) ? file : null;
    }

    /** Puts a multipart form's text fields into {@code form}; returns its file's bytes, or null. */
    private static byte[] parts(String boundary, byte[] body, Map<String, String> form) {
        byte[] file = null;
        // ISO-8859-1 keeps every byte as one char, so the parts split where the bytes do.
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) {
                continue;
            }
            byte[] value = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            int filename = part.indexOf("filename=\"");
            if (filename >= 0 && filename < split) {
                file = value;
            } else {
                form.put(part.substring(name + 6, part.indexOf('"', name + 6)), new String(value, StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    private static Map<String, String> form(String encoded) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                        URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private static long used(File file) {
        long used = 0;
        File[] children = file.listFiles();
        for (File child : children) {
            used += child.isFile() ? child.length() : used(child);
        }
        return used;
    }
}
