/*
 * Reads, clears and replaces rows of the app_config table through Room, and every call suspends.
 */
package com.teldavia.user.data.datasource.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import appconfig.AppConfigEntity

/**
 * The cached app-start config; AppConfigDao_Impl carries the statements.
 */
@Dao
interface AppConfigDao {

    /**
     * This is null when the table is empty, and when it holds several rows only one of them comes
     * back.
     */
    @Query("SELECT * FROM app_config LIMIT 1")
    suspend fun find(): AppConfigEntity?

    @Query("DELETE FROM app_config")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(config: AppConfigEntity): Long
}
