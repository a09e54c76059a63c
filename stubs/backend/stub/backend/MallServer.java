// Backend stand-in for the app's tests and hand runs: a small HTTP server on 127.0.0.1 answering every
// endpoint of the app's Retrofit interfaces (app/api) from in-memory state seeded by seed.json, and serving
// the images it names (generated solid-colour PNGs), uploaded files and an update package.
// Start: MallServer.start(0) in a test, or `java stub.backend.MallServer [port]` (default 8080).
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class MallServer {
    private static final String VERSION_PREFIX = "/api/version/latest/";

    private final HttpServer http;
    private final ExecutorService executor;
    private final Mall mall;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, byte[]> images = new HashMap<>();

    private MallServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mall = new Mall(url());
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "mall-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    public static MallServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            return new MallServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in on port " + port, e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last verify code sent to this phone by /api/user/send/verifycode, or null. */
    public synchronized String lastVerifyCode(String phone) {
        return mall.lastVerifyCode(phone);
    }

    /** Forgets every token issued, so each call that needs one is refused (401) until the next login. */
    public synchronized void expireTokens() {
        mall.expireTokens();
    }

    public static void main(String[] args) {
        MallServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[MallServer] listening on " + server.url() + " (account 13800138000 / 123456)");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            serve(ex);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        byte[] body = ex.getRequestBody().readAllBytes();
        if (method.equals("GET") && path.startsWith("/img/")) {
            send(ex, 200, "image/png", image(path.substring(1)));
            return;
        }
        if (method.equals("GET") && path.startsWith("/download/")) {
            // The body is one line of text naming the path rather than an Android package, so a
            // downloaded update cannot be installed or unpacked as a real update package could be,
            // even though the content type says package archive.
            send(ex, 200, "application/vnd.android.package-archive",
                    ("stand-in update package " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        synchronized (this) {
            if (method.equals("GET") && path.startsWith("/files/")) {
                byte[] file = mall.files.get(path.substring("/files/".length()));
                if (file == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", file);
                return;
            }
            String route = path.startsWith(VERSION_PREFIX) ? VERSION_PREFIX : path;
            Mall.Handler handler = mall.routes.get(method + " " + route);
            if (handler == null) {
                boolean other = mall.routes.containsKey((method.equals("GET") ? "POST " : "GET ") + route);
                send(ex, other ? 405 : 404, "text/plain", (other ? "method not allowed" : "not found").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object answer;
            try {
                Req req = new Req(method, path, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestHeaders().getFirst("X-Token"), body);
                Object data = handler.handle(req);
                answer = data instanceof Mall.Env ? data : new Mall.Env(0, "操作成功", data);
            } catch (Mall.Unauthorized e) {
                sendJson(ex, 401, new Mall.Env(401, "请先登录", null));
                return;
            } catch (Mall.Fail e) {
                answer = new Mall.Env(1, e.getMessage(), null);
            } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException
                     | NullPointerException e) {
                System.err.println("[MallServer] bad request to " + path + ": " + e);
                answer = new Mall.Env(1, "参数格式错误", null);
            }
            sendJson(ex, 200, answer);
        }
    }

    private void sendJson(HttpExchange ex, int status, Object value) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", gson.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A solid-colour PNG for any image name, its colour taken from the name. */
    private synchronized byte[] image(String name) throws IOException {
        byte[] png = images.get(name);
        if (png != null) return png;
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f).getRGB();
        for (int y = 0; y < 240; y++) for (int x = 0; x < 240; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        images.put(name, out.toByteArray());
        return images.get(name);
    }
}
