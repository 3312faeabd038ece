/*
 * Binds an AppConfigEntity to a Room insert statement for the app_config table. Room prepares the
 * SQL from createQuery, then calls bind for each entity. bind fills the four placeholders in
 * column order. The id goes in as a long, and each of the three object fields goes in as JSON text
 * from its Converters adapter. A field that is null, or whose conversion throws, becomes SQL NULL.
 */
package com.teldavia.user.data.datasource.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import appconfig.AppConfigEntity
import com.teldavia.user.data.datasource.local.Converters

internal class AppConfigInsertAdapter : EntityInsertAdapter<AppConfigEntity>() {
    /**
     * With INSERT OR REPLACE, a row that clashes on a unique or primary key is deleted and the new
     * one is written, so saving the config again does not fail.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `app_config` (`id`,`activeFeatures`,`supportContact`,`update`) VALUES (?,?,?,?)"

    /**
     * Placeholder indexes start at 1 and must follow the column list in createQuery: 1 id, 2
     * activeFeatures, 3 supportContact, 4 update.
     */
    public override fun bind(statement: SQLiteStatement, entity: AppConfigEntity) {
        statement.bindLong(1, entity.id)
        // A value that fails to serialize is stored as NULL.
        val _tmpactiveFeatures: String? = entity.activeFeatures?.let {
            try {
                Converters.firstAdapter.toJson(it)
            } catch (e: Exception) {
                null
            }
        }
        // A null field and a failed conversion both reach this branch, so once stored they cannot
        // be told apart.
        if (_tmpactiveFeatures == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpactiveFeatures)
        }
        // Uses the same catch-to-NULL pattern as activeFeatures, but with the second adapter and
        // placeholder 3.
        val _tmpsupportContact: String? = entity.supportContact?.let {
            try {
                Converters.secondAdapter.toJson(it)
            } catch (e: Exception) {
                null
            }
        }
        if (_tmpsupportContact == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpsupportContact)
        }
        // Uses the same pattern with the third adapter. The column name update is backquoted in
        // the SQL because UPDATE is a keyword.
        val _tmpupdate: String? = entity.update?.let {
            try {
                Converters.thirdAdapter.toJson(it)
            } catch (e: Exception) {
                null
            }
        }
        if (_tmpupdate == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpupdate)
        }
    }
}
