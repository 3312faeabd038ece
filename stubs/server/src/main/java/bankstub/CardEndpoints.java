/*
 * Stand-in for the bank's API server (local tests only): the signed-in user's cards, their
 * statuses, PINs and balances, and the transactions on them, all computed from StubState.
 */
package bankstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

final class CardEndpoints {
    private CardEndpoints() {}

    static void register(BankStubServer server) {
        server.on(Routes.DEFAULT, 2024, CardEndpoints::cardList);
        server.on(Routes.DEFAULT, 2026, CardEndpoints::changeStatus);
        server.on(Routes.DEFAULT, 2027, CardEndpoints::changePin);
        server.on(Routes.DEFAULT, 2028, CardEndpoints::balance);
        server.on(Routes.DEFAULT, 2029, CardEndpoints::cardInfo);
        server.on(Routes.DEFAULT, 3024, CardEndpoints::transactions);
    }

    /** Op 2024, {}: result{cards[{card_status, id, pan}], limit, offset, total_count}, read into CardsEntity. */
    static JsonObject cardList(ApiCall call) throws ApiException, HttpFailure {
        List<StubState.Card> cards = call.state.cards(call.session().userId());
        JsonArray list = new JsonArray();
        for (StubState.Card card : cards) {
            list.add(cardJson(call, card));
        }
        JsonObject result = new JsonObject();
        result.add("cards", list);
        result.addProperty("limit", cards.size());
        result.addProperty("offset", 0);
        result.addProperty("total_count", cards.size());
        return withResult(result);
    }

    /** Op 2028, {card_id}: result{free, freeze} (×100), read into BalanceEntity. */
    static JsonObject balance(ApiCall call) throws ApiException, HttpFailure {
        StubState.Card card = card(call);
        JsonObject result = new JsonObject();
        synchronized (call.state) {
            result.addProperty("free", card.balance * 100);
            result.addProperty("freeze", card.freeze * 100);
        }
        return withResult(result);
    }

    /** Op 2029, {card_id}: result{card_status, id, pan} of that card. */
    static JsonObject cardInfo(ApiCall call) throws ApiException, HttpFailure {
        return withResult(cardJson(call, card(call)));
    }

    /**
     * Op 2026, {card_id, status}: status "active" or "block" becomes the card's; the reply is
     * {new_status, result} at the top of the payload (the app reads it there into CardStatusEntity).
     */
    static JsonObject changeStatus(ApiCall call) throws ApiException, HttpFailure {
        StubState.Card card = card(call);
        String status = call.string("status");
        if (!status.equals("active") && !status.equals("block")) {
            throw new ApiException(1400, "Unknown card status");
        }
        synchronized (call.state) {
            card.status = status;
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("new_status", status);
        payload.addProperty("result", "ok");
        return payload;
    }

    /** Op 2027, {card_id, new_pin}: a 4-digit PIN becomes the card's. */
    static JsonObject changePin(ApiCall call) throws ApiException, HttpFailure {
        StubState.Card card = card(call);
        String pin = call.string("new_pin");
        if (!pin.matches("\\d{4}")) {
            throw new ApiException(1400, "The PIN must be 4 digits");
        }
        synchronized (call.state) {
            card.pin = pin;
        }
        return withResult(new JsonObject());
    }

    /**
     * Op 3024, {transaction_type?, limit, offset}: result{transactions, limit, offset, total_count}
     * of the user's transactions (money ×100), newest first, those of tx_type transaction_type when given.
     */
    static JsonObject transactions(ApiCall call) throws ApiException, HttpFailure {
        String type = call.string("transaction_type");
        int limit = call.payload.has("limit") ? call.payload.get("limit").getAsInt() : 10;
        int offset = call.payload.has("offset") ? call.payload.get("offset").getAsInt() : 0;
        List<StubState.Transaction> all = call.state.transactions(call.session().userId()).stream()
                .filter(t -> type.isEmpty() || t.txType().equals(type)).toList();
        JsonArray page = new JsonArray();
        for (StubState.Transaction t : all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()))) {
            JsonObject json = new JsonObject();
            json.addProperty("amount", t.amount() * 100);
            json.addProperty("created_at", t.createdAt());
            json.addProperty("description", t.description());
            json.addProperty("fee", t.fee() * 100);
            json.addProperty("public_status", t.publicStatus());
            json.addProperty("source", t.source());
            json.addProperty("balance", t.balance() * 100);
            json.addProperty("tx_type", t.txType());
            page.add(json);
        }
        JsonObject result = new JsonObject();
        result.add("transactions", page);
        result.addProperty("limit", limit);
        result.addProperty("offset", offset);
        result.addProperty("total_count", all.size());
        return withResult(result);
    }

    /** The session user's card named by card_id; another's or an unknown id is status 1404. */
    private static StubState.Card card(ApiCall call) throws ApiException, HttpFailure {
        String userId = call.session().userId();
        StubState.Card card = call.payload.has("card_id")
                ? call.state.card(userId, call.payload.get("card_id").getAsInt()) : null;
        if (card == null) {
            throw new ApiException(1404, "Card not found");
        }
        return card;
    }

    private static JsonObject cardJson(ApiCall call, StubState.Card card) {
        JsonObject json = new JsonObject();
        synchronized (call.state) {
            json.addProperty("card_status", card.status);
            json.addProperty("id", card.id);
            json.addProperty("pan", card.pan);
        }
        return json;
    }

    private static JsonObject withResult(JsonObject result) {
        JsonObject payload = new JsonObject();
        payload.add("result", result);
        return payload;
    }
}
