// Stand-in for the app's server (https://api.reader.example/app/...) and for WeChat's sign-in (https://api.weixin.qq.com/sns/...).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    static final String DIR = System.getProperty("stubserver.dir", "stubs/server");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter TF = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Random RND = new Random();
    static JsonObject cat;
    static final Map<Integer, User> users = new LinkedHashMap<>();
    static final List<Entry> ledger = new ArrayList<>();
    static final Set<String> done = new HashSet<>();
    static final Map<String, String> codes = new HashMap<>();
    // the stand-in SMS gateway's log; a file, so that a copy of this class in another class loader (a Robolectric sandbox) reads it too
    static final File SMS_LOG = new File(System.getProperty("java.io.tmpdir"), "stubserver-sms.log");
    static final Set<String> wxUsedCodes = new HashSet<>();
    static final Map<String, String> wxTokens = new HashMap<>();
    static int nextUid;
    static boolean started;

    static class User {
        int uid, master;
        String mobile = "", pwd = "", openid = "", unionid = "", nickname = "", headimgurl = "", reg_time, money;
    }

    // money moves: own earning (from 0), tribute/award from apprentice `from`, or a withdrawal (cents < 0)
    static class Entry {
        int uid, from;
        long cents;
        String time;

        Entry(int uid, int from, long cents, String time) {
            this.uid = uid;
            this.from = from;
            this.cents = cents;
            this.time = time;
        }
    }

    static class Fail extends Exception {
        int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Form extends HashMap<String, String> {
        @Override
        public String get(Object k) {
            String v = super.get(k);
            return v == null ? "" : v;
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stub server on 127.0.0.1:80 (http) and 127.0.0.1:443 (https)");
        Thread.currentThread().join();
    }

    public static synchronized void start() {
        if (started || System.getProperty("stubserver.running") != null) return;
        try {
            cat = GSON.fromJson(new InputStreamReader(new FileInputStream(
                    System.getProperty("stubserver.catalogue", DIR + "/catalogue.json")), "UTF-8"), JsonObject.class);
            for (JsonElement e : cat.getAsJsonArray("users")) {
                User u = GSON.fromJson(e, User.class);
                users.put(u.uid, u);
                nextUid = Math.max(nextUid, u.uid + 1);
                ledger.add(new Entry(u.uid, 0, cents(u.money), u.reg_time));
            }
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            char[] pw = "stubpass".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(new FileInputStream(DIR + "/stub.jks"), pw);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            for (HttpServer s : new HttpServer[]{http, https}) {
                s.createContext("/", StubServer::handle);
                s.setExecutor(Executors.newCachedThreadPool());
                s.start();
            }
            Files.write(SMS_LOG.toPath(), new byte[0]);
            System.setProperty("stubserver.running", "true");
            started = true;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The code the stand-in SMS gateway last logged for this mobile and type, or null. */
    public static synchronized String lastSmsCode(String mobile, String type) {
        String head = "SMS to " + mobile + " type " + type + ": ", code = null;
        try {
            for (String line : Files.readAllLines(SMS_LOG.toPath(), StandardCharsets.UTF_8))
                if (line.startsWith(head)) code = line.substring(head.length());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return code;
    }

    static void handle(HttpExchange ex) {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath();
            Form p = form(uri.getRawQuery());
            p.putAll(form(new String(read(ex.getRequestBody()), "UTF-8")));
            if (path.startsWith("/app/") && !(ex instanceof HttpsExchange)) {
                send(ex, 403, "text/plain", "https only".getBytes("UTF-8")); // the app's API keeps accounts off cleartext
            } else if (path.startsWith("/app/")) {
                Map<String, Object> r = map("code", 1, "msg", "成功");
                try {
                    Object body;
                    synchronized (StubServer.class) {
                        body = app(path.substring(5), p);
                    }
                    r.put("data", map("body", body));
                } catch (Fail f) {
                    r = map("code", f.code, "msg", f.getMessage());
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(r).getBytes("UTF-8"));
            } else if (path.startsWith("/sns/")) {
                Object r;
                synchronized (StubServer.class) {
                    r = wx(path, p);
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(r).getBytes("UTF-8"));
            } else if (path.startsWith("/img/")) {
                BufferedImage img = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
                int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
                for (int y = 0; y < 80; y++) for (int x = 0; x < 120; x++) img.setRGB(x, y, rgb);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                send(ex, 200, "image/png", out.toByteArray());
            } else if (path.equals(URI.create(s(cat.getAsJsonObject("app"), "update_url")).getPath())) {
                byte[] apk = new byte[8192];
                for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 31);
                send(ex, 200, "application/vnd.android.package-archive", apk);
            } else {
                JsonObject a = byLink("http://newsapp.example" + path);
                if (a == null) send(ex, 404, "text/plain", "not found".getBytes("UTF-8"));
                else send(ex, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + s(a, "title")
                        + "</title></head><body><h1>" + s(a, "title") + "</h1><p>" + s(a, "source") + " " + s(a, "release_time")
                        + "</p></body></html>").getBytes("UTF-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    static Object app(String ep, Form p) throws Exception {
        switch (ep) {
            case "appbase/base_info": {
                JsonObject a = cat.getAsJsonObject("app");
                String v = p.get("version"), latest = s(a, "latest_version");
                int up = cmp(v, latest) >= 0 ? 0 : cmp(v, s(a, "min_version")) < 0 ? 1 : 2;
                return map("activity_status", a.get("activity_status"), "share_status", a.get("share_status"), "update", up,
                        "title", a.get("title"), "title_tips", "v" + latest, "app_update_url", a.get("update_url"),
                        "login_customer_service", a.get("login_customer_service"),
                        "login_customer_service_tips", a.get("login_customer_service_tips"),
                        "app_update_dersc", a.get("update_notes"), "api_domain", "https://api.reader.example/", "nodata", 0);
            }
            case "reg/login_status":
                return map("status", byMobile(p.get("mobile")) == null ? "-1" : "1");
            case "reg/send_safecode": {
                String m = p.get("mobile"), t = p.get("type");
                checkMobile(m);
                if (!t.equals("1") && !t.equals("2")) throw new Fail(0, "参数错误");
                if (t.equals("2") && byMobile(m) == null) throw new Fail(0, "该手机号未注册");
                String c = String.format("%06d", RND.nextInt(1000000));
                codes.put(m + "|" + t, c);
                String line = "SMS to " + m + " type " + t + ": " + c;
                Files.write(SMS_LOG.toPath(), (line + "\n").getBytes("UTF-8"), StandardOpenOption.APPEND);
                System.out.println("[stub sms gateway] " + line);
                return map("status", 1);
            }
            case "reg/login": {
                String m = p.get("mobile"), pwd = p.get("pwd");
                User u;
                if (p.get("entry").equals("2")) {
                    if (p.get("openid").isEmpty()) throw new Fail(0, "微信授权失败");
                    u = byWx(p.get("openid"), p.get("unionid"));
                    if (u == null) {
                        u = newUser();
                        setWx(u, p);
                        User master = users.get(toInt(p.get("pid")));
                        if (master != null && master != u) u.master = master.uid;
                    }
                } else {
                    checkMobile(m);
                    u = byMobile(m);
                    if (u == null) {
                        checkPwd(pwd);
                        useCode(m, "1", p.get("safecode"));
                        u = newUser();
                        u.mobile = m;
                        u.pwd = pwd;
                        u.nickname = "用户" + m.substring(7);
                    } else if (!u.pwd.equals(pwd)) throw new Fail(0, "密码错误");
                }
                return login(u, p);
            }
            case "reg/bind_mobile": {
                User u = need(p);
                String m = p.get("mobile"), pwd = p.get("pwd");
                checkMobile(m);
                if (!u.mobile.isEmpty()) throw new Fail(0, "该账号已绑定手机号");
                if (byMobile(m) != null) throw new Fail(0, "该手机号已注册");
                checkPwd(pwd);
                useCode(m, "1", p.get("safecode"));
                u.mobile = m;
                u.pwd = pwd;
                return login(u, p);
            }
            case "reg/forget_pwd": {
                User u = byMobile(p.get("mobile"));
                if (u == null) throw new Fail(0, "该手机号未注册");
                checkPwd(p.get("pwd"));
                useCode(u.mobile, "2", p.get("safecode"));
                u.pwd = p.get("pwd");
                return map("status", 1);
            }
            case "user/bind_wechat": {
                User u = need(p), o = byWx(p.get("openid"), p.get("unionid"));
                if (p.get("openid").isEmpty()) throw new Fail(0, "微信授权失败");
                if (o != null && o != u) throw new Fail(0, "该微信已绑定其他账号");
                if (!u.openid.isEmpty() && o != u) throw new Fail(0, "该账号已绑定微信");
                setWx(u, p);
                return map("status", 1);
            }
            case "user/bd_master": {
                User u = need(p), m = users.get(toInt(p.get("pid")));
                if (u.master != 0) throw new Fail(0, "已绑定过师傅");
                if (m == null) throw new Fail(0, "邀请码不存在");
                if (m == u) throw new Fail(0, "不能绑定自己");
                u.master = m.uid;
                return map("status", 1);
            }
            case "user/baseinfo": {
                User u = need(p);
                return map("today_is_sigin", done.contains("sign|" + u.uid + "|" + day(0)) ? 1 : 0, "my_code", u.uid,
                        "message_num", unread(u), "money", yuan(sum(u.uid, -1, null, false)),
                        "today_money", yuan(sum(u.uid, -1, day(0), true)), "total_money", yuan(sum(u.uid, -1, null, true)),
                        "nickname", u.nickname, "master_uid", u.master == 0 ? "" : "" + u.master,
                        "headimgurl", u.headimgurl, "banner_list", cat.get("banners"));
            }
            case "user/signin": {
                User u = need(p);
                if (!done.add("sign|" + u.uid + "|" + day(0))) throw new Fail(0, "今天已经签到过了");
                String price = s(cat, "sign_reward");
                earn(u, cents(price));
                return map("price", price, "list", pick(2));
            }
            case "user/withdraw_info": {
                User u = need(p);
                long bal = sum(u.uid, -1, null, false), min = Long.MAX_VALUE;
                List<JsonObject> al = amounts(u);
                for (JsonObject a : al) min = Math.min(min, a.get("price").getAsLong() * 100);
                boolean ok = bal >= min;
                return map("price", yuan(bal), "withdraw_tips", cat.getAsJsonObject("withdraw").get("tips"),
                        "allow_withdraw", al, "button_title", ok ? "立即提现" : "余额不足", "all_withdraw", ok ? 1 : 0);
            }
            case "user/withdraw": {
                User u = need(p);
                long c = toInt(p.get("withdraw_money")) * 100L;
                boolean allowed = false;
                for (JsonObject a : amounts(u)) allowed |= a.get("price").getAsLong() * 100 == c;
                if (!allowed) throw new Fail(0, "该提现金额不可用");
                if (u.openid.isEmpty()) throw new Fail(0, "请先绑定微信");
                if (c > sum(u.uid, -1, null, false)) throw new Fail(0, "余额不足");
                ledger.add(new Entry(u.uid, 0, -c, LocalDateTime.now().format(TF)));
                return map("info", "提现申请已提交，请等待审核");
            }
            case "user/withdraw_list": {
                User u = need(p);
                List<Object> l = new ArrayList<>();
                for (Entry e : ledger)
                    if (e.uid == u.uid && e.cents < 0) l.add(0, map("create_time", e.time, "price", yuan(-e.cents), "info", "审核中"));
                return map("list", l);
            }
            case "user/message": {
                User u = need(p);
                List<Object> l = new ArrayList<>();
                JsonArray ms = cat.getAsJsonArray("messages");
                for (int i = 0; i < ms.size(); i++) {
                    JsonObject o = ms.get(i).getAsJsonObject().deepCopy();
                    o.addProperty("num", done.add("read|" + u.uid + "|" + i) ? 1 : 0);
                    l.add(o);
                }
                return map("list", l);
            }
            case "user/user_popup": {
                User u = need(p);
                return map("list", done.add("popup|" + u.uid + "|" + day(0)) ? cat.get("popups") : new JsonArray());
            }
            case "user/customer_service":
                return map("contact", cat.get("contacts"));
            case "article/category_list":
                return map("list", cat.get("categories"));
            case "article/article_list": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject a : articles()) if (s(a, "category_id").equals(p.get("category_id"))) l.add(a);
                return map("list", page(l, p.get("p")));
            }
            case "article/search_article": {
                String kw = p.get("keyword").trim();
                if (kw.isEmpty()) throw new Fail(0, "请输入搜索内容");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject a : articles()) if (s(a, "title").contains(kw)) l.add(a);
                return map("list", page(l, p.get("p")));
            }
            case "article/get_article_data": {
                JsonObject a = article(p), sh = cat.getAsJsonObject("share");
                if (a == null) return map("article_id", 0, "category_id", 0, "zka", toInt(p.get("zka")), "link_url", p.get("link_url"),
                        "short_url_switch", 0, "group_url_switch", 0, "zone_url_switch", 0, "price", "", "nodata", 0);
                return map("article_id", a.get("id"), "category_id", a.get("category_id"), "zka", toInt(p.get("zka")),
                        "link_url", a.get("link_url"), "short_url_switch", sh.get("short_url_switch"),
                        "group_url_switch", sh.get("group_url_switch"), "zone_url_switch", sh.get("zone_url_switch"),
                        "price", sh.get("reward"), "nodata", 0);
            }
            case "article/get_share_data": {
                User u = need(p);
                JsonObject a = article(p), sh = cat.getAsJsonObject("share");
                if (a == null) throw new Fail(0, "文章不存在");
                String url = s(a, "link_url") + "?uid=" + u.uid + "&share_type=" + p.get("share_type");
                return map("default_autograph", sh.get("default_autograph"), "title", a.get("title"),
                        "description", sh.get("description"), "share_url", des(url), "thumb_url", a.get("thumb_url"),
                        "is_share_video", s(a, "category_id").equals("88888") ? 1 : 0);
            }
            case "article/send_share_log": {
                User u = need(p);
                JsonObject a = article(p);
                if (a == null) throw new Fail(0, "文章不存在");
                if (!done.add("share|" + u.uid + "|" + s(a, "id"))) throw new Fail(0, "这篇文章已经分享过了");
                earn(u, cents(s(cat.getAsJsonObject("share"), "reward")));
                return map();
            }
            case "article/quit_article_list":
                return map("list", pick(2));
            case "invite/index": {
                User u = need(p);
                JsonObject inv = cat.getAsJsonObject("invite");
                List<User> ap = apprentices(u, "");
                int disciples = 0;
                for (User a : ap) disciples += apprentices(a, "").size();
                return map("st_activity_image", inv.get("activity_image"), "st_banner_url", "", "st_activity_url", "",
                        "share_switch", inv.get("share_switch"), "apprentice_num", "" + ap.size(), "disciple_num", "" + disciples,
                        "total_contribution", yuan(sum(u.uid, -2, null, true)), "today_contribution", yuan(sum(u.uid, -2, day(0), true)),
                        "yesterday_contribution", yuan(sum(u.uid, -2, day(1), true)), "nodata", 0);
            }
            case "invite/get_shoutu_share": {
                User u = need(p);
                JsonObject inv = cat.getAsJsonObject("invite");
                JsonElement st = inv.getAsJsonObject("share_types").get(p.get("type"));
                if (st == null) throw new Fail(0, "参数错误");
                return map("share_type", st, "sdk_img", inv.get("sdk_img"), "st_share_img", inv.get("share_img"),
                        "st_share_title", inv.get("title"), "st_share_describe", inv.get("describe"),
                        "st_share_url", s(inv, "share_url") + u.uid, "is_share_video", 0,
                        "default_autograph", cat.getAsJsonObject("share").get("default_autograph"), "moeny", inv.get("reward"), "nodata", 0);
            }
            case "invite/user_apprentice": {
                final User u = need(p);
                List<User> l = apprentices(u, p.get("cid"));
                Collections.sort(l, p.get("type").equals("2")
                        ? Comparator.comparingLong((User a) -> -sum(u.uid, a.uid, null, true))
                        : Comparator.comparing((User a) -> a.reg_time).reversed());
                List<Object> out = new ArrayList<>();
                for (User a : page(l, p.get("p")))
                    out.add(map("uid", "" + a.uid, "headimgurl", a.headimgurl, "nickname", a.nickname, "reg_time", a.reg_time,
                            "toatl_money", yuan(sum(a.uid, -1, null, true)), "all_apprentice_award", yuan(sum(u.uid, a.uid, null, true))));
                return map("list", out);
            }
            case "invite/user_apprentice_details": {
                User u = need(p);
                List<User> l = apprentices(u, p.get("cid"));
                if (l.isEmpty() || p.get("cid").isEmpty()) throw new Fail(0, "该用户不是你的徒弟");
                User a = l.get(0);
                long own = sum(a.uid, 0, null, true), award = 0;
                List<Object> steps = new ArrayList<>();
                for (JsonElement e : cat.getAsJsonArray("apprentice_awards")) {
                    JsonObject o = e.getAsJsonObject();
                    boolean got = own >= cents(s(o, "need"));
                    if (got) award += cents(s(o, "price"));
                    steps.add(map("code", got ? 1 : 0, "title", o.get("title"), "price", o.get("price")));
                }
                return map("today_contribution", yuan(sum(u.uid, a.uid, day(0), true)),
                        "yesterday_contribution", yuan(sum(u.uid, a.uid, day(1), true)), "invite_award", yuan(award), "list", steps);
            }
            default:
                throw new Fail(0, "接口不存在");
        }
    }

    static Object wx(String path, Form p) {
        JsonObject accounts = cat.getAsJsonObject("wechat");
        if (path.equals("/sns/oauth2/access_token")) {
            // WeChat's access_token endpoint also requires appid, secret and grant_type; none of
            // them is read here, and any code whose part before the last dot names a catalogue
            // account is accepted.
            String code = p.get("code");
            int dot = code.lastIndexOf('.');
            String name = dot > 0 && dot < code.length() - 1 ? code.substring(0, dot) : "";
            if (!accounts.has(name)) return map("errcode", 40029, "errmsg", "invalid code");
            // Used codes are remembered for the server's lifetime but never lapse by time;
            // WeChat's codes are also single-use but expire after five minutes.
            if (!wxUsedCodes.add(code)) return map("errcode", 40163, "errmsg", "code been used");
            String token = hex();
            wxTokens.put(token, name);
            // expires_in says 7200 as WeChat's answer does, but tokens kept in wxTokens never
            // lapse, and the refresh_token is accepted nowhere: a /sns/oauth2/refresh_token
            // request falls through to errcode 40066.
            return map("access_token", token, "expires_in", 7200, "refresh_token", hex(),
                    "openid", accounts.getAsJsonObject(name).get("openid"), "scope", "snsapi_userinfo");
        }
        if (path.equals("/sns/userinfo")) {
            String name = wxTokens.get(p.get("access_token"));
            if (name == null) return map("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
            JsonObject acc = accounts.getAsJsonObject(name);
            if (!s(acc, "openid").equals(p.get("openid"))) return map("errcode", 40003, "errmsg", "invalid openid");
            return acc;
        }
        return map("errcode", 40066, "errmsg", "invalid url");
    }

    static User need(Form p) throws Fail {
        User u = users.get(toInt(p.get("uid")));
        if (u == null) throw new Fail(-1, "用户不存在，请重新登录");
        return u;
    }

    static User newUser() {
        User u = new User();
        u.uid = nextUid++;
        u.reg_time = LocalDateTime.now().format(TF);
        u.nickname = "用户" + u.uid;
        users.put(u.uid, u);
        return u;
    }

    static Map<String, Object> login(User u, Form p) {
        String did = p.get("device_id").isEmpty() ? hex() : p.get("device_id");
        return map("nickname", u.nickname, "uid", "" + u.uid, "mobile", u.mobile, "device_id", did, "openid", u.openid,
                "lastTime", System.currentTimeMillis() / 1000);
    }

    static void setWx(User u, Form p) {
        u.openid = p.get("openid");
        u.unionid = p.get("unionid");
        u.nickname = p.get("nickname").isEmpty() ? u.nickname : p.get("nickname");
        u.headimgurl = p.get("headimgurl");
    }

    static User byMobile(String m) {
        for (User u : users.values()) if (!m.isEmpty() && m.equals(u.mobile)) return u;
        return null;
    }

    static User byWx(String openid, String unionid) {
        for (User u : users.values())
            if (!unionid.isEmpty() ? unionid.equals(u.unionid) : !openid.isEmpty() && openid.equals(u.openid)) return u;
        return null;
    }

    static void checkMobile(String m) throws Fail {
        if (!m.matches("1\\d{10}")) throw new Fail(0, "请输入正确手机号码");
    }

    static void checkPwd(String pwd) throws Fail {
        if (pwd.length() < 6) throw new Fail(0, "密码不能低于6位数");
    }

    static void useCode(String m, String type, String code) throws Fail {
        if (code.isEmpty() || !code.equals(codes.get(m + "|" + type))) throw new Fail(0, "验证码错误");
        codes.remove(m + "|" + type);
    }

    /** Credits u; its master gets the tribute and any apprentice award whose threshold u's earnings now reach. */
    static void earn(User u, long c) {
        String now = LocalDateTime.now().format(TF);
        long before = sum(u.uid, 0, null, true);
        ledger.add(new Entry(u.uid, 0, c, now));
        User m = users.get(u.master);
        if (m == null) return;
        long t = Math.round(c * cat.get("tribute_rate").getAsDouble());
        if (t > 0) ledger.add(new Entry(m.uid, u.uid, t, now));
        for (JsonElement e : cat.getAsJsonArray("apprentice_awards")) {
            long need = cents(s(e.getAsJsonObject(), "need"));
            if (before < need && before + c >= need) ledger.add(new Entry(m.uid, u.uid, cents(s(e.getAsJsonObject(), "price")), now));
        }
    }

    /** Sum of uid's ledger; from: -1 all, 0 own, -2 all apprentices, >0 that apprentice; day null: all days; earnedOnly: no withdrawals. */
    static long sum(int uid, int from, String day, boolean earnedOnly) {
        long s = 0;
        for (Entry e : ledger)
            if (e.uid == uid && (from == -1 || from == e.from || from == -2 && e.from > 0)
                    && (day == null || e.time.startsWith(day)) && (!earnedOnly || e.cents > 0)) s += e.cents;
        return s;
    }

    static List<User> apprentices(User u, String cid) {
        List<User> l = new ArrayList<>();
        for (User a : users.values()) if (a.master == u.uid && (cid.isEmpty() || cid.equals("" + a.uid))) l.add(a);
        return l;
    }

    static List<JsonObject> amounts(User u) {
        boolean first = true;
        for (Entry e : ledger) first &= !(e.uid == u.uid && e.cents < 0);
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonObject("withdraw").getAsJsonArray("amounts"))
            if (first || e.getAsJsonObject().get("is_first").getAsInt() != 1) l.add(e.getAsJsonObject());
        return l;
    }

    static int unread(User u) {
        int n = 0;
        for (int i = 0; i < cat.getAsJsonArray("messages").size(); i++) if (!done.contains("read|" + u.uid + "|" + i)) n++;
        return n;
    }

    static List<JsonObject> articles() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray("articles")) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonObject article(Form p) {
        for (JsonObject a : articles()) if (s(a, "id").equals(p.get("article_id"))) return a;
        return byLink(p.get("link_url"));
    }

    static JsonObject byLink(String url) {
        for (JsonObject a : articles()) if (s(a, "link_url").equals(url)) return a;
        return null;
    }

    static List<JsonObject> pick(int n) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : articles()) if (!s(a, "category_id").equals("88888")) l.add(a);
        Collections.shuffle(l, RND);
        return l.subList(0, Math.min(n, l.size()));
    }

    static <T> List<T> page(List<T> l, String p) {
        int size = cat.get("page_size").getAsInt(), from = (Math.max(1, toInt(p)) - 1) * size;
        return new ArrayList<>(l.subList(Math.min(from, l.size()), Math.min(from + size, l.size())));
    }

    /** share_url as the app decrypts it: DES (ECB/PKCS5Padding) with DESKeySpec(key UTF-8 bytes), Base64. */
    static String des(String s) throws Exception {
        Cipher c = Cipher.getInstance("DES");
        c.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec("YOUR_DES_KEY".getBytes("UTF-8"))));
        return Base64.getEncoder().encodeToString(c.doFinal(s.getBytes("UTF-8")));
    }

    static int cmp(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? toInt(x[i]) : 0, i < y.length ? toInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).toString();
    }

    static long cents(String yuan) {
        return yuan == null ? 0 : Math.round(Double.parseDouble(yuan) * 100);
    }

    static String yuan(long cents) {
        return String.format("%.2f", cents / 100.0);
    }

    static String hex() {
        return String.format("%016x%016x", RND.nextLong(), RND.nextLong());
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static String s(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsString() : "";
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Form form(String s) throws Exception {
        Form f = new Form();
        if (s != null && !s.isEmpty())
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) f.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        return f;
    }

    static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }
}
