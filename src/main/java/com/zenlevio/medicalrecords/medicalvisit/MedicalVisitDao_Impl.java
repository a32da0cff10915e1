/*
 * Stores, changes and reads visit records in an SQLite database through Room, and turns query rows
 * back into MedicalVisitModel, MedicalVisitCombine and NotificationModel objects. The constructor
 * builds one insert, one update, one delete-by-VisitId adapter and one shared delete-by-PersonId
 * statement, all tied to the same RoomDatabase. Every write method opens a transaction, runs its
 * statement and marks it successful before ending it, so a failing statement leaves the table
 * unchanged. The list queries join CommonDp twice, once for doctors and once for places, so each
 * visit carries the two names beside its own columns. Each query's pooled statement and cursor are
 * closed and released in a finally block after the rows are read.
 */
package com.zenlevio.medicalrecords.medicalvisit;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenlevio.medicalrecords.notification.NotificationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only objects built once in the constructor, so one instance can be reused for every call
 * against the same database.
 */
public final class MedicalVisitDao_Impl implements MedicalVisitDao {
  /**
   * Every adapter, statement and query in this class runs against this database, and each
   * transaction is opened and closed on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds a MedicalVisitModel to the nine placeholders of the INSERT; OR ABORT makes a constraint
   * conflict throw instead of replacing the row.
   */
  private final EntityInsertionAdapter<MedicalVisitModel> __insertionAdapterOfMedicalVisitModel;

  /**
   * Deletes the row whose VisitId equals the model's VisitId; no other field of the model is read.
   */
  private final EntityDeletionOrUpdateAdapter<MedicalVisitModel> __deletionAdapterOfMedicalVisitModel;

  /**
   * Rewrites every column of the row found by the model's VisitId.
   */
  private final EntityDeletionOrUpdateAdapter<MedicalVisitModel> __updateAdapterOfMedicalVisitModel;

