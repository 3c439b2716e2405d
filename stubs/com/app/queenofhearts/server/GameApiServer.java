/*
 * Stand-in for the game's web API server (the app's base URL ".../api/v2/", see ApiSettings).
 * That server is not available here, so tests and the launcher start this one on 127.0.0.1 (a free
 * port) and point the base-URL setting at baseUrl(). It answers every endpoint the app calls,
 * form-encoded POST or GET, with JSON shaped as the app's models parse it. Each answer is computed
 * from what the request sent and from the server's small state: users' token balances, the token
 * ranges each user added per contest, the cards already taken per contest, the firebase tokens
 * received. The lists it serves (version info, users' profiles, FAQ, legal pages, leaderboard,
 * rewards) come from game-api-data.json, read from the file system (by default the path below,
 * relative to the project directory, Maven's working directory). Every request received is kept
 * (method, path, form/query parameters) so tests and the launcher can see what the app sent.
 */
package com.app.queenofhearts.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameApiServer {

    public static final String DEFAULT_DATA_FILE = "stubs/com/app/queenofhearts/server/game-api-data.json";
    private static final String ROOT = "/api/v2/";

    /**
     * One request as received: method, endpoint path below the base URL (e.g.
     * "game/updateSelectedCard") and its form or query parameters.
     */
    public static final class ReceivedRequest {
        public final String method;
        public final String path;
        public final Map<String, String> params;

        ReceivedRequest(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = Collections.unmodifiableMap(params);
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    /** What the server knows of one contest. */
    private static final class Contest {
        int nextToken = 1;
        boolean entriesClosed;
        /** user id -> the [first, last] token numbers of each addition, in order */
        final Map<String, List<int[]>> ranges = new LinkedHashMap<>();
        /** card index -> user id that took it */
        final Map<Integer, String> cards = new HashMap<>();
    }

    private final JsonObject data;
    /** user id -> profile (user_id, username, mobileno, profile_img_url, is_test_user) */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Contest> contests = new HashMap<>();
    private final Map<String, String> firebaseTokens = new HashMap<>();
    private final List<String> blacklist = new ArrayList<>();
    private final List<ReceivedRequest> received = new ArrayList<>();
    private int reports;
    private HttpServer server;

    public GameApiServer() throws IOException {
        this(Paths.get(DEFAULT_DATA_FILE));
    }

    public GameApiServer(Path dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            String userId = user.get("user_id").getAsString();
            tokens.put(userId, Integer.parseInt(user.remove("no_of_token").getAsString()));
            users.put(userId, user);
        }
        for (JsonElement e : data.getAsJsonObject("blacklist").getAsJsonArray("user_ids")) {
            blacklist.add(e.getAsString());
        }
    }

    // ---- life cycle ----

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(ROOT, this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The base URL to hand to ApiSettings ("http://127.0.0.1:<port>/api/v2/"). */
    public synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + ROOT;
    }

    // ---- for tests and the launcher: what it received, its state, the version it serves ----

    public synchronized List<ReceivedRequest> receivedRequests() {
        return new ArrayList<>(received);
    }

    /** The requests received for one endpoint path, e.g. "game/updateUserJoiningTokens". */
    public synchronized List<ReceivedRequest> receivedRequests(String path) {
        List<ReceivedRequest> list = new ArrayList<>();
        for (ReceivedRequest r : received) {
            if (r.path.equals(path)) {
                list.add(r);
            }
        }
        return list;
    }

    private int userTokens(String userId) {
        return tokens.getOrDefault(userId, 0);
    }

    /** From now on updateUserJoiningTokens answers message 2 ("Entries are closed") for it. */
    public synchronized void closeEntries(String contestId) {
        contest(contestId).entriesClosed = true;
    }

    /** The user id that took the card, or null. */
    public synchronized String cardTakenBy(String contestId, int cardIndex) {
        return contest(contestId).cards.get(cardIndex);
    }

    /** The last firebase token received for the user, or null. */
    public synchronized String firebaseToken(String userId) {
        return firebaseTokens.get(userId);
    }

    /** Replaces the version info the data file gave. */
    public synchronized void setVersion(String androidVersion, boolean forceUpdate) {
        JsonObject version = data.getAsJsonObject("version");
        version.addProperty("androidVersion", androidVersion);
        version.addProperty("forceUpdate", String.valueOf(forceUpdate));
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonObject answer;
        try {
            String path = exchange.getRequestURI().getPath().substring(ROOT.length());
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            answer = answer(exchange.getRequestMethod(), path, params);
            if (answer == null) {
                code = 404;
                answer = status("failed", 404, false);
                answer.addProperty("message", "Unknown endpoint " + path);
            }
        } catch (RuntimeException e) {
            code = 500;
            answer = status("failed", 500, false);
            answer.addProperty("message", e.toString());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** The answer for an endpoint, or null when there is no such endpoint. */
    private synchronized JsonObject answer(String method, String path, Map<String, String> p) {
        received.add(new ReceivedRequest(method, path, p));
        switch (path) {
            case "app/versionInfo":
                return versionInfo(p.get("user_id"));
            case "app/faq":
                return list("faq");
            case "app/legal":
                return list("legal");
            case "user/profile":
                return profile(p.get("user_id"));
            case "user/report":
                return report();
            case "user/leaderboard":
                return leaderboard();
            case "user/rewards":
                return rewards(p.get("user_id"));
            case "user/updateFirebaseToken":
                return updateFirebaseToken(p.get("user_id"), p.get("firebase_token"));
            case "game/getTokenRanges":
                return tokenRanges(p.get("contest_id"), p.get("user_id"));
            case "game/updateUserJoiningTokens":
                return joinTokens(p.get("contest_id"), p.get("user_id"), Integer.parseInt(p.get("no_of_token_used")));
            case "game/updateSelectedCard":
                return selectCard(p.get("contest_id"), p.get("user_id"), Integer.parseInt(p.get("card_index")));
            default:
                return null;
        }
    }

    // ---- endpoints ----

    /** isInBlacklist "1" (with the data file's message) for a banned user, else "0". */
    private JsonObject versionInfo(String userId) {
        JsonObject answer = status("success", 200, true);
        boolean banned = blacklist.contains(userId);
        answer.addProperty("isInBlacklist", banned ? "1" : "0");
        answer.addProperty("blackListMsg", banned ? data.getAsJsonObject("blacklist").get("message").getAsString() : "");
        answer.add("data", data.getAsJsonObject("version").deepCopy());
        return answer;
    }

    private JsonObject list(String name) {
        JsonObject answer = status("success", 200, true);
        answer.add("data", data.getAsJsonArray(name).deepCopy());
        return answer;
    }

    /** The user's profile as the only entry of data, with the current token balance and amount. */
    private JsonObject profile(String userId) {
        JsonObject user = users.get(userId);
        JsonObject answer = status(user != null ? "success" : "failed", 200, user != null);
        JsonArray list = new JsonArray();
        if (user != null) {
            JsonObject entry = user.deepCopy();
            entry.addProperty("no_of_token", String.valueOf(userTokens(userId)));
            entry.addProperty("available_amount", rewardTotal(userId).toPlainString());
            list.add(entry);
        }
        answer.add("data", list);
        return answer;
    }

    private JsonObject report() {
        reports++;
        JsonObject answer = status("success", 200, true);
        answer.addProperty("message", "Report #" + reports + " received");
        return answer;
    }

    /** The data file's winners, highest win_amount first. */
    private JsonObject leaderboard() {
        List<JsonObject> winners = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("leaderboard")) {
            winners.add(e.getAsJsonObject().deepCopy());
        }
        winners.sort((a, b) -> new BigDecimal(b.get("win_amount").getAsString())
                .compareTo(new BigDecimal(a.get("win_amount").getAsString())));
        JsonArray list = new JsonArray();
        winners.forEach(list::add);
        JsonObject answer = status("success", 200, true);
        answer.add("data", list);
        return answer;
    }

    /**
     * MyReward: the user's wins from the data file and their total; withdrawal is open from the
     * data file's minimum on.
     */
    private JsonObject rewards(String userId) {
        JsonObject user = users.get(userId);
        JsonArray wins = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("rewards")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                JsonObject win = e.getAsJsonObject().deepCopy();
                win.remove("user_id");
                wins.add(win);
            }
        }
        BigDecimal total = rewardTotal(userId);
        JsonObject withdrawal = data.getAsJsonObject("withdrawal");
        JsonObject info = new JsonObject();
        info.addProperty("isSplitToTokensAvailable", total.signum() > 0);
        info.addProperty("isWithdrawAvailable", total.compareTo(withdrawal.get("minimum").getAsBigDecimal()) >= 0);
        info.addProperty("username", user != null ? user.get("username").getAsString() : "");
        info.addProperty("profileImage", user != null ? user.get("profile_img_url").getAsString() : "");
        info.addProperty("totalRewardAvailable", total.toPlainString());
        info.addProperty("withdrawal_note", withdrawal.get("note").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("message", wins.size() + " rewards");
        answer.add("myRewardInfo", info);
        answer.add("rewardData", wins);
        return answer;
    }

    private BigDecimal rewardTotal(String userId) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : data.getAsJsonArray("rewards")) {
            JsonObject win = e.getAsJsonObject();
            if (win.get("user_id").getAsString().equals(userId)) {
                total = total.add(new BigDecimal(win.get("winPrize").getAsString()));
            }
        }
        return total;
    }

    private JsonObject updateFirebaseToken(String userId, String firebaseToken) {
        firebaseTokens.put(userId, firebaseToken);
        JsonObject answer = status("success", 200, true);
        answer.addProperty("message", "Token updated");
        return answer;
    }

    /** GetTokenRangeResponse: each addition as token_ranges "first-last" with added_tokens. */
    private JsonObject tokenRanges(String contestId, String userId) {
        List<int[]> ranges = contest(contestId).ranges.getOrDefault(userId, Collections.emptyList());
        JsonArray list = new JsonArray();
        int total = 0;
        for (int[] range : ranges) {
            JsonObject item = new JsonObject();
            item.addProperty("token_ranges", range[0] + "-" + range[1]);
            item.addProperty("added_tokens", range[1] - range[0] + 1);
            list.add(item);
            total += range[1] - range[0] + 1;
        }
        JsonObject answer = status("success", 200, true);
        answer.addProperty("flag", ranges.isEmpty() ? 0 : 1);
        answer.addProperty("total_token", total);
        answer.add("data", list);
        return answer;
    }

    /**
     * UpdateTokenResponse. Takes count tokens from the user's balance and gives them the next free
     * token numbers of the contest: message 1, data "first-last". A closed contest answers message
     * 2 and takes nothing; a count the balance does not cover answers success false, message 0.
     * no_of_tokens is the user's total in the contest, remainingTokens the balance after.
     */
    private JsonObject joinTokens(String contestId, String userId, int count) {
        Contest contest = contest(contestId);
        int balance = userTokens(userId);
        JsonObject answer;
        int message;
        String text;
        if (contest.entriesClosed) {
            answer = status("success", 200, true);
            message = 2;
            text = "Entries are closed";
        } else if (count <= 0 || count > balance) {
            answer = status("failed", 200, false);
            message = 0;
            text = "Insufficient tokens";
        } else {
            int first = contest.nextToken;
            int last = first + count - 1;
            contest.nextToken = last + 1;
            contest.ranges.computeIfAbsent(userId, k -> new ArrayList<>()).add(new int[]{first, last});
            balance -= count;
            tokens.put(userId, balance);
            answer = status("success", 200, true);
            message = 1;
            text = first + "-" + last;
        }
        int total = 0;
        for (int[] range : contest.ranges.getOrDefault(userId, Collections.emptyList())) {
            total += range[1] - range[0] + 1;
        }
        answer.addProperty("flag", message == 0 ? 0 : 1);
        answer.addProperty("response_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        answer.addProperty("message", message);
        answer.addProperty("no_of_tokens", total);
        answer.addProperty("remainingTokens", balance);
        answer.addProperty("data", text);
        return answer;
    }

    /** SelectedCardUpdateResponse: index_update 1 when the card was free (now the user's), else 0. */
    private JsonObject selectCard(String contestId, String userId, int cardIndex) {
        Contest contest = contest(contestId);
        boolean free = !contest.cards.containsKey(cardIndex);
        if (free) {
            contest.cards.put(cardIndex, userId);
        }
        JsonObject answer = status("success", 200, true);
        answer.addProperty("flag", 1);
        answer.addProperty("index_update", free ? 1 : 0);
        answer.addProperty("data", free ? "Card " + cardIndex + " selected" : "Card " + cardIndex + " is already taken");
        return answer;
    }

    // ---- helpers ----

    private Contest contest(String contestId) {
        return contests.computeIfAbsent(contestId, k -> new Contest());
    }

    /** The CommonModel fields every answer starts with. */
    private static JsonObject status(String status, int httpCode, boolean success) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("http_code", httpCode);
        answer.addProperty("success", success);
        return answer;
    }
}
