/*
 * Wraps a SupportDatabase so that callers get one AutoClosingSupportSQLiteDatabase built around
 * autoCloser instead of the wrapped helper's own database. Each call to getWritableDatabase runs
 * pokeOpen on that wrapper and returns the same instance.
 */
package androidx.room.support

import sqlite.SqlDatabase
import app.sqlite.SupportDatabase

class AutoClosingOpenHelperDelegate(val autoClosingOpenHelper: SupportDatabase, val autoCloser: b_2) : SupportDatabase, androidx.room.c {
    override val delegate: SupportDatabase
        get() = autoClosingOpenHelper

    val autoClosingDatabase: AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase = AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase(autoCloser)

    init {
        // Wrapping another delegate is refused with IllegalArgumentException. After that check the
        // helper is handed to the autoCloser, which happens after autoClosingDatabase has already
        // been built.
        require(autoClosingOpenHelper !is AutoClosingOpenHelperDelegate)
        autoCloser.b = autoClosingOpenHelper
    }

    override fun close() {
        autoClosingDatabase.close()
    }

    override val databaseName: String?
        get() = autoClosingOpenHelper.databaseName

    override fun getWritableDatabase(): SqlDatabase {
        autoClosingDatabase.pokeOpen()
        return autoClosingDatabase
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        autoClosingOpenHelper.setWriteAheadLoggingEnabled(enabled)
    }
}
