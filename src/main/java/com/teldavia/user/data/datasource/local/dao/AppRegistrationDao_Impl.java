/*
 * Room data access for the app_registration table, which is read back as one row. add and update
 * hand a RegistrationDaoAction to DBUtil.performSuspending, which runs it on a connection inside a
 * read-write transaction. The action's call id picks either the insert adapter or the update
 * adapter, both built in the constructor. find runs its query on a read-only connection without a
 * transaction and maps the first row, if there is one, back into an AppRegistrationEntity,
 * reversing the 1/0 and NULL encodings that the adapters write.
 */
package com.teldavia.user.data.datasource.local.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.registration.AppRegistrationEntity;

import com.teldavia.user.data.datasource.local.UserDatabase_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AppRegistrationDao_Impl implements AppRegistrationDao {
    public final UserDatabase_Impl database;
    /**
     * INSERT OR REPLACE adapter, used by add through call id 1.
     */
    public final EntityInsertAdapter insertAdapter;
    /**
     * UPDATE adapter keyed by id, used by update through call id 0.
     */
    public final EntityDeleteOrUpdateAdapter updateAdapter;

    public AppRegistrationDao_Impl(UserDatabase_Impl database) {
        this.database = database;
        // Both adapters receive this DAO as their outer reference and are built once, so every
        // call reuses the same two adapter instances.
        insertAdapter = new AppRegistrationDao_Impl$1(this);
        updateAdapter = new AppRegistrationDao_Impl$2(this);
    }

    @Override
    public Object add(AppRegistrationEntity registration, Continuation<? super Long> $completion) {
        // Call id 1 is not 0, so the action inserts and the continuation resumes with the row id
        // from insertAndReturnId; because of OR REPLACE, an existing id is overwritten rather than
        // causing a failure.
        return DBUtil.performSuspending(database, false, true, new RegistrationDaoAction(this, registration, 1), $completion);
    }

    @Override
    public Object update(AppRegistrationEntity registration, Continuation<? super Unit> $completion) {
        // Call id 0 selects the update branch, which returns Unit; a registration whose id matches
        // no row leaves the table unchanged.
        return DBUtil.performSuspending(database, false, true, new RegistrationDaoAction(this, registration, 0), $completion);
    }

    @Override
    public Object find(Continuation<? super AppRegistrationEntity> $completion) {
        // The same statement as TransferLambdaDispatcher case 12, which holds this query's
        // compiled lambda.
        return DBUtil.performSuspending(database, true, false, _connection -> {
            // There is no ORDER BY, so if the table holds several rows, the query does not fix
            // which one LIMIT 1 returns.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM app_registration LIMIT 1");
            try {
                // All twenty indices are resolved by name before stepping, so a schema missing any
                // column throws at once rather than mapping fields to the wrong positions.
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int refreshDeviceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "refreshDevice");
                int advertisingIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "advertisingId");
                int appVersionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appVersion");
                int platformColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "platform");
                int osColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "os");
                int modelColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "model");
                int isTabletColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isTablet");
                int deviceNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceName");
                int androidIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "androidId");
                int isRootColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isRoot");
                int isEmulatorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isEmulator");
                int wifiMacAddressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wifiMacAddress");
                int webViewVersionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "webViewVersion");
                int isDeveloperOptionsEnabledColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDeveloperOptionsEnabled");
                int playServicesVersionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playServicesVersion");
                int packageNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "packageName");
                int packageInstallerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "packageInstaller");
                int signatureFingerprintColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "signatureFingerprint");
                int signatureFingerprintAlgorithmColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "signatureFingerprintAlgorithm");
                // An empty table makes find resume with null rather than throw.
                if (!statement.step()) {
                    return null;
                }
                // Boolean columns are stored as integers, so any nonzero value reads as true. Text
                // columns are checked with isNull first so that SQL NULL maps to null.
                return new AppRegistrationEntity(
                        statement.getLong(idColumn),
                        (int) statement.getLong(refreshDeviceColumn) != 0,
                        statement.isNull(advertisingIdColumn) ? null : statement.getText(advertisingIdColumn),
                        statement.isNull(appVersionColumn) ? null : statement.getText(appVersionColumn),
                        statement.isNull(platformColumn) ? null : statement.getText(platformColumn),
                        statement.isNull(osColumn) ? null : statement.getText(osColumn),
                        statement.isNull(modelColumn) ? null : statement.getText(modelColumn),
                        (int) statement.getLong(isTabletColumn) != 0,
                        statement.isNull(deviceNameColumn) ? null : statement.getText(deviceNameColumn),
                        statement.isNull(androidIdColumn) ? null : statement.getText(androidIdColumn),
                        (int) statement.getLong(isRootColumn) != 0,
                        (int) statement.getLong(isEmulatorColumn) != 0,
                        statement.isNull(wifiMacAddressColumn) ? null : statement.getText(wifiMacAddressColumn),
                        statement.isNull(webViewVersionColumn) ? null : statement.getText(webViewVersionColumn),
                        (int) statement.getLong(isDeveloperOptionsEnabledColumn) != 0,
                        statement.isNull(playServicesVersionColumn) ? null : statement.getText(playServicesVersionColumn),
                        statement.isNull(packageNameColumn) ? null : statement.getText(packageNameColumn),
                        statement.isNull(packageInstallerColumn) ? null : statement.getText(packageInstallerColumn),
                        statement.isNull(signatureFingerprintColumn) ? null : statement.getText(signatureFingerprintColumn),
                        statement.isNull(signatureFingerprintAlgorithmColumn) ? null : statement.getText(signatureFingerprintAlgorithmColumn));
            } finally {
                // The statement is closed in finally, so it is released on every path, including
                // the early null return and any failed column lookup.
                statement.close();
            }
        }, $completion);
    }
}
