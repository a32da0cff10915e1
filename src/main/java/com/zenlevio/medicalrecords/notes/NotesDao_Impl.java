/*
 * Stores and reads NotesModel rows in the NotesModel table of a RoomDatabase. The constructor
 * builds one insert, one delete and one update adapter and a shared per-person delete statement,
 * all tied to __db. Each write method runs its adapter or statement inside a transaction that
 * commits only if setTransactionSuccessful is reached, so an exception rolls the write back. The
 * two read methods run the same left join of notes against per-note attachment counts from the
 * Attechment table. They turn each cursor row into a NotesCombine holding the NotesModel and its
 * count, and every call blocks the calling thread.
 */
package com.zenlevio.medicalrecords.notes;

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

public final class NotesDao_Impl implements NotesDao {
  /**
   * Database that every adapter, statement and query here runs against; its transactions wrap each
   * write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotesModel> __insertionAdapterOfNotesModel;

  private final EntityDeletionOrUpdateAdapter<NotesModel> __deletionAdapterOfNotesModel;

  private final EntityDeletionOrUpdateAdapter<NotesModel> __updateAdapterOfNotesModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMedicalVisit;

  public NotesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotesModel = new EntityInsertionAdapter<NotesModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement with an error instead of
        // replacing the row; parameters 1 to 5 are bound below in column order.
        return "INSERT OR ABORT INTO `NotesModel` (`NotesId`,`PersonId`,`NoteTitle`,`Note`,`CreatedDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesModel value) {
        // Each string field is checked and bound as SQL NULL when absent, while CreatedDate is a
        // primitive long and is always bound as a number.
        if (value.getNotesId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotesId());
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        stmt.bindLong(5, value.CreatedDate);
      }
    };
    this.__deletionAdapterOfNotesModel = new EntityDeletionOrUpdateAdapter<NotesModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by NotesId, so the model's other fields do not affect which row is
        // removed; a null id binds NULL, which equals no row in SQL.
        return "DELETE FROM `NotesModel` WHERE `NotesId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesModel value) {
        if (value.getNotesId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotesId());
        }
      }
    };
    this.__updateAdapterOfNotesModel = new EntityDeletionOrUpdateAdapter<NotesModel>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including NotesId; the same id is bound to parameter 1 and to
        // the WHERE parameter 6, so the key keeps its value and only the row with that id changes.
        return "UPDATE OR ABORT `NotesModel` SET `NotesId` = ?,`PersonId` = ?,`NoteTitle` = ?,`Note` = ?,`CreatedDate` = ? WHERE `NotesId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesModel value) {
        if (value.getNotesId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotesId());
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        stmt.bindLong(5, value.CreatedDate);
        if (value.getNotesId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotesId());
        }
      }
    };
    this.__preparedStmtOfDeleteMedicalVisit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every note whose PersonId matches, whatever its NotesId; a null argument binds
        // NULL and so matches no row.
        final String _query = "DELETE FROM notesmodel WHERE PersonId=?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final NotesModel notesModel) {
    // Room check that this blocking call is not made inside a suspending transaction, before a
    // blocking transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotesModel.insert(notesModel);
      // Without this call endTransaction rolls back, so the row is kept only if insert returned
      // normally.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final NotesModel notesModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is dropped here; a model with no stored
      // row deletes nothing and raises no error.
      __deletionAdapterOfNotesModel.handle(notesModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final NotesModel notesModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A model whose NotesId matches no row updates nothing and raises no error.
      __updateAdapterOfNotesModel.handle(notesModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMedicalVisit(final String pId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls; its argument is bound before the transaction
    // starts, and it must be released in the finally block so the next call can acquire it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedicalVisit.acquire();
    int _argIndex = 1;
    if (pId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pId);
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
  public List<NotesCombine> getAllergyList(final String pId) {
    // The subquery counts Attechment rows per Referid, and the LEFT JOIN keeps notes with no
    // attachments, whose totalAttach is NULL instead of a count. Example: note n1 with three
    // Attechment rows whose Referid is n1 gives one row with totalAttach 3. Rows are limited to
    // one PersonId and ordered oldest CreatedDate first.
    final String _sql = "select *,totalAttach from NotesModel LEFT JOIN (\n"
        + "        SELECT Referid,count(*) totalAttach \n"
        + "\t\tFROM Attechment\n"
        + "        GROUP BY Referid\n"
        + ") A on A.Referid= NotesModel.NotesId  \n"
        + " where PersonId=?\n"
        + " order by CreatedDate ASC";
    // Takes a pooled query with one argument slot; release in the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without copying it, and with no cancellation signal; it is
    // closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfNotesId = CursorUtil.getColumnIndexOrThrow(_cursor, "NotesId");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "NoteTitle");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "Note");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOftotalAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAttach");
      // Capacity is the row count, so the list does not grow while filling; no matching rows gives
      // an empty list, never null.
      final List<NotesCombine> _result = new ArrayList<NotesCombine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotesCombine _item;
        final NotesModel _tmpNotesModel;
        // A row whose five note columns are all NULL yields an item with a null NotesModel but its
        // count still set, so users of the list must allow a null model.
        if (_cursor.isNull(_cursorIndexOfNotesId) && _cursor.isNull(_cursorIndexOfPersonId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpNotesModel = null;
        } else {
          _tmpNotesModel = new NotesModel();
          final String _tmpNotesId;
          if (_cursor.isNull(_cursorIndexOfNotesId)) {
            _tmpNotesId = null;
          } else {
            _tmpNotesId = _cursor.getString(_cursorIndexOfNotesId);
          }
          _tmpNotesModel.setNotesId(_tmpNotesId);
          if (_cursor.isNull(_cursorIndexOfPersonId)) {
            _tmpNotesModel.personId = null;
          } else {
            _tmpNotesModel.personId = _cursor.getString(_cursorIndexOfPersonId);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _tmpNotesModel.setTitle(_tmpTitle);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          _tmpNotesModel.setNote(_tmpNote);
          // CreatedDate is read as a primitive long with no null branch.
          _tmpNotesModel.CreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item = new NotesCombine();
        final int _tmpTotalAttach;
        _tmpTotalAttach = _cursor.getInt(_cursorIndexOftotalAttach);
        _item.setTotalAttach(_tmpTotalAttach);
        _item.setNotesModel(_tmpNotesModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NotesCombine GetCombineModelById(final String nId) {
    final String _sql = "select *,totalAttach from NotesModel LEFT JOIN (\n"
        + "        SELECT Referid,count(*) totalAttach \n"
        + "\t\tFROM Attechment\n"
        + "        GROUP BY Referid\n"
        + ") A on A.Referid= NotesModel.NotesId  \n"
        + " where NotesId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotesId = CursorUtil.getColumnIndexOrThrow(_cursor, "NotesId");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "NoteTitle");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "Note");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOftotalAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAttach");
      final NotesCombine _result;
      // Only the first row is read; when no note matches, the method returns null rather than an
      // empty NotesCombine.
      if(_cursor.moveToFirst()) {
        final NotesModel _tmpNotesModel;
        if (_cursor.isNull(_cursorIndexOfNotesId) && _cursor.isNull(_cursorIndexOfPersonId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpNotesModel = null;
        } else {
          _tmpNotesModel = new NotesModel();
          final String _tmpNotesId;
          if (_cursor.isNull(_cursorIndexOfNotesId)) {
            _tmpNotesId = null;
          } else {
            _tmpNotesId = _cursor.getString(_cursorIndexOfNotesId);
          }
          _tmpNotesModel.setNotesId(_tmpNotesId);
          if (_cursor.isNull(_cursorIndexOfPersonId)) {
            _tmpNotesModel.personId = null;
          } else {
            _tmpNotesModel.personId = _cursor.getString(_cursorIndexOfPersonId);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _tmpNotesModel.setTitle(_tmpTitle);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          _tmpNotesModel.setNote(_tmpNote);
          _tmpNotesModel.CreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result = new NotesCombine();
        final int _tmpTotalAttach;
        _tmpTotalAttach = _cursor.getInt(_cursorIndexOftotalAttach);
        _result.setTotalAttach(_tmpTotalAttach);
        _result.setNotesModel(_tmpNotesModel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every mapped column is a String or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
