/*
 * Abstract Room database exposing two DAOs, which UserDatabase_Impl supplies as lazily built
 * instances.
 */
package com.teldavia.user.data.datasource.local

import androidx.room.RoomDatabase
import com.teldavia.user.data.datasource.local.dao.AppConfigDao
import com.teldavia.user.data.datasource.local.dao.AppRegistrationDao

abstract class UserDatabase : RoomDatabase() {

    abstract val registrationDao: AppRegistrationDao
    abstract val configDao: AppConfigDao

}
