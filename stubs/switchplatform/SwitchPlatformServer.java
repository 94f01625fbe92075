// Stand-in for the remote switch-management platform that thinklandSwitch asks: an HTTP server
// answering GET /switch?id=ID&channel=CHANNEL with the settings stored for that switch ID and
// channel in a properties file (key ID/CHANNEL, value a JSON object), or 404 for others.
// Start: java -cp target/classes switchplatform.SwitchPlatformServer [port] [settings file]
package switchplatform;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class SwitchPlatformServer
{
    public static void main(String[] args) throws IOException
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8790;
        Path settings = Paths.get(args.length > 1 ? args[1] : "stubs/switch-settings.properties");
        HttpServer server = start(port, settings);
        System.out.println("switch platform on port " + server.getAddress().getPort() + " with " + settings);
    }

    /** Serves the settings file on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port, Path settings) throws IOException
    {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/switch", exchange -> answer(exchange, settings));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path settings) throws IOException
    {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&"))
        {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        Properties stored = new Properties();
        try (Reader reader = Files.newBufferedReader(settings, StandardCharsets.UTF_8))
        {
            stored.load(reader);
        }
        String value = stored.getProperty(query.get("id") + "/" + query.get("channel"));
        byte[] body = (value == null ? "unknown switch" : value).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", value == null ? "text/plain" : "application/json");
        exchange.sendResponseHeaders(value == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(body);
        }
    }
}
