/*
 * Wraps one of two call paths behind a single function value chosen by kind. Kinds 0, 1 and 2 run
 * the same code. Each casts target to an (Int, String) callback and state to a
 * MutableState<String>, then passes index and the current text, ignoring p1.
 */
package com.teldavia.home.screen.compose

import android.content.ContentValues
import androidx.compose.runtime.MutableState
import androidx.room.support.AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase
import app.sqlite.b_2

// kind 0..2 forward the field value on a keyboard action; any other kind runs the database call.
class DispatchingCallback(
    private val index: Int,
    private val kind: Int,
    private val target: Any,
    private val state: Any
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind)
        {
            0 -> {
        val onDone = target as (Int, String) -> Unit
        val inputValue = state as MutableState<String>
        onDone(index, inputValue.value)
        return Unit
}
1 -> {
        val onDone = target as (Int, String) -> Unit
        val inputValue = state as MutableState<String>
        onDone(index, inputValue.value)
        return Unit
}
2 -> {
        val onDone = target as (Int, String) -> Unit
        val inputValue = state as MutableState<String>
        onDone(index, inputValue.value)
        return Unit
}else -> return AutoClosingSupportSQLiteDatabase.g(target as String, index, state as ContentValues, p1 as b_2)
        }
}
}
