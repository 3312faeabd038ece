/*
 * Handles input for a row of digit fields. The primary constructor is private, so the two public
 * constructors are the only ones and they fix kind to 0 or 1. Kind 0 passes its stored values and
 * the database to K. Kind 1 writes the new text into digits at index, sets holder to whether the
 * joined digits reach six characters, and moves focus when the text is not empty.
 */
package androidx.room.support

import android.content.ContentValues
import androidx.compose.runtime.j1
import androidx.compose.ui.focus.o_2
import androidx.compose.ui.focus.t_2
import sqlite.SqlDatabase

class PinDigitInputHandler private constructor(val kind: Int, val digits: java.io.Serializable, val index: Int, val fields: Any, val target: Any, val holder: Any) : (Any) -> Any? {
    constructor(digits: String, index: Int, ids: ContentValues, argument: String, holder: Array<Any>) : this(
        0, digits, index, ids, argument, holder )

    constructor(digits: Array<String>, index: Int, target: androidx.compose.ui.focus.k, fields: List<t_2>, holder: j1<Boolean>) : this(
        1, digits, index, fields, target, holder )

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.K(digits as String, index, fields as ContentValues, target as String, holder as Array<Any>, p1 as SqlDatabase)
            }
            else -> {
                val list = digits as Array<String>
                val string = p1 as String
                list[index] = string
                (holder as j1<Boolean>).setValue(list.joinToString("").length == 6)
                if (string.length > 0) {
                    // the last digit releases focus, any other moves it to the next field
                    if (index == 5) {
                        (target as o_2).b(true)
                        return (Unit)
                    }
                    // The index + 1 position must exist in fields, or this throws
                    // IndexOutOfBoundsException. Empty text skips this branch, so focus stays
                    // where it is after a deletion.
                    t_2.c((fields as List<t_2>)[index + 1])
                }
            }
        }
        return (Unit)
    }
}
