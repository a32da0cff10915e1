/*
 * Implements Labdao on a RoomDatabase. The constructor prepares one reusable statement per write
 * operation, and each write method runs its statement inside a transaction that commits only if
 * the statement returns normally. Each read binds its arguments into a pooled RoomSQLiteQuery and
 * walks the cursor. It maps each row into a LabCombine that holds a LabModel plus the joined
 * doctor name, place name and attachment count. Every method blocks the calling thread, and
 * cursors and statements are closed or released in finally blocks so a failing call does not keep
 * them.
 */
package com.zenlevio.medicalrecords.labtest;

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
public final class Labdao_Impl implements Labdao {
  // Database that every adapter and query below runs against. All transactions begin and end on
  // it.
  private final RoomDatabase __db;

  // INSERT statement for Lab. The column order in its createQuery fixes the bind indexes 1 to 8
  // used in its bind.
  private final EntityInsertionAdapter<LabModel> __insertionAdapterOfLabModel;

  // DELETE keyed by Labid, used by Delete.
  private final EntityDeletionOrUpdateAdapter<LabModel> __deletionAdapterOfLabModel;

  // UPDATE keyed by Labid, used by Update.
  private final EntityDeletionOrUpdateAdapter<LabModel> __updateAdapterOfLabModel;

  // One compiled DELETE-by-person statement, acquired for each deleteMedicalVisit call and
  // released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMedicalVisit;

