/*
 * Stores and reads examination records in a Room-managed SQLite database, implementing
 * ExaminationDao against the Examination table. The constructor builds three entity adapters and
 * one shared delete statement, all bound to the same RoomDatabase. Each write opens its own
 * transaction and ends it in a finally block, so a thrown error rolls the write back. Three reads
 * share one SQL shape that left-joins doctor and place names from CommonDp, comma-joined symptom
 * and diagnosis names from ExaminationComman, and an attachment count from Attechment. Each cursor
 * row becomes an ExaminationCombine wrapping an ExaminationModel. Pooled statements and cursors
 * are released in finally blocks at the end of every call.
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

/**
 * Every field is final and set once in the constructor. Per-call state lives only in locals and in
 * statements borrowed from Room's pools.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExaminationDao_Impl implements ExaminationDao {
  // Database behind every adapter and query here; it supplies the transactions and the statement
  // pools that each method borrows from and returns to.
  private final RoomDatabase __db;

  // Caches the 13-parameter INSERT; insert(...) binds one model through bind below and executes it
  // on the database's writable connection.
  private final EntityInsertionAdapter<ExaminationModel> __insertionAdapterOfExaminationModel;

  // Deletes by examinationId only; handle(...) returns the count of removed rows, which
  // DeleteExamination does not pass on.
  private final EntityDeletionOrUpdateAdapter<ExaminationModel> __deletionAdapterOfExaminationModel;

  // Rewrites every column of one row located by examinationId; handle(...) returns the updated row
  // count, which UpdateExamination does not pass on.
  private final EntityDeletionOrUpdateAdapter<ExaminationModel> __updateAdapterOfExaminationModel;

  // Reusable DELETE keyed on person id; each acquire() must be matched by release() so the
  // compiled statement returns to the pool.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMedicalVisit;

  // Builds all adapters up front against the given database. Their SQL is compiled on first
  // acquire, so constructing the DAO runs no statement.
  public ExaminationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExaminationModel = new EntityInsertionAdapter<ExaminationModel>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders map in order to bind positions 1 to 13 below, so adding a
        // column means changing the column list and the bind sequence together. OR ABORT makes a
        // conflicting row, such as a repeated examinationId key, fail the statement with a
        // constraint error instead of replacing the existing row.
        return "INSERT OR ABORT INTO `Examination` (`examinationId`,`personId`,`temperature`,`temperatureUnit`,`weight`,`weightUnit`,`height`,`heightUnit`,`notes`,`doctorId`,`placeId`,`examinationDate`,`createdDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExaminationModel value) {
        // String fields take an explicit null branch because bindString rejects null; a null field
        // is stored as SQL NULL rather than as an empty string.
        if (value.examinationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.examinationId);
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        // Temperature, weight and height are bound without a null check and written as doubles;
        // the read paths below read them back with getFloat.
        stmt.bindDouble(3, value.temperature);
        if (value.temperatureUnit == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.temperatureUnit);
        }
        stmt.bindDouble(5, value.weight);
        if (value.weightUnit == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.weightUnit);
        }
        stmt.bindDouble(7, value.height);
        if (value.heightUnit == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.heightUnit);
        }
        if (value.notes == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.notes);
        }
        if (value.doctorId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.doctorId);
        }
        if (value.placeId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.placeId);
        }
        // Both dates are bound as raw long values; GetFilterList later compares examinationDate
        // against its range using exactly these numbers, so callers must use one unit throughout.
        stmt.bindLong(12, value.examinationDate);
        stmt.bindLong(13, value.createdDate);
      }
    };
    this.__deletionAdapterOfExaminationModel = new EntityDeletionOrUpdateAdapter<ExaminationModel>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so a model whose other fields are stale still removes its row,
        // and an unknown key removes nothing without error.
        return "DELETE FROM `Examination` WHERE `examinationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExaminationModel value) {
        if (value.examinationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.examinationId);
        }
      }
    };
    this.__updateAdapterOfExaminationModel = new EntityDeletionOrUpdateAdapter<ExaminationModel>(__db) {
      @Override
      public String createQuery() {
        // The key is written to itself through parameter 1 and located through parameter 14, both
        // from the same field. If a caller changes examinationId on a model, the WHERE looks for
        // the new value and, when no row has it, updates nothing.
        return "UPDATE OR ABORT `Examination` SET `examinationId` = ?,`personId` = ?,`temperature` = ?,`temperatureUnit` = ?,`weight` = ?,`weightUnit` = ?,`height` = ?,`heightUnit` = ?,`notes` = ?,`doctorId` = ?,`placeId` = ?,`examinationDate` = ?,`createdDate` = ? WHERE `examinationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExaminationModel value) {
        if (value.examinationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.examinationId);
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        stmt.bindDouble(3, value.temperature);
        if (value.temperatureUnit == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.temperatureUnit);
        }
        stmt.bindDouble(5, value.weight);
        if (value.weightUnit == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.weightUnit);
        }
        stmt.bindDouble(7, value.height);
        if (value.heightUnit == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.heightUnit);
        }
        if (value.notes == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.notes);
        }
        if (value.doctorId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.doctorId);
        }
        if (value.placeId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.placeId);
        }
        stmt.bindLong(12, value.examinationDate);
        stmt.bindLong(13, value.createdDate);
        // Parameter 14 fills the WHERE clause; it must stay last to line up with the final
        // placeholder of the UPDATE text.
        if (value.examinationId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.examinationId);
        }
      }
    };
    this.__preparedStmtOfDeleteMedicalVisit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every examination of one person in one statement; SQLite matches the column name
        // PersonId to personId because identifiers are case-insensitive.
        final String _query = "DELETE FROM Examination WHERE PersonId=?";
        return _query;
      }
    };
  }

  // Wraps the single insert in a transaction. setTransactionSuccessful runs only if insert
  // returns, so a constraint failure skips it and endTransaction rolls back before the exception
  // reaches the caller.
  @Override
  public void InsertExamination(final ExaminationModel examinationModel) {
    // Room check that rejects this blocking call when made from inside a suspending Room
    // transaction; the same guard opens every method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExaminationModel.insert(examinationModel);
      // Marking success must come after the write and before endTransaction; without it,
      // endTransaction rolls the insert back even when no error occurred.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction never stays open after this method
      // returns or throws.
      __db.endTransaction();
    }
  }

  // Same transaction pattern as InsertExamination. A model with a null examinationId binds NULL,
  // and because a comparison with NULL is never true in SQL, no row is deleted.
  @Override
  public void DeleteExamination(final ExaminationModel examinationModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model's key through the deletion adapter and executes the DELETE once for
      // this single model.
      __deletionAdapterOfExaminationModel.handle(examinationModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row whose key equals the model's examinationId. Zero matching
  // rows is not an error and leaves the table unchanged; a conflict under OR ABORT throws and is
  // rolled back.
  @Override
  public void UpdateExamination(final ExaminationModel examinationModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All thirteen columns are rewritten, so a null string field on the model clears the stored
      // value rather than keeping it.
      __updateAdapterOfExaminationModel.handle(examinationModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all examinations carrying the given person id. For example, three examinations stored
  // for person "p1" are all removed by one call; a null pId binds NULL and matches nothing.
  @Override
  public void deleteMedicalVisit(final String pId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens; the finally block
    // below gives it back so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedicalVisit.acquire();
    int _argIndex = 1;
    // Single placeholder, so the argument index stays at 1; null is bound explicitly because
    // bindString rejects it.
    if (pId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pId);
    }
    // The delete runs inside its own transaction so that a failure part-way leaves the person's
    // rows untouched.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which this method drops; callers
      // cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release pairs with acquire above and runs even when the delete throws, after the
      // transaction has already ended.
      __preparedStmtOfDeleteMedicalVisit.release(_stmt);
    }
  }

  // Returns the ExaminationId of whichever row the unordered query yields first, or null when the
  // table is empty. The query has no WHERE clause, so it looks at every person's examinations.
  @Override
  public String examinationId() {
    final String _sql = "select ExaminationId FROM Examination";
    // No bind arguments; the pooled query object goes back to the pool through release() in the
    // finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly instead of being copied, and the cancellation signal is null, so
    // this query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read; any further rows in the result are ignored.
      if(_cursor.moveToFirst()) {
        // A stored NULL id maps to null, the same result as an empty table, so callers cannot tell
        // the two cases apart.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one ExaminationCombine per joined row for person pId whose examinationDate lies in the
  // inclusive range. For example, startDate 100 and endDate 200 keep dates 100 and 200 but drop
  // 201. If startDate exceeds endDate, BETWEEN matches nothing and the list is empty.
  @Override
  public List<ExaminationCombine> GetFilterList(final long startDate, final long endDate,
      final String pId) {
    // Each LEFT JOIN keeps examinations that have no match. A missing doctor or place gives a NULL
    // name, missing symptom or diagnosis rows give an empty string through ifnull, and no
    // Attechment rows give a NULL totalAttach. group_concat joins names with a comma and space, so
    // symptoms Fever and Cough become one string such as "Fever, Cough".
    final String _sql = "SELECT Examination.*,D.Name DoctorName,P.Name PlaceName,ifnull(Symptoms,'') Symptoms, ifnull(Diagnosis,'') Diagnosis,totalAttach \n"
            + "            from Examination\n"
            + "                LEFT JOIN (\n"
            + "                        SELECT DoctorPlaceid,Name FROM CommonDp\n"
            + "                        where type='DOCTOR'\n"
            + "                ) D on D.DoctorPlaceid = Examination.DoctorId\n"
            + "                LEFT JOIN (\n"
            + "                        SELECT DoctorPlaceid,Name FROM CommonDp\n"
            + "                        where type='PLACE'\n"
            + "                ) P on P.DoctorPlaceid = Examination.PlaceId\n"
            + "            LEFT JOIN (\n"
            + "                        SELECT examinationId,group_concat(name,', ') Symptoms\n"
            + "                from ExaminationComman\n"
            + "                where type= 'SYS'\n"
            + "                group by examinationId\n"
            + "            ) SYS on SYS.examinationId = Examination.examinationId\n"
            + "                LEFT JOIN (\n"
            + "                        SELECT examinationId,group_concat(name,', ') Diagnosis\n"
            + "                from ExaminationComman\n"
            + "                where type= 'DIA'\n"
            + "                group by examinationId\n"
            + "            ) DIA on DIA.examinationId = Examination.examinationId LEFT JOIN (\n"
            + "                    SELECT Referid,count(*) totalAttach\n"
            + "            FROM Attechment\n"
            + "                    GROUP BY Referid\n"
            + "            ) A on A.Referid= Examination.examinationId \n"
            + "where examinationDate BETWEEN ? AND ? AND personId=?";
    // Three arguments, bound in the order their placeholders appear in the SQL: start date, end
    // date, then person id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    // A null person id binds NULL, and personId=NULL is never true, so the result is an empty
    // list.
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is consumed in place rather than copied, which is why the finally block must
    // close it on every path.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the name is missing from the result, so renaming a column or an
      // alias in the SQL, such as DoctorName, breaks this mapping at run time.
      final int _cursorIndexOfExaminationId = CursorUtil.getColumnIndexOrThrow(_cursor, "examinationId");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfTemperatureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureUnit");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfExaminationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "examinationDate");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      // DoctorName, PlaceName, Symptoms, Diagnosis and totalAttach come from the joins, not from
      // the Examination table, and are stored on the wrapper instead of the model.
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorName");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceName");
      final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "Symptoms");
      final int _cursorIndexOfDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "Diagnosis");
      final int _cursorIndexOfTotalAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAttach");
      // Presized to the cursor's row count so the list never grows during the loop.
      final List<ExaminationCombine> _result = new ArrayList<ExaminationCombine>(_cursor.getCount());
      // moveToNext starts before the first row, so every result row is visited once, and an empty
      // result skips the loop.
      while(_cursor.moveToNext()) {
        final ExaminationModel _tmpExaminationModel;
        // The embedded model stays null when every one of its columns is null
        if (! (_cursor.isNull(_cursorIndexOfExaminationId) && _cursor.isNull(_cursorIndexOfPersonId) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfTemperatureUnit) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfWeightUnit) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfHeightUnit) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfDoctorId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfExaminationDate) && _cursor.isNull(_cursorIndexOfCreatedDate))) {
          _tmpExaminationModel = new ExaminationModel();
          if (_cursor.isNull(_cursorIndexOfExaminationId)) {
            _tmpExaminationModel.examinationId = null;
          } else {
            _tmpExaminationModel.examinationId = _cursor.getString(_cursorIndexOfExaminationId);
          }
          if (_cursor.isNull(_cursorIndexOfPersonId)) {
            _tmpExaminationModel.personId = null;
          } else {
            _tmpExaminationModel.personId = _cursor.getString(_cursorIndexOfPersonId);
          }
          // Read with getFloat, so a value written through bindDouble comes back at float
          // precision.
          _tmpExaminationModel.temperature = _cursor.getFloat(_cursorIndexOfTemperature);
          if (_cursor.isNull(_cursorIndexOfTemperatureUnit)) {
            _tmpExaminationModel.temperatureUnit = null;
          } else {
            _tmpExaminationModel.temperatureUnit = _cursor.getString(_cursorIndexOfTemperatureUnit);
          }
          _tmpExaminationModel.weight = _cursor.getFloat(_cursorIndexOfWeight);
          if (_cursor.isNull(_cursorIndexOfWeightUnit)) {
            _tmpExaminationModel.weightUnit = null;
          } else {
            _tmpExaminationModel.weightUnit = _cursor.getString(_cursorIndexOfWeightUnit);
          }
          _tmpExaminationModel.height = _cursor.getFloat(_cursorIndexOfHeight);
          if (_cursor.isNull(_cursorIndexOfHeightUnit)) {
            _tmpExaminationModel.heightUnit = null;
          } else {
            _tmpExaminationModel.heightUnit = _cursor.getString(_cursorIndexOfHeightUnit);
          }
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpExaminationModel.notes = null;
          } else {
            _tmpExaminationModel.notes = _cursor.getString(_cursorIndexOfNotes);
          }
          if (_cursor.isNull(_cursorIndexOfDoctorId)) {
            _tmpExaminationModel.doctorId = null;
          } else {
            _tmpExaminationModel.doctorId = _cursor.getString(_cursorIndexOfDoctorId);
          }
          if (_cursor.isNull(_cursorIndexOfPlaceId)) {
            _tmpExaminationModel.placeId = null;
          } else {
            _tmpExaminationModel.placeId = _cursor.getString(_cursorIndexOfPlaceId);
          }
          // Dates are read back as long values, the same type they were bound with in the insert
          // and update adapters.
          _tmpExaminationModel.examinationDate = _cursor.getLong(_cursorIndexOfExaminationDate);
          _tmpExaminationModel.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }  else  {
          _tmpExaminationModel = null;
        }
        // A fresh wrapper per row; the joined columns are copied into it first and the model is
        // attached last.
        final ExaminationCombine _item;
        _item = new ExaminationCombine();
        final String _tmpDoctorName;
        // DoctorName is NULL when DoctorId is null or no DOCTOR row in CommonDp has a matching
        // DoctorPlaceid.
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item.setDoctorName(_tmpDoctorName);
        final String _tmpPlaceName;
        // PlaceName follows the same rule with PLACE rows, so an examination can have a doctor
        // name and still no place name.
        if (_cursor.isNull(_cursorIndexOfPlaceName)) {
          _tmpPlaceName = null;
        } else {
          _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
        }
        _item.setPlaceName(_tmpPlaceName);
        final String _tmpSymptoms;
        if (_cursor.isNull(_cursorIndexOfSymptoms)) {
          _tmpSymptoms = null;
        } else {
          _tmpSymptoms = _cursor.getString(_cursorIndexOfSymptoms);
        }
        // Symptoms and Diagnosis arrive as an empty string rather than NULL when no
        // ExaminationComman rows match, because ifnull in the SQL replaces the missing value.
        _item.setSymptoms(_tmpSymptoms);
        final String _tmpDiagnosis;
        if (_cursor.isNull(_cursorIndexOfDiagnosis)) {
          _tmpDiagnosis = null;
        } else {
          _tmpDiagnosis = _cursor.getString(_cursorIndexOfDiagnosis);
        }
        _item.setDiagnosis(_tmpDiagnosis);
        // Counts Attechment rows whose Referid equals this examination's id; an examination with
        // three such rows gets 3.
        _item.setTotalAttach(_cursor.getInt(_cursorIndexOfTotalAttach));
        // The model may be null here only when the all-null check above found every examination
        // column empty.
        _item.setExaminationModel(_tmpExaminationModel);
        _result.add(_item);
      }
      // Empty list, never null, when no rows match; the finally block still closes the cursor and
      // releases the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same joins and row mapping as GetFilterList, but filtered only by person, so every examination
  // of pId is returned regardless of date. The query has no ORDER BY, so row order is whatever
  // SQLite produces.
  @Override
  public List<ExaminationCombine> GetExaminationList(final String pId) {
    final String _sql = "SELECT Examination.*,D.Name DoctorName,P.Name PlaceName,ifnull(Symptoms,'') Symptoms, ifnull(Diagnosis,'') Diagnosis,totalAttach\n"
            + "from Examination\n"
            + "LEFT JOIN (\n"
            + "        SELECT DoctorPlaceid,Name FROM CommonDp\n"
            + "        where type='DOCTOR'\n"
            + ") D on D.DoctorPlaceid = Examination.DoctorId\n"
            + "LEFT JOIN (\n"
            + "        SELECT DoctorPlaceid,Name FROM CommonDp\n"
            + "        where type='PLACE'\n"
            + "    ) P on P.DoctorPlaceid = Examination.PlaceId\n"
            + "LEFT JOIN (\n"
            + "            SELECT examinationId,group_concat(name,', ') Symptoms\n"
            + "    from ExaminationComman\n"
            + "    where type= 'SYS'\n"
            + "    group by examinationId\n"
            + ") SYS on SYS.examinationId = Examination.examinationId\n"
            + "    LEFT JOIN (\n"
            + "            SELECT examinationId,group_concat(name,', ') Diagnosis\n"
            + "    from ExaminationComman\n"
            + "    where type= 'DIA'\n"
            + "    group by examinationId\n"
            + ") DIA on DIA.examinationId = Examination.examinationId\n"
            + "LEFT JOIN (\n"
            + "                    SELECT Referid,count(*) totalAttach\n"
            + "            FROM Attechment\n"
            + "                    GROUP BY Referid\n"
            + "            ) A on A.Referid= Examination.examinationId \n"
            + " where personId=?";
    // One argument, the person id, which fills the single placeholder at the end of the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pId binds NULL, which matches no row, so the result is an empty list rather than
    // every examination.
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    __db.assertNotSuspendingTransaction();
    // Same direct, uncancellable cursor as the other reads; it is closed in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop, and reused for every row; a missing
      // name throws here before any row is read.
      final int _cursorIndexOfExaminationId = CursorUtil.getColumnIndexOrThrow(_cursor, "examinationId");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfTemperatureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureUnit");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfExaminationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "examinationDate");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorName");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceName");
      final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "Symptoms");
      final int _cursorIndexOfDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "Diagnosis");
      final int _cursorIndexOfTotalAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAttach");
      final List<ExaminationCombine> _result = new ArrayList<ExaminationCombine>(_cursor.getCount());
      // Each row becomes one list element. CommonDp rows sharing one DoctorPlaceid and type repeat
      // the examination, giving one element per matching row.
      while(_cursor.moveToNext()) {
        final ExaminationModel _tmpExaminationModel;
        // The embedded model stays null when every one of its columns is null
        if (! (_cursor.isNull(_cursorIndexOfExaminationId) && _cursor.isNull(_cursorIndexOfPersonId) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfTemperatureUnit) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfWeightUnit) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfHeightUnit) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfDoctorId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfExaminationDate) && _cursor.isNull(_cursorIndexOfCreatedDate))) {
          _tmpExaminationModel = new ExaminationModel();
          if (_cursor.isNull(_cursorIndexOfExaminationId)) {
            _tmpExaminationModel.examinationId = null;
          } else {
            _tmpExaminationModel.examinationId = _cursor.getString(_cursorIndexOfExaminationId);
          }
          if (_cursor.isNull(_cursorIndexOfPersonId)) {
            _tmpExaminationModel.personId = null;
          } else {
            _tmpExaminationModel.personId = _cursor.getString(_cursorIndexOfPersonId);
          }
          // Temperature, weight and height are read without a null check; only the string columns
          // take one.
          _tmpExaminationModel.temperature = _cursor.getFloat(_cursorIndexOfTemperature);
          if (_cursor.isNull(_cursorIndexOfTemperatureUnit)) {
            _tmpExaminationModel.temperatureUnit = null;
          } else {
            _tmpExaminationModel.temperatureUnit = _cursor.getString(_cursorIndexOfTemperatureUnit);
          }
          _tmpExaminationModel.weight = _cursor.getFloat(_cursorIndexOfWeight);
          if (_cursor.isNull(_cursorIndexOfWeightUnit)) {
            _tmpExaminationModel.weightUnit = null;
          } else {
            _tmpExaminationModel.weightUnit = _cursor.getString(_cursorIndexOfWeightUnit);
          }
          _tmpExaminationModel.height = _cursor.getFloat(_cursorIndexOfHeight);
          if (_cursor.isNull(_cursorIndexOfHeightUnit)) {
            _tmpExaminationModel.heightUnit = null;
          } else {
            _tmpExaminationModel.heightUnit = _cursor.getString(_cursorIndexOfHeightUnit);
          }
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpExaminationModel.notes = null;
          } else {
            _tmpExaminationModel.notes = _cursor.getString(_cursorIndexOfNotes);
          }
          if (_cursor.isNull(_cursorIndexOfDoctorId)) {
            _tmpExaminationModel.doctorId = null;
          } else {
            _tmpExaminationModel.doctorId = _cursor.getString(_cursorIndexOfDoctorId);
          }
          if (_cursor.isNull(_cursorIndexOfPlaceId)) {
            _tmpExaminationModel.placeId = null;
          } else {
            _tmpExaminationModel.placeId = _cursor.getString(_cursorIndexOfPlaceId);
          }
          _tmpExaminationModel.examinationDate = _cursor.getLong(_cursorIndexOfExaminationDate);
          _tmpExaminationModel.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }  else  {
          _tmpExaminationModel = null;
        }
        final ExaminationCombine _item;
        _item = new ExaminationCombine();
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
        final String _tmpSymptoms;
        if (_cursor.isNull(_cursorIndexOfSymptoms)) {
          _tmpSymptoms = null;
        } else {
          _tmpSymptoms = _cursor.getString(_cursorIndexOfSymptoms);
        }
        _item.setSymptoms(_tmpSymptoms);
        final String _tmpDiagnosis;
        if (_cursor.isNull(_cursorIndexOfDiagnosis)) {
          _tmpDiagnosis = null;
        } else {
          _tmpDiagnosis = _cursor.getString(_cursorIndexOfDiagnosis);
        }
        _item.setDiagnosis(_tmpDiagnosis);
        // A NULL totalAttach from the attachment join reaches getInt here for examinations that
        // have no attachments.
        _item.setTotalAttach(_cursor.getInt(_cursorIndexOfTotalAttach));
        _item.setExaminationModel(_tmpExaminationModel);
        _result.add(_item);
      }
      // Returns a new list on each call; changes to it do not touch the database.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one examination by its id with the same joined columns as the list queries. Returns
  // null when no row matches, and only the first row when the joins produce several.
  @Override
  public ExaminationCombine GetCombineModelById(final String Id) {
    final String _sql = "SELECT Examination.*,D.Name DoctorName,P.Name PlaceName,ifnull(Symptoms,'') Symptoms, ifnull(Diagnosis,'') Diagnosis,totalAttach\n"
            + "            from Examination\n"
            + "                LEFT JOIN (\n"
            + "                        SELECT DoctorPlaceid,Name FROM CommonDp\n"
            + "                        where type='DOCTOR'\n"
            + "                ) D on D.DoctorPlaceid = Examination.DoctorId\n"
            + "                LEFT JOIN (\n"
            + "                        SELECT DoctorPlaceid,Name FROM CommonDp\n"
            + "                        where type='PLACE'\n"
            + "                ) P on P.DoctorPlaceid = Examination.PlaceId\n"
            + "            LEFT JOIN (\n"
            + "                        SELECT examinationId,group_concat(name,', ') Symptoms\n"
            + "                from ExaminationComman\n"
            + "                where type= 'SYS'\n"
            + "                group by examinationId\n"
            + "            ) SYS on SYS.examinationId = Examination.examinationId\n"
            + "                LEFT JOIN (\n"
            + "                        SELECT examinationId,group_concat(name,', ') Diagnosis\n"
            + "                from ExaminationComman\n"
            + "                where type= 'DIA'\n"
            + "                group by examinationId\n"
            + "            ) DIA on DIA.examinationId = Examination.examinationId LEFT JOIN (\n"
            + "                    SELECT Referid,count(*) totalAttach\n"
            + "            FROM Attechment\n"
            + "                    GROUP BY Referid\n"
            + "            ) A on A.Referid= Examination.examinationId \n"
            + " where Examination.examinationId=?";
    // One argument, qualified as Examination.examinationId in the SQL because the SYS and DIA
    // subqueries also expose an examinationId column.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null Id binds NULL, which matches no row, so the method returns null.
    if (Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column resolution as the list queries; a column missing from the result throws before
      // the row is read.
      final int _cursorIndexOfExaminationId = CursorUtil.getColumnIndexOrThrow(_cursor, "examinationId");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfTemperatureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureUnit");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfExaminationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "examinationDate");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorName");
      final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "PlaceName");
      final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "Symptoms");
      final int _cursorIndexOfDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "Diagnosis");
      final int _cursorIndexOfTotalAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAttach");
      final ExaminationCombine _result;
      // Only the first row is mapped; when joins multiply the examination, later rows are ignored.
      if(_cursor.moveToFirst()) {
        final ExaminationModel _tmpExaminationModel;
        // The embedded model stays null when every one of its columns is null
        if (! (_cursor.isNull(_cursorIndexOfExaminationId) && _cursor.isNull(_cursorIndexOfPersonId) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfTemperatureUnit) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfWeightUnit) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfHeightUnit) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfDoctorId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfExaminationDate) && _cursor.isNull(_cursorIndexOfCreatedDate))) {
          _tmpExaminationModel = new ExaminationModel();
          if (_cursor.isNull(_cursorIndexOfExaminationId)) {
            _tmpExaminationModel.examinationId = null;
          } else {
            _tmpExaminationModel.examinationId = _cursor.getString(_cursorIndexOfExaminationId);
          }
          if (_cursor.isNull(_cursorIndexOfPersonId)) {
            _tmpExaminationModel.personId = null;
          } else {
            _tmpExaminationModel.personId = _cursor.getString(_cursorIndexOfPersonId);
          }
          _tmpExaminationModel.temperature = _cursor.getFloat(_cursorIndexOfTemperature);
          if (_cursor.isNull(_cursorIndexOfTemperatureUnit)) {
            _tmpExaminationModel.temperatureUnit = null;
          } else {
            _tmpExaminationModel.temperatureUnit = _cursor.getString(_cursorIndexOfTemperatureUnit);
          }
          _tmpExaminationModel.weight = _cursor.getFloat(_cursorIndexOfWeight);
          if (_cursor.isNull(_cursorIndexOfWeightUnit)) {
            _tmpExaminationModel.weightUnit = null;
          } else {
            _tmpExaminationModel.weightUnit = _cursor.getString(_cursorIndexOfWeightUnit);
          }
          _tmpExaminationModel.height = _cursor.getFloat(_cursorIndexOfHeight);
          if (_cursor.isNull(_cursorIndexOfHeightUnit)) {
            _tmpExaminationModel.heightUnit = null;
          } else {
            _tmpExaminationModel.heightUnit = _cursor.getString(_cursorIndexOfHeightUnit);
          }
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpExaminationModel.notes = null;
          } else {
            _tmpExaminationModel.notes = _cursor.getString(_cursorIndexOfNotes);
          }
          if (_cursor.isNull(_cursorIndexOfDoctorId)) {
            _tmpExaminationModel.doctorId = null;
          } else {
            _tmpExaminationModel.doctorId = _cursor.getString(_cursorIndexOfDoctorId);
          }
          if (_cursor.isNull(_cursorIndexOfPlaceId)) {
            _tmpExaminationModel.placeId = null;
          } else {
            _tmpExaminationModel.placeId = _cursor.getString(_cursorIndexOfPlaceId);
          }
          _tmpExaminationModel.examinationDate = _cursor.getLong(_cursorIndexOfExaminationDate);
          _tmpExaminationModel.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }  else  {
          _tmpExaminationModel = null;
        }
        // The single result wrapper is filled the same way as each list element in
        // GetExaminationList.
        _result = new ExaminationCombine();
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
        final String _tmpSymptoms;
        if (_cursor.isNull(_cursorIndexOfSymptoms)) {
          _tmpSymptoms = null;
        } else {
          _tmpSymptoms = _cursor.getString(_cursorIndexOfSymptoms);
        }
        _result.setSymptoms(_tmpSymptoms);
        final String _tmpDiagnosis;
        if (_cursor.isNull(_cursorIndexOfDiagnosis)) {
          _tmpDiagnosis = null;
        } else {
          _tmpDiagnosis = _cursor.getString(_cursorIndexOfDiagnosis);
        }
        _result.setDiagnosis(_tmpDiagnosis);
        // Attachment count for this examination, such as 2 when two Attechment rows reference its
        // id.
        _result.setTotalAttach(_cursor.getInt(_cursorIndexOfTotalAttach));
        _result.setExaminationModel(_tmpExaminationModel);
      } else {
        // No row for this id; the finally block still closes the cursor and releases the query.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no Room type converters; every column maps directly to a string or
  // numeric field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
