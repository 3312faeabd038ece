/*
 * Stand-in for the bank's API server (local tests only): moving money from the signed-in user's
 * first card to another user's first card, and the user's saved contacts.
 */
package bankstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

final class TransferEndpoints {
    private TransferEndpoints() {}

    static void register(BankStubServer server) {
        server.on(Routes.DEFAULT, 2025, TransferEndpoints::transfer);
    }

    /**
     * Op 2025, {amount (×100), description, reason, destination_profile_id, save_contact}: the
     * amount leaves the sender's first card and reaches the destination user's first card, both
     * booked as transactions; save_contact keeps the destination among the sender's saved
     * contacts. result{message, status, amount (×100), created_at, reason, refId, description}.
     */
    static JsonObject transfer(ApiCall call) throws ApiException, HttpFailure {
        String userId = call.session().userId();
        double amount = call.payload.has("amount") ? call.payload.get("amount").getAsDouble() / 100 : 0;
        String destinationId = call.string("destination_profile_id");
        if (amount <= 0) {
            throw new ApiException(1400, "The amount must be positive");
        }
        StubState.User destination = destinationId.isEmpty() ? null : call.state.user(destinationId);
        if (destination == null || destination.id().equals(userId)) {
            throw new ApiException(1404, "Destination not found");
        }
        List<StubState.Card> from = call.state.cards(userId);
        List<StubState.Card> to = call.state.cards(destination.id());
        if (from.isEmpty() || to.isEmpty()) {
            throw new ApiException(1404, "No card to transfer with");
        }
        String description = call.string("description");
        StubState.TransferReceipt receipt;
        synchronized (call.state) {
            if (from.get(0).balance < amount) {
                throw new ApiException(1402, "Insufficient balance");
            }
            receipt = call.state.transfer(userId, from.get(0), destination.id(), to.get(0), amount, description);
            if (call.payload.has("save_contact") && call.payload.get("save_contact").getAsBoolean()) {
                call.state.addFavorite(userId, destination.id());
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("message", "Transfer completed");
        result.addProperty("status", "completed");
        result.addProperty("amount", receipt.amount() * 100); // in hundredths, as sent (the app formats it so)
        result.addProperty("created_at", receipt.createdAt());
        result.addProperty("reason", call.string("reason"));
        result.addProperty("refId", receipt.refId());
        result.addProperty("description", description);
        JsonObject payload = new JsonObject();
        payload.add("result", result);
        return payload;
    }

    /** The user's saved contacts as the profile's "favorites" (FavoriteEntity: id, email, first_name, mobile). */
    static JsonArray favorites(StubState state, String userId) {
        JsonArray list = new JsonArray();
        for (StubState.User user : state.favorites(userId)) {
            list.add(profileJson(user));
        }
        return list;
    }

    private static JsonObject profileJson(StubState.User user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", Long.parseLong(user.id()));
        json.addProperty("email", user.email());
        json.addProperty("first_name", user.name());
        json.addProperty("mobile", user.mobile());
        return json;
    }
}
