/*
 * Update adapter for app_registration: createQuery gives an UPDATE OR ABORT that rewrites every
 * column of the row matched by id, and bind fills its twenty-one parameters from an
 * AppRegistrationEntity. Parameters 1 to 20 follow the SET list in the same layout as the insert
 * adapter, with booleans as 1 or 0 and null strings as SQL NULL. If no row has the entity's id,
 * the statement changes nothing.
 */
package com.teldavia.user.data.datasource.local.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;

import app.registration.AppRegistrationEntity;

import androidx.sqlite.SQLiteStatement;

class AppRegistrationDao_Impl$2 extends EntityDeleteOrUpdateAdapter {
    /**
     * The owning DAO; it is stored but never read in this class.
     */
    final AppRegistrationDao_Impl this$0;

    public AppRegistrationDao_Impl$2(AppRegistrationDao_Impl dao) {
        super();
        this$0 = dao;
    }

    /**
     * The id is bound twice with the same value, at 1 in SET and 21 in WHERE, so the row keeps its
     * key; for example, id 7 gives SET id = 7 ... WHERE id = 7.
     */
    public void bind(SQLiteStatement statement, AppRegistrationEntity entity) {
        statement.bindLong(1, entity.getId());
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
        // Booleans use the same 1/0 encoding as the insert, so rows read back the same whichever
        // path wrote them.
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
        } else {
            statement.bindText(20, entity.getSignatureFingerprintAlgorithm());
        }
        // Parameter of the WHERE clause
        statement.bindLong(21, entity.getId());
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and back out its changes,
        // instead of replacing another row as the insert's OR REPLACE does.
        return "UPDATE OR ABORT `app_registration` SET `id` = ?,`refreshDevice` = ?,`advertisingId` = ?,`appVersion` = ?,`platform` = ?,`os` = ?,`model` = ?,`isTablet` = ?,`deviceName` = ?,`androidId` = ?,`isRoot` = ?,`isEmulator` = ?,`wifiMacAddress` = ?,`webViewVersion` = ?,`isDeveloperOptionsEnabled` = ?,`playServicesVersion` = ?,`packageName` = ?,`packageInstaller` = ?,`signatureFingerprint` = ?,`signatureFingerprintAlgorithm` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SQLiteStatement statement, Object o) {
        // Untyped override from EntityDeleteOrUpdateAdapter; it casts and forwards to the typed
        // bind, so any other object type throws ClassCastException.
        bind(statement, (AppRegistrationEntity) o);
    }
}
