/*
 * Stub for the flood-data web server (https://aff.india-water.gov.in/ and https://forecast.example/), which no
 * machine here can reach: serves the files of a data folder (stubs/data) over HTTP on 127.0.0.1 at the paths the
 * app reads, as the real server serves those files. The app is pointed at it with -Ddorvolin.server=http://127.0.0.1:<port>/.
 * Runs by itself: java stubs/server/in/gov/dorvolin/stub/FloodDataServer.java stubs/data 8080
 */
package in.gov.dorvolin.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FloodDataServer {

    /** Starts serving dataFolder on 127.0.0.1:port (0 takes a free port: see getAddress().getPort()). */
    public static HttpServer start(Path dataFolder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Path file = dataFolder.resolve(exchange.getRequestURI().getPath().substring(1));
            if (Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                String name = file.getFileName().toString();
                exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png"
                        : name.endsWith(".json") ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("Serving " + args[0] + " on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
