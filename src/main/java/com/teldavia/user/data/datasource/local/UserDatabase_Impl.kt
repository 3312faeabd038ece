/*
 * Implements the Room database for two tables, app_registration and app_config, at schema version
 * 1. When Room opens the database it calls createOpenDelegate. The delegate creates the tables and
 * stores the identity hash on first creation, sets up invalidation tracking on every open, and
 * compares the live table layouts with the expected ones. The table SQL, the validation, the clear
 * operation and the invalidation tracker each name the same two tables, so adding a table means
 * updating all of them. Both DAOs are built on first use and share this database instance.
 */
package com.teldavia.user.data.datasource.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.teldavia.user.data.datasource.local.dao.AppConfigDao
import com.teldavia.user.data.datasource.local.dao.AppConfigDao_Impl
import com.teldavia.user.data.datasource.local.dao.AppRegistrationDao
import com.teldavia.user.data.datasource.local.dao.AppRegistrationDao_Impl

@Suppress("UNCHECKED_CAST")
class UserDatabase_Impl : UserDatabase() {
  /**
   * Built on first access and then reused; the default lock of lazy means concurrent first calls
   * build only one instance.
   */
  private val _registrationDao: Lazy<AppRegistrationDao> = lazy {
    AppRegistrationDao_Impl(this)
  }

  private val _configDao: Lazy<AppConfigDao> = lazy { AppConfigDao_Impl(this) }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1. The first hash must equal the one createAllTables writes to
    // room_master_table, because Room compares them when opening an existing file.
    val _openDelegate = object : RoomOpenDelegate(1, "17eaa166ad77491b45734e9bf19ecc26", "1968f4c1f0561cab66d446ccea7693f0"){
      override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS makes a repeated call harmless. AUTOINCREMENT lets SQLite assign ids and
        // keeps a deleted row's id from being reused.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `app_registration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `refreshDevice` INTEGER NOT NULL, `advertisingId` TEXT, `appVersion` TEXT NOT NULL, `platform` TEXT NOT NULL, `os` TEXT NOT NULL, `model` TEXT NOT NULL, `isTablet` INTEGER NOT NULL, `deviceName` TEXT NOT NULL, `androidId` TEXT NOT NULL, `isRoot` INTEGER NOT NULL, `isEmulator` INTEGER NOT NULL, `wifiMacAddress` TEXT, `webViewVersion` TEXT NOT NULL, `isDeveloperOptionsEnabled` INTEGER NOT NULL, `playServicesVersion` TEXT NOT NULL, `packageName` TEXT NOT NULL, `packageInstaller` TEXT, `signatureFingerprint` TEXT NOT NULL, `signatureFingerprintAlgorithm` TEXT NOT NULL)")
        // update is an SQL keyword, so the backticks are required. id has no AUTOINCREMENT, so the
        // writer chooses it, and a second row with the same id hits the primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `app_config` (`id` INTEGER NOT NULL, `activeFeatures` TEXT, `supportContact` TEXT, `update` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // One row keyed 42 stores the hash; OR REPLACE overwrites that row instead of adding
        // another.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17eaa166ad77491b45734e9bf19ecc26')")
      }

