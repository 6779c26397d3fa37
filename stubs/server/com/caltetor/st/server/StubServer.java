// The server stand-in for the app's own server (test scope, not shipped): a loopback HTTP server answering
// the app's calls from the JSON files in stubs/server/data and from per-user state kept in memory.
// A route is one line in the constructor: route(path without leading "/", request -> answer); "x/*" takes a prefix.
package com.caltetor.st.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    private static final Path DATA = Paths.get("stubs/server/data");
    private static final Gson GSON = new Gson();
    /** Goods orders by the "sort" parameter: 1 sales first, 2 price up, 3 price down; others keep the data's order. */
    private static final Map<Integer, Comparator<JsonObject>> SORTS = Map.of(
            1, by("itemSale").reversed(), 2, by("itemPrice"), 3, by("itemPrice").reversed());

    /** A refused call, answered as {status, msg}; status 404 is also the HTTP status. */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** An answer that is not JSON: a page or a picture. */
    record Raw(String type, byte[] body) {
    }

    /** A user: the UserInfo data (token aside) and the user's state. */
    static class User {
        final JsonObject info;
        final Set<String> doneTasks = new HashSet<>();
        int coins;

        User(JsonObject info) {
            this.info = info;
        }
    }

    /** One call: its path, query and the user its token belongs to. */
    class Request {
        final String path;
        final String token;
        final Map<String, String> query = new HashMap<>();

        Request(HttpExchange exchange, String path, String rawQuery) {
            this.path = path;
            token = exchange.getRequestHeaders().getFirst("Authorization");
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
                }
            }
        }

        String param(String name) {
            String value = query.get(name);
            if (value == null) {
                throw new Fail(400, "缺少参数" + name);
            }
            return value;
        }

        int intParam(String name) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误" + name);
            }
        }

        User user() {
            User user = token == null ? null : sessions.get(token);
            if (user == null) {
                throw new Fail(401, "请先登录");
            }
            return user;
        }
    }

    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();
    private final Map<String, JsonElement> data = new HashMap<>();
    private final Map<String, User> users = new ConcurrentHashMap<>(); // by phone
    private final Map<String, User> sessions = new ConcurrentHashMap<>(); // by token
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> sentSmsCodes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> wechatCodes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> wechatTokens = new ConcurrentHashMap<>();

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        // paths of pictures and pages in the data become URLs on this server
        try (Stream<Path> files = Files.list(DATA)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String text = Files.readString(file).replaceAll("([\",])(img|html|video)/", "$1" + url() + "$2/");
                data.put(file.getFileName().toString().replace(".json", ""), JsonParser.parseString(text));
            }
        }
        // users.json: "new" is the template of a user made at first login, the other keys are phones of users who exist
        for (Map.Entry<String, JsonElement> entry : data.get("users").getAsJsonObject().entrySet()) {
            if (!entry.getKey().equals("new")) {
                JsonObject info = entry.getValue().getAsJsonObject();
                info.addProperty("createTime", System.currentTimeMillis());
                users.put(entry.getKey(), new User(info));
            }
        }
        route("mobile/login/getCode", r -> sendSmsCode(r.param("phone")));
        route("mobile/login/codeimg", r -> png(0xe0e0e0));
        route("mobile/login/codeLogin", this::codeLogin);
        route("mobile/login/refreshUserInfo", r -> answer(200, "成功", userData(r.user(), r.token)));
        route("mobile/v/config", r -> ok(data.get("config")));
        route("mobile/v/version", this::version);
        route("mobile/img/getHomeImg", r -> ok(data.get("banners").getAsJsonObject().get(r.param("block"))));
        route("mobile/msg/home/topic", r -> ok(data.get("topics")));
        route("mobile/home/getClassify", r -> ok(data.get("categories")));
        route("mobile/home/getClassifyItemList", this::classifyItems);
        route("mobile/goods/getDouHuoList", this::douwuItems);
        route("mobile/home/systime", r -> ok(System.currentTimeMillis()));
        route("mobile/coin/task/list", this::tasks);
        route("mobile/coin/dotask", this::doTask);
        route("sns/oauth2/access_token", this::wechatAccessToken);
        route("sns/userinfo", this::wechatUserInfo);
        route("filter.json", r -> data.get("filter"));
        route("html/*", this::page);
        route("img/*", r -> {
            if (!r.path.matches("img/[0-9a-f]{6}\\.png")) {
                throw new Fail(404, "图片不存在");
            }
            return png(Integer.parseInt(r.path.substring(4, 10), 16));
        });
    }

    public static StubServer start() throws IOException {
        StubServer server = new StubServer();
        server.http.start();
        System.out.println("[server] listening on " + server.url());
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code last sent to this phone, or null. */
    public String lastSmsCode(String phone) {
        return sentSmsCodes.get(phone);
    }

    /** A code as WeChat would hand it to the app after the WeChat user with this unionid agreed to log in. */
    public String wechatCode(String unionid) {
        String code = UUID.randomUUID().toString();
        wechatCodes.put(code, find("wechat", "unionid", unionid));
        return code;
    }

    private void route(String path, Function<Request, Object> handler) {
        routes.put(path, handler);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // the raw target, as an absolute URL sent here keeps a path that may start with "//" (".example//filter.json")
        String[] target = exchange.getRequestURI().toString().split("\\?", 2);
        String path = target[0].replaceAll("/+", "/").replaceFirst("^/", "");
        Function<Request, Object> route = routes.getOrDefault(path, routes.get(path.replaceFirst("/.*", "/*")));
        int code = 200;
        Object answer;
        try {
            if (route == null) {
                throw new Fail(404, "接口不存在");
            }
            answer = route.apply(new Request(exchange, path, target.length > 1 ? target[1] : ""));
        } catch (Fail fail) {
            code = fail.status == 404 ? 404 : 200;
            answer = answer(fail.status, fail.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            answer = answer(500, e.toString(), null);
        }
        System.out.println("[server] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + code);
        Raw raw = answer instanceof Raw ? (Raw) answer : new Raw("application/json; charset=utf-8", GSON.toJson(answer).getBytes(UTF_8));
        exchange.getResponseHeaders().set("Content-Type", raw.type());
        exchange.sendResponseHeaders(code, raw.body().length);
        exchange.getResponseBody().write(raw.body());
        exchange.close();
    }

    private static JsonObject answer(int status, String msg, Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("msg", msg);
        answer.add("data", GSON.toJsonTree(data));
        return answer;
    }

    private static JsonObject ok(Object data) {
        return answer(200, "成功", data == null ? new JsonArray() : data);
    }

    private Stream<JsonObject> objects(String name) {
        return data.get(name).getAsJsonArray().asList().stream().map(JsonElement::getAsJsonObject);
    }

    private JsonObject find(String name, String field, String value) {
        return objects(name).filter(o -> o.get(field).getAsString().equals(value)).findFirst()
                .orElseThrow(() -> new Fail(400, "不存在：" + value));
    }

    private static Comparator<JsonObject> by(String field) {
        return Comparator.comparingDouble(o -> o.get(field).getAsDouble());
    }

    private static JsonArray page(Stream<JsonObject> items, int offset, int size) {
        if (offset < 0 || size <= 0) {
            throw new Fail(400, "分页参数错误");
        }
        JsonArray page = new JsonArray();
        items.skip(offset).limit(size).forEach(page::add);
        return page;
    }

    private Object sendSmsCode(String phone) {
        if (!phone.matches("1[3-9]\\d{9}")) {
            throw new Fail(400, "请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        sentSmsCodes.put(phone, code);
        System.out.println("[server] SMS code for " + phone + ": " + code);
        return answer(200, "验证码已发送", null);
    }

    private Object codeLogin(Request r) {
        String phone = r.param("phoneNumber");
        if (!smsCodes.remove(phone, r.param("code"))) {
            throw new Fail(400, "验证码错误");
        }
        boolean first = !users.containsKey(phone);
        User user = users.computeIfAbsent(phone, this::newUser);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        JsonObject data = userData(user, token);
        data.addProperty("firstLogin", first);
        return answer(200, "登录成功", data);
    }

    private User newUser(String phone) {
        JsonObject info = data.get("users").getAsJsonObject().getAsJsonObject("new").deepCopy();
        info.addProperty("userId", String.valueOf(10001 + users.size()));
        info.addProperty("userName", info.get("userName").getAsString() + phone.substring(7));
        StringBuilder inviteCode = new StringBuilder();
        while (inviteCode.length() < 6) {
            inviteCode.append("ABCDEFGHJKMNPQRSTUVWXYZ23456789".charAt(random.nextInt(31)));
        }
        info.addProperty("inviteCode", inviteCode.toString());
        info.addProperty("createTime", System.currentTimeMillis());
        return new User(info);
    }

    private static JsonObject userData(User user, String token) {
        JsonObject data = user.info.deepCopy();
        data.addProperty("token", token);
        return data;
    }

    private Object classifyItems(Request r) {
        int cid = r.intParam("cid");
        Stream<JsonObject> goods = objects("goods").filter(g -> cid == 0 || cid == 100 || g.get("cid").getAsInt() == cid);
        Comparator<JsonObject> sort = SORTS.get(r.intParam("sort"));
        JsonObject data = new JsonObject();
        data.add("data", page(sort == null ? goods : goods.sorted(sort), r.intParam("pageNum"), r.intParam("pageSize")));
        return ok(data);
    }

    private Object douwuItems(Request r) {
        int cid = r.intParam("cid");
        int size = r.intParam("pageSize");
        return ok(page(objects("douwu").filter(d -> cid == 0 || d.get("cid").getAsInt() == cid), (r.intParam("pageNum") - 1) * size, size));
    }

    private Object version(Request r) {
        return ok(find("version", "platform", r.param("platform")));
    }

    private Object tasks(Request r) {
        User user = r.user();
        JsonArray tasks = new JsonArray();
        objects("tasks").forEach(task -> {
            JsonObject copy = task.deepCopy();
            copy.addProperty("state", user.doneTasks.contains(task.get("name").getAsString()) ? 1 : 0);
            tasks.add(copy);
        });
        return ok(tasks);
    }

    private Object doTask(Request r) {
        User user = r.user();
        JsonObject task = find("tasks", "name", r.param("taskName"));
        if (!user.doneTasks.add(r.param("taskName"))) {
            throw new Fail(400, "任务已完成");
        }
        int coin = task.get("coin").getAsInt();
        user.coins += coin;
        JsonObject data = new JsonObject();
        data.addProperty("coin", coin);
        data.addProperty("totalCoin", user.coins);
        return answer(200, "任务完成，获得" + coin + "金币", data);
    }

    private Object wechatAccessToken(Request r) {
        JsonObject wechatUser = wechatCodes.remove(r.param("code"));
        JsonObject answer = new JsonObject();
        if (wechatUser == null || !r.param("grant_type").equals("authorization_code")) {
            answer.addProperty("errcode", 40029);
            answer.addProperty("errmsg", "invalid code");
            return answer;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        wechatTokens.put(token, wechatUser);
        answer.addProperty("access_token", token);
        answer.addProperty("expires_in", 7200);
        answer.addProperty("openid", wechatUser.get("openid").getAsString());
        answer.addProperty("scope", "snsapi_userinfo");
        answer.addProperty("unionid", wechatUser.get("unionid").getAsString());
        return answer;
    }

    private Object wechatUserInfo(Request r) {
        JsonObject wechatUser = wechatTokens.get(r.param("access_token"));
        if (wechatUser == null || !wechatUser.get("openid").getAsString().equals(r.param("openid"))) {
            JsonObject answer = new JsonObject();
            answer.addProperty("errcode", 40001);
            answer.addProperty("errmsg", "invalid credential");
            return answer;
        }
        return wechatUser;
    }

    private Object page(Request r) {
        JsonArray page = data.get("pages").getAsJsonObject().getAsJsonArray(r.path.substring("html/".length()));
        if (page == null) {
            throw new Fail(404, "页面不存在");
        }
        String title = page.get(0).getAsString();
        return new Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + page.get(1).getAsString() + "</p></body></html>").getBytes(UTF_8));
    }

    /** A 64x64 PNG of one colour. */
    private static Raw png(int rgb) {
        int size = 64;
        byte[] pixels = new byte[(1 + size * 3) * size];
        for (int i = 0; i < pixels.length; i++) {
            int x = i % (1 + size * 3);
            pixels[i] = x == 0 ? 0 : (byte) (rgb >> (16 - 8 * ((x - 1) % 3)));
        }
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(deflated)) {
            out.write(pixels);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        chunk(png, "IDAT", deflated.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return new Raw("image/png", png.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] body) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(UTF_8));
        crc.update(body);
        png.writeBytes(ByteBuffer.allocate(4).putInt(body.length).array());
        png.writeBytes(type.getBytes(UTF_8));
        png.writeBytes(body);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
