// Stand-in for the app's cloud API, which can't be had here: it keeps profiles, events and the
// devices' online/offline in memory and prints each call. Tests start it in-process on a free port;
// alone: java stubs/CloudApiStandIn.java [port], then point the app at it with
// -Dtvapp.api.url=http://127.0.0.1:<port>/
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CloudApiStandIn {
    private static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final Pattern ESCAPE = Pattern.compile("\\\\(u[0-9a-fA-F]{4}|.)");

    // profiles by mobile number, and the mobile number last stored from each device
    public final Map<String, Map<String, String>> profiles = new ConcurrentHashMap<>();
    private final Map<String, String> deviceUsers = new ConcurrentHashMap<>();
    public final List<Map<String, String>> events = new CopyOnWriteArrayList<>();
    // "online <device id>" or "offline <device id>", in the order they came
    public final List<String> sessions = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public CloudApiStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("stand-in: " + method + " " + exchange.getRequestURI() + " " + body);
        Map<String, String> answer = null;
        int status = 200;
        if (method.equals("GET") && path.startsWith("/profile/")) {
            answer = profiles.get(path.substring("/profile/".length()));
            status = answer == null ? 404 : 200;
        } else if (method.equals("POST") && path.equals("/profile")) {
            answer = updateProfile(parse(body));
            status = answer == null ? 404 : 200;
        } else if (method.equals("POST") && path.equals("/event")) {
            events.add(parse(body));
        } else if (method.equals("POST") && path.startsWith("/session/")) {
            String query = exchange.getRequestURI().getRawQuery();
            String deviceId = URLDecoder.decode(query.substring(query.indexOf('=') + 1), StandardCharsets.UTF_8);
            sessions.add(path.substring("/session/".length()) + " " + deviceId);
        } else {
            status = 404;
        }
        byte[] out = answer == null ? new byte[0] : toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    // stores under the mobile number, or for an empty one the profile of that device; only
    // non-empty fields overwrite
    private synchronized Map<String, String> updateProfile(Map<String, String> update) {
        String mobileNumber = update.getOrDefault("mobileNumber", "");
        if (mobileNumber.isEmpty())
            mobileNumber = deviceUsers.get(update.getOrDefault("deviceId", ""));
        if (mobileNumber == null)
            return null;
        Map<String, String> profile = profiles.computeIfAbsent(mobileNumber, key -> new ConcurrentHashMap<>());
        update.forEach((key, value) -> {
            if (!value.isEmpty())
                profile.put(key, value);
        });
        if (profile.containsKey("deviceId"))
            deviceUsers.put(profile.get("deviceId"), mobileNumber);
        return profile;
    }

    // the string fields of a flat JSON object
    private static Map<String, String> parse(String json) {
        Map<String, String> fields = new LinkedHashMap<>();
        Matcher field = FIELD.matcher(json);
        while (field.find()) {
            fields.put(field.group(1), ESCAPE.matcher(field.group(2)).replaceAll(escape -> {
                String code = escape.group(1);
                if (code.length() == 5)
                    return Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(code.substring(1), 16)));
                int simple = "bfnrt".indexOf(code.charAt(0));
                return Matcher.quoteReplacement(simple < 0 ? code : String.valueOf("\b\f\n\r\t".charAt(simple)));
            }));
        }
        return fields;
    }

    private static String toJson(Map<String, String> fields) {
        StringBuilder json = new StringBuilder("{");
        fields.forEach((key, value) -> {
            json.append(json.length() > 1 ? "," : "").append('"').append(key).append("\":\"");
            for (char c : value.toCharArray())
                json.append(c == '"' || c == '\\' || c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            json.append('"');
        });
        return json.append('}').toString();
    }

    public static void main(String[] args) throws IOException {
        CloudApiStandIn standIn = new CloudApiStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in for the cloud API at " + standIn.url());
    }
}
