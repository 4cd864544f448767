// Stand-in for the LeanCloud storage server (REST API 1.1): answers a class query from a data file and serves files, both from one folder on this machine.
package leancloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GET /1.1/classes/&lt;class&gt; answers {"results": [...]} with the objects listed in
 * &lt;dir&gt;/&lt;class&gt;.json, "{server}" in them replaced by this server's address; any other
 * path is a file under &lt;dir&gt;, a Range of it (bytes=first-[last]) answered 206 with its
 * Content-Range. Run: java StandInServer.java &lt;port&gt; &lt;dir&gt;
 */
public final class StandInServer {

    /** Starts on the given loopback port (0 takes a free one). */
    public static HttpServer start(int port, File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(exchange, dir.getCanonicalFile()));
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange, File dir) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String type = "application/json";
        byte[] body;
        if (path.startsWith("/1.1/classes/")) {
            File data = new File(dir, path.substring("/1.1/classes/".length()) + ".json");
            if (data.isFile()) {
                String objects = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)
                        .replace("{server}", "http://" + exchange.getRequestHeaders().getFirst("Host"));
                body = ("{\"results\":" + objects + "}").getBytes(StandardCharsets.UTF_8);
            } else {
                status = 404;
                body = "{\"code\":101,\"error\":\"Class or object doesn't exists.\"}".getBytes(StandardCharsets.UTF_8);
            }
        } else {
            File file = new File(dir, path).getCanonicalFile();
            if (file.isFile() && file.getPath().startsWith(dir.getPath() + File.separator)) {
                type = "application/octet-stream";
                body = Files.readAllBytes(file.toPath());
                String range = exchange.getRequestHeaders().getFirst("Range");
                Matcher bytes = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
                if (bytes != null && bytes.matches()) {
                    long first = Long.parseLong(bytes.group(1));
                    long last = bytes.group(2).isEmpty() ? body.length - 1 : Math.min(Long.parseLong(bytes.group(2)), body.length - 1);
                    if (first > last) {
                        exchange.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                        status = 416;
                        body = new byte[0];
                    } else {
                        exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + body.length);
                        status = 206;
                        body = Arrays.copyOfRange(body, (int) first, (int) last + 1);
                    }
                }
            } else {
                status = 404;
                body = new byte[0];
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("LeanCloud stand-in on http://localhost:" + server.getAddress().getPort() + "/ serving " + args[1]);
    }
}
