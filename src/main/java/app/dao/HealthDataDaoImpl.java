/*
 * Stores and reads the app's health records, barcodes and reminders through Room's low-level
 * adapters, with one prepared INSERT, DELETE or UPDATE adapter per table built in the constructor.
 * Each single-entity write goes through a small helper that opens a transaction, runs one adapter
 * call and commits, so each insert, delete or update is atomic on its own; bulk deletes build an
 * IN list sized to the ids. Reads run a query, look up each column by name once, copy every row
 * into a new object, and close the cursor and release the query in finally. Reminder lists and
 * dates travel as Gson JSON text, and enums travel by name.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.barcode.Barcode;
import app.bloodsugar.BloodSugar;
import app.bloodsugar.BloodSugarType;
import app.health.BloodPressure;
import app.health.BmiInfo;
import app.reminder.Reminder;
import app.reminder.ReminderDate;
import app.reminder.ReminderType;
import app.reminder.RepeatTime;
import app.transport.BarcodeSchemaCodec;

/**
 * RecordDao over the six tables of AppDatabase, in the shape Room generates. The database declares
 * no type converters, so the reminder's lists, type and dates (TEXT columns) are converted here:
 * lists and dates as JSON, the type by name. A barcode's format and schema are stored by name.
 */
public final class HealthDataDaoImpl implements RecordDao {
  /**
   * The type token keeps the element type Time, so Gson writes and rebuilds real Time objects; a
   * plain ArrayList class would come back holding Gson's own map objects instead.
   */
  private static final Type TIME_LIST_TYPE = new TypeToken<ArrayList<Time>>() {}.getType();

  private static final Type REPEAT_TIME_LIST_TYPE = new TypeToken<ArrayList<RepeatTime>>() {}.getType();

  /**
   * Every adapter below is built against this database, and every helper opens its transactions on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Writes in the reminder bind and reads in queryReminders share this instance, so a field
   * written by one is read back under the same rules.
   */
  private final Gson __gson = new Gson();

  /**
   * Each adapter holds one SQL string and a bind method that fills its placeholders in that
   * string's column order; Room compiles the statement on first use and reuses it.
   */
  private final EntityInsertionAdapter<BloodPressure> __insertionAdapterOfBloodPressure;

  private final EntityInsertionAdapter<BloodSugar> __insertionAdapterOfBloodSugar;

  private final EntityInsertionAdapter<BloodSugarType> __insertionAdapterOfBloodSugarType;

  private final EntityInsertionAdapter<BmiInfo> __insertionAdapterOfBmiInfo;

  private final EntityInsertionAdapter<Barcode> __insertionAdapterOfBarcode;

  private final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder;

  /**
   * Deletion adapters bind only the id, so every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<BloodPressure> __deletionAdapterOfBloodPressure;

  private final EntityDeletionOrUpdateAdapter<BloodSugar> __deletionAdapterOfBloodSugar;

  private final EntityDeletionOrUpdateAdapter<BmiInfo> __deletionAdapterOfBmiInfo;

  private final EntityDeletionOrUpdateAdapter<Reminder> __deletionAdapterOfReminder;

  /**
   * The same recordId goes into both the SET list and the WHERE clause, so an update never moves a
   * row to another id.
   */
  private final EntityDeletionOrUpdateAdapter<BloodPressure> __updateAdapterOfBloodPressure;

