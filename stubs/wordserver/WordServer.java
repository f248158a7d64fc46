/*
 * Stand-in for the game's word server, which is not rebuilt here. It answers the service's form
 * POST from its own list, words.txt beside this file: the words of the posted lang from the
 * posted start on. Run it from the project's root: java stubs/wordserver/WordServer.java 8765
 */
package wordserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WordServer {

    public static HttpServer start(int port) throws IOException {
        List<String> words = Files.readAllLines(Paths.get("stubs/wordserver/words.txt"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            int start = Integer.parseInt(form.getOrDefault("start", "0"));
            StringBuilder found = new StringBuilder();
            int index = 0;
            for (String line : words) {
                String[] w = line.split("\\|");
                if (w[0].equals(form.get("lang")) && index++ >= start) {
                    if (found.length() > 0) found.append(',');
                    found.append("{\"kata\":\"").append(w[1]).append("\",\"petunjuk\":\"").append(w[2]).append("\"}");
                }
            }
            String answer = found.length() == 0 ? "{\"status\":false}"
                    : "{\"status\":true,\"words\":[" + found + "]}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("Word server on port " + args[0]);
    }
}
