/*
 * Acts as a one-argument function around a stored Int, with the branch picked by kind. Kinds 0 to
 * 2 pass value and the database to y, C or E. Kinds 3 to 6 multiply an Int input by value, negated
 * for 4 and 6. Kinds 7 and 8 fill a JsonPayload with the default route, a status code and a
 * country_id or province_id body. Any other kind throws.
 */
package androidx.room.support

import org.json.JSONObject
import sqlite.SqlDatabase
import tr.com.welvavan.android.network.api.ServerRoute
import tr.com.welvavan.android.network.api.toJsonable
import tr.com.welvavan.api.network.JsonPayload

class LocationRequestAction(val value: Int, val kind: Int) : (Any) -> Any? {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.y(value, p1 as SqlDatabase)
            }
            1 -> {
                AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.C(value, p1 as SqlDatabase)
            }
            2 -> {
                AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.E(value, p1 as SqlDatabase)
            }
            3 -> {
                (p1 as Int) * value
            }
            // Unary minus applies before the multiplication, so with value 3 and input 4, kind 3
            // gives 12 and kind 4 gives -12. An overflowing product wraps around like any Int
            // product.
            4 -> {
                -(p1 as Int) * value
            }
            5 -> {
                (p1 as Int) * value
            }
            6 -> {
                -(p1 as Int) * value
            }
            7 -> {
                (p1 as JsonPayload).token = ServerRoute.DefaultRoute.route; p1.statusCode = 2010
                val jSONObject = JSONObject()
                jSONObject.put("country_id", value)
                p1.converter = jSONObject.toJsonable()
                Unit
            }
            8 -> {
                (p1 as JsonPayload).token = ServerRoute.DefaultRoute.route; p1.statusCode = 2011
                val jSONObject2 = JSONObject()
                jSONObject2.put("province_id", value)
                p1.converter = jSONObject2.toJsonable()
                Unit
            }
            else -> {
                // The message reports value as the index, so value 7 gives "Collection doesn't
                // contain element at index 7."
                throw IndexOutOfBoundsException("Collection doesn't contain element at index " + value + '.')
            }
        }
    }
}