  /**
   * Backs clearAll; acquired and released around each use rather than compiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public HealthDataDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodPressure = new EntityInsertionAdapter<BloodPressure>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes an insert whose id already exists throw instead of overwriting. nullif(?,
        // 0) binds NULL in place of an id of 0, so an unsaved record with id 0 does not clash on 0
        // and the database assigns its id.
        return "INSERT OR ABORT INTO `blood_table` (`id`,`name`,`pulse`,`systolic`,`diastolic`,`date`,`bodyPosition`,`arm`,`tag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BloodPressure entity) {
        // Shares its binder with the update adapter, so slots 1 to 9 must stay in the column order
        // of both SQL strings.
        bindBloodPressure(statement, entity);
      }
    };
    this.__insertionAdapterOfBloodSugar = new EntityInsertionAdapter<BloodSugar>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE deletes an existing row with the same id and inserts the new one, so the same
        // call either inserts or overwrites.
        return "INSERT OR REPLACE INTO `blood_sugar` (`id`,`value`,`time`,`type_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BloodSugar entity) {
        statement.bindLong(1, entity.id);
        // Bound as a double here and read back with getFloat in queryBloodSugars.
        statement.bindDouble(2, entity.value);
        statement.bindLong(3, entity.time);
        statement.bindLong(4, entity.typeId);
      }
    };
    this.__insertionAdapterOfBloodSugarType = new EntityInsertionAdapter<BloodSugarType>(__db) {
      @Override
      protected String createQuery() {
        // No nullif here: the id is written as given, so an id of 0 is stored as 0, and a second
        // tag with id 0 replaces it.
        return "INSERT OR REPLACE INTO `blood_sugar_type` (`id`,`name`,`low`,`normal`,`pre_diabetes`,`diabetes`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BloodSugarType entity) {
        statement.bindLong(1, entity.id);
        // name is bound with bindLong, so this column holds a number; queryBloodSugarTypes reads
        // it back with getInt.
        statement.bindLong(2, entity.name);
        statement.bindDouble(3, entity.low);
        statement.bindDouble(4, entity.normal);
        statement.bindDouble(5, entity.preDiabetes);
        statement.bindDouble(6, entity.diabetes);
      }
    };
    this.__insertionAdapterOfBmiInfo = new EntityInsertionAdapter<BmiInfo>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `weight_bmi` (`id`,`bmi`,`weight`,`height`,`age`,`gender`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BmiInfo entity) {
        statement.bindLong(1, entity.id);
        statement.bindDouble(2, entity.bmi);
        statement.bindDouble(3, entity.weight);
        statement.bindDouble(4, entity.height);
        statement.bindLong(5, entity.age);
        statement.bindLong(6, entity.gender);
        statement.bindLong(7, entity.date);
      }
    };
    this.__insertionAdapterOfBarcode = new EntityInsertionAdapter<Barcode>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `barcode` (`id`,`text`,`formattedText`,`format`,`schema`,`date`,`country`,`name`,`checkDelete`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Barcode entity) {
        // The entity's barcodeId field feeds the id column; an id of 0 becomes NULL through
        // nullif.
        statement.bindLong(1, entity.barcodeId);
        statement.bindString(2, entity.text);
        statement.bindString(3, entity.formattedText);
        // The format is stored as the enum constant's name and read back with
        // BarcodeFormat.valueOf, so a stored name that no longer matches a constant makes
        // getBarcodes throw IllegalArgumentException.
        statement.bindString(4, entity.format.name());
        // The schema goes through BarcodeSchemaCodec both ways: getFormatName on write here,
        // parseFormatName on read in getBarcodes.
        statement.bindString(5, BarcodeSchemaCodec.getFormatName(entity.schema));
        statement.bindLong(6, entity.date);
        // country and name are the only barcode fields checked for null; an absent value binds SQL
        // NULL and getBarcodes turns it back into null.
        if (entity.country == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.country);
        }
        if (entity.name == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.name);
        }
        // Booleans are stored as 1 or 0 and read back as true for any non-zero value.
        statement.bindLong(9, entity.checkDelete ? 1 : 0);
      }
    };
    this.__insertionAdapterOfReminder = new EntityInsertionAdapter<Reminder>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `reminder` (`id`,`name`,`reminder_type`,`image`,`title`,`description`,`times`,`repeat_times`,`start_date`,`end_date`,`is_never_end_date`,`is_enable_reminder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Reminder entity) {
        statement.bindLong(1, entity.id);
        statement.bindString(2, entity.name);
        // The reminder type is stored by enum name and read with ReminderType.valueOf, so a stored
        // name with no matching constant makes the read throw.
        statement.bindString(3, entity.type.name());
        statement.bindString(4, entity.image);
        statement.bindString(5, entity.title);
        statement.bindString(6, entity.description);
        // Lists and dates become JSON text using the same type tokens that queryReminders reads
        // them with; Gson writes a null value as the text null, which reads back as null.
        statement.bindString(7, __gson.toJson(entity.times, TIME_LIST_TYPE));
        statement.bindString(8, __gson.toJson(entity.repeatTimes, REPEAT_TIME_LIST_TYPE));
        statement.bindString(9, __gson.toJson(entity.startDate, ReminderDate.class));
        statement.bindString(10, __gson.toJson(entity.endDate, ReminderDate.class));
        statement.bindLong(11, entity.isNeverEndDate ? 1 : 0);
        statement.bindLong(12, entity.isEnableReminder ? 1 : 0);
      }
    };
    this.__deletionAdapterOfBloodPressure = new EntityDeletionOrUpdateAdapter<BloodPressure>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `blood_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BloodPressure entity) {
        // Only recordId is bound; deleting a record that is not in the table changes nothing and
        // raises no error.
        statement.bindLong(1, entity.recordId);
      }
    };
    this.__deletionAdapterOfBloodSugar = new EntityDeletionOrUpdateAdapter<BloodSugar>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `blood_sugar` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BloodSugar entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__deletionAdapterOfBmiInfo = new EntityDeletionOrUpdateAdapter<BmiInfo>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `weight_bmi` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BmiInfo entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__deletionAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `reminder` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Reminder entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfBloodPressure = new EntityDeletionOrUpdateAdapter<BloodPressure>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes the update throw if it would create a conflicting id, and the surrounding
        // transaction then rolls back.
        return "UPDATE OR ABORT `blood_table` SET `id` = ?,`name` = ?,`pulse` = ?,`systolic` = ?,`diastolic` = ?,`date` = ?,`bodyPosition` = ?,`arm` = ?,`tag` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BloodPressure entity) {
        // Reuses the insert binder for slots 1 to 9, then binds slot 10 for the WHERE clause;
        // because both slot 1 and slot 10 take recordId, the row keeps its id.
        bindBloodPressure(statement, entity);
        statement.bindLong(10, entity.recordId);
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every blood_sugar reading; blood_sugar_type rows are untouched.
        return "DELETE FROM blood_sugar";
      }
    };
  }

  /**
   * Binds the BloodPressure fields in the column order shared by the insert and the update SQL, so
   * reordering here changes both statements at once.
   */
  private static void bindBloodPressure(final SupportSQLiteStatement statement, final BloodPressure entity) {
    statement.bindLong(1, entity.recordId);
    statement.bindString(2, entity.name);
    statement.bindLong(3, entity.pulse);
    statement.bindLong(4, entity.systolic);
    statement.bindLong(5, entity.diastolic);
    statement.bindLong(6, entity.date);
    statement.bindLong(7, entity.bodyPosition);
    statement.bindLong(8, entity.arm);
    statement.bindLong(9, entity.tag);
  }