  /**
   * One compiled statement reused across calls; it must be acquired before binding and released
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMedicalVisit;

  public MedicalVisitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedicalVisitModel = new EntityInsertionAdapter<MedicalVisitModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the bind indexes in bind below (VisitId is 1, SectionType is
        // 9); changing one without the other shifts values into the wrong columns.
        return "INSERT OR ABORT INTO `MedicalVisitModel` (`VisitId`,`PersonId`,`DateTime`,`type`,`note`,`DoctorId`,`PlaceId`,`CreatedDate`,`SectionType`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicalVisitModel value) {
        // Each nullable text field goes through bindNull because Android's bindString rejects a
        // null value, so an unset field is stored as SQL NULL.
        if (value.getVisitId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVisitId());
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        // DateTime and CreatedDate are read as primitive longs, so they are always bound as
        // integers and never as NULL.
        stmt.bindLong(3, value.getDateTime());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNote());
        }
        if (value.DoctorID == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.DoctorID);
        }
        if (value.PlaceId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.PlaceId);
        }
        stmt.bindLong(8, value.CreatedDate);
        if (value.SectionType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.SectionType);
        }
      }
    };
    this.__deletionAdapterOfMedicalVisitModel = new EntityDeletionOrUpdateAdapter<MedicalVisitModel>(__db) {
      @Override
      public String createQuery() {
        // If the model's VisitId is null, NULL is bound and `VisitId = NULL` is never true in SQL,
        // so no row is deleted.
        return "DELETE FROM `MedicalVisitModel` WHERE `VisitId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicalVisitModel value) {
        // Same null handling as the insert; only the key is bound here.
        if (value.getVisitId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVisitId());
        }
      }
    };
    this.__updateAdapterOfMedicalVisitModel = new EntityDeletionOrUpdateAdapter<MedicalVisitModel>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes VisitId back as well, so the key can change only when placeholder 1
        // differs from placeholder 10.
        return "UPDATE OR ABORT `MedicalVisitModel` SET `VisitId` = ?,`PersonId` = ?,`DateTime` = ?,`type` = ?,`note` = ?,`DoctorId` = ?,`PlaceId` = ?,`CreatedDate` = ?,`SectionType` = ? WHERE `VisitId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicalVisitModel value) {
        // Placeholders 1 to 9 follow the same order and null rules as the insert binding.
        if (value.getVisitId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVisitId());
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        stmt.bindLong(3, value.getDateTime());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNote());
        }
        if (value.DoctorID == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.DoctorID);
        }
        if (value.PlaceId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.PlaceId);
        }
        stmt.bindLong(8, value.CreatedDate);
        if (value.SectionType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.SectionType);
        }
        // Placeholder 10 is the WHERE key, the same VisitId as placeholder 1; a null VisitId
        // matches no row, so the update then changes nothing.
        if (value.getVisitId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVisitId());
        }
      }
    };
    this.__preparedStmtOfDeleteMedicalVisit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every visit of one person at once; a null person id compares with NULL and
        // removes nothing.
        final String _query = "DELETE FROM MedicalVisitModel WHERE PersonId=?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final MedicalVisitModel medicalVisitModel) {
    // Room check that this blocking call is not made from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMedicalVisitModel.insert(medicalVisitModel);
      // Must come after the insert and before endTransaction, or the transaction ends as a
      // rollback.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final MedicalVisitModel medicalVisitModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMedicalVisitModel.handle(medicalVisitModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final MedicalVisitModel medicalVisitModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMedicalVisitModel.handle(medicalVisitModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMedicalVisit(final String pId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; the release in the finally block returns it, so later calls can
    // reuse it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedicalVisit.acquire();
    int _argIndex = 1;
    if (pId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pId);
    }
    // The argument is bound before the transaction opens; only the execution is inside the
    // transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is not returned while the transaction is
      // still open.
      __preparedStmtOfDeleteMedicalVisit.release(_stmt);
    }
  }

  @Override
  public List<MedicalVisitCombine> GetFilterList(final long startDate, final long endDate,
      final String sectionType, final String pId) {
    // BETWEEN includes both ends: with startDate 1000 and endDate 2000, visits at 1000 and 2000
    // both match; if startDate is above endDate, no row matches. The LEFT JOINs keep visits with
    // no doctor or place match, giving a null name. The subqueries project only DoctorPlaceid and
    // Name, so the trailing `type` refers to the visit's own column.
    final String _sql = "SELECT MedicalVisitModel.*,D.Name DoctorName,P.Name PlaceName,type from MedicalVisitModel\n" +
    "    LEFT JOIN (\n" +
    "            SELECT DoctorPlaceid,Name FROM CommonDp\n" +
    "            where type='DOCTOR'\n" +
    "    ) D on D.DoctorPlaceid = MedicalVisitModel.DoctorId\n" +
    "    LEFT JOIN (\n" +
    "            SELECT DoctorPlaceid,Name FROM CommonDp\n" +
    "            where type='PLACE'\n" +
    "    ) P on P.DoctorPlaceid = MedicalVisitModel.PlaceId where DateTime BETWEEN ? AND ? AND SectionType=? AND PersonId=?";
    // The 4 is the number of placeholders; the pooled query is released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    // A null sectionType or pId binds NULL, and `= NULL` matches nothing, so the result is an
    // empty list rather than all rows.
    if (sectionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionType);
    }
    _argIndex = 4;
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal; the cursor must be closed in the finally
    // block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each name is looked up once before the loop; getColumnIndexOrThrow throws if the result
      // set lacks that column, for example when a table column is renamed.
      final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "VisitId");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonId");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DateTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfSectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "SectionType");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorName");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceName");
      // Sized from the row count so the list does not grow while the rows are added.
      final List<MedicalVisitCombine> _result = new ArrayList<MedicalVisitCombine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MedicalVisitCombine _item;
        final MedicalVisitModel _item_1;
        // A model is built when at least one of the nine visit columns is non-null; only a row
        // whose nine columns are all NULL gives a null model inside the combined item.
        if (! (_cursor.isNull(_cursorIndexOfVisitId) && _cursor.isNull(_cursorIndexOfPersonId) && _cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfDoctorID) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfSectionType))) {
          _item_1 = new MedicalVisitModel();
          final String _tmpVisitId;
          if (_cursor.isNull(_cursorIndexOfVisitId)) {
            _tmpVisitId = null;
          } else {
            _tmpVisitId = _cursor.getString(_cursorIndexOfVisitId);
          }
          _item_1.setVisitId(_tmpVisitId);
          if (_cursor.isNull(_cursorIndexOfPersonId)) {
            _item_1.personId = null;
          } else {
            _item_1.personId = _cursor.getString(_cursorIndexOfPersonId);
          }
          // getLong returns 0 for a NULL column, so a missing DateTime or CreatedDate reads as 0.
          _item_1.setDateTime(_cursor.getLong(_cursorIndexOfDateTime));
          if (_cursor.isNull(_cursorIndexOfType)) {
            _item_1.setType(null);
          } else {
            _item_1.setType(_cursor.getString(_cursorIndexOfType));
          }
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _item_1.setNote(null);
          } else {
            _item_1.setNote(_cursor.getString(_cursorIndexOfNote));
          }
          if (_cursor.isNull(_cursorIndexOfDoctorID)) {
            _item_1.DoctorID = null;
          } else {
            _item_1.DoctorID = _cursor.getString(_cursorIndexOfDoctorID);
          }
          if (_cursor.isNull(_cursorIndexOfPlaceId)) {
            _item_1.PlaceId = null;
          } else {
            _item_1.PlaceId = _cursor.getString(_cursorIndexOfPlaceId);
          }
          _item_1.CreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
          if (_cursor.isNull(_cursorIndexOfSectionType)) {
            _item_1.SectionType = null;
          } else {
            _item_1.SectionType = _cursor.getString(_cursorIndexOfSectionType);
          }
        }  else  {
          _item_1 = null;
        }
        // A combined item is added for every row, even when the model is null, so the list length
        // equals the number of matching rows.
        _item = new MedicalVisitCombine();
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
        _item.setMedicalVisitModel(_item_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement runs on both normal return and
      // exception, returning the pooled query for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MedicalVisitCombine> GetDoctorPalaceList(final String sectiontype,
      final String pId) {
    final String _sql = "SELECT MedicalVisitModel.*,D.Name DoctorName,P.Name PlaceName,type from MedicalVisitModel\n" +
    "    LEFT JOIN (\n" +
    "            SELECT DoctorPlaceid,Name FROM CommonDp\n" +
    "            where type='DOCTOR'\n" +
    "    ) D on D.DoctorPlaceid = MedicalVisitModel.DoctorId\n" +
    "    LEFT JOIN (\n" +
    "            SELECT DoctorPlaceid,Name FROM CommonDp\n" +
    "            where type='PLACE'\n" +
    "    ) P on P.DoctorPlaceid = MedicalVisitModel.PlaceId where SectionType=? AND PersonId=?";
    // Two placeholders: SectionType first, then PersonId, in the order bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in GetFilterList, a null argument compares with NULL and yields an empty list.
    if (sectiontype == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectiontype);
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
      final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "VisitId");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonId");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DateTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfSectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "SectionType");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorName");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceName");
      final List<MedicalVisitCombine> _result = new ArrayList<MedicalVisitCombine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MedicalVisitCombine _item;
        final MedicalVisitModel _item_1;
        // Same rule as the date-filtered query: the embedded model is null only when all nine
        // visit columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfVisitId) && _cursor.isNull(_cursorIndexOfPersonId) && _cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfDoctorID) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfSectionType))) {
          _item_1 = new MedicalVisitModel();
          final String _tmpVisitId;
          if (_cursor.isNull(_cursorIndexOfVisitId)) {
            _tmpVisitId = null;
          } else {
            _tmpVisitId = _cursor.getString(_cursorIndexOfVisitId);
          }
          _item_1.setVisitId(_tmpVisitId);
          if (_cursor.isNull(_cursorIndexOfPersonId)) {
            _item_1.personId = null;
          } else {
            _item_1.personId = _cursor.getString(_cursorIndexOfPersonId);
          }
          _item_1.setDateTime(_cursor.getLong(_cursorIndexOfDateTime));
          if (_cursor.isNull(_cursorIndexOfType)) {
            _item_1.setType(null);
          } else {
            _item_1.setType(_cursor.getString(_cursorIndexOfType));
          }
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _item_1.setNote(null);
          } else {
            _item_1.setNote(_cursor.getString(_cursorIndexOfNote));
          }
          if (_cursor.isNull(_cursorIndexOfDoctorID)) {
            _item_1.DoctorID = null;
          } else {
            _item_1.DoctorID = _cursor.getString(_cursorIndexOfDoctorID);
          }
          if (_cursor.isNull(_cursorIndexOfPlaceId)) {
            _item_1.PlaceId = null;
          } else {
            _item_1.PlaceId = _cursor.getString(_cursorIndexOfPlaceId);
          }
          _item_1.CreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
          if (_cursor.isNull(_cursorIndexOfSectionType)) {
            _item_1.SectionType = null;
          } else {
            _item_1.SectionType = _cursor.getString(_cursorIndexOfSectionType);
          }
        }  else  {
          _item_1 = null;
        }
        // Doctor and place names come from the joined CommonDp rows and stay null when the join
        // found no match.
        _item = new MedicalVisitCombine();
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
        _item.setMedicalVisitModel(_item_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MedicalVisitModel GetReminderByDate(final String ReminderId) {
    final String _sql = "Select * From MedicalVisitModel Where VisitId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ReminderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ReminderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "VisitId");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonId");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DateTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfSectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "SectionType");
      final MedicalVisitModel _result;
      // Only the first row is read; if several rows shared a VisitId, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new MedicalVisitModel();
        final String _tmpVisitId;
        if (_cursor.isNull(_cursorIndexOfVisitId)) {
          _tmpVisitId = null;
        } else {
          _tmpVisitId = _cursor.getString(_cursorIndexOfVisitId);
        }
        _result.setVisitId(_tmpVisitId);
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _result.personId = null;
        } else {
          _result.personId = _cursor.getString(_cursorIndexOfPersonId);
        }
        // A NULL DateTime reads as 0 here, as in the list queries.
        _result.setDateTime(_cursor.getLong(_cursorIndexOfDateTime));
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.setType(null);
        } else {
          _result.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _result.setNote(null);
        } else {
          _result.setNote(_cursor.getString(_cursorIndexOfNote));
        }
        if (_cursor.isNull(_cursorIndexOfDoctorID)) {
          _result.DoctorID = null;
        } else {
          _result.DoctorID = _cursor.getString(_cursorIndexOfDoctorID);
        }
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _result.PlaceId = null;
        } else {
          _result.PlaceId = _cursor.getString(_cursorIndexOfPlaceId);
        }
        _result.CreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        if (_cursor.isNull(_cursorIndexOfSectionType)) {
          _result.SectionType = null;
        } else {
          _result.SectionType = _cursor.getString(_cursorIndexOfSectionType);
        }
      } else {
        // An empty result gives null instead of an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationModel> getTodaysNotifications(final long dayBeforeDate) {
    // DateTime and the argument are divided by 1000 because they hold epoch milliseconds. Both are
    // cut to the local calendar day, so only visits on that same day match. For example, a visit
    // at 23:59 and an argument of 00:01 on the same local day
    // both give that date, so the visit is included.
    final String _sql = "Select dateTime alertDateTime,visitId notificationId,name DoctorName From MedicalVisitModel left join CommonDp on CommonDp.DoctorPlaceid =  MedicalVisitModel.DoctorId and CommonDp.Type  = 'DOCTOR' where date(DateTime/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long, so the SQL division by 1000 is integer division and drops the milliseconds.
    _statement.bindLong(_argIndex, dayBeforeDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No column-name lookup is done here; the loop reads columns by position, so the SELECT
      // order alertDateTime, notificationId, DoctorName must stay as written.
      final List<NotificationModel> _result = new ArrayList<NotificationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationModel _item;
        final long _tmpAlertDateTime;
        // Position 0 is the visit's dateTime; a NULL reads as 0.
        _tmpAlertDateTime = _cursor.getLong(0);
        final String _tmpNotificationId;
        if (_cursor.isNull(1)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = _cursor.getString(1);
        }
        final String _tmpDoctorName;
        if (_cursor.isNull(2)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(2);
        }
        // Each row becomes one NotificationModel, with the id and doctor name left null when their
        // columns are NULL.
        _item = new NotificationModel(_tmpAlertDateTime,_tmpNotificationId,_tmpDoctorName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because none of this class's columns needs a type converter: every field
   * is bound as a plain string or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
