// Stand-in for the gallery content server (its host cannot be reached here): serves the files of
// stubs/content on 127.0.0.1. In the JSON, {base} becomes this server's address and {today} today's
// date (dd/MM/yyyy), so the image URLs point back here and one daily entry is for today.
package com.evtezo.host;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ContentServer {
    public static final String GALLERY = "happy_paryushan_photos.json";
    private final HttpServer server;

    public ContentServer(Path folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Path file = folder.resolve(Path.of(exchange.getRequestURI().getPath()).getFileName().toString());
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            if (body != null && file.toString().endsWith(".json")) {
                String today = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
                body = new String(body, StandardCharsets.UTF_8).replace("{base}", base()).replace("{today}", today)
                        .getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) out.write(body);
            }
        });
        server.start();
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String galleryUrl() {
        return base() + "/" + GALLERY;
    }
}
