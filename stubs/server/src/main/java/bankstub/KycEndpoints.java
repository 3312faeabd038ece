/*
 * Stand-in for the bank's API server (local tests only): the KYC calls of the app's
 * DefaultUserProfileRemoteDataSource (jobs, countries, provinces, cities, update, upload, submit).
 */
package bankstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;

final class KycEndpoints {
    private KycEndpoints() {}

    /** The app's update-profile and upload calls set no op code: they arrive as op -1. */
    static final int NO_OP_CODE = -1;

    static void register(BankStubServer server) {
        server.on(Routes.DEFAULT, 2008, KycEndpoints::jobs);
        server.on(Routes.DEFAULT, 2009, KycEndpoints::countries);
        server.on(Routes.DEFAULT, 2010, KycEndpoints::provinces);
        server.on(Routes.DEFAULT, 2011, KycEndpoints::cities);
        server.on(Routes.DEFAULT, 2013, KycEndpoints::submit);
        server.on(Routes.DEFAULT, NO_OP_CODE, KycEndpoints::updateOrUpload);
    }

    /** Op 2008, {} → result[{abbr, id, title}]. */
    static JsonObject jobs(ApiCall call) throws ApiException, HttpFailure {
        call.session();
        JsonArray result = new JsonArray();
        for (ProfileBook.Job job : call.state.profiles.jobs) {
            JsonObject item = new JsonObject();
            item.addProperty("abbr", job.abbr());
            item.addProperty("id", job.id());
            item.addProperty("title", job.title());
            result.add(item);
        }
        return resultList(result);
    }

    /** Op 2009, {} → result[{id, latin_name, name, phone_prefix}]. */
    static JsonObject countries(ApiCall call) throws ApiException, HttpFailure {
        call.session();
        return resultList(places(call.state.profiles.countries));
    }

    /** Op 2010, {country_id} → the provinces of that country, same item shape. */
    static JsonObject provinces(ApiCall call) throws ApiException, HttpFailure {
        call.session();
        ProfileBook book = call.state.profiles;
        return resultList(places(book.children(book.provinces, call.payload.get("country_id").getAsInt())));
    }

    /** Op 2011, {province_id} → the cities of that province, same item shape. */
    static JsonObject cities(ApiCall call) throws ApiException, HttpFailure {
        call.session();
        ProfileBook book = call.state.profiles;
        return resultList(places(book.children(book.cities, call.payload.get("province_id").getAsInt())));
    }

    /** Op 2013, {} → result{} ; the profile is marked submitted. */
    static JsonObject submit(ApiCall call) throws ApiException, HttpFailure {
        String userId = call.session().userId();
        call.state.profiles.of(userId).submitted = true;
        JsonObject payload = new JsonObject();
        payload.add("result", new JsonObject());
        return payload;
    }

    /**
     * Op -1: a payload with ProfileEntity keys is the profile update (the fields given are stored,
     * the address's city chain taken from the catalogue by city_id) → result profile; an empty
     * payload is the avatar upload (the app sends no file yet) → result document.
     */
    static JsonObject updateOrUpload(ApiCall call) throws ApiException, HttpFailure {
        StubState.User user = call.state.user(call.session().userId());
        ProfileBook.Kyc kyc = call.state.profiles.of(user.id());
        JsonObject payload = new JsonObject();
        if (call.payload.size() == 0) {
            JsonObject document = new JsonObject();
            document.addProperty("content_type", "image/jpeg");
            document.addProperty("created_at", "2026-01-01T00:00:00Z");
            document.addProperty("document_type", "avatar");
            document.addProperty("file_name", "avatar.jpg");
            document.addProperty("id", call.state.profiles.nextDocumentId());
            document.addProperty("profile_id", Integer.parseInt(user.id()));
            document.addProperty("size", 0);
            document.addProperty("updated_at", "2026-01-01T00:00:00Z");
            kyc.documents.add(document);
            payload.add("result", document);
            return payload;
        }
        for (Map.Entry<String, JsonElement> field : call.payload.entrySet()) {
            if (!field.getKey().equals("id") && !field.getKey().equals("status")) {
                kyc.fields.add(field.getKey(), field.getValue().deepCopy());
            }
        }
        JsonObject address = kyc.fields.has("Address") ? kyc.fields.getAsJsonObject("Address") : null;
        if (address != null && address.has("city_id")) {
            JsonObject city = cityChain(call.state.profiles, address.get("city_id").getAsInt());
            if (city != null) {
                address.add("city", city);
            }
        }
        payload.add("result", ProfileEndpoints.profileOf(call.state, user));
        return payload;
    }

    private static JsonObject cityChain(ProfileBook book, int cityId) {
        ProfileBook.Place city = book.find(book.cities, cityId);
        ProfileBook.Place province = city == null ? null : book.find(book.provinces, city.parentId());
        ProfileBook.Place country = province == null ? null : book.find(book.countries, province.parentId());
        if (country == null) {
            return null;
        }
        JsonObject countryJson = place(country);
        JsonObject provinceJson = place(province);
        provinceJson.add("country", countryJson);
        JsonObject cityJson = place(city);
        cityJson.add("province", provinceJson);
        return cityJson;
    }

    private static JsonObject place(ProfileBook.Place place) {
        JsonObject item = new JsonObject();
        item.addProperty("id", place.id());
        item.addProperty("latin_name", place.latinName());
        item.addProperty("name", place.name());
        item.addProperty("phone_prefix", place.phonePrefix() == null ? "" : place.phonePrefix());
        return item;
    }

    private static JsonArray places(List<ProfileBook.Place> list) {
        JsonArray result = new JsonArray();
        for (ProfileBook.Place place : list) {
            result.add(place(place));
        }
        return result;
    }

    private static JsonObject resultList(JsonArray result) {
        JsonObject payload = new JsonObject();
        payload.add("result", result);
        return payload;
    }
}
