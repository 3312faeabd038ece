package com.teldavia.user.data.datasource.local.dao;

import androidx.room.EntityInsertAdapter;

import com.teldavia.user.data.datasource.local.Converters;
import com.teldavia.user.data.datasource.local.UserDatabase_Impl;

public final class AppConfigDao_Impl {
    /**
     * Each DAO gets its own Converters, but the Gson adapters inside it are static and shared.
     */
    public final Converters converters = new Converters();
    public final UserDatabase_Impl database;
    public final EntityInsertAdapter insertAdapter;

    public AppConfigDao_Impl(UserDatabase_Impl database) {
        this.database = database;
        insertAdapter = new AppConfigDao_Impl$1(this);
        // The second adapter is created but not kept
        new AppConfigDao_Impl$2(this);
    }
}
