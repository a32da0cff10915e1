/*
 * Provides the Room data access for the `Person` table. It covers insert, delete, update,
 * list-all, lookup by id, and reading the highest `insNumber`. The constructor builds three
 * statement adapters once on the shared `RoomDatabase`. Each write method then runs one of them
 * inside its own transaction. Each read method acquires a pooled `RoomSQLiteQuery`, queries
 * through `DBUtil`, copies cursor columns into `PersonModel` fields by column name, and always
 * closes the cursor and releases the query in a `finally` block. Strings are written and read as
 * nullable. The `long` and `int` fields are bound and read directly as numbers.
 */
package com.zenlevio.medicalrecords.person;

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
public final class PersonDao_Impl implements PersonDao {
  // Single database handle shared by all adapters and queries here; every transaction and cursor
  // comes from it.
  private final RoomDatabase db;

  // Builds and binds the 14-column insert statement; `insertPersonField` reuses it for every call.
  private final EntityInsertionAdapter<PersonModel> __insertionAdapterOfPersonModel;

  // Deletes match on `personId` alone, so only the key of the passed model matters.
  private final EntityDeletionOrUpdateAdapter<PersonModel> __deletionAdapterOfPersonModel;

  // Rewrites every column of the row whose `personId` equals the model's `personId`.
  private final EntityDeletionOrUpdateAdapter<PersonModel> __updateAdapterOfPersonModel;

