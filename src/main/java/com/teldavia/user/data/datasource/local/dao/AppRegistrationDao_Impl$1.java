/*
 * Insert adapter for app_registration: createQuery gives the INSERT OR REPLACE statement, and bind
 * fills its twenty parameters from an AppRegistrationEntity. Parameter positions follow the column
 * list in the query, so adding or reordering a column means changing both together. Booleans are
 * stored as 1 or 0, and null strings as SQL NULL. Because of OR REPLACE, inserting an entity whose
 * id matches an existing row replaces that row.
 */
package com.teldavia.user.data.datasource.local.dao;

import androidx.room.EntityInsertAdapter;

import app.registration.AppRegistrationEntity;

import androidx.sqlite.SQLiteStatement;

class AppRegistrationDao_Impl$1 extends EntityInsertAdapter {
    /**
     * The owning DAO; it is stored but never read in this class.
     */
    final AppRegistrationDao_Impl this$0;

    public AppRegistrationDao_Impl$1(AppRegistrationDao_Impl dao) {
        super();
        this$0 = dao;
    }

    /**
     * Fills parameters 1 to 20 in the column order of createQuery; parameter indices start at 1.
     */
    public void bind(SQLiteStatement statement, AppRegistrationEntity entity) {
        statement.bindLong(1, entity.getId());
        // For example, refreshDevice true binds 1 and false binds 0; find reads any nonzero value
        // back as true.
        statement.bindLong(2, (long) (entity.getRefreshDevice() ? 1 : 0));
        if (entity.getAdvertisingId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.getAdvertisingId());
        }
        if (entity.getAppVersion() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.getAppVersion());
        }
        if (entity.getPlatform() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, entity.getPlatform());
        }
        if (entity.getOs() == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, entity.getOs());
        }
        if (entity.getModel() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, entity.getModel());
        }
        statement.bindLong(8, (long) (entity.isTablet() ? 1 : 0));
        if (entity.getDeviceName() == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, entity.getDeviceName());
        }
        if (entity.getAndroidId() == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, entity.getAndroidId());
        }
        statement.bindLong(11, (long) (entity.isRoot() ? 1 : 0));
        statement.bindLong(12, (long) (entity.isEmulator() ? 1 : 0));
        if (entity.getWifiMacAddress() == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, entity.getWifiMacAddress());
        }
        if (entity.getWebViewVersion() == null) {
            statement.bindNull(14);
        } else {
            statement.bindText(14, entity.getWebViewVersion());
        }
        statement.bindLong(15, (long) (entity.isDeveloperOptionsEnabled() ? 1 : 0));
        if (entity.getPlayServicesVersion() == null) {
            statement.bindNull(16);
        } else {
            statement.bindText(16, entity.getPlayServicesVersion());
        }
        if (entity.getPackageName() == null) {
            statement.bindNull(17);
        } else {
            statement.bindText(17, entity.getPackageName());
        }
        if (entity.getPackageInstaller() == null) {
            statement.bindNull(18);
        } else {
            statement.bindText(18, entity.getPackageInstaller());
        }
        if (entity.getSignatureFingerprint() == null) {
            statement.bindNull(19);
        } else {
            statement.bindText(19, entity.getSignatureFingerprint());
        }
        if (entity.getSignatureFingerprintAlgorithm() == null) {
            statement.bindNull(20);
            // This is the last parameter, so the method can return here instead of using an else
            // branch.
            return;
        }
        statement.bindText(20, entity.getSignatureFingerprintAlgorithm());
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL; if id is the table's INTEGER PRIMARY KEY,
        // SQLite then assigns a fresh row id instead of storing 0.
        return "INSERT OR REPLACE INTO `app_registration` (`id`,`refreshDevice`,`advertisingId`,`appVersion`,`platform`,`os`,`model`,`isTablet`,`deviceName`,`androidId`,`isRoot`,`isEmulator`,`wifiMacAddress`,`webViewVersion`,`isDeveloperOptionsEnabled`,`playServicesVersion`,`packageName`,`packageInstaller`,`signatureFingerprint`,`signatureFingerprintAlgorithm`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, Object o) {
        // Generic override from EntityInsertAdapter; it casts and forwards to the typed bind, so
        // any other object type throws ClassCastException.
        bind(statement, (AppRegistrationEntity) o);
    }
}
