// Backend stand-in for the app's tests and hand runs: one parsed request (query string, form fields,
// JSON body, multipart parts) and the X-Token header.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Req {
    record Part(String filename, byte[] bytes) {
    }

    final String method, path, token;
    final Map<String, String> params = new HashMap<>();
    final Map<String, Part> parts = new HashMap<>();
    final byte[] body;

    Req(String method, String path, String rawQuery, String contentType, String token, byte[] body) {
        this.method = method;
        this.path = path;
        this.token = token == null || token.isBlank() ? null : token.trim();
        this.body = body;
        parseForm(rawQuery);
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            int at = type.indexOf("boundary=");
            if (at < 0) throw new Mall.Fail("参数格式错误");
            String boundary = contentType.substring(at + "boundary=".length()).split(";")[0].replace("\"", "").trim();
            parseMultipart(boundary);
        }
    }

    static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits the body at "--boundary"; each part is headers, a blank line, then content ending in CRLF. */
    private void parseMultipart(String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, blank, start);
            if (headEnd < 0 || headEnd > next) break;
            String headers = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int from = headEnd + blank.length, to = next - 2; // content ends in CRLF before the delimiter
            byte[] content = java.util.Arrays.copyOfRange(body, from, Math.max(from, to));
            String name = attr(headers, "name"), filename = attr(headers, "filename");
            if (name != null) {
                parts.put(name, new Part(filename, content));
                if (filename == null) params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    /** The value of name="…" in a part's Content-Disposition header. */
    private static String attr(String headers, String attr) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String piece : line.split(";")) {
                piece = piece.trim();
                if (piece.startsWith(attr + "=")) return piece.substring(attr.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    String get(String name) {
        return params.get(name);
    }

    String need(String name) {
        String v = params.get(name);
        if (v == null || v.isBlank()) throw new Mall.Fail("缺少参数 " + name);
        return v.trim();
    }

    long lng(String name) {
        try {
            return Long.parseLong(need(name));
        } catch (NumberFormatException e) {
            throw new Mall.Fail("参数格式错误: " + name);
        }
    }

    int integer(String name, int fallback) {
        String v = params.get(name);
        if (v == null || v.isBlank()) return fallback;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Mall.Fail("参数格式错误: " + name);
        }
    }

    Part part(String name) {
        return parts.get(name);
    }

    JsonElement json() {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonNull()) throw new Mall.Fail("请求内容为空");
            return e;
        } catch (JsonParseException | IllegalStateException e) {
            throw new Mall.Fail("参数格式错误");
        }
    }

    /** A JSON body of ids, sent as strings or numbers. */
    List<String> stringList() {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : json().getAsJsonArray()) ids.add(e.getAsString().trim());
        return ids;
    }
}
