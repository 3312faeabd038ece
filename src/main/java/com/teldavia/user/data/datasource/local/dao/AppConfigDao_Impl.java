/*
 * Room data access for the app_config table, which is read back as one row. Each public method
 * hands a lambda to DBUtil.performSuspending, which runs it on a database connection and resumes
 * the caller's continuation with its result. The writes ask for a read-write connection inside a
 * transaction, and the query asks for a read-only connection without one. Three columns hold JSON
 * text, which find turns back into entities through the Gson adapters that Converters keeps
 * statically.
 */
package com.teldavia.user.data.datasource.local.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import appconfig.ActiveFeaturesEntity;
import appconfig.AppConfigEntity;
import appconfig.ConfigEntity;
import appconfig.UpdateEntity;

import com.google.gson.TypeAdapter;
import com.teldavia.user.data.datasource.local.Converters;
import com.teldavia.user.data.datasource.local.UserDatabase_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AppConfigDao_Impl implements AppConfigDao {
    public final Converters converters = new Converters();
    public final UserDatabase_Impl database;
    /**
     * Built once in the constructor and shared by every insert call.
     */
    public final EntityInsertAdapter insertAdapter;

    public AppConfigDao_Impl(UserDatabase_Impl database) {
        this.database = database;
        insertAdapter = new AppConfigInsertAdapter();
        // The second adapter is created but not kept
        new AppConfigUpdateAdapter();
    }

    @Override
    public Object insert(AppConfigEntity config, Continuation<? super Long> $completion) {
        // Returns the new row id (NavLambda case 11 holds this call's compiled lambda).
        return DBUtil.performSuspending(database, false, true,
                _connection -> insertAdapter.insertAndReturnId(_connection, config), $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        // DELETE yields no rows, so one step runs it (TransferLambdaDispatcher case 11).
        return DBUtil.performSuspending(database, false, true, _connection -> {
            // The statement is closed in finally, so it is released even if step throws.
            SQLiteStatement statement = _connection.prepare("DELETE FROM app_config");
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object find(Continuation<? super AppConfigEntity> $completion) {
        return DBUtil.performSuspending(database, true, false, _connection -> {
            SQLiteStatement statement = _connection.prepare("SELECT * FROM app_config LIMIT 1");
            try {
                // Column indices are looked up by name before stepping, so a missing column throws
                // instead of reading the wrong field.
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int activeFeaturesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "activeFeatures");
                int supportContactColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "supportContact");
                int updateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update");
                // An empty table gives null; because of LIMIT 1, at most the first row is ever
                // read.
                if (!statement.step()) {
                    return null;
                }
                // A JSON column that fails to parse does not fail the whole read: the entity is
                // still built, with only that field null.
                return new AppConfigEntity(
                        statement.getLong(idColumn),
                        (ActiveFeaturesEntity) fromJson(Converters.firstAdapter, statement, activeFeaturesColumn),
                        (ConfigEntity) fromJson(Converters.secondAdapter, statement, supportContactColumn),
                        (UpdateEntity) fromJson(Converters.thirdAdapter, statement, updateColumn));
            } finally {
                statement.close();
            }
        }, $completion);
    }

    /**
     * The reverse of the adapters' toJson: a NULL column or text that does not parse gives null.
     */
    private static Object fromJson(TypeAdapter adapter, SQLiteStatement statement, int column) {
        if (statement.isNull(column)) {
            return null;
        }
        try {
            return adapter.fromJson(statement.getText(column));
        } catch (Exception e) {
            return null;
        }
    }
}