  // All three adapters are created once here, so the write methods only bind values and execute.
  public PersonDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPersonModel = new EntityInsertionAdapter<PersonModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in `bind`: position 1 is
        // `personId` and position 14 is `createdDate`. Reordering either side without the other
        // puts values into the wrong columns. With `OR ABORT`, inserting an existing `personId`
        // breaks the primary key and the statement fails instead of replacing the row.
        return "INSERT OR ABORT INTO `Person` (`personId`,`PersonImage`,`PersonName`,`birthDate`,`gender`,`bloodType`,`bloodSign`,`insNo`,`insNumber`,`address`,`phoneNo`,`email`,`notes`,`createdDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonModel value) {
        // Each nullable `String` field is bound as SQL NULL when it is null, because `bindString`
        // is not given nulls here.
        if (value.personId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.personId);
        }
        if (value.PersonImage == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.PersonImage);
        }
        if (value.PersonName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.PersonName);
        }
        // `birthDate` is a primitive `long`, so it is always bound as a number; an unset birth
        // date is stored as 0.
        stmt.bindLong(4, value.birthDate);
        if (value.gender == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.gender);
        }
        if (value.bloodType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bloodType);
        }
        if (value.bloodSign == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.bloodSign);
        }
        if (value.insNo == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.insNo);
        }
        // The `int` `insNumber` is widened to `long` for binding, and `GetLastRecordNumber` reads
        // it back with `getInt`.
        stmt.bindLong(9, value.insNumber);
        if (value.address == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.address);
        }
        if (value.phoneNo == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.phoneNo);
        }
        if (value.email == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.email);
        }
        if (value.notes == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.notes);
        }
        // `createdDate` is bound like `birthDate`, as a plain number with no null case.
        stmt.bindLong(14, value.createdDate);
      }
    };
    this.__deletionAdapterOfPersonModel = new EntityDeletionOrUpdateAdapter<PersonModel>(__db) {
      @Override
      public String createQuery() {
        // Deleting an id that has no row changes nothing and raises no error.
        return "DELETE FROM `Person` WHERE `personId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonModel value) {
        if (value.personId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.personId);
        }
      }
    };
    this.__updateAdapterOfPersonModel = new EntityDeletionOrUpdateAdapter<PersonModel>(__db) {
      @Override
      public String createQuery() {
        // This statement has 15 placeholders: 1–14 are the new column values in insert order, and
        // 15 is the key in the WHERE clause.
        return "UPDATE OR ABORT `Person` SET `personId` = ?,`PersonImage` = ?,`PersonName` = ?,`birthDate` = ?,`gender` = ?,`bloodType` = ?,`bloodSign` = ?,`insNo` = ?,`insNumber` = ?,`address` = ?,`phoneNo` = ?,`email` = ?,`notes` = ?,`createdDate` = ? WHERE `personId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonModel value) {
        if (value.personId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.personId);
        }
        if (value.PersonImage == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.PersonImage);
        }
        if (value.PersonName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.PersonName);
        }
        stmt.bindLong(4, value.birthDate);
        if (value.gender == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.gender);
        }
        if (value.bloodType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bloodType);
        }
        if (value.bloodSign == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.bloodSign);
        }
        if (value.insNo == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.insNo);
        }
        stmt.bindLong(9, value.insNumber);
        if (value.address == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.address);
        }
        if (value.phoneNo == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.phoneNo);
        }
        if (value.email == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.email);
        }
        if (value.notes == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.notes);
        }
        stmt.bindLong(14, value.createdDate);
        // Placeholder 15 repeats `personId`, so SET and WHERE get the same id; this statement
        // cannot move a row to a new key.
        if (value.personId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.personId);
        }
      }
    };
  }

  // The insert runs in its own transaction. `setTransactionSuccessful` is reached only when
  // `insert` returns normally. If it throws, for example on a duplicate `personId`,
  // `endTransaction` in the `finally` block rolls back and the exception reaches the caller.
  @Override
  public void insertPersonField(final PersonModel personModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfPersonModel.insert(personModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // `handle` returns the number of rows deleted, but that count is discarded, so callers cannot
  // tell whether a row existed.
  @Override
  public void DeletePersonField(final PersonModel personModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfPersonModel.handle(personModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // If no row has this `personId`, the UPDATE matches nothing and the call completes without
  // error.
  @Override
  public void UpdatePersonField(final PersonModel personModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfPersonModel.handle(personModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Returns every row as a new `PersonModel`. There is no ORDER BY, so the list order is whatever
  // SQLite returns. An empty table yields an empty list, not null.
  @Override
  public List<PersonModel> getAllPersonCard() {
    final String _sql = "Select * from Person";
    // The 0 is the number of bind arguments; this query takes none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop. A missing column throws here,
      // before any row is read.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfPersonImage = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonImage");
      final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonName");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodType");
      final int _cursorIndexOfBloodSign = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSign");
      final int _cursorIndexOfInsNo = CursorUtil.getColumnIndexOrThrow(_cursor, "insNo");
      final int _cursorIndexOfInsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "insNumber");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      // The list is presized to the cursor's row count, so adding rows in the loop does not need
      // to grow it.
      final List<PersonModel> _result = new ArrayList<PersonModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonModel _item;
        _item = new PersonModel();
        // Each string column is checked with `isNull` so a SQL NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _item.personId = null;
        } else {
          _item.personId = _cursor.getString(_cursorIndexOfPersonId);
        }
        if (_cursor.isNull(_cursorIndexOfPersonImage)) {
          _item.PersonImage = null;
        } else {
          _item.PersonImage = _cursor.getString(_cursorIndexOfPersonImage);
        }
        if (_cursor.isNull(_cursorIndexOfPersonName)) {
          _item.PersonName = null;
        } else {
          _item.PersonName = _cursor.getString(_cursorIndexOfPersonName);
        }
        // Numeric columns are read without a null check, matching how they are written as plain
        // numbers.
        _item.birthDate = _cursor.getLong(_cursorIndexOfBirthDate);
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _item.gender = null;
        } else {
          _item.gender = _cursor.getString(_cursorIndexOfGender);
        }
        if (_cursor.isNull(_cursorIndexOfBloodType)) {
          _item.bloodType = null;
        } else {
          _item.bloodType = _cursor.getString(_cursorIndexOfBloodType);
        }
        if (_cursor.isNull(_cursorIndexOfBloodSign)) {
          _item.bloodSign = null;
        } else {
          _item.bloodSign = _cursor.getString(_cursorIndexOfBloodSign);
        }
        if (_cursor.isNull(_cursorIndexOfInsNo)) {
          _item.insNo = null;
        } else {
          _item.insNo = _cursor.getString(_cursorIndexOfInsNo);
        }
        _item.insNumber = _cursor.getInt(_cursorIndexOfInsNumber);
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _item.phoneNo = null;
        } else {
          _item.phoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _item.notes = null;
        } else {
          _item.notes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in `finally` runs on success and when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one person by primary key and returns null when no row matches. A null `id` is bound
  // as NULL, and `personId = NULL` is never true in SQL, so that case also returns null.
  @Override
  public PersonModel GetPersonByID(final String id) {
    final String _sql = "Select * from Person where personId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfPersonImage = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonImage");
      final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonName");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodType");
      final int _cursorIndexOfBloodSign = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSign");
      final int _cursorIndexOfInsNo = CursorUtil.getColumnIndexOrThrow(_cursor, "insNo");
      final int _cursorIndexOfInsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "insNumber");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final PersonModel _result;
      // `personId` is the primary key, so at most one row can match; only the first row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new PersonModel();
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _result.personId = null;
        } else {
          _result.personId = _cursor.getString(_cursorIndexOfPersonId);
        }
        if (_cursor.isNull(_cursorIndexOfPersonImage)) {
          _result.PersonImage = null;
        } else {
          _result.PersonImage = _cursor.getString(_cursorIndexOfPersonImage);
        }
        if (_cursor.isNull(_cursorIndexOfPersonName)) {
          _result.PersonName = null;
        } else {
          _result.PersonName = _cursor.getString(_cursorIndexOfPersonName);
        }
        _result.birthDate = _cursor.getLong(_cursorIndexOfBirthDate);
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _result.gender = null;
        } else {
          _result.gender = _cursor.getString(_cursorIndexOfGender);
        }
        if (_cursor.isNull(_cursorIndexOfBloodType)) {
          _result.bloodType = null;
        } else {
          _result.bloodType = _cursor.getString(_cursorIndexOfBloodType);
        }
        if (_cursor.isNull(_cursorIndexOfBloodSign)) {
          _result.bloodSign = null;
        } else {
          _result.bloodSign = _cursor.getString(_cursorIndexOfBloodSign);
        }
        if (_cursor.isNull(_cursorIndexOfInsNo)) {
          _result.insNo = null;
        } else {
          _result.insNo = _cursor.getString(_cursorIndexOfInsNo);
        }
        _result.insNumber = _cursor.getInt(_cursorIndexOfInsNumber);
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.address = null;
        } else {
          _result.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _result.phoneNo = null;
        } else {
          _result.phoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.email = null;
        } else {
          _result.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _result.notes = null;
        } else {
          _result.notes = _cursor.getString(_cursorIndexOfNotes);
        }
        _result.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int GetLastRecordNumber() {
    // This reads the highest insNumber, taken from the first row after ordering descending. An empty
    // table gives 0.
    final String _sql = "SELECT insNumber FROM Person " 
            + " ORDER BY insNumber DESC LIMIT 1";
    // No bind arguments, so the acquired query needs 0 slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // For stored values 3, 7 and 5, the sorted first row holds 7, and `getInt(0)` reads it from
      // the only selected column.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every mapped column is a `String`, `long` or `int`, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
