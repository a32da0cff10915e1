/*
 * Stores, changes and reads blood glucose records in the BloodGlucose table through Room, mapping
 * each row to a BloodGlucoseModel. The constructor builds one prepared SQL text per write kind
 * (insert, delete by bgId, full update by bgId, delete by person), and each write method runs its
 * statement inside its own transaction, so a failure rolls back that call alone. The two read
 * methods bind their arguments into a pooled query, walk the cursor row by row into new models,
 * and close the cursor and release the query in a finally block. The database handed to the
 * constructor is shared by every statement here.
 */
package com.zenlevio.medicalrecords.bloodglucose;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BloodGlucoseDao_Impl implements BloodGlucoseDao {
  /**
   * Database all statements run against; every public method begins transactions on it or queries
   * through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BloodGlucoseModel> __insertionAdapterOfBloodGlucoseModel;

  private final EntityDeletionOrUpdateAdapter<BloodGlucoseModel> __deletionAdapterOfBloodGlucoseModel;

  private final EntityDeletionOrUpdateAdapter<BloodGlucoseModel> __updateAdapterOfBloodGlucoseModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMedicalVisit;

  public BloodGlucoseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Inserts all eight columns. OR ABORT means a row whose bgId already exists fails the
    // statement with an exception, and InsertBloodGlucose then ends its transaction without
    // marking it successful.
    this.__insertionAdapterOfBloodGlucoseModel = new EntityInsertionAdapter<BloodGlucoseModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BloodGlucose` (`bgId`,`personId`,`type`,`result`,`measuringUnit`,`dateTime`,`notes`,`createdDate`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodGlucoseModel value) {
        // Nullable text fields bind SQL NULL when unset; bgId is only null here if the model's
        // NonNull contract was ignored.
        if (value.bgId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.bgId);
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        // The float result is widened to a double for binding, and the read methods narrow it back
        // with getFloat, so a value such as 5.5f comes back as 5.5f.
        stmt.bindDouble(4, value.result);
        if (value.measuringUnit == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.measuringUnit);
        }
        stmt.bindLong(6, value.dateTime);
        if (value.notes == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.notes);
        }
        stmt.bindLong(8, value.createdDate);
      }
    };
    // Deletes by primary key only; the other fields of the passed model are ignored. A null bgId
    // binds NULL, and since `bgId = NULL` is never true in SQL, no row is removed.
    this.__deletionAdapterOfBloodGlucoseModel = new EntityDeletionOrUpdateAdapter<BloodGlucoseModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BloodGlucose` WHERE `bgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodGlucoseModel value) {
        if (value.bgId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.bgId);
        }
      }
    };
    // Overwrites every column of the row whose bgId matches, including bgId itself with the same
    // value.
    this.__updateAdapterOfBloodGlucoseModel = new EntityDeletionOrUpdateAdapter<BloodGlucoseModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BloodGlucose` SET `bgId` = ?,`personId` = ?,`type` = ?,`result` = ?,`measuringUnit` = ?,`dateTime` = ?,`notes` = ?,`createdDate` = ? WHERE `bgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodGlucoseModel value) {
        if (value.bgId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.bgId);
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        stmt.bindDouble(4, value.result);
        if (value.measuringUnit == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.measuringUnit);
        }
        stmt.bindLong(6, value.dateTime);
        if (value.notes == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.notes);
        }
        stmt.bindLong(8, value.createdDate);
        // Slot 9 is the WHERE key; it is bound from the same bgId as slot 1, so an update never
        // moves a row to a different key.
        if (value.bgId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.bgId);
        }
      }
    };
    // Reused statement that removes every blood glucose row for one person. SQLite treats the
    // column name PersonId case-insensitively, so it matches the personId column.
    this.__preparedStmtOfDeleteMedicalVisit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BloodGlucose WHERE PersonId=?";
        return _query;
      }
    };
  }

  @Override
  public void InsertBloodGlucose(final BloodGlucoseModel bloodGlucoseModel) {
    // Guards against being called while a suspending transaction is open on this database, before
    // any transaction is started here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodGlucoseModel.insert(bloodGlucoseModel);
      // Only marked successful if the insert did not throw; otherwise endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteBloodGlucose(final BloodGlucoseModel bloodGlucoseModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, which is discarded; deleting a record that is not
      // stored is not an error.
      __deletionAdapterOfBloodGlucoseModel.handle(bloodGlucoseModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void UpdateBloodGlucose(final BloodGlucoseModel bloodGlucoseModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows whose bgId is not stored are left untouched and no exception is raised.
      __updateAdapterOfBloodGlucoseModel.handle(bloodGlucoseModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMedicalVisit(final String pId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be released after use, which the finally block does after the
    // transaction ends, whether or not the delete succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedicalVisit.acquire();
    // A null person id binds NULL and so deletes nothing.
    if (pId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, pId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMedicalVisit.release(_stmt);
    }
  }

  @Override
  public List<BloodGlucoseModel> getAllBloodGlucoseList(final String pId) {
    // Returns every record of one person, in whatever order SQLite yields since there is no ORDER
    // BY; a null pId matches no rows and gives an empty list.
    final String _sql = "Select * from BloodGlucose where personId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfBgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bgId");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfMeasuringUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measuringUnit");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      // Pre-sized to the row count so the list does not regrow while filling.
      final List<BloodGlucoseModel> _result = new ArrayList<BloodGlucoseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BloodGlucoseModel _item;
        // Each row gets a fresh model filled field by field; nullable text columns map back to
        // null, while result, dateTime and createdDate read a stored NULL as 0.
        _item = new BloodGlucoseModel();
        if (_cursor.isNull(_cursorIndexOfBgId)) {
          _item.bgId = null;
        } else {
          _item.bgId = _cursor.getString(_cursorIndexOfBgId);
        }
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _item.personId = null;
        } else {
          _item.personId = _cursor.getString(_cursorIndexOfPersonId);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        _item.result = _cursor.getFloat(_cursorIndexOfResult);
        if (_cursor.isNull(_cursorIndexOfMeasuringUnit)) {
          _item.measuringUnit = null;
        } else {
          _item.measuringUnit = _cursor.getString(_cursorIndexOfMeasuringUnit);
        }
        _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _item.notes = null;
        } else {
          _item.notes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor is closed and the pooled query returned even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BloodGlucoseModel> GetFilterList(final long startDate, final long endDate,
      final String pId) {
    // BETWEEN includes both ends: with startDate 1000 and endDate 2000, rows at exactly 1000 and
    // 2000 are returned, and if startDate is greater than endDate nothing matches. The person
    // filter is applied as well, and DateTime resolves to the dateTime column regardless of case.
    final String _sql = "select * from BloodGlucose where DateTime BETWEEN ? AND ? AND personId=?";
    // Three placeholders are reserved and bound in order: start, end, then person id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bgId");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfMeasuringUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measuringUnit");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      // Same row mapping as getAllBloodGlucoseList; a change to the columns must be made in both
      // loops.
      final List<BloodGlucoseModel> _result = new ArrayList<BloodGlucoseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BloodGlucoseModel _item;
        _item = new BloodGlucoseModel();
        if (_cursor.isNull(_cursorIndexOfBgId)) {
          _item.bgId = null;
        } else {
          _item.bgId = _cursor.getString(_cursorIndexOfBgId);
        }
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _item.personId = null;
        } else {
          _item.personId = _cursor.getString(_cursorIndexOfPersonId);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        _item.result = _cursor.getFloat(_cursorIndexOfResult);
        if (_cursor.isNull(_cursorIndexOfMeasuringUnit)) {
          _item.measuringUnit = null;
        } else {
          _item.measuringUnit = _cursor.getString(_cursorIndexOfMeasuringUnit);
        }
        _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _item.notes = null;
        } else {
          _item.notes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column is a String, float or long, which need no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
