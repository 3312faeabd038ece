package com.teldavia.user.data.datasource.local.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;

import com.teldavia.user.data.datasource.local.UserDatabase_Impl;

public final class AppRegistrationDao_Impl {
    public final UserDatabase_Impl database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;

    /**
     * Both adapters hold a reference back to this DAO. RegistrationDaoAction uses insertAdapter
     * for inserts and updateAdapter for updates.
     */
    public AppRegistrationDao_Impl(UserDatabase_Impl database) {
        this.database = database;
        insertAdapter = new AppRegistrationDao_Impl$1(this);
        updateAdapter = new AppRegistrationDao_Impl$2(this);
    }
}
