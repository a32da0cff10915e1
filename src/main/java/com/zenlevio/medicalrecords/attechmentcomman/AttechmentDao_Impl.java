/*
 * Implements AttechmentDao on a RoomDatabase by pairing each method with a prepared SQL statement
 * or entity adapter. Writes run inside their own transaction, which commits only when the
 * statement finishes without throwing. Reads take a pooled query, bind any Referid argument, and
 * map each cursor row into a new AttechmentModel by column name. All five columns are bound and
 * read in one fixed order: Attachmentid, Referid, FileName, Type, CreatedDate.
 */
package com.zenlevio.medicalrecords.attechmentcomman;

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
public final class AttechmentDao_Impl implements AttechmentDao {
  /**
   * Database that every adapter and statement below is bound to; it supplies the transactions and
   * query execution.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AttechmentModel> __insertionAdapterOfAttechmentModel;

  private final EntityDeletionOrUpdateAdapter<AttechmentModel> __deletionAdapterOfAttechmentModel;

  private final EntityDeletionOrUpdateAdapter<AttechmentModel> __updateAdapterOfAttechmentModel;

  /**
   * Reusable statement for the bulk delete by Referid. Each acquire must be paired with a release
   * so the compiled statement can be shared between calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAttechmentByExaminationID;

  public AttechmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttechmentModel = new EntityInsertionAdapter<AttechmentModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Attechment` (`Attachmentid`,`Referid`,`FileName`,`Type`,`CreatedDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttechmentModel value) {
        // Null string fields are bound as SQL NULL, since bindString is for non-null values.
        if (value.Attachmentid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.Attachmentid);
        }
        if (value.Referid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Referid);
        }
        if (value.FileName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.FileName);
        }
        if (value.Type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Type);
        }
        // CreatedDate is a primitive long, so it has no null case and is always bound as an
        // integer. A model that never set it stores 0.
        stmt.bindLong(5, value.CreatedDate);
      }
    };
    this.__deletionAdapterOfAttechmentModel = new EntityDeletionOrUpdateAdapter<AttechmentModel>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on the primary key alone, so the other fields of the passed model do
        // not affect which row is removed.
        return "DELETE FROM `Attechment` WHERE `Attachmentid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttechmentModel value) {
        if (value.Attachmentid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.Attachmentid);
        }
      }
    };
    this.__updateAdapterOfAttechmentModel = new EntityDeletionOrUpdateAdapter<AttechmentModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 are the new column values and 6 is the key of the row to change.
        // Both key positions come from the same Attachmentid, so this update cannot move a row to
        // a new key.
        return "UPDATE OR ABORT `Attechment` SET `Attachmentid` = ?,`Referid` = ?,`FileName` = ?,`Type` = ?,`CreatedDate` = ? WHERE `Attachmentid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttechmentModel value) {
        if (value.Attachmentid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.Attachmentid);
        }
        if (value.Referid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Referid);
        }
        if (value.FileName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.FileName);
        }
        if (value.Type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Type);
        }
        stmt.bindLong(5, value.CreatedDate);
        // The sixth argument is the WHERE key. If no row has this Attachmentid, the update changes
        // nothing and does not throw.
        if (value.Attachmentid == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Attachmentid);
        }
      }
    };
    this.__preparedStmtOfDeleteAttechmentByExaminationID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Attechment Where Referid =?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final AttechmentModel attechmentModel) {
    // Fails fast when called from inside a Room suspending transaction, where this blocking call
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, for example on an ABORT conflict from a duplicate Attachmentid,
    // setTransactionSuccessful is skipped. endTransaction then rolls back before the exception
    // propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttechmentModel.insert(attechmentModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final AttechmentModel attechmentModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAttechmentModel.handle(attechmentModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final AttechmentModel attechmentModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAttechmentModel.handle(attechmentModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAttechmentByExaminationID(final String referId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in the finally block after the
    // transaction ends, so it is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttechmentByExaminationID.acquire();
    int _argIndex = 1;
    // A null referId binds NULL, and Referid = NULL never matches in SQL, so nothing is deleted.
    // An id with no attachments also deletes zero rows without error.
    if (referId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, referId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAttechmentByExaminationID.release(_stmt);
    }
  }

  @Override
  public List<AttechmentModel> getAttachmentList() {
    final String _sql = "select * from Attechment";
    // Queries come from a shared pool sized by argument count, here 0. The finally block returns
    // this one to the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread without copying the cursor into memory and without a
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of returning -1.
      final int _cursorIndexOfAttachmentid = CursorUtil.getColumnIndexOrThrow(_cursor, "Attachmentid");
      final int _cursorIndexOfReferid = CursorUtil.getColumnIndexOrThrow(_cursor, "Referid");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      // getCount presizes the list. An empty table yields an empty list, never null.
      final List<AttechmentModel> _result = new ArrayList<AttechmentModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttechmentModel _item;
        _item = new AttechmentModel();
        // Each text column is tested with isNull before reading, so SQL NULL maps to a Java null
        // field.
        if (_cursor.isNull(_cursorIndexOfAttachmentid)) {
          _item.Attachmentid = null;
        } else {
          _item.Attachmentid = _cursor.getString(_cursorIndexOfAttachmentid);
        }
        if (_cursor.isNull(_cursorIndexOfReferid)) {
          _item.Referid = null;
        } else {
          _item.Referid = _cursor.getString(_cursorIndexOfReferid);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.FileName = null;
        } else {
          _item.FileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.Type = null;
        } else {
          _item.Type = _cursor.getString(_cursorIndexOfType);
        }
        // CreatedDate is read with getLong without a null test; a NULL stored in that column comes
        // back as 0.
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
  public List<AttechmentModel> getAttachmentListByID(final String id) {
    final String _sql = "select * from Attechment where Referid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which Referid= never matches. The result is then an empty list, not
    // the rows that have no Referid.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAttachmentid = CursorUtil.getColumnIndexOrThrow(_cursor, "Attachmentid");
      final int _cursorIndexOfReferid = CursorUtil.getColumnIndexOrThrow(_cursor, "Referid");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final List<AttechmentModel> _result = new ArrayList<AttechmentModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttechmentModel _item;
        _item = new AttechmentModel();
        if (_cursor.isNull(_cursorIndexOfAttachmentid)) {
          _item.Attachmentid = null;
        } else {
          _item.Attachmentid = _cursor.getString(_cursorIndexOfAttachmentid);
        }
        if (_cursor.isNull(_cursorIndexOfReferid)) {
          _item.Referid = null;
        } else {
          _item.Referid = _cursor.getString(_cursorIndexOfReferid);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.FileName = null;
        } else {
          _item.FileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.Type = null;
        } else {
          _item.Type = _cursor.getString(_cursorIndexOfType);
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

  /**
   * No type converters are needed because every column is a String or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