  @Override
  public long insertRecord(final BloodPressure data) {
    // insertRecord and insert run the same OR ABORT insert and return the id of the new row.
    return insertAndReturnId(__insertionAdapterOfBloodPressure, data);
  }

  @Override
  public long insert(final BloodPressure heartRate) {
    return insertAndReturnId(__insertionAdapterOfBloodPressure, heartRate);
  }

  @Override
  public long insertRecord(final BloodSugar data) {
    return insertAndReturnId(__insertionAdapterOfBloodSugar, data);
  }

  @Override
  public long addTag(final BloodSugarType tag) {
    // addTag and updateTag run the same OR REPLACE insert; addTag returns the row id, updateTag
    // drops it.
    return insertAndReturnId(__insertionAdapterOfBloodSugarType, tag);
  }

  @Override
  public void updateTag(final BloodSugarType tag) {
    // An update is the replace-insert, so a tag whose id is not yet stored gets created rather
    // than ignored.
    insertAndReturnId(__insertionAdapterOfBloodSugarType, tag);
  }

  @Override
  public long insertWeightBmi(final BmiInfo data) {
    return insertAndReturnId(__insertionAdapterOfBmiInfo, data);
  }

  @Override
  public long insertReminder(final Barcode reminder) {
    // Writes the Barcode through the barcode adapter and returns its row id.
    return insertAndReturnId(__insertionAdapterOfBarcode, reminder);
  }

