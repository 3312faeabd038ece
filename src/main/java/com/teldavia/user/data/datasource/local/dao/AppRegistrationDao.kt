package com.teldavia.user.data.datasource.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.registration.AppRegistrationEntity

/**
 * The app_registration table holds at most the one row of this install; AppRegistrationDao_Impl
 * carries the statements.
 */
@Dao
interface AppRegistrationDao {

    @Query("SELECT * FROM app_registration LIMIT 1")
    suspend fun find(): AppRegistrationEntity?

    /**
     * Returns the row id; an id of 0 lets SQLite assign one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(registration: AppRegistrationEntity): Long

    @Update
    suspend fun update(registration: AppRegistrationEntity)
}
