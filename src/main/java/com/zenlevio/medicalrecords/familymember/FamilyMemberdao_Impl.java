/*
 * Maps FamilyHistoryModel objects to and from rows of the FamilyHistory table through a Room
 * database handle. The constructor builds four reusable statements: insert, delete by
 * FamilyMemberid, update by FamilyMemberid, and delete by personId. Each write method runs one of
 * them inside its own transaction on the shared database. The read method binds a person id, walks
 * the cursor and copies each row's five columns into a new model. Every method first asserts that
 * no suspending transaction is active, so callers must use blocking code.
 */
package com.zenlevio.medicalrecords.familymember;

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

public final class FamilyMemberdao_Impl implements FamilyMemberdao {
  /**
   * Shared by all adapters and statements; every method begins and ends its transactions on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FamilyHistoryModel> __insertionAdapterOfFamilyHistoryModel;

  private final EntityDeletionOrUpdateAdapter<FamilyHistoryModel> __deletionAdapterOfFamilyHistoryModel;

  private final EntityDeletionOrUpdateAdapter<FamilyHistoryModel> __updateAdapterOfFamilyHistoryModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMedicalVisit;

  public FamilyMemberdao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the model's fields to the five placeholders in column order, and a null string becomes
    // SQL NULL instead of failing. Under INSERT OR ABORT a conflicting row makes insert throw, so
    // Insert never reaches setTransactionSuccessful and its transaction rolls back.
    this.__insertionAdapterOfFamilyHistoryModel = new EntityInsertionAdapter<FamilyHistoryModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FamilyHistory` (`FamilyMemberid`,`personId`,`FamilyMember`,`Description`,`CreatedDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyHistoryModel value) {
        if (value.FamilyMemberid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.FamilyMemberid);
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        if (value.FamilyMember == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.FamilyMember);
        }
        if (value.Description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Description);
        }
        // CreatedDate is a primitive long, so it needs no null check; getFamilylist also sorts by
        // it.
        stmt.bindLong(5, value.CreatedDate);
      }
    };
    // Matches a row only by FamilyMemberid, so the other fields of the passed model play no part
    // in the delete.
    this.__deletionAdapterOfFamilyHistoryModel = new EntityDeletionOrUpdateAdapter<FamilyHistoryModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FamilyHistory` WHERE `FamilyMemberid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyHistoryModel value) {
        if (value.FamilyMemberid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.FamilyMemberid);
        }
      }
    };
    this.__updateAdapterOfFamilyHistoryModel = new EntityDeletionOrUpdateAdapter<FamilyHistoryModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FamilyHistory` SET `FamilyMemberid` = ?,`personId` = ?,`FamilyMember` = ?,`Description` = ?,`CreatedDate` = ? WHERE `FamilyMemberid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyHistoryModel value) {
        // Placeholders 1 to 5 carry the new values and placeholder 6 picks the row, and both 1 and
        // 6 come from FamilyMemberid. So Update never changes a row's id, and a model whose id
        // matches no row updates nothing.
        if (value.FamilyMemberid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.FamilyMemberid);
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        if (value.FamilyMember == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.FamilyMember);
        }
        if (value.Description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Description);
        }
        stmt.bindLong(5, value.CreatedDate);
        if (value.FamilyMemberid == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.FamilyMemberid);
        }
      }
    };
    // Deletes every family history row of one person. The statement is compiled once and shared,
    // so each acquire must be paired with a release.
    this.__preparedStmtOfDeleteMedicalVisit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches column names without regard to case, so PersonId here refers to the
        // personId column.
        final String _query = "DELETE FROM FamilyHistory WHERE PersonId=?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final FamilyHistoryModel familyHistoryModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFamilyHistoryModel.insert(familyHistoryModel);
      // Reached only if insert did not throw; without it, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final FamilyHistoryModel familyHistoryModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model's FamilyMemberid and executes the delete; if no row has that id,
      // the table is unchanged.
      __deletionAdapterOfFamilyHistoryModel.handle(familyHistoryModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final FamilyHistoryModel familyHistoryModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFamilyHistoryModel.handle(familyHistoryModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMedicalVisit(final String pId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedicalVisit.acquire();
    // A null pId binds NULL, and because NULL = NULL is not true in SQL, the delete removes no
    // rows.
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
      // Runs in finally so the shared statement goes back for reuse even when the delete throws.
      __preparedStmtOfDeleteMedicalVisit.release(_stmt);
    }
  }

  @Override
  public List<FamilyHistoryModel> getFamilylist(final String pId) {
    // Newest first: for example, rows with CreatedDate 300, 100 and 200 come back as 300, 200,
    // 100.
    final String _sql = "select * from FamilyHistory where personId=? order by CreatedDate desc";
    // The 1 is the count of bound arguments, and it matches the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pId matches no row, because personId = NULL is never true, so the method returns an
    // empty list.
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and a missing column throws
      // here instead of reading the wrong data.
      final int _cursorIndexOfFamilyMemberid = CursorUtil.getColumnIndexOrThrow(_cursor, "FamilyMemberid");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfFamilyMember = CursorUtil.getColumnIndexOrThrow(_cursor, "FamilyMember");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      // The list is sized from the row count so it does not regrow. With no rows the method
      // returns an empty list, never null.
      final List<FamilyHistoryModel> _result = new ArrayList<FamilyHistoryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FamilyHistoryModel _item;
        _item = new FamilyHistoryModel();
        if (_cursor.isNull(_cursorIndexOfFamilyMemberid)) {
          _item.FamilyMemberid = null;
        } else {
          _item.FamilyMemberid = _cursor.getString(_cursorIndexOfFamilyMemberid);
        }
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _item.personId = null;
        } else {
          _item.personId = _cursor.getString(_cursorIndexOfPersonId);
        }
        if (_cursor.isNull(_cursorIndexOfFamilyMember)) {
          _item.FamilyMember = null;
        } else {
          _item.FamilyMember = _cursor.getString(_cursorIndexOfFamilyMember);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.Description = null;
        } else {
          _item.Description = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.CreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to Room's pool even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every column maps to a String or a long field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
