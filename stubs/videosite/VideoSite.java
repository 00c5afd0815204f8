package videosite;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/** Stand-in for the video sites, for tests: on 127.0.0.1, /video.mp4 is the given video, any other path a post whose og:video names it. */
public class VideoSite implements AutoCloseable {
    private final HttpServer server;

    public VideoSite(byte[] video) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().equals("/video.mp4") ? video
                    : ("<meta property=\"og:video\" content=\"" + url("/video.mp4") + "\" />").getBytes("UTF-8");
            // Each request, whatever its method or headers, gets status 200 and the whole body.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
