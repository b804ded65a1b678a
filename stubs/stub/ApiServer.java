// Stand-in for the app's web API, on loopback. By hand: java -Dport=8080 stubs/stub/ApiServer.java TOKEN,ID,EMAIL ...
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Locale;
import java.util.UUID;

public class ApiServer {
    public static int start(int port, String... users) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/visits/me", exchange -> {
            String visitor = exchange.getRequestHeaders().getFirst("X-Visitor"), language = exchange.getRequestHeaders().getFirst("Accept-Language");
            reply(exchange, "{\"hash\":\"" + UUID.randomUUID() + "\",\"visitor\":{\"hash\":\"" + (visitor == null ? UUID.randomUUID() : visitor)
                    + "\"},\"country\":{\"id\":\"" + Locale.forLanguageTag(language).getCountry() + "\"}}");
        });
        server.createContext("/users/me", exchange -> {
            String json = null;
            for (String user : users) {
                String[] fields = user.split(",");
                if (("Bearer " + fields[0]).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                    json = "{\"id\":" + fields[1] + ",\"email\":\"" + fields[2] + "\"}";
                }
            }
            reply(exchange, json);
        });
        server.start();
        return server.getAddress().getPort();
    }

    static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] body = String.valueOf(json).getBytes("UTF-8");
        exchange.sendResponseHeaders(json == null ? 401 : 200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        start(Integer.getInteger("port", 8080), args);
    }
}
