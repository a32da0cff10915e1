/*
 * Stores, changes and reads prescription rows in the PrescriptionModel table of a RoomDatabase,
 * implementing PrescriptionDao. Writes go through three entity adapters and one shared delete
 * statement that the constructor builds once and every later call reuses. Each write method opens
 * a transaction, runs its statement and marks the transaction successful only if nothing threw, so
 * a failed write is rolled back in endTransaction. The three read methods run the same join of
 * PrescriptionModel with doctor and place names from CommonDp and per-prescription attachment
 * counts from Attechment, differing only in the WHERE clause. Each read maps result rows into
 * PrescriptionCombineModel objects that wrap a PrescriptionModel, and every pooled query or
 * statement is released in a finally block after use.
 */
package com.zenlevio.medicalrecords.prescription;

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
public final class PrescriptionDao_Impl implements PrescriptionDao {
  // Database that every statement below is compiled against and every transaction is opened on;
  // the adapters receive it through their constructors.
  private final RoomDatabase __db;

  // INSERT OR ABORT for all nine columns; a row that breaks a table constraint, such as a
  // duplicate key, makes the statement fail with an exception instead of replacing or skipping the
  // existing row.
  private final EntityInsertionAdapter<PrescriptionModel> __insertionAdapterOfPrescriptionModel;

  // DELETE keyed only on PrescriptionId; every other field of the passed model is ignored when
  // choosing the row.
  private final EntityDeletionOrUpdateAdapter<PrescriptionModel> __deletionAdapterOfPrescriptionModel;

  // UPDATE OR ABORT that rewrites all nine columns of the row whose PrescriptionId matches the
  // model's; it binds ten parameters because the id appears both in SET and in WHERE.
  private final EntityDeletionOrUpdateAdapter<PrescriptionModel> __updateAdapterOfPrescriptionModel;

  // Reusable DELETE by PersonId used by deleteMedicalVisit; unlike the adapters it carries no bind
  // logic, so the caller binds its single parameter after acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMedicalVisit;

