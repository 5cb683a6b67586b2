// Stand-in for the app's servers (app-server, shop, price feeds, block explorer): one in-process HTTP server over a JSON store.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONObject;

public class StandInServer {
    public final JSONObject store;
    /** Last verification code "sent by SMS" to each phone; a test reads it here (or from the "SMS to" log line). */
    public final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    /** The paths requested so far, in order. */
    public final java.util.List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    public StandInServer(File dataFile) throws Exception {
        store = new JSONObject(Files.readString(dataFile.toPath(), StandardCharsets.UTF_8));
    }

    public StandInServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("standin.port", 0)), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public void stop() { if (server != null) server.stop(0); }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        System.out.println("standin: " + ex.getRequestMethod() + " " + path);
        requests.add(path);
        int status = 200;
        Object reply;
        try {
            Map<String, String> p = params(ex.getRequestURI().getRawQuery());
            p.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            if (path.equals("/api/login.php")) reply = login(p);
            else if (path.equals("/api/vrify_login.php")) reply = verify(p);
            else if (path.equals("/api/login_app.php")) reply = loginApp(p);
            else if (path.equals("/json6.json")) reply = store.getJSONObject("prices");
            else if (path.startsWith("/v1/btc/main/txs/")) {
                reply = store.getJSONObject("transactions").optJSONObject(path.substring("/v1/btc/main/txs/".length()));
                if (reply == null) { status = 404; reply = new JSONObject().put("error", "Transaction not found"); }
            } else { status = 404; reply = new JSONObject().put("error", "Not found"); }
        } catch (Exception e) {
            status = 500; reply = "{\"error\":\"" + e.getClass().getSimpleName() + "\"}";
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** R2: known phone with the same national code → 204, unknown phone → 202 (pending user); both "send" a fresh code. */
    private JSONObject login(Map<String, String> p) throws Exception {
        String phone = p.getOrDefault("phone", ""), codemeli = p.getOrDefault("codemeli", "");
        JSONObject user = user(phone);
        String code;
        if (user == null) {
            store.getJSONArray("users").put(new JSONObject().put("phone", phone).put("codemeli", codemeli));
            code = "202";
        } else if (user.optString("codemeli").equals(codemeli)) code = "204";
        else return result("409", "این شماره به کد ملی دیگری تعلق دارد");
        String sms = String.format("%06d", random.nextInt(1_000_000));
        sentCodes.put(phone, sms);
        System.out.println("SMS to " + phone + ": " + sms);
        return result(code, "کد تایید با پیامک ارسال شد");
    }

    /** R3: right code → new user gets a token (2020), registered user gets the profile (no "message" key). */
    private JSONObject verify(Map<String, String> p) throws Exception {
        String phone = p.getOrDefault("phone", "");
        JSONObject user = user(phone);
        String sent = sentCodes.get(phone);
        if (user == null || sent == null || !sent.equals(p.get("vrify_code"))) return result("403", "کد وارد شده اشتباه است");
        sentCodes.remove(phone);
        if (user.optString("username").isEmpty()) {
            byte[] b = new byte[16];
            random.nextBytes(b);
            StringBuilder token = new StringBuilder();
            for (byte x : b) token.append(String.format("%02x", x));
            user.put("token", token.toString());
            return result("2020", token.toString());
        }
        return copy(user, new JSONObject(), "username", "name", "family", "active", "hashing", "home", "homeac");
    }

    /** R1: the stored user's lists and settings, when username, phone and hash (hashing or token) match. */
    private JSONObject loginApp(Map<String, String> p) throws Exception {
        String hash = p.getOrDefault("hash", "");
        JSONObject user = user(p.getOrDefault("phone", ""));
        if (user == null || hash.isEmpty() || !user.optString("username").equals(p.getOrDefault("username", ""))
                || !(hash.equals(user.optString("hashing")) || hash.equals(user.optString("token"))))
            return new JSONObject().put("error", "کاربر یافت نشد");
        JSONObject r = copy(user, new JSONObject(), "VersionApp", "statushome", "ListSmsCrypto");
        for (String list : new String[]{"ListHesabs", "ListTans", "ListAlarm", "ListMadarek"}) {
            JSONArray a = user.optJSONArray(list);
            r.put(list, a == null ? new JSONArray() : a);
        }
        return r.put("useractive", user.optString("active"));
    }

    private JSONObject user(String phone) throws Exception {
        JSONArray users = store.getJSONArray("users");
        for (int i = 0; i < users.length(); i++)
            if (users.getJSONObject(i).optString("phone").equals(phone)) return users.getJSONObject(i);
        return null;
    }

    private static JSONObject copy(JSONObject from, JSONObject to, String... keys) throws Exception {
        for (String k : keys) to.put(k, from.optString(k));
        return to;
    }

    private static JSONObject result(String code, String message) throws Exception {
        return new JSONObject().put("code", code).put("message", message);
    }

    private static Map<String, String> params(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) m.put(URLDecoder.decode(pair, StandardCharsets.UTF_8), "");
            else m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }
}
