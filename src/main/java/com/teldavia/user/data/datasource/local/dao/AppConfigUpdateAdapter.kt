/*
 * Binds an AppConfigEntity to a Room update statement that rewrites the app_config row whose id
 * equals the entity's id. Room prepares the SQL from createQuery and calls bind once per entity.
 * bind fills the four SET placeholders just as the insert adapter does: the id as a long, and the
 * three object fields as Converters JSON or NULL. It then binds the id a second time for the WHERE
 * clause.
 */
package com.teldavia.user.data.datasource.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import appconfig.AppConfigEntity
import com.teldavia.user.data.datasource.local.Converters

internal class AppConfigUpdateAdapter : EntityDeleteOrUpdateAdapter<AppConfigEntity>() {
    /**
     * UPDATE OR ABORT undoes this statement on a constraint violation. If no row has the id,
     * nothing changes and no error is raised.
     */
    public override fun createQuery(): String =
        "UPDATE OR ABORT `app_config` SET `id` = ?,`activeFeatures` = ?,`supportContact` = ?,`update` = ? WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: AppConfigEntity) {
        // Indexes 1 to 4 follow the SET list, so reordering columns in createQuery means
        // renumbering these calls.
        statement.bindLong(1, entity.id)
        // A value that fails to serialize is stored as NULL.
        val _tmpactiveFeatures: String? = entity.activeFeatures?.let {
            try {
                Converters.firstAdapter.toJson(it)
            } catch (e: Exception) {
                null
            }
        }
        if (_tmpactiveFeatures == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpactiveFeatures)
        }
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
        val _tmpupdate: String? = entity.update?.let {
            try {
                Converters.thirdAdapter.toJson(it)
            } catch (e: Exception) {
                null
            }
        }
        // A failed or null update value clears the stored column to NULL rather than keeping the
        // old value.
        if (_tmpupdate == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpupdate)
        }
        // Placeholder 5 is the WHERE key. It takes the same id as placeholder 1, so the key column
        // is rewritten with its own value.
        statement.bindLong(5, entity.id)
    }
}
