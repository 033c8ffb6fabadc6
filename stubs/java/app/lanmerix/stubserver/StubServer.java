/**
 * Stand-in for the app's backend server (every endpoint of APIDataSource) on loopback, its state in
 * memory and its catalogue from /stub-data.json. With no staff side, each service calls its next
 * waiting ticket by itself and finishes a served one later. One-time codes go to standard output.
 */
package app.lanmerix.stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String OK = "";

    private enum St { WAITING, SERVING, DONE, CANCELLED, EXPIRED }

    private static final class Fail extends RuntimeException {
        Fail(String m) { super(m); }
    }

    private static final class Node {
        JsonObject j;
        String guid, title;
        int type;
        double lat, lng;
        Node parent;
        boolean service;
        final List<Node> levels = new ArrayList<>(), services = new ArrayList<>();
    }

    private static final class Customer {
        int id;
        String guid = UUID.randomUUID().toString(), mobile = "", name = "", email = "", lang = "en";
        long civilId;
        boolean guest, verified, senior, special;
    }

    private static final class Otp { int id, customer; String mobile, code, purpose; long expires; boolean used; }

    private static final class Token { int customer; long expires; String renewedTo; }

    private static final class Ticket {
        String guid = UUID.randomUUID().toString(), number, counter = "";
        int customer;
        Node service;
        long created, called, holdUntil;
        St st = St.WAITING;
        boolean hold;
        final List<StoredFile> docs = new ArrayList<>();

        boolean active() { return st == St.WAITING || st == St.SERVING; }
    }

    private static final class Folder { String guid = UUID.randomUUID().toString(), name; int customer; }

    private static final class StoredFile { String guid = UUID.randomUUID().toString(), name, label, ext, folder; int customer, type; byte[] bytes; }

    private static final class Note {
        final int id, customer, type;
        final String title, message, ticket;
        final long at = now();

        Note(int id, Ticket t, int type, String title, String message) {
            this.id = id;
            customer = t.customer;
            ticket = t.guid;
            this.type = type;
            this.title = title;
            this.message = message;
        }
    }

    private final HttpServer http;
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-queue");
        t.setDaemon(true);
        return t;
    });
    private final Random random = new SecureRandom();
    private long callMillis = Long.getLong("stub.callMillis", 60_000), serveMillis = Long.getLong("stub.serveMillis", 120_000),
            holdMillis = Long.getLong("stub.holdMillis", 600_000), tokenMillis = Long.getLong("stub.tokenMillis", 86_400_000);
    private final long otpMillis = Long.getLong("stub.otpMillis", 120_000);
    private final double nearbyKm = Double.parseDouble(System.getProperty("stub.nearbyKm", "25")),
            qrMaxMeters = Double.parseDouble(System.getProperty("stub.qrMaxMeters", "1000"));

    private final JsonObject data;
    private final ZoneId zone;
    private final Map<String, Node> nodes = new LinkedHashMap<>();
    private final List<Node> companies = new ArrayList<>();

    private final Map<Integer, Customer> customers = new LinkedHashMap<>();
    private final Map<Integer, Otp> otps = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
    private final List<Ticket> tickets = new ArrayList<>();
    private final Map<String, Integer> ticketSeq = new HashMap<>();
    private final Map<String, Long> lastCall = new HashMap<>();
    private final List<Folder> folders = new ArrayList<>();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final List<Note> notes = new ArrayList<>();
    private final List<Map<String, Object>> feedbacks = new ArrayList<>(), contacts = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private int nextId = 1;

    private StubServer(int port) throws IOException {
        data = JsonParser.parseReader(new InputStreamReader(
                Objects.requireNonNull(StubServer.class.getResourceAsStream("/stub-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        zone = ZoneId.of(str(data, "zone"));
        for (JsonElement e : data.getAsJsonArray("companies")) companies.add(node(e.getAsJsonObject(), null, 0, false));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::handle);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            s.ticker.scheduleAtFixedRate(() -> { synchronized (s) { s.advance(); } }, 200, 200, TimeUnit.MILLISECONDS);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub server on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        ticker.shutdownNow();
        http.stop(0);
        ((ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(Integer.getInteger("stub.port", 8765));
        System.out.println("Stub server listening on " + s.baseUrl());
    }

    // ---- settings and read-only views for tests

    public synchronized void setCallMillis(long ms) { callMillis = ms; }

    public synchronized void setServeMillis(long ms) { serveMillis = ms; }

    public synchronized void setHoldMillis(long ms) { holdMillis = ms; }

    public synchronized void setTokenMillis(long ms) { tokenMillis = ms; }

    /** The last one-time code sent to this mobile number, or null. */
    public synchronized String lastOtp(String mobile) {
        return otps.values().stream().filter(o -> o.mobile.equals(mobile)).max(Comparator.comparingInt(o -> o.id)).map(o -> o.code).orElse(null);
    }

    public synchronized List<Map<String, Object>> devices() {
        return devices.values().stream().map(LinkedHashMap::new).collect(Collectors.toList());
    }

    public synchronized List<Map<String, Object>> tickets() {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Ticket t : tickets)
            l.add(map("guid", t.guid, "number", t.number, "service", t.service.guid, "customerId", t.customer, "status", t.st.name(),
                    "hold", t.hold, "counter", t.counter, "documents", t.docs.stream().map(f -> f.name).collect(Collectors.toList())));
        return l;
    }

    public synchronized List<Map<String, Object>> feedbacks() { return new ArrayList<>(feedbacks); }

    public synchronized List<Map<String, Object>> contactMessages() { return new ArrayList<>(contacts); }

    // ---- HTTP

    private final class Req {
        final HttpExchange ex;
        final String path, route, base, token;
        final Map<String, String> q = new HashMap<>();
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            route = ex.getRequestMethod() + " " + path.toLowerCase(Locale.ROOT).replaceFirst("^webapi/", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            String a = ex.getRequestHeaders().getFirst("Authorization");
            token = a == null ? "" : a.replaceFirst("(?i)^Bearer\\s*", "").trim();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(dec(kv.substring(0, i)).toLowerCase(Locale.ROOT), dec(kv.substring(i + 1)));
            }
            body = ex.getRequestBody().readAllBytes();
        }

        String q(String k) { return q.getOrDefault(k.toLowerCase(Locale.ROOT), ""); }

        int qi(String k) {
            try { return Integer.parseInt(q(k)); } catch (NumberFormatException e) { throw new Fail("Invalid " + k); }
        }

        double qd(String k) {
            try { return Double.parseDouble(q(k)); } catch (NumberFormatException e) { return Double.NaN; }
        }

        JsonObject json() {
            try { return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject(); } catch (RuntimeException e) { throw new Fail("Invalid request"); }
        }

        List<Multipart.Part> parts() { return Multipart.parse(ex.getRequestHeaders().getFirst("Content-Type"), body); }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            int code = 200;
            JsonObject res;
            synchronized (this) {
                advance();
                if (r.ex.getRequestMethod().equals("GET") && serveRaw(r)) return;
                try {
                    res = route(r);
                } catch (Fail f) {
                    if (f.getMessage() == null) code = 401;
                    res = env(false, f.getMessage() == null ? "Your session has expired, please sign in again" : f.getMessage(), null);
                }
            }
            if (res == null) { code = 404; res = env(false, "Not found: " + r.path, null); }
            res.addProperty("statusCode", code);
            System.out.println("[stub-server] " + r.route + " -> " + code + (res.get("success").getAsBoolean() ? "" : " " + res.get("message").getAsString()));
            send(ex, code, "application/json; charset=utf-8", GSON.toJson(res).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
    }

    private JsonObject route(Req r) {
        switch (r.route) {
            case "POST customer/login": return login(r);
            case "POST customer/register": return register(r);
            case "POST customer/verifyotp": return verifyOtp(r);
            case "GET customer/resendotp": return resendOtp(r);
            case "POST customer/loginguest": return loginGuest();
            case "POST customer/refreshtoken": return refreshToken(r);
            case "GET customer/getcustomer": return env(true, OK, user(auth(r), r.token, null));
            case "PUT customer/editprofile": return editProfile(r);
            case "DELETE customer/deletecustomer": return deleteCustomer(r);
            case "POST customer/createdevicetoken": return createDeviceToken(r);
            case "GET customer/switchlanguage": return switchLanguage(r);
            case "GET company/getcompanytypes": return companyTypes();
            case "GET company/getcompanies": return companies(r);
            case "GET company/getcompanylevels": return children(r, r.q("parentGuid"), r.qi("levelType"), false);
            case "GET company/getcompanyservices": return children(r, r.q("ParentGuid"), r.qi("LevelType"), true);
            case "GET company/getcompanyservicesinfo": return serviceInfo(r);
            case "GET service/getservicestatistics": return statistics(r);
            case "GET company/getcompaniesqrcode": return qrCode(r);
            case "POST customerticket/generateticket": return generateTicket(r);
            case "POST customerticket/updatecustomerticket": return updateTicket(r);
            case "POST customerticket/updateticketstatus": return updateTicketStatus(r);
            case "GET customerticket/getcustomertickethistorylist_v1": return ticketList(r);
            case "GET customerticket/getticketinfobyguid": return ticketInfo(r);
            case "GET customer/getdashboarddata": return dashboard(r);
            case "GET customer/getservingdashboard": return serving(r);
            case "GET customer/getservingdashboarddone": return servingDone(r);
            case "POST customerticket/addticketfeedback": return feedback(r);
            case "GET customer/getfolders": return env(true, OK, folderList(auth(r)));
            case "POST customer/createfolder": return createFolder(r);
            case "POST customer/renamefolder": return renameFolder(r);
            case "POST customer/deletefolder": return deleteFolders(r);
            case "GET customer/getfolderfiles": return env(true, OK, fileList(r, folder(auth(r), r.q("Folderguid"))));
            case "POST customer/uploadfile": return uploadFile(r);
            case "GET customer/getnotification": return notifications(r);
            case "GET common/faqs": return faqs();
            case "GET common/sitecontent": return siteContent(r);
            case "GET common/onboardingbanner": return walkthrough(r);
            case "POST common/createcontactus": return contactUs(r);
            default: return null;
        }
    }

    // ---- users and tokens

    private Customer auth(Req r) {
        Token t = tokens.get(r.token);
        // a renewed token stays good until it expires, so calls that cross a refresh still pass
        if (t == null || t.expires < now() || !customers.containsKey(t.customer)) throw new Fail(null);
        return customers.get(t.customer);
    }

    private Customer byMobile(String m) {
        return customers.values().stream().filter(c -> !c.guest && c.mobile.equals(m)).findFirst().orElse(null);
    }

    private static String mobile(String m) {
        m = m.replaceAll("\\s", "");
        if (!m.matches("\\+?\\d{6,15}")) throw new Fail("Please enter a valid mobile number");
        return m;
    }

    private Otp newOtp(Customer c, String mobile, String purpose) {
        Otp o = new Otp();
        o.id = nextId++;
        o.customer = c.id;
        o.mobile = mobile;
        o.purpose = purpose;
        o.code = String.format("%04d", random.nextInt(10000));
        o.expires = now() + otpMillis;
        otps.put(o.id, o);
        System.out.println("[stub-server] SMS to " + mobile + ": your verification code is " + o.code
                + " (otpDetailId " + o.id + ", expires in " + otpMillis / 1000 + " s)");
        return o;
    }

    private String newToken(Customer c) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String s = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        Token t = tokens.computeIfAbsent(s, k -> new Token());
        t.customer = c.id;
        t.expires = now() + tokenMillis;
        return s;
    }

    private Customer newCustomer() {
        Customer c = new Customer();
        c.id = nextId++;
        customers.put(c.id, c);
        return c;
    }

    private JsonObject user(Customer c, String token, Otp otp) {
        String m = otp != null ? otp.mobile : c.mobile, cc = str(data, "countryCode");
        Token t = token == null ? null : tokens.get(token);
        return obj("active", c.verified, "civilId", c.civilId, "customerGuidValue", c.guid, "deviceId", "", "deviceToken", "", "dob", "",
                "emailAddress", c.email, "expiration", t == null ? "" : Instant.ofEpochMilli(t.expires).toString(),
                "formattedMobile", m.isEmpty() ? "" : m.length() == 8 ? cc + " " + m.substring(0, 4) + " " + m.substring(4) : m,
                "guest", c.guest, "id", c.id, "isMandoop", false, "isSeniorCitizen", c.senior, "isSpeciallyAbled", c.special,
                "millisecondsForExpiry", otp == null ? 0 : Math.max(0, otp.expires - now()), "mobileNumber", m, "name", c.name, "otp", "",
                "otpDetailId", otp == null ? 0 : otp.id, "returnUrl", "", "token", t == null ? "" : token);
    }

    private JsonObject login(Req r) {
        String m = mobile(str(r.json(), "mobileNumber"));
        Customer c = byMobile(m);
        if (c == null) throw new Fail("No account is registered with this mobile number, please sign up");
        return env(true, "A verification code has been sent to " + m, user(c, null, newOtp(c, m, "login")));
    }

    private JsonObject register(Req r) {
        JsonObject b = r.json();
        String m = mobile(str(b, "mobileNumber"));
        Customer c = byMobile(m);
        if (c != null && c.verified) throw new Fail("This mobile number is already registered, please sign in");
        if (c == null) { c = newCustomer(); c.mobile = m; }
        c.senior = bool(b, "isSeniorCitizen");
        c.special = bool(b, "isSpeciallyAbled");
        if (!str(b, "name").isEmpty()) c.name = str(b, "name");
        if (!str(b, "emailAddress").isEmpty()) c.email = str(b, "emailAddress");
        if (num(b, "civilId") != 0) c.civilId = num(b, "civilId");
        return env(true, "A verification code has been sent to " + m, user(c, null, newOtp(c, m, "register")));
    }

    private JsonObject verifyOtp(Req r) {
        JsonObject b = r.json();
        Otp o = otps.get((int) num(b, "otpDetailId"));
        if (o == null || o.used || !customers.containsKey(o.customer)) throw new Fail("This code is no longer valid, please request a new one");
        if (o.expires < now()) throw new Fail("The verification code has expired, please resend it");
        if (!o.code.equals(str(b, "otp").trim())) throw new Fail("The verification code is incorrect");
        Customer c = customers.get(o.customer);
        if (o.purpose.equals("edit")) {
            Customer other = byMobile(o.mobile);
            if (other != null && other != c) throw new Fail("This mobile number is already registered");
            c.mobile = o.mobile;
        }
        o.used = true;
        c.verified = true;
        String dev = str(b, "deviceId");
        if (!dev.isEmpty()) {
            device(dev).put("customerId", c.id);
            if (!str(b, "deviceToken").isEmpty()) device(dev).put("pushToken", str(b, "deviceToken"));
        }
        return env(true, "Verified successfully", user(c, newToken(c), null));
    }

    private JsonObject resendOtp(Req r) {
        Otp o = otps.get(r.qi("otpDetailId"));
        if (o == null || o.used || !customers.containsKey(o.customer)) throw new Fail("This code is no longer valid, please start again");
        o.used = true;
        Customer c = customers.get(o.customer);
        return env(true, "A new verification code has been sent to " + o.mobile, user(c, null, newOtp(c, o.mobile, o.purpose)));
    }

    private JsonObject loginGuest() {
        Customer c = newCustomer();
        c.guest = true;
        c.verified = true;
        return env(true, "Welcome, guest", user(c, newToken(c), null));
    }

    private JsonObject refreshToken(Req r) {
        String old = str(r.json(), "oldToken");
        Token t = tokens.get(old);
        if (t == null || !customers.containsKey(t.customer)) throw new Fail("Your session was not found, please sign in again");
        // a repeated refresh of the same old token gets the same new one
        String n = t.renewedTo != null && tokens.containsKey(t.renewedTo) ? t.renewedTo : newToken(customers.get(t.customer));
        t.renewedTo = n;
        return env(true, "Session renewed", obj("expiration", Instant.ofEpochMilli(tokens.get(n).expires).toString(), "newToken", n, "oldToken", old));
    }

    private JsonObject editProfile(Req r) {
        Customer c = auth(r);
        JsonObject b = r.json();
        String m = mobile(str(b, "mobileNumber"));
        c.name = str(b, "name").trim();
        c.email = str(b, "emailAddress").trim();
        c.civilId = num(b, "civilId");
        if (m.equals(c.mobile)) return env(true, "Profile updated successfully", user(c, r.token, null));
        Customer other = byMobile(m);
        if (other != null && other != c) throw new Fail("This mobile number is already registered");
        return env(true, "A verification code has been sent to " + m, user(c, r.token, newOtp(c, m, "edit")));
    }

    private JsonObject deleteCustomer(Req r) {
        Customer c = auth(r);
        customers.remove(c.id);
        tokens.values().removeIf(t -> t.customer == c.id);
        folders.removeIf(f -> f.customer == c.id);
        files.values().removeIf(f -> f.customer == c.id);
        notes.removeIf(n -> n.customer == c.id);
        for (Ticket t : tickets) if (t.customer == c.id && t.active()) end(t, St.CANCELLED);
        for (Map<String, Object> d : devices.values()) if (Objects.equals(d.get("customerId"), c.id)) d.put("customerId", 0);
        return env(true, "Your account has been deleted", null);
    }

    // ---- devices

    private Map<String, Object> device(String id) {
        return devices.computeIfAbsent(id, k -> map("deviceId", k, "pushToken", "", "deviceTypeId", 0, "customerId", 0, "language", "en"));
    }

    private JsonObject createDeviceToken(Req r) {
        JsonObject b = r.json();
        if (str(b, "deviceId").isEmpty()) throw new Fail("The device id is missing");
        Map<String, Object> d = device(str(b, "deviceId"));
        d.put("pushToken", str(b, "token"));
        d.put("deviceTypeId", (int) num(b, "deviceTypeId"));
        d.put("customerId", customers.containsKey((int) num(b, "customerId")) ? (int) num(b, "customerId") : 0);
        return env(true, "Device registered", null);
    }

    private JsonObject switchLanguage(Req r) {
        String lang = r.q("language").toLowerCase(Locale.ROOT);
        if (!lang.equals("en") && !lang.equals("ar")) throw new Fail("This language is not supported");
        if (!r.q("deviceId").isEmpty()) device(r.q("deviceId")).put("language", lang);
        Token t = tokens.get(r.token);
        if (t != null && customers.containsKey(t.customer)) customers.get(t.customer).lang = lang;
        return env(true, "Language changed", null);
    }

    // ---- catalogue

    private Node node(JsonObject j, Node parent, int type, boolean service) {
        Node n = new Node();
        n.j = j;
        n.parent = parent;
        n.type = type;
        n.service = service;
        n.guid = str(j, "guid");
        n.title = str(j, "title");
        n.lat = j.has("lat") ? j.get("lat").getAsDouble() : parent.lat;
        n.lng = j.has("lng") ? j.get("lng").getAsDouble() : parent.lng;
        nodes.put(n.guid, n);
        if (j.has("levels")) for (JsonElement e : j.getAsJsonArray("levels")) n.levels.add(node(e.getAsJsonObject(), n, type + 1, false));
        if (j.has("services")) for (JsonElement e : j.getAsJsonArray("services")) n.services.add(node(e.getAsJsonObject(), n, type + 1, true));
        return n;
    }

    private static Node company(Node n) { return n.parent == null ? n : company(n.parent); }

    /** The first level under the company (the branch), or the company itself. */
    private static Node levelOne(Node n) {
        while (n.parent != null && n.parent.parent != null) n = n.parent;
        return n.parent != null && n.service ? n.parent : n;
    }

    private static String img(Req r, String name) { return r.base + "img/" + name + ".png"; }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.toRadians(lat2 - lat1), l = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(p / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(l / 2), 2);
        return 6_371_000 * 2 * Math.asin(Math.sqrt(a));
    }

    private JsonObject level(Req r, Node n) {
        return obj("counterStatus", n.service ? Math.min(3, 1 + waiting(n).size() / 3) : 0, "isSubLevel", !n.levels.isEmpty(),
                "levelImageURL", img(r, n.guid), "levelModels", new JsonArray(), "levelTitle", n.title, "parentGuid", n.guid, "parentLevelType", n.type);
    }

    private JsonObject companyTypes() {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("types")) a.add(obj("companyTypeName", str(e.getAsJsonObject(), "name"), "guid", str(e.getAsJsonObject(), "guid")));
        return env(true, OK, a);
    }

    private JsonObject companies(Req r) {
        List<Node> l = new ArrayList<>(companies);
        if (!r.q("guid").isEmpty()) l.removeIf(c -> !str(c.j, "type").equals(r.q("guid")));
        double lat = r.qd("Latitude"), lng = r.qd("Longitude");
        if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
            l.removeIf(c -> meters(lat, lng, c.lat, c.lng) > nearbyKm * 1000);
            l.sort(Comparator.comparingDouble(c -> meters(lat, lng, c.lat, c.lng)));
        }
        JsonArray a = new JsonArray();
        for (Node c : l) a.add(obj("companyImageURL", img(r, c.guid), "companyName", c.title, "guid", c.guid, "isSubLevel", !c.levels.isEmpty(), "levelType", 0));
        return env(true, l.isEmpty() ? "No offices found" : OK, a);
    }

    private Node findNode(String guid, boolean service) {
        Node n = nodes.get(guid);
        if (n == null || n.service != service) throw new Fail(service ? "This service was not found" : "This level was not found");
        return n;
    }

    private JsonObject children(Req r, String guid, int type, boolean services) {
        Node n = findNode(guid, false);
        if (n.type != type) throw new Fail("This level was not found");
        List<Node> l = new ArrayList<>(services ? n.services : n.levels);
        double lat = r.qd("Latitude"), lng = r.qd("Longitude");
        if (!Double.isNaN(lat) && !Double.isNaN(lng)) l.sort(Comparator.comparingDouble(c -> meters(lat, lng, c.lat, c.lng)));
        JsonObject d = level(r, n);
        d.add("levelModels", el(l.stream().map(c -> level(r, c)).collect(Collectors.toList())));
        return env(true, OK, d);
    }

    private static JsonArray forms(Node s) { return s.j.has("forms") ? s.j.getAsJsonArray("forms") : new JsonArray(); }

    private String formUrl(Req r, Node s, int i) { return r.base + "forms/" + s.guid + "-" + i + ".pdf"; }

    private JsonObject serviceInfo(Req r) {
        Node s = findNode(r.q("ServiceGuid"), true), co = company(s);
        JsonArray forms = forms(s), docs = new JsonArray();
        for (int i = 0; i < forms.size(); i++) docs.add(obj("documentFileType", "pdf", "documentName", forms.get(i).getAsString(), "documentURL", formUrl(r, s, i)));
        return env(true, OK, obj("companyImageURL", img(r, co.guid), "companyName", co.title, "description", str(s.j, "description"),
                "documentName", forms.size() > 0 ? forms.get(0).getAsString() : "", "documentURL", forms.size() > 0 ? formUrl(r, s, 0) : "",
                "levelTitle", levelOne(s).title, "serviceGuid", s.guid, "serviceTitle", s.title, "requiredDocument", str(s.j, "requiredDocument"),
                "uploadedDocuments", docs));
    }

    private JsonObject statistics(Req r) {
        Node s = findNode(r.q("ServiceConfigGuid"), true), lv = levelOne(s), co = company(s);
        Ticket cur = servingAt(s);
        int w = waiting(s).size();
        LocalTime t = LocalTime.now(zone), open = LocalTime.parse(str(co.j, "open")), close = LocalTime.parse(str(co.j, "close"));
        long left = Duration.between(t, close).toMinutes();
        String closing = t.isBefore(open) || left <= 0 ? "Opens at-" + open : "Closes in-" + (left / 60 > 0 ? left / 60 + "h " : "") + left % 60 + "m";
        return env(true, OK, obj("closingIn", closing, "estimatedWaitingTimeNextTicket", mins(eta(s, w)), "nowServing", cur == null ? "-" : cur.number,
                "waitingCount", String.valueOf(w), "locationUrl", "https://maps.google.com/?q=" + s.lat + "," + s.lng, "levelName", lv.title,
                "levelLogo", img(r, lv.guid), "serviceName", s.title, "latitude", s.lat, "longitude", s.lng));
    }

    private JsonObject qrCode(Req r) {
        Node n = nodes.values().stream().filter(x -> str(x.j, "qr").equals(r.q("qrcode").trim()) && !x.service).findFirst().orElse(null);
        if (n == null) throw new Fail("This QR code does not belong to any office");
        double lat = r.qd("Latitude"), lng = r.qd("Longitude");
        if (Double.isNaN(lat) || Double.isNaN(lng) || meters(lat, lng, n.lat, n.lng) > qrMaxMeters)
            throw new Fail("You need to be at the location to access the services");
        JsonObject d = level(r, n);
        d.addProperty("isServiceList", !n.services.isEmpty());
        d.add("levelModels", el((n.services.isEmpty() ? n.levels : n.services).stream().map(c -> level(r, c)).collect(Collectors.toList())));
        return env(true, OK, d);
    }

    // ---- queue

    private synchronized void advance() {
        long now = now();
        for (Ticket t : tickets) {
            if (t.hold && now >= t.holdUntil) {
                end(t, St.EXPIRED);
                note(t, 5, "Ticket expired", "Your ticket " + t.number + " was on hold too long and has expired.");
            } else if (t.st == St.SERVING && now >= t.called + serveMillis) {
                end(t, St.DONE);
                note(t, 4, "Service finished", "Your ticket " + t.number + " is finished. Please rate the service.");
            }
        }
        for (Node s : nodes.values()) {
            if (!s.service || servingAt(s) != null) continue;
            List<Ticket> w = waiting(s);
            if (w.isEmpty() || now < Math.max(lastCall.getOrDefault(s.guid, 0L), w.get(0).created) + callMillis) continue;
            Ticket t = w.get(0);
            t.st = St.SERVING;
            t.called = now;
            t.counter = str(s.j, "counter");
            lastCall.put(s.guid, now);
            note(t, 3, "It is your turn", "Ticket " + t.number + ", please go to " + t.counter + ".");
        }
    }

    private void end(Ticket t, St st) {
        t.st = st;
        t.hold = false;
    }

    private List<Ticket> waiting(Node s) {
        return tickets.stream().filter(t -> t.service == s && t.st == St.WAITING && !t.hold).collect(Collectors.toList());
    }

    private Ticket servingAt(Node s) {
        return tickets.stream().filter(t -> t.service == s && t.st == St.SERVING).findFirst().orElse(null);
    }

    private int ahead(Ticket t) {
        int i = tickets.indexOf(t);
        return (int) waiting(t.service).stream().filter(x -> tickets.indexOf(x) < i).count();
    }

    /** Milliseconds until the k-th waiting ticket (0 = the first) of a service is called. */
    private long eta(Node s, int k) {
        List<Ticket> w = waiting(s);
        Ticket cur = servingAt(s);
        long now = now(), free = cur == null ? now : cur.called + serveMillis;
        long first = Math.max(free, Math.max(lastCall.getOrDefault(s.guid, 0L), w.isEmpty() ? now : w.get(0).created) + callMillis);
        return Math.max(0, first - now) + k * Math.max(callMillis, serveMillis);
    }

    private static String mins(long ms) { return (ms + 59_999) / 60_000 + " min"; }

    private void note(Ticket t, int type, String title, String message) {
        notes.add(new Note(nextId++, t, type, title, message));
    }

    // ---- tickets

    private Ticket ticket(Customer c, String guid) {
        return tickets.stream().filter(t -> t.customer == c.id && t.guid.equals(guid)).findFirst().orElseThrow(() -> new Fail("This ticket was not found"));
    }

    private static String text(List<Multipart.Part> parts, String name) {
        return parts.stream().filter(p -> p.filename == null && p.name.equalsIgnoreCase(name)).map(p -> p.text().trim()).findFirst().orElse("");
    }

    private static int fileType(String ext) {
        int i = List.of("jpg", "jpeg", "png", "gif", "bmp", "webp", "pdf", "doc", "docx").indexOf(ext);
        return i < 0 ? 0 : new int[]{1, 1, 2, 3, 3, 3, 4, 5, 6}[i];
    }

    private StoredFile store(Customer c, Multipart.Part p, String folder, String label) {
        StoredFile f = new StoredFile();
        f.name = p.filename.replaceAll(".*[/\\\\]", "");
        int dot = f.name.lastIndexOf('.');
        f.ext = dot < 0 ? "" : f.name.substring(dot + 1).toLowerCase(Locale.ROOT);
        f.type = fileType(f.ext);
        if (f.type == 0) throw new Fail("Only images, PDF or Word files can be uploaded");
        f.label = label.isEmpty() ? (dot < 0 ? f.name : f.name.substring(0, dot)) : label;
        f.customer = c.id;
        f.folder = folder;
        f.bytes = p.data;
        files.put(f.guid, f);
        return f;
    }

    private static String fileUrl(Req r, StoredFile f) {
        return r.base + "files/" + f.guid + "/" + URLEncoder.encode(f.name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private List<StoredFile> storeAll(Customer c, List<Multipart.Part> parts) {
        List<StoredFile> l = new ArrayList<>();
        for (Multipart.Part p : parts)
            if (p.filename != null) l.add(store(c, p, null, ""));
            else if (p.name.equalsIgnoreCase("DocumentUrls")) {
                // A file of My documents, already stored, named by its URL (…/files/<guid>/<name>)
                String[] u = p.text().replaceFirst("^.*?/files/", "").split("/");
                StoredFile f = files.get(u[0]);
                if (f == null || f.customer != c.id) throw new Fail("This document was not found");
                l.add(f);
            }
        return l;
    }

    private JsonObject generateTicket(Req r) {
        Customer c = auth(r);
        List<Multipart.Part> parts = r.parts();
        Node s = findNode(text(parts, "ServiceGuid"), true);
        for (Ticket t : tickets)
            if (t.customer == c.id && t.service == s && t.active()) throw new Fail("You already have ticket " + t.number + " for this service");
        Ticket t = new Ticket();
        t.docs.addAll(storeAll(c, parts));
        t.customer = c.id;
        t.service = s;
        t.created = now();
        int seq = ticketSeq.merge(s.guid, 1, Integer::sum);
        t.number = str(s.j, "prefix") + "-" + String.format("%03d", seq);
        tickets.add(t);
        String msg = "Your ticket " + t.number + " for " + s.title + " is booked, " + ahead(t) + " ahead of you";
        note(t, 1, "Ticket booked", msg);
        return env(true, msg, null);
    }

    private JsonObject updateTicket(Req r) {
        Customer c = auth(r);
        List<Multipart.Part> parts = r.parts();
        Ticket t = ticket(c, text(parts, "TicketGuid"));
        if (!t.active()) throw new Fail("This ticket is no longer active");
        List<StoredFile> added = storeAll(c, parts);
        t.docs.addAll(added);
        return env(true, added.size() + " document(s) added to ticket " + t.number, null);
    }

    private JsonObject updateTicketStatus(Req r) {
        Customer c = auth(r);
        JsonObject b = r.json();
        Ticket t = ticket(c, str(b, "ticketGuid"));
        String msg;
        switch ((int) num(b, "status")) {
            case 1:
                if (t.st != St.WAITING || t.hold) throw new Fail("Only a waiting ticket can be put on hold");
                t.hold = true;
                t.holdUntil = now() + holdMillis;
                msg = "Ticket " + t.number + " is on hold";
                note(t, 2, "Ticket on hold", "Your ticket " + t.number + " is on hold and expires if not resumed in " + mins(holdMillis) + ".");
                break;
            case 0:
                if (!t.hold) throw new Fail(t.active() ? "This ticket is not on hold" : "This ticket is no longer active");
                t.hold = false;
                msg = "Ticket " + t.number + " is resumed";
                break;
            case 2:
                if (!t.active()) throw new Fail("This ticket is no longer active");
                end(t, St.CANCELLED);
                msg = "Ticket " + t.number + " is cancelled";
                note(t, 6, "Ticket cancelled", "Your ticket " + t.number + " is cancelled.");
                break;
            default:
                throw new Fail("Unknown ticket status");
        }
        boolean any = tickets.stream().anyMatch(x -> x.customer == c.id && x.active());
        return env(true, msg, !any ? new JsonArray() : el(tickets.stream().filter(x -> x.customer == c.id && (x.active() || x == t))
                .map(x -> ticketJson(r, x)).collect(Collectors.toList())));
    }

    private JsonObject ticketJson(Req r, Ticket t) {
        Node s = t.service;
        Ticket cur = servingAt(s);
        int ahead = ahead(t);
        JsonArray banners = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            banners.add(obj("bannerRedirectionURL", str(b, "url"), "bannerURL", b.has("video") ? r.base + "videos/" + str(b, "video") + ".mp4"
                    : img(r, str(b, "image")), "isImage", bool(b, "isImage")));
        }
        long left = Math.max(0, t.holdUntil - now()) / 1000;
        return obj("formattedTicketCreatedOn", fmt(t.created),
                "parentGuid", t.guid, "serviceImageURL", img(r, s.guid), "serviceTitle", s.title, "levelOneTitle", company(s).title,
                "levelOneName", levelOne(s).title, "ticketNowServing", cur == null ? "-" : cur.number, "ticketNumber", t.number,
                "estimatedWaitingTime", t.st == St.WAITING ? mins(eta(s, ahead)) : t.st == St.SERVING ? "Now" : "",
                "formattedCountDown", t.hold ? String.format("%02d:%02d", left / 60, left % 60) : "", "ticketStatus", t.active() ? 1 : 2,
                "ticketWaitingCount", ahead, "isHold", t.hold, "isServingNow", t.st == St.SERVING, "isImage", false, "bannerLists", banners);
    }

    private JsonObject ticketList(Req r) {
        Customer c = auth(r);
        boolean live = r.qi("DisplayType") == 1;
        List<Ticket> l = tickets.stream().filter(t -> t.customer == c.id && (!live || t.active())).collect(Collectors.toList());
        if (!live) Collections.reverse(l);
        return env(true, OK, el(l.stream().map(t -> ticketJson(r, t)).collect(Collectors.toList())));
    }

    private JsonObject ticketInfo(Req r) {
        Ticket t = ticket(auth(r), r.q("ticketGuid"));
        Node s = t.service;
        List<JsonObject> docs = t.docs.stream().map(f -> obj("documentExtension", f.ext, "documentFile", f.name, "documentName", f.label,
                "documentSize", f.bytes.length, "documentUrl", fileUrl(r, f))).collect(Collectors.toList());
        return env(true, OK, obj("levelImageURL", img(r, s.guid), "levelTitle", levelOne(s).title, "requiredDocument", str(s.j, "requiredDocument"),
                "serviceTitle", s.title, "ticketGuid", t.guid, "ticketNumber", t.number, "uploadDocFiles", docs));
    }

    private JsonObject dashboard(Req r) {
        Customer c = auth(r);
        List<Ticket> mine = tickets.stream().filter(t -> t.customer == c.id && t.active()).collect(Collectors.toList());
        return env(true, OK, obj("isCurrentServing", mine.stream().anyMatch(t -> t.st == St.SERVING),
                "isProfileUpdated", !c.name.isEmpty() && !c.email.isEmpty() && c.civilId != 0, "isWaitingTicket", !mine.isEmpty(),
                "waitingTicketCount", mine.size()));
    }

    private JsonObject serving(Req r) {
        Customer c = auth(r);
        Ticket t = tickets.stream().filter(x -> x.customer == c.id && x.st == St.SERVING).findFirst()
                .orElseThrow(() -> new Fail("None of your tickets is being served now"));
        Node co = company(t.service);
        return env(true, OK, obj("ticketGuid", t.guid, "companyName", co.title, "companyUrl", img(r, co.guid), "counterName", t.counter, "ticketNumber", t.number));
    }

    private JsonObject servingDone(Req r) {
        Ticket t = ticket(auth(r), r.q("TicketGuid"));
        int s = t.st == St.SERVING ? 1 : t.st == St.DONE ? 2 : 3;
        return env(true, s == 1 ? "Your ticket is being served" : s == 2 ? "Your ticket is finished" : "Your ticket is no longer being served", s);
    }

    private JsonObject feedback(Req r) {
        Customer c = auth(r);
        JsonObject b = r.json();
        Ticket t = ticket(c, str(b, "ticketGuid"));
        int rating = (int) num(b, "rating");
        if (t.st != St.DONE) throw new Fail("You can rate a ticket only after it is served");
        if (rating < 0 || rating > 2) throw new Fail("Please choose a rating");
        if (feedbacks.stream().anyMatch(f -> f.get("ticketGuid").equals(t.guid))) throw new Fail("You have already rated this ticket");
        feedbacks.add(map("ticketGuid", t.guid, "ticketNumber", t.number, "customerId", c.id, "rating", rating, "note", str(b, "note")));
        return env(true, "Thank you for your feedback", null);
    }

    // ---- documents

    private List<JsonObject> folderList(Customer c) {
        return folders.stream().filter(f -> f.customer == c.id).map(f -> obj("customerId", c.id, "folderName", f.name, "guid", f.guid)).collect(Collectors.toList());
    }

    private Folder folder(Customer c, String guid) {
        return folders.stream().filter(f -> f.customer == c.id && f.guid.equals(guid)).findFirst().orElseThrow(() -> new Fail("This folder was not found"));
    }

    private String folderName(Customer c, JsonObject b, String except) {
        String n = str(b, "folderName").trim();
        if (n.isEmpty()) throw new Fail("Please enter a folder name");
        if (folders.stream().anyMatch(f -> f.customer == c.id && !f.guid.equals(except) && f.name.equalsIgnoreCase(n)))
            throw new Fail("A folder named " + n + " already exists");
        return n;
    }

    private JsonObject createFolder(Req r) {
        Customer c = auth(r);
        Folder f = new Folder();
        f.name = folderName(c, r.json(), "");
        f.customer = c.id;
        folders.add(f);
        return env(true, "Folder " + f.name + " created", folderList(c));
    }

    private JsonObject renameFolder(Req r) {
        Customer c = auth(r);
        JsonObject b = r.json();
        Folder f = folder(c, str(b, "guid"));
        f.name = folderName(c, b, f.guid);
        return env(true, "Folder renamed to " + f.name, folderList(c));
    }

    private JsonObject deleteFolders(Req r) {
        Customer c = auth(r);
        JsonObject b = r.json();
        Set<String> g = new HashSet<>();
        if (b.has("guid") && b.get("guid").isJsonArray()) for (JsonElement e : b.getAsJsonArray("guid")) g.add(e.getAsString());
        List<Folder> gone = folders.stream().filter(f -> f.customer == c.id && g.contains(f.guid)).collect(Collectors.toList());
        if (gone.isEmpty()) throw new Fail("No folder was selected");
        folders.removeAll(gone);
        files.values().removeIf(f -> f.folder != null && g.contains(f.folder));
        return env(true, gone.size() + " folder(s) deleted", folderList(c));
    }

    private JsonObject fileList(Req r, Folder f) {
        List<JsonObject> l = files.values().stream().filter(x -> f.guid.equals(x.folder)).map(x -> obj("documentFiles", x.name,
                "documentUrl", fileUrl(r, x), "documentName", x.name, "fileName", x.label, "folderFileIconUrl", img(r, "file-" + x.ext),
                "folderFileType", x.type, "folderGuid", f.guid, "documentExtension", x.ext, "guid", x.guid)).collect(Collectors.toList());
        return obj("documentFiles", l, "folderGuid", f.guid, "folderName", f.name);
    }

    private JsonObject uploadFile(Req r) {
        Customer c = auth(r);
        List<Multipart.Part> parts = r.parts();
        Folder f = folder(c, text(parts, "FolderGuid"));
        Multipart.Part p = parts.stream().filter(x -> x.filename != null).findFirst().orElseThrow(() -> new Fail("Please choose a file"));
        StoredFile s = store(c, p, f.guid, text(parts, "FileName"));
        return env(true, "File " + s.label + " uploaded", fileList(r, f));
    }

    // ---- general

    private JsonObject notifications(Req r) {
        Customer c = auth(r);
        List<JsonObject> l = new ArrayList<>();
        for (int i = notes.size() - 1; i >= 0; i--) {
            Note n = notes.get(i);
            if (n.customer != c.id) continue;
            long s = (now() - n.at) / 1000;
            String ago = s < 60 ? "Just now" : s < 3600 ? s / 60 + " min ago" : s < 86400 ? s / 3600 + " h ago" : s / 86400 + " d ago";
            l.add(obj("customerId", c.id, "formattedDate", fmt(n.at),
                    "id", n.id, "message", n.message, "systemNotificationType", n.type, "ticketID", n.ticket, "timeAgo", ago, "title", n.title));
        }
        return env(true, OK, l);
    }

    private JsonObject faqs() {
        JsonArray a = new JsonArray(), f = data.getAsJsonArray("faqs");
        for (int i = 0; i < f.size(); i++)
            a.add(obj("answer", str(f.get(i).getAsJsonObject(), "a"), "guid", "faq-" + (i + 1), "id", i + 1, "question", str(f.get(i).getAsJsonObject(), "q")));
        return env(true, OK, a);
    }

    private JsonObject page(String key, String value) {
        for (JsonElement e : data.getAsJsonArray("pages")) if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject siteContent(Req r) {
        int id = r.qi("appContentTypeId");
        JsonObject p = page("id", String.valueOf(id));
        if (p == null) throw new Fail("This page is not available");
        return env(true, OK, obj("appContentType", id, "content", str(p, "body"), "imageUrl", "", "privacyPolicy", "",
                "pageUrl", r.base + "pages/" + str(p, "slug"), "refundPolicy", "", "termsAndConditions", ""));
    }

    private JsonObject walkthrough(Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("walkthrough")) {
            JsonObject w = e.getAsJsonObject();
            a.add(obj("description", str(w, "description"), "imageURL", img(r, str(w, "image")), "title", str(w, "title")));
        }
        return env(true, OK, a);
    }

    private JsonObject contactUs(Req r) {
        JsonObject b = r.json();
        String name = str(b, "name").trim(), email = str(b, "emailAddress").trim();
        if (name.isEmpty() || str(b, "mobileNumber").isBlank() || email.isEmpty() || str(b, "message").isBlank())
            throw new Fail("Please fill in your name, mobile number, e-mail and message");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("Please enter a valid e-mail address");
        contacts.add(map("name", name, "mobileNumber", str(b, "mobileNumber").trim(), "emailAddress", email, "message", str(b, "message").trim()));
        return env(true, "Thank you " + name + ", we have received your message and will reply soon", null);
    }

    // ---- raw content: images, forms, pages, stored files

    private boolean serveRaw(Req r) throws IOException {
        String[] p = r.path.split("/", 3);
        byte[] b = null;
        String type = null;
        if (p.length == 2 && p[0].equals("img") && p[1].endsWith(".png")) {
            b = images.computeIfAbsent(p[1], StubServer::png);
            type = "image/png";
        } else if (p.length == 2 && p[0].equals("videos") && data.getAsJsonArray("banners").asList().stream()
                .anyMatch(e -> p[1].equals(str(e.getAsJsonObject(), "video") + ".mp4"))) {
            // No video can be fetched or made here: the placeholder is an MP4 header with no tracks.
            b = new byte[] {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0};
            type = "video/mp4";
        } else if (p.length == 2 && p[0].equals("forms") && p[1].matches(".+-\\d+\\.pdf")) {
            String g = p[1].replaceFirst("-\\d+\\.pdf$", "");
            int i = Integer.parseInt(p[1].replaceAll(".*-(\\d+)\\.pdf$", "$1"));
            Node s = nodes.get(g);
            if (s != null && s.service && i < forms(s).size()) {
                b = pdf(forms(s).get(i).getAsString() + " - " + s.title);
                type = "application/pdf";
            }
        } else if (p.length == 2 && p[0].equals("pages") && page("slug", p[1]) != null) {
            JsonObject pg = page("slug", p[1]);
            b = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                    + str(pg, "title") + "</title></head><body><h1>" + str(pg, "title") + "</h1>" + str(pg, "body") + "</body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else if (p.length == 3 && p[0].equals("files") && files.containsKey(p[1])) {
            StoredFile f = files.get(p[1]);
            b = f.bytes;
            type = Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(f.name), "application/octet-stream");
        } else if (!r.path.startsWith("webapi/")) {
            b = "Not found".getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        }
        if (b == null) return false;
        send(r.ex, type.equals("text/plain") ? 404 : 200, type, b);
        return true;
    }

    private static byte[] png(String name) {
        Random rnd = new Random(name.hashCode());
        BufferedImage im = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setColor(Color.getHSBColor(rnd.nextFloat(), 0.5f, 0.8f));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillOval(24, 24, 48, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(im, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static byte[] pdf(String title) {
        String s = "BT /F1 18 Tf 60 760 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] o = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>", "<</Length " + s.length() + ">>stream\n" + s + "\nendstream"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] off = new int[o.length];
        for (int i = 0; i < o.length; i++) {
            off[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(o[i]).append("\nendobj\n");
        }
        int x = b.length();
        b.append("xref\n0 ").append(o.length + 1).append("\n0000000000 65535 f \n");
        for (int v : off) b.append(String.format("%010d 00000 n \n", v));
        b.append("trailer\n<</Size ").append(o.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(x).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- JSON helpers

    private static long now() { return System.currentTimeMillis(); }

    private String fmt(long ms) { return DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(Instant.ofEpochMilli(ms).atZone(zone)); }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonObject o, String k) {
        try { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsBigDecimal().longValue() : 0; } catch (RuntimeException e) { throw new Fail("Invalid " + k); }
    }

    private static boolean bool(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean(); }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    private static JsonElement el(Object v) {
        if (v == null) return new JsonPrimitive("");
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    private static JsonObject env(boolean ok, String message, Object data) {
        JsonObject o = obj("success", ok, "message", message, "messageCode", 0, "statusCode", 200, "id", 0,
                "dataRecordCount", data instanceof JsonArray ? ((JsonArray) data).size() : data instanceof Collection ? ((Collection<?>) data).size() : 0);
        if (data != null) o.add("data", el(data));
        return o;
    }
}
