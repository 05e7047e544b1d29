/*
 * In-memory state of the backend stand-in (see BackendStandIn): users, tokens, SMS codes, stored
 * files, generation jobs, orders, messages, invites and wishes. It replaces the real backend's
 * database for runs and tests on this machine; nothing is written to disk. Tests may read it (and
 * set a user's VIP fields) through BackendStandIn.state(); the server itself never marks anyone VIP.
 */
package stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInState {

    /** One account. Public fields are the ones a test may need to read or set. */
    public static final class User {
        public final int id;
        public String mobile = "";
        public boolean isVip;
        public String vipExpired = "";
        public boolean autoRenewal;
        public int diamond;
        String nickname;
        String headImageUrl = "";
        String birthday = "";
        String inviteCode;
        int inviterId;
        final String accountToken;
        String deviceKey = "";
        public String pushToken = "";
        String linkId = "";
        String mediaName = "";
        int trialCount;
        final Map<String, Integer> freeUses = new HashMap<>();
        final Model model = new Model();
        final List<JsonObject> inventories = new ArrayList<>();
        final List<JsonObject> diamondRecords = new ArrayList<>();
        final List<JsonObject> inviteRecords = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
        final Map<String, JsonObject> histories = new LinkedHashMap<>();
        String vrbtId = "";

        User(int id, String inviteCode, String accountToken) {
            this.id = id;
            this.inviteCode = inviteCode;
            this.accountToken = accountToken;
            this.nickname = "用户" + id;
        }
    }

    /** The user's digital-self model and the photos uploaded for it. */
    static final class Model {
        int status;               // 0 none, 1 training, 3 ready
        boolean ready;            // a training has finished at least once
        boolean gender;
        boolean notifyOpened;
        String generatedTime = "";
        String digitalselfImg = "";
        String chosenImg = "";
        String usrModelId = "";
        String trainingJobId = "";
        int trainingSource;
        String firstImage = "";                                  // stored file key
        final Map<String, String> images = new LinkedHashMap<>(); // image name -> stored file key
        final List<String> variants = new ArrayList<>();          // digital-self image URLs to choose from
        int nameSeq;
    }

    static final class StoredFile {
        final byte[] bytes;
        final String contentType;

        StoredFile(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    static final class SmsCode {
        final String code;
        final long issuedAt;

        SmsCode(String code, long issuedAt) {
            this.code = code;
            this.issuedAt = issuedAt;
        }
    }

    /** A queued generation job; it advances one state each time its owner polls it. */
    static final class Job {
        final String id;
        final String kind;
        final int userId;
        final JsonObject input;
        final long seq;
        int polls;
        int source;
        JsonObject result;  // set once done

        Job(String id, String kind, int userId, JsonObject input, long seq) {
            this.id = id;
            this.kind = kind;
            this.userId = userId;
            this.input = input;
            this.seq = seq;
        }

        /** 0 pending, 1 processing, 2 done: the create call and the 1st poll see pending, the 2nd processing, the 3rd on done. */
        int stage() { return polls <= 1 ? 0 : polls == 2 ? 1 : 2; }
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Integer> guests = new HashMap<>();         // device key -> guest user id
    final Map<String, SmsCode> sms = new HashMap<>();            // mobile + "/" + type -> code
    final Map<String, StoredFile> files = new HashMap<>();       // object key -> bytes
    final Map<String, Long> uploadKeys = new HashMap<>();        // issued upload key -> expiry (ms)
    final Map<String, Job> jobs = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final List<JsonObject> wishes = new ArrayList<>();
    final List<JsonObject> activations = new ArrayList<>();
    int nextUserId = 100001;
    int nextId = 1;
    long jobSeq;

    StandInState() {}

    /** The user a token (with or without "Bearer ") belongs to, or null. */
    public synchronized User userByToken(String token) {
        if (token == null) return null;
        String t = token.startsWith("Bearer ") ? token.substring(7) : token;
        Integer id = tokens.get(t.trim());
        return id == null ? null : users.get(id);
    }

    public synchronized User userByMobile(String mobile) {
        for (User u : users.values()) if (!mobile.isEmpty() && mobile.equals(u.mobile)) return u;
        return null;
    }

    /** The last SMS code sent to a mobile for a code_type (1 login/recover, 2 bind), or null. */
    public synchronized String smsCode(String mobile, int codeType) {
        SmsCode c = sms.get(mobile + "/" + codeType);
        return c == null ? null : c.code;
    }
}
