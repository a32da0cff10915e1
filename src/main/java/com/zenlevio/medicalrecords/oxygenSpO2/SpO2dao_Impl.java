/*
 * Implements SpO2dao with SQL on the SpO2 table through Room's statement helpers. The constructor
 * builds one reusable statement adapter for each write: insert, delete by key, update by key, and
 * delete by person. Each write method runs in its own transaction that is marked successful only
 * if the statement finishes, so an exception rolls it back. The two queries bind their arguments,
 * run on the calling thread, map each cursor row to a new SpO2Model by column name, and always
 * close the cursor and release the statement.
 */
package com.zenlevio.medicalrecords.oxygenSpO2;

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
public final class SpO2dao_Impl implements SpO2dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SpO2Model> __insertionAdapterOfSpO2Model;

  private final EntityDeletionOrUpdateAdapter<SpO2Model> __deletionAdapterOfSpO2Model;

  private final EntityDeletionOrUpdateAdapter<SpO2Model> __updateAdapterOfSpO2Model;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMedicalVisit;

  public SpO2dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpO2Model = new EntityInsertionAdapter<SpO2Model>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert with an existing Spo2id fail with a constraint exception
        // instead of replacing the stored row.
        return "INSERT OR ABORT INTO `SpO2` (`Spo2id`,`personId`,`Result`,`Pulse`,`DateTime`,`Notes`,`CreateDate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpO2Model value) {
        // Placeholders 1 to 7 follow the column list order; string fields that are null are bound
        // as SQL NULL.
        if (value.Spo2id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.Spo2id);
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        stmt.bindLong(3, value.Result);
        stmt.bindLong(4, value.Pulse);
        stmt.bindLong(5, value.DateTime);
        if (value.Notes == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Notes);
        }
        stmt.bindLong(7, value.CreateDate);
      }
    };
    // Deletes only by Spo2id, so the other fields of the passed model are ignored.
    this.__deletionAdapterOfSpO2Model = new EntityDeletionOrUpdateAdapter<SpO2Model>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SpO2` WHERE `Spo2id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpO2Model value) {
        if (value.Spo2id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.Spo2id);
        }
      }
    };
    this.__updateAdapterOfSpO2Model = new EntityDeletionOrUpdateAdapter<SpO2Model>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all seven columns of the row found by the old Spo2id at placeholder 8. If no
        // row matches, nothing changes and no error is raised.
        return "UPDATE OR ABORT `SpO2` SET `Spo2id` = ?,`personId` = ?,`Result` = ?,`Pulse` = ?,`DateTime` = ?,`Notes` = ?,`CreateDate` = ? WHERE `Spo2id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpO2Model value) {
        if (value.Spo2id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.Spo2id);
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        stmt.bindLong(3, value.Result);
        stmt.bindLong(4, value.Pulse);
        stmt.bindLong(5, value.DateTime);
        if (value.Notes == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Notes);
        }
        stmt.bindLong(7, value.CreateDate);
        // Placeholder 8 repeats Spo2id for the WHERE clause.
        if (value.Spo2id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Spo2id);
        }
      }
    };
    // Compiled once and shared; callers must acquire it and release it after use.
    this.__preparedStmtOfDeleteMedicalVisit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite column names ignore case, so PersonId matches the personId column.
        final String _query = "DELETE FROM SPO2 WHERE PersonId=?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final SpO2Model spo2Model) {
    // Room throws here if the call is made inside a suspending transaction, which this blocking
    // call would break.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpO2Model.insert(spo2Model);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final SpO2Model spo2Model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSpO2Model.handle(spo2Model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final SpO2Model spo2Model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSpO2Model.handle(spo2Model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMedicalVisit(final String personId) {
    __db.assertNotSuspendingTransaction();
    // Taken from the shared statement and returned in the finally block after the transaction
    // ends, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedicalVisit.acquire();
    int _argIndex = 1;
    // A null personId binds NULL, and "PersonId = NULL" is never true in SQL, so nothing is
    // deleted.
    if (personId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, personId);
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
  public List<SpO2Model> getSpolist(final String personId) {
    // Has no ORDER BY, so callers get the rows in no guaranteed order.
    final String _sql = "select * from SPO2 where personId=?";
    // Takes a pooled query with one argument slot, returned to the pool by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null personId binds NULL and matches no rows, giving an empty list.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, and the lookup throws if a column is missing
      // from the result.
      final int _cursorIndexOfSpo2id = CursorUtil.getColumnIndexOrThrow(_cursor, "Spo2id");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "Result");
      final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "Pulse");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DateTime");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "Notes");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDate");
      final List<SpO2Model> _result = new ArrayList<SpO2Model>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpO2Model _item;
        _item = new SpO2Model();
        // Only the text columns are checked for NULL; the numeric columns are read directly.
        if (_cursor.isNull(_cursorIndexOfSpo2id)) {
          _item.Spo2id = null;
        } else {
          _item.Spo2id = _cursor.getString(_cursorIndexOfSpo2id);
        }
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _item.personId = null;
        } else {
          _item.personId = _cursor.getString(_cursorIndexOfPersonId);
        }
        _item.Result = _cursor.getInt(_cursorIndexOfResult);
        _item.Pulse = _cursor.getInt(_cursorIndexOfPulse);
        _item.DateTime = _cursor.getLong(_cursorIndexOfDateTime);
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _item.Notes = null;
        } else {
          _item.Notes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.CreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is never leaked and the query always goes
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SpO2Model> GetFilterList(final long startdate, final long enddate,
      final String personId) {
    // BETWEEN includes both ends: with start 1000 and end 2000, rows with DateTime 1000 or 2000
    // are returned.
    final String _sql = "select * from SPO2 where DateTime BETWEEN ? AND ? AND personId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound in placeholder order: start, end, then person.
    _statement.bindLong(_argIndex, startdate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, enddate);
    _argIndex = 3;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Maps rows exactly as getSpolist does.
      final int _cursorIndexOfSpo2id = CursorUtil.getColumnIndexOrThrow(_cursor, "Spo2id");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "Result");
      final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "Pulse");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DateTime");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "Notes");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDate");
      final List<SpO2Model> _result = new ArrayList<SpO2Model>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpO2Model _item;
        _item = new SpO2Model();
        if (_cursor.isNull(_cursorIndexOfSpo2id)) {
          _item.Spo2id = null;
        } else {
          _item.Spo2id = _cursor.getString(_cursorIndexOfSpo2id);
        }
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _item.personId = null;
        } else {
          _item.personId = _cursor.getString(_cursorIndexOfPersonId);
        }
        _item.Result = _cursor.getInt(_cursorIndexOfResult);
        _item.Pulse = _cursor.getInt(_cursorIndexOfPulse);
        _item.DateTime = _cursor.getLong(_cursorIndexOfDateTime);
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _item.Notes = null;
        } else {
          _item.Notes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.CreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every field is a String, int or long, which Room stores without
  // type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
