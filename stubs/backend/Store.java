// Stand-in for the app's server-side database: the in-memory store the backend stand-in's endpoints
// read and write. Tests and the start command seed content through it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Rows are JSON objects carrying the field names the app's beans read, so an endpoint can answer
 * with a row as it stands. Tables are made on first use: {@code table("discovers")}.
 */
public final class Store {

    // not guarded by the store's lock: a table's filter may look up another table
    private final Map<String, Table> tables = new ConcurrentHashMap<>();
    /** token → user id */
    private final Map<String, Integer> sessions = new HashMap<>();
    /** user id → password as the app sent it (RSA cipher text, never decrypted) */
    private final Map<Integer, String> passwords = new HashMap<>();
    /** signature → issued SMS code */
    private final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    /** path → uploaded bytes */
    private final Map<String, byte[]> files = new HashMap<>();
    private JsonObject latestVersion;
    private final SecureRandom random = new SecureRandom();

    /** One SMS code issued to a phone; verified once the app has checked it. */
    static final class SmsCode {
        final String signature;
        final String phone;
        final String code;
        final long timestamp;
        volatile boolean verified;

        SmsCode(String signature, String phone, String code, long timestamp) {
            this.signature = signature;
            this.phone = phone;
            this.code = code;
            this.timestamp = timestamp;
        }
    }

    /** Rows with an int {@code id}, kept in insertion order. */
    public static final class Table {
        private final LinkedHashMap<Integer, JsonObject> rows = new LinkedHashMap<>();
        private int nextId = 1;

        /** Gives the row the next id and returns it. */
        public synchronized JsonObject insert(JsonObject row) {
            int id = nextId++;
            row.addProperty("id", id);
            rows.put(id, row);
            return row;
        }

        public synchronized JsonObject get(int id) {
            return rows.get(id);
        }

        public synchronized List<JsonObject> all() {
            return new ArrayList<>(rows.values());
        }

        public synchronized List<JsonObject> where(Predicate<JsonObject> test) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : rows.values()) {
                if (test.test(row)) {
                    found.add(row);
                }
            }
            return found;
        }

        public synchronized JsonObject first(Predicate<JsonObject> test) {
            List<JsonObject> found = where(test);
            return found.isEmpty() ? null : found.get(0);
        }

        public synchronized JsonObject remove(int id) {
            return rows.remove(id);
        }
    }

    public Table table(String name) {
        return tables.computeIfAbsent(name, n -> new Table());
    }

    // ---- users and sessions ----

    public Table users() {
        return table("users");
    }

    /** Registers a user with the fields UserInfo.DataBean reads; returns the row. */
    public JsonObject addUser(String cellphone, String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("cellphone", cellphone);
        user.addProperty("nickname", nickname);
        user.addProperty("imgUrl", "");
        user.addProperty("gender", -1);
        user.addProperty("city", "");
        user.addProperty("personalizedSignature", "");
        user.addProperty("channel", "");
        user.addProperty("donePasswordSet", false);
        user.addProperty("votes", 0);
        user.addProperty("followers", 0);
        user.addProperty("fans", 0);
        user.addProperty("followUsers", 0);
        user.addProperty("followStatus", 0);
        user.addProperty("couponNumber", 0);
        user.addProperty("userScore", 0);
        user.addProperty("badgeNumber", 0);
        user.add("thirdpartyAccounts", new JsonArray());
        return users().insert(user);
    }

    public JsonObject userByPhone(String cellphone) {
        return users().first(u -> cellphone != null && cellphone.equals(str(u, "cellphone")));
    }

    /** Starts a session for the user and returns its token. */
    public synchronized String signIn(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userId);
        return token;
    }

    public synchronized void signOut(String token) {
        sessions.remove(token);
    }

    /** The signed-in user of a token, or null. */
    public synchronized JsonObject userOfToken(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : users().get(id);
    }

    public synchronized void setPassword(int userId, String password) {
        passwords.put(userId, password);
        users().get(userId).addProperty("donePasswordSet", true);
    }

    public synchronized boolean hasPassword(int userId) {
        return passwords.containsKey(userId);
    }

    // ---- SMS codes ----

    /** Issues a six-digit code to the phone and logs it (the SMS it would send). */
    synchronized SmsCode issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        SmsCode sms = new SmsCode(UUID.randomUUID().toString().replace("-", ""), phone, code,
                System.currentTimeMillis());
        smsCodes.put(sms.signature, sms);
        System.out.println("backend: SMS code " + code + " for " + phone);
        return sms;
    }

    synchronized SmsCode smsCode(String signature) {
        return signature == null ? null : smsCodes.get(signature);
    }

    /** The last code issued to the phone (what the SMS would carry), or null. */
    public synchronized String lastSmsCode(String phone) {
        String last = null;
        for (SmsCode sms : smsCodes.values()) {
            if (sms.phone.equals(phone)) {
                last = sms.code;
            }
        }
        return last;
    }

    // ---- app version ----

    /** The version the version check offers; a client below it is told to upgrade. */
    public synchronized void setLatestVersion(String versionName, String updateContent, boolean force) {
        latestVersion = new JsonObject();
        latestVersion.addProperty("versionName", versionName);
        latestVersion.addProperty("updateContent", updateContent);
        latestVersion.addProperty("force", force);
    }

    synchronized JsonObject latestVersion() {
        return latestVersion;
    }

    // ---- uploaded files ----

    public synchronized void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