      // Drops only the two entity tables; room_master_table stays.
      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `app_registration`")
        connection.execSQL("DROP TABLE IF EXISTS `app_config`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open so the tracker from createInvalidationTracker starts watching the
      // tables.
      override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Removes any full-text-search sync triggers before migrations run.
      override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Compares each expected layout with what TableInfo.read finds in the file. The first
      // mismatch returns false with both layouts, and Room then refuses to open the database.
      override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Sized for the twenty columns below. Each Column gives the name, the declared type, the
        // NOT NULL flag, the primary-key position (1 for id, 0 for the rest) and no default.
        val _columnsAppRegistration: MutableMap<String, TableInfo.Column> = HashMap(20)
        _columnsAppRegistration.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsAppRegistration.put("refreshDevice", TableInfo.Column("refreshDevice", "INTEGER", true, 0, null, 1))
        // advertisingId passes false for NOT NULL, matching its nullable TEXT column in
        // createAllTables. A mismatch in any flag fails validation.
        _columnsAppRegistration.put("advertisingId", TableInfo.Column("advertisingId", "TEXT", false, 0, null, 1))
        _columnsAppRegistration.put("appVersion", TableInfo.Column("appVersion", "TEXT", true, 0, null, 1))
        _columnsAppRegistration.put("platform", TableInfo.Column("platform", "TEXT", true, 0, null, 1))
        _columnsAppRegistration.put("os", TableInfo.Column("os", "TEXT", true, 0, null, 1))
        _columnsAppRegistration.put("model", TableInfo.Column("model", "TEXT", true, 0, null, 1))
        _columnsAppRegistration.put("isTablet", TableInfo.Column("isTablet", "INTEGER", true, 0, null, 1))
        _columnsAppRegistration.put("deviceName", TableInfo.Column("deviceName", "TEXT", true, 0, null, 1))
        _columnsAppRegistration.put("androidId", TableInfo.Column("androidId", "TEXT", true, 0, null, 1))
        _columnsAppRegistration.put("isRoot", TableInfo.Column("isRoot", "INTEGER", true, 0, null, 1))
        _columnsAppRegistration.put("isEmulator", TableInfo.Column("isEmulator", "INTEGER", true, 0, null, 1))
        _columnsAppRegistration.put("wifiMacAddress", TableInfo.Column("wifiMacAddress", "TEXT", false, 0, null, 1))
        _columnsAppRegistration.put("webViewVersion", TableInfo.Column("webViewVersion", "TEXT", true, 0, null, 1))
        _columnsAppRegistration.put("isDeveloperOptionsEnabled", TableInfo.Column("isDeveloperOptionsEnabled", "INTEGER", true, 0, null, 1))
        _columnsAppRegistration.put("playServicesVersion", TableInfo.Column("playServicesVersion", "TEXT", true, 0, null, 1))
        _columnsAppRegistration.put("packageName", TableInfo.Column("packageName", "TEXT", true, 0, null, 1))
        _columnsAppRegistration.put("packageInstaller", TableInfo.Column("packageInstaller", "TEXT", false, 0, null, 1))
        _columnsAppRegistration.put("signatureFingerprint", TableInfo.Column("signatureFingerprint", "TEXT", true, 0, null, 1))
        _columnsAppRegistration.put("signatureFingerprintAlgorithm", TableInfo.Column("signatureFingerprintAlgorithm", "TEXT", true, 0, null, 1))
        // Empty, because the table declares no foreign keys and no indices.
        val _foreignKeysAppRegistration: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesAppRegistration: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoAppRegistration = TableInfo("app_registration", _columnsAppRegistration, _foreignKeysAppRegistration, _indicesAppRegistration)
        val _existingAppRegistration = TableInfo.read(connection, "app_registration")
        // If this check fails, app_config is never checked. The message names the entity class and
        // prints the expected and found TableInfo.
        if (!_infoAppRegistration.equals(_existingAppRegistration)) return ValidationResult(false, """
              |app_registration(com.teldavia.user.data.datasource.local.entity.AppRegistrationEntity).
              | Expected:
              |""".trimMargin() + _infoAppRegistration + """
              |
              | Found:
              |""".trimMargin() + _existingAppRegistration)
        // The same check for app_config with four columns: update is NOT NULL, while
        // activeFeatures and supportContact may be null.
        val _columnsAppConfig: MutableMap<String, TableInfo.Column> = HashMap(4)
        _columnsAppConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsAppConfig.put("activeFeatures", TableInfo.Column("activeFeatures", "TEXT", false, 0, null, 1))
        _columnsAppConfig.put("supportContact", TableInfo.Column("supportContact", "TEXT", false, 0, null, 1))
        _columnsAppConfig.put("update", TableInfo.Column("update", "TEXT", true, 0, null, 1))
        val _foreignKeysAppConfig: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesAppConfig: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoAppConfig = TableInfo("app_config", _columnsAppConfig, _foreignKeysAppConfig, _indicesAppConfig)
        val _existingAppConfig = TableInfo.read(connection, "app_config")
        if (!_infoAppConfig.equals(_existingAppConfig)) return ValidationResult(false, """
              |app_config(com.teldavia.user.data.datasource.local.entity.app.AppConfigEntity).
              | Expected:
              |""".trimMargin() + _infoAppConfig + """
              |
              | Found:
              |""".trimMargin() + _existingAppConfig)
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override fun clearAllTables() {
    // false tells Room there are no foreign keys to handle, which matches the empty foreign-key
    // sets above; both tables are emptied.
    super.performClear(false, "app_registration", "app_config")
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // There are no full-text shadow tables and no views, so only the two named tables are tracked,
    // and writes to them notify observers.
    val shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val viewTables: MutableMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, shadowTablesMap, viewTables, "app_registration", "app_config")
  }

  /**
   * Neither DAO needs a type converter, so each maps to an empty list.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(AppRegistrationDao::class.java, emptyList())
    _typeConvertersMap.put(AppConfigDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Version 1 declares no auto migrations, so this set and the list below stay empty.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  /**
   * Both getters return the cached lazy instance, so all callers share one DAO per database.
   */
  override val registrationDao: AppRegistrationDao
    get() {
      return _registrationDao.value
    }

  override val configDao: AppConfigDao
    get() {
      return _configDao.value
    }
}
