/*
 * Holds SQL text with optional bind arguments. Binding goes through SimpleSQLiteQuery.bind, and a
 * null array counts as zero arguments.
 */
package app.sqlite

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

class SimpleSqlQuery(
    override val sql: String,
    val bindArgs: Array<Any?>?
) : SupportSQLiteQuery {
    override fun bindTo(statement: SupportSQLiteProgram) {
        SimpleSQLiteQuery.bind(statement, bindArgs)
    }

    override val argCount: Int
        get() = bindArgs?.size ?: 0
}
