/*
 * Room implementation of BloodPressureDao that turns each DAO call into SQL against the
 * BloodPressure table. The constructor builds one reusable adapter or statement per write
 * operation, each binding BloodPressureModel fields to numbered placeholders. The write methods
 * run these inside a transaction. The two list queries acquire a pooled statement, bind arguments,
 * map the cursor rows into new models and release everything in finally. All methods block the
 * caller and throw if called inside a suspending transaction.
 */
package com.zenlevio.medicalrecords.bloodpressure;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodPressureDao_Impl implements BloodPressureDao {
  // Database that every adapter, statement and query below runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BloodPressureModel> __insertionAdapterOfBloodPressureModel;

  private final EntityDeletionOrUpdateAdapter<BloodPressureModel> __deletionAdapterOfBloodPressureModel;

  private final EntityDeletionOrUpdateAdapter<BloodPressureModel> __updateAdapterOfBloodPressureModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMedicalVisit;

  public BloodPressureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the INSERT fixes placeholder numbers 1 to 8 used in bind; changing one
    // side without the other would store values in the wrong columns.
    this.__insertionAdapterOfBloodPressureModel = new EntityInsertionAdapter<BloodPressureModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BloodPressure` (`bloodPressureId`,`personId`,`sytolic`,`diastolic`,`pulse`,`bloodPressureDateTime`,`notes`,`cretatedDate`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodPressureModel value) {
        // Nullable string fields are bound as SQL NULL; the int and long fields are bound directly
        // with bindLong.
        if (value.bloodPressureId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.bloodPressureId);
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        stmt.bindLong(3, value.sytolic);
        stmt.bindLong(4, value.diastolic);
        stmt.bindLong(5, value.pulse);
        stmt.bindLong(6, value.bloodPressureDateTime);
        if (value.notes == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.notes);
        }
        stmt.bindLong(8, value.cretatedDate);
      }
    };
    // Deletion matches only on bloodPressureId, so the other fields of the passed model have no
    // effect.
    this.__deletionAdapterOfBloodPressureModel = new EntityDeletionOrUpdateAdapter<BloodPressureModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BloodPressure` WHERE `bloodPressureId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodPressureModel value) {
        if (value.bloodPressureId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.bloodPressureId);
        }
      }
    };
    // Binds nine placeholders: the eight SET values, then bloodPressureId again for the WHERE
    // clause.
    this.__updateAdapterOfBloodPressureModel = new EntityDeletionOrUpdateAdapter<BloodPressureModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BloodPressure` SET `bloodPressureId` = ?,`personId` = ?,`sytolic` = ?,`diastolic` = ?,`pulse` = ?,`bloodPressureDateTime` = ?,`notes` = ?,`cretatedDate` = ? WHERE `bloodPressureId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodPressureModel value) {
        if (value.bloodPressureId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.bloodPressureId);
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        stmt.bindLong(3, value.sytolic);
        stmt.bindLong(4, value.diastolic);
        stmt.bindLong(5, value.pulse);
        stmt.bindLong(6, value.bloodPressureDateTime);
        if (value.notes == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.notes);
        }
        stmt.bindLong(8, value.cretatedDate);
        // Placeholder 9 selects the row; if no row has this id, the update changes nothing.
        if (value.bloodPressureId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.bloodPressureId);
        }
      }
    };
    // Compiled once and reused across calls through acquire and release.
    this.__preparedStmtOfDeleteMedicalVisit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BloodPressure WHERE PersonId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertBloodPressure(final BloodPressureModel bloodPressureModel) {
    // Throws if called from inside a suspending transaction; the work below blocks.
    __db.assertNotSuspendingTransaction();
    // If setTransactionSuccessful is not reached, endTransaction in finally rolls back, so an
    // exception from insert leaves no partial write.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodPressureModel.insert(bloodPressureModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteBloodPressure(final BloodPressureModel bloodPressureModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE bound with the model's bloodPressureId inside the same commit-or-rollback
      // pattern.
      __deletionAdapterOfBloodPressureModel.handle(bloodPressureModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void UpdateBloodPressure(final BloodPressureModel bloodPressureModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for the row with the model's bloodPressureId.
      __updateAdapterOfBloodPressureModel.handle(bloodPressureModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMedicalVisit(final String pId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens; the statement is released in finally so
    // the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedicalVisit.acquire();
    if (pId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, pId);
    }
    __db.beginTransaction();
    try {
      // Deletes every row whose PersonId equals pId; a null pId binds NULL, and PersonId=NULL
      // matches no row in SQL.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMedicalVisit.release(_stmt);
    }
  }

  @Override
  public List<BloodPressureModel> getAllBloodPressureList(final String Id) {
    final String _sql = "Select * from BloodPressure where personId=?";
    // Takes a pooled query sized for one argument; release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null Id binds NULL, which matches no row, so the result is an empty list.
    if (Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop; a missing column throws instead
      // of reading the wrong data.
      final int _cursorIndexOfBloodPressureId = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodPressureId");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfSytolic = CursorUtil.getColumnIndexOrThrow(_cursor, "sytolic");
      final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
      final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
      final int _cursorIndexOfBloodPressureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodPressureDateTime");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfCretatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cretatedDate");
      // Sized to the row count; with no matching rows an empty list is returned, never null.
      final List<BloodPressureModel> _result = new ArrayList<BloodPressureModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BloodPressureModel _item;
        _item = new BloodPressureModel();
        // String columns keep SQL NULL as Java null; numeric columns are read straight into the
        // int and long fields.
        if (_cursor.isNull(_cursorIndexOfBloodPressureId)) {
          _item.bloodPressureId = null;
        } else {
          _item.bloodPressureId = _cursor.getString(_cursorIndexOfBloodPressureId);
        }
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _item.personId = null;
        } else {
          _item.personId = _cursor.getString(_cursorIndexOfPersonId);
        }
        _item.sytolic = _cursor.getInt(_cursorIndexOfSytolic);
        _item.diastolic = _cursor.getInt(_cursorIndexOfDiastolic);
        _item.pulse = _cursor.getInt(_cursorIndexOfPulse);
        _item.bloodPressureDateTime = _cursor.getLong(_cursorIndexOfBloodPressureDateTime);
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _item.notes = null;
        } else {
          _item.notes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.cretatedDate = _cursor.getLong(_cursorIndexOfCretatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BloodPressureModel> getBloodPressureFilterList(final long startDate,
      final long endDate, final String pId) {
    // Same mapping as getAllBloodPressureList, narrowed by time and person.
    final String _sql = "select * from BloodPressure where bloodPressureDateTime BETWEEN ? AND ? AND PersonId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Both bounds are inclusive: with startDate 1000 and endDate 2000, rows at exactly 1000 and
    // 2000 are returned; if startDate exceeds endDate, no row matches.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Person id binds last, matching the third placeholder in the SQL.
      _statement.bindString(_argIndex, pId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBloodPressureId = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodPressureId");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfSytolic = CursorUtil.getColumnIndexOrThrow(_cursor, "sytolic");
      final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
      final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
      final int _cursorIndexOfBloodPressureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodPressureDateTime");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfCretatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cretatedDate");
      final List<BloodPressureModel> _result = new ArrayList<BloodPressureModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BloodPressureModel _item;
        _item = new BloodPressureModel();
        if (_cursor.isNull(_cursorIndexOfBloodPressureId)) {
          _item.bloodPressureId = null;
        } else {
          _item.bloodPressureId = _cursor.getString(_cursorIndexOfBloodPressureId);
        }
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _item.personId = null;
        } else {
          _item.personId = _cursor.getString(_cursorIndexOfPersonId);
        }
        _item.sytolic = _cursor.getInt(_cursorIndexOfSytolic);
        _item.diastolic = _cursor.getInt(_cursorIndexOfDiastolic);
        _item.pulse = _cursor.getInt(_cursorIndexOfPulse);
        _item.bloodPressureDateTime = _cursor.getLong(_cursorIndexOfBloodPressureDateTime);
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _item.notes = null;
        } else {
          _item.notes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.cretatedDate = _cursor.getLong(_cursorIndexOfCretatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The entity holds only strings and primitives, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
