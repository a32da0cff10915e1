/*
 * Carries out the ExaminationCommanDao operations on a RoomDatabase using prepared SQLite
 * statements. Inserts, updates and single-row deletes go through entity adapters that bind a
 * model's fields by column position. Each of these runs in its own transaction that commits only
 * when the statement returns without throwing. The bulk delete reuses one shared statement that is
 * acquired and released on each call. Each read binds its arguments, runs the query, maps every
 * cursor row into a new ExaminationCommanModel by column name, and closes the cursor and releases
 * the query in finally blocks.
 */
package com.zenlevio.medicalrecords.examination;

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
public final class ExaminationCommanDao_Impl implements ExaminationCommanDao {
  // Database on which every statement and transaction runs.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for one model. It is created once and reused for every Insert
  // call.
  private final EntityInsertionAdapter<ExaminationCommanModel> __insertionAdapterOfExaminationCommanModel;

  // Binds only sdId, the value the DELETE matches on.
  private final EntityDeletionOrUpdateAdapter<ExaminationCommanModel> __deletionAdapterOfExaminationCommanModel;

  // Binds all five columns, plus sdId again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ExaminationCommanModel> __updateAdapterOfExaminationCommanModel;

  // Statement for the bulk delete, shared across calls. It must be released after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExaminationCommanByExaminationID;

