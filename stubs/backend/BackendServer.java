/*
 * Stand-in for the app's backend at http://app-server.example/backend, which this project does not
 * have: a small HTTP server for the tests and the example, on the test classpath only. It keeps its
 * tables in memory, starts from bookings.json and vehicletypes.json beside this file, and computes
 * every answer from what it holds and what was posted. The app reaches it through the JVM's proxy
 * setting (useAsProxy), so UrlClass stays as it is.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BackendServer {

    static final File DIR = new File("stubs/backend");
    static final String[] KINDS = {"owneridproof", "vehiclephoto", "registrationcopy", "vehicleinsurancecopy", "vehiclefitnesscer"};

    public final List<JSONObject> bookings = new ArrayList<>();
    public final List<JSONObject> vehicles = new ArrayList<>();
    final JSONArray vehicleTypes;
    /** Where uploaded images are saved, each under the path that the tables store. */
    public final File files;
    final HttpServer server;
    int saved;

    public BackendServer() throws IOException, JSONException {
        JSONArray seed = new JSONArray(new String(Files.readAllBytes(new File(DIR, "bookings.json").toPath()), StandardCharsets.UTF_8));
        for (int i = 0; i < seed.length(); i++) {
            bookings.add(seed.getJSONObject(i));
        }
        vehicleTypes = new JSONArray(new String(Files.readAllBytes(new File(DIR, "vehicletypes.json").toPath()), StandardCharsets.UTF_8));
        files = Files.createTempDirectory("backend").toFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/backend/", this::handle);
        server.start();
    }

    /** Sends the app's requests for app-server.example to this server. */
    public BackendServer useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized JSONObject booking(String id) {
        for (JSONObject b : bookings) {
            if (b.optString("ad_booking_id").equals(id)) {
                return b;
            }
        }
        return null;
    }

    synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/backend/".length());
        try {
            if (exchange.getRequestMethod().equals("GET")) {
                File file = new File(files, path).isFile() ? new File(files, path) : new File(DIR, path);
                send(exchange, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
                return;
            }
            Map<String, String> in = form(exchange.getRequestBody());
            JSONArray out = new JSONArray();
            JSONObject booking = booking(in.get("ad_booking_id"));
            switch (path) {
                case "Ma-GetBookingByDriverId":
                    for (JSONObject b : bookings) {
                        String status = b.optString("status");
                        if (b.optString("driver_id").equals(in.get("driver_id"))
                                && !status.equals("cancel by driver") && !status.equals("completed")) {
                            JSONObject copy = new JSONObject(b.toString());
                            for (Iterator<String> keys = b.keys(); keys.hasNext(); ) {
                                String key = keys.next();
                                if (b.isNull(key)) {
                                    copy.remove(key);
                                }
                            }
                            out.put(copy);
                        }
                    }
                    break;
                case "Ma-UpdateBookingStatusById":
                    if (booking == null) {
                        send(exchange, 404, new byte[0]);
                        return;
                    }
                    for (Map.Entry<String, String> field : in.entrySet()) {
                        booking.put(field.getKey(), field.getValue());
                    }
                    out.put(booking);
                    break;
                case "Ma-BookingCompleted":
                    if (booking == null) {
                        send(exchange, 404, new byte[0]);
                        return;
                    }
                    if (in.containsKey("doc")) {
                        booking.put("doc", save(in.get("doc")));
                    }
                    booking.put("status", "completed");
                    booking.put("paymentstatus", in.get("paymentstatus"));
                    out.put(booking);
                    break;
                case "Ma-GetVehicleType":
                    out = vehicleTypes;
                    break;
                case "Ma-AddVehicle":
                    JSONObject vehicle = new JSONObject(in);
                    vehicle.put("ad_vehicles_id", String.valueOf(vehicles.size() + 1));
                    for (String kind : KINDS) {
                        List<String> paths = new ArrayList<>();
                        for (String image : in.getOrDefault(kind, "").split("!")) {
                            if (!image.isEmpty()) {
                                paths.add(save(image));
                            }
                        }
                        vehicle.put(kind, String.join("!", paths));
                    }
                    vehicles.add(vehicle);
                    out.put(vehicle);
                    break;
                case "Ma-GetVehicleByDriverId":
                    for (JSONObject v : vehicles) {
                        if (v.getString("driver_id").equals(in.get("driver_id"))) {
                            JSONObject joined = new JSONObject(v.toString());
                            for (int i = 0; i < vehicleTypes.length(); i++) {
                                JSONObject type = vehicleTypes.getJSONObject(i);
                                if (type.getString("vid").equals(v.getString("vehicle_type_id"))) {
                                    for (Iterator<String> keys = type.keys(); keys.hasNext(); ) {
                                        String key = keys.next();
                                        joined.put(key, type.get(key));
                                    }
                                }
                            }
                            out.put(joined);
                        }
                    }
                    break;
                default:
                    send(exchange, 404, new byte[0]);
                    return;
            }
            send(exchange, 200, out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | IllegalArgumentException e) {
            send(exchange, 400, String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Saves a base64 image and gives the path under which GET serves it. */
    String save(String base64) throws IOException {
        String name = "uploads/" + (++saved) + ".jpg";
        File file = new File(files, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), Base64.getDecoder().decode(base64));
        return name;
    }

    static Map<String, String> form(InputStream body) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = body.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        Map<String, String> fields = new HashMap<>();
        for (String pair : new String(buffer.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
