// Part of the replacement of the app's backend server, for tests and tries.
// The form fields of one call: the query string plus an application/x-www-form-urlencoded or
// multipart/form-data body (UTF-8). File parts are kept with their bytes and file name.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Request {

    /** One uploaded file part. */
    public static final class Upload {
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        public Upload(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final Map<String, String> fields;
    private final Map<String, Upload> files;

    public Request(Map<String, String> fields, Map<String, Upload> files) {
        this.fields = fields;
        this.files = files;
    }

    /** The field's value, or null when the field was not sent. */
    public String get(String key) {
        return fields.get(key);
    }

    /** The fields the app's users type, by the names they know them by. */
    private static final Map<String, String> LABELS = new HashMap<>();

    static {
        String[] names = {"account", "手机号", "password", "密码", "old_password", "原密码", "verify", "验证码",
                "content", "内容", "contact", "联系方式"};
        for (int i = 0; i < names.length; i += 2) LABELS.put(names[i], names[i + 1]);
    }

    /** The field's value; a Fail "请填写<label>" (or "缺少参数<key>") when absent or blank. */
    public String require(String key) throws Fail {
        String v = fields.get(key);
        if (v == null || v.trim().isEmpty()) throw new Fail(LABELS.containsKey(key) ? "请填写" + LABELS.get(key) : "缺少参数" + key);
        return v;
    }

    public Map<String, String> fields() {
        return Collections.unmodifiableMap(fields);
    }

    public Map<String, Upload> files() {
        return Collections.unmodifiableMap(files);
    }

    public static Request parse(HttpExchange ex) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        Map<String, Upload> files = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseUrlEncoded(query, fields);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase();
        if (lower.startsWith("multipart/form-data")) {
            String boundary = param(type, "boundary");
            if (boundary != null) parseMultipart(body, boundary, fields, files);
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), fields);
        }
        return new Request(fields, files);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) throws UnsupportedEncodingException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** A parameter such as boundary=... or name="..." from a header value. */
    private static String param(String header, String name) {
        Matcher m = Pattern.compile("(?i)(?:^|;)\\s*" + name + "=(\"([^\"]*)\"|[^;\\s]*)").matcher(header);
        if (!m.find()) return null;
        return m.group(2) != null ? m.group(2) : m.group(1);
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields,
                                       Map<String, Upload> files) {
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, first, 0);
        if (pos < 0) return;
        pos += first.length;
        while (pos + 2 <= body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int start = pos + 2; // skip the CRLF after the delimiter
            int end = indexOf(body, delim, start);
            if (end < 0) return;
            int headEnd = indexOf(body, blank, start);
            if (headEnd >= 0 && headEnd <= end) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + blank.length, end);
                addPart(head, content, fields, files);
            }
            pos = end + delim.length;
        }
    }

    private static void addPart(String head, byte[] content, Map<String, String> fields, Map<String, Upload> files) {
        String disposition = null, contentType = null;
        for (String line : head.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String h = line.substring(0, colon).trim();
            if (h.equalsIgnoreCase("Content-Disposition")) disposition = line.substring(colon + 1);
            if (h.equalsIgnoreCase("Content-Type")) contentType = line.substring(colon + 1).trim();
        }
        if (disposition == null) return;
        String name = param(disposition, "name");
        String filename = param(disposition, "filename");
        if (name == null) return;
        if (filename != null) files.put(name, new Upload(filename, contentType, content));
        else fields.put(name, new String(content, StandardCharsets.UTF_8));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
