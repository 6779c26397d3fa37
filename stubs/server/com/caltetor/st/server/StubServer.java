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
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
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
    /** Search pages by their "sort": 综合 by commission, 销量 by sales; blocks (channels) by their goods' itemType. */
    private static final Map<String, Comparator<JsonObject>> SEARCH_SORTS = Map.of(
            "tk_total_commi_des", by("fanliMoney").reversed(), "total_sales_des", by("itemSale").reversed());
    /** Item pages and promotion links by platform (itemType, block). */
    private static final Map<String, String> ITEM_PAGES = Map.of("B", "https://detail.tmall.com/item.htm?id=", "C", "https://item.taobao.com/item.htm?id=",
            "T", "https://item.taobao.com/item.htm?id=", "P", "https://mobile.yangkeduo.com/goods.html?goods_id=", "J", "https://item.m.jd.com/product/",
            "V", "https://m.vip.com/product-", "S", "https://m.suning.com/product/");
    private static final Map<String, String> PROMOTION_LINKS = Map.of("tb", "https://s.click.taobao.com/t?e=",
            "pdd", "https://mobile.yangkeduo.com/duo_coupon_landing.html?goods_sign=", "jd", "https://union-click.jd.com/jdc?e=",
            "vip", "https://t.vip.com/deeplink/showGoodsDetail?goodsId=", "sn", "https://sugs.suning.com/?url=");
    private static final Map<String, String> BLOCK_TYPES = Map.of("tb", "BC", "jd", "J", "pdd", "P", "sn", "S", "vip", "V");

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
        LocalDate signDate;
        int signDays;
        final JsonArray coinBank = new JsonArray();
        double tljMoney;
        String tljOffer;
        double balance;
        JsonArray orders, bank, withdrawals, rewards, friends;
        final List<JsonObject> history = new ArrayList<>();
        final Map<String, JsonObject> collects = new LinkedHashMap<>();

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
    private final Map<String, Integer> welfareViews = new ConcurrentHashMap<>();
    private volatile Long tljEndTime;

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
        // clipboard code popup (goods.json)
        route("mobile/home/getPopupSearch", this::popupSearch);
        // mine screens: orders, wallet, withdrawals, Alipay account, settings, red packets, invites (mine.json)
        route("use/order/list", this::orders);
        route("use/order/refreshState", this::refreshOrderState);
        route("use/bank/balance", r -> ok(mine(r).balance));
        route("use/bank/stat", this::bankStat);
        route("use/bank/list", this::bankList);
        route("use/zfb/addwithdrawalsRecord", this::withdraw);
        route("use/zfb/findwithdrawalsRecord", r -> ok(page(objects(mine(r).withdrawals), r.intParam("pageNum"), r.intParam("pageSize"))));
        route("use/bindAlipayAccount", this::bindAlipay);
        route("setting/username/save", this::saveUserName);
        route("setting/tbauth/cancel", this::cancelTaobaoAuth);
        route("mobile/reward/list", this::rewards);
        route("mobile/reward/receive", this::receiveReward);
        route("mobile/reward/delete", r -> ok(mine(r).rewards.remove(reward(r.user(), r.param("tableId")))));
        route("use/invide/getstat", this::inviteStat);
        route("mobile/img/getInvitationPosterUrl", r -> ok(data.get("mine").getAsJsonObject().get("posters")));
        route("mobile/home/shareInvite", r -> ok(Map.of("link", url() + "html/invite.html?code=" + r.user().info.get("inviteCode").getAsString())));
        // search, free-order page, red-packet mall, promotion lists
        route("mobile/home/getHotKey", this::hotKeys);
        route("mobile/home/getSearchSug", this::searchSuggestions);
        route("mobile/home/SearchSuperTitle", this::searchGoods);
        route("mobile/home/getSearchFilter", this::searchFilter);
        route("mobile/home/getCommendItemList", this::promotionItems);
        route("mobile/login/getUserInfo", r -> answer(200, "成功", userData(r.user(), r.token)));
        route("mobile/goodsFree/findAllGoodsFree", this::freeGoods);
        route("mobile/goods/getTljType", this::tljTypes);
        route("mobile/goods/getTljConfig", this::tljConfig);
        route("mobile/goods/getTljItems", this::tljItems);
        // douwu video goods (douwu.json): categories (douwuTypes.json), the items' videos and links
        objects("douwu").forEach(this::fillItem);
        route("mobile/goods/getDouHuoType", r -> ok(data.get("douwuTypes")));
        route("video/*", this::video);
        // goods detail, buying and gift money, collects, history, share, Taobao authorization, welfare goods (goodsdetail.json)
        allGoods().forEach(this::fillItem);
        route("mobile/home/getItemDetail", r -> ok(Map.of("data", List.of(item(r.param("itemId"), r.query.get("block"))))));
        route("mobile/goods/descimgs", this::detailImages);
        route("mobile/goods/guess/list", this::guessGoods);
        route("mobile/goods/openRemind", r -> ok(!r.user().doneTasks.contains("first_coupon")));
        route("mobile/goods/history/add", this::addHistory);
        route("mobile/goods/history/list", r -> ok(page(r.user().history.stream(), (r.intParam("pageNum") - 1) * r.intParam("pageSize"), r.intParam("pageSize"))));
        route("mobile/goods/history/delete", this::deleteHistory);
        route("mobile/goods/collect/have", r -> ok(r.user().collects.containsKey(r.param("itemId")) ? "1" : "0"));
        route("mobile/goods/collect/add", this::addCollect);
        route("mobile/goods/collect/cancel", this::cancelCollect);
        route("mobile/goods/getPromotionLink", r -> ok(promotionLink(r, r.param("block"), r.param("obj"))));
        route("mobile/goods/getTljUrl", this::tljShopUrl);
        route("seckill/tljfanli/getPromotionUrl", this::tljUrl);
        route("mobile/home/shareGoods", r -> ok(shareLink(r, item(r.param("itemId"), null), "tb")));
        route("mobile/home/shareData", r -> ok(Map.of("url", shareLink(r, item(r.param("obj"), null), r.param("block")))));
        route("mobile/home/shareTkl", this::shareTkl);
        route("use/bindTaobao", this::bindTaobao);
        route("seckill/getGoodsWelfare", r -> ok(welfare(r.param("tableId"))));
        route("seckill/recordWelfare", this::recordWelfare);
        // home tab: role, category picker, daily scratch-card red packet (home.json)
        route("mobile/home/setSpecialId", this::setSpecialId);
        route("mobile/home/getSuperClassify", r -> ok(data.get("home").getAsJsonObject().get("superClassify")));
        route("mobile/goods/getTljMoney", this::tljOffer);
        route("mobile/goods/doTljMoney", this::claimTlj);
        // start and accounts: WeChat login and binding, phone binding, messages (messages.json)
        route("mobile/login/wxLogin", this::wxLogin);
        route("mobile/login/phoneBindWx", this::phoneBindWx);
        route("use/phone/addphoneNumber", this::addPhoneNumber);
        route("mobile/msg/getMessage", r -> ok(page(objects("messages"), (r.intParam("pageNum") - 1) * r.intParam("pageSize"), r.intParam("pageSize"))));
        // coins: total, 7-day sign-in, prizes exchanged for red packets, coin records (coin.json)
        route("mobile/coin/total", r -> ok(r.user().coins));
        route("mobile/coin/signin/info", this::signInInfo);
        route("mobile/coin/signin", this::signIn);
        route("mobile/coin/prize/list", r -> ok(coinData().get("prizes")));
        route("mobile/coin/prize/exchange", this::exchangePrize);
        route("mobile/coin/bank/list", this::coinBank);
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

    /** Publishes this version of the app for the platform (1 Android), as the server's operator would. */
    public void release(int platform, String version) {
        find("version", "platform", String.valueOf(platform)).addProperty("version", version);
    }

    /** Ends the red-packet campaign at this time (epoch ms), or again at the day's end with null, as the server's operator would. */
    public void tljEndTime(Long millis) {
        tljEndTime = millis;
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
        return session(users.computeIfAbsent(phone, this::newUser), first, "登录成功");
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
        User user = r.token == null ? null : sessions.get(r.token);
        return ok(page(objects("douwu").filter(d -> cid == 0 || d.get("cid").getAsInt() == cid).map(d -> {
            JsonObject item = d.deepCopy();
            item.addProperty("hasCollect", user != null && user.collects.containsKey(d.get("itemId").getAsString()));
            return item;
        }), (r.intParam("pageNum") - 1) * size, size));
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
        earn(user, task.get("title").getAsString(), coin);
        JsonObject data = new JsonObject();
        data.addProperty("coin", coin);
        data.addProperty("totalCoin", user.coins);
        return answer(200, "任务完成，获得" + coin + "金币", data);
    }

    private JsonObject coinData() {
        return data.get("coin").getAsJsonObject();
    }

    /** Moves the user's coins by the amount and records it (btype 1 income, 2 expense). */
    private static void earn(User user, String title, int coin) {
        user.coins += coin;
        JsonObject record = new JsonObject();
        record.addProperty("title", title);
        record.addProperty("coin", coin);
        record.addProperty("btype", coin > 0 ? 1 : 2);
        record.addProperty("createTime", System.currentTimeMillis());
        user.coinBank.asList().add(0, record);
    }

    /** Days signed in a row, counting on while today or yesterday was signed; a missed day or a full week starts over. */
    private static int signDays(User user) {
        LocalDate today = LocalDate.now();
        return today.equals(user.signDate) || today.minusDays(1).equals(user.signDate) && user.signDays < 7 ? user.signDays : 0;
    }

    private Object signInInfo(Request r) {
        User user = r.user();
        JsonObject info = new JsonObject();
        info.addProperty("days", signDays(user));
        info.addProperty("signed", LocalDate.now().equals(user.signDate));
        info.add("coins", coinData().get("signCoins"));
        return ok(info);
    }

    /** Signs today in, paying the coins of the streak's day. */
    private Object signIn(Request r) {
        User user = r.user();
        JsonObject data = new JsonObject();
        synchronized (user) {
            if (LocalDate.now().equals(user.signDate)) {
                throw new Fail(400, "今日已签到");
            }
            user.signDays = signDays(user) + 1;
            user.signDate = LocalDate.now();
            int coin = coinData().getAsJsonArray("signCoins").get(user.signDays - 1).getAsInt();
            earn(user, "签到", coin);
            data.addProperty("coin", coin);
            data.addProperty("totalCoin", user.coins);
        }
        return answer(200, "签到成功", data);
    }

    /** Takes the prize's coins and adds a red packet of its money to the user's red packets. */
    private Object exchangePrize(Request r) {
        int id = r.intParam("tableId");
        JsonObject prize = objects(coinData().getAsJsonArray("prizes")).filter(p -> p.get("tableId").getAsInt() == id).findFirst()
                .orElseThrow(() -> new Fail(400, "奖品不存在"));
        User user = mine(r);
        synchronized (user) {
            if (user.coins < prize.get("coin").getAsInt()) {
                throw new Fail(400, "金币不足");
            }
            earn(user, "兑换红包", -prize.get("coin").getAsInt());
            JsonObject hongbao = new JsonObject();
            hongbao.addProperty("tableId", UUID.randomUUID().toString());
            hongbao.addProperty("title", "金币兑换红包");
            hongbao.add("money", prize.get("money"));
            hongbao.addProperty("state", 0);
            user.rewards.asList().add(0, hongbao);
        }
        return answer(200, "兑换成功", null);
    }

    private Object coinBank(Request r) {
        int btype = r.intParam("btype");
        int size = r.intParam("pageSize");
        return ok(page(objects(r.user().coinBank).filter(b -> btype == 0 || b.get("btype").getAsInt() == btype), (r.intParam("pageNum") - 1) * size, size));
    }

    private Object wechatAccessToken(Request r) {
        JsonObject wechatUser = wechatCodes.remove(r.param("code"));
        JsonObject answer = new JsonObject();
        // Only the code and grant_type are checked; WeChat's own access_token endpoint also
        // requires the app's appid and secret and refuses wrong ones.
        if (wechatUser == null || !r.param("grant_type").equals("authorization_code")) {
            answer.addProperty("errcode", 40029);
            answer.addProperty("errmsg", "invalid code");
            return answer;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        // Tokens are kept for the server's whole life, whatever expires_in says; WeChat's own
        // access tokens stop working after those 7200 seconds.
        wechatTokens.put(token, wechatUser);
        answer.addProperty("access_token", token);
        // WeChat's own answer also carries a refresh_token, which this one leaves out.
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

    /** The goods a copied text names: a link (type 3 its id, 4 the link) by the item id in it, other text by its words in titles. */
    private Object popupSearch(Request r) {
        String str = r.param("str");
        boolean link = r.param("type").equals("3") || r.param("type").equals("4");
        List<String> words = Arrays.asList(str.split(link ? "\\D+" : "[\\s\\p{P}\\p{S}]+"));
        JsonArray found = new JsonArray();
        objects("goods").filter(g -> link ? words.contains(g.get("itemId").getAsString())
                : words.stream().anyMatch(w -> w.length() > 1 && g.get("itemTitle").getAsString().contains(w))).forEach(found::add);
        if (link && found.isEmpty()) {
            throw new Fail(201, "该商品暂无优惠，换个商品试试吧");
        }
        JsonObject data = new JsonObject();
        data.addProperty("popType", found.isEmpty() ? "b" : found.size() == 1 ? "a" : "c");
        data.addProperty("message", str);
        data.add("data", found);
        return ok(data);
    }

    private Object hotKeys(Request r) {
        JsonArray keys = new JsonArray();
        search().getAsJsonArray("hotKeys").forEach(k -> {
            JsonObject key = new JsonObject();
            key.add("keyword", k);
            keys.add(key);
        });
        return ok(keys);
    }

    private JsonObject search() {
        return data.get("search").getAsJsonObject();
    }

    /** Hot keywords and suggestion words that start with the typed text. */
    private Object searchSuggestions(Request r) {
        String typed = r.param("s").trim();
        return ok(Stream.concat(search().getAsJsonArray("hotKeys").asList().stream(), search().getAsJsonArray("words").asList().stream())
                .map(JsonElement::getAsString).filter(w -> !typed.isEmpty() && w.startsWith(typed)).distinct().limit(10).toList());
    }

    /** The goods of the block (channel) whose titles hold every character of the keyword (spaces aside), as a search by single-character terms. */
    private Stream<JsonObject> searched(Request r) {
        String types = BLOCK_TYPES.get(r.param("block"));
        if (types == null) {
            throw new Fail(400, "参数错误block");
        }
        String keyword = r.param("keyword").trim();
        if (keyword.isEmpty()) {
            throw new Fail(400, "搜索关键词不能为空");
        }
        return objects("goods").filter(g -> types.contains(g.get("itemType").getAsString())
                && keyword.replace(" ", "").chars().allMatch(c -> g.get("itemTitle").getAsString().indexOf(c) >= 0));
    }

    private Object searchGoods(Request r) {
        Stream<JsonObject> goods = searched(r);
        if (r.query.containsKey("popType")) {
            int type = r.intParam("popType");
            JsonObject shop = popTypes(r).asList().stream().map(JsonElement::getAsJsonObject).filter(t -> t.get("type").getAsInt() == type)
                    .findFirst().orElseThrow(() -> new Fail(400, "参数错误popType"));
            goods = goods.filter(g -> g.get(shop.get("field").getAsString()).getAsString().contains(shop.get("value").getAsString()));
        }
        if (r.query.containsKey("priceBeg")) {
            int min = r.intParam("priceBeg");
            goods = goods.filter(g -> g.get("theirPriceMoney").getAsDouble() >= min);
        }
        if (r.query.containsKey("priceEnd")) {
            int max = r.intParam("priceEnd");
            goods = goods.filter(g -> g.get("theirPriceMoney").getAsDouble() <= max);
        }
        if ("true".equals(r.query.get("hasCoupon"))) {
            goods = goods.filter(g -> g.get("hasCoupon").getAsBoolean());
        }
        Comparator<JsonObject> sort = SEARCH_SORTS.get(r.query.getOrDefault("sort", ""));
        int size = r.intParam("pageSize");
        JsonObject data = new JsonObject();
        data.add("data", page(sort == null ? goods : goods.sorted(sort), (r.intParam("pageNum") - 1) * size, size));
        return ok(data);
    }

    private JsonArray popTypes(Request r) {
        JsonElement types = search().getAsJsonObject("popTypes").get(r.param("block"));
        if (types == null) {
            throw new Fail(400, "该平台暂不支持筛选");
        }
        return types.getAsJsonArray();
    }

    /** The block's shop types and the price ranges, each with the share of the keyword's goods in it. */
    private Object searchFilter(Request r) {
        JsonObject filter = new JsonObject();
        filter.add("popTypes", popTypes(r));
        List<Double> prices = searched(r).map(g -> g.get("theirPriceMoney").getAsDouble()).toList();
        JsonArray ranges = new JsonArray();
        search().getAsJsonArray("popPrices").forEach(p -> {
            JsonObject range = p.getAsJsonObject().deepCopy();
            long in = prices.stream().filter(v -> v >= range.get("min").getAsInt() && v <= range.get("max").getAsInt()).count();
            range.addProperty("subName", (prices.isEmpty() ? 0 : 100 * in / prices.size()) + "%的选择");
            ranges.add(range);
        });
        filter.add("popPrices", ranges);
        return ok(filter);
    }

    /** Promotion lists: 99free the goods at 9.9 or less, super those with a coupon by coupon, today by sales. */
    private Object promotionItems(Request r) {
        int cid = r.intParam("cid");
        Stream<JsonObject> goods = objects("goods").filter(g -> cid == 0 || g.get("cid").getAsInt() == cid);
        goods = switch (r.param("type")) {
            case "99free" -> goods.filter(g -> g.get("theirPriceMoney").getAsDouble() <= 9.9);
            case "super" -> goods.filter(g -> g.get("hasCoupon").getAsBoolean()).sorted(by("couponMoney").reversed());
            case "today" -> goods.sorted(by("itemSale").reversed());
            default -> throw new Fail(400, "参数错误type");
        };
        JsonObject data = new JsonObject();
        data.add("data", page(goods, r.intParam("currentPage"), r.intParam("pageSize")));
        return ok(data);
    }

    /** The free-order goods (free.json) with their title, picture and platform from goods.json. */
    private Object freeGoods(Request r) {
        int size = r.intParam("pageSize");
        JsonArray list = page(objects("free").map(free -> {
            JsonObject goods = find("goods", "itemId", free.get("goodsId").getAsString());
            JsonObject item = free.deepCopy();
            item.add("goodsTitle", goods.get("itemTitle"));
            item.add("goodsPictureUrl", goods.get("itempictUrl"));
            item.add("goodsPlatform", goods.get("itemType"));
            item.add("itemType", goods.get("itemType"));
            return item;
        }), (r.intParam("currentPage") - 1) * size, size);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** The red-packet materials are the goods categories ("guess you like" aside). */
    private Object tljTypes(Request r) {
        JsonArray types = new JsonArray();
        objects("categories").filter(c -> c.get("cid").getAsInt() != 100).forEach(c -> {
            JsonObject type = new JsonObject();
            type.add("materialId", c.get("cid"));
            type.add("name", c.get("cname"));
            types.add(type);
        });
        return ok(types);
    }

    /** The user's red-packet money, usable until the day ends; pop asks the app to offer one while the user has none. */
    private Object tljConfig(Request r) {
        User user = r.user();
        JsonObject config = new JsonObject();
        config.addProperty("pop", user.tljMoney == 0 ? 1 : 0);
        config.addProperty("money", String.format("%.2f", user.tljMoney));
        config.addProperty("endTime", tljEndTime != null ? tljEndTime : LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return ok(config);
    }

    private Object tljItems(Request r) {
        int cid = r.intParam("materialId");
        int size = r.intParam("pageSize");
        JsonObject data = new JsonObject();
        data.add("data", page(objects("goods").filter(g -> cid == 0 || g.get("cid").getAsInt() == cid), (r.intParam("pageNum") - 1) * size, size));
        return ok(data);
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

    /** The user, with the orders, bank records, withdrawals, red packets and invited friends mine.json gives them at first use. */
    private User mine(Request r) {
        User user = r.user();
        synchronized (user) {
            if (user.orders == null) {
                JsonObject mine = data.get("mine").getAsJsonObject();
                String id = user.info.get("userId").getAsString();
                JsonObject start = mine.getAsJsonObject(mine.has(id) ? id : "new").deepCopy();
                user.balance = start.get("balance").getAsDouble();
                user.orders = start.getAsJsonArray("orders");
                user.bank = start.getAsJsonArray("bank");
                user.withdrawals = start.getAsJsonArray("withdrawals");
                user.rewards = start.getAsJsonArray("rewards");
                user.friends = start.getAsJsonArray("friends");
            }
        }
        return user;
    }

    private static Stream<JsonObject> objects(JsonArray array) {
        return array.asList().stream().map(JsonElement::getAsJsonObject);
    }

    private static double cents(double money) {
        return Math.round(money * 100) / 100.0;
    }

    /** Adds a bank record (btype 1 income, 2 expense) and moves the balance by the money. */
    private static void book(User user, String title, double money) {
        JsonObject record = new JsonObject();
        record.addProperty("title", title);
        record.addProperty("money", money);
        record.addProperty("btype", money > 0 ? 1 : 2);
        record.addProperty("createTime", System.currentTimeMillis());
        user.bank.asList().add(0, record);
        user.balance = cents(user.balance + money);
    }

    private Object orders(Request r) {
        String block = r.param("block");
        String status = r.param("status");
        int size = r.intParam("pageSize");
        return ok(page(objects(mine(r).orders).filter(o -> o.get("block").getAsString().equals(block)
                && (status.equals("0") || o.get("orderStatus").getAsString().equals(status))), (r.intParam("pageNum") - 1) * size, size));
    }

    /** Takes the state the platform reports for the order; answers whether it changed. */
    private Object refreshOrderState(Request r) {
        JsonObject order = objects(mine(r).orders).filter(o -> o.get("block").getAsString().equals(r.param("block"))
                && o.get("orderId").getAsString().equals(r.param("orderId"))).findFirst().orElseThrow(() -> new Fail(400, "订单不存在"));
        JsonElement platform = order.remove("platformStatus");
        if (platform == null) {
            return ok(false);
        }
        order.add("orderStatus", platform);
        return ok(true);
    }

    private Object bankStat(Request r) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        long today = day.getTimeInMillis();
        day.set(Calendar.DAY_OF_MONTH, 1);
        long month = day.getTimeInMillis();
        double[] income = new double[3];
        objects(mine(r).bank).filter(b -> b.get("btype").getAsInt() == 1).forEach(b -> {
            long time = b.get("createTime").getAsLong();
            double money = b.get("money").getAsDouble();
            income[0] += time >= today ? money : 0;
            income[1] += time >= month ? money : 0;
            income[2] += money;
        });
        return ok(Map.of("todayMoney", cents(income[0]), "monthMoney", cents(income[1]), "totalMoney", cents(income[2])));
    }

    private Object bankList(Request r) {
        int btype = r.intParam("btype");
        int size = r.intParam("pageSize");
        return ok(page(objects(mine(r).bank).filter(b -> btype == 0 || b.get("btype").getAsInt() == btype), (r.intParam("pageNum") - 1) * size, size));
    }

    private Object withdraw(Request r) {
        User user = mine(r);
        double money;
        try {
            money = cents(Double.parseDouble(r.param("money")));
        } catch (NumberFormatException e) {
            throw new Fail(400, "提现金额错误");
        }
        if (money < 1) {
            throw new Fail(400, "最少不低于1元");
        }
        if (user.info.get("alipayAccount").getAsString().isEmpty()) {
            throw new Fail(400, "请先绑定支付宝");
        }
        synchronized (user) {
            if (money > user.balance) {
                throw new Fail(400, "可提现余额不足");
            }
            book(user, "余额提现", -money);
        }
        JsonObject record = new JsonObject();
        record.addProperty("applicantTime", System.currentTimeMillis());
        record.addProperty("amount", money);
        record.addProperty("applicantStatus", 1);
        record.addProperty("refuseReason", "");
        user.withdrawals.asList().add(0, record);
        return answer(200, "提现申请已提交", null);
    }

    private Object bindAlipay(Request r) {
        String name = r.param("zname").trim();
        String account = r.param("znumber").trim();
        if (name.isEmpty() || account.isEmpty()) {
            throw new Fail(400, "请填写支付宝姓名和账号");
        }
        if (!smsCodes.remove(r.param("phoneNumber"), r.param("code"))) {
            throw new Fail(400, "验证码错误");
        }
        User user = r.user();
        user.info.addProperty("userRealName", name);
        user.info.addProperty("alipayAccount", account);
        return answer(200, "绑定成功", null);
    }

    private Object saveUserName(Request r) {
        String name = r.param("username").trim();
        if (name.isEmpty()) {
            throw new Fail(400, "昵称不能为空");
        }
        r.user().info.addProperty("userName", name);
        return answer(200, "修改成功", null);
    }

    private Object cancelTaobaoAuth(Request r) {
        JsonObject info = r.user().info;
        if (info.get("userTaobaoAuthorization").getAsInt() != 2) {
            throw new Fail(400, "未授权淘宝");
        }
        info.addProperty("userTaobaoAuthorization", 1);
        return answer(200, "已取消淘宝授权", null);
    }

    private Object rewards(Request r) {
        int size = r.intParam("pageSize");
        return ok(page(objects(mine(r).rewards), (r.intParam("currentPage") - 1) * size, size));
    }

    private static JsonObject reward(User user, String tableId) {
        return objects(user.rewards).filter(p -> p.get("tableId").getAsString().equals(tableId)).findFirst()
                .orElseThrow(() -> new Fail(400, "红包不存在"));
    }

    /** Moves an unreceived red packet's money into the balance. */
    private Object receiveReward(Request r) {
        User user = mine(r);
        synchronized (user) {
            JsonObject reward = reward(user, r.param("id"));
            if (reward.get("state").getAsInt() != 0) {
                throw new Fail(400, "红包已领取");
            }
            reward.addProperty("state", 1);
            book(user, reward.get("title").getAsString(), reward.get("money").getAsDouble());
        }
        return answer(200, "领取成功", null);
    }

    private Object inviteStat(Request r) {
        JsonArray friends = mine(r).friends;
        return ok(Map.of("inviteCount", friends.size(), "inviteMoney", cents(objects(friends).mapToDouble(f -> f.get("money").getAsDouble()).sum())));
    }

    /** A douwu item's video: an MP4 file-type box, enough for a player that is handed the URL. */
    private Object video(Request r) {
        if (objects("douwu").noneMatch(d -> d.get("videoUrl").getAsString().equals(url() + r.path))) {
            throw new Fail(404, "视频不存在");
        }
        return new Raw("video/mp4", new byte[]{0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0});
    }

    private Stream<JsonObject> allGoods() {
        return Stream.concat(objects("goods"), objects(data.get("goodsdetail").getAsJsonObject().getAsJsonArray("items")));
    }

    /** What the data leaves out: the coupon link is the item's page on its platform, a coupon is valid from today for 30 days, the price after subsidy is worked out. */
    private void fillItem(JsonObject item) {
        if (!item.has("fanlihoMoney")) {
            item.addProperty("fanlihoMoney", Math.round((item.get("theirPriceMoney").getAsDouble() - item.get("fanliMoney").getAsDouble()) * 100) / 100.0);
        }
        if (!item.has("couponUrl")) {
            item.addProperty("couponUrl", ITEM_PAGES.get(item.get("itemType").getAsString()) + item.get("itemId").getAsString());
        }
        if (item.get("couponMoney").getAsInt() > 0 && !item.has("couponEndTime")) {
            long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            item.addProperty("couponStartTime", today);
            item.addProperty("couponEndTime", today + 30 * 86_400_000L);
        }
    }

    /** The item with this id, of the block's platform when a block is given. */
    private JsonObject item(String itemId, String block) {
        return allGoods().filter(g -> g.get("itemId").getAsString().equals(itemId)
                        && (block == null || BLOCK_TYPES.getOrDefault(block, "").contains(g.get("itemType").getAsString())))
                .findFirst().orElseThrow(() -> new Fail(201, "商品已失效"));
    }

    /** Detail pictures (the item's own, else its pictures): a list for a block, else with the shop's logo and scores. */
    private Object detailImages(Request r) {
        JsonObject item = item(r.param("itemId"), r.query.get("block"));
        String pictures = (item.has("detailPics") ? item.get("detailPics") : item.get("itemSmallImages")).getAsString();
        if (r.query.containsKey("block")) {
            return ok(pictures.split(","));
        }
        JsonElement shop = data.get("goodsdetail").getAsJsonObject().getAsJsonObject("shops").get(item.get("shopName").getAsString());
        JsonObject detail = shop == null ? new JsonObject() : shop.getAsJsonObject().deepCopy();
        detail.addProperty("detailPics", pictures);
        detail.add("shopName", item.get("shopName"));
        return ok(detail);
    }

    /** Other Taobao and Tmall goods, those of the item's category first. */
    private Object guessGoods(Request r) {
        JsonObject item = item(r.param("itemId"), null);
        int size = r.intParam("pageSize");
        JsonObject list = new JsonObject();
        list.add("data", page(objects("goods").filter(g -> g != item && "BC".contains(g.get("itemType").getAsString()))
                .sorted(Comparator.comparing(g -> !g.get("cid").equals(item.get("cid")))), (r.intParam("pageNum") - 1) * size, size));
        return ok(list);
    }

    /** The item's entry (its id is the item's) goes to the top, with the time of this visit. */
    private Object addHistory(Request r) {
        String itemId = r.param("itemId");
        List<JsonObject> history = r.user().history;
        history.removeIf(h -> h.get("itemId").getAsString().equals(itemId));
        JsonObject entry = GSON.toJsonTree(r.query).getAsJsonObject();
        entry.addProperty("id", itemId);
        entry.addProperty("createTime", System.currentTimeMillis());
        history.add(0, entry);
        return answer(200, "成功", null);
    }

    private Object deleteHistory(Request r) {
        List<String> ids = Arrays.asList(r.param("ids").split(","));
        if (!r.user().history.removeIf(h -> ids.contains(h.get("id").getAsString()))) {
            throw new Fail(400, "足迹不存在");
        }
        return answer(200, "删除成功", null);
    }

    private Object addCollect(Request r) {
        JsonObject entry = GSON.toJsonTree(r.query).getAsJsonObject();
        entry.addProperty("createTime", System.currentTimeMillis());
        r.user().collects.put(r.param("itemId"), entry);
        return answer(200, "收藏成功", null);
    }

    private Object cancelCollect(Request r) {
        if (r.user().collects.remove(r.param("itemId")) == null) {
            throw new Fail(400, "未收藏该商品");
        }
        return answer(200, "已取消收藏", null);
    }

    /** The platform's link to obj (an item link or id) that credits the user's purchases to the user. */
    private String promotionLink(Request r, String block, String obj) {
        String link = PROMOTION_LINKS.get(block);
        if (link == null || obj.isEmpty()) {
            throw new Fail(400, "转链失败");
        }
        String activityId = r.query.getOrDefault("activityId", "");
        return link + URLEncoder.encode(obj, UTF_8) + "&pid=mm_" + r.user().info.get("userId").getAsString()
                + (activityId.isEmpty() ? "" : "&activityId=" + activityId);
    }

    /** A red-packet mall item's link, with its red packet (the item's subsidy) taken off at order, when the user's claimed red packet covers it. */
    private Object tljShopUrl(Request r) {
        JsonObject item = item(r.param("itemId"), null);
        double money = Double.parseDouble(r.param("money"));
        if (Math.abs(money - item.get("fanliMoney").getAsDouble()) > 0.001) {
            throw new Fail(400, "代充值金额错误");
        }
        if (r.user().tljMoney < money - 0.001) {
            throw new Fail(400, "红包余额不足，请先领取红包");
        }
        return ok(promotionLink(r, "tb", item.get("couponUrl").getAsString()) + "&tljMoney=" + r.param("money"));
    }

    /** The gift-money link of an activity still running. */
    private Object tljUrl(Request r) {
        String activeId = r.param("activeId");
        JsonObject item = allGoods().filter(g -> g.has("activeId") && g.get("activeId").getAsString().equals(activeId)).findFirst()
                .orElseThrow(() -> new Fail(400, "礼金活动不存在"));
        if (item.get("tljEndTime").getAsLong() < System.currentTimeMillis()) {
            throw new Fail(400, "礼金活动已结束");
        }
        return ok(Map.of("url", promotionLink(r, "tb", item.get("couponUrl").getAsString()) + "&activeId=" + activeId));
    }

    /** The item's share page, which credits the user's invite code. */
    private String shareLink(Request r, JsonObject item, String block) {
        return url() + "html/share.html?block=" + block + "&itemId=" + item.get("itemId").getAsString()
                + "&inviteCode=" + r.user().info.get("inviteCode").getAsString();
    }

    /** A Taobao password text whose code stands for the user's promotion link of the item. */
    private Object shareTkl(Request r) {
        JsonObject item = item(r.param("itemId"), null);
        String code = Integer.toString(promotionLink(r, "tb", item.get("couponUrl").getAsString()).hashCode() & 0x7fffffff, 36);
        return ok("【" + item.get("itemTitle").getAsString() + "】￥" + code + "￥ 复制这条信息，打开手机淘宝");
    }

    private Object bindTaobao(Request r) {
        JsonObject info = r.user().info;
        if (r.param("accessToken").isEmpty() || r.param("taobaoNick").isEmpty()) {
            throw new Fail(400, "授权失败");
        }
        info.addProperty("userTaobaoAuthorization", 2);
        return answer(200, "授权成功", r.param("taobaoNick"));
    }

    /** A welfare offer with its item's details and how many times it was viewed. */
    private JsonObject welfare(String tableId) {
        JsonObject welfare = objects(data.get("goodsdetail").getAsJsonObject().getAsJsonArray("welfare"))
                .filter(w -> w.get("tableId").getAsString().equals(tableId)).findFirst().orElseThrow(() -> new Fail(201, "福利已失效"));
        JsonObject item = item(welfare.get("itemId").getAsString(), null).deepCopy();
        welfare.entrySet().forEach(e -> item.add(e.getKey(), e.getValue()));
        item.addProperty("viewCount", welfareViews.getOrDefault(tableId, 0));
        return item;
    }

    private Object recordWelfare(Request r) {
        String tableId = r.param("tableId");
        welfare(tableId);
        return ok(welfareViews.merge(tableId, 1, Integer::sum));
    }

    private Object setSpecialId(Request r) {
        int id = r.intParam("id");
        if (id < 0 || id > 2) {
            throw new Fail(400, "角色不存在");
        }
        r.user().info.addProperty("specialId", String.valueOf(id));
        return answer(200, "设置成功", null);
    }

    /** The scratch card's red packet, one of home.json's amounts, the same until it is claimed. */
    private Object tljOffer(Request r) {
        User user = r.user();
        if (user.tljOffer == null) {
            JsonArray amounts = data.get("home").getAsJsonObject().getAsJsonArray("tljMoney");
            user.tljOffer = amounts.get(random.nextInt(amounts.size())).getAsString();
        }
        return ok(Map.of("money", user.tljOffer, "day", 1));
    }

    /** Claims the offered red packet, which becomes the user's red-packet money. */
    private Object claimTlj(Request r) {
        User user = r.user();
        if (user.tljMoney > 0) {
            throw new Fail(400, "今日红包已领取");
        }
        if (user.tljOffer == null || Math.abs(Double.parseDouble(r.param("money")) - Double.parseDouble(user.tljOffer)) > 0.001) {
            throw new Fail(400, "红包金额错误");
        }
        user.tljMoney = Double.parseDouble(user.tljOffer);
        user.tljOffer = null;
        return answer(200, "领取成功", null);
    }

    /** The user whose WeChat account has this unionid, or null. */
    private User wechatUser(String unionid) {
        return users.values().stream().filter(u -> u.info.has("unionid") && u.info.get("unionid").getAsString().equals(unionid)).findFirst().orElse(null);
    }

    /** Links a WeChat account (one WeChat knows) to the user, with the WeChat name and picture the app passes on. */
    private void linkWechat(User user, Request r) {
        String unionid = find("wechat", "unionid", r.param("unionId")).get("unionid").getAsString();
        user.info.addProperty("unionid", unionid);
        user.info.addProperty("userWechatAuthorization", 2);
        user.info.addProperty("wechatNickname", r.param("userName"));
        user.info.addProperty("userImgUrl", r.param("userPic"));
    }

    private JsonObject session(User user, boolean first, String msg) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        JsonObject data = userData(user, token);
        data.addProperty("firstLogin", first);
        return answer(200, msg, data);
    }

    /** Logs in the user of this WeChat account; an account seen for the first time becomes a new user without a phone. */
    private Object wxLogin(Request r) {
        User user = wechatUser(r.param("unionId"));
        boolean first = user == null;
        if (first) {
            String key = "wx:" + r.param("unionId");
            user = newUser(key);
            linkWechat(user, r);
            user.info.addProperty("userName", r.param("userName"));
            users.put(key, user);
        }
        return session(user, first, "登录成功");
    }

    /** Links a WeChat account to the phone user who logged in by SMS code without one. */
    private Object phoneBindWx(Request r) {
        User user = users.get(r.param("phoneNumber"));
        if (user == null) {
            throw new Fail(400, "请先用手机号登录");
        }
        if (user.info.has("unionid")) {
            throw new Fail(400, "该手机号已绑定微信");
        }
        if (wechatUser(r.param("unionId")) != null) {
            throw new Fail(400, "该微信已绑定其他账号");
        }
        linkWechat(user, r);
        return session(user, false, "绑定成功");
    }

    /** Gives the logged-in user this phone (SMS code checked): from then on the user is found by it. */
    private Object addPhoneNumber(Request r) {
        User user = r.user();
        String phone = r.param("phoneNumber");
        if (users.containsKey(phone)) {
            throw new Fail(400, "该手机号已被绑定");
        }
        if (!smsCodes.remove(phone, r.param("code"))) {
            throw new Fail(400, "验证码错误");
        }
        users.values().remove(user);
        users.put(phone, user);
        return answer(200, "手机号绑定成功", null);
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
