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
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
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

    /** A user's card; status is "active" or "block", as the app sends it. */
    public static final class Card {
        public final int id;
        public final String pan;
        public String status = "active";
        public String pin;
        public double balance;
        public double freeze;

        Card(int id, String pan, String pin, double balance) {
            this.id = id;
            this.pan = pan;
            this.pin = pin;
            this.balance = balance;
        }
    }

    /** One movement on a card; balance is the card's balance after it. */
    public record Transaction(int cardId, double amount, String createdAt, String description, double fee,
                              String publicStatus, String source, double balance, String txType) {}

    public int otpLength = 6;
    /** When set, each user a verified code makes gets the seeded cards, more payments and an active (KYC-passed) profile. */
    public boolean seedNewUsers;
    public int passwordLength = 6;
    public long accessTokenSeconds = 300;
    public long refreshTokenSeconds = 30L * 24 * 3600;
    public final AppInfo appInfo = new AppInfo();
    /** Each user's KYC profile and the job / country / province / city catalogues. */
    public final ProfileBook profiles = new ProfileBook();
    /** The biometric ids and tokens set-biometric issued (BiometricEndpoints). */
    public final BiometricEndpoints.Book biometrics = new BiometricEndpoints.Book();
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
    private final Map<String, List<Card>> cardsByUser = new HashMap<>();
    private final Map<String, List<Transaction>> transactionsByUser = new HashMap<>();
    private int nextCardId = 1001;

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
        // The login's PIN page names the user by the mobile number as typed: a local Iranian
        // number (09...) stands for +989....
        if (contact.matches("0\\d{10}")) {
            contact = "+98" + contact.substring(1);
        }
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
            user = signUp(mail ? null : challenge.contact(), mail ? challenge.contact() : null);
        }
        return user;
    }

    /** A new user who signed up (a verified code, a Google sign-in); with seedNewUsers, with cards and an active profile. */
    public synchronized User signUp(String mobile, String email) {
        User user = addUser(mobile, email, null);
        if (seedNewUsers) {
            // With a dozen more card payments the transaction list runs past its first page.
            Card first = seedCards(user.id()).get(0);
            for (int day = 6; day < 18; day++) {
                book(user.id(), first, -10, 0, "withdraw", "Shop " + day, "POS", "2026-01-" + (day < 10 ? "0" : "") + day + "T10:00:00Z");
            }
            profiles.of(user.id()).active = true;
        }
        return user;
    }

    /** Uses up the challenge of token when code is right (verify-mobile); the challenge, or null. */
    public synchronized OtpChallenge useOtp(String token, String code) {
        OtpChallenge challenge = challenges.get(token);
        if (challenge == null || !challenge.code().equals(code)) {
            return null;
        }
        return challenges.remove(token);
    }

    /** Mobile numbers verified by a code, by the token verify-mobile gave for them (add-mobile). */
    private final Map<String, String> confirmedMobiles = new HashMap<>();
    /** National ids given with an added mobile, by user id. */
    private final Map<String, String> nationalIds = new HashMap<>();

    /** A token that confirms mobile was verified (verify-mobile → add-mobile). */
    public synchronized String confirmMobile(String mobile) {
        String token = newToken();
        confirmedMobiles.put(token, mobile);
        return token;
    }

    /** The mobile number a verify-mobile token confirms; null for another token. */
    public synchronized String confirmedMobile(String token) {
        return confirmedMobiles.get(token);
    }

    /** The user with mobile as its number and its national id (an added mobile); the changed user. */
    public synchronized User changeMobile(String userId, String mobile, String nationalId) {
        User old = users.get(userId);
        User changed = new User(old.id(), mobile, old.email(), old.name());
        users.put(userId, changed);
        nationalIds.put(userId, nationalId);
        return changed;
    }

    /** The national id given with the user's added mobile; null when none was. */
    public synchronized String nationalId(String userId) {
        return nationalIds.get(userId);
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

    /** Replaces the user's PIN when oldPin is the current one; false otherwise. */
    public synchronized boolean changePin(String userId, String oldPin, String newPin) {
        if (!oldPin.equals(pinsByUser.get(userId))) {
            return false;
        }
        pinsByUser.put(userId, newPin);
        return true;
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

    private final Map<Integer, String> pushTokens = new HashMap<>();

    /** The push token an installation sent last (set-push-token), null when none. */
    public synchronized String pushToken(int appId) {
        return pushTokens.get(appId);
    }

    synchronized void setPushToken(int appId, String token) {
        pushTokens.put(appId, token);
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

    /** The bank ends every session (e.g. signed out elsewhere): their tokens give 401 from now on. */
    public synchronized void endAllSessions() {
        sessionsByAccess.clear();
        sessionsByRefresh.clear();
    }

    /** Gives the user a new active card with its PIN and balance. */
    public synchronized Card addCard(String userId, String pan, String pin, double balance) {
        Card card = new Card(nextCardId++, pan, pin, balance);
        cardsByUser.computeIfAbsent(userId, k -> new ArrayList<>()).add(card);
        return card;
    }

    /** The user's cards in the order they were added (a copy of the list; the cards are live). */
    public synchronized List<Card> cards(String userId) {
        return new ArrayList<>(cardsByUser.getOrDefault(userId, List.of()));
    }

    /** The user's card with that id, null when the user has none such. */
    public synchronized Card card(String userId, int cardId) {
        for (Card card : cardsByUser.getOrDefault(userId, List.of())) {
            if (card.id == cardId) {
                return card;
            }
        }
        return null;
    }

    /**
     * Books a movement of amount (negative = out) less fee on the card: its balance changes and
     * the transaction is kept, newest first.
     */
    public synchronized Transaction book(String userId, Card card, double amount, double fee, String txType,
                                         String description, String source, String createdAt) {
        return book(userId, card, amount, fee, txType, description, source, createdAt, "successful");
    }

    /** As above, kept with the given public status. */
    public synchronized Transaction book(String userId, Card card, double amount, double fee, String txType,
                                         String description, String source, String createdAt, String status) {
        card.balance += amount - fee;
        Transaction transaction = new Transaction(card.id, amount, createdAt, description, fee, status,
                source, card.balance, txType);
        transactionsByUser.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, transaction);
        return transaction;
    }

    /** The user's transactions, newest first. */
    public synchronized List<Transaction> transactions(String userId) {
        return new ArrayList<>(transactionsByUser.getOrDefault(userId, List.of()));
    }

    /** Seeds the user with two cards (PIN 1234) and a few transactions on them. */
    public synchronized List<Card> seedCards(String userId) {
        Card first = addCard(userId, "6037990000001111", "1234", 0);
        Card second = addCard(userId, "6037990000002222", "1234", 0);
        book(userId, first, 1500, 0, "deposit", "Salary", "Bank", "2026-01-02T09:00:00Z");
        book(userId, first, -120.5, 0.5, "withdraw", "Market", "POS", "2026-01-03T12:30:00Z");
        book(userId, second, 300, 0, "deposit", "Top-up", "Bank", "2026-01-04T08:15:00Z");
        book(userId, first, -40, 0, "withdraw", "Cafe", "POS", "2026-01-05T17:45:00Z");
        return cards(userId);
    }

    private String newToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    // ---- Transfers between users (TransferEndpoints) ----

    /** A done transfer: the reference, the amount (lira) and when it was made. */
    public record TransferReceipt(String refId, double amount, String createdAt) {}

    private final Map<String, List<String>> favoritesByUser = new HashMap<>();
    private int nextTransferRef = 700001;

    /** Saves contact (a user id) among the user's saved contacts, once. */
    public synchronized void addFavorite(String userId, String contactUserId) {
        List<String> favorites = favoritesByUser.computeIfAbsent(userId, k -> new ArrayList<>());
        if (!favorites.contains(contactUserId)) {
            favorites.add(contactUserId);
        }
    }

    /** The user's saved contacts, in the order they were saved. */
    public synchronized List<User> favorites(String userId) {
        List<User> list = new ArrayList<>();
        for (String id : favoritesByUser.getOrDefault(userId, List.of())) {
            list.add(users.get(id));
        }
        return list;
    }

    /**
     * Moves amount (lira) from the sender's first card to the recipient's first card and books
     * both sides ("transfer_out" on the sender, "transfer_in" on the recipient).
     */
    public synchronized TransferReceipt transfer(String fromUserId, Card from, String toUserId, Card to,
                                                 double amount, String description) {
        String refId = String.valueOf(nextTransferRef++);
        String createdAt = java.time.Instant.ofEpochSecond(now()).toString();
        book(fromUserId, from, -amount, 0, "transfer_out", description, refId, createdAt);
        book(toUserId, to, amount, 0, "transfer_in", description, refId, createdAt);
        return new TransferReceipt(refId, amount, createdAt);
    }
}
