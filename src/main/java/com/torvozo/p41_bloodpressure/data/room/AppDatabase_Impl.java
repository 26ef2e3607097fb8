package com.torvozo.p41_bloodpressure.data.room;

import android.content.Context;

import app.dao.HealthDataDaoImpl;
import app.dao.RecordDao;

import app.db.i_2;
import app.db.p_2;
import app.db.z_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wires the version 3 schema: table creation, dropping, open hooks and a column-by-column check of
 * all six tables against the open database.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so the unlocked read in bloodPressureDao sees a fully built instance once another
   * thread has set it.
   */
  public volatile HealthDataDaoImpl bloodPressureDaoImpl;

  @Override
  public o1.c_2 f(i_2 configuration) {
    // 3 is the version that MIGRATION_2_3 upgrades to.
    final z_2 _openCallback = new z_2(configuration, new z_2.a_2(3) {
      @Override
      public void a(p1.a_2 _db) {
        // Every statement uses IF NOT EXISTS, so rerunning this on a database that already has
        // some of the tables does not fail.
        _db.i("CREATE TABLE IF NOT EXISTS `blood_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `pulse` INTEGER NOT NULL, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `date` INTEGER NOT NULL, `bodyPosition` INTEGER NOT NULL, `arm` INTEGER NOT NULL, `tag` INTEGER NOT NULL)");
        _db.i("CREATE TABLE IF NOT EXISTS `reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `reminder_type` TEXT NOT NULL, `image` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `times` TEXT NOT NULL, `repeat_times` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `is_never_end_date` INTEGER NOT NULL, `is_enable_reminder` INTEGER NOT NULL)");
        _db.i("CREATE TABLE IF NOT EXISTS `barcode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `formattedText` TEXT NOT NULL, `format` TEXT NOT NULL, `schema` TEXT NOT NULL, `date` INTEGER NOT NULL, `country` TEXT, `name` TEXT, `checkDelete` INTEGER NOT NULL)");
        _db.i("CREATE TABLE IF NOT EXISTS `weight_bmi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bmi` REAL NOT NULL, `weight` REAL NOT NULL, `height` REAL NOT NULL, `age` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        _db.i("CREATE TABLE IF NOT EXISTS `blood_sugar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` REAL NOT NULL, `time` INTEGER NOT NULL, `type_id` INTEGER NOT NULL)");
        // Only blood_sugar_type omits AUTOINCREMENT, so SQLite may reuse the ids of deleted rows
        // in it.
        _db.i("CREATE TABLE IF NOT EXISTS `blood_sugar_type` (`id` INTEGER NOT NULL, `name` INTEGER NOT NULL, `low` REAL NOT NULL, `normal` REAL NOT NULL, `pre_diabetes` REAL NOT NULL, `diabetes` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42. The hash must equal the first hash
        // passed to the constructor call this block belongs to.
        _db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '50c640f3ae9a45c547fc21ecab44b523')");
      }

      @Override
      public void b(p1.a_2 _db) {
        // Drops only the six entity tables; room_master_table is left in place.
        _db.i("DROP TABLE IF EXISTS `blood_table`");
        _db.i("DROP TABLE IF EXISTS `reminder`");
        _db.i("DROP TABLE IF EXISTS `barcode`");
        _db.i("DROP TABLE IF EXISTS `weight_bmi`");
        _db.i("DROP TABLE IF EXISTS `blood_sugar`");
        _db.i("DROP TABLE IF EXISTS `blood_sugar_type`");
        if (AppDatabase_Impl.this.f != null) {
          // The size is read once, so entries added during the loop are not visited, and removing
          // one would push the index past the end.
          int _size = AppDatabase_Impl.this.f.size();
          for (int _i = 0; _i < _size; _i++) {
            // getClass() does nothing but dereference each entry, so a null entry throws
            // NullPointerException.
            AppDatabase_Impl.this.f.get(_i).getClass();
          }
        }
      }

      @Override
      public void c() {
        if (AppDatabase_Impl.this.f != null) {
          int _size = AppDatabase_Impl.this.f.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.f.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(p1.a_2 _db) {
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.k(_db);
        if (AppDatabase_Impl.this.f != null) {
          int _size = AppDatabase_Impl.this.f.size();
          for (int _i = 0; _i < _size; _i++) {
            // Unlike b and c, this loop actually calls each entry with the open database.
            AppDatabase_Impl.this.f.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(p1.a_2 _db) {
        m1.c_2.a(_db);
      }

      @Override
      public z_2.b_2 g(p1.a_2 _db) {
        // The capacity equals the column count. Each table is checked the same way: build the
        // expected info, read the actual one, then compare.
        final HashMap<String, m1.d_2.a_2> _columnsBloodTable = new HashMap<String, m1.d_2.a_2>(9);
        _columnsBloodTable.put("id", new m1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsBloodTable.put("name", new m1.d_2.a_2(0, 1, "name", "TEXT", null, true));
        _columnsBloodTable.put("pulse", new m1.d_2.a_2(0, 1, "pulse", "INTEGER", null, true));
        _columnsBloodTable.put("systolic", new m1.d_2.a_2(0, 1, "systolic", "INTEGER", null, true));
        _columnsBloodTable.put("diastolic", new m1.d_2.a_2(0, 1, "diastolic", "INTEGER", null, true));
        _columnsBloodTable.put("date", new m1.d_2.a_2(0, 1, "date", "INTEGER", null, true));
        _columnsBloodTable.put("bodyPosition", new m1.d_2.a_2(0, 1, "bodyPosition", "INTEGER", null, true));
        _columnsBloodTable.put("arm", new m1.d_2.a_2(0, 1, "arm", "INTEGER", null, true));
        _columnsBloodTable.put("tag", new m1.d_2.a_2(0, 1, "tag", "INTEGER", null, true));
        final HashSet _foreignKeysBloodTable = new HashSet(0);
        final HashSet _indicesBloodTable = new HashSet(0);
        final m1.d_2 _infoBloodTable = new m1.d_2("blood_table", _columnsBloodTable, _foreignKeysBloodTable, _indicesBloodTable);
        final m1.d_2 _existingBloodTable = m1.d_2.a(_db, "blood_table");
        // Checking stops at the first mismatching table, so the failure text names only that table
        // and later tables go unchecked.
        if (!_infoBloodTable.equals(_existingBloodTable)) {
          // The message pairs the table with its model class, then lists the expected and found
          // definitions for comparison.
          return new z_2.b_2("blood_table(com.torvozo.p41_bloodpressure.ui.model.BloodPressure).\n"
                  + " Expected:\n" + _infoBloodTable + "\n"
                  + " Found:\n" + _existingBloodTable, false);
        }
        final HashMap<String, m1.d_2.a_2> _columnsReminder = new HashMap<String, m1.d_2.a_2>(12);
        _columnsReminder.put("id", new m1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsReminder.put("name", new m1.d_2.a_2(0, 1, "name", "TEXT", null, true));
        _columnsReminder.put("reminder_type", new m1.d_2.a_2(0, 1, "reminder_type", "TEXT", null, true));
        _columnsReminder.put("image", new m1.d_2.a_2(0, 1, "image", "TEXT", null, true));
        _columnsReminder.put("title", new m1.d_2.a_2(0, 1, "title", "TEXT", null, true));
        _columnsReminder.put("description", new m1.d_2.a_2(0, 1, "description", "TEXT", null, true));
        _columnsReminder.put("times", new m1.d_2.a_2(0, 1, "times", "TEXT", null, true));
        _columnsReminder.put("repeat_times", new m1.d_2.a_2(0, 1, "repeat_times", "TEXT", null, true));
        _columnsReminder.put("start_date", new m1.d_2.a_2(0, 1, "start_date", "TEXT", null, true));
        _columnsReminder.put("end_date", new m1.d_2.a_2(0, 1, "end_date", "TEXT", null, true));
        _columnsReminder.put("is_never_end_date", new m1.d_2.a_2(0, 1, "is_never_end_date", "INTEGER", null, true));
        _columnsReminder.put("is_enable_reminder", new m1.d_2.a_2(0, 1, "is_enable_reminder", "INTEGER", null, true));
        final HashSet _foreignKeysReminder = new HashSet(0);
        final HashSet _indicesReminder = new HashSet(0);
        final m1.d_2 _infoReminder = new m1.d_2("reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        final m1.d_2 _existingReminder = m1.d_2.a(_db, "reminder");
        if (!_infoReminder.equals(_existingReminder)) {
          return new z_2.b_2("reminder(com.torvozo.p41_bloodpressure.ui.feature.remind.model.Reminder).\n"
                  + " Expected:\n" + _infoReminder + "\n"
                  + " Found:\n" + _existingReminder, false);
        }
        final HashMap<String, m1.d_2.a_2> _columnsBarcode = new HashMap<String, m1.d_2.a_2>(9);
        _columnsBarcode.put("id", new m1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsBarcode.put("text", new m1.d_2.a_2(0, 1, "text", "TEXT", null, true));
        _columnsBarcode.put("formattedText", new m1.d_2.a_2(0, 1, "formattedText", "TEXT", null, true));
        _columnsBarcode.put("format", new m1.d_2.a_2(0, 1, "format", "TEXT", null, true));
        _columnsBarcode.put("schema", new m1.d_2.a_2(0, 1, "schema", "TEXT", null, true));
        _columnsBarcode.put("date", new m1.d_2.a_2(0, 1, "date", "INTEGER", null, true));
        // country and name are the only nullable columns, matching the DDL above, which leaves
        // them without NOT NULL.
        _columnsBarcode.put("country", new m1.d_2.a_2(0, 1, "country", "TEXT", null, false));
        _columnsBarcode.put("name", new m1.d_2.a_2(0, 1, "name", "TEXT", null, false));
        _columnsBarcode.put("checkDelete", new m1.d_2.a_2(0, 1, "checkDelete", "INTEGER", null, true));
        final HashSet _foreignKeysBarcode = new HashSet(0);
        final HashSet _indicesBarcode = new HashSet(0);
        final m1.d_2 _infoBarcode = new m1.d_2("barcode", _columnsBarcode, _foreignKeysBarcode, _indicesBarcode);
        final m1.d_2 _existingBarcode = m1.d_2.a(_db, "barcode");
        if (!_infoBarcode.equals(_existingBarcode)) {
          return new z_2.b_2("barcode(com.torvozo.p41_bloodpressure.ui.feature.qrcode.model.Barcode).\n"
                  + " Expected:\n" + _infoBarcode + "\n"
                  + " Found:\n" + _existingBarcode, false);
        }
        final HashMap<String, m1.d_2.a_2> _columnsWeightBmi = new HashMap<String, m1.d_2.a_2>(7);
        _columnsWeightBmi.put("id", new m1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsWeightBmi.put("bmi", new m1.d_2.a_2(0, 1, "bmi", "REAL", null, true));
        _columnsWeightBmi.put("weight", new m1.d_2.a_2(0, 1, "weight", "REAL", null, true));
        _columnsWeightBmi.put("height", new m1.d_2.a_2(0, 1, "height", "REAL", null, true));
        _columnsWeightBmi.put("age", new m1.d_2.a_2(0, 1, "age", "INTEGER", null, true));
        _columnsWeightBmi.put("gender", new m1.d_2.a_2(0, 1, "gender", "INTEGER", null, true));
        _columnsWeightBmi.put("date", new m1.d_2.a_2(0, 1, "date", "INTEGER", null, true));
        final HashSet _foreignKeysWeightBmi = new HashSet(0);
        final HashSet _indicesWeightBmi = new HashSet(0);
        final m1.d_2 _infoWeightBmi = new m1.d_2("weight_bmi", _columnsWeightBmi, _foreignKeysWeightBmi, _indicesWeightBmi);
        final m1.d_2 _existingWeightBmi = m1.d_2.a(_db, "weight_bmi");
        if (!_infoWeightBmi.equals(_existingWeightBmi)) {
          return new z_2.b_2("weight_bmi(com.torvozo.p41_bloodpressure.ui.model.WeightBmi).\n"
                  + " Expected:\n" + _infoWeightBmi + "\n"
                  + " Found:\n" + _existingWeightBmi, false);
        }
        final HashMap<String, m1.d_2.a_2> _columnsBloodSugar = new HashMap<String, m1.d_2.a_2>(4);
        _columnsBloodSugar.put("id", new m1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsBloodSugar.put("value", new m1.d_2.a_2(0, 1, "value", "REAL", null, true));
        _columnsBloodSugar.put("time", new m1.d_2.a_2(0, 1, "time", "INTEGER", null, true));
        _columnsBloodSugar.put("type_id", new m1.d_2.a_2(0, 1, "type_id", "INTEGER", null, true));
        final HashSet _foreignKeysBloodSugar = new HashSet(0);
        final HashSet _indicesBloodSugar = new HashSet(0);
        final m1.d_2 _infoBloodSugar = new m1.d_2("blood_sugar", _columnsBloodSugar, _foreignKeysBloodSugar, _indicesBloodSugar);
        final m1.d_2 _existingBloodSugar = m1.d_2.a(_db, "blood_sugar");
        if (!_infoBloodSugar.equals(_existingBloodSugar)) {
          return new z_2.b_2("blood_sugar(com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.model.BloodSugar).\n"
                  + " Expected:\n" + _infoBloodSugar + "\n"
                  + " Found:\n" + _existingBloodSugar, false);
        }
        final HashMap<String, m1.d_2.a_2> _columnsBloodSugarType = new HashMap<String, m1.d_2.a_2>(6);
        _columnsBloodSugarType.put("id", new m1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsBloodSugarType.put("name", new m1.d_2.a_2(0, 1, "name", "INTEGER", null, true));
        _columnsBloodSugarType.put("low", new m1.d_2.a_2(0, 1, "low", "REAL", null, true));
        _columnsBloodSugarType.put("normal", new m1.d_2.a_2(0, 1, "normal", "REAL", null, true));
        _columnsBloodSugarType.put("pre_diabetes", new m1.d_2.a_2(0, 1, "pre_diabetes", "REAL", null, true));
        _columnsBloodSugarType.put("diabetes", new m1.d_2.a_2(0, 1, "diabetes", "REAL", null, true));
        final HashSet _foreignKeysBloodSugarType = new HashSet(0);
        final HashSet _indicesBloodSugarType = new HashSet(0);
        final m1.d_2 _infoBloodSugarType = new m1.d_2("blood_sugar_type", _columnsBloodSugarType, _foreignKeysBloodSugarType, _indicesBloodSugarType);
        final m1.d_2 _existingBloodSugarType = m1.d_2.a(_db, "blood_sugar_type");
        if (!_infoBloodSugarType.equals(_existingBloodSugarType)) {
          return new z_2.b_2("blood_sugar_type(com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.model.BloodSugarType).\n"
                  + " Expected:\n" + _infoBloodSugarType + "\n"
                  + " Found:\n" + _existingBloodSugarType, false);
        }
        // Reached only when all six tables match.
        return new z_2.b_2(null, true);
      }
    }, "50c640f3ae9a45c547fc21ecab44b523", "8aeaf6bf9f6a78385b64f00ca7f9d01b");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Checked after the callback is built but before the helper is requested, so a missing context
    // fails here with this message.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final o1.c_2.b_2 _sqliteConfig = new o1.c_2.b_2(_context, _name, _openCallback, false);
    final o1.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public p_2 e() {
    // There are no shadow tables or views. The varargs list the six tables to track, matching
    // those created above.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new p_2(this, _shadowTablesMap, _viewTables, "blood_table","reminder","barcode","weight_bmi","blood_sugar","blood_sugar_type");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RecordDao uses no type converters.
    _typeConvertersMap.put(RecordDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends l1.a_2>> h() {
    // Empty because no auto-migration specs are declared.
    final HashSet<Class<? extends l1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends l1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<l1.b_2> g() {
    // Arrays.asList over an empty array gives a fixed-size list, so adding to it throws
    // UnsupportedOperationException.
    return Arrays.asList(new l1.b_2[0]);
  }

  @Override
  public RecordDao bloodPressureDao() {
    // Fast path with no locking once the DAO exists.
    if (bloodPressureDaoImpl != null) {
      return bloodPressureDaoImpl;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that two first callers cannot each build a DAO; a single
        // instance serves this database.
        if(bloodPressureDaoImpl == null) {
          bloodPressureDaoImpl = new HealthDataDaoImpl(this);
        }
        return bloodPressureDaoImpl;
      }
    }
  }
}
