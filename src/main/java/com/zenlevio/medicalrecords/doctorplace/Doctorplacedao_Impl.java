/*
 * Maps CommonDPmodel objects to rows of the CommonDp table through a RoomDatabase, implementing
 * the Doctorplacedao interface. The constructor builds three statement adapters once. They bind a
 * model's fields to positional parameters for an insert, a delete matched on DoctorPlaceid, and a
 * full-row update matched on DoctorPlaceid. Each write runs inside its own transaction. Both
 * queries filter on Type, one also on personId, and read every column back into new CommonDPmodel
 * instances. All calls run synchronously on the calling thread.
 */
package com.zenlevio.medicalrecords.doctorplace;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Doctorplacedao_Impl implements Doctorplacedao {
  // Database handle shared by the three adapters and both queries; every statement is prepared and
  // run against it.
  private final RoomDatabase __db;

  // Writes one full row; with INSERT OR ABORT, a constraint conflict aborts the statement and
  // raises an exception instead of replacing the existing row.
  private final EntityInsertionAdapter<CommonDPmodel> __insertionAdapterOfCommonDPmodel;

  // Removes rows by DoctorPlaceid alone; no other field of the passed model affects which row is
  // deleted.
  private final EntityDeletionOrUpdateAdapter<CommonDPmodel> __deletionAdapterOfCommonDPmodel;

  // Rewrites all eleven columns of the row whose DoctorPlaceid equals the model's DoctorPlaceid.
  private final EntityDeletionOrUpdateAdapter<CommonDPmodel> __updateAdapterOfCommonDPmodel;

  public Doctorplacedao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommonDPmodel = new EntityInsertionAdapter<CommonDPmodel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes parameter positions 1 to 11, which bind() below must follow
        // exactly, so adding or reordering a column means changing both places together.
        return "INSERT OR ABORT INTO `CommonDp` (`DoctorPlaceid`,`personId`,`DocterPlaceImage`,`Name`,`Specialization`,`Address`,`Phone`,`Mobile`,`Email`,`CreatedDate`,`Type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonDPmodel value) {
        // Each nullable string field is written as SQL NULL when absent and as text otherwise.
        if (value.DoctorPlaceid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.DoctorPlaceid);
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        if (value.DocterPlaceImage == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.DocterPlaceImage);
        }
        if (value.Name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Name);
        }
        if (value.Specialization == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Specialization);
        }
        if (value.Address == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Address);
        }
        if (value.Phone == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Phone);
        }
        if (value.Mobile == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Mobile);
        }
        if (value.Email == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.Email);
        }
        // CreatedDate has no null branch and is always written as an integer at position 10.
        stmt.bindLong(10, value.CreatedDate);
        if (value.Type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.Type);
        }
      }
    };
    this.__deletionAdapterOfCommonDPmodel = new EntityDeletionOrUpdateAdapter<CommonDPmodel>(__db) {
      @Override
      public String createQuery() {
        // If the model's DoctorPlaceid is null, the comparison "= NULL" is never true in SQL, so
        // nothing is deleted and no error is raised.
        return "DELETE FROM `CommonDp` WHERE `DoctorPlaceid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonDPmodel value) {
        if (value.DoctorPlaceid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.DoctorPlaceid);
        }
      }
    };
    this.__updateAdapterOfCommonDPmodel = new EntityDeletionOrUpdateAdapter<CommonDPmodel>(__db) {
      @Override
      public String createQuery() {
        // Parameter 12 repeats the id for the WHERE clause, and both it and parameter 1 come from
        // the same field, so this statement can never change a row's DoctorPlaceid.
        return "UPDATE OR ABORT `CommonDp` SET `DoctorPlaceid` = ?,`personId` = ?,`DocterPlaceImage` = ?,`Name` = ?,`Specialization` = ?,`Address` = ?,`Phone` = ?,`Mobile` = ?,`Email` = ?,`CreatedDate` = ?,`Type` = ? WHERE `DoctorPlaceid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonDPmodel value) {
        if (value.DoctorPlaceid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.DoctorPlaceid);
        }
        if (value.personId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.personId);
        }
        if (value.DocterPlaceImage == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.DocterPlaceImage);
        }
        if (value.Name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Name);
        }
        if (value.Specialization == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Specialization);
        }
        if (value.Address == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Address);
        }
        if (value.Phone == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Phone);
        }
        if (value.Mobile == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Mobile);
        }
        if (value.Email == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.Email);
        }
        stmt.bindLong(10, value.CreatedDate);
        if (value.Type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.Type);
        }
        // Same value as position 1, used here only to pick the row to update.
        if (value.DoctorPlaceid == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.DoctorPlaceid);
        }
      }
    };
  }

  @Override
  public void Insert(final CommonDPmodel commonDPmodel) {
    // setTransactionSuccessful is reached only if the insert did not throw, and endTransaction in
    // the finally block then commits; on an exception the transaction ends unmarked and is rolled
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommonDPmodel.insert(commonDPmodel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final CommonDPmodel commonDPmodel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count that handle returns is discarded, so deleting a record that no
      // longer exists is silent.
      __deletionAdapterOfCommonDPmodel.handle(commonDPmodel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final CommonDPmodel commonDPmodel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an update whose id matches no row changes nothing and reports nothing.
      __updateAdapterOfCommonDPmodel.handle(commonDPmodel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CommonDPmodel> GetDataByTypeAndID(final String type, final String pId) {
    // SQLite table names are case-insensitive, so "commondp" names the same CommonDp table the
    // adapters write to.
    final String _sql = "Select * from commondp where Type=? AND personId=?";
    // The statement is released back in the finally block below, whether or not the query throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null type binds NULL, and "Type = NULL" matches no row, so passing null returns an empty
    // list rather than the rows whose Type is null.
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
      // Column positions are looked up by name once, before the loop; a column missing from the
      // result throws here rather than inside the loop.
      final int _cursorIndexOfDoctorPlaceid = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorPlaceid");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfDocterPlaceImage = CursorUtil.getColumnIndexOrThrow(_cursor, "DocterPlaceImage");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfSpecialization = CursorUtil.getColumnIndexOrThrow(_cursor, "Specialization");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "Mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      // Presized to the row count, so adding every row needs no regrowth.
      final List<CommonDPmodel> _result = new ArrayList<CommonDPmodel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommonDPmodel _item;
        _item = new CommonDPmodel();
        if (_cursor.isNull(_cursorIndexOfDoctorPlaceid)) {
          _item.DoctorPlaceid = null;
        } else {
          _item.DoctorPlaceid = _cursor.getString(_cursorIndexOfDoctorPlaceid);
        }
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _item.personId = null;
        } else {
          _item.personId = _cursor.getString(_cursorIndexOfPersonId);
        }
        if (_cursor.isNull(_cursorIndexOfDocterPlaceImage)) {
          _item.DocterPlaceImage = null;
        } else {
          _item.DocterPlaceImage = _cursor.getString(_cursorIndexOfDocterPlaceImage);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.Name = null;
        } else {
          _item.Name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfSpecialization)) {
          _item.Specialization = null;
        } else {
          _item.Specialization = _cursor.getString(_cursorIndexOfSpecialization);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.Address = null;
        } else {
          _item.Address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.Phone = null;
        } else {
          _item.Phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _item.Mobile = null;
        } else {
          _item.Mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.Email = null;
        } else {
          _item.Email = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.CreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.Type = null;
        } else {
          _item.Type = _cursor.getString(_cursorIndexOfType);
        }
        _result.add(_item);
      }
      // When no row matches, the result is an empty list, not null.
      return _result;
    } finally {
      // The cursor is closed and the statement released on both normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CommonDPmodel> GetDataByType(final String type) {
    // Same mapping as GetDataByTypeAndID, with only the Type filter; a null type again yields an
    // empty list.
    final String _sql = "Select * from commondp where Type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDoctorPlaceid = CursorUtil.getColumnIndexOrThrow(_cursor, "DoctorPlaceid");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfDocterPlaceImage = CursorUtil.getColumnIndexOrThrow(_cursor, "DocterPlaceImage");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfSpecialization = CursorUtil.getColumnIndexOrThrow(_cursor, "Specialization");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "Mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final List<CommonDPmodel> _result = new ArrayList<CommonDPmodel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommonDPmodel _item;
        _item = new CommonDPmodel();
        if (_cursor.isNull(_cursorIndexOfDoctorPlaceid)) {
          _item.DoctorPlaceid = null;
        } else {
          _item.DoctorPlaceid = _cursor.getString(_cursorIndexOfDoctorPlaceid);
        }
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _item.personId = null;
        } else {
          _item.personId = _cursor.getString(_cursorIndexOfPersonId);
        }
        if (_cursor.isNull(_cursorIndexOfDocterPlaceImage)) {
          _item.DocterPlaceImage = null;
        } else {
          _item.DocterPlaceImage = _cursor.getString(_cursorIndexOfDocterPlaceImage);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.Name = null;
        } else {
          _item.Name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfSpecialization)) {
          _item.Specialization = null;
        } else {
          _item.Specialization = _cursor.getString(_cursorIndexOfSpecialization);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.Address = null;
        } else {
          _item.Address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.Phone = null;
        } else {
          _item.Phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _item.Mobile = null;
        } else {
          _item.Mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.Email = null;
        } else {
          _item.Email = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.CreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.Type = null;
        } else {
          _item.Type = _cursor.getString(_cursorIndexOfType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every field maps straight to a SQLite text or integer
  // column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
