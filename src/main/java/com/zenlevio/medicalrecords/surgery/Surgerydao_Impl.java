/*
 * Maps SurgeryModel records to and from the Surgery table of a Room database. Three entity
 * adapters and one shared statement, all built once in the constructor, carry inserts, deletes by
 * key, full-row updates and a delete by person id, and each write runs in its own transaction. The
 * five read methods share one query shape that left-joins Surgery with doctor and place names from
 * CommonDp and with a per-record count of Attechment rows. They then walk the cursor to build
 * SurgeryCombine objects that hold the model, both names and the count. Every call goes through
 * the one RoomDatabase passed in, and each pooled or shared statement is handed back in a finally
 * block so the next call can reuse it.
 */
package com.zenlevio.medicalrecords.surgery;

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

/**
 * All fields are final and set in the constructor, so one instance serves repeated calls. Each
 * read takes its own query object from Room's pool and gives it back before returning.
 */
public final class Surgerydao_Impl implements Surgerydao {
  /**
   * Database that every adapter and statement is bound to; it also opens and ends the transaction
   * around each write method below.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and reuses it on every Insert call; its bind method fills all nine
   * columns in the order the SQL lists them.
   */
  private final EntityInsertionAdapter<SurgeryModel> __insertionAdapterOfSurgeryModel;

  /**
   * Deletes by Surgeryid alone; every other field of the model passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SurgeryModel> __deletionAdapterOfSurgeryModel;

  /**
   * Rewrites every column of the row whose Surgeryid matches the model's own Surgeryid.
   */
  private final EntityDeletionOrUpdateAdapter<SurgeryModel> __updateAdapterOfSurgeryModel;

