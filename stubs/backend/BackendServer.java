// Stands in for the app's backend server (url_location, url_notification), which can't be had:
// a small HTTP server on 127.0.0.1 that serves the VPN profiles kept in a data file and records
// the devices and device statuses that the app reports, printing each one.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BackendServer {
    private static final String OK = "{\"status\":\"OK\"}";
    private static final String ERROR = "{\"status\":\"ERROR\"}";

    /** Each added device as "id token". */
    public final List<String> devices = Collections.synchronizedList(new ArrayList<>());
    /** Each reported status as "id/status". */
    public final List<String> statuses = Collections.synchronizedList(new ArrayList<>());

    private final int port;
    private final Path profiles;
    private HttpServer server;

    public BackendServer(int port, Path profiles) {
        this.port = port;
        this.profiles = profiles;
    }

    public void start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend: can't listen on port " + port, e);
        }
        server.createContext("/", this::handle);
        server.start();
        System.out.println("backend: listening on http://127.0.0.1:" + port + "/");
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String[] parts = exchange.getRequestURI().getPath().split("/");
            if (method.equals("GET") && parts.length == 2 && parts[1].equals("location")) {
                byte[] body;
                try {
                    body = Files.readAllBytes(profiles);
                } catch (IOException e) {
                    send(exchange, 500, ERROR);
                    return;
                }
                send(exchange, 200, body);
            } else if (method.equals("POST") && parts.length == 4 && parts[1].equals("notification")
                    && parts[2].equals("adddevice") && parts[3].equals("1")) {
                send(exchange, 200, addDevice(exchange.getRequestBody()) ? OK : ERROR);
            } else if (method.equals("GET") && parts.length == 5 && parts[1].equals("notification")
                    && parts[2].equals("devicestatus") && !parts[3].isEmpty()
                    && (parts[4].equals("0") || parts[4].equals("1"))) {
                statuses.add(parts[3] + "/" + parts[4]);
                System.out.println("backend: device " + parts[3] + " status " + parts[4]);
                send(exchange, 200, OK);
            } else {
                send(exchange, 404, "{\"status\":\"NOT_FOUND\"}");
            }
        } finally {
            exchange.close();
        }
    }

    /** Records the device in the ApiRequest JSON body; false for a body without a device id. */
    private boolean addDevice(InputStream body) throws IOException {
        String text = new String(body.readAllBytes(), StandardCharsets.UTF_8);
        String deviceId;
        String authToken;
        try {
            JsonElement json = JsonParser.parseString(text);
            if (!json.isJsonObject()) {
                return false;
            }
            deviceId = string(json.getAsJsonObject().get("deviceId"));
            authToken = string(json.getAsJsonObject().get("authToken"));
        } catch (RuntimeException e) {
            return false;
        }
        if (deviceId == null || deviceId.isEmpty()) {
            return false;
        }
        devices.add(deviceId + " " + authToken);
        System.out.println("backend: device added id=" + deviceId + " token=" + authToken);
        return true;
    }

    private static String string(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        send(exchange, code, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(body);
        }
    }

    public static void main(String[] args) {
        new BackendServer(8765, Paths.get("stubs/backend/profiles.json")).start();
    }
}
