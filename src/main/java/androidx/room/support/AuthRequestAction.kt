/*
 * Acts as a one-argument function whose branch is picked by kind, and every branch uses the stored
 * argument. Kind 0 passes the database and the argument to I. Kinds 1 to 3 fill a JsonPayload with
 * the authentication route, a fixed status code and a JSON body built from the argument. Any other
 * kind joins the input text with the argument. Each branch casts p1, so an input of the wrong type
 * throws ClassCastException.
 */
package androidx.room.support

import org.json.JSONObject
import sqlite.SqlDatabase
import tr.com.welvavan.android.network.api.ServerRoute
import tr.com.welvavan.android.network.api.toJsonable
import tr.com.welvavan.api.network.JsonPayload

class AuthRequestAction(val argument: String, val kind: Int) : (Any) -> Any? {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.I(p1 as SqlDatabase, argument)
            }
            1 -> {
                (p1 as JsonPayload).token = ServerRoute.AuthenticationRoute.route
                p1.statusCode = 14
                p1.converter = JSONObject().apply { put("mobile", argument) }.toJsonable()
                Unit
            }
            2 -> {
                (p1 as JsonPayload).token = ServerRoute.AuthenticationRoute.route
                p1.statusCode = 10
                p1.converter = JSONObject().apply { put("access_token", argument) }.toJsonable()
                Unit
            }
            3 -> {
                (p1 as JsonPayload).token = ServerRoute.AuthenticationRoute.route
                p1.statusCode = 11
                p1.converter = JSONObject().apply { put("name", "google"); put("token", argument) }.toJsonable()
                Unit
            }
            else -> {
                // blank input falls back to the prefix when shorter, other input gets the prefix prepended
                var text = p1 as String
                // With argument "+90", input "555" becomes "+90555", and "" becomes "+90" because
                // 0 < 3. Four spaces stay as they are because 4 is not shorter than 3.
                if (text.isBlank()) {
                    if (text.length < argument.length) {
                        text = argument
                    }
                } else {
                    text = argument + text
                }
                text
            }
        }
    }
}