  // Only stores the database and builds the statement holders; no SQL runs here, so constructing
  // the DAO reads or writes no rows.
  public PrescriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrescriptionModel = new EntityInsertionAdapter<PrescriptionModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 9 follow the column order listed here, and bind below must fill them
        // in exactly that order; adding or moving a column means changing both this list and every
        // index in bind.
        return "INSERT OR ABORT INTO `PrescriptionModel` (`PrescriptionId`,`PersonId`,`jsonData`,`type`,`PrescriptionNote`,`PrescriptionDoctorId`,`PrescriptionPlaceId`,`PrescriptionDateTime`,`CreatedDate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrescriptionModel value) {
        // Each text field is bound as NULL when absent because the platform's bindString rejects a
        // null value; the slot number is the column's position in the INSERT list.
        if (value.getPrescriptionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrescriptionId());
        }
        // personId is read as a field rather than through a getter, yet it still lands in slot 2,
        // the PersonId column.
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        if (value.getJsonData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJsonData());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getPrescriptionNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrescriptionNote());
        }
        if (value.getPrescriptionDoctorId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrescriptionDoctorId());
        }
        if (value.getPrescriptionPlaceId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrescriptionPlaceId());
        }
        // The two date values are bound with no null branch, so these two columns always receive a
        // number taken from the model.
        stmt.bindLong(8, value.getPrescriptionDateTime());
        stmt.bindLong(9, value.getCreatedDate());
      }
    };
    this.__deletionAdapterOfPrescriptionModel = new EntityDeletionOrUpdateAdapter<PrescriptionModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PrescriptionModel` WHERE `PrescriptionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrescriptionModel value) {
        // With a null PrescriptionId the WHERE becomes a comparison with NULL, which SQL never
        // treats as true, so nothing is deleted.
        if (value.getPrescriptionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrescriptionId());
        }
      }
    };
    this.__updateAdapterOfPrescriptionModel = new EntityDeletionOrUpdateAdapter<PrescriptionModel>(__db) {
      @Override
      public String createQuery() {
        // SET includes PrescriptionId itself, bound to the same value as the WHERE key in slot 10,
        // so the key of a row never changes through this statement.
        return "UPDATE OR ABORT `PrescriptionModel` SET `PrescriptionId` = ?,`PersonId` = ?,`jsonData` = ?,`type` = ?,`PrescriptionNote` = ?,`PrescriptionDoctorId` = ?,`PrescriptionPlaceId` = ?,`PrescriptionDateTime` = ?,`CreatedDate` = ? WHERE `PrescriptionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrescriptionModel value) {
        if (value.getPrescriptionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrescriptionId());
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        if (value.getJsonData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJsonData());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getPrescriptionNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrescriptionNote());
        }
        if (value.getPrescriptionDoctorId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrescriptionDoctorId());
        }
        if (value.getPrescriptionPlaceId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrescriptionPlaceId());
        }
        stmt.bindLong(8, value.getPrescriptionDateTime());
        stmt.bindLong(9, value.getCreatedDate());
        // Slot 10 is the WHERE key; binding NULL here makes the comparison unknown for every row,
        // so a model without an id updates nothing.
        if (value.getPrescriptionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPrescriptionId());
        }
      }
    };
    this.__preparedStmtOfDeleteMedicalVisit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every prescription of one person in a single statement, whatever their dates or
        // ids.
        final String _query = "DELETE FROM PrescriptionModel WHERE PersonId=?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final PrescriptionModel prescriptionModel) {
    // Refuses the call when the current thread is inside one of Room's suspending transactions,
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The explicit transaction makes the insert all-or-nothing: if insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back; if the caller already
    // holds a transaction, this one nests inside it and commits only with the outer one.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrescriptionModel.insert(prescriptionModel);
      __db.setTransactionSuccessful();
    } finally {
      // Reached even after an exception, so the transaction is never left open on this thread.
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final PrescriptionModel prescriptionModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model's id into the DELETE and executes it; the count of removed rows is
      // discarded, so deleting a row that does not exist completes silently.
      __deletionAdapterOfPrescriptionModel.handle(prescriptionModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final PrescriptionModel prescriptionModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing row changes nothing and raises no error; a constraint conflict throws because of
      // OR ABORT, and the finally block then rolls the transaction back.
      __updateAdapterOfPrescriptionModel.handle(prescriptionModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMedicalVisit(final String pId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free, or a new one when it is in
    // use; each acquire must be paired with release, done in the finally below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedicalVisit.acquire();
    int _argIndex = 1;
    if (pId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pId);
    }
    // Binding is done before the transaction opens and only the execution runs inside it, so a
    // failure during the delete leaves all of that person's rows in place.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is dropped here; zero
      // matches is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is back in its holder for the next call
      // even when the delete threw.
      __preparedStmtOfDeleteMedicalVisit.release(_stmt);
    }
  }

  // Lists one person's prescriptions whose PrescriptionDateTime lies between startDate and endDate
  // inclusive: with startDate 100 and endDate 200, rows at 100, 150 and 200 are kept and a row at
  // 201 is dropped, while a startDate above endDate matches nothing and yields an empty list. Rows
  // come back in no set order because the query has no ORDER BY.
  @Override
  public List<PrescriptionCombineModel> GetPrescriptionFilterList(final long startDate,
      final long endDate, final String pId) {
    // The two LEFT JOINs on CommonDp look up a name by id among DOCTOR and PLACE rows separately,
    // and the third counts Attechment rows per Referid; a prescription with no matching doctor,
    // place or attachment is kept, with DoctorName, PlaceName or totalAttach left NULL. If
    // CommonDp holds two DOCTOR rows with the same id, the prescription appears once per match.
    // The extra type column resolves to PrescriptionModel.type, since the subqueries expose only
    // their id, Name and count columns.
    final String _sql = "SELECT PrescriptionModel.*,D.Name DoctorName,P.Name PlaceName,type,totalAttach from PrescriptionModel\n" +
    "    LEFT JOIN (\n" +
    "            SELECT DoctorPlaceid,Name FROM CommonDp\n" +
    "            where type='DOCTOR'\n" +
    "    ) D on D.DoctorPlaceid = PrescriptionModel.PrescriptionDoctorId\n" +
    "    LEFT JOIN (\n" +
    "            SELECT DoctorPlaceid,Name FROM CommonDp\n" +
    "            where type='PLACE'\n" +
    "    ) P on P.DoctorPlaceid = PrescriptionModel.PrescriptionPlaceId LEFT JOIN (\n" +
    "        SELECT Referid,count(*) totalAttach \n" +
    "\t\tFROM Attechment\n" +
    "        GROUP BY Referid\n" +
    ") A on A.Referid= PrescriptionModel.PrescriptionId  \n" +
    "where PrescriptionDateTime BETWEEN ? AND ? AND PersonId=?";
    // Takes a pooled query object with three argument slots, numbered from 1 in the order of the ?
    // marks: start, end, person id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    // A null pId binds NULL, and PersonId=NULL is never true, so the result is an empty list
    // rather than every person's rows.
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first and null means no cancellation
    // signal; the cursor stays tied to the database until it is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing name throws, which
      // would happen if the SELECT list or the aliases DoctorName, PlaceName or totalAttach were
      // renamed.
      final int _cursorIndexOfPrescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrescriptionId");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonId");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPrescriptionNote = CursorUtil.getColumnIndexOrThrow(_cursor, "PrescriptionNote");
      final int _cursorIndexOfPrescriptionDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrescriptionDoctorId");
      final int _cursorIndexOfPrescriptionPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrescriptionPlaceId");
      final int _cursorIndexOfPrescriptionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "PrescriptionDateTime");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorName");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceName");
      final int _cursorIndexOfTotalAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAttach");
      // Sized from getCount; a query with no matches returns an empty list, never null.
      final List<PrescriptionCombineModel> _result = new ArrayList<PrescriptionCombineModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrescriptionModel _tmpPrescriptionModel;
        // A PrescriptionModel is built only when at least one of its nine columns is non-NULL; if
        // all nine are NULL the item is still added, carrying a null model alongside its names and
        // count.
        if (! (_cursor.isNull(_cursorIndexOfPrescriptionId) && _cursor.isNull(_cursorIndexOfPersonId) && _cursor.isNull(_cursorIndexOfJsonData) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPrescriptionNote) && _cursor.isNull(_cursorIndexOfPrescriptionDoctorId) && _cursor.isNull(_cursorIndexOfPrescriptionPlaceId) && _cursor.isNull(_cursorIndexOfPrescriptionDateTime) && _cursor.isNull(_cursorIndexOfCreatedDate))) {
          _tmpPrescriptionModel = new PrescriptionModel();
          final String _tmpPrescriptionId;
          if (_cursor.isNull(_cursorIndexOfPrescriptionId)) {
            _tmpPrescriptionId = null;
          } else {
            _tmpPrescriptionId = _cursor.getString(_cursorIndexOfPrescriptionId);
          }
          _tmpPrescriptionModel.setPrescriptionId(_tmpPrescriptionId);
          if (_cursor.isNull(_cursorIndexOfPersonId)) {
            _tmpPrescriptionModel.personId = null;
          } else {
            _tmpPrescriptionModel.personId = _cursor.getString(_cursorIndexOfPersonId);
          }
          final String _tmpJsonData;
          if (_cursor.isNull(_cursorIndexOfJsonData)) {
            _tmpJsonData = null;
          } else {
            _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
          }
          _tmpPrescriptionModel.setJsonData(_tmpJsonData);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _tmpPrescriptionModel.setType(_tmpType);
          final String _tmpPrescriptionNote;
          if (_cursor.isNull(_cursorIndexOfPrescriptionNote)) {
            _tmpPrescriptionNote = null;
          } else {
            _tmpPrescriptionNote = _cursor.getString(_cursorIndexOfPrescriptionNote);
          }
          _tmpPrescriptionModel.setPrescriptionNote(_tmpPrescriptionNote);
          final String _tmpPrescriptionDoctorId;
          if (_cursor.isNull(_cursorIndexOfPrescriptionDoctorId)) {
            _tmpPrescriptionDoctorId = null;
          } else {
            _tmpPrescriptionDoctorId = _cursor.getString(_cursorIndexOfPrescriptionDoctorId);
          }
          _tmpPrescriptionModel.setPrescriptionDoctorId(_tmpPrescriptionDoctorId);
          final String _tmpPrescriptionPlaceId;
          if (_cursor.isNull(_cursorIndexOfPrescriptionPlaceId)) {
            _tmpPrescriptionPlaceId = null;
          } else {
            _tmpPrescriptionPlaceId = _cursor.getString(_cursorIndexOfPrescriptionPlaceId);
          }
          _tmpPrescriptionModel.setPrescriptionPlaceId(_tmpPrescriptionPlaceId);
          _tmpPrescriptionModel.setPrescriptionDateTime(_cursor.getLong(_cursorIndexOfPrescriptionDateTime));
          _tmpPrescriptionModel.setCreatedDate(_cursor.getLong(_cursorIndexOfCreatedDate));
        }  else  {
          _tmpPrescriptionModel = null;
        }
        // The wrapper takes the joined values, and the model built above, possibly null, is
        // attached to it last.
        final PrescriptionCombineModel _item = new PrescriptionCombineModel();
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
        _tmpTotalAttach = _cursor.getInt(_cursorIndexOfTotalAttach);
        _item.setTotalAttach(_tmpTotalAttach);
        _item.setPrescriptionModel(_tmpPrescriptionModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query returns the query object to its pool; it
      // must not be used after release because the pool may hand it to another query.
      _cursor.close();
      _statement.release();
    }
  }

  // Same join and row mapping as GetPrescriptionFilterList with no date bounds: every prescription
  // whose PersonId equals pId, or an empty list when pId is null or matches nothing.
  @Override
  public List<PrescriptionCombineModel> GetPrescriptionDoctorPalaceList(final String pId) {
    final String _sql = "SELECT PrescriptionModel.*,D.Name DoctorName,P.Name PlaceName,type,totalAttach from PrescriptionModel\n" +
    "    LEFT JOIN (\n" +
    "            SELECT DoctorPlaceid,Name FROM CommonDp\n" +
    "            where type='DOCTOR'\n" +
    "    ) D on D.DoctorPlaceid = PrescriptionModel.PrescriptionDoctorId\n" +
    "    LEFT JOIN (\n" +
    "            SELECT DoctorPlaceid,Name FROM CommonDp\n" +
    "            where type='PLACE'\n" +
    "    ) P on P.DoctorPlaceid = PrescriptionModel.PrescriptionPlaceId LEFT JOIN (\n" +
    "        SELECT Referid,count(*) totalAttach \n" +
    "\t\tFROM Attechment\n" +
    "        GROUP BY Referid\n" +
    ") A on A.Referid= PrescriptionModel.PrescriptionId  \n" +
    "where PersonId=?";
    // A single argument slot, holding the person id.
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
      final int _cursorIndexOfPrescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrescriptionId");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonId");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPrescriptionNote = CursorUtil.getColumnIndexOrThrow(_cursor, "PrescriptionNote");
      final int _cursorIndexOfPrescriptionDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrescriptionDoctorId");
      final int _cursorIndexOfPrescriptionPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrescriptionPlaceId");
      final int _cursorIndexOfPrescriptionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "PrescriptionDateTime");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorName");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceName");
      final int _cursorIndexOfTotalAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAttach");
      final List<PrescriptionCombineModel> _result = new ArrayList<PrescriptionCombineModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrescriptionModel _tmpPrescriptionModel;
        // Same rule as the filtered list: the model is null only when all nine of its columns are
        // NULL.
        if (! (_cursor.isNull(_cursorIndexOfPrescriptionId) && _cursor.isNull(_cursorIndexOfPersonId) && _cursor.isNull(_cursorIndexOfJsonData) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPrescriptionNote) && _cursor.isNull(_cursorIndexOfPrescriptionDoctorId) && _cursor.isNull(_cursorIndexOfPrescriptionPlaceId) && _cursor.isNull(_cursorIndexOfPrescriptionDateTime) && _cursor.isNull(_cursorIndexOfCreatedDate))) {
          _tmpPrescriptionModel = new PrescriptionModel();
          final String _tmpPrescriptionId;
          if (_cursor.isNull(_cursorIndexOfPrescriptionId)) {
            _tmpPrescriptionId = null;
          } else {
            _tmpPrescriptionId = _cursor.getString(_cursorIndexOfPrescriptionId);
          }
          _tmpPrescriptionModel.setPrescriptionId(_tmpPrescriptionId);
          if (_cursor.isNull(_cursorIndexOfPersonId)) {
            _tmpPrescriptionModel.personId = null;
          } else {
            _tmpPrescriptionModel.personId = _cursor.getString(_cursorIndexOfPersonId);
          }
          final String _tmpJsonData;
          if (_cursor.isNull(_cursorIndexOfJsonData)) {
            _tmpJsonData = null;
          } else {
            _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
          }
          _tmpPrescriptionModel.setJsonData(_tmpJsonData);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _tmpPrescriptionModel.setType(_tmpType);
          final String _tmpPrescriptionNote;
          if (_cursor.isNull(_cursorIndexOfPrescriptionNote)) {
            _tmpPrescriptionNote = null;
          } else {
            _tmpPrescriptionNote = _cursor.getString(_cursorIndexOfPrescriptionNote);
          }
          _tmpPrescriptionModel.setPrescriptionNote(_tmpPrescriptionNote);
          final String _tmpPrescriptionDoctorId;
          if (_cursor.isNull(_cursorIndexOfPrescriptionDoctorId)) {
            _tmpPrescriptionDoctorId = null;
          } else {
            _tmpPrescriptionDoctorId = _cursor.getString(_cursorIndexOfPrescriptionDoctorId);
          }
          _tmpPrescriptionModel.setPrescriptionDoctorId(_tmpPrescriptionDoctorId);
          final String _tmpPrescriptionPlaceId;
          if (_cursor.isNull(_cursorIndexOfPrescriptionPlaceId)) {
            _tmpPrescriptionPlaceId = null;
          } else {
            _tmpPrescriptionPlaceId = _cursor.getString(_cursorIndexOfPrescriptionPlaceId);
          }
          _tmpPrescriptionModel.setPrescriptionPlaceId(_tmpPrescriptionPlaceId);
          _tmpPrescriptionModel.setPrescriptionDateTime(_cursor.getLong(_cursorIndexOfPrescriptionDateTime));
          _tmpPrescriptionModel.setCreatedDate(_cursor.getLong(_cursorIndexOfCreatedDate));
        }  else  {
          _tmpPrescriptionModel = null;
        }
        final PrescriptionCombineModel _item = new PrescriptionCombineModel();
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
        _tmpTotalAttach = _cursor.getInt(_cursorIndexOfTotalAttach);
        _item.setTotalAttach(_tmpTotalAttach);
        _item.setPrescriptionModel(_tmpPrescriptionModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches one prescription with its doctor name, place name and attachment count by
  // PrescriptionId; returns null when no row matches, including when pId is null.
  @Override
  public PrescriptionCombineModel GetCombineModelById(final String pId) {
    final String _sql = "SELECT PrescriptionModel.*,D.Name DoctorName,P.Name PlaceName,type,totalAttach from PrescriptionModel\n" +
    "    LEFT JOIN (\n" +
    "            SELECT DoctorPlaceid,Name FROM CommonDp\n" +
    "            where type='DOCTOR'\n" +
    "    ) D on D.DoctorPlaceid = PrescriptionModel.PrescriptionDoctorId\n" +
    "    LEFT JOIN (\n" +
    "            SELECT DoctorPlaceid,Name FROM CommonDp\n" +
    "            where type='PLACE'\n" +
    "    ) P on P.DoctorPlaceid = PrescriptionModel.PrescriptionPlaceId LEFT JOIN (\n" +
    "        SELECT Referid,count(*) totalAttach \n" +
    "\t\tFROM Attechment\n" +
    "        GROUP BY Referid\n" +
    ") A on A.Referid= PrescriptionModel.PrescriptionId  \n" +
    "where PrescriptionId=?";
    // A single argument slot, holding the PrescriptionId being looked up.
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
      final int _cursorIndexOfPrescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrescriptionId");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonId");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPrescriptionNote = CursorUtil.getColumnIndexOrThrow(_cursor, "PrescriptionNote");
      final int _cursorIndexOfPrescriptionDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrescriptionDoctorId");
      final int _cursorIndexOfPrescriptionPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrescriptionPlaceId");
      final int _cursorIndexOfPrescriptionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "PrescriptionDateTime");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorName");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceName");
      final int _cursorIndexOfTotalAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAttach");
      final PrescriptionCombineModel _result;
      // Only the first row is mapped; if the joins yield several rows for this id, for example
      // from two CommonDp rows sharing a doctor id, the later ones are ignored.
      if(_cursor.moveToFirst()) {
        final PrescriptionModel _tmpPrescriptionModel;
        if (! (_cursor.isNull(_cursorIndexOfPrescriptionId) && _cursor.isNull(_cursorIndexOfPersonId) && _cursor.isNull(_cursorIndexOfJsonData) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPrescriptionNote) && _cursor.isNull(_cursorIndexOfPrescriptionDoctorId) && _cursor.isNull(_cursorIndexOfPrescriptionPlaceId) && _cursor.isNull(_cursorIndexOfPrescriptionDateTime) && _cursor.isNull(_cursorIndexOfCreatedDate))) {
          _tmpPrescriptionModel = new PrescriptionModel();
          final String _tmpPrescriptionId;
          if (_cursor.isNull(_cursorIndexOfPrescriptionId)) {
            _tmpPrescriptionId = null;
          } else {
            _tmpPrescriptionId = _cursor.getString(_cursorIndexOfPrescriptionId);
          }
          _tmpPrescriptionModel.setPrescriptionId(_tmpPrescriptionId);
          if (_cursor.isNull(_cursorIndexOfPersonId)) {
            _tmpPrescriptionModel.personId = null;
          } else {
            _tmpPrescriptionModel.personId = _cursor.getString(_cursorIndexOfPersonId);
          }
          final String _tmpJsonData;
          if (_cursor.isNull(_cursorIndexOfJsonData)) {
            _tmpJsonData = null;
          } else {
            _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
          }
          _tmpPrescriptionModel.setJsonData(_tmpJsonData);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _tmpPrescriptionModel.setType(_tmpType);
          final String _tmpPrescriptionNote;
          if (_cursor.isNull(_cursorIndexOfPrescriptionNote)) {
            _tmpPrescriptionNote = null;
          } else {
            _tmpPrescriptionNote = _cursor.getString(_cursorIndexOfPrescriptionNote);
          }
          _tmpPrescriptionModel.setPrescriptionNote(_tmpPrescriptionNote);
          final String _tmpPrescriptionDoctorId;
          if (_cursor.isNull(_cursorIndexOfPrescriptionDoctorId)) {
            _tmpPrescriptionDoctorId = null;
          } else {
            _tmpPrescriptionDoctorId = _cursor.getString(_cursorIndexOfPrescriptionDoctorId);
          }
          _tmpPrescriptionModel.setPrescriptionDoctorId(_tmpPrescriptionDoctorId);
          final String _tmpPrescriptionPlaceId;
          if (_cursor.isNull(_cursorIndexOfPrescriptionPlaceId)) {
            _tmpPrescriptionPlaceId = null;
          } else {
            _tmpPrescriptionPlaceId = _cursor.getString(_cursorIndexOfPrescriptionPlaceId);
          }
          _tmpPrescriptionModel.setPrescriptionPlaceId(_tmpPrescriptionPlaceId);
          _tmpPrescriptionModel.setPrescriptionDateTime(_cursor.getLong(_cursorIndexOfPrescriptionDateTime));
          _tmpPrescriptionModel.setCreatedDate(_cursor.getLong(_cursorIndexOfCreatedDate));
        }  else  {
          _tmpPrescriptionModel = null;
        }
        _result = new PrescriptionCombineModel();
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
        _tmpTotalAttach = _cursor.getInt(_cursorIndexOfTotalAttach);
        _result.setTotalAttach(_tmpTotalAttach);
        _result.setPrescriptionModel(_tmpPrescriptionModel);
      } else {
        // With no row the method returns null instead of an empty wrapper, so callers must check
        // the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that none of the columns read or written here need a type converter; each value is
  // handled as text or as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
