// The replacement of the app's backend server, for tests and tries.
// Answers POST /<Controller>/<action> form posts with the envelope
//   success {"code":1,"message":"...","data":...}   failure {"code":0,"message":"<reason>","data":null}
// always with HTTP 200. Run: java -cp <classes>:<gson.jar> backend.Server [port]   (default 8765)
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Server {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Store store;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private Server(int port) throws IOException {
        store = Store.load();
        // One line per controller: each puts its "Controller/action" handlers into the map.
        LoginController.register(handlers, store);
        DismchController.register(handlers, store);
        CollectController.register(handlers, store);
        IndexController.register(handlers, store);
        SearchController.register(handlers, store);
        SmsVerifyController.register(handlers, store);
        MemberController.register(handlers, store);
        ServiceController.register(handlers, store);
        MessageController.register(handlers, store);
        LogController.register(handlers, store);
        UpDownLoadController.register(handlers, store);
        PhstoreCouponController.register(handlers, store);
        PhstoreController.register(handlers, store);
        CouponController.register(handlers, store);
        AddressController.register(handlers, store);
        CartController.register(handlers, store);
        BillController.register(handlers, store);
        BillPayController.register(handlers, store);
        AfterSalesController.register(handlers, store);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        store.baseUrl = "http://127.0.0.1:" + port() + "/";
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static Server start(int port) {
        try {
            return new Server(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Server s = start(port);
        System.out.println("server on http://127.0.0.1:" + s.port() + "/");
    }

    /** "Controller/action" from the last two segments of the path, so any base-URL prefix works. */
    static String endpoint(String path) {
        String[] parts = path.replaceAll("^/+|/+$", "").split("/+");
        if (parts.length < 2) return path;
        return parts[parts.length - 2] + "/" + parts[parts.length - 1];
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/upload/")) {   // files of UpDownLoad/upload
            byte[] file = store.upload(path.substring("/upload/".length()));
            ex.sendResponseHeaders(file == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, file == null ? -1 : file.length);
            try (OutputStream os = ex.getResponseBody()) {
                if (file != null) os.write(file);
            }
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Handler h = handlers.get(endpoint(ex.getRequestURI().getPath()));
            if (h == null) throw new Fail("no such endpoint");
            Request r = Request.parse(ex);
            Object out;
            synchronized (store) {   // one call at a time: check-then-act rules stay consistent
                out = h.handle(r);
            }
            Reply reply = out instanceof Reply ? (Reply) out : new Reply(Reply.DEFAULT_MESSAGE, out);
            envelope.put("code", 1);
            envelope.put("message", reply.message == null ? Reply.DEFAULT_MESSAGE : reply.message);
            envelope.put("data", reply.data);
        } catch (Fail f) {
            fail(envelope, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            fail(envelope, "server error: " + e);
        }
        byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void fail(Map<String, Object> envelope, String message) {
        envelope.clear();
        envelope.put("code", 0);
        envelope.put("message", message);
        envelope.put("data", null);
    }
}
