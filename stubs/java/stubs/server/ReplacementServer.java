package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Replaces the app's web back ends (content pages, posts, app catalogue and downloads, sign-in,
 * account, billing, library, leaderboards, statistics) on 127.0.0.1. Its state is loaded from the
 * data folder (stubs/data) at start and kept in memory: what is posted is stored and served back.
 * Sign-in is a stand-in (the login page issues a code for the first stored account, or ?user=id);
 * billing by payment page is a stand-in that always answers unpaid. It serves the data's placeholder
 * images (images/) itself: the data names them "/images/...", served at this server's address.
 */
public final class ReplacementServer {
    private static ReplacementServer shared;

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final File data;
    private final HttpServer http;
    private final List<Map<String, Object>> accounts;
    private final List<Map<String, Object>> promocodes;
    private final List<Map<String, Object>> leaderboards;
    private final Map<String, List<Object>> posted = new HashMap<>();
    private final Map<String, Map<String, Object>> codes = new HashMap<>();
    private final Map<String, Map<String, Object>> accessTokens = new HashMap<>();
    private final Map<String, Map<String, Object>> refreshTokens = new HashMap<>();

    /** The one server of this JVM, from stubs/data; points the app's server settings at it. */
    public static synchronized ReplacementServer shared() throws IOException {
        if (shared == null) {
            shared = new ReplacementServer(new File("stubs/data"));
        }
        System.setProperty("dalridex.server", shared.url());
        System.setProperty("dalridex.login", shared.url() + "auth/login");
        return shared;
    }