  public ExaminationCommanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExaminationCommanModel = new EntityInsertionAdapter<ExaminationCommanModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception. That skips
        // setTransactionSuccessful in Insert, so nothing is committed.
        return "INSERT OR ABORT INTO `ExaminationComman` (`sdId`,`ExaminationId`,`name`,`type`,`CreatedDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExaminationCommanModel value) {
        // Placeholders are 1-based and follow the column list: sdId 1, ExaminationId 2, name 3,
        // type 4, CreatedDate 5. Each string column binds NULL when its field is null.
        if (value.sdId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.sdId);
        }
        if (value.ExaminationId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ExaminationId);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        // CreatedDate is a primitive long, so it always binds a number and needs no null check.
        stmt.bindLong(5, value.CreatedDate);
      }
    };
    this.__deletionAdapterOfExaminationCommanModel = new EntityDeletionOrUpdateAdapter<ExaminationCommanModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by sdId alone; the other fields of the passed model are ignored.
        return "DELETE FROM `ExaminationComman` WHERE `sdId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExaminationCommanModel value) {
        // With a null sdId the WHERE clause compares against NULL, which is never true in SQL, so
        // no row is deleted.
        if (value.sdId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.sdId);
        }
      }
    };
    this.__updateAdapterOfExaminationCommanModel = new EntityDeletionOrUpdateAdapter<ExaminationCommanModel>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, sdId included, for the row whose sdId equals the model's.
        return "UPDATE OR ABORT `ExaminationComman` SET `sdId` = ?,`ExaminationId` = ?,`name` = ?,`type` = ?,`CreatedDate` = ? WHERE `sdId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExaminationCommanModel value) {
        if (value.sdId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.sdId);
        }
        if (value.ExaminationId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ExaminationId);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        stmt.bindLong(5, value.CreatedDate);
        // Position 6 is the WHERE value. Binding the same sdId as position 1 leaves the key itself
        // unchanged.
        if (value.sdId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sdId);
        }
      }
    };
    this.__preparedStmtOfDeleteExaminationCommanByExaminationID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lower-case name still matches ExaminationComman, because SQLite table names ignore
        // case.
        final String _query = "delete from examinationcomman Where ExaminationId =?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final ExaminationCommanModel ExaminationCommanModel) {
    // Throws if called from within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExaminationCommanModel.insert(ExaminationCommanModel);
      // Marks the transaction for commit only after the insert has returned. An exception skips
      // this line, so endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally always closes the transaction, either committing it or rolling
      // it back.
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final ExaminationCommanModel ExaminationCommanModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one model; the number of rows removed is not passed back
      // to the caller.
      __deletionAdapterOfExaminationCommanModel.handle(ExaminationCommanModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final ExaminationCommanModel ExaminationCommanModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as Insert. A model whose sdId matches no row updates nothing and
      // does not throw.
      __updateAdapterOfExaminationCommanModel.handle(ExaminationCommanModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteExaminationCommanByExaminationID(final String ExaminationId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, which the finally block releases so the next call
    // can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExaminationCommanByExaminationID.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the call then deletes nothing.
    if (ExaminationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ExaminationId);
    }
    // Binding happens before the transaction starts; only the execute runs inside it.
    __db.beginTransaction();
    try {
      // Runs the DELETE; the count of affected rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is returned even when the delete throws.
      __preparedStmtOfDeleteExaminationCommanByExaminationID.release(_stmt);
    }
  }

  @Override
  public List<ExaminationCommanModel> getExaminationCommanList() {
    final String _sql = "select * from examinationcomman";
    // The second argument is the number of placeholders, which is 0 here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws here
      // rather than reading the wrong data.
      final int _cursorIndexOfSdId = CursorUtil.getColumnIndexOrThrow(_cursor, "sdId");
      final int _cursorIndexOfExaminationId = CursorUtil.getColumnIndexOrThrow(_cursor, "ExaminationId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      // Starts empty and sized to the row count, so an empty table gives an empty list rather than
      // null.
      final List<ExaminationCommanModel> _result = new ArrayList<ExaminationCommanModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExaminationCommanModel _item;
        _item = new ExaminationCommanModel();
        // Each string column is checked for SQL NULL, so the field stays null instead of being
        // read as a string.
        if (_cursor.isNull(_cursorIndexOfSdId)) {
          _item.sdId = null;
        } else {
          _item.sdId = _cursor.getString(_cursorIndexOfSdId);
        }
        if (_cursor.isNull(_cursorIndexOfExaminationId)) {
          _item.ExaminationId = null;
        } else {
          _item.ExaminationId = _cursor.getString(_cursorIndexOfExaminationId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        // Read without a null check, since the field is a primitive long.
        _item.CreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releases the pooled query object back to Room for reuse, after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<ExaminationCommanModel> getExaminationListByID(final String id) {
    final String _sql = "select * from examinationcomman where ExaminationId=?";
    // One placeholder, for the examination id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. ExaminationId = NULL is never true, so the result is then an empty
    // list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSdId = CursorUtil.getColumnIndexOrThrow(_cursor, "sdId");
      final int _cursorIndexOfExaminationId = CursorUtil.getColumnIndexOrThrow(_cursor, "ExaminationId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final List<ExaminationCommanModel> _result = new ArrayList<ExaminationCommanModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExaminationCommanModel _item;
        _item = new ExaminationCommanModel();
        if (_cursor.isNull(_cursorIndexOfSdId)) {
          _item.sdId = null;
        } else {
          _item.sdId = _cursor.getString(_cursorIndexOfSdId);
        }
        if (_cursor.isNull(_cursorIndexOfExaminationId)) {
          _item.ExaminationId = null;
        } else {
          _item.ExaminationId = _cursor.getString(_cursorIndexOfExaminationId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        _item.CreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExaminationCommanModel> getExaminationListByType(final String id, final String type) {
    final String _sql = "select * from examinationcomman where ExaminationId=? and type =?";
    // Two placeholders: the id first, then the type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The index moves to 2 so that type fills the second placeholder.
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSdId = CursorUtil.getColumnIndexOrThrow(_cursor, "sdId");
      final int _cursorIndexOfExaminationId = CursorUtil.getColumnIndexOrThrow(_cursor, "ExaminationId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final List<ExaminationCommanModel> _result = new ArrayList<ExaminationCommanModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExaminationCommanModel _item;
        _item = new ExaminationCommanModel();
        if (_cursor.isNull(_cursorIndexOfSdId)) {
          _item.sdId = null;
        } else {
          _item.sdId = _cursor.getString(_cursorIndexOfSdId);
        }
        if (_cursor.isNull(_cursorIndexOfExaminationId)) {
          _item.ExaminationId = null;
        } else {
          _item.ExaminationId = _cursor.getString(_cursorIndexOfExaminationId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        _item.CreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column is a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
