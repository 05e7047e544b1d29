/*
 * Backend stand-in: a small working replacement, on this machine, for the app's remote backend (the
 * Retrofit API of ApiService and BaiduAiService, the OSS-style upload host, result downloads, the
 * agreement pages and the AI chat websocket). Built on okhttp3 mockwebserver (one Dispatcher, and
 * withWebSocketUpgrade for the chat) and Gson; catalog data comes from stubs/server/seed.json, where
 * "{host}" stands for this server's own address. Everything else is in-memory state (StandInState).
 *
 * Conventions: always HTTP 200 with {"code","msg","data"}; code 200 = ok, 401 = bad or missing token on
 * a protected route, 400 = a plain input error (msg tells), and the app's own codes -1 (member only or
 * free uses spent), -2 (no digital model), -3 (too few diamonds), -4 (VIP expired), -20001 (a training
 * is running; data is that training) and 222202 (no face). The upload host answers 204.
 * Tokens: "Authorization: Bearer <t>" or a bare "<t>"; empty or "Bearer " is anonymous.
 * SMS codes are printed to stdout ("[stand-in] SMS code ...") and readable via state().smsCode().
 * Jobs (painting, AI play, portray) advance one state per poll by their owner: pending, processing, done.
 * Stand-in rules for the AI parts (no model runs here):
 *  - image censor: undecodable -> conclusion_type 4; mean luminance < 8 (black picture) -> 2; else 1,
 *    with is_public (a public figure) true when the mean luminance is within 200..230, else false.
 *    text censor: a word of seed "censor_words" in the text -> 2; else 1.
 *  - face check (CheckDigitalFace, AICamera): the image decodes, both sides >= 64 px and mean
 *    luminance within 30..230 -> a face; otherwise check_result 2 / code 222202.
 *  - results are transforms of the input pixels (posterize+tint, sketch, blur, sepia, contrast ...) or,
 *    for text prompts, a picture whose colours and waves come from the prompt; videos are the input mp4
 *    with a free box carrying the face image; speech "recognition" reports the WAV's length; the chat
 *    answer is composed from the prompt, the theme and the history and streamed in several frames.
 *  - payments: api/Vip/Buy only records an unpaid order; nothing here ever marks one paid.
 * Start: BackendStandIn.start(port) (0 = free port), or main [port] (default 8089).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class BackendStandIn implements AutoCloseable {

    private static final Logger MWS_LOG = Logger.getLogger(MockWebServer.class.getName());
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String STOP = "<rdfast stop>";
    private static final String ACCESS_ID = "stand-in-access-id";

    private final MockWebServer web = new MockWebServer();
    private final StandInState state = new StandInState();
    private final SecureRandom random = new SecureRandom();
    private final byte[] secret = new byte[32];
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private String host;
    private JsonObject seed;

    private interface Handler {
        Object handle(Call c) throws Exception;
    }

    /** A business error: HTTP 200 with this code and message. */
    private static final class Biz extends RuntimeException {
        final int code;
        final JsonElement data;

        Biz(int code, String msg) { this(code, msg, JsonNull.INSTANCE); }

        Biz(int code, String msg, JsonElement data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One API request as the handlers see it. */
    private static final class Call {
        RecordedRequest req;
        HttpUrl url;
        byte[] bytes;
        JsonObject body;
        String token = "";
        StandInState.User user;
        String param = "";

        String q(String name) {
            String v = url.queryParameter(name);
            return v == null ? "" : v;
        }

        int qi(String name, int def) {
            try { return Integer.parseInt(q(name).trim()); } catch (NumberFormatException e) { return def; }
        }
    }

    private BackendStandIn() {
        random.nextBytes(secret);
        routes();
    }

    /** Starts the stand-in on 127.0.0.1:port (0 picks a free port). */
    public static BackendStandIn start(int port) throws IOException {
        MWS_LOG.setLevel(Level.WARNING);
        BackendStandIn s = new BackendStandIn();
        s.web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.serve(request);
            }
        });
        s.web.start(InetAddress.getByName("127.0.0.1"), port);
        s.host = "http://127.0.0.1:" + s.web.getPort();
        s.seed = loadSeed(s.host);
        return s;
    }

    /** "http://127.0.0.1:PORT/": the value for the airobot.base_url property. */
    public String baseUrl() { return host + "/"; }

    /** "ws://127.0.0.1:PORT": the value for the airobot.ws_url property. */
    public String wsUrl() { return "ws://127.0.0.1:" + web.getPort(); }

    public StandInState state() { return state; }

    @Override
    public void close() throws IOException { web.shutdown(); }

    public static void main(String[] args) throws Exception {
        BackendStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("[stand-in] backend at " + s.baseUrl() + "  chat at " + s.wsUrl());
        System.out.println("[stand-in] run the app with -Dairobot.base_url=" + s.baseUrl() + " -Dairobot.ws_url=" + s.wsUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try { s.close(); } catch (IOException ignored) { }
        }));
        new CountDownLatch(1).await();
    }

    private static JsonObject loadSeed(String host) throws IOException {
        String text = null;
        String prop = System.getProperty("airobot.seed");
        for (Path p : new Path[]{prop == null ? null : Paths.get(prop), Paths.get("stubs/server/seed.json")}) {
            if (p != null && Files.isRegularFile(p)) { text = Files.readString(p); break; }
        }
        if (text == null) {
            for (String r : new String[]{"/seed.json", "/stubs/server/seed.json"}) {
                try (InputStream in = BackendStandIn.class.getResourceAsStream(r)) {
                    if (in != null) { text = new String(in.readAllBytes(), StandardCharsets.UTF_8); break; }
                }
            }
        }
        if (text == null) throw new IOException("stubs/server/seed.json not found (set -Dairobot.seed=<path>)");
        return JsonParser.parseString(text.replace("{host}", host)).getAsJsonObject();
    }

    // ---------------------------------------------------------------- dispatch

    private MockResponse serve(RecordedRequest r) {
        try {
            web.takeRequest(0, TimeUnit.MILLISECONDS); // drop MockWebServer's record of it, so memory stays flat
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if ("websocket".equalsIgnoreCase(r.getHeader("Upgrade"))) return new MockResponse().withWebSocketUpgrade(new ChatSocket());
        HttpUrl url = r.getRequestUrl();
        String path = String.join("/", url.pathSegments());
        if (path.startsWith("DigitalPerson/")) path = path.substring("DigitalPerson/".length());
        String method = r.getMethod();
        try {
            if (path.startsWith("media/") && "GET".equals(method)) return serveMedia(r, path);
            if (path.equals("oss") && "POST".equals(method)) synchronized (state) { return ossUpload(r); }
            if (path.startsWith("oss/") && "GET".equals(method)) {
                StandInState.StoredFile f;
                synchronized (state) { f = state.files.get(path.substring(4)); }
                return f == null ? notFound() : bytes(r, f.bytes, f.contentType);
            }
            if (path.startsWith("Protocal/") || path.equals("share")) return page(path);
            Handler h = routes.get(method + " " + path);
            Call c = new Call();
            int slash = path.lastIndexOf('/');
            if (h == null && slash > 0) {
                h = routes.get(method + " " + path.substring(0, slash) + "/{}");
                c.param = path.substring(slash + 1);
            }
            if (h == null) return notFound();
            c.req = r;
            c.url = url;
            c.bytes = r.getBody().clone().readByteArray();
            c.body = parseObject(c.bytes);
            String auth = r.getHeader("Authorization");
            c.token = auth == null ? "" : (auth.startsWith("Bearer ") ? auth.substring(7) : auth).trim();
            synchronized (state) {
                Integer uid = state.tokens.get(c.token);
                c.user = uid == null ? null : state.users.get(uid);
                if (h instanceof Protected && c.user == null) return envelope(401, "登录已失效，请重新登录", JsonNull.INSTANCE);
                return envelope(200, "success", toJson(h.handle(c)));
            }
        } catch (Biz b) {
            return envelope(b.code, b.getMessage(), b.data);
        } catch (Exception e) {
            e.printStackTrace();
            return envelope(500, "服务器错误：" + e, JsonNull.INSTANCE);
        }
    }

    /** Marks a handler whose route needs a valid token. */
    private interface Protected extends Handler { }

    private void open(String route, Handler h) { routes.put(route, h); }

    private void auth(String route, Protected h) { routes.put(route, h); }

    private static MockResponse envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=UTF-8").setBody(GSON.toJson(o));
    }

    private static MockResponse notFound() {
        return new MockResponse().setResponseCode(404).setHeader("Content-Type", "text/plain; charset=UTF-8").setBody("Not Found");
    }

    /** Serves bytes, honouring a single "Range: bytes=a-b" for players. */
    private static MockResponse bytes(RecordedRequest r, byte[] b, String type) {
        MockResponse m = new MockResponse().setHeader("Content-Type", type).setHeader("Accept-Ranges", "bytes");
        String range = r.getHeader("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] ab = range.substring(6).split("-", -1);
            try {
                long from, to;
                if (ab[0].isEmpty()) { from = Math.max(0, b.length - Long.parseLong(ab[1])); to = b.length - 1; }
                else { from = Long.parseLong(ab[0]); to = ab[1].isEmpty() ? b.length - 1 : Math.min(b.length - 1, Long.parseLong(ab[1])); }
                if (from > to || from >= b.length) return m.setResponseCode(416).setHeader("Content-Range", "bytes */" + b.length);
                return m.setResponseCode(206).setHeader("Content-Range", "bytes " + from + "-" + to + "/" + b.length)
                        .setBody(new Buffer().write(b, (int) from, (int) (to - from + 1)));
            } catch (NumberFormatException ignored) { }
        }
        return m.setBody(new Buffer().write(b));
    }

    private MockResponse serveMedia(RecordedRequest r, String path) {
        byte[] b = mediaBytes(path);
        return b == null ? notFound() : bytes(r, b, path.endsWith(".mp4") ? "video/mp4" : "image/png");
    }

    /** Catalog pictures and videos, made from their names: media/img/NAME.png, media/video/NAME.mp4. */
    private byte[] mediaBytes(String path) {
        synchronized (media) {
            byte[] b = media.get(path);
            if (b != null) return b;
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (path.startsWith("media/img/") && name.endsWith(".png")) b = Media.png(Media.fromText(name, 240, 320));
            else if (path.startsWith("media/video/") && name.endsWith(".mp4")) b = Media.mp4(name, 5 + Math.abs(name.hashCode() % 10));
            if (b != null) media.put(path, b);
            return b;
        }
    }

    private MockResponse page(String path) {
        JsonObject p = path.equals("share") ? null : seed.getAsJsonObject("protocols").getAsJsonObject(path.substring(9));
        if (p == null && !path.equals("share")) return notFound();
        String title = p == null ? "邀请好友" : s(p, "title");
        String body = p == null ? "<p>下载应用，填写好友的邀请码即可受邀。</p>" : s(p, "body");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=UTF-8").setBody(html);
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // account
        open("POST api/Account/GuestLogin", c -> {
            String key = s(c.body, "oaid").isEmpty() ? s(c.body, "device_token") : s(c.body, "oaid");
            Integer id = key.isEmpty() ? null : state.guests.get(key);
            StandInState.User u = id == null ? null : state.users.get(id);
            boolean created = u == null;
            if (created) {
                u = newUser("");
                u.deviceKey = key;
                if (!key.isEmpty()) state.guests.put(key, u.id);
            }
            u.pushToken = s(c.body, "device_token");
            return login(u, created);
        });
        open("POST api/Account/GetMobileCode", c -> {
            String mobile = s(c.body, "mobile").trim();
            int type = i(c.body, "code_type", 1);
            if (!mobile.matches("1\\d{10}")) throw new Biz(400, "请输入正确的手机号");
            if (type != 1 && type != 2) throw new Biz(400, "验证码类型错误");
            StandInState.SmsCode old = state.sms.get(mobile + "/" + type);
            long now = System.currentTimeMillis();
            if (old != null && now - old.issuedAt < cfg("sms_interval_seconds") * 1000L) throw new Biz(400, "验证码发送过于频繁，请稍后再试");
            String code = String.format("%06d", random.nextInt(1_000_000));
            state.sms.put(mobile + "/" + type, new StandInState.SmsCode(code, now));
            System.out.println("[stand-in] SMS code for " + mobile + " (type " + type + "): " + code);
            return new JsonObject();
        });
        open("POST api/Account/Login", c -> {
            String mobile = s(c.body, "mobile").trim();
            checkCode(mobile, s(c.body, "code"), 1);
            StandInState.User u = state.userByMobile(mobile);
            boolean created = u == null;
            if (created) u = newUser(mobile);
            return login(u, created);
        });
        open("POST api/Account/APP/LoginByToken", c -> {
            String mobile = carrierMobile(s(c.body, "access_token"));
            StandInState.User u = state.userByMobile(mobile);
            boolean created = u == null;
            if (created) u = newUser(mobile);
            return login(u, created);
        });
        auth("POST api/User/BindMobileByAppToken", c -> bindMobile(c.user, carrierMobile(s(c.body, "access_token"))));
        auth("POST api/User/BindMobileByCode", c -> {
            String mobile = s(c.body, "mobile").trim();
            checkCode(mobile, s(c.body, "code"), 2);
            return bindMobile(c.user, mobile);
        });
        open("POST api/Account/RecoverByAppToken", c -> recover(carrierMobile(s(c.body, "access_token"))));
        open("POST api/Account/RecoverByCode", c -> {
            String mobile = s(c.body, "mobile").trim();
            checkCode(mobile, s(c.body, "code"), 1);
            return recover(mobile);
        });
        auth("POST api/Account/LogOut", c -> {
            state.tokens.remove(c.token);
            return new JsonObject();
        });
        auth("POST api/User/DeleteAccount", c -> {
            int id = c.user.id;
            state.users.remove(id);
            state.tokens.values().removeIf(v -> v == id);
            state.guests.values().removeIf(v -> v == id);
            state.jobs.values().removeIf(j -> j.userId == id);
            return new JsonObject();
        });
        open("POST api/Account/Actice", c -> {
            JsonObject ch = seed.getAsJsonObject("config").getAsJsonObject("default_channel");
            state.activations.add(o("oaid", s(c.body, "oaid"), "device", i(c.body, "device", 1), "time", now(),
                    "link_id", s(ch, "link_id"), "media_name", s(ch, "media_name")));
            return new JsonObject();
        });
        auth("POST api/User/BecomeActive", c -> {
            c.user.pushToken = s(c.body, "device_token");
            return new JsonObject();
        });
        open("GET api/Account/QueryChannelByDevice", c -> {
            JsonObject a = state.activations.isEmpty() ? o("link_id", "", "media_name", "") : state.activations.get(state.activations.size() - 1);
            return o("link_id", s(a, "link_id"), "media_name", s(a, "media_name"));
        });

        // user / mine
        auth("GET api/User/Info", c -> userJson(c.user));
        auth("POST api/User/EditInfo", c -> {
            if (c.body.has("nickname")) c.user.nickname = s(c.body, "nickname");
            if (c.body.has("birthday")) c.user.birthday = s(c.body, "birthday");
            if (!s(c.body, "head_image_base64").isEmpty()) {
                BufferedImage img = Media.decode(b64(s(c.body, "head_image_base64")));
                if (img == null) throw new Biz(400, "头像图片无法识别");
                c.user.headImageUrl = store("avatars", "jpg", Media.jpeg(img));
            }
            return new JsonObject();
        });
        auth("POST api/User/SubmitWishTemplate", c -> {
            if (s(c.body, "content").trim().isEmpty()) throw new Biz(400, "请输入您的愿望");
            state.wishes.add(o("user_id", c.user.id, "content", s(c.body, "content"), "device", i(c.body, "device", 1), "time", now()));
            return new JsonObject();
        });
        auth("GET api/User/GetDiamondRecords", c -> page(newestFirst(c.user.diamondRecords), c, 21));
        auth("POST api/v2/Invite/Bind", c -> {
            String code = s(c.body, "invite_code").trim();
            StandInState.User inviter = null;
            for (StandInState.User u : state.users.values()) if (u.inviteCode.equalsIgnoreCase(code)) inviter = u;
            if (inviter == null) throw new Biz(400, "邀请码不存在");
            if (inviter == c.user) throw new Biz(400, "不能填写自己的邀请码");
            if (c.user.inviterId != 0) throw new Biz(400, "您已绑定过邀请人");
            c.user.inviterId = inviter.id;
            inviter.inviteRecords.add(o("id", state.nextId++, "invite_time", now(), "nickname", c.user.nickname,
                    "diamond", 0, "invite_code", c.user.inviteCode));
            message(inviter, "邀请成功", "好友“" + c.user.nickname + "”已接受您的邀请，好友开通会员后您将获得钻石奖励。");
            return new JsonObject();
        });
        auth("GET api/v2/Invite/GetRecords", c -> page(newestFirst(c.user.inviteRecords), c, 20));
        auth("GET api/User/Inventories", c -> page(inventories(c.user, c.qi("type", 0), -1), c, 21));
        auth("GET api/User/Inventory/{}", c -> page(inventories(c.user, c.qi("type", 0), parseInt(c.param, -1)), c, 20));

        // messages
        auth("GET api/Message/GetUnreadCount", c -> {
            int group = c.qi("message_type_group_id", 1), n = 0;
            for (JsonObject m : c.user.messages) if (i(m, "message_type_group_id", 0) == group && s(m, "date_read").isEmpty()) n++;
            return n;
        });
        auth("GET api/Message/GetList", c -> {
            int group = c.qi("message_type_group_id", 1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : newestFirst(c.user.messages)) if (i(m, "message_type_group_id", 0) == group) list.add(m);
            return page(list, c, 20);
        });
        auth("POST api/Message/ReadAll", c -> {
            int group = i(c.body, "message_type_group_id", 1);
            for (JsonObject m : c.user.messages) {
                if (i(m, "message_type_group_id", 0) == group && s(m, "date_read").isEmpty()) m.addProperty("date_read", now());
            }
            return new JsonObject();
        });

        // content
        open("POST api/v2/Entity/check_update", c -> {
            JsonObject u = seed.getAsJsonObject("update").deepCopy();
            u.addProperty("is_newest", i(c.body, "current_version_code", 0) >= i(u, "newest_version_code", 0));
            return u;
        });
        open("GET api/v2/Entity/GetShareLink", c -> o("share_link", host + "/share"));
        auth("GET api/v4/AiModule/List", c -> seed.get("ai_modules"));
        open("GET api/v2/Photo/GetTemplateClassifies", c -> seed.get("template_classifies"));
        open("GET api/v2/Photo/GetTemplates", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : seedList("photo_templates")) {
                if (s(t, "classify").equals(c.q("template_classify"))) {
                    JsonObject x = t.deepCopy();
                    x.remove("classify");
                    list.add(x);
                }
            }
            return page(list, c, 20);
        });
        open("GET api/Photo/GetTemplates", c -> {
            JsonArray a = new JsonArray();
            if (c.q("template_theme").isEmpty() || c.q("template_theme").equals("human")) {
                for (JsonObject t : seedList("photo_templates")) a.add(o("theme", s(t, "main"), "images", t.get("image_list")));
            }
            return a;
        });
        open("GET api/Banner/List", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : seedList("banners")) {
                if (i(b, "banner_position_id", 0) == c.qi("banner_position_id", 0) && i(b, "device_type_id", 1) == c.qi("device_type_id", 1)) {
                    a.add(fill(b.deepCopy(), "createdBy dateCreated dateDeleted dateModified date_from date_to deletedBy image_url link_path modifiedBy",
                            "banner_id banner_position_id banner_type_id device_type_id redirect_id sequence", "", ""));
                }
            }
            return a;
        });
        open("GET api/FAQ/List", c -> page(seedList("faqs"), c, 999));
        open("GET api/FAQ/Detail", c -> find("faqs", "faq_id", c.qi("faq_id", -1)));
        open("GET api/Tutorial/List", c -> page(seedList("tutorials"), c, 999));
        open("GET api/Tutorial/Detail", c -> find("tutorials", "tutorial_id", c.qi("tutorial_id", -1)));
        open("GET api/Doc/AboutUs", c -> seed.get("about"));

        // VIP
        auth("GET api/Vip/Prices", c -> seed.get("vip_prices"));
        auth("POST api/Vip/Buy", c -> buyVip(c.user, i(c.body, "vip_price_id", -1)));

        // AI play: uploads and generation
        auth("GET api/v4/AiModule/GetPolicyToken", c -> policyToken(c.q("file_name")));
        auth("GET api/v4/AiModule/CartoonizedImage/GetTemplates", c -> seed.get("cartoon_templates"));
        auth("GET api/v4/AiModule/FaceMakeup/GetTemplates", c -> seed.get("makeup_templates"));
        auth("POST api/v4/AiModule/CartoonizedImage/Generate", c -> {
            image(s(c.body, "image_url"));
            return asyncJob(newJob("cartoon", c.user, c.body));
        });
        auth("GET api/v4/AiModule/CartoonizedImage/GetJobResult/{}", c -> asyncResult(pollJob(c)));
        auth("POST api/v4/AiModule/FaceMakeup/Generate", c -> {
            int color = styleColor("makeup_templates", i(c.body, "template_id", 0), 0xFFC8C0);
            BufferedImage img = Media.contrast(Media.tint(Media.blur(image(s(c.body, "image_url"))), color, 0.18), 1.05, 12);
            return o("image_url", store("results", "png", Media.png(img)));
        });
        auth("POST api/v4/AiModule/HumanSketchStyle/Generate", c ->
                o("image_url", store("results", "png", Media.png(Media.sketch(image(s(c.body, "image_url")))))));
        auth("POST api/v4/AiModule/EnhanceFace/Generate", c ->
                o("image_url", store("results", "png", Media.png(Media.contrast(image(s(c.body, "image_url")), 1.2, 4)))));
        auth("GET api/v4/AiModule/MergeVideoFace/GetStyles", c -> seed.get("video_face_styles"));
        auth("GET api/v4/AiModule/MergeVideoFace/GetTemplates", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : seedList("video_face_templates")) if (s(t, "style_id").equals(c.q("style_id"))) list.add(t);
            return page(list, c, 20);
        });
        auth("POST api/v4/AiModule/MergeVideoFace/Generate", c -> {
            find("video_face_templates", "id", i(c.body, "template_id", -1));
            image(s(c.body, "image_url"));
            return asyncJob(newJob("merge_face", c.user, c.body));
        });
        auth("GET api/v4/AiModule/MergeVideoFace/GetJobResult/{}", c -> asyncResult(pollJob(c)));
        auth("POST api/v4/AiModule/HumanAnimeStyleVideo/Generate", c -> {
            if (fetch(s(c.body, "video_url")) == null) throw new Biz(400, "视频获取失败，请重新上传");
            return asyncJob(newJob("anime_video", c.user, c.body));
        });
        auth("GET api/v4/AiModule/HumanAnimeStyleVideo/GetJobResult/{}", c -> asyncResult(pollJob(c)));

        // portray
        auth("POST api/v2/Photo/CensorImg", c -> censorImage(s(c.body, "img_base64")));
        auth("POST api/v2/Photo/CheckDigitalFace", c -> o("check_result", face(Media.decode(b64(s(c.body, "img_base64")))) ? 1 : 2));
        auth("POST api/v2/Photo/UploadFirstImg", c -> {
            BufferedImage img = Media.decode(b64(s(c.body, "image")));
            if (img == null) return uploadResult(false, "图片无法识别，请重新选择", new JsonArray());
            StandInState.Model m = c.user.model;
            m.firstImage = storeKey("portray", "jpg", Media.jpeg(img));
            return uploadResult(true, "", names("first.jpg"));
        });
        auth("POST api/v2/Photo/UploadImgs", c -> {
            StandInState.Model m = c.user.model;
            JsonArray names = new JsonArray();
            JsonArray images = c.body.has("images") && c.body.get("images").isJsonArray() ? c.body.getAsJsonArray("images") : new JsonArray();
            for (JsonElement e : images) {
                if (m.images.size() >= cfg("max_portray_images")) return uploadResult(false, "最多上传" + cfg("max_portray_images") + "张照片", names);
                BufferedImage img = Media.decode(b64(e.isJsonPrimitive() ? e.getAsString() : ""));
                if (img == null) return uploadResult(false, "图片无法识别，请重新选择", names);
                String name = "img_" + (++m.nameSeq) + ".jpg";
                m.images.put(name, storeKey("portray", "jpg", Media.jpeg(img)));
                names.add(name);
            }
            return uploadResult(true, "", names);
        });
        auth("POST api/Photo/DeleteUploadImg", c -> {
            if (c.user.model.images.remove(s(c.body, "img_name")) == null) throw new Biz(400, "图片不存在");
            return true;
        });
        auth("POST api/Photo/GetUploadImgs", c -> {
            JsonArray urls = new JsonArray();
            for (String key : c.user.model.images.values()) urls.add(fileUrl(key));
            return o("images_count", urls.size(), "images_url", urls);
        });
        auth("POST api/v2/Photo/Reset", c -> train(c.user, "reset", 2, c.body, ""));
        auth("POST api/v2/Photo/Train", c -> train(c.user, "train", 1, c.body, s(c.body, "theme_name")));
        auth("POST api/v2/Photo/TrainRandom", c -> train(c.user, "train_random", 3, c.body, randomTheme()));
        auth("POST api/v3/Photo/FirstTrain", c -> train(c.user, "first_train", 1, c.body, s(seedList("photo_templates").get(0), "main")));
        for (String q : new String[]{"QueryTrainProgress", "QueryTrainRandomProgress", "QueryBlindBoxProgress", "QueryProgress"}) {
            auth("GET api/v2/Photo/" + q + "/{}", c -> trainingJson(pollJob(c)));
        }
        auth("GET api/v2/Photo/GetUserModel", c -> {
            StandInState.Model m = c.user.model;
            return o("status", m.status, "gender", m.gender, "notify_opened", m.notifyOpened, "generated_time", m.generatedTime,
                    "digitalself_img", m.digitalselfImg, "generate_request_id", m.trainingJobId,
                    "generate_request_source", m.trainingSource, "usr_model_id", m.usrModelId);
        });
        auth("POST api/v2/Photo/OpenNotify", c -> {
            c.user.model.notifyOpened = true;
            return new JsonObject();
        });
        auth("POST api/v2/Photo/Generate", c -> generate(c.user, c.body));
        auth("POST api/Photo/Generate", c -> generate(c.user, c.body));
        auth("GET api/v2/Photo/Verify", c -> o("trial_opened", trialOpened(), "is_vip", c.user.isVip, "trial_count", c.user.trialCount));
        auth("POST api/v2/Photo/GenerateBlindBox", c -> {
            StandInState.User u = c.user;
            if (u.model.status == 0) throw new Biz(-2, "请先制作您的数字分身");
            if (u.model.status == 1) throw new Biz(-20001, "数字分身正在训练中", trainingJson(state.jobs.get(u.model.trainingJobId)));
            if (!u.isVip) throw new Biz(u.vipExpired.isEmpty() ? -1 : -4, u.vipExpired.isEmpty() ? "开通会员后可开启盲盒" : "会员已过期，请续费");
            int cost = cfg("blind_box_diamonds");
            if (u.diamond < cost) throw new Biz(-3, "钻石不足，邀请好友可获得钻石");
            u.diamond -= cost;
            u.diamondRecords.add(o("id", state.nextId++, "note", "开启人像盲盒", "created_time", now(), "type", 2, "value", cost, "event_type", 2));
            JsonObject in = o("gender", b(c.body, "gender"), "theme_name", randomTheme());
            return trainingJson(newJob("blind_box", u, in));
        });
        auth("GET api/v2/Photo/GetHistories", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject h : c.user.histories.values()) a.add(h);
            return a;
        });
        auth("GET api/Photo/Check", c -> {
            StandInState.Model m = c.user.model;
            return o("digitalself_img_url", m.digitalselfImg, "generate_request_id", m.trainingJobId, "digitalself_generated", m.ready,
                    "is_human", !m.firstImage.isEmpty(), "open_notify", m.notifyOpened, "status", m.status, "usr_model_id", m.usrModelId);
        });
        auth("GET api/Photo/QueryTxtToImgProgress", c -> {
            c.param = c.q("request_id");
            JsonObject t = trainingJson(pollJob(c));
            for (String k : new String[]{"digital_request_id", "digital_notify_opened", "digital_request_source"}) t.remove(k);
            return t;
        });
        auth("GET api/Photo/GetDigitalselfImgs", c -> {
            StandInState.Model m = c.user.model;
            JsonArray urls = new JsonArray();
            m.variants.forEach(urls::add);
            return o("img_urls", urls, "origin_img_url", m.firstImage.isEmpty() ? "" : fileUrl(m.firstImage), "need_choose", m.chosenImg.isEmpty());
        });
        auth("POST api/Photo/UploadDigitalself", c -> {
            StandInState.Model m = c.user.model;
            int n = i(c.body, "digital_num", -1);
            String url = s(c.body, "img_url").isEmpty() && n >= 0 && n < m.variants.size() ? m.variants.get(n) : s(c.body, "img_url");
            if (url.isEmpty()) throw new Biz(400, "请选择形象照");
            m.chosenImg = url;
            m.digitalselfImg = url;
            return new JsonObject();
        });
        auth("POST api/Photo/UseOriginDigitalself", c -> {
            StandInState.Model m = c.user.model;
            if (m.firstImage.isEmpty()) throw new Biz(400, "请先上传照片");
            m.chosenImg = fileUrl(m.firstImage);
            m.digitalselfImg = m.chosenImg;
            return new JsonObject();
        });

        // AI camera
        auth("POST api/AICamera/EditFaceAttr", c -> {
            BufferedImage img = faceImage(c.user, "age", s(c.body, "image"));
            BufferedImage out = i(c.body, "type", 1) == 2 ? Media.contrast(Media.sepia(img), 0.9, -15) : Media.contrast(Media.blur(img), 1.0, 18);
            byte[] jpg = Media.jpeg(out);
            inventory(c.user, 5, store("results", "jpg", jpg));
            return o("result", o("image", Base64.getEncoder().encodeToString(jpg)), "log_id", logId(),
                    "timestamp", (int) (System.currentTimeMillis() / 1000), "cached", 0);
        });
        auth("POST api/AICamera/SelfieAnime", c -> {
            BufferedImage img = faceImage(c.user, "anime", s(c.body, "image"));
            byte[] jpg = Media.jpeg(Media.contrast(Media.posterize(img, 5), 1.15, 0));
            inventory(c.user, 6, store("results", "jpg", jpg));
            return o("image", Base64.getEncoder().encodeToString(jpg), "log_id", logId());
        });

        // painting, censor, speech
        auth("GET api/AIDraw/Style/{}", c -> seed.getAsJsonObject("paint_styles").has(c.param)
                ? seed.getAsJsonObject("paint_styles").get(c.param) : new JsonArray());
        auth("GET api/AIDraw/RandomDescription", c -> {
            JsonArray a = seed.getAsJsonArray("random_descriptions");
            return o("description", a.get(random.nextInt(a.size())).getAsString());
        });
        auth("POST api/Censor/{}", c -> {
            if (c.param.equals("Text")) return censorText(s(c.body, "text"));
            if (c.param.equals("Img")) return censorImage(s(c.body, "image"));
            throw new Biz(400, "不支持的审核类型");
        });
        auth("POST api/AIDraw/ASR", c -> {
            double[] w = Media.wav(b64(s(c.body, "audio")));
            if (w == null) throw new Biz(400, "音频格式不支持，请重新录音");
            if (w[1] < 0.01) throw new Biz(400, "未识别到语音，请大声一点");
            return o("transcription", String.format(Locale.ROOT, "（%.1f秒语音）请帮我解答这个问题", w[0]));
        });
        auth("POST api/AIDraw/TxtToImg", c -> paint(c.user, c.body, "txt2img"));
        auth("POST api/AIDraw/ImgToImg", c -> paint(c.user, c.body, "img2img"));
        auth("GET api/AIDraw/Progress/{}", c -> paintingProgress(pollJob(c)));

        // AI chat types
        auth("GET api/AIFaq/GetAIFaqType", c -> seed.get("chat_types"));

        // CRBT
        auth("GET api/CRBT/DiyExamples", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject e : seedList("crbt_examples")) if (i(e, "crbt_group_id", 0) == c.qi("group", 1)) a.add(e);
            return a;
        });
        auth("POST api/CRBT/Make", this::makeCrbt);
        auth("GET api/CRBT/VideoStyles", c -> seed.get("crbt_styles"));
        auth("GET api/CRBT/Videos", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : seedList("crbt_videos")) {
                for (JsonElement id : v.getAsJsonArray("video_style_list")) if (id.getAsInt() == c.qi("video_style_id", -1)) list.add(videoJson(v));
            }
            return page(list, c, 20);
        });
        auth("GET api/CRBT/Video/{}", c -> videoJson(find("crbt_videos", "video_id", parseInt(c.param, -1))));
        auth("GET api/CRBT/QueryMonth", c -> o("status", 0, "service_id", s(seed.getAsJsonObject("config"), "crbt_service_id")));
        auth("POST api/CRBT/SetVrbt", c -> {
            if (s(c.body, "vrbt_id").isEmpty()) throw new Biz(400, "请选择视频彩铃");
            c.user.vrbtId = s(c.body, "vrbt_id");
            return new JsonObject();
        });

        // digital humans
        auth("GET api/DigitalHuman/v1/adaptor/video/characters", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject h : seedList("digital_humans")) a.add(avatar(h));
            return a;
        });
        auth("GET api/DigitalHuman/v1/adaptor/video/property/{}", c -> {
            for (JsonObject h : seedList("digital_humans")) if (s(h, "characterId").equals(c.param)) return avatar(h);
            throw new Biz(400, "数字人不存在");
        });
    }

    // ---------------------------------------------------------------- accounts

    private StandInState.User newUser(String mobile) {
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int k = 0; k < 6; k++) sb.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            code = sb.toString();
        } while (inviteCodeTaken(code));
        StandInState.User u = new StandInState.User(state.nextUserId++, code, UUID.randomUUID().toString());
        u.mobile = mobile;
        u.headImageUrl = host + "/media/img/avatar_" + u.id + ".png";
        u.trialCount = trialOpened() ? cfg("portray_trial_count") : 0;
        state.users.put(u.id, u);
        message(u, "欢迎加入", "欢迎使用！您的邀请码是 " + code + "，快去体验AI玩法吧。");
        return u;
    }

    private boolean inviteCodeTaken(String code) {
        for (StandInState.User u : state.users.values()) if (u.inviteCode.equals(code)) return true;
        return false;
    }

    private JsonObject login(StandInState.User u, boolean created) {
        String token = UUID.randomUUID().toString().replace("-", "");
        state.tokens.put(token, u.id);
        return o("access_token", token, "is_registered", created, "info", userJson(u));
    }

    private JsonObject userJson(StandInState.User u) {
        return o("mobile", u.mobile, "user_id", u.id, "nickname", u.nickname, "head_image_url", u.headImageUrl,
                "birthday", u.birthday, "is_vip", u.isVip, "vip_expired", u.vipExpired, "auto_renewal", u.autoRenewal,
                "invite_code", u.inviteCode, "diamond", u.diamond, "has_bind_inviter", u.inviterId != 0,
                "app_account_token", u.accountToken, "link_id", u.linkId, "media_name", u.mediaName,
                "has_model", u.model.ready, "is_open", u.model.notifyOpened, "whitelist", false);
    }

    private void checkCode(String mobile, String code, int type) {
        StandInState.SmsCode c = state.sms.get(mobile + "/" + type);
        if (c == null || !c.code.equals(code.trim())) throw new Biz(400, "验证码错误");
        state.sms.remove(mobile + "/" + type);
        if (System.currentTimeMillis() - c.issuedAt > cfg("sms_ttl_seconds") * 1000L) throw new Biz(400, "验证码已过期，请重新获取");
    }

    /** The carrier one-tap token's mobile, from the seed's table (no carrier is reachable here). */
    private String carrierMobile(String token) {
        JsonObject t = seed.getAsJsonObject("carrier_tokens");
        if (token.isEmpty() || !t.has(token)) throw new Biz(400, "一键登录失败，请使用验证码登录");
        return t.get(token).getAsString();
    }

    private JsonObject bindMobile(StandInState.User u, String mobile) {
        StandInState.User other = state.userByMobile(mobile);
        if (other != null && other != u) throw new Biz(400, "该手机号已绑定其他账号");
        u.mobile = mobile;
        state.guests.values().removeIf(v -> v == u.id);
        return userJson(u);
    }

    private JsonObject recover(String mobile) {
        StandInState.User u = state.userByMobile(mobile);
        if (u == null || !u.isVip) throw new Biz(400, "未查询到有效会员信息");
        return login(u, false);
    }

    private void message(StandInState.User u, String title, String content) {
        u.messages.add(o("message_id", state.nextId++, "title", title, "content", content, "date_created", now(), "date_read", "",
                "message_type_group_id", 1, "message_type_group_name", "系统消息", "message_type_id", 1,
                "message_type_name", "通知", "sender_name", "系统"));
    }

    private void inventory(StandInState.User u, int type, String url) {
        u.inventories.add(o("inventory_id", state.nextId++, "cover_url", url, "url", url, "status", 1, "type", type, "date_created", now()));
    }

    private List<JsonObject> inventories(StandInState.User u, int type, int id) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : newestFirst(u.inventories)) if (i(v, "type", 0) == type && (id < 0 || i(v, "inventory_id", 0) == id)) list.add(v);
        return list;
    }

    // ---------------------------------------------------------------- payments (never paid)

    private JsonObject buyVip(StandInState.User u, int priceId) throws Exception {
        JsonObject price = null;
        JsonObject prices = seed.getAsJsonObject("vip_prices");
        for (String ch : new String[]{"alipay", "wechat_pay"}) {
            for (JsonElement e : prices.getAsJsonArray(ch)) if (i(e.getAsJsonObject(), "id", -1) == priceId) price = e.getAsJsonObject();
        }
        if (price == null) throw new Biz(400, "套餐不存在");
        JsonObject pay = seed.getAsJsonObject("pay");
        String orderNo = "SO" + System.currentTimeMillis() + (state.nextId++);
        String amount = String.format(Locale.ROOT, "%.2f", price.get("discount_price").getAsDouble());
        state.orders.put(orderNo, o("order_no", orderNo, "user_id", u.id, "vip_price_id", priceId, "amount", amount, "paid", false, "created", now()));
        String biz = GSON.toJson(o("out_trade_no", orderNo, "total_amount", amount, "subject", s(price, "name"), "product_code", "QUICK_MSECURITY_PAY"));
        // sign_type says RSA2, but the sign appended below is an HMAC-SHA256 of this string under
        // the server's random secret, not the SHA256withRSA signature that Alipay's app-pay order
        // string carries.
        String unsigned = "app_id=" + s(pay, "alipay_app_id") + "&biz_content=" + URLEncoder.encode(biz, "UTF-8")
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + URLEncoder.encode(now(), "UTF-8") + "&version=1.0";
        TreeMap<String, String> wx = new TreeMap<>();
        wx.put("appid", s(pay, "wechat_app_id"));
        wx.put("partnerid", s(pay, "wechat_partner_id"));
        wx.put("prepayid", "wx" + orderNo);
        wx.put("package", "Sign=WXPay");
        wx.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The WeChat Pay fields are joined in key order as WeChat Pay does, but they are signed
        // with HMAC-SHA256 under the server's random secret and with no &key= part appended, where
        // WeChat Pay signs with the merchant's API key.
        StringBuilder sb = new StringBuilder();
        wx.forEach((k, v) -> sb.append(sb.length() == 0 ? "" : "&").append(k).append('=').append(v));
        return o("alipay", o("order_info", unsigned + "&sign=" + URLEncoder.encode(hmac("HmacSHA256", unsigned, true), "UTF-8")),
                "wechat_pay", o("app_id", wx.get("appid"), "partner_id", wx.get("partnerid"), "prepay_id", wx.get("prepayid"),
                        "package", wx.get("package"), "nonce_str", wx.get("noncestr"), "time_stamp", wx.get("timestamp"),
                        "sign", hmac("HmacSHA256", sb.toString(), false).toUpperCase(Locale.ROOT)));
    }

    private String hmac(String alg, String text, boolean base64) throws Exception {
        Mac mac = Mac.getInstance(alg);
        mac.init(new SecretKeySpec(secret, alg));
        byte[] d = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        if (base64) return Base64.getEncoder().encodeToString(d);
        StringBuilder sb = new StringBuilder();
        for (byte x : d) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---------------------------------------------------------------- uploads and files

    private JsonObject policyToken(String fileName) throws Exception {
        String name = fileName.substring(fileName.lastIndexOf('/') + 1);
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        if (!ext.matches("[a-z0-9]{1,5}")) ext = "bin";
        String key = "uploads/" + UUID.randomUUID().toString().replace("-", "") + "." + ext;
        long expire = System.currentTimeMillis() / 1000 + 1800;
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        JsonArray conditions = new JsonArray();
        conditions.add(GSON.toJsonTree(new Object[]{"eq", "$key", key}));
        conditions.add(GSON.toJsonTree(new Object[]{"content-length-range", 0, 209715200}));
        String policy = Base64.getEncoder().encodeToString(GSON.toJson(o("expiration", iso.format(new Date(expire * 1000)),
                "conditions", conditions)).getBytes(StandardCharsets.UTF_8));
        state.uploadKeys.put(key, expire * 1000);
        return o("accessid", ACCESS_ID, "callback", "", "dir", key, "expire", String.valueOf(expire), "host", host + "/oss",
                "policy", policy, "signature", hmac("HmacSHA1", policy, true));
    }

    /** PostObject-style form upload: checks the signed policy and key, stores the file, answers 204. */
    private MockResponse ossUpload(RecordedRequest r) throws Exception {
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String fileType = "";
        String ct = r.getHeader("Content-Type");
        if (ct != null && ct.startsWith("multipart/")) {
            // Parts are taken in any order here, while OSS's PostObject requires the file field to
            // be the last one in the form.
            try (MultipartReader reader = new MultipartReader(ResponseBody.create(r.getBody().clone().readByteArray(), MediaType.parse(ct)))) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String name = partName(part.headers());
                    if ("file".equals(name)) {
                        file = part.body().readByteArray();
                        String t = part.headers().get("Content-Type");
                        fileType = t == null ? "" : t;
                    } else if (name != null) {
                        fields.put(name, part.body().readUtf8());
                    }
                }
            }
        }
        String key = fields.getOrDefault("key", ""), policy = fields.getOrDefault("policy", "");
        String error = null;
        // Unlike OSS, the decoded policy is only searched for the key in quotes: its
        // content-length-range and its own expiration are not enforced, and the expiry comes from
        // uploadKeys instead.
        if (file == null) error = "file is required";
        else if (!ACCESS_ID.equals(fields.get("OSSAccessKeyId")) || !hmac("HmacSHA1", policy, true).equals(fields.get("signature"))) error = "signature mismatch";
        else if (!new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8).contains("\"" + key + "\"")) error = "key not allowed by policy";
        else if (!state.uploadKeys.containsKey(key) || state.uploadKeys.get(key) < System.currentTimeMillis()) error = "policy expired";
        if (error != null) {
            return new MockResponse().setResponseCode(403).setHeader("Content-Type", "application/xml")
                    .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>AccessDenied</Code><Message>" + error + "</Message></Error>");
        }
        // Removing the key makes each policy good for a single upload, while an OSS policy can be
        // used again until it expires.
        state.uploadKeys.remove(key);
        state.files.put(key, new StandInState.StoredFile(file, contentType(key, fileType)));
        return new MockResponse().setResponseCode(204);
    }

    private static String partName(Headers h) {
        String cd = h.get("Content-Disposition");
        if (cd == null) return null;
        for (String p : cd.split(";")) {
            p = p.trim();
            if (p.startsWith("name=")) return p.substring(5).replace("\"", "");
        }
        return null;
    }

    private static String contentType(String key, String given) {
        String k = key.toLowerCase(Locale.ROOT);
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".gif")) return "image/gif";
        if (k.endsWith(".webp")) return "image/webp";
        if (k.endsWith(".mp4")) return "video/mp4";
        if (k.endsWith(".wav")) return "audio/wav";
        return given.isEmpty() || given.contains("*") ? "application/octet-stream" : given;
    }

    private String fileUrl(String key) { return host + "/oss/" + key; }

    private String storeKey(String dir, String ext, byte[] bytes) {
        String key = dir + "/" + UUID.randomUUID().toString().replace("-", "") + "." + ext;
        state.files.put(key, new StandInState.StoredFile(bytes, contentType(key, "")));
        return key;
    }

    private String store(String dir, String ext, byte[] bytes) { return fileUrl(storeKey(dir, ext, bytes)); }

    /** The bytes behind a URL of this server (a stored file or a catalog medium), or null. */
    private byte[] fetch(String url) {
        HttpUrl u = HttpUrl.parse(url);
        if (u == null) return null;
        String path = String.join("/", u.pathSegments());
        if (path.startsWith("oss/")) {
            StandInState.StoredFile f = state.files.get(path.substring(4));
            return f == null ? null : f.bytes;
        }
        return path.startsWith("media/") ? mediaBytes(path) : null;
    }

    private BufferedImage image(String url) {
        BufferedImage img = Media.decode(fetch(url));
        if (img == null) throw new Biz(400, "图片获取失败，请重新上传");
        return img;
    }

    private static byte[] b64(String s) {
        int comma = s.startsWith("data:") ? s.indexOf(',') : -1;
        try {
            return Base64.getMimeDecoder().decode(s.substring(comma + 1));
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    // ---------------------------------------------------------------- checks

    private static boolean face(BufferedImage img) {
        if (img == null || img.getWidth() < 64 || img.getHeight() < 64) return false;
        int l = Media.brightness(img);
        return l >= 30 && l <= 230;
    }

    /** Face check, then the non-VIP free-use quota of an AI camera feature. */
    private BufferedImage faceImage(StandInState.User u, String feature, String b64) {
        BufferedImage img = Media.decode(b64(b64));
        if (!face(img)) throw new Biz(222202, "未检测到人脸，请换一张正脸照片");
        int used = u.freeUses.getOrDefault(feature, 0);
        if (!u.isVip && used >= cfg("ai_camera_free_uses")) throw new Biz(-1, "免费次数已用完，开通会员可无限使用");
        u.freeUses.put(feature, used + 1);
        return img;
    }

    private JsonObject censorText(String text) {
        for (JsonElement w : seed.getAsJsonArray("censor_words")) {
            if (!text.isEmpty() && text.contains(w.getAsString())) {
                return censor(2, "不合规", "内容包含敏感词：" + w.getAsString());
            }
        }
        return censor(1, "合规", "");
    }

    private JsonObject censorImage(String b64) {
        BufferedImage img = Media.decode(b64(b64));
        if (img == null) return censor(4, "审核失败", "图片无法解析");
        int l = Media.brightness(img);
        if (l < 8) return censor(2, "不合规", "图片内容无法识别");
        JsonObject ok = censor(1, "合规", "");
        ok.addProperty("is_public", l >= 200 && l <= 230);
        return ok;
    }

    /**
     * Only conclusion types 1, 2 and 4 come out of this censor; Baidu's content censor also
     * answers 3 for a doubtful result.
     */
    private JsonObject censor(int type, String conclusion, String reason) {
        return o("conclusion", conclusion, "conclusion_type", type, "reason", reason, "log_id", Long.parseLong(logId()), "is_public", false);
    }

    private String logId() { return String.valueOf(System.currentTimeMillis() * 1000 + random.nextInt(1000)); }

    // ---------------------------------------------------------------- jobs

    private StandInState.Job newJob(String kind, StandInState.User u, JsonObject input) {
        StandInState.Job j = new StandInState.Job(UUID.randomUUID().toString().replace("-", ""), kind, u.id, input, state.jobSeq++);
        state.jobs.put(j.id, j);
        return j;
    }

    /** The caller's job named by the path (or request_id); each poll advances it one step. */
    private StandInState.Job pollJob(Call c) {
        StandInState.Job j = state.jobs.get(c.param);
        if (j == null || j.userId != c.user.id) throw new Biz(400, "任务不存在");
        j.polls++;
        if (j.stage() == 2 && j.result == null) finish(j, c.user);
        return j;
    }

    private int pendingCount(StandInState.Job j) {
        if (j.stage() != 0) return 0;
        int n = 0;
        for (StandInState.Job o : state.jobs.values()) if (o.kind.equals(j.kind) && o.seq < j.seq && o.stage() < 2) n++;
        return n;
    }

    /** Computes a job's result from its input when it reaches done. */
    private void finish(StandInState.Job j, StandInState.User u) {
        JsonObject in = j.input;
        switch (j.kind) {
            case "cartoon": {
                BufferedImage img = Media.decode(fetch(s(in, "image_url")));
                int color = styleColor("cartoon_templates", i(in, "template_id", 0), 0x66CCFF);
                j.result = o("result_url", img == null ? "" : store("results", "png", Media.png(Media.tint(Media.posterize(img, 4), color, 0.2))));
                break;
            }
            case "merge_face": {
                byte[] face = fetch(s(in, "image_url"));
                byte[] video = fetch(s(find("video_face_templates", "id", i(in, "template_id", -1)), "video_url"));
                j.result = o("result_url", face == null || video == null ? "" : store("results", "mp4", Media.withFreeBox(video, face)));
                break;
            }
            case "anime_video": {
                byte[] video = fetch(s(in, "video_url"));
                j.result = o("result_url", video == null ? "" : store("results", "mp4",
                        Media.withFreeBox(video, ("anime-style:" + video.length).getBytes(StandardCharsets.UTF_8))));
                break;
            }
            case "paint": {
                int w = i(in, "width", 512), h = i(in, "height", 512);
                BufferedImage img = s(in, "init_image").isEmpty() ? Media.fromText(s(in, "prompt") + "|" + s(in, "model_name"), w, h)
                        : Media.tint(Media.scale(Media.decode(b64(s(in, "init_image"))), w, h), Media.colorOf(s(in, "model_name") + s(in, "prompt")), 0.3);
                byte[] png = Media.png(img);
                String url = store("results", "png", png);
                inventory(u, 2, url);
                j.result = o("image", Base64.getEncoder().encodeToString(png), "inventory_id", i(u.inventories.get(u.inventories.size() - 1), "inventory_id", 0));
                break;
            }
            default: { // portray trainings and generations
                String theme = s(in, "theme_name");
                StandInState.Model m = u.model;
                JsonArray urls = new JsonArray();
                if (j.kind.equals("reset") || j.kind.contains("train")) {
                    m.status = 3;
                    m.ready = true;
                    m.gender = b(in, "gender");
                    m.generatedTime = now();
                    m.usrModelId = "model_" + j.id.substring(0, 8);
                    m.trainingJobId = "";
                    m.variants.clear();
                    for (String url : portrayImages(u, "数字分身", 4)) m.variants.add(url);
                    m.digitalselfImg = m.variants.get(0);
                    m.chosenImg = "";
                }
                if (j.kind.equals("reset")) m.variants.forEach(urls::add);
                else {
                    for (String url : portrayImages(u, theme, 4)) urls.add(url);
                    history(u, theme, urls);
                }
                if (m.notifyOpened) message(u, "制作完成", j.kind.contains("train") || j.kind.equals("reset") ? "您的数字分身已训练完成，快去看看吧。" : "您的写真“" + theme + "”已生成，快去看看吧。");
                j.result = o("result", urls);
            }
        }
    }

    private JsonObject asyncJob(StandInState.Job j) { return o("request_id", j.id, "message", "任务已提交"); }

    private JsonObject asyncResult(StandInState.Job j) {
        String status = j.stage() == 0 ? "QUEUING" : j.stage() == 1 ? "PROCESS_RUNNING" : s(j.result, "result_url").isEmpty() ? "PROCESS_FAILED" : "PROCESS_SUCCESS";
        return o("job_id", j.id, "result_url", j.result == null ? "" : s(j.result, "result_url"), "status", status);
    }

    // ---------------------------------------------------------------- portray

    private boolean trialOpened() { return seed.getAsJsonObject("config").get("portray_trial_opened").getAsBoolean(); }

    private String randomTheme() {
        List<JsonObject> t = seedList("photo_templates");
        return s(t.get(random.nextInt(t.size())), "main");
    }

    private JsonObject train(StandInState.User u, String kind, int source, JsonObject body, String theme) {
        StandInState.Model m = u.model;
        if (!u.isVip) throw new Biz(-1, "开通会员后可制作专属数字分身");
        if (m.status == 1) throw new Biz(-20001, "数字分身正在训练中", trainingJson(state.jobs.get(m.trainingJobId)));
        if (m.images.size() < cfg("min_portray_images")) throw new Biz(400, "请至少上传" + cfg("min_portray_images") + "张照片");
        StandInState.Job j = newJob(kind, u, o("gender", b(body, "gender"), "theme_name", theme));
        j.source = source;
        m.status = 1;
        m.trainingJobId = j.id;
        m.trainingSource = source;
        return trainingJson(j);
    }

    private JsonObject generate(StandInState.User u, JsonObject body) {
        StandInState.Model m = u.model;
        if (m.status == 1) throw new Biz(-20001, "数字分身正在训练中", trainingJson(state.jobs.get(m.trainingJobId)));
        if (m.status == 0) throw new Biz(-2, "请先制作您的数字分身");
        if (!u.isVip) {
            if (!trialOpened() || u.trialCount <= 0) throw new Biz(-1, "免费次数已用完，开通会员后可继续制作");
            u.trialCount--;
        }
        String theme = s(body, "theme_name").isEmpty() ? s(body, "template_name") : s(body, "theme_name");
        return trainingJson(newJob("generate", u, o("gender", b(body, "gender"), "theme_name", theme)));
    }

    private JsonObject trainingJson(StandInState.Job j) {
        StandInState.User u = state.users.get(j.userId);
        String status = j.stage() == 0 ? "pending" : j.stage() == 1 ? "processing" : "done";
        return o("index", j.stage() == 2 ? 3 : 0, "pending_count", pendingCount(j), "payload", j.input, "request_id", j.id,
                "status", status, "type", j.kind, "result", j.result == null ? new JsonArray() : j.result.get("result"),
                "digital_request_id", u == null ? "" : u.model.trainingJobId, "digital_notify_opened", u != null && u.model.notifyOpened,
                "digital_request_source", j.source);
    }

    /** Photos "shot" for a theme: the user's uploaded photos, tinted by the theme and varied. */
    private List<String> portrayImages(StandInState.User u, String theme, int count) {
        List<String> keys = new ArrayList<>(u.model.images.values());
        if (keys.isEmpty() && !u.model.firstImage.isEmpty()) keys.add(u.model.firstImage);
        List<String> urls = new ArrayList<>();
        for (int k = 0; k < count; k++) {
            BufferedImage src = keys.isEmpty() ? null : Media.decode(state.files.get(keys.get(k % keys.size())).bytes);
            BufferedImage img = src == null ? Media.fromText(theme + k, 360, 480) : Media.tint(src, Media.colorOf(theme + k), 0.25);
            urls.add(store("results", "png", Media.png(k % 2 == 1 ? Media.mirror(img) : img)));
        }
        return urls;
    }

    private void history(StandInState.User u, String theme, JsonArray urls) {
        JsonObject h = u.histories.remove(theme);
        JsonArray images = new JsonArray(), names = new JsonArray();
        urls.forEach(images::add);
        if (h != null) h.getAsJsonArray("images").forEach(images::add);
        images.forEach(e -> { String s = e.getAsString(); names.add(s.substring(s.lastIndexOf('/') + 1)); });
        u.histories.put(theme, o("theme", theme, "latest_time", now(), "images", images, "file_name", names));
    }

    private static JsonObject uploadResult(boolean ok, String error, JsonArray names) {
        return o("result", ok, "error_messages", error, "images_name", names, "exist_images", new JsonArray());
    }

    private static JsonArray names(String... n) {
        JsonArray a = new JsonArray();
        for (String x : n) a.add(x);
        return a;
    }

    // ---------------------------------------------------------------- painting

    private JsonObject paint(StandInState.User u, JsonObject body, String type) {
        String prompt = s(body, "prompt").trim();
        if (type.equals("txt2img") && prompt.isEmpty()) throw new Biz(400, "请输入画面描述");
        if (prompt.length() > 200) throw new Biz(400, "描述不能超过200字");
        boolean known = false;
        for (JsonElement st : seed.getAsJsonObject("paint_styles").getAsJsonArray(type.equals("txt2img") ? "1" : "2")) {
            known |= s(st.getAsJsonObject(), "style_name").equals(s(body, "model_name"));
        }
        if (!known) throw new Biz(400, "请选择绘画风格");
        int shape = i(body, "img_shape", 1);
        int w = shape == 3 ? 768 : 512, h = shape == 2 ? 768 : 512;
        JsonObject in = o("cfg_scale", 7, "enable_hr", false, "height", h, "model_name", s(body, "model_name"), "n_iter", 1,
                "prompt", prompt, "restore_faces", b(body, "restore_faces"), "steps", 20, "width", w);
        if (type.equals("img2img")) {
            JsonArray init = body.has("init_images") && body.get("init_images").isJsonArray() ? body.getAsJsonArray("init_images") : new JsonArray();
            if (init.size() == 0 || Media.decode(b64(init.get(0).getAsString())) == null) throw new Biz(400, "图片无法识别，请重新选择");
            StandInState.Job j = newJob("paint", u, in.deepCopy());
            j.input.addProperty("init_image", init.get(0).getAsString());
            return o("httpstatus", 200, "payload", in, "request_id", j.id, "status", "pending", "type", type);
        }
        return o("httpstatus", 200, "payload", in, "request_id", newJob("paint", u, in.deepCopy()).id, "status", "pending", "type", type);
    }

    private JsonObject paintingProgress(StandInState.Job j) {
        if (!j.kind.equals("paint")) throw new Biz(400, "任务不存在");
        int stage = j.stage();
        JsonObject payload = j.input.deepCopy();
        payload.remove("init_image");
        JsonArray current = new JsonArray();
        if (stage == 2) current.add(s(j.result, "image"));
        JsonObject result = o("current_image", current, "eta_relative", stage == 0 ? 10.0f : stage == 1 ? 5.0f : 0f,
                "progress", stage == 0 ? 0f : stage == 1 ? 0.5f : 1f, "state", o("job_count", pendingCount(j) + 1), "textinfo", "");
        return o("httpstatus", 200, "inventory_id", stage == 2 ? i(j.result, "inventory_id", 0) : 0, "payload", payload,
                "request_id", j.id, "result", result, "status", stage == 0 ? "pending" : stage == 1 ? "processing" : "done",
                "type", s(j.input, "init_image").isEmpty() ? "txt2img" : "img2img");
    }

    // ---------------------------------------------------------------- CRBT, digital humans

    private Object makeCrbt(Call c) throws IOException {
        String ct = c.req.getHeader("Content-Type");
        byte[] file = null;
        String title = "", name = "video.mp4";
        if (ct != null && ct.startsWith("multipart/")) {
            try (MultipartReader reader = new MultipartReader(ResponseBody.create(c.bytes, MediaType.parse(ct)))) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String n = partName(part.headers());
                    if ("file".equals(n)) {
                        file = part.body().readByteArray();
                        String cd = part.headers().get("Content-Disposition");
                        if (cd != null && cd.contains("filename=")) name = cd.substring(cd.indexOf("filename=") + 9).replace("\"", "");
                    } else if ("title".equals(n)) {
                        title = part.body().readUtf8().trim();
                        if (title.startsWith("\"")) title = JsonParser.parseString(title).getAsString(); // Gson-converted @Part String
                    }
                }
            }
        }
        if (file == null || file.length == 0) throw new Biz(400, "请选择视频");
        if (title.isEmpty()) throw new Biz(400, "请输入彩铃名称");
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "mp4";
        store("crbt", ext.matches("[a-z0-9]{1,5}") ? ext : "mp4", file);
        String url = store("results", "png", Media.png(Media.fromText(title, 360, 640))); // the work's picture: the app saves and shares url as an image
        c.user.inventories.add(o("inventory_id", state.nextId++, "cover_url", url,
                "url", url, "status", 0, "type", 3, "date_created", now()));
        return new JsonObject();
    }

    private JsonObject videoJson(JsonObject v) {
        JsonObject x = v.deepCopy();
        JsonArray styles = new JsonArray();
        for (JsonElement id : v.getAsJsonArray("video_style_list")) {
            for (JsonObject st : seedList("crbt_styles")) if (i(st, "video_style_id", -1) == id.getAsInt()) styles.add(st);
        }
        x.add("video_style_list", styles);
        return x;
    }

    private static JsonObject avatar(JsonObject h) {
        return fill(h.deepCopy(), "animojiListString appId appKey backgroundImageUrl badgeStyleString baseArMd5 baseArUrl cameraListString "
                        + "characterId clothingStyleString configMode configSchema description emotionListString facialListString figureAlias "
                        + "figureName frontImageUrl hairStyleString label makeupListString maskImageUrl md5 name resourceUrl sceneListString "
                        + "shoeStyleString style thumbnailImageUrl ttsListString type cover_url", "apiVersion id version",
                "supportCallback supportRtcDatachannel visibleForLive visibleForSce",
                "animojiList badgeStyleList cameraList clothingStyleList emotionList facialList hairStyleList makeupList sceneList shoeStyleList ttsList");
    }

    // ---------------------------------------------------------------- chat websocket

    /** The AI chat stream: one prompt in, an answer in several text frames, then "<rdfast stop>". */
    private static final class ChatSocket extends WebSocketListener {
        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(code, null);
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            String prompt = "", theme = "";
            JsonArray history = new JsonArray();
            try {
                JsonObject m = JsonParser.parseString(text).getAsJsonObject();
                prompt = s(m, "prompt");
                theme = s(m, "theme");
                if (m.has("history") && m.get("history").isJsonArray()) history = m.getAsJsonArray("history");
            } catch (RuntimeException e) {
                ws.send("抱歉，没有读懂这条消息。");
                ws.send(STOP);
                return;
            }
            for (String frame : answer(prompt, theme, history)) ws.send(frame);
            ws.send(STOP);
        }

        static List<String> answer(String prompt, String theme, JsonArray history) {
            StringBuilder a = new StringBuilder();
            if (!theme.isEmpty()) a.append("【").append(theme).append("】");
            a.append("你问的是“").append(prompt).append("”。");
            if (history.size() > 0) {
                JsonElement last = history.get(history.size() - 1);
                String lastQ = last.isJsonArray() && last.getAsJsonArray().size() > 0 ? last.getAsJsonArray().get(0).getAsString() : "";
                a.append("这是我们聊的第").append(history.size() + 1).append("个问题，接着上一个问题“").append(lastQ).append("”来说，");
            }
            int n = prompt.codePointCount(0, prompt.length());
            a.append("这个问题共").append(n).append("个字，我分三步回答：第一，弄清“").append(prompt).append("”的要点；")
                    .append("第二，结合").append(theme.isEmpty() ? "实际情况" : theme).append("找出可行的做法；第三，一步一步去试，遇到问题随时再问我。");
            List<String> frames = new ArrayList<>();
            int[] cps = a.toString().codePoints().toArray();
            for (int k = 0; k < cps.length; k += 8) frames.add(new String(cps, k, Math.min(8, cps.length - k)));
            return frames;
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    private int cfg(String key) { return seed.getAsJsonObject("config").get(key).getAsInt(); }

    private List<JsonObject> seedList(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject find(String list, String idField, int id) {
        for (JsonObject e : seedList(list)) if (i(e, idField, Integer.MIN_VALUE) == id) return e;
        throw new Biz(400, "内容不存在");
    }

    private int styleColor(String list, int id, int def) {
        for (JsonObject e : seedList(list)) if (i(e, "id", -1) == id) return Media.colorOf(s(e, "style") + s(e, "name"));
        return def;
    }

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> r = new ArrayList<>(list);
        java.util.Collections.reverse(r);
        return r;
    }

    /** BaseList page by page_index (from 1) and page_size, with both last_page spellings. */
    private static JsonObject page(List<JsonObject> all, Call c, int defSize) {
        int index = Math.max(1, c.qi("page_index", 1)), size = Math.max(1, c.qi("page_size", defSize));
        JsonArray list = new JsonArray();
        long from = (long) (index - 1) * size;
        for (long k = from; k < Math.min(all.size(), from + size); k++) list.add(all.get((int) k));
        boolean last = from + size >= all.size();
        return o("list", list, "last_page", last, "isLast_page", last, "total_count", all.size(), "page_index", index, "page_size", size);
    }

    private static JsonObject fill(JsonObject o, String strings, String ints, String bools, String arrays) {
        for (String k : strings.split(" ")) if (!k.isEmpty() && !o.has(k)) o.addProperty(k, "");
        for (String k : ints.split(" ")) if (!k.isEmpty() && !o.has(k)) o.addProperty(k, 0);
        for (String k : bools.split(" ")) if (!k.isEmpty() && !o.has(k)) o.addProperty(k, false);
        for (String k : arrays.split(" ")) if (!k.isEmpty() && !o.has(k)) o.add(k, new JsonArray());
        return o;
    }

    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], toJson(kv[k + 1]));
        return o;
    }

    private static JsonElement toJson(Object v) {
        return v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    private static JsonObject parseObject(byte[] bytes) {
        try {
            JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int i(JsonObject o, String k, int def) {
        try {
            JsonElement e = o.get(k);
            return e == null || e.isJsonNull() ? def : e.getAsJsonPrimitive().isNumber() ? e.getAsInt() : Integer.parseInt(e.getAsString().trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static boolean b(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    private static int parseInt(String s, int def) {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { return def; }
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()); }
}
