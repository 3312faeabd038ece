/*
 * Stand-in for the bank's API server (local tests only): the KYC side of each user's profile
 * (names, birth date, occupation, address, documents, submission) and the pickers' catalogues.
 */
package bankstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProfileBook {

    public record Place(int id, int parentId, String name, String latinName, String phonePrefix) {}

    public record Job(int id, String abbr, String title) {}

    public final List<Job> jobs = new ArrayList<>(List.of(
            new Job(1, "DEV", "Developer"), new Job(2, "DOC", "Doctor"), new Job(3, "TCH", "Teacher")));
    public final List<Place> countries = new ArrayList<>(List.of(
            new Place(90, 0, "Türkiye", "Turkey", "+90"), new Place(98, 0, "ایران", "Iran", "+98")));
    public final List<Place> provinces = new ArrayList<>(List.of(
            new Place(34, 90, "İstanbul", "Istanbul", null), new Place(6, 90, "Ankara", "Ankara", null),
            new Place(21, 98, "تهران", "Tehran", null)));
    public final List<Place> cities = new ArrayList<>(List.of(
            new Place(3401, 34, "Kadıköy", "Kadikoy", null), new Place(3402, 34, "Beşiktaş", "Besiktas", null),
            new Place(601, 6, "Çankaya", "Cankaya", null), new Place(2101, 21, "تهران", "Tehran", null)));

    /** What a user's KYC has: the profile fields the app sent (ProfileEntity keys), documents, submission. */
    public static final class Kyc {
        public final JsonObject fields = new JsonObject();
        public final JsonArray documents = new JsonArray();
        public boolean submitted;
        /** The bank has accepted the KYC: the profile's status is active (a new account's is inactive). */
        public boolean active;
    }

    private final Map<String, Kyc> byUser = new HashMap<>();
    private long nextDocumentId = 501;

    public synchronized Kyc of(String userId) {
        return byUser.computeIfAbsent(userId, id -> new Kyc());
    }

    synchronized long nextDocumentId() {
        return nextDocumentId++;
    }

    public synchronized List<Place> children(List<Place> places, int parentId) {
        List<Place> found = new ArrayList<>();
        for (Place place : places) {
            if (place.parentId() == parentId) {
                found.add(place);
            }
        }
        return found;
    }

    public synchronized Place find(List<Place> places, int id) {
        for (Place place : places) {
            if (place.id() == id) {
                return place;
            }
        }
        return null;
    }
}
