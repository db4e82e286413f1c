package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

/**
 * A stand-in for the app's REST server, which can't be had here: a small HTTP server on 127.0.0.1
 * that answers every call the app makes, from the JSON files in stubs/server-data (users, topics,
 * instructors, courses with chapters, subtitles and attached files, series). It checks passwords,
 * issues and refreshes tokens, keeps two-factor requests pending until {@code POST
 * /stand-in/auth_requests/{id}/accept} or {@code /reject} (the call a test or a person makes),
 * filters and pages searches, stores progress and course sessions per user, deletes accounts, and
 * serves attached files, subtitles, placeholder images and the video host's preplay answer. It
 * plays no video and checks no request signature. Errors come as {"message"} (401, 403, 422) or
 * {"error"} (400, 404), the shapes the app reads. State lives in memory only.
 *
 * Alone: {@code main [port]} (or -Dstandin.port, default 8080); the app reaches it through the learning.server setting (app.Environment).
 */
public final class StandInServer implements AutoCloseable {
    static final int EXPIRES_IN = 7 * 24 * 3600;
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final String baseUrl;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> topics = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> instructors = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> courses = new LinkedHashMap<>();
    private final Map<String, JsonObject> series = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private final Map<String, AuthRequest> authRequests = new HashMap<>();
    private final Map<String, Learner> learners = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private long clock;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 8080);
        StandInServer server = new StandInServer(port);
        System.out.println("Stand-in REST server on " + server.baseUrl()
                + "; start the app with -Dlearning.server=" + server.baseUrl());
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public StandInServer(int port) throws IOException {
        for (JsonElement u : load("users.json")) users.put(str(u, "email"), u.getAsJsonObject());
        for (JsonElement t : load("topics.json")) topics.put(t.getAsJsonObject().get("id").getAsInt(), t.getAsJsonObject());
        for (JsonElement i : load("instructors.json")) instructors.put(i.getAsJsonObject().get("id").getAsInt(), i.getAsJsonObject());
        for (JsonElement c : load("courses.json")) courses.put(c.getAsJsonObject().get("id").getAsInt(), c.getAsJsonObject());
        for (JsonElement s : load("series.json")) series.put(str(s, "hash_id"), s.getAsJsonObject());
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrl;
    }

    @Override
    public void close() {
        http.stop(0);
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        route("GET", "/api/v2/auth/timestamp.json", r -> ok(obj("timestamp", Instant.now().getEpochSecond())));
        route("POST", "/auth/login", this::login);
        route("POST", "/auth/login_authorized", r -> sessionForRequest(r.str("auth_request_hash_id"), "login"));
        route("POST", "/auth/refresh_token", this::refresh);
        route("POST", "/api/v2/google_auth/sessions.json", r -> externalSignIn(r.str("user_identity")));
        route("POST", "/auth/facebook", r -> externalSignIn(r.str("email")));
        route("POST", "/auth/resend_confirmation", r -> r.str("email").isEmpty()
                ? error(400, "email is missing") : ok(new JsonObject()));
        route("GET", "/api/v2/two_factor_auth/auth_requests/([^/]+)/state.json", r -> {
            AuthRequest request = authRequests.get(r.group(1));
            return request == null ? error(404, "Auth request not found") : ok(request.toJson());
        });
        route("POST", "/stand-in/auth_requests/([^/]+)/(accept|reject)", r -> {
            AuthRequest request = authRequests.get(r.group(1));
            if (request == null) return error(404, "Auth request not found");
            if (!request.state.equals("pending")) return error(422, "Auth request already " + request.state);
            request.state = r.group(2).equals("accept") ? "accepted" : "rejected";
            request.resolvedAt = Instant.now().toString();
            return ok(request.toJson());
        });
        route("GET", "/artists/me", r -> r.user == null ? unauthorized() : ok(profile(r.user)));
        route("GET", "/api/v2/auth/user_data.json", r -> r.user == null ? unauthorized() : ok(account(r.user)));
        route("DELETE", "/accounts", this::deleteAccount);
        route("DELETE", "/accounts/destroy_authorized", this::destroyAuthorized);

        route("GET", "/api/v2/learning/topics.json", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject t : topics.values()) {
                int id = t.get("id").getAsInt();
                boolean used = courses.values().stream().anyMatch(c -> ids(c, "topic_ids").contains(id));
                if (used || !r.str("only_with_courses").equals("true")) list.add(topic(t));
            }
            return page(r, list);
        });
        route("GET", "/api/v2/learning/topics/([^/]+)/courses.json", r -> {
            JsonObject t = topics.values().stream().filter(x -> str(x, "slug").equals(r.group(1))).findFirst().orElse(null);
            if (t == null) return error(404, "Topic not found");
            int id = t.get("id").getAsInt();
            return page(r, courses.values().stream().filter(c -> ids(c, "topic_ids").contains(id))
                    .map(c -> course(c, r.user)).collect(Collectors.toList()));
        });
        route("POST", "/api/v2/learning/courses/search.json", this::searchCourses);
        route("POST", "/api/v2/learning/courses/([^/]+)/autoplay.json", r -> {
            JsonObject c = courses.values().stream().filter(x -> str(x, "hash_id").equals(r.group(1))).findFirst().orElse(null);
            return c == null ? error(404, "Course not found") : ok(course(c, r.user));
        });
        route("POST", "/api/v2/learning/series/search.json", r -> page(r, series.values().stream()
                .sorted(Comparator.comparing((JsonObject s) -> str(s, "published_at")).reversed())
                .map(s -> series(s, r.user)).collect(Collectors.toList())));
        route("GET", "/api/v2/learning/series/([^/]+).json", r -> series.containsKey(r.group(1))
                ? ok(series(series.get(r.group(1)), r.user)) : error(404, "Series not found"));
        route("GET", "/api/v2/learning/instructors/([^/]+).json", r -> instructors.values().stream()
                .filter(i -> str(i, "slug").equals(r.group(1))).findFirst()
                .map(i -> ok(instructor(i))).orElse(error(404, "Instructor not found")));
        route("GET", "/api/v2/learning/attached_files/(\\d+)/download.json", r -> {
            JsonObject file = attachedFile(Integer.parseInt(r.group(1)));
            return file == null ? error(404, "File not found") : ok(obj("url", baseUrl + "/files/" + str(file, "file_name")));
        });
        route("POST", "/api/v2/learning/chapters/(\\d+)/preplay.json", r -> {
            JsonObject chapter = chapter(Integer.parseInt(r.group(1)));
            if (chapter == null) return error(404, "Chapter not found");
            if (!r.str("verizon_asset_id").equals(str(chapter, "asset"))) return error(422, "Asset does not match the chapter");
            JsonObject pre = new JsonObject();
            pre.addProperty("v", 2); pre.addProperty("tc", 1); pre.addProperty("ct", "a");
            pre.addProperty("rays", "abcdef"); pre.addProperty("singlevideolicense", "1");
            pre.addProperty("exp", Instant.now().getEpochSecond() + 3600); pre.addProperty("rn", 1);
            pre.addProperty("cid", str(chapter, "asset")); pre.addProperty("drm_policy_name", "none");
            pre.addProperty("rmt", r.str("rmt")); pre.addProperty("manifest", r.str("manifest"));
            pre.addProperty("sig", Integer.toHexString((str(chapter, "asset") + r.str("rmt")).hashCode()));
            return ok(pre);
        });
        route("GET", "/preplay/([^/]+).json", r -> {
            JsonObject drm = obj("required", false);
            drm.addProperty("widevineLicenseURL", "");
            drm.addProperty("playreadyLicenseURL", "");
            JsonObject ads = new JsonObject();
            ads.add("breaks", new JsonArray()); ads.add("breakOffsets", new JsonArray()); ads.add("placeholderOffsets", new JsonArray());
            JsonObject conf = obj("playURL", baseUrl + "/videos/" + r.group(1) + "." + r.str("manifest"));
            conf.addProperty("sid", Integer.toHexString(r.group(1).hashCode()));
            conf.addProperty("prefix", baseUrl + "/videos");
            conf.add("drm", drm);
            conf.add("ads", ads);
            conf.add("videoView", new JsonArray());
            return ok(conf);
        });
        route("POST", "/api/v2/learning/chapters/(\\d+)/progress.json", r -> {
            if (r.user == null) return unauthorized();
            JsonObject chapter = chapter(Integer.parseInt(r.group(1)));
            if (chapter == null) return error(404, "Chapter not found");
            Learner learner = learner(r.user);
            learner.playback.put(chapter.get("id").getAsInt(), (int) Double.parseDouble(r.str("playback_time", "0")));
            learner.touch(courseOf(chapter.get("id").getAsInt()), chapter.get("id").getAsInt(), ++clock);
            return ok(new JsonObject());
        });
        route("POST", "/api/v2/learning/user/course_sessions/track.json", r -> {
            if (r.user == null) return unauthorized();
            int courseId = (int) Double.parseDouble(r.str("course_id", "0"));
            int chapterId = (int) Double.parseDouble(r.str("chapter_id", "0"));
            if (!courses.containsKey(courseId) || courseOf(chapterId) != courseId) return error(422, "Unknown course or chapter");
            Learner learner = learner(r.user);
            learner.watched.merge(courseId, (long) Double.parseDouble(r.str("watch_time", "0")), Long::sum);
            learner.touch(courseId, chapterId, ++clock);
            return ok(new JsonObject());
        });
        route("GET", "/api/v2/learning/user/continue_watching_list.json", r -> {
            if (r.user == null) return unauthorized();
            Learner learner = learner(r.user);
            return page(r, learner.touched.entrySet().stream()
                    .sorted(Map.Entry.<Integer, Long>comparingByValue().reversed())
                    .map(e -> course(courses.get(e.getKey()), r.user)).collect(Collectors.toList()));
        });
        route("DELETE", "/api/v2/learning/user/continue_watching_list/remove.json", r -> {
            if (r.user == null) return unauthorized();
            int courseId = (int) Double.parseDouble(r.str("course_id", "0"));
            return learner(r.user).touched.remove(courseId) == null
                    ? error(404, "Course is not in the list") : ok(new JsonObject());
        });
        route("GET", "/files/([^/]+)", r -> {
            byte[] bytes = resource("files/" + r.group(1));
            return bytes == null ? error(404, "File not found") : new Reply(200, "text/plain; charset=utf-8", bytes);
        });
        route("GET", "/subtitles/(\\d+)\\.(vtt|srt)", r -> {
            for (JsonObject c : courses.values())
                for (JsonElement ch : c.getAsJsonArray("chapters"))
                    for (JsonElement s : ch.getAsJsonObject().getAsJsonArray("subtitles"))
                        if (s.getAsJsonObject().get("id").getAsInt() == Integer.parseInt(r.group(1)))
                            return r.group(2).equals("srt")
                                    ? new Reply(200, "application/x-subrip", ("1\n00:00:00,000 --> 00:00:05,000\n"
                                    + str(ch, "title") + "\n").getBytes(StandardCharsets.UTF_8))
                                    : new Reply(200, "text/vtt", ("WEBVTT\n\n00:00.000 --> 00:05.000\n"
                                    + str(ch, "title") + "\n").getBytes(StandardCharsets.UTF_8));
            return error(404, "Subtitle not found");
        });
        route("GET", "/images/([^/]+)\\.png", r -> new Reply(200, "image/png", png(r.group(1))));
        // Facebook's Graph "me" answer (the id is the user's own) for a user's Facebook access token, which tests ask in the Graph host's place
        route("GET", "/facebook/me", r -> {
            JsonObject user = users.values().stream().filter(u -> u.has("facebook_token")
                    && str(u, "facebook_token").equals(r.str("access_token"))).findFirst().orElse(null);
            if (user == null) return new Reply(400, "application/json", ("{\"error\": {\"message\": \"Invalid OAuth access token.\","
                    + " \"type\": \"OAuthException\", \"code\": 190}}").getBytes(StandardCharsets.UTF_8)); // the Graph's own error
            // The Graph API answers with only the fields named in its fields parameter, and with
            // id and name when none are named; this route ignores that parameter and always gives
            // these four fields, with no name.
            JsonObject me = obj("id", str(user, "id"));
            me.addProperty("email", str(user, "email"));
            me.addProperty("first_name", str(user, "first_name"));
            me.addProperty("last_name", str(user, "last_name"));
            return ok(me);
        });
    }

    private Reply login(Request r) {
        String name = r.str("username");
        if (name.isEmpty() || r.str("password").isEmpty()) return error(400, "username and password are required");
        JsonObject user = users.values().stream()
                .filter(u -> str(u, "email").equalsIgnoreCase(name) || str(u, "username").equalsIgnoreCase(name))
                .findFirst().orElse(null);
        if (user == null || !str(user, "password").equals(r.str("password"))) {
            return error(401, "Invalid email or password.");
        }
        if (user.has("confirmed") && !user.get("confirmed").getAsBoolean()) {
            return error(422, "Please confirm your e-mail address first.");
        }
        if (user.get("two_factor").getAsBoolean()) {
            return ok(pendingRequest(user, "login"));
        }
        return ok(session(user));
    }

    private Reply refresh(Request r) {
        if (!r.str("grant_type").equals("refresh_token")) return error(400, "unsupported grant_type");
        Token old = refreshTokens.remove(r.str("refresh_token"));
        if (old == null || !users.containsKey(old.email)) return error(401, "Invalid refresh token.");
        accessTokens.remove(old.access);
        return ok(session(users.get(old.email)));
    }

    private Reply externalSignIn(String email) {
        JsonObject user = users.get(email);
        return user == null ? error(401, "No account for this sign-in.") : ok(session(user));
    }

    private Reply sessionForRequest(String hashId, String purpose) {
        AuthRequest request = authRequests.values().stream().filter(a -> a.hashId.equals(hashId)).findFirst().orElse(null);
        if (request == null || !request.purpose.equals(purpose)) return error(404, "Auth request not found");
        if (!request.state.equals("accepted") || request.used) return error(403, "The sign-in request is " + (request.used ? "used" : request.state) + ".");
        request.used = true;
        return ok(session(users.get(request.email)));
    }

    private Reply deleteAccount(Request r) {
        if (r.user == null) return unauthorized();
        if (!str(r.user, "password").equals(r.str("password"))) return error(422, "The password is wrong.");
        if (r.user.get("two_factor").getAsBoolean()) return ok(pendingRequest(r.user, "delete"));
        delete(r.user);
        return ok(obj("code", "account_deleted"));
    }

    private Reply destroyAuthorized(Request r) {
        if (r.user == null) return unauthorized();
        if (!str(r.user, "password").equals(r.str("password"))) return error(422, "The password is wrong.");
        String hashId = r.str("auth_request_hash_id");
        AuthRequest request = authRequests.values().stream().filter(a -> a.hashId.equals(hashId)).findFirst().orElse(null);
        if (request == null || !request.purpose.equals("delete") || !request.email.equals(str(r.user, "email"))) {
            return error(404, "Auth request not found");
        }
        if (!request.state.equals("accepted")) return error(403, "The request is " + request.state + ".");
        delete(r.user);
        return ok(obj("code", "account_deleted"));
    }

    private Reply searchCourses(Request r) {
        String q = r.str("q").toLowerCase();
        List<String> levels = r.list("levels").stream().filter(l -> !l.isEmpty()).collect(Collectors.toList());
        List<List<String>> topicFilters = List.of(r.list("software_ids"), r.list("category_ids"), r.list("branch_ids"));
        List<JsonElement> found = new ArrayList<>();
        List<JsonObject> sorted = new ArrayList<>(courses.values());
        if (r.str("sort").equals("trending")) sorted.sort(Comparator.comparing((JsonObject c) -> c.get("learners_count").getAsInt()).reversed());
        else sorted.sort(Comparator.comparing((JsonObject c) -> str(c, "published_at")).reversed());
        for (JsonObject c : sorted) {
            List<String> topicIds = ids(c, "topic_ids").stream().map(String::valueOf).collect(Collectors.toList());
            boolean inSeries = seriesOf(c.get("id").getAsInt()) != null;
            if (!q.isEmpty() && !(str(c, "title") + " " + str(c, "description")).toLowerCase().contains(q)) continue;
            if (!levels.isEmpty() && !levels.contains(str(c, "level"))) continue;
            if (topicFilters.stream().anyMatch(f -> !f.isEmpty() && f.stream().noneMatch(topicIds::contains))) continue;
            if (!r.str("featured").isEmpty() && Boolean.parseBoolean(r.str("featured")) != c.get("featured").getAsBoolean()) continue;
            if (!r.str("in_series").isEmpty() && Boolean.parseBoolean(r.str("in_series")) != inSeries) continue;
            if (!r.str("instructor_id").isEmpty() && !ids(c, "instructor_ids").contains((int) Double.parseDouble(r.str("instructor_id")))) continue;
            found.add(course(c, r.user));
        }
        return page(r, found);
    }

    // ---------------------------------------------------------------- sessions and requests

    private JsonObject session(JsonObject user) {
        Token token = new Token(str(user, "email"), UUID.randomUUID().toString().replace("-", ""),
                UUID.randomUUID().toString().replace("-", ""), Instant.now().plusSeconds(EXPIRES_IN));
        accessTokens.put(token.access, token);
        refreshTokens.put(token.refresh, token);
        JsonObject s = obj("access_token", token.access);
        s.addProperty("token_type", "bearer");
        s.addProperty("refresh_token", token.refresh);
        s.addProperty("expires_in", EXPIRES_IN);
        s.addProperty("expiration", token.expires.toString());
        s.addProperty("code", "authorized");
        s.add("user", profile(user));
        return s;
    }

    private JsonObject pendingRequest(JsonObject user, String purpose) {
        AuthRequest request = new AuthRequest(str(user, "email"), purpose);
        authRequests.put(request.id, request);
        JsonObject reply = obj("code", "two_factor_auth_required");
        reply.addProperty("auth_request_id", request.id);
        return reply;
    }

    private void delete(JsonObject user) {
        String email = str(user, "email");
        users.remove(email);
        learners.remove(email);
        accessTokens.values().removeIf(t -> t.email.equals(email));
        refreshTokens.values().removeIf(t -> t.email.equals(email));
    }

    private final class AuthRequest {
        final String id = UUID.randomUUID().toString();
        final String hashId = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        final String createdAt = Instant.now().toString();
        final String email;
        final String purpose;
        String state = "pending";
        String resolvedAt = "";
        boolean used;

        AuthRequest(String email, String purpose) {
            this.email = email;
            this.purpose = purpose;
        }

        JsonObject toJson() {
            JsonObject user = users.containsKey(email) ? users.get(email) : new JsonObject();
            JsonObject lite = obj("full_name", str(user, "first_name") + " " + str(user, "last_name"));
            lite.addProperty("large_avatar_url", image(str(user, "username")));
            lite.addProperty("medium_avatar_url", image(str(user, "username")));
            lite.addProperty("headline", str(user, "headline"));
            JsonObject json = obj("state", state);
            json.addProperty("hash_id", hashId);
            json.addProperty("created_at", createdAt);
            json.addProperty("resolved_at", resolvedAt);
            json.add("user", lite);
            return json;
        }
    }

    private static final class Token {
        final String email, access, refresh;
        final Instant expires;

        Token(String email, String access, String refresh, Instant expires) {
            this.email = email;
            this.access = access;
            this.refresh = refresh;
            this.expires = expires;
        }
    }

    /** One user's progress: playback per chapter, watch time per course, and the continue-watching order. */
    private static final class Learner {
        final Map<Integer, Integer> playback = new HashMap<>();
        final Map<Integer, Long> watched = new HashMap<>();
        final Map<Integer, Integer> lastChapter = new HashMap<>();
        final Map<Integer, Long> touched = new HashMap<>();

        void touch(int courseId, int chapterId, long when) {
            lastChapter.put(courseId, chapterId);
            touched.put(courseId, when);
        }
    }

    private Learner learner(JsonObject user) {
        return learners.computeIfAbsent(str(user, "email"), e -> new Learner());
    }

    // ---------------------------------------------------------------- JSON the app reads

    private JsonObject profile(JsonObject u) {
        JsonObject p = obj("id", u.get("id").getAsInt());
        p.addProperty("username", str(u, "username"));
        p.addProperty("email", str(u, "email"));
        p.addProperty("full_name", str(u, "first_name") + " " + str(u, "last_name"));
        p.addProperty("headline", str(u, "headline"));
        p.addProperty("large_avatar_url", image(str(u, "username")));
        p.addProperty("medium_avatar_url", image(str(u, "username")));
        p.addProperty("pro_member", u.get("pro_member").getAsBoolean());
        p.addProperty("permalink", baseUrl + "/" + str(u, "username"));
        return p;
    }

    private JsonObject account(JsonObject u) {
        JsonObject a = profile(u);
        a.addProperty("first_name", str(u, "first_name"));
        a.addProperty("last_name", str(u, "last_name"));
        a.add("roles", u.get("roles"));
        a.add("roles_flow", new JsonObject());
        a.add("permissions", new JsonArray());
        a.addProperty("accepted_tos", true);
        a.addProperty("use_centimeters", false);
        a.addProperty("locale", str(u, "locale"));
        a.add("beta_access", new JsonArray());
        a.addProperty("subdomain", str(u, "username"));
        return a;
    }

    private JsonObject topic(JsonObject t) {
        JsonObject json = t.deepCopy();
        json.addProperty("icon_url", image("topic-" + str(t, "slug")));
        json.addProperty("cover_url", image("topic-" + str(t, "slug")));
        json.addProperty("medium_cover_url", image("topic-" + str(t, "slug")));
        return json;
    }

    private JsonObject instructor(JsonObject i) {
        JsonObject json = i.deepCopy();
        String name = str(i.getAsJsonObject("user"), "username");
        json.addProperty("user_id", i.getAsJsonObject("user").get("id").getAsInt());
        json.getAsJsonObject("user").addProperty("followed", false);
        json.getAsJsonObject("user").addProperty("following_back", false);
        for (String size : List.of("small", "medium", "large")) json.addProperty(size + "_avatar_url", image(name));
        return json;
    }

    /** A course in the one shape both course lists and course details are read from. */
    private JsonObject course(JsonObject c, JsonObject user) {
        int id = c.get("id").getAsInt();
        Learner learner = user == null ? new Learner() : learner(user);
        JsonObject json = new JsonObject();
        for (String key : List.of("id", "hash_id", "slug", "title", "level", "featured", "description", "published_at",
                "likes_count", "learners_count")) {
            json.add(key, c.get(key));
        }
        JsonArray chapters = new JsonArray();
        long duration = 0;
        int position = 0;
        for (JsonElement e : c.getAsJsonArray("chapters")) {
            JsonObject ch = e.getAsJsonObject();
            int chapterId = ch.get("id").getAsInt();
            JsonObject video = obj("id", chapterId);
            video.add("duration", ch.get("duration"));
            video.add("verizon_asset_id", ch.get("asset"));
            JsonArray subtitles = new JsonArray();
            for (JsonElement s : ch.getAsJsonArray("subtitles")) {
                JsonObject sub = s.getAsJsonObject().deepCopy();
                sub.addProperty("file_url", baseUrl + "/subtitles/" + sub.get("id").getAsInt() + "." + str(sub, "format"));
                subtitles.add(sub);
            }
            JsonObject out = obj("id", chapterId);
            for (String key : List.of("hash_id", "slug", "title", "free")) out.add(key, ch.get(key));
            out.addProperty("position", ++position);
            out.addProperty("viewed", learner.playback.containsKey(chapterId));
            out.add("video", video);
            out.add("subtitles", subtitles);
            chapters.add(out);
            duration += ch.get("duration").getAsLong();
        }
        json.add("chapters", chapters);
        json.addProperty("duration", duration);
        json.addProperty("viewed_duration", Math.min(duration, learner.watched.getOrDefault(id, 0L)));
        json.addProperty("liked", false);
        JsonArray files = new JsonArray();
        for (JsonElement f : c.getAsJsonArray("attached_files")) {
            JsonObject file = f.getAsJsonObject().deepCopy();
            byte[] bytes = resource("files/" + str(file, "file_name"));
            file.addProperty("file_size", bytes == null ? 0 : bytes.length);
            files.add(file);
        }
        json.add("attached_files", files);
        JsonArray topicList = new JsonArray();
        JsonArray softwares = new JsonArray();
        for (int topicId : ids(c, "topic_ids")) {
            JsonObject t = topic(topics.get(topicId));
            topicList.add(t);
            if (str(t, "type").equals("software")) softwares.add(t);
        }
        json.add("topics", topicList);
        json.add("softwares", softwares);
        json.add("instructors", ids(c, "instructor_ids").stream().map(i -> instructor(instructors.get(i)))
                .collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
        json.addProperty("medium_cover_url", image("course-" + str(c, "slug")));
        json.addProperty("large_cover_url", image("course-" + str(c, "slug")));
        json.addProperty("preview_url", image("course-" + str(c, "slug")));
        JsonObject s = seriesOf(id);
        if (s == null) {
            json.add("series_course", JsonNull.INSTANCE);
            json.addProperty("series_hash_id", "");
        } else {
            JsonObject brief = obj("courses_count", s.getAsJsonArray("course_ids").size());
            for (String key : List.of("hash_id", "slug", "title")) brief.add(key, s.get(key));
            JsonObject seriesCourse = obj("position", ids(s, "course_ids").indexOf(id));
            seriesCourse.add("series", brief);
            json.add("series_course", seriesCourse);
            json.add("series_hash_id", s.get("hash_id"));
        }
        int autoplayChapter = learner.lastChapter.getOrDefault(id, chapters.get(0).getAsJsonObject().get("id").getAsInt());
        JsonObject autoplay = obj("chapter_id", autoplayChapter);
        autoplay.addProperty("playback_time", learner.playback.getOrDefault(autoplayChapter, 0));
        autoplay.addProperty("drm_token", "");
        json.add("autoplay_data", autoplay);
        return json;
    }

    private JsonObject series(JsonObject s, JsonObject user) {
        JsonObject json = new JsonObject();
        for (String key : List.of("hash_id", "slug", "title", "description")) json.add(key, s.get(key));
        JsonArray list = new JsonArray();
        JsonArray levels = new JsonArray();
        JsonArray people = new JsonArray();
        long duration = 0;
        for (int courseId : ids(s, "course_ids")) {
            JsonObject c = course(courses.get(courseId), user);
            list.add(c);
            duration += c.get("duration").getAsLong();
            if (!levels.contains(c.get("level"))) levels.add(c.get("level"));
            for (JsonElement i : c.getAsJsonArray("instructors")) if (!people.contains(i)) people.add(i);
        }
        json.add("courses", list);
        json.add("levels", levels);
        json.add("instructors", people);
        json.addProperty("duration", duration);
        json.addProperty("medium_cover_url", image("series-" + str(s, "slug")));
        return json;
    }

    private JsonObject chapter(int chapterId) {
        for (JsonObject c : courses.values())
            for (JsonElement ch : c.getAsJsonArray("chapters"))
                if (ch.getAsJsonObject().get("id").getAsInt() == chapterId) return ch.getAsJsonObject();
        return null;
    }

    private int courseOf(int chapterId) {
        for (JsonObject c : courses.values())
            for (JsonElement ch : c.getAsJsonArray("chapters"))
                if (ch.getAsJsonObject().get("id").getAsInt() == chapterId) return c.get("id").getAsInt();
        return -1;
    }

    private JsonObject seriesOf(int courseId) {
        return series.values().stream().filter(s -> ids(s, "course_ids").contains(courseId)).findFirst().orElse(null);
    }

    private JsonObject attachedFile(int fileId) {
        for (JsonObject c : courses.values())
            for (JsonElement f : c.getAsJsonArray("attached_files"))
                if (f.getAsJsonObject().get("id").getAsInt() == fileId) return f.getAsJsonObject();
        return null;
    }

    private String image(String name) {
        return baseUrl + "/images/" + name + ".png";
    }

    /** A solid square whose colour comes from the name, so covers tell apart. */
    private static byte[] png(String name) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.7f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static final class Route {
        final String method;
        final Pattern path;
        final Function<Request, Reply> handler;

        Route(String method, String path, Function<Request, Reply> handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    private void route(String method, String path, Function<Request, Reply> handler) {
        routes.add(new Route(method, path, handler));
    }

    /** Query, form and JSON body parameters in one map, and the signed-in user, if any. */
    private static final class Request {
        final Map<String, List<JsonElement>> params = new HashMap<>();
        Matcher match;
        JsonObject user;

        String group(int i) {
            return match.group(i);
        }

        String str(String name) {
            return str(name, "");
        }

        String str(String name, String fallback) {
            List<JsonElement> values = params.get(name);
            if (values == null || values.isEmpty() || values.get(0).isJsonNull()) return fallback;
            JsonElement v = values.get(0);
            return v.isJsonPrimitive() ? v.getAsString() : v.toString();
        }

        /** A JSON array, repeated keys, or "name[]" keys. */
        List<String> list(String name) {
            List<JsonElement> values = new ArrayList<>(params.getOrDefault(name, List.of()));
            values.addAll(params.getOrDefault(name + "[]", List.of()));
            List<String> out = new ArrayList<>();
            for (JsonElement v : values) {
                if (v.isJsonArray()) v.getAsJsonArray().forEach(e -> out.add(e.getAsString()));
                else if (!v.isJsonNull()) out.add(v.getAsString());
            }
            return out;
        }

        void add(String name, JsonElement value) {
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private synchronized Reply dispatch(HttpExchange exchange, Request request, String path) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(exchange.getRequestMethod())) continue;
            request.match = m;
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                Token token = accessTokens.get(auth.substring(7));
                if (token == null || token.expires.isBefore(Instant.now())) return unauthorized();
                request.user = users.get(token.email);
            }
            return route.handler.apply(request);
        }
        return pathKnown ? error(400, "Method not allowed") : error(404, "Not found");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request();
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) form(query, request);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/json") && !body.isEmpty()) {
                JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> request.add(e.getKey(), e.getValue()));
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                form(body, request);
            }
            reply = dispatch(exchange, request, exchange.getRequestURI().getPath());
        } catch (RuntimeException e) {
            reply = error(400, String.valueOf(e.getMessage()));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        exchange.getResponseBody().write(reply.body);
        exchange.close();
    }

    private static void form(String encoded, Request request) {
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            request.add(key, GSON.toJsonTree(value));
        }
    }

    private static Reply page(Request r, List<? extends JsonElement> all) {
        int perPage = Math.max(1, (int) Double.parseDouble(r.str("per_page", "20")));
        int page = Math.max(1, (int) Double.parseDouble(r.str("page", "1")));
        JsonArray data = new JsonArray();
        all.stream().skip((long) (page - 1) * perPage).limit(perPage).forEach(data::add);
        JsonObject json = new JsonObject();
        json.add("data", data);
        json.addProperty("total_count", all.size());
        return ok(json);
    }

    private static Reply ok(JsonElement json) {
        return new Reply(200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** 401, 403 and 422 carry {"message"}, other codes {"error"}: the keys the app reads for each. */
    private static Reply error(int status, String text) {
        JsonObject json = obj(status == 401 || status == 403 || status == 422 ? "message" : "error", text);
        return new Reply(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply unauthorized() {
        return error(401, "Sign in first.");
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject json = new JsonObject();
        json.add(key, GSON.toJsonTree(value));
        return json;
    }

    private static String str(JsonElement json, String key) {
        JsonElement v = json.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static List<Integer> ids(JsonObject json, String key) {
        List<Integer> out = new ArrayList<>();
        json.getAsJsonArray(key).forEach(e -> out.add(e.getAsInt()));
        return out;
    }

    private static JsonArray load(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream("/server-data/" + name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException("server-data/" + name, e);
        }
    }

    private static byte[] resource(String name) {
        if (name.contains("..")) return null;
        try (InputStream in = StandInServer.class.getResourceAsStream("/server-data/" + name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    /** The ids of the two-factor requests still pending, as the user's other device would list them. */
    public List<String> pendingAuthRequests() {
        return authRequests.values().stream().filter(a -> a.state.equals("pending")).map(a -> a.id).collect(Collectors.toList());
    }

    /** Where the user's playback of each chapter stands, as the app last reported it. */
    public synchronized Map<Integer, Integer> playback(String email) {
        return new HashMap<>(learners.getOrDefault(email, new Learner()).playback);
    }

    /** Adds copies of a course under new ids, hash ids and numbered titles, for a catalogue longer than a page. */
    public synchronized void copyCourse(int id, int copies) {
        int next = java.util.Collections.max(courses.keySet());
        for (int i = 1; i <= copies; i++) {
            JsonObject copy = courses.get(id).deepCopy();
            copy.addProperty("id", ++next);
            copy.addProperty("hash_id", str(copy, "hash_id") + "-" + i);
            copy.addProperty("title", str(copy, "title") + " " + i);
            courses.put(next, copy);
        }
    }
}
