// Stand-in for the app's backend, which is not available: a small HTTP server on 127.0.0.1 that
// serves the made-up content under a data directory. "/api/v1/advice" is answered from
// api/v1/advice.json, any other path from the file of that name; in JSON files the token {server}
// becomes this server's url, so image links point here.
package com.example.admin.workout.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ContentServer {
    private final HttpServer server;
    private final Path root;

    private ContentServer(HttpServer server, Path root) {
        this.server = server;
        this.root = root;
    }

    public static ContentServer start(File dataDir) throws IOException {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
        ContentServer contentServer = new ContentServer(HttpServer.create(address, 0),
                dataDir.getCanonicalFile().toPath());
        contentServer.server.createContext("/", contentServer::handle);
        contentServer.server.start();
        return contentServer;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Path file = resolve(exchange.getRequestURI().toString());
            if (file == null) {
                send(exchange, 404, "text/plain", "Not found\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = file.getFileName().toString();
            byte[] body = Files.readAllBytes(file);
            if (name.endsWith(".json")) {
                String json = new String(body, StandardCharsets.UTF_8).replace("{server}", url());
                body = json.getBytes(StandardCharsets.UTF_8);
            }
            send(exchange, 200, contentType(name), body);
        } finally {
            exchange.close();
        }
    }

    /**
     * The file a request names, or null when there is none inside the data directory. Slashes are
     * collapsed before the URI is parsed, as "//api/v1/advice" would parse with "api" as a host.
     */
    private Path resolve(String request) {
        try {
            String rawPath = request.replaceFirst("[?#].*", "").replaceAll("/+", "/");
            String path = URI.create(rawPath).getPath().replaceFirst("^/", "");
            Path file = root.resolve(path).normalize();
            if (!Files.isRegularFile(file)) {
                file = root.resolve(path + ".json").normalize();
            }
            return file.startsWith(root) && Files.isRegularFile(file) ? file : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String contentType(String name) {
        switch (name.substring(name.lastIndexOf('.') + 1)) {
            case "json": return "application/json; charset=utf-8";
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "jpg": return "image/jpeg";
            default: return "application/octet-stream";
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server by hand: args[0] is the data directory, "stubs/data" by default. */
    public static void main(String[] args) throws IOException {
        ContentServer server = start(new File(args.length > 0 ? args[0] : "stubs/data"));
        System.out.println(server.url());
    }
}
