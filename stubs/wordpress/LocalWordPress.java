// Stand-in for the WordPress site that the remote config names: serves, on 127.0.0.1 at a free port, the
// posts and images of a JSON data file ({"posts": [{"id", "date", "slug", "title", "content"}]}).
// <site>/?rest_route=/wp/v2/posts answers the posts as WordPress's REST API does (id, date, link,
// title.rendered, content.rendered; link is <site>/<slug>/); any other path answers the file of that path
// under the data file's folder (the images the contents name, e.g. <img src="/images/a.png">).
package wordpress;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LocalWordPress {
    public final String url;
    private final HttpServer server;
    private final File data;

    private LocalWordPress(File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static LocalWordPress start(File data) throws IOException {
        return new LocalWordPress(data);
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            String query = exchange.getRequestURI().getQuery();
            File file = new File(data.getAbsoluteFile().getParentFile(), exchange.getRequestURI().getPath());
            // Only this exact query yields posts, so an added per_page or page parameter falls
            // through to the file lookup; WordPress honors those and pages its answer, ten per
            // page by default.
            if ("rest_route=/wp/v2/posts".equals(query)) {
                send(exchange, 200, "application/json", posts().getBytes(StandardCharsets.UTF_8));
            } else if (file.isFile()) {
                send(exchange, 200, Files.probeContentType(file.toPath()), Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Every post comes back, in the file's order; WordPress sorts by date, newest first.
     */
    private String posts() throws Exception {
        JSONArray posts = new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8))
                .getJSONArray("posts");
        JSONArray answer = new JSONArray();
        for (int i = 0; i < posts.length(); i++) {
            JSONObject post = posts.getJSONObject(i);
            answer.put(new JSONObject()
                    .put("id", post.getInt("id"))
                    .put("date", post.getString("date"))
                    .put("link", url + post.getString("slug") + "/")
                    .put("title", new JSONObject().put("rendered", post.getString("title")))
                    .put("content", new JSONObject().put("rendered", post.getString("content"))));
        }
        return answer.toString();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
