/*
 * An ApiResponse subtype that adds no fields or behavior. Its constructor forwards all twelve
 * arguments to ApiResponse in the same order and unchanged. Only its type differs, so code can
 * tell these replies apart with instanceof or class checks.
 */
package tr.com.welvavan.android.network.api;

import org.json.JSONObject;

public final class FinancialApiResponse extends ApiResponse {

    public FinancialApiResponse(int status, Long uniqueTranId, Integer opCode, Integer securityCode, String description, String serverTime, String adMessage, Integer gainedPoint, String[] extraData, JSONObject jsonExtraData, JSONObject failureJsonExtraData, JSONObject hostData) {
        super(status, uniqueTranId, opCode, securityCode, description, serverTime, adMessage, gainedPoint, extraData, jsonExtraData, failureJsonExtraData, hostData);
    }
}