  @Override
  public long insertRecordEntity(final Reminder data) {
    // insertRecordEntity and insertReminderAndGetId both store a reminder with OR REPLACE and
    // return its row id.
    return insertAndReturnId(__insertionAdapterOfReminder, data);
  }

  @Override
  public long insertReminderAndGetId(final Reminder data) {
    return insertAndReturnId(__insertionAdapterOfReminder, data);
  }

  /**
   * Every single-entity insert funnels through here. It asserts that no suspending Room
   * transaction is active, begins a transaction, inserts, marks it successful and ends it in
   * finally. The result is the row id that SQLite reports for the inserted row.
   */
  private <T> long insertAndReturnId(final EntityInsertionAdapter<T> adapter, final T entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = adapter.insertAndReturnId(entity);
      // Marking success is what makes endTransaction commit; if the insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes and updates share this wrapper with the same transaction steps as the insert helper.
   * The adapter's count of affected rows is discarded, so a caller cannot tell whether any row
   * matched.
   */
  private <T> void handle(final EntityDeletionOrUpdateAdapter<T> adapter, final T entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      adapter.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBloodPressure(final BloodPressure data) {
    // updateBloodPressure and update are the same call.
    handle(__updateAdapterOfBloodPressure, data);
  }

  @Override
  public void update(final BloodPressure heartRate) {
    handle(__updateAdapterOfBloodPressure, heartRate);
  }

  @Override
  public void deleteRecord(final BloodPressure data) {
    handle(__deletionAdapterOfBloodPressure, data);
  }

  @Override
  public void deleteRecord(final BloodSugar data) {
    handle(__deletionAdapterOfBloodSugar, data);
  }

  @Override
  public void removeTag(final BmiInfo note) {
    // Deletes the weight_bmi row that has this BmiInfo's id.
    handle(__deletionAdapterOfBmiInfo, note);
  }

  @Override
  public void deleteReminder(final Reminder data) {
    handle(__deletionAdapterOfReminder, data);
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it goes back for reuse even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void deleteByIds(final List<Long> ids) {
    // For ids [4, 7] this runs DELETE FROM blood_table WHERE id IN (?,?) with 4 and 7 bound.
    deleteIn("DELETE FROM blood_table WHERE id IN (", ids);
  }

  @Override
  public void deleteBarcodesByIds(final List<Long> ids) {
    deleteIn("DELETE FROM barcode WHERE id IN (", ids);
  }

  /**
   * Appends one placeholder per id after the given prefix, closes the list, compiles it, then
   * binds the ids in list order starting at slot 1. An empty list yields IN (), which SQLite
   * accepts as matching no row.
   */
  private void deleteIn(final String prefix, final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(prefix);
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds NULL; id IN (NULL) is never true, so that slot deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only the execution runs inside the transaction; compiling and binding happen before it
    // starts.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ArrayList<BloodPressure> getRecordList() {
    // Excludes the rows whose tag is 998 or 999, which are exactly the rows getAll selects, so the
    // two queries never return the same row.
    return queryBloodPressures("SELECT * FROM blood_table WHERE tag NOT IN (998, 999)");
  }

  @Override
  public List<BloodPressure> getAll() {
    return queryBloodPressures("SELECT * FROM blood_table WHERE tag IN (998, 999)");
  }

  /**
   * Shared by both blood pressure reads. Column positions are resolved once by name, and
   * getColumnIndexOrThrow throws if the result lacks a column. The cursor is closed and the query
   * released in finally, even when a row fails to convert.
   */
  private ArrayList<BloodPressure> queryBloodPressures(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
      final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
      final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfBodyPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyPosition");
      final int _cursorIndexOfArm = CursorUtil.getColumnIndexOrThrow(_cursor, "arm");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      // getCount sizes the list to the row count before any row is read.
      final ArrayList<BloodPressure> _result = new ArrayList<BloodPressure>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new BloodPressure(_cursor.getLong(_cursorIndexOfRecordId), _cursor.getString(_cursorIndexOfName),
            _cursor.getInt(_cursorIndexOfPulse), _cursor.getInt(_cursorIndexOfSystolic), _cursor.getInt(_cursorIndexOfDiastolic),
            _cursor.getLong(_cursorIndexOfDate), _cursor.getInt(_cursorIndexOfBodyPosition), _cursor.getInt(_cursorIndexOfArm),
            _cursor.getInt(_cursorIndexOfTag)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<BloodSugar> getAllReadings() {
    // Readings come back ordered by time, smallest first; the other list reads have no ORDER BY.
    return queryBloodSugars(RoomSQLiteQuery.acquire("SELECT * FROM blood_sugar ORDER BY time", 0));
  }

  @Override
  public BloodSugar getReadingById(final long id) {
    // The second argument is the number of bind slots and must match the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM blood_sugar WHERE id = ?", 1);
    _statement.bindLong(1, id);
    final ArrayList<BloodSugar> _list = queryBloodSugars(_statement);
    // No matching row gives null rather than an exception; if several rows matched, only the first
    // would be returned.
    return _list.isEmpty() ? null : _list.get(0);
  }

  /**
   * Takes an already bound query, so the single-row read and the all-rows read share one
   * row-to-object mapping. It releases the query it is given, so callers must not reuse it.
   */
  private ArrayList<BloodSugar> queryBloodSugars(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final ArrayList<BloodSugar> _result = new ArrayList<BloodSugar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new BloodSugar(_cursor.getLong(_cursorIndexOfId), _cursor.getFloat(_cursorIndexOfValue),
            _cursor.getLong(_cursorIndexOfTime), _cursor.getInt(_cursorIndexOfTypeId)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<BloodSugarType> getAllTags() {
    return queryBloodSugarTypes(RoomSQLiteQuery.acquire("SELECT * FROM blood_sugar_type", 0));
  }

  @Override
  public BloodSugarType getTagAt(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM blood_sugar_type WHERE id = ?", 1);
    // The int id is widened to long for binding.
    _statement.bindLong(1, id);
    final ArrayList<BloodSugarType> _list = queryBloodSugarTypes(_statement);
    return _list.isEmpty() ? null : _list.get(0);
  }

  /**
   * Same cursor pattern as queryBloodSugars: the numeric name column is read with getInt and the
   * four thresholds with getFloat.
   */
  private ArrayList<BloodSugarType> queryBloodSugarTypes(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final int _cursorIndexOfNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "normal");
      final int _cursorIndexOfPreDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_diabetes");
      final int _cursorIndexOfDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes");
      final ArrayList<BloodSugarType> _result = new ArrayList<BloodSugarType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new BloodSugarType(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfName),
            _cursor.getFloat(_cursorIndexOfLow), _cursor.getFloat(_cursorIndexOfNormal),
            _cursor.getFloat(_cursorIndexOfPreDiabetes), _cursor.getFloat(_cursorIndexOfDiabetes)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<BmiInfo> getAllWeightBmi() {
    // Reads every weight_bmi row in the order SQLite returns them, with the same lookup-by-name,
    // copy and close-in-finally pattern as the other reads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM weight_bmi", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final ArrayList<BmiInfo> _result = new ArrayList<BmiInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new BmiInfo(_cursor.getLong(_cursorIndexOfId), _cursor.getFloat(_cursorIndexOfBmi),
            _cursor.getFloat(_cursorIndexOfWeight), _cursor.getFloat(_cursorIndexOfHeight),
            _cursor.getInt(_cursorIndexOfAge), _cursor.getInt(_cursorIndexOfGender), _cursor.getLong(_cursorIndexOfDate)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<Barcode> getBarcodes() {
    // Rebuilds each Barcode, converting the format and schema text back into their objects; a
    // format name that valueOf rejects stops the whole read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM barcode", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBarcodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfFormattedText = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedText");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfSchema = CursorUtil.getColumnIndexOrThrow(_cursor, "schema");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCheckDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDelete");
      final ArrayList<Barcode> _result = new ArrayList<Barcode>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // country and name are checked with isNull first, so SQL NULL becomes Java null instead of
        // being read as text.
        final String _tmpCountry = _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _result.add(new Barcode(_cursor.getLong(_cursorIndexOfBarcodeId), _cursor.getString(_cursorIndexOfText),
            _cursor.getString(_cursorIndexOfFormattedText), BarcodeFormat.valueOf(_cursor.getString(_cursorIndexOfFormat)),
            BarcodeSchemaCodec.parseFormatName(_cursor.getString(_cursorIndexOfSchema)), _cursor.getLong(_cursorIndexOfDate),
            _tmpCountry, _tmpName, _cursor.getInt(_cursorIndexOfCheckDelete) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<Reminder> getAllReminders() {
    return queryReminders(RoomSQLiteQuery.acquire("SELECT * FROM reminder", 0));
  }

  @Override
  public Reminder getReminder(final long id) {
    // Same lookup as getReadingById: one bound id, and the first row or null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM reminder WHERE id = ?", 1);
    _statement.bindLong(1, id);
    final ArrayList<Reminder> _list = queryReminders(_statement);
    return _list.isEmpty() ? null : _list.get(0);
  }

  /**
   * Each row decodes four JSON columns before building its Reminder. Malformed JSON makes Gson
   * throw out of the loop, and the finally still closes the cursor and releases the query.
   */
  private ArrayList<Reminder> queryReminders(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final int _cursorIndexOfRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_times");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfIsNeverEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_never_end_date");
      final int _cursorIndexOfIsEnableReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enable_reminder");
      final ArrayList<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The type tokens rebuild real Time and RepeatTime elements; ReminderDate is not generic,
        // so its Class object is enough.
        final ArrayList<Time> _tmpTimes = __gson.fromJson(_cursor.getString(_cursorIndexOfTimes), TIME_LIST_TYPE);
        final ArrayList<RepeatTime> _tmpRepeatTimes = __gson.fromJson(_cursor.getString(_cursorIndexOfRepeatTimes), REPEAT_TIME_LIST_TYPE);
        final ReminderDate _tmpStartDate = __gson.fromJson(_cursor.getString(_cursorIndexOfStartDate), ReminderDate.class);
        final ReminderDate _tmpEndDate = __gson.fromJson(_cursor.getString(_cursorIndexOfEndDate), ReminderDate.class);
        _result.add(new Reminder(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
            ReminderType.valueOf(_cursor.getString(_cursorIndexOfType)), _cursor.getString(_cursorIndexOfImage),
            _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfDescription), _tmpTimes, _tmpRepeatTimes,
            _tmpStartDate, _tmpEndDate, _cursor.getInt(_cursorIndexOfIsNeverEndDate) != 0,
            _cursor.getInt(_cursorIndexOfIsEnableReminder) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
