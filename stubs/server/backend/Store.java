// Part of the replacement of the app's backend server, for tests and tries.
// The state the controllers share, in memory: members, the SMS codes the server "sent" (it stands in for the
// SMS gateway and prints each code on its console), reviews, notices, the points log, uploaded files
// and the catalogue read from catalogue.json. Orders, coupons and carts are kept per Store by their
// own classes.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class Store {
    /** The zone of the server's clock, for every date, time and opening hour it answers. */
    public static final TimeZone ZONE = TimeZone.getTimeZone("Asia/Shanghai");
    public static final long SMS_TTL_MS = 10 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A member (the app's User). Fields are Strings as the app reads them. */
    public static final class Member {
        public final String member_id;
        public String account = "0";   // phone, or "0" while a third-party member has none bound
        public String openid;
        public String nickname;
        public String cover = "";
        public String integral = "0";
        private String passwordHash;   // "salt:sha256(salt+password)", null = no password

        Member(String id) {
            this.member_id = id;
        }

        public void setPassword(String password) {
            String salt = Long.toHexString(RANDOM.nextLong());
            passwordHash = salt + ":" + sha256(salt + password);
        }

        public boolean passwordMatches(String password) {
            if (passwordHash == null || password == null) return false;
            int colon = passwordHash.indexOf(':');
            String salt = passwordHash.substring(0, colon);
            return passwordHash.substring(colon + 1).equals(sha256(salt + password));
        }

        /** The User object the app stores after a log-in. */
        public Map<String, String> user() {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("member_id", member_id);
            m.put("account", account);
            m.put("nickname", nickname);
            m.put("cover", cover);
            return m;
        }
    }

    private static final class Sms {
        final String code;
        final long expires;
        boolean used;

        Sms(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private final JsonObject catalogue;
    private final Map<String, Member> members = new LinkedHashMap<>();
    private int lastMemberId = 0;
    private final Map<String, Sms> sms = new HashMap<>();        // key account|scene: latest code
    private final Map<String, Long> verified = new HashMap<>();  // key account|scene: mark expiry
    private long clockOffset = 0;
    // What members wrote or were told, newest last; every value a String as the app reads it.
    private final List<Map<String, String>> evaluations = new ArrayList<>();  // e_id, member_id, dismch_id, bill_sn, star, content, create_time
    private final List<Map<String, String>> messages = new ArrayList<>();     // message_id, member_id, reason, news ("1" read), create_time
    private final List<Map<String, String>> integralLog = new ArrayList<>();  // member_id, integral (signed), reason, create_time
    private final Map<String, byte[]> uploads = new HashMap<>();              // file name -> bytes, served at /upload/<name>
    private int lastEvaluationId = 0, lastMessageId = 0, lastUploadId = 0;
    /** "http://127.0.0.1:<port>/", set by Server once it listens: the base of the uploads' URLs. */
    public volatile String baseUrl = "";

    public Store(JsonObject catalogue) {
        this.catalogue = catalogue;
    }

    /** A store with the catalogue read from the classpath resource /backend/catalogue.json. */
    public static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("/backend/catalogue.json")) {
            if (in == null) throw new IllegalStateException("/backend/catalogue.json not on the classpath");
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public JsonObject catalogue() {
        return catalogue;
    }

    // ---- clock (tests may move it forward to expire codes) ----

    public synchronized long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    public synchronized void advanceClock(long ms) {
        clockOffset += ms;
    }

    // ---- members ----

    public synchronized Member newMember(String account, String openid) {
        Member m = new Member(String.valueOf(++lastMemberId));
        m.account = account;
        m.openid = openid;
        m.nickname = defaultNickname(m);
        members.put(m.member_id, m);
        addMessage(m.member_id, "欢迎加入！下单、领券和红包的通知都会发到这里。");
        return m;
    }

    public synchronized Member member(String memberId) {
        return memberId == null ? null : members.get(memberId);
    }

    /** The member owning this phone; never matches the placeholder account "0". */
    public synchronized Member memberByAccount(String account) {
        if (account == null || account.equals("0")) return null;
        for (Member m : members.values()) if (account.equals(m.account)) return m;
        return null;
    }

    public synchronized Member memberByOpenid(String openid) {
        if (openid == null) return null;
        for (Member m : members.values()) if (openid.equals(m.openid)) return m;
        return null;
    }

    private static String defaultNickname(Member m) {
        String a = m.account;
        if (a != null && a.length() == 11) return a.substring(0, 3) + "****" + a.substring(7);
        return "用户" + m.member_id;
    }

    // ---- reviews, notices, points, uploaded files ----

    public synchronized String time() {
        return format("yyyy-MM-dd HH:mm", now());
    }

    /** The instant ms in the pattern, in ZONE. */
    static String format(String pattern, long ms) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(ZONE);
        return f.format(new Date(ms));
    }

    /** Stores a review (Bill/toEvaluate): member_id, dismch_id, bill_sn, star, content; e_id and create_time are added. */
    public synchronized Map<String, String> addEvaluation(Map<String, String> e) {
        e.put("e_id", String.valueOf(++lastEvaluationId));
        e.put("create_time", time());
        evaluations.add(e);
        return e;
    }

    /** All reviews, oldest first (the live list: callers remove from it). */
    public synchronized List<Map<String, String>> evaluations() {
        return evaluations;
    }

    /** A notice to a member, unread. */
    public synchronized Map<String, String> addMessage(String memberId, String reason) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("message_id", String.valueOf(++lastMessageId));
        m.put("member_id", memberId);
        m.put("reason", reason);
        m.put("news", "0");
        m.put("create_time", time());
        messages.add(m);
        return m;
    }

    public synchronized List<Map<String, String>> messages() {
        return messages;
    }

    /** Adds (or with a negative amount spends) points and logs why. */
    public synchronized void addIntegral(Member m, int amount, String reason) {
        m.integral = String.valueOf(Integer.parseInt(m.integral) + amount);
        Map<String, String> l = new LinkedHashMap<>();
        l.put("member_id", m.member_id);
        l.put("integral", (amount > 0 ? "+" : "") + amount);
        l.put("reason", reason);
        l.put("create_time", time());
        integralLog.add(l);
    }

    public synchronized List<Map<String, String>> integralLog() {
        return integralLog;
    }

    /** Keeps an uploaded file; returns its new name (extension kept). */
    public synchronized String putUpload(String filename, byte[] bytes) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        String ext = dot < 0 ? "" : filename.substring(dot).replaceAll("[^.A-Za-z0-9]", "");
        String name = (++lastUploadId) + "_" + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE) + ext;
        uploads.put(name, bytes);
        return name;
    }

    public synchronized byte[] upload(String name) {
        return uploads.get(name);
    }

    // ---- SMS codes ----

    private static String key(String account, String scene) {
        return account + "|" + scene;
    }

    /** Issues a new 6-digit code for (account, scene), replacing the previous one, and "sends" it. */
    public synchronized String sendSms(String account, String scene) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        sms.put(key(account, scene), new Sms(code, now() + SMS_TTL_MS));
        System.out.println("SMS to " + account + " [" + scene + "]: " + code);
        return code;
    }

    /** The code the last "SMS" for (account, scene) carried, or null if none was sent. */
    public synchronized String lastSmsCode(String account, String scene) {
        Sms s = sms.get(key(account, scene));
        return s == null ? null : s.code;
    }

    /**
     * True iff code is the latest unused, unexpired code for (account, scene). A good code is used
     * up and (account, scene) is marked verified for the next SMS_TTL_MS.
     */
    public synchronized boolean checkSms(String account, String scene, String code) {
        Sms s = sms.get(key(account, scene));
        if (s == null || s.used || now() > s.expires || code == null || !s.code.equals(code.trim())) return false;
        s.used = true;
        verified.put(key(account, scene), now() + SMS_TTL_MS);
        return true;
    }

    public synchronized boolean isVerified(String account, String scene) {
        Long until = verified.get(key(account, scene));
        return until != null && now() <= until;
    }

    /** Uses up the verified mark of (account, scene); true if there was a valid one. */
    public synchronized boolean takeVerified(String account, String scene) {
        boolean ok = isVerified(account, scene);
        verified.remove(key(account, scene));
        return ok;
    }

    static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