  // Only builds the statement holders. No SQL runs until a DAO method is called.
  public Labdao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLabModel = new EntityInsertionAdapter<LabModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Lab` (`Labid`,`personId`,`Date`,`jsonData`,`Note`,`DoctorID`,`PlaceID`,`CreateDate`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabModel value) {
        // Each String field is bound through an explicit NULL branch because
        // SupportSQLiteStatement.bindString does not take null.
        if (value.Labid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.Labid);
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        // Date is a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(3, value.Date);
        if (value.jsonData == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.jsonData);
        }
        if (value.Note == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Note);
        }
        if (value.DoctorID == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.DoctorID);
        }
        if (value.PlaceID == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.PlaceID);
        }
        // CreateDate, like Date, is always bound as a number.
        stmt.bindLong(8, value.CreateDate);
      }
    };
    this.__deletionAdapterOfLabModel = new EntityDeletionOrUpdateAdapter<LabModel>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so the other fields of the model play no part in which
        // row is removed.
        return "DELETE FROM `Lab` WHERE `Labid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabModel value) {
        if (value.Labid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.Labid);
        }
      }
    };
    this.__updateAdapterOfLabModel = new EntityDeletionOrUpdateAdapter<LabModel>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: the eight new column values, then the Labid for the WHERE clause.
        return "UPDATE OR ABORT `Lab` SET `Labid` = ?,`personId` = ?,`Date` = ?,`jsonData` = ?,`Note` = ?,`DoctorID` = ?,`PlaceID` = ?,`CreateDate` = ? WHERE `Labid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabModel value) {
        if (value.Labid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.Labid);
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        stmt.bindLong(3, value.Date);
        if (value.jsonData == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.jsonData);
        }
        if (value.Note == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Note);
        }
        if (value.DoctorID == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.DoctorID);
        }
        if (value.PlaceID == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.PlaceID);
        }
        stmt.bindLong(8, value.CreateDate);
        // Index 9 uses the same Labid as index 1. An update can therefore never change a row's
        // Labid, and a model whose Labid is in no row updates nothing.
        if (value.Labid == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.Labid);
        }
      }
    };
    this.__preparedStmtOfDeleteMedicalVisit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches column names without regard to case, so PersonId here names the same
        // column as personId in the other queries.
        final String _query = "DELETE FROM Lab WHERE PersonId=?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final LabModel labModel) {
    // Guards this blocking call against being made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLabModel.insert(labModel);
      // Marking success before endTransaction makes it commit. If insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final LabModel labModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one model. The returned count of removed rows is not used.
      __deletionAdapterOfLabModel.handle(labModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final LabModel labModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A model whose Labid matches no row leaves the table unchanged and does not throw.
      __updateAdapterOfLabModel.handle(labModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMedicalVisit(final String pId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, which must be given back through release in
    // the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedicalVisit.acquire();
    // pId is the only argument. A null pId binds NULL, and since NULL equals nothing in SQL, no
    // row is deleted.
    if (pId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, pId);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, whether it committed or
      // rolled back.
      __preparedStmtOfDeleteMedicalVisit.release(_stmt);
    }
  }

  @Override
  public List<LabCombine> GetFilterList(final long starDate, final long endDate, final String pId) {
    final String _sql = "SELECT Lab.*,D.Name DoctorName,P.Name PlaceName ,totalAttach from Lab\n    LEFT JOIN (\n            SELECT DoctorPlaceid,Name FROM CommonDp\n            where type='DOCTOR'\n    ) D on D.DoctorPlaceid = Lab.DoctorId\n    LEFT JOIN (\n            SELECT DoctorPlaceid,Name FROM CommonDp\n            where type='PLACE'\n    ) P on P.DoctorPlaceid = Lab.PlaceId LEFT JOIN (\n        SELECT Referid,count(*) totalAttach \n\t\tFROM Attechment\n        GROUP BY Referid\n) A on A.Referid= Lab.Labid  \n where Date BETWEEN ? AND ? AND personId=?";
    // Takes a query object from Room's pool with three argument slots. The release in the finally
    // block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The two bounds go into the BETWEEN in the order start, end. Swapping them makes any range
    // with start below end match nothing.
    _statement.bindLong(1, starDate);
    _statement.bindLong(2, endDate);
    if (pId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, pId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT on the calling thread and returns a cursor over the joined rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop. getColumnIndexOrThrow throws
      // if a name is missing from the result, for instance if the SELECT list is changed without
      // updating these lookups.
      final int _cursorIndexOfLabid = CursorUtil.getColumnIndexOrThrow(_cursor, "Labid");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonData");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "Note");
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorID");
      final int _cursorIndexOfPlaceID = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceID");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDate");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorName");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceName");
      final int _cursorIndexOfTotalAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAttach");
      // The list is presized to the cursor's row count, so it grows only if more rows are read
      // than counted.
      final List<LabCombine> _result = new ArrayList<LabCombine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LabModel _tmpLabModel;
        // The LabModel stays null only when all eight Lab columns are NULL. A row with Labid "a"
        // and every other String column NULL still yields a LabModel with Labid "a" and null for
        // the rest.
        if (_cursor.isNull(_cursorIndexOfLabid) && _cursor.isNull(_cursorIndexOfPersonId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfJsonData) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfDoctorID) && _cursor.isNull(_cursorIndexOfPlaceID) && _cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpLabModel = null;
        } else {
          _tmpLabModel = new LabModel();
          if (_cursor.isNull(_cursorIndexOfLabid)) {
            _tmpLabModel.Labid = null;
          } else {
            _tmpLabModel.Labid = _cursor.getString(_cursorIndexOfLabid);
          }
          if (_cursor.isNull(_cursorIndexOfPersonId)) {
            _tmpLabModel.personId = null;
          } else {
            _tmpLabModel.personId = _cursor.getString(_cursorIndexOfPersonId);
          }
          // Date and CreateDate are read with getLong and no NULL branch, matching their primitive
          // long fields.
          _tmpLabModel.Date = _cursor.getLong(_cursorIndexOfDate);
          if (_cursor.isNull(_cursorIndexOfJsonData)) {
            _tmpLabModel.jsonData = null;
          } else {
            _tmpLabModel.jsonData = _cursor.getString(_cursorIndexOfJsonData);
          }
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpLabModel.Note = null;
          } else {
            _tmpLabModel.Note = _cursor.getString(_cursorIndexOfNote);
          }
          if (_cursor.isNull(_cursorIndexOfDoctorID)) {
            _tmpLabModel.DoctorID = null;
          } else {
            _tmpLabModel.DoctorID = _cursor.getString(_cursorIndexOfDoctorID);
          }
          if (_cursor.isNull(_cursorIndexOfPlaceID)) {
            _tmpLabModel.PlaceID = null;
          } else {
            _tmpLabModel.PlaceID = _cursor.getString(_cursorIndexOfPlaceID);
          }
          _tmpLabModel.CreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        // LabModel fields are assigned directly, while LabCombine is filled through its setters.
        final LabCombine _item = new LabCombine();
        final String _tmpDoctorName;
        // DoctorName is NULL when the lab's DoctorId matches no DOCTOR entry in CommonDp, and the
        // null is passed on unchanged.
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item.setDoctorName(_tmpDoctorName);
        final String _tmpPlaceName;
        // PlaceName follows the same rule against the PLACE entries.
        if (_cursor.isNull(_cursorIndexOfPlaceName)) {
          _tmpPlaceName = null;
        } else {
          _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
        }
        _item.setPlaceName(_tmpPlaceName);
        final int _tmpTotalAttach;
        // Read with getInt and no NULL branch. The LEFT JOIN leaves this column NULL for a lab
        // that has no rows in Attechment.
        _tmpTotalAttach = _cursor.getInt(_cursorIndexOfTotalAttach);
        _item.setTotalAttach(_tmpTotalAttach);
        // The model goes in last and may be the null from the all-NULL check above.
        _item.setLabModel(_tmpLabModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LabCombine> GetDoctorPalaceList(final String pId) {
    final String _sql = "SELECT Lab.*,D.Name DoctorName,P.Name PlaceName,totalAttach from Lab\n    LEFT JOIN (\n            SELECT DoctorPlaceid,Name FROM CommonDp\n            where type='DOCTOR'\n    ) D on D.DoctorPlaceid = Lab.DoctorId\n    LEFT JOIN (\n            SELECT DoctorPlaceid,Name FROM CommonDp\n            where type='PLACE'\n    ) P on P.DoctorPlaceid = Lab.PlaceId LEFT JOIN (\n        SELECT Referid,count(*) totalAttach \n\t\tFROM Attechment\n        GROUP BY Referid\n) A on A.Referid= Lab.Labid  \n where personId=?";
    // One argument slot for pId. A null pId binds NULL, which equals no personId, so the list
    // comes back empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (pId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, pId);
    }
    __db.assertNotSuspendingTransaction();
    // A person with no labs gives an empty cursor, and the method returns an empty list, never
    // null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLabid = CursorUtil.getColumnIndexOrThrow(_cursor, "Labid");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonData");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "Note");
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorID");
      final int _cursorIndexOfPlaceID = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceID");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDate");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorName");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceName");
      final int _cursorIndexOfTotalAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAttach");
      final List<LabCombine> _result = new ArrayList<LabCombine>(_cursor.getCount());
      // Each row becomes one LabCombine, in the order the cursor returns them. The query has no
      // ORDER BY, so that order is not fixed.
      while (_cursor.moveToNext()) {
        final LabModel _tmpLabModel;
        if (_cursor.isNull(_cursorIndexOfLabid) && _cursor.isNull(_cursorIndexOfPersonId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfJsonData) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfDoctorID) && _cursor.isNull(_cursorIndexOfPlaceID) && _cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpLabModel = null;
        } else {
          _tmpLabModel = new LabModel();
          if (_cursor.isNull(_cursorIndexOfLabid)) {
            _tmpLabModel.Labid = null;
          } else {
            _tmpLabModel.Labid = _cursor.getString(_cursorIndexOfLabid);
          }
          // personId is read back from the row even though every returned row matched the pId
          // argument.
          if (_cursor.isNull(_cursorIndexOfPersonId)) {
            _tmpLabModel.personId = null;
          } else {
            _tmpLabModel.personId = _cursor.getString(_cursorIndexOfPersonId);
          }
          _tmpLabModel.Date = _cursor.getLong(_cursorIndexOfDate);
          if (_cursor.isNull(_cursorIndexOfJsonData)) {
            _tmpLabModel.jsonData = null;
          } else {
            _tmpLabModel.jsonData = _cursor.getString(_cursorIndexOfJsonData);
          }
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpLabModel.Note = null;
          } else {
            _tmpLabModel.Note = _cursor.getString(_cursorIndexOfNote);
          }
          if (_cursor.isNull(_cursorIndexOfDoctorID)) {
            _tmpLabModel.DoctorID = null;
          } else {
            _tmpLabModel.DoctorID = _cursor.getString(_cursorIndexOfDoctorID);
          }
          if (_cursor.isNull(_cursorIndexOfPlaceID)) {
            _tmpLabModel.PlaceID = null;
          } else {
            _tmpLabModel.PlaceID = _cursor.getString(_cursorIndexOfPlaceID);
          }
          _tmpLabModel.CreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final LabCombine _item = new LabCombine();
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item.setDoctorName(_tmpDoctorName);
        final String _tmpPlaceName;
        if (_cursor.isNull(_cursorIndexOfPlaceName)) {
          _tmpPlaceName = null;
        } else {
          _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
        }
        _item.setPlaceName(_tmpPlaceName);
        final int _tmpTotalAttach;
        // Same unguarded getInt as in GetFilterList, for labs without attachments.
        _tmpTotalAttach = _cursor.getInt(_cursorIndexOfTotalAttach);
        _item.setTotalAttach(_tmpTotalAttach);
        _item.setLabModel(_tmpLabModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as GetFilterList, so the pooled query is reused on the next call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LabCombine GetCombineModelById(final String lId) {
    final String _sql = "SELECT Lab.*,D.Name DoctorName,P.Name PlaceName,totalAttach from Lab\n    LEFT JOIN (\n            SELECT DoctorPlaceid,Name FROM CommonDp\n            where type='DOCTOR'\n    ) D on D.DoctorPlaceid = Lab.DoctorId\n    LEFT JOIN (\n            SELECT DoctorPlaceid,Name FROM CommonDp\n            where type='PLACE'\n    ) P on P.DoctorPlaceid = Lab.PlaceId LEFT JOIN (\n        SELECT Referid,count(*) totalAttach \n\t\tFROM Attechment\n        GROUP BY Referid\n) A on A.Referid= Lab.Labid  \n where Labid=?";
    // One slot for lId. A null lId matches no row, and the method returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (lId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, lId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLabid = CursorUtil.getColumnIndexOrThrow(_cursor, "Labid");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonData");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "Note");
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorID");
      final int _cursorIndexOfPlaceID = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceID");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDate");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorName");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceName");
      final int _cursorIndexOfTotalAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAttach");
      final LabCombine _result;
      // Only the first row is read. Because the Lab DELETE and UPDATE match rows by Labid as the
      // key, at most one Lab row is expected. An empty cursor leads to the null branch below.
      if(_cursor.moveToFirst()) {
        final LabModel _tmpLabModel;
        // Same all-NULL rule as the list queries decides whether the LabModel stays null.
        if (_cursor.isNull(_cursorIndexOfLabid) && _cursor.isNull(_cursorIndexOfPersonId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfJsonData) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfDoctorID) && _cursor.isNull(_cursorIndexOfPlaceID) && _cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpLabModel = null;
        } else {
          _tmpLabModel = new LabModel();
          if (_cursor.isNull(_cursorIndexOfLabid)) {
            _tmpLabModel.Labid = null;
          } else {
            _tmpLabModel.Labid = _cursor.getString(_cursorIndexOfLabid);
          }
          if (_cursor.isNull(_cursorIndexOfPersonId)) {
            _tmpLabModel.personId = null;
          } else {
            _tmpLabModel.personId = _cursor.getString(_cursorIndexOfPersonId);
          }
          _tmpLabModel.Date = _cursor.getLong(_cursorIndexOfDate);
          if (_cursor.isNull(_cursorIndexOfJsonData)) {
            _tmpLabModel.jsonData = null;
          } else {
            _tmpLabModel.jsonData = _cursor.getString(_cursorIndexOfJsonData);
          }
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpLabModel.Note = null;
          } else {
            _tmpLabModel.Note = _cursor.getString(_cursorIndexOfNote);
          }
          if (_cursor.isNull(_cursorIndexOfDoctorID)) {
            _tmpLabModel.DoctorID = null;
          } else {
            _tmpLabModel.DoctorID = _cursor.getString(_cursorIndexOfDoctorID);
          }
          if (_cursor.isNull(_cursorIndexOfPlaceID)) {
            _tmpLabModel.PlaceID = null;
          } else {
            _tmpLabModel.PlaceID = _cursor.getString(_cursorIndexOfPlaceID);
          }
          _tmpLabModel.CreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        // The result object is created only when a row exists, so callers must check for null
        // before reading it.
        _result = new LabCombine();
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _result.setDoctorName(_tmpDoctorName);
        final String _tmpPlaceName;
        if (_cursor.isNull(_cursorIndexOfPlaceName)) {
          _tmpPlaceName = null;
        } else {
          _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
        }
        _result.setPlaceName(_tmpPlaceName);
        final int _tmpTotalAttach;
        // NULL attachment counts are read the same way as in the list methods.
        _tmpTotalAttach = _cursor.getInt(_cursorIndexOfTotalAttach);
        _result.setTotalAttach(_tmpTotalAttach);
        _result.setLabModel(_tmpLabModel);
      } else {
        // No lab has the given id.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on both the found and not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: every column maps straight to a String or long field, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
