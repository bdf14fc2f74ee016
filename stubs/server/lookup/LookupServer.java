// Stand-in for the waybill look-up server: GET /kdi?no=... answers from stubs/server/waybills.
package lookup;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class LookupServer {

    public static void start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/kdi", exchange -> {
            String no = String.valueOf(exchange.getRequestURI().getQuery()).replaceAll(".*\\bno=|&.*", "");
            Path file = Path.of("stubs/server/waybills", no + ".json");
            byte[] body = (no.matches("\\w+") && Files.exists(file)
                    ? "{\"status\":\"0\",\"msg\":\"ok\",\"result\":" + Files.readString(file) + "}"
                    : "{\"status\":\"205\",\"msg\":\"No record of this waybill\"}").getBytes("UTF-8");
            if (String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).startsWith("APPCODE ")) {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(401, -1);
            }
            exchange.close();
        });
        server.start();
    }

    public static void main(String[] args) throws IOException {
        start(8089);
    }
}
