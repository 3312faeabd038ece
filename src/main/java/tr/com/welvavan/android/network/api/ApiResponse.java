/*
 * Carries the parsed fields of a server reply: an int status, optional boxed numbers, texts and
 * JSON payloads. Boxed types let absent values stay null. The constructor stores each argument as
 * given, and toString renders all of them on one line.
 */
package tr.com.welvavan.android.network.api;

import org.json.JSONObject;

public class ApiResponse {

    /**
     * Unlike every other field it is not final, so it can be replaced after construction.
     */
    public JSONObject jsonExtraData;

    public final int status;

    public final Long uniqueTranId;

    public final Integer opCode;

    public final Integer securityCode;

    public final String description;

    public final String serverTime;

    public final String adMessage;

    public final Integer gainedPoint;

    public final String[] extraData;

    public final JSONObject failureJsonExtraData;

    public final JSONObject hostData;

    public ApiResponse(int status, Long uniqueTranId, Integer opCode, Integer securityCode, String description, String serverTime, String adMessage, Integer gainedPoint, String[] extraData, JSONObject jsonExtraData, JSONObject failureJsonExtraData, JSONObject hostData) {
        this.status = status;
        this.uniqueTranId = uniqueTranId;
        this.opCode = opCode;
        this.securityCode = securityCode;
        this.description = description;
        this.serverTime = serverTime;
        this.adMessage = adMessage;
        this.gainedPoint = gainedPoint;
        this.extraData = extraData;
        this.jsonExtraData = jsonExtraData;
        this.failureJsonExtraData = failureJsonExtraData;
        this.hostData = hostData;
    }

    /**
     * Prints fields in a fixed name=value order, with jsonExtraData first and extraData last.
     */
    @Override
    public final String toString() {
        JSONObject jSONObject = this.jsonExtraData;
        String[] strArr = this.extraData;
        // The extraData elements are joined with ", ". A null array, like any null field, prints
        // as "null" because string concatenation renders null that way. For example, {"a","b"}
        // prints as extraData=a, b.
        return "jsonExtraData=" + jSONObject + ",status=" + this.status + ",uniqueTranId=" + this.uniqueTranId + ",opCode=" + this.opCode + ",securityCode=" + this.securityCode + ",description=" + this.description + ",serverTime=" + this.serverTime + ",adMessage=" + this.adMessage + ",gainedPoint=" + this.gainedPoint + ",failureJsonExtraData=" + this.failureJsonExtraData + ",hostData=" + this.hostData + ",extraData=" + (strArr != null ? String.join(", ", strArr) : null);
    }
}
