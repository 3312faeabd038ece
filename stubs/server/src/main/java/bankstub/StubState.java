/*
 * Stand-in for the bank's API server (local tests only): everything the server knows, in memory.
 * Tests and later endpoints read and change it; every method locks the state.
 */
package bankstub;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StubState {

    public record User(String id, String mobile, String email, String name) {}

    public record Device(String id, String userId) {}

    /** One login of a user on a device; times are epoch seconds of the server clock. */
    public record Session(String userId, String deviceId, String accessToken, long accessExpiresAt,
                          String refreshToken, long refreshExpiresAt) {}

    /** What app-start-info answers; change it to ask the app for an update. */
    public static final class AppInfo {
        public String lastVersion = "1.0.0";
        public boolean force;
        public boolean hasOffer;
        public String link;
        public String title;
        public String description;
        public String actionTitle;
        public String image;
        public boolean registration = true;
        public boolean transfer = true;
        public String supportPhone = "+900000000000";
        /** Bumped on every change through the methods below; sent as the config "id". */
        public long revision = 1;

        public synchronized void requireUpdate(String version, String link) {
            setUpdate(version, link, true, false);
        }

        public synchronized void offerUpdate(String version, String link) {
            setUpdate(version, link, false, true);
        }

        public synchronized void clearUpdate() {
            force = false;
            hasOffer = false;
            revision++;
        }

        private void setUpdate(String version, String link, boolean force, boolean hasOffer) {
            this.lastVersion = version;
            this.link = link;
            this.force = force;
            this.hasOffer = hasOffer;
            revision++;
        }
    }

    /** A one-time code sent to a mobile number or e-mail address; token names it in the next call. */
    public record OtpChallenge(String token, String contact, String code) {}

    /** An installation of the app, registered with its device id. */
    public record App(int appId, String deviceId) {}

    public int otpLength = 6;
    public int passwordLength = 6;
    public long accessTokenSeconds = 300;
    public long refreshTokenSeconds = 30L * 24 * 3600;
    public final AppInfo appInfo = new AppInfo();
    /**
     * The stub sends no SMS or mail: each code it issues is appended here as "contact code" (one
     * line a code), where a person running the app finds it; null writes no file.
     */
    public Path otpFile = Path.of(System.getProperty("java.io.tmpdir"), "bankstub-otp-codes.txt");

    private final SecureRandom random = new SecureRandom();
    private long clockOffsetSeconds;
    private long nextId = 1;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, Session> sessionsByAccess = new HashMap<>();
    private final Map<String, Session> sessionsByRefresh = new HashMap<>();
    private final Map<String, OtpChallenge> challenges = new HashMap<>();
    private final Map<String, OtpChallenge> lastChallengeByContact = new HashMap<>();
    private final Map<Integer, App> apps = new LinkedHashMap<>();
    private final Map<String, String> pinsByUser = new HashMap<>();
    /** Tokens a verified one-time code gives for setting the PIN, to the user they name. */
    private final Map<String, String> pinTokens = new HashMap<>();

    public synchronized long now() {
        return System.currentTimeMillis() / 1000L + clockOffsetSeconds;
    }

    /** Moves the server clock forward, e.g. past a token's expiry. */
    public synchronized void advanceClock(long seconds) {
        clockOffsetSeconds += seconds;
    }

    public synchronized User addUser(String mobile, String email, String name) {
        User user = new User(String.valueOf(nextId++), mobile, email, name);
        users.put(user.id(), user);
        return user;
    }

    public synchronized User user(String id) {
        return users.get(id);
    }

    /** The user whose mobile number or e-mail address is contact; null when there is none. */
    public synchronized User userByContact(String contact) {
        for (User user : users.values()) {
            if (contact.equals(user.mobile()) || contact.equalsIgnoreCase(String.valueOf(user.email()))) {
                return user;
            }
        }
        return null;
    }

    /** "Sends" a new one-time code of otpLength digits to contact; tests read it with lastOtp. */
    public synchronized OtpChallenge sendOtp(String contact) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < otpLength; i++) {
            code.append(random.nextInt(10));
        }
        OtpChallenge challenge = new OtpChallenge(newToken(), contact, code.toString());
        challenges.put(challenge.token(), challenge);
        lastChallengeByContact.put(contact, challenge);
        if (otpFile != null) {
            try {
                Files.writeString(otpFile, contact + " " + challenge.code() + "\n", StandardCharsets.UTF_8,
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (IOException e) {
                throw new IllegalStateException("cannot write " + otpFile, e);
            }
        }
        return challenge;
    }

    /**
     * Checks code against the challenge of token; a right code is used up. The user of the
     * challenge's contact, made now when there is none; null for an unknown token or wrong code.
     */
    public synchronized User verifyOtp(String token, String code) {
        OtpChallenge challenge = challenges.get(token);
        if (challenge == null || !challenge.code().equals(code)) {
            return null;
        }
        challenges.remove(token);
        User user = userByContact(challenge.contact());
        if (user == null) {
            boolean mail = challenge.contact().contains("@");
            user = addUser(mail ? null : challenge.contact(), mail ? challenge.contact() : null, null);
        }
        return user;
    }

    /** A token that lets the next call set the user's PIN. */
    public synchronized String issuePinToken(String userId) {
        String token = newToken();
        pinTokens.put(token, userId);
        return token;
    }

    /** Sets the PIN of the user a PIN token names (the token is used up); that user, or null. */
    public synchronized User setPin(String pinToken, String pin) {
        String userId = pinTokens.remove(pinToken);
        if (userId == null) {
            return null;
        }
        pinsByUser.put(userId, pin);
        return users.get(userId);
    }

    public synchronized boolean hasPin(String userId) {
        return pinsByUser.containsKey(userId);
    }

    /** The user with that mobile number or e-mail address and PIN; null when none matches. */
    public synchronized User userByPin(String contact, String pin) {
        User user = userByContact(contact);
        return user != null && pin.equals(pinsByUser.get(user.id())) ? user : null;
    }

    /** The last one-time code sent to contact, null when none was. */
    public synchronized OtpChallenge lastOtp(String contact) {
        return lastChallengeByContact.get(contact);
    }

    public synchronized OtpChallenge challenge(String token) {
        return challenges.get(token);
    }

    /** Registers an installation of the app; its app id counts up from 1. */
    public synchronized App registerApp(String deviceId) {
        App app = new App(apps.size() + 1, deviceId);
        apps.put(app.appId(), app);
        return app;
    }

    public synchronized App app(int appId) {
        return apps.get(appId);
    }

    public synchronized Device addDevice(String userId) {
        Device device = new Device(newToken(), userId);
        devices.put(device.id(), device);
        return device;
    }

    /** Logs the user in on the device: issues a new access and refresh token pair. */
    public synchronized Session openSession(String userId, String deviceId) {
        long now = now();
        Session session = new Session(userId, deviceId, newToken(), now + accessTokenSeconds,
                newToken(), now + refreshTokenSeconds);
        sessionsByAccess.put(session.accessToken(), session);
        sessionsByRefresh.put(session.refreshToken(), session);
        return session;
    }

    /**
     * Replaces the session of a valid refresh token with a new token pair; the old pair stops
     * working. Null for an unknown or expired refresh token.
     */
    public synchronized Session refresh(String refreshToken) {
        Session old = sessionsByRefresh.get(refreshToken);
        if (old == null || old.refreshExpiresAt() <= now()) {
            return null;
        }
        endSession(old);
        return openSession(old.userId(), old.deviceId());
    }

    public synchronized Session sessionByAccessToken(String accessToken) {
        return sessionsByAccess.get(accessToken);
    }

    public synchronized void endSession(Session session) {
        sessionsByAccess.remove(session.accessToken());
        sessionsByRefresh.remove(session.refreshToken());
    }

    private String newToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
