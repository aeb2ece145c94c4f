package releases;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stands in, on this machine, for the releases API the update check calls (GET .../releases/latest): it answers with
 * the newest release of a releases file, read again at each request, as the API does (tag_name, name, html_url).
 * Each line of the file is a release: its tag, its page's URL and its name; '#' starts a comment. A file without
 * releases gets 404, as a repository without releases does.
 *
 * <p>Start it with {@code java stubs/releases/ReleasesServer.java stubs/releases/releases.txt 8089} and point the app
 * at it with the system property {@code book_story.github_api=http://localhost:8089/}.
 */
public final class ReleasesServer {

    /** Serves [releasesFile] on the loopback [port] (0: any free port) until stopped. */
    public static HttpServer start(Path releasesFile, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String release = path.endsWith("/releases/latest") ? newest(releasesFile) : null;
            byte[] body = (release != null ? release : "{\"message\":\"Not Found\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(release != null ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static String newest(Path releasesFile) throws IOException {
        String[] newest = null;
        for (String line : Files.readAllLines(releasesFile)) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] release = line.split("\\s+", 3);
            if (newest == null || compare(release[0], newest[0]) > 0) newest = release;
        }
        if (newest == null) return null;
        return "{\"tag_name\":" + quote(newest[0]) + ",\"name\":" + quote(newest.length > 2 ? newest[2] : newest[0])
            + ",\"html_url\":" + quote(newest[1]) + "}";
    }

    /** Compares the numbers in two tags one by one ("v1.10.0" is newer than "v1.9"). */
    private static int compare(String first, String second) {
        String[] a = first.replaceAll("^\\D+", "").split("\\D+");
        String[] b = second.replaceAll("^\\D+", "").split("\\D+");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int comparison = Integer.compare(number(a, i), number(b, i));
            if (comparison != 0) return comparison;
        }
        return 0;
    }

    private static int number(String[] numbers, int i) {
        return i < numbers.length && !numbers[i].isEmpty() ? Integer.parseInt(numbers[i]) : 0;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Path.of(args[0]), Integer.parseInt(args[1]));
        System.out.println("Releases API stand-in: http://localhost:" + server.getAddress().getPort() + "/");
    }
}
