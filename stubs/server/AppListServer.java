// STAND-IN for the app-list server. It serves no list of its own: GET /<value> answers the file
// <folder>/<value>.json that whoever starts it provides, and POST /first_launch only prints what
// it got. Plain Java (com.sun.net.httpserver), bound to 127.0.0.1.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AppListServer {

    /**
     * Usage: AppListServer PORT FOLDER. Runs until the process is stopped.
     */
    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: AppListServer PORT FOLDER");
            System.exit(2);
        }
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("AppListServer listening on 127.0.0.1:" + server.getAddress().getPort() + ", lists from " + new File(args[1]).getAbsolutePath());
    }

    /**
     * Starts the server on 127.0.0.1:port (0 picks a free port; see getAddress()) and returns it;
     * stop it with stop(0).
     */
    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, folder);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, File folder) throws IOException {
        String method = exchange.getRequestMethod();
        String value = exchange.getRequestURI().getPath().substring(1);
        if (method.equals("POST") && value.equals("first_launch")) {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            System.out.println("first_launch: " + body);
            answer(exchange, 200, "{\"status\":true}".getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("GET")) {
            // A value is one plain name: anything reaching outside the folder is not found.
            File file = new File(folder, value + ".json");
            if (value.isEmpty() || value.contains("/") || value.contains("\\") || value.startsWith(".") || !file.isFile()) {
                answer(exchange, 404, "{\"status\":false}".getBytes(StandardCharsets.UTF_8));
            } else {
                answer(exchange, 200, Files.readAllBytes(file.toPath()));
            }
        } else {
            exchange.sendResponseHeaders(405, -1);
        }
    }

    private static void answer(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
