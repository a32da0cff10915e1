/*
 * Implements VaccineDao on a RoomDatabase. The constructor builds one reusable statement helper
 * for each write, and each DAO method either runs one of them inside a transaction or builds a
 * query, binds its arguments by position and maps each cursor row to a new VaccineModel. Writes
 * are committed only when the statement completes, since endTransaction in the finally block rolls
 * back unless setTransactionSuccessful was reached. Null strings are bound as SQL NULL, which
 * never equals anything in a WHERE test, so a null Type or id matches no rows.
 */
package com.zenlevio.medicalrecords.vaccine;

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
public final class VaccineDao_Impl implements VaccineDao {
    /**
     * Database every statement runs against; it owns the transactions opened below.
     */
    private final RoomDatabase __db;

    /**
     * Insert helper used by Insert; it binds all six columns of one model.
     */
    private final EntityInsertionAdapter<VaccineModel> __insertionAdapterOfVaccineModel;

    private final EntityDeletionOrUpdateAdapter<VaccineModel> __deletionAdapterOfVaccineModel;

    private final EntityDeletionOrUpdateAdapter<VaccineModel> __updateAdapterOfVaccineModel;

    /**
     * Pooled statement for deleteMedicalVisit; it must be released after each use so the next call
     * can take it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteMedicalVisit;

    public VaccineDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVaccineModel = new EntityInsertionAdapter<VaccineModel>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT: a row whose VaccineModelId already exists makes the insert
                // throw instead of replacing it, so the transaction is not committed.
                return "INSERT OR ABORT INTO `Vaccine` (`VaccineModelId`,`PersonId`,`VaccineName`,`vaccineDateTime`,`CreatedDate`,`Type`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VaccineModel value) {
                // Placeholders are numbered from 1 in the column order of the SQL above; text
                // fields go in as NULL when absent, while the two long fields are always bound, so
                // an unset date is stored as 0.
                if (value.getVaccineModelId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVaccineModelId());
                }
                if (value.getPersonId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPersonId());
                }
                if (value.getVaccineName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVaccineName());
                }
                stmt.bindLong(4, value.getVaccineDateTime());
                stmt.bindLong(5, value.getCreatedDate());
                if (value.getType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getType());
                }
            }
        };
        this.__deletionAdapterOfVaccineModel = new EntityDeletionOrUpdateAdapter<VaccineModel>(__db) {
            @Override
            public String createQuery() {
                // Deletes by primary key alone; the other fields of the passed model are ignored,
                // so a model with only its id set is enough.
                return "DELETE FROM `Vaccine` WHERE `VaccineModelId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VaccineModel value) {
                if (value.getVaccineModelId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVaccineModelId());
                }
            }
        };
        this.__updateAdapterOfVaccineModel = new EntityDeletionOrUpdateAdapter<VaccineModel>(__db) {
            @Override
            public String createQuery() {
                // Rewrites every column of the row whose key equals the model's id; the key
                // appears both as a new value and in the WHERE clause, so the id itself stays the
                // same.
                return "UPDATE OR ABORT `Vaccine` SET `VaccineModelId` = ?,`PersonId` = ?,`VaccineName` = ?,`vaccineDateTime` = ?,`CreatedDate` = ?,`Type` = ? WHERE `VaccineModelId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VaccineModel value) {
                if (value.getVaccineModelId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVaccineModelId());
                }
                if (value.getPersonId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPersonId());
                }
                if (value.getVaccineName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVaccineName());
                }
                stmt.bindLong(4, value.getVaccineDateTime());
                stmt.bindLong(5, value.getCreatedDate());
                if (value.getType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getType());
                }
                // Placeholder 7 is the WHERE key, bound from the same id as placeholder 1.
                if (value.getVaccineModelId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getVaccineModelId());
                }
            }
        };
        this.__preparedStmtOfDeleteMedicalVisit = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row for one person, vaccines and allergies alike.
                final String _query = "DELETE FROM Vaccine WHERE PersonId=?";
                return _query;
            }
        };
    }

    @Override
    public void Insert(final VaccineModel vaccineModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfVaccineModel.insert(vaccineModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void Delete(final VaccineModel vaccineModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the id and runs the DELETE; when no row has that id nothing is deleted
            // and no error is raised.
            __deletionAdapterOfVaccineModel.handle(vaccineModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void Update(final VaccineModel vaccineModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If no row has this id, zero rows change and no error is raised, so Update never
            // creates a record.
            __updateAdapterOfVaccineModel.handle(vaccineModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteMedicalVisit(final String personId) {
        __db.assertNotSuspendingTransaction();
        // The statement is bound before the transaction opens and released in finally after it
        // ends, so it goes back to the pool even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedicalVisit.acquire();
        int _argIndex = 1;
        if (personId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, personId);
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
    public List<VaccineModel> getVaccineList(final String Type, final String id) {
        final String _sql = "select * from Vaccine  where Type =? AND PersonId=?";
        // Takes a pooled query sized for two arguments; the release in finally returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (Type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, Type);
        }
        _argIndex = 2;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        // The query runs synchronously and every row is read into models before the method
        // returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws instead of reading the wrong field.
            final int _cursorIndexOfVaccineModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "VaccineModelId");
            final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonId");
            final int _cursorIndexOfVaccineName = CursorUtil.getColumnIndexOrThrow(_cursor, "VaccineName");
            final int _cursorIndexOfVaccineDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccineDateTime");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
            // Sized to the row count; when nothing matches, the list is empty, never null.
            final List<VaccineModel> _result = new ArrayList<VaccineModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final VaccineModel _item;
                _item = new VaccineModel();
                final String _tmpVaccineModelId;
                // Each text column is checked for NULL first so the model gets a plain null; the
                // two long columns are read directly.
                if (_cursor.isNull(_cursorIndexOfVaccineModelId)) {
                    _tmpVaccineModelId = null;
                } else {
                    _tmpVaccineModelId = _cursor.getString(_cursorIndexOfVaccineModelId);
                }
                _item.setVaccineModelId(_tmpVaccineModelId);
                final String _tmpPersonId;
                if (_cursor.isNull(_cursorIndexOfPersonId)) {
                    _tmpPersonId = null;
                } else {
                    _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
                }
                _item.setPersonId(_tmpPersonId);
                final String _tmpVaccineName;
                if (_cursor.isNull(_cursorIndexOfVaccineName)) {
                    _tmpVaccineName = null;
                } else {
                    _tmpVaccineName = _cursor.getString(_cursorIndexOfVaccineName);
                }
                _item.setVaccineName(_tmpVaccineName);
                final long _tmpVaccineDateTime;
                _tmpVaccineDateTime = _cursor.getLong(_cursorIndexOfVaccineDateTime);
                _item.setVaccineDateTime(_tmpVaccineDateTime);
                final long _tmpCreatedDate;
                _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                _item.setCreatedDate(_tmpCreatedDate);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<VaccineModel> GetFilterList(final long startDate, final long endDate, final String Type,
                                            final String id) {
        // Same row mapping as getVaccineList, narrowed to a vaccineDateTime window: with startDate
        // 1000 and endDate 2000, rows at 1000, 1500 and 2000 match, and a start above the end
        // matches nothing.
        final String _sql = "select * from Vaccine where vaccineDateTime BETWEEN ? AND ? AND Type=? AND PersonId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // The two bounds are primitive longs, so they need no null check and take placeholders 1
        // and 2 ahead of Type and id.
        _statement.bindLong(_argIndex, startDate);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endDate);
        _argIndex = 3;
        if (Type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, Type);
        }
        _argIndex = 4;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfVaccineModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "VaccineModelId");
            final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonId");
            final int _cursorIndexOfVaccineName = CursorUtil.getColumnIndexOrThrow(_cursor, "VaccineName");
            final int _cursorIndexOfVaccineDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccineDateTime");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
            final List<VaccineModel> _result = new ArrayList<VaccineModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final VaccineModel _item;
                _item = new VaccineModel();
                final String _tmpVaccineModelId;
                if (_cursor.isNull(_cursorIndexOfVaccineModelId)) {
                    _tmpVaccineModelId = null;
                } else {
                    _tmpVaccineModelId = _cursor.getString(_cursorIndexOfVaccineModelId);
                }
                _item.setVaccineModelId(_tmpVaccineModelId);
                final String _tmpPersonId;
                if (_cursor.isNull(_cursorIndexOfPersonId)) {
                    _tmpPersonId = null;
                } else {
                    _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
                }
                _item.setPersonId(_tmpPersonId);
                final String _tmpVaccineName;
                if (_cursor.isNull(_cursorIndexOfVaccineName)) {
                    _tmpVaccineName = null;
                } else {
                    _tmpVaccineName = _cursor.getString(_cursorIndexOfVaccineName);
                }
                _item.setVaccineName(_tmpVaccineName);
                final long _tmpVaccineDateTime;
                _tmpVaccineDateTime = _cursor.getLong(_cursorIndexOfVaccineDateTime);
                _item.setVaccineDateTime(_tmpVaccineDateTime);
                final long _tmpCreatedDate;
                _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                _item.setCreatedDate(_tmpCreatedDate);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list because every field is a String or long that Room stores without a
     * converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
