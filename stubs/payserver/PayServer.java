// Stand-in for the app's pay server (a billing service): the VIP product list, and orders always answered unpaid.
package payserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * On 127.0.0.1: GET /productList/{appid} answers products.json (beside this file, read from the
 * project folder); POST /pay/create_orderid answers {"code":402,"msg":"unpaid"}: no order is ever
 * created, nothing is ever paid.
 * Run: java stubs/payserver/PayServer.java [port]   (default 38517, the app's Constants)
 */
public class PayServer {
    public static final int PORT = 38517;
    static final String PRODUCTS = "stubs/payserver/products.json";
    static final String UNPAID = "{\"code\":402,\"msg\":\"unpaid\"}";

    private static HttpServer server;
    /** Query and token of the last order asked for (printed too), e.g. "appid=...&productId=104&pay_type=0". */
    public static volatile String lastOrder;
    public static volatile String lastOrderToken;

    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        lastOrder = null;
        lastOrderToken = null;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/productList/", exchange -> {
            if (!"GET".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, "{\"code\":405,\"msg\":\"method not allowed\"}");
                return;
            }
            answer(exchange, 200, new String(Files.readAllBytes(Paths.get(PRODUCTS)), StandardCharsets.UTF_8));
        });
        server.createContext("/pay/create_orderid", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, "{\"code\":405,\"msg\":\"method not allowed\"}");
                return;
            }
            lastOrder = exchange.getRequestURI().getRawQuery();
            lastOrderToken = exchange.getRequestHeaders().getFirst("token");
            System.out.println("order " + lastOrder + " -> unpaid");
            answer(exchange, 200, UNPAID);
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getRequestBody().close();
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("pay server stand-in on http://127.0.0.1:" + port + "/");
    }
}
