/*
 * main loads the PKCS12 key store named by its first argument and builds a TLS context from its
 * keys. It serves every path through one handler, prints ready once listening and stops the server
 * after 120 seconds.
 */
package demo;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The multi API's host for the tests, run as its own process on 127.0.0.1:443 with the key that
 * the build makes. It answers each request with a JSON object of its method, path with query,
 * body and the two key headers, and stops by itself after two minutes.
 */
public class HttpsEchoServer {
    public static void main(String[] args) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[0])) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Null trust managers and a null random source take the JDK defaults, so the server
        // presents its own key and asks none of the client.
        ssl.init(factory.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // The root context catches every path, so any API path the app builds is echoed.
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Reads the whole body first; a GET gives an empty body.
            exchange.getRequestBody().transferTo(body);
            // A missing header is concatenated as the text null.
            String json = "{\"method\":\"" + exchange.getRequestMethod()
                    + "\",\"uri\":\"" + exchange.getRequestURI()
                    + "\",\"body\":\"" + body.toString(StandardCharsets.UTF_8)
                    + "\",\"skey\":\"" + exchange.getRequestHeaders().getFirst("Multi-Skey")
                    + "\",\"wxSkey\":\"" + exchange.getRequestHeaders().getFirst("X-WX-Skey") + "\"}";
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Printed only after start returns, so whoever reads this line can send requests at once.
        System.out.println("ready");
        Thread.sleep(120_000);
        server.stop(0);
    }
}