  /**
   * Reusable DELETE that removes every Surgery row belonging to one person id, used only by
   * deleteMedicalVisit.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMedicalVisit;

  /**
   * Builds the adapters and the shared statement only; no SQL runs until a DAO method is called.
   */
  public Surgerydao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurgeryModel = new EntityInsertionAdapter<SurgeryModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a table constraint fail the statement and throw,
        // instead of replacing or skipping the existing row.
        return "INSERT OR ABORT INTO `Surgery` (`Surgeryid`,`personId`,`Date`,`Title`,`Result`,`DoctorID`,`PlaceID`,`Type`,`CreateDate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurgeryModel value) {
        // Binding positions 1 to 9 must follow the column list of the INSERT above; reordering one
        // side without the other writes values into the wrong columns. A null String goes through
        // bindNull because bindString does not take null, so SQL NULL is stored.
        if (value.Surgeryid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.Surgeryid);
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        // Date and CreateDate are primitive longs, so they are always bound as integers and rows
        // written here never hold NULL there; an unset field is stored as 0.
        stmt.bindLong(3, value.Date);
        if (value.Title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Title);
        }
        if (value.Result == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Result);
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
        if (value.Type == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Type);
        }
        stmt.bindLong(9, value.CreateDate);
      }
    };
    this.__deletionAdapterOfSurgeryModel = new EntityDeletionOrUpdateAdapter<SurgeryModel>(__db) {
      @Override
      public String createQuery() {
        // A model with a null Surgeryid binds NULL, and "= NULL" is never true in SQL, so such a
        // model deletes nothing.
        return "DELETE FROM `Surgery` WHERE `Surgeryid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurgeryModel value) {
        if (value.Surgeryid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.Surgeryid);
        }
      }
    };
    this.__updateAdapterOfSurgeryModel = new EntityDeletionOrUpdateAdapter<SurgeryModel>(__db) {
      @Override
      public String createQuery() {
        // Surgeryid appears both in SET and in WHERE, so the statement takes ten arguments for
        // nine columns.
        return "UPDATE OR ABORT `Surgery` SET `Surgeryid` = ?,`personId` = ?,`Date` = ?,`Title` = ?,`Result` = ?,`DoctorID` = ?,`PlaceID` = ?,`Type` = ?,`CreateDate` = ? WHERE `Surgeryid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurgeryModel value) {
        // Both position 1 and position 10 read the same Surgeryid field, so an update never
        // changes a row's key. A model whose id matches no row updates nothing and raises no
        // error.
        if (value.Surgeryid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.Surgeryid);
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        stmt.bindLong(3, value.Date);
        if (value.Title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Title);
        }
        if (value.Result == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Result);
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
        if (value.Type == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Type);
        }
        stmt.bindLong(9, value.CreateDate);
        // Position 10 feeds the WHERE clause and picks the row to rewrite; with a null id nothing
        // matches.
        if (value.Surgeryid == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.Surgeryid);
        }
      }
    };
    this.__preparedStmtOfDeleteMedicalVisit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table and column are written as surgery and PersonId here; SQLite treats identifiers
        // case-insensitively, so these name the same Surgery table and personId column that the
        // adapters use.
        final String _query = "DELETE FROM surgery WHERE PersonId=?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final SurgeryModel surgeryModel) {
    // Room's check that this blocking call is not made while a suspending transaction is in
    // progress; it runs before any SQL.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurgeryModel.insert(surgeryModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final SurgeryModel surgeryModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSurgeryModel.handle(surgeryModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final SurgeryModel surgeryModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSurgeryModel.handle(surgeryModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMedicalVisit(final String pId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement when it is free; it must be paired with the
    // release in the finally block, or later calls keep compiling new statements.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedicalVisit.acquire();
    int _argIndex = 1;
    if (pId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pId);
    }
    // The argument is bound before the transaction opens; the transaction then only covers the
    // execution itself.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction inside finally, so the statement returns for reuse even
      // when executeUpdateDelete throws.
      __preparedStmtOfDeleteMedicalVisit.release(_stmt);
    }
  }

  @Override
  public List<SurgeryCombine> GetFilterList(final long startDate, final long endDate,
      final String type, final String pId) {
    // CommonDp is joined twice, once filtered to DOCTOR for DoctorName and once to PLACE for
    // PlaceName, and per-Referid counts from Attechment give totalAttach. All three are LEFT
    // JOINs, so a surgery with no doctor, place or attachments still appears, with NULL in the
    // joined columns. If CommonDp holds two DOCTOR rows with the same DoctorPlaceid, that surgery
    // comes back twice.
    final String _sql = "SELECT Surgery.*,D.Name DoctorName,P.Name PlaceName ,totalAttach from Surgery\n"
            + "    LEFT JOIN (\n"
            + "            SELECT DoctorPlaceid,Name FROM CommonDp\n"
            + "            where type='DOCTOR'\n"
            + "    ) D on D.DoctorPlaceid = Surgery.DoctorId\n"
            + "    LEFT JOIN (\n"
            + "            SELECT DoctorPlaceid,Name FROM CommonDp\n"
            + "            where type='PLACE'\n"
            + "    ) P on P.DoctorPlaceid = Surgery.PlaceId"
            + "    LEFT JOIN (\n"
            + "        SELECT Referid,count(*) totalAttach \n"
            + "        FROM Attechment\n"
            + "        GROUP BY Referid\n"
            + ") A on A.Referid= Surgery.Surgeryid  \n"
            + " where Date BETWEEN ? AND ? AND Type=? AND personId=?";
    // Takes a pooled query object sized for four arguments; the finally block below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The argument positions follow the placeholders in order: 1 and 2 are the date bounds, 3 is
    // Type and 4 is personId.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    // A null type binds NULL, and Type=NULL is never true, so no rows come back; a null pId has
    // the same effect.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 4;
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop. A column missing from the
      // result throws here, before any row is mapped. The first nine names come from Surgery.*,
      // and the last three come from the aliases in the SELECT.
      final int _cursorIndexOfSurgeryid = CursorUtil.getColumnIndexOrThrow(_cursor, "Surgeryid");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "Result");
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorID");
      final int _cursorIndexOfPlaceID = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDate");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorName");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceName");
      final int _cursorIndexOfTotalAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAttach");
      // The list is sized to the cursor's row count, so no regrowth happens while rows are added.
      final List<SurgeryCombine> _result = new ArrayList<SurgeryCombine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SurgeryModel _item;
        // A SurgeryModel is built unless all nine of its columns are NULL. In that case the
        // combined object gets a null model but still receives both names and the count.
        if (! (_cursor.isNull(_cursorIndexOfSurgeryid) && _cursor.isNull(_cursorIndexOfPersonId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfDoctorID) && _cursor.isNull(_cursorIndexOfPlaceID) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCreateDate))) {
          _item = new SurgeryModel();
          if (_cursor.isNull(_cursorIndexOfSurgeryid)) {
            _item.Surgeryid = null;
          } else {
            _item.Surgeryid = _cursor.getString(_cursorIndexOfSurgeryid);
          }
          if (_cursor.isNull(_cursorIndexOfPersonId)) {
            _item.personId = null;
          } else {
            _item.personId = _cursor.getString(_cursorIndexOfPersonId);
          }
          // Read with getLong and no NULL check, because the model field is a primitive long.
          _item.Date = _cursor.getLong(_cursorIndexOfDate);
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _item.Title = null;
          } else {
            _item.Title = _cursor.getString(_cursorIndexOfTitle);
          }
          if (_cursor.isNull(_cursorIndexOfResult)) {
            _item.Result = null;
          } else {
            _item.Result = _cursor.getString(_cursorIndexOfResult);
          }
          if (_cursor.isNull(_cursorIndexOfDoctorID)) {
            _item.DoctorID = null;
          } else {
            _item.DoctorID = _cursor.getString(_cursorIndexOfDoctorID);
          }
          if (_cursor.isNull(_cursorIndexOfPlaceID)) {
            _item.PlaceID = null;
          } else {
            _item.PlaceID = _cursor.getString(_cursorIndexOfPlaceID);
          }
          if (_cursor.isNull(_cursorIndexOfType)) {
            _item.Type = null;
          } else {
            _item.Type = _cursor.getString(_cursorIndexOfType);
          }
          _item.CreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        } else {
          _item = null;
        }
        // A fresh SurgeryCombine is made for every cursor row, so duplicate rows from the joins
        // become separate, equal-looking elements.
        final SurgeryCombine _tmpObject = new SurgeryCombine();
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _tmpObject.setDoctorName(_tmpDoctorName);
        final String _tmpPlaceName;
        if (_cursor.isNull(_cursorIndexOfPlaceName)) {
          _tmpPlaceName = null;
        } else {
          _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
        }
        _tmpObject.setPlaceName(_tmpPlaceName);
        // Unlike the two name columns, totalAttach is read with no NULL check. For a surgery with
        // no Attechment rows, the LEFT JOIN leaves NULL in this column rather than a count.
        _tmpObject.setTotalAttach(_cursor.getInt(_cursorIndexOfTotalAttach));
        _tmpObject.setSurgeryModel(_item);
        _result.add(_tmpObject);
      }
      // An empty cursor yields an empty list, never null.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // a column lookup or row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SurgeryCombine> GetDoctorPalaceList(final String type, final String pId) {
    final String _sql = "SELECT Surgery.*,D.Name DoctorName,P.Name PlaceName,totalAttach from Surgery\n"
            + "    LEFT JOIN (\n"
            + "            SELECT DoctorPlaceid,Name FROM CommonDp\n"
            + "            where type='DOCTOR'\n"
            + "    ) D on D.DoctorPlaceid = Surgery.DoctorId\n"
            + "    LEFT JOIN (\n"
            + "            SELECT DoctorPlaceid,Name FROM CommonDp\n"
            + "            where type='PLACE'\n"
            + "    ) P on P.DoctorPlaceid = Surgery.PlaceId"
            + "    LEFT JOIN (\n"
            + "        SELECT Referid,count(*) totalAttach \n"
            + "        FROM Attechment\n"
            + "        GROUP BY Referid\n"
            + ") A on A.Referid= Surgery.Surgeryid  \n"
            + " where Type=? AND personId=?";
    // Two arguments: position 1 is Type and position 2 is personId, matching the order of the
    // placeholders in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSurgeryid = CursorUtil.getColumnIndexOrThrow(_cursor, "Surgeryid");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "Result");
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorID");
      final int _cursorIndexOfPlaceID = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDate");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorName");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceName");
      final int _cursorIndexOfTotalAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAttach");
      final List<SurgeryCombine> _result = new ArrayList<SurgeryCombine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SurgeryModel _item;
        // The same all-NULL rule as in GetFilterList decides between a built model and null.
        if (! (_cursor.isNull(_cursorIndexOfSurgeryid) && _cursor.isNull(_cursorIndexOfPersonId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfDoctorID) && _cursor.isNull(_cursorIndexOfPlaceID) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCreateDate))) {
          _item = new SurgeryModel();
          if (_cursor.isNull(_cursorIndexOfSurgeryid)) {
            _item.Surgeryid = null;
          } else {
            _item.Surgeryid = _cursor.getString(_cursorIndexOfSurgeryid);
          }
          if (_cursor.isNull(_cursorIndexOfPersonId)) {
            _item.personId = null;
          } else {
            _item.personId = _cursor.getString(_cursorIndexOfPersonId);
          }
          _item.Date = _cursor.getLong(_cursorIndexOfDate);
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _item.Title = null;
          } else {
            _item.Title = _cursor.getString(_cursorIndexOfTitle);
          }
          if (_cursor.isNull(_cursorIndexOfResult)) {
            _item.Result = null;
          } else {
            _item.Result = _cursor.getString(_cursorIndexOfResult);
          }
          if (_cursor.isNull(_cursorIndexOfDoctorID)) {
            _item.DoctorID = null;
          } else {
            _item.DoctorID = _cursor.getString(_cursorIndexOfDoctorID);
          }
          if (_cursor.isNull(_cursorIndexOfPlaceID)) {
            _item.PlaceID = null;
          } else {
            _item.PlaceID = _cursor.getString(_cursorIndexOfPlaceID);
          }
          if (_cursor.isNull(_cursorIndexOfType)) {
            _item.Type = null;
          } else {
            _item.Type = _cursor.getString(_cursorIndexOfType);
          }
          _item.CreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        } else {
          _item = null;
        }
        final SurgeryCombine _tmpObject = new SurgeryCombine();
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _tmpObject.setDoctorName(_tmpDoctorName);
        final String _tmpPlaceName;
        if (_cursor.isNull(_cursorIndexOfPlaceName)) {
          _tmpPlaceName = null;
        } else {
          _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
        }
        _tmpObject.setPlaceName(_tmpPlaceName);
        // As in the other list reads, a record with no attachments has NULL in this joined column.
        _tmpObject.setTotalAttach(_cursor.getInt(_cursorIndexOfTotalAttach));
        _tmpObject.setSurgeryModel(_item);
        _result.add(_tmpObject);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SurgeryCombine> GetSurgeryList(final String pId) {
    final String _sql = "SELECT Surgery.*,D.Name DoctorName,P.Name PlaceName,totalAttach from Surgery\n"
            + "    LEFT JOIN (\n"
            + "            SELECT DoctorPlaceid,Name FROM CommonDp\n"
            + "            where type='DOCTOR'\n"
            + "    ) D on D.DoctorPlaceid = Surgery.DoctorId\n"
            + "    LEFT JOIN (\n"
            + "            SELECT DoctorPlaceid,Name FROM CommonDp\n"
            + "            where type='PLACE'\n"
            + "    ) P on P.DoctorPlaceid = Surgery.PlaceId"
            + "    LEFT JOIN (\n"
            + "        SELECT Referid,count(*) totalAttach \n"
            + "        FROM Attechment\n"
            + "        GROUP BY Referid\n"
            + ") A on A.Referid= Surgery.Surgeryid  \n"
            + " where personId=?";
    // One argument, the person id; a null pId binds NULL, which matches no row, so the list comes
    // back empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSurgeryid = CursorUtil.getColumnIndexOrThrow(_cursor, "Surgeryid");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "Result");
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorID");
      final int _cursorIndexOfPlaceID = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDate");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorName");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceName");
      final int _cursorIndexOfTotalAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAttach");
      final List<SurgeryCombine> _result = new ArrayList<SurgeryCombine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SurgeryModel _item;
        // The model is set to null only when all nine Surgery columns are NULL; the name and count
        // columns play no part in this check.
        if (! (_cursor.isNull(_cursorIndexOfSurgeryid) && _cursor.isNull(_cursorIndexOfPersonId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfDoctorID) && _cursor.isNull(_cursorIndexOfPlaceID) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCreateDate))) {
          _item = new SurgeryModel();
          if (_cursor.isNull(_cursorIndexOfSurgeryid)) {
            _item.Surgeryid = null;
          } else {
            _item.Surgeryid = _cursor.getString(_cursorIndexOfSurgeryid);
          }
          if (_cursor.isNull(_cursorIndexOfPersonId)) {
            _item.personId = null;
          } else {
            _item.personId = _cursor.getString(_cursorIndexOfPersonId);
          }
          _item.Date = _cursor.getLong(_cursorIndexOfDate);
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _item.Title = null;
          } else {
            _item.Title = _cursor.getString(_cursorIndexOfTitle);
          }
          if (_cursor.isNull(_cursorIndexOfResult)) {
            _item.Result = null;
          } else {
            _item.Result = _cursor.getString(_cursorIndexOfResult);
          }
          if (_cursor.isNull(_cursorIndexOfDoctorID)) {
            _item.DoctorID = null;
          } else {
            _item.DoctorID = _cursor.getString(_cursorIndexOfDoctorID);
          }
          if (_cursor.isNull(_cursorIndexOfPlaceID)) {
            _item.PlaceID = null;
          } else {
            _item.PlaceID = _cursor.getString(_cursorIndexOfPlaceID);
          }
          if (_cursor.isNull(_cursorIndexOfType)) {
            _item.Type = null;
          } else {
            _item.Type = _cursor.getString(_cursorIndexOfType);
          }
          _item.CreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        } else {
          _item = null;
        }
        final SurgeryCombine _tmpObject = new SurgeryCombine();
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _tmpObject.setDoctorName(_tmpDoctorName);
        final String _tmpPlaceName;
        if (_cursor.isNull(_cursorIndexOfPlaceName)) {
          _tmpPlaceName = null;
        } else {
          _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
        }
        _tmpObject.setPlaceName(_tmpPlaceName);
        // The count is the number of Attechment rows whose Referid equals this record's Surgeryid,
        // grouped before the join.
        _tmpObject.setTotalAttach(_cursor.getInt(_cursorIndexOfTotalAttach));
        _tmpObject.setSurgeryModel(_item);
        _result.add(_tmpObject);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SurgeryCombine> getAllSurgery(final String pId) {
    final String _sql = "SELECT Surgery.*,D.Name DoctorName,P.Name PlaceName,totalAttach \n"
            + "from Surgery\n"
            + "LEFT JOIN (\n"
            + "        SELECT DoctorPlaceid,Name FROM CommonDp\n"
            + "        where type='DOCTOR'\n"
            + ") D on D.DoctorPlaceid = Surgery.DoctorId\n"
            + "LEFT JOIN (\n"
            + "        SELECT DoctorPlaceid,Name FROM CommonDp\n"
            + "        where type='PLACE'\n"
            + ") P on P.DoctorPlaceid = Surgery.PlaceId\n"
            + "LEFT JOIN (\n"
            + "        SELECT Referid,count(*) totalAttach \n"
            + "FROM Attechment\n"
            + "        GROUP BY Referid\n"
            + ") A on A.Referid= Surgery.Surgeryid  \n"
            + "where personId=?";
    // Pooled query with one argument slot, released in the finally block after mapping.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSurgeryid = CursorUtil.getColumnIndexOrThrow(_cursor, "Surgeryid");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "Result");
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorID");
      final int _cursorIndexOfPlaceID = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDate");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorName");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceName");
      final int _cursorIndexOfTotalAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAttach");
      final List<SurgeryCombine> _result = new ArrayList<SurgeryCombine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SurgeryModel _item;
        // The same nine-column NULL check as in the other reads; a single non-NULL column is
        // enough to build the model.
        if (! (_cursor.isNull(_cursorIndexOfSurgeryid) && _cursor.isNull(_cursorIndexOfPersonId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfDoctorID) && _cursor.isNull(_cursorIndexOfPlaceID) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCreateDate))) {
          _item = new SurgeryModel();
          if (_cursor.isNull(_cursorIndexOfSurgeryid)) {
            _item.Surgeryid = null;
          } else {
            _item.Surgeryid = _cursor.getString(_cursorIndexOfSurgeryid);
          }
          if (_cursor.isNull(_cursorIndexOfPersonId)) {
            _item.personId = null;
          } else {
            _item.personId = _cursor.getString(_cursorIndexOfPersonId);
          }
          _item.Date = _cursor.getLong(_cursorIndexOfDate);
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _item.Title = null;
          } else {
            _item.Title = _cursor.getString(_cursorIndexOfTitle);
          }
          if (_cursor.isNull(_cursorIndexOfResult)) {
            _item.Result = null;
          } else {
            _item.Result = _cursor.getString(_cursorIndexOfResult);
          }
          if (_cursor.isNull(_cursorIndexOfDoctorID)) {
            _item.DoctorID = null;
          } else {
            _item.DoctorID = _cursor.getString(_cursorIndexOfDoctorID);
          }
          if (_cursor.isNull(_cursorIndexOfPlaceID)) {
            _item.PlaceID = null;
          } else {
            _item.PlaceID = _cursor.getString(_cursorIndexOfPlaceID);
          }
          if (_cursor.isNull(_cursorIndexOfType)) {
            _item.Type = null;
          } else {
            _item.Type = _cursor.getString(_cursorIndexOfType);
          }
          _item.CreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        } else {
          _item = null;
        }
        final SurgeryCombine _tmpObject = new SurgeryCombine();
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _tmpObject.setDoctorName(_tmpDoctorName);
        final String _tmpPlaceName;
        if (_cursor.isNull(_cursorIndexOfPlaceName)) {
          _tmpPlaceName = null;
        } else {
          _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
        }
        _tmpObject.setPlaceName(_tmpPlaceName);
        _tmpObject.setTotalAttach(_cursor.getInt(_cursorIndexOfTotalAttach));
        _tmpObject.setSurgeryModel(_item);
        _result.add(_tmpObject);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SurgeryCombine GetCombineModelById(final String sId) {
    final String _sql = "SELECT Surgery.*,D.Name DoctorName,P.Name PlaceName,totalAttach \n"
            + "from Surgery\n"
            + "LEFT JOIN (\n"
            + "        SELECT DoctorPlaceid,Name FROM CommonDp\n"
            + "        where type='DOCTOR'\n"
            + ") D on D.DoctorPlaceid = Surgery.DoctorId\n"
            + "LEFT JOIN (\n"
            + "        SELECT DoctorPlaceid,Name FROM CommonDp\n"
            + "        where type='PLACE'\n"
            + ") P on P.DoctorPlaceid = Surgery.PlaceId\n"
            + "LEFT JOIN (\n"
            + "        SELECT Referid,count(*) totalAttach \n"
            + "FROM Attechment\n"
            + "        GROUP BY Referid\n"
            + ") A on A.Referid= Surgery.Surgeryid  \n"
            + "where Surgeryid=?";
    // A null sId binds NULL, and Surgeryid=NULL never matches, so the method then returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSurgeryid = CursorUtil.getColumnIndexOrThrow(_cursor, "Surgeryid");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "Result");
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorID");
      final int _cursorIndexOfPlaceID = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDate");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorName");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceName");
      final int _cursorIndexOfTotalAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAttach");
      final SurgeryCombine _result;
      // Only the first row is read; if the joins produce several rows for one id, the rest are
      // ignored. An empty cursor makes the result null.
      if(_cursor.moveToFirst()) {
        final SurgeryModel _item;
        // The same all-NULL rule applies, so a found row can still carry a null model only if
        // every Surgery column in it is NULL.
        if (! (_cursor.isNull(_cursorIndexOfSurgeryid) && _cursor.isNull(_cursorIndexOfPersonId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfDoctorID) && _cursor.isNull(_cursorIndexOfPlaceID) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCreateDate))) {
          _item = new SurgeryModel();
          if (_cursor.isNull(_cursorIndexOfSurgeryid)) {
            _item.Surgeryid = null;
          } else {
            _item.Surgeryid = _cursor.getString(_cursorIndexOfSurgeryid);
          }
          if (_cursor.isNull(_cursorIndexOfPersonId)) {
            _item.personId = null;
          } else {
            _item.personId = _cursor.getString(_cursorIndexOfPersonId);
          }
          _item.Date = _cursor.getLong(_cursorIndexOfDate);
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _item.Title = null;
          } else {
            _item.Title = _cursor.getString(_cursorIndexOfTitle);
          }
          if (_cursor.isNull(_cursorIndexOfResult)) {
            _item.Result = null;
          } else {
            _item.Result = _cursor.getString(_cursorIndexOfResult);
          }
          if (_cursor.isNull(_cursorIndexOfDoctorID)) {
            _item.DoctorID = null;
          } else {
            _item.DoctorID = _cursor.getString(_cursorIndexOfDoctorID);
          }
          if (_cursor.isNull(_cursorIndexOfPlaceID)) {
            _item.PlaceID = null;
          } else {
            _item.PlaceID = _cursor.getString(_cursorIndexOfPlaceID);
          }
          if (_cursor.isNull(_cursorIndexOfType)) {
            _item.Type = null;
          } else {
            _item.Type = _cursor.getString(_cursorIndexOfType);
          }
          _item.CreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        } else {
          _item = null;
        }
        _result = new SurgeryCombine();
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
        // A record with no attachments has NULL in this column, which is read with getInt like the
        // list methods do.
        _result.setTotalAttach(_cursor.getInt(_cursorIndexOfTotalAttach));
        _result.setSurgeryModel(_item);
      } else {
        _result = null;
      }
      // Returns the single mapped object or null; the cursor and pooled query are still closed and
      // released by the finally block.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: every field is bound and read directly as a String or a long, so no
   * type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