    @SuppressWarnings("unchecked")
    public ReplacementServer(File data) throws IOException {
        this.data = data;
        accounts = (List<Map<String, Object>>) read("accounts.json");
        promocodes = (List<Map<String, Object>>) read("promocodes.json");
        leaderboards = (List<Map<String, Object>>) read("leaderboards.json");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException | IOException e) {
                send(exchange, 400, "{\"error\":\"" + e.getMessage() + "\"}");
            }
        });
        http.start();
    }

    /** The server's root URL, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Signs in as the stored account {@code user}, as the login page would, and returns the code. */
    public synchronized String issueCode(String user) {
        String code = UUID.randomUUID().toString();
        codes.put(code, account(user));
        return code;
    }

    private Object read(String path) throws IOException {
        return json.fromJson(Files.readString(new File(data, path).toPath()));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        boolean post = ex.getRequestMethod().equals("POST");
        String text = post ? new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : "";
        Map<?, ?> body = text.isEmpty() ? null : (Map<?, ?>) json.fromJson(text);
        if (path.equals("auth/login")) {
            ex.getResponseHeaders().add("Location", query.get("returnTo") + "?code=" + issueCode(query.get("user")));
            send(ex, 302, "");
            return;
        }
        if (path.equals("pay")) {
            ex.getResponseHeaders().add("Content-Type", "text/html");
            send(ex, 200, "<html><body><p>Payment: unpaid</p><a href=\"" + query.get("returnTo") + "?status=unpaid\">Back</a></body></html>");
            return;
        }
        if (path.startsWith("images/") && new File(data, path).isFile()) {
            ex.getResponseHeaders().add("Content-Type", "image/png");
            send(ex, 200, Files.readAllBytes(new File(data, path).toPath()));
            return;
        }
        if (!path.startsWith("api/")) {
            send(ex, 404, "{}");
            return;
        }
        path = path.substring(4);
        if (path.equals("auth/exchange")) {
            Map<String, Object> account = codes.remove((String) body.get("code"));
            if (account == null) send(ex, 400, "{\"error\":\"unknown code\"}");
            else send(ex, 200, tokens(account, "accessToken", "refreshToken"));
            return;
        }
        if (path.equals("auth/refresh")) {
            Map<String, Object> account = refreshTokens.remove((String) body.get("refresh_token"));
            if (account == null) send(ex, 401, "{\"error\":\"unknown refresh token\"}");
            else send(ex, 200, tokens(account, "access_token", "refresh_token"));
            return;
        }
        File file = new File(data, "api/" + path);
        if (!file.isFile()) file = new File(data, "api/" + path + ".json");
        if (!post && (path.startsWith("pages/") || path.startsWith("posts/") || path.startsWith("projects"))) {
            if (!file.isFile()) send(ex, 404, "{}");
            else if (file.getName().endsWith(".json")) send(ex, 200, local(Files.readString(file.toPath())));
            else send(ex, 200, Files.readAllBytes(file.toPath()));
            return;
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Map<String, Object> account = auth == null ? null : accessTokens.get(auth.replaceFirst("^Bearer ", ""));
        if (account == null) {
            send(ex, 401, "{\"error\":\"unauthorized\"}");
            return;
        }
        String[] parts = path.split("/");
        Object answer;
        if (path.equals("users/profile")) answer = account.get("profile");
        else if (path.equals("billing/balance")) answer = Map.of("balance", balance(account));
        else if (path.equals("billing/deposit/promocode")) answer = redeem(account, (String) body.get("promocode"));
        else if (path.equals("library")) answer = library(account);
        else if (parts[0].equals("library") && parts.length == 2) answer = info(account, parts[1]);
        else if (parts[0].equals("library") && parts.length == 3 && post) answer = buy(account, parts[1], query.get("returnTo"));
        else if (path.equals("leaderboards")) answer = leaderboards;
        else if (parts[0].equals("leaderboards") && parts.length == 2) answer = leaderboard(account, parts[1], post ? body : null);
        else if (post) {
            posted.computeIfAbsent(path, key -> new ArrayList<>()).add(body);
            answer = Map.of();
        } else answer = posted.get(path);
        if (answer == null) send(ex, 404, "{\"error\":\"not found\"}");
        else send(ex, 200, local(json.toJson(answer)));
    }

    /** The data's image paths ("/images/...") named at this server's own address. */
    private String local(String text) {
        return text.replace("\"/images/", "\"" + url() + "images/");
    }

    private String tokens(Map<String, Object> account, String accessName, String refreshName) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, account);
        refreshTokens.put(refresh, account);
        return json.toJson(Map.of(accessName, access, refreshName, refresh));
    }

    private Map<String, Object> account(String id) {
        for (Map<String, Object> account : accounts) {
            if (id == null || id.equals(((Map<?, ?>) account.get("profile")).get("id"))) return account;
        }
        throw new IllegalArgumentException("unknown user " + id);
    }

    private static long balance(Map<String, Object> account) {
        return ((Number) account.get("balance")).longValue();
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> library(Map<String, Object> account) {
        return (List<Map<String, Object>>) account.get("library");
    }

    private void own(Map<String, Object> account, String sku, String type) {
        Map<String, Object> entry = new HashMap<>();
        entry.put("id", UUID.randomUUID().toString());
        entry.put("sku", sku);
        entry.put("user", ((Map<?, ?>) account.get("profile")).get("id"));
        entry.put("type", "game");
        entry.put("reference", type);
        entry.put("createdAt", java.time.Instant.now().toString());
        library(account).add(entry);
    }

    /** A stored, unused promocode credits its value once, and a game pack adds its apps. */
    private Object redeem(Map<String, Object> account, String code) {
        for (Map<String, Object> promocode : promocodes) {
            if (!promocode.get("promocode").equals(code) || promocode.containsKey("usedBy")) continue;
            promocode.put("usedBy", ((Map<?, ?>) account.get("profile")).get("id"));
            long value = ((Number) promocode.get("value")).longValue();
            account.put("balance", balance(account) + value);
            Map<?, ?> pack = (Map<?, ?>) promocode.get("pack");
            if (pack != null && "game".equals(pack.get("type"))) {
                for (Object sku : (List<?>) pack.get("sku")) own(account, (String) sku, "promocode");
            }
            Map<String, Object> answer = new HashMap<>(Map.of("value", value, "residue", balance(account)));
            if (pack != null) answer.put("pack", pack);
            return answer;
        }
        throw new IllegalArgumentException("unknown or used promocode");
    }

    private long price(String name) throws IOException {
        for (Object app : (List<?>) read("api/projects.json")) {
            if (name.equals(((Map<?, ?>) app).get("name"))) return ((Number) ((Map<?, ?>) app).get("price")).longValue();
        }
        throw new IllegalArgumentException("unknown app " + name);
    }

    private boolean owns(Map<String, Object> account, String name) {
        for (Map<String, Object> entry : library(account)) if (name.equals(entry.get("sku"))) return true;
        return false;
    }

    private Object info(Map<String, Object> account, String name) throws IOException {
        long price = price(name), balance = balance(account);
        if (owns(account, name)) return Map.of("status", "my");
        if (price == 0) return Map.of("status", "free");
        if (balance >= price) return Map.of("status", "pay_from_balance", "price", price, "balance", balance, "residue", balance - price);
        return Map.of("status", "pay", "price", price, "balance", balance, "pay", price - balance);
    }

    /** Free apps and apps the balance covers are owned at once (debiting it); others go to the payment page. */
    private Object buy(Map<String, Object> account, String name, String returnTo) throws IOException {
        long price = price(name), balance = balance(account);
        if (!owns(account, name) && balance < price) {
            return Map.of("status", "pay", "pay", price - balance, "url", url() + "pay?sku=" + name + "&returnTo=" + returnTo);
        }
        if (!owns(account, name)) {
            account.put("balance", balance - price);
            own(account, name, "balance");
        }
        return Map.of("status", "my");
    }

    /** A posted result is stored as the user's entry in that top; GET serves the top. */
    @SuppressWarnings("unchecked")
    private Object leaderboard(Map<String, Object> account, String name, Map<?, ?> body) {
        for (Map<String, Object> board : leaderboards) {
            if (!name.equals(board.get("name"))) continue;
            if (body == null) return Map.of("top", board.get("top"));
            Map<?, ?> profile = (Map<?, ?>) account.get("profile");
            List<Map<String, Object>> top = (List<Map<String, Object>>) board.get("top");
            Map<String, Object> entry = null;
            for (Map<String, Object> item : top) if (profile.get("id").equals(item.get("user"))) entry = item;
            if (entry == null) {
                entry = new HashMap<>(Map.of("user", profile.get("id"), "name", ((Map<?, ?>) profile.get("name")).get("value"),
                        "image", ((Map<?, ?>) profile.get("image")).get("url"), "score", 0));
                top.add(entry);
            }
            entry.put("result", body.get("result"));
            return Map.of();
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        if (!ex.getResponseHeaders().containsKey("Content-Type")) ex.getResponseHeaders().add("Content-Type", "application/json");
        send(ex, code, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
