/*
 * Room implementation of the database at schema version 3. createOpenHelper wraps a delegate that
 * creates, drops and validates the six tables and records the schema hash. When the file opens,
 * the delegate's onOpen stores the database and starts the invalidation tracker, which watches the
 * same six tables. clearAllTables empties them in one transaction, and bloodPressureDao hands out
 * one lazily built DAO that all callers share.
 */
package com.torvozo.p41_bloodpressure.data.room;

import android.content.Context;

import app.dao.HealthDataDaoImpl;
import app.dao.RecordDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that a DAO assigned inside the lock in bloodPressureDao is fully visible to
   * threads that take the unlocked fast path.
   */
  public volatile HealthDataDaoImpl bloodPressureDaoImpl;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is compared with the version stored in the file. A new file goes through
    // createAllTables, validation and onCreate; an older one goes through onPreMigrate, the
    // registered migrations and then validation.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT on id means SQLite never reuses the id of a deleted row in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blood_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `pulse` INTEGER NOT NULL, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `date` INTEGER NOT NULL, `bodyPosition` INTEGER NOT NULL, `arm` INTEGER NOT NULL, `tag` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `reminder_type` TEXT NOT NULL, `image` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `times` TEXT NOT NULL, `repeat_times` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `is_never_end_date` INTEGER NOT NULL, `is_enable_reminder` INTEGER NOT NULL)");
        // country and name are the only columns in this table allowed to be NULL, and the
        // validation below marks them the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `barcode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `formattedText` TEXT NOT NULL, `format` TEXT NOT NULL, `schema` TEXT NOT NULL, `date` INTEGER NOT NULL, `country` TEXT, `name` TEXT, `checkDelete` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weight_bmi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bmi` REAL NOT NULL, `weight` REAL NOT NULL, `height` REAL NOT NULL, `age` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blood_sugar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` REAL NOT NULL, `time` INTEGER NOT NULL, `type_id` INTEGER NOT NULL)");
        // Unlike the other tables, the key is declared as a table constraint without
        // AUTOINCREMENT, which matches the shape that MIGRATION_2_3 creates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blood_sugar_type` (`id` INTEGER NOT NULL, `name` INTEGER NOT NULL, `low` REAL NOT NULL, `normal` REAL NOT NULL, `pre_diabetes` REAL NOT NULL, `diabetes` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table holds a single row with id 42. Its identity_hash must equal the
        // first hash passed to RoomOpenHelper, or Room refuses to open the file on a later start.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '50c640f3ae9a45c547fc21ecab44b523')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room falls back to destructive recreation. createAllTables runs after these
        // drops, so all data in the six tables is lost.
        _db.execSQL("DROP TABLE IF EXISTS `blood_table`");
        _db.execSQL("DROP TABLE IF EXISTS `reminder`");
        _db.execSQL("DROP TABLE IF EXISTS `barcode`");
        _db.execSQL("DROP TABLE IF EXISTS `weight_bmi`");
        _db.execSQL("DROP TABLE IF EXISTS `blood_sugar`");
        _db.execSQL("DROP TABLE IF EXISTS `blood_sugar_type`");
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker is initialized and before user callbacks run,
        // so both see a ready connection.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's FTS sync triggers before migrations alter tables. This schema has no FTS
        // tables, as the empty shadow-table map shows, so there are none to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, SQL type, NOT NULL flag, position in the primary key (1 for
        // id, 0 otherwise), default value and how it was declared. The finished map is compared
        // with what SQLite reports for the real table.
        final HashMap<String, TableInfo.Column> _columnsBloodTable = new HashMap<String, TableInfo.Column>(9);
        // The id entry is NOT NULL at key position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT
        // NOT NULL in the CREATE statement.
        _columnsBloodTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBloodTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsBloodTable.put("pulse", new TableInfo.Column("pulse", "INTEGER", true, 0, null, 1));
        _columnsBloodTable.put("systolic", new TableInfo.Column("systolic", "INTEGER", true, 0, null, 1));
        _columnsBloodTable.put("diastolic", new TableInfo.Column("diastolic", "INTEGER", true, 0, null, 1));
        _columnsBloodTable.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsBloodTable.put("bodyPosition", new TableInfo.Column("bodyPosition", "INTEGER", true, 0, null, 1));
        _columnsBloodTable.put("arm", new TableInfo.Column("arm", "INTEGER", true, 0, null, 1));
        _columnsBloodTable.put("tag", new TableInfo.Column("tag", "INTEGER", true, 0, null, 1));
        // Empty foreign-key and index sets are expected, so any index or foreign key added to the
        // real table makes equals fail.
        final HashSet _foreignKeysBloodTable = new HashSet(0);
        final HashSet _indicesBloodTable = new HashSet(0);
        final TableInfo _infoBloodTable = new TableInfo("blood_table", _columnsBloodTable, _foreignKeysBloodTable, _indicesBloodTable);
        // TableInfo.read builds the same structure from the live file, so equals fails on any
        // missing, extra or retyped column.
        final TableInfo _existingBloodTable = TableInfo.read(_db, "blood_table");
        // The first mismatching table ends validation, so a file with several wrong tables reports
        // only the first one. Room turns the message, which shows the expected and found layouts,
        // into an error on open.
        if (!_infoBloodTable.equals(_existingBloodTable)) {
          return new RoomOpenHelper.ValidationResult(false, "blood_table(com.torvozo.p41_bloodpressure.ui.model.BloodPressure).\n"
                  + " Expected:\n" + _infoBloodTable + "\n"
                  + " Found:\n" + _existingBloodTable);
        }
        final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(12);
        _columnsReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReminder.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsReminder.put("reminder_type", new TableInfo.Column("reminder_type", "TEXT", true, 0, null, 1));
        _columnsReminder.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsReminder.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsReminder.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsReminder.put("times", new TableInfo.Column("times", "TEXT", true, 0, null, 1));
        _columnsReminder.put("repeat_times", new TableInfo.Column("repeat_times", "TEXT", true, 0, null, 1));
        _columnsReminder.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, 1));
        _columnsReminder.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 0, null, 1));
        _columnsReminder.put("is_never_end_date", new TableInfo.Column("is_never_end_date", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("is_enable_reminder", new TableInfo.Column("is_enable_reminder", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysReminder = new HashSet(0);
        final HashSet _indicesReminder = new HashSet(0);
        final TableInfo _infoReminder = new TableInfo("reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        final TableInfo _existingReminder = TableInfo.read(_db, "reminder");
        if (!_infoReminder.equals(_existingReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "reminder(com.torvozo.p41_bloodpressure.ui.feature.remind.model.Reminder).\n"
                  + " Expected:\n" + _infoReminder + "\n"
                  + " Found:\n" + _existingReminder);
        }
        final HashMap<String, TableInfo.Column> _columnsBarcode = new HashMap<String, TableInfo.Column>(9);
        _columnsBarcode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBarcode.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsBarcode.put("formattedText", new TableInfo.Column("formattedText", "TEXT", true, 0, null, 1));
        _columnsBarcode.put("format", new TableInfo.Column("format", "TEXT", true, 0, null, 1));
        _columnsBarcode.put("schema", new TableInfo.Column("schema", "TEXT", true, 0, null, 1));
        _columnsBarcode.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsBarcode.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsBarcode.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBarcode.put("checkDelete", new TableInfo.Column("checkDelete", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBarcode = new HashSet(0);
        final HashSet _indicesBarcode = new HashSet(0);
        final TableInfo _infoBarcode = new TableInfo("barcode", _columnsBarcode, _foreignKeysBarcode, _indicesBarcode);
        final TableInfo _existingBarcode = TableInfo.read(_db, "barcode");
        if (!_infoBarcode.equals(_existingBarcode)) {
          return new RoomOpenHelper.ValidationResult(false, "barcode(com.torvozo.p41_bloodpressure.ui.feature.qrcode.model.Barcode).\n"
                  + " Expected:\n" + _infoBarcode + "\n"
                  + " Found:\n" + _existingBarcode);
        }
        final HashMap<String, TableInfo.Column> _columnsWeightBmi = new HashMap<String, TableInfo.Column>(7);
        _columnsWeightBmi.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWeightBmi.put("bmi", new TableInfo.Column("bmi", "REAL", true, 0, null, 1));
        _columnsWeightBmi.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, 1));
        _columnsWeightBmi.put("height", new TableInfo.Column("height", "REAL", true, 0, null, 1));
        _columnsWeightBmi.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
        _columnsWeightBmi.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
        _columnsWeightBmi.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysWeightBmi = new HashSet(0);
        final HashSet _indicesWeightBmi = new HashSet(0);
        final TableInfo _infoWeightBmi = new TableInfo("weight_bmi", _columnsWeightBmi, _foreignKeysWeightBmi, _indicesWeightBmi);
        final TableInfo _existingWeightBmi = TableInfo.read(_db, "weight_bmi");
        if (!_infoWeightBmi.equals(_existingWeightBmi)) {
          return new RoomOpenHelper.ValidationResult(false, "weight_bmi(com.torvozo.p41_bloodpressure.ui.model.WeightBmi).\n"
                  + " Expected:\n" + _infoWeightBmi + "\n"
                  + " Found:\n" + _existingWeightBmi);
        }
        final HashMap<String, TableInfo.Column> _columnsBloodSugar = new HashMap<String, TableInfo.Column>(4);
        _columnsBloodSugar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBloodSugar.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
        _columnsBloodSugar.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsBloodSugar.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBloodSugar = new HashSet(0);
        final HashSet _indicesBloodSugar = new HashSet(0);
        final TableInfo _infoBloodSugar = new TableInfo("blood_sugar", _columnsBloodSugar, _foreignKeysBloodSugar, _indicesBloodSugar);
        final TableInfo _existingBloodSugar = TableInfo.read(_db, "blood_sugar");
        if (!_infoBloodSugar.equals(_existingBloodSugar)) {
          return new RoomOpenHelper.ValidationResult(false, "blood_sugar(com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.model.BloodSugar).\n"
                  + " Expected:\n" + _infoBloodSugar + "\n"
                  + " Found:\n" + _existingBloodSugar);
        }
        final HashMap<String, TableInfo.Column> _columnsBloodSugarType = new HashMap<String, TableInfo.Column>(6);
        _columnsBloodSugarType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // name is INTEGER here, as in both CREATE statements, so a TEXT column would fail this
        // check.
        _columnsBloodSugarType.put("name", new TableInfo.Column("name", "INTEGER", true, 0, null, 1));
        _columnsBloodSugarType.put("low", new TableInfo.Column("low", "REAL", true, 0, null, 1));
        _columnsBloodSugarType.put("normal", new TableInfo.Column("normal", "REAL", true, 0, null, 1));
        _columnsBloodSugarType.put("pre_diabetes", new TableInfo.Column("pre_diabetes", "REAL", true, 0, null, 1));
        _columnsBloodSugarType.put("diabetes", new TableInfo.Column("diabetes", "REAL", true, 0, null, 1));
        final HashSet _foreignKeysBloodSugarType = new HashSet(0);
        final HashSet _indicesBloodSugarType = new HashSet(0);
        final TableInfo _infoBloodSugarType = new TableInfo("blood_sugar_type", _columnsBloodSugarType, _foreignKeysBloodSugarType, _indicesBloodSugarType);
        final TableInfo _existingBloodSugarType = TableInfo.read(_db, "blood_sugar_type");
        if (!_infoBloodSugarType.equals(_existingBloodSugarType)) {
          return new RoomOpenHelper.ValidationResult(false, "blood_sugar_type(com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.model.BloodSugarType).\n"
                  + " Expected:\n" + _infoBloodSugarType + "\n"
                  + " Found:\n" + _existingBloodSugarType);
        }
        // Reached only when all six tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "50c640f3ae9a45c547fc21ecab44b523", "8aeaf6bf9f6a78385b64f00ca7f9d01b");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context fails here, before any helper or file is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The file name comes from the Room configuration; SupportSQLiteOpenHelper treats a null name
    // as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory chosen when the database was built creates the concrete helper, which calls the
    // delegate callbacks above as the file is opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty because the schema has no FTS tables or views, so observers can watch
    // only the six names listed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "blood_table","reminder","barcode","weight_bmi","blood_sugar","blood_sugar_type");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database allows main-thread queries.
    super.assertNotMainThread();
    // getWritableDatabase opens the file, running creation or migration first if this is the first
    // access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so either every table is emptied or, on an
      // exception, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `blood_table`");
      _db.execSQL("DELETE FROM `reminder`");
      _db.execSQL("DELETE FROM `barcode`");
      _db.execSQL("DELETE FROM `weight_bmi`");
      _db.execSQL("DELETE FROM `blood_sugar`");
      _db.execSQL("DELETE FROM `blood_sugar_type`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws; without setTransactionSuccessful the transaction rolls
      // back.
      super.endTransaction();
      // A full WAL checkpoint writes pending changes into the main file before VACUUM rebuilds it
      // to release freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks this map against the converters supplied at build time; an empty list means
    // RecordDao needs none.
    _typeConvertersMap.put(RecordDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs and no auto-migrations, so version changes rely only on
    // manual migrations such as those in AppDatabase.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public RecordDao bloodPressureDao() {
    // Unlocked fast path once the DAO exists. The null check is repeated inside the lock, so two
    // racing threads still build only one instance.
    if (bloodPressureDaoImpl != null) {
      return bloodPressureDaoImpl;
    } else {
      synchronized(this) {
        if(bloodPressureDaoImpl == null) {
          bloodPressureDaoImpl = new HealthDataDaoImpl(this);
        }
        // Returned inside the lock, so a thread that waited sees the instance the first thread
        // stored.
        return bloodPressureDaoImpl;
      }
    }
  }
}
