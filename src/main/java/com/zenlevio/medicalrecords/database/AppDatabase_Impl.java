/*
 * Defines the schema as parallel arrays of table names and CREATE statements, and builds the
 * SQLite open helper whose callback creates, drops, opens and validates those tables. It also
 * hands out one DAO instance per type, built on first request. TABLE_NAMES and TABLE_SQL are
 * matched by index, so a table added to one must be added to the other at the same position. The
 * open callback stores the database and starts the invalidation tracker on each open, and all DAO
 * getters share the instance lock for lazy creation.
 */
package com.zenlevio.medicalrecords.database;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenlevio.medicalrecords.attechmentcomman.AttechmentDao;
import com.zenlevio.medicalrecords.attechmentcomman.AttechmentDao_Impl;
import com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseDao;
import com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseDao_Impl;
import com.zenlevio.medicalrecords.bloodpressure.BloodPressureDao;
import com.zenlevio.medicalrecords.bloodpressure.BloodPressureDao_Impl;
import com.zenlevio.medicalrecords.doctorplace.Doctorplacedao;
import com.zenlevio.medicalrecords.doctorplace.Doctorplacedao_Impl;
import com.zenlevio.medicalrecords.examination.ExaminationCommanDao;
import com.zenlevio.medicalrecords.examination.ExaminationCommanDao_Impl;
import com.zenlevio.medicalrecords.examination.ExaminationDao;
import com.zenlevio.medicalrecords.examination.ExaminationDao_Impl;
import com.zenlevio.medicalrecords.familymember.FamilyMemberdao;
import com.zenlevio.medicalrecords.familymember.FamilyMemberdao_Impl;
import com.zenlevio.medicalrecords.labtest.Labdao;
import com.zenlevio.medicalrecords.labtest.Labdao_Impl;
import com.zenlevio.medicalrecords.medicalvisit.MedicalVisitDao;
import com.zenlevio.medicalrecords.medicalvisit.MedicalVisitDao_Impl;
import com.zenlevio.medicalrecords.notes.NotesDao;
import com.zenlevio.medicalrecords.notes.NotesDao_Impl;
import com.zenlevio.medicalrecords.oxygenSpO2.SpO2dao;
import com.zenlevio.medicalrecords.oxygenSpO2.SpO2dao_Impl;
import com.zenlevio.medicalrecords.person.PersonDao;
import com.zenlevio.medicalrecords.person.PersonDao_Impl;
import com.zenlevio.medicalrecords.prescription.PrescriptionDao;
import com.zenlevio.medicalrecords.prescription.PrescriptionDao_Impl;
import com.zenlevio.medicalrecords.surgery.Surgerydao;
import com.zenlevio.medicalrecords.surgery.Surgerydao_Impl;
import com.zenlevio.medicalrecords.vaccine.VaccineDao;
import com.zenlevio.medicalrecords.vaccine.VaccineDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Room database implementation, written in the form Room generates: the open helper creates every
 * table that the DAO implementations read and write, and each DAO is built once, on first use.
 * Table and column names follow the SQL of the *_Impl classes.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * RoomOpenHelper compares this value with the one stored in room_master_table when the file
   * opens, to tell whether the file's schema matches this class.
   */
  private static final String IDENTITY_HASH = "068eb6c4b1af8a3fae2dda86cab00d16";

  /**
   * Every table, in the order of TABLE_SQL; the invalidation tracker and clearAllTables use it.
   */
  private static final String[] TABLE_NAMES = {
      "Person", "MedicalVisitModel", "FamilyHistory", "NotesModel", "Attechment", "PrescriptionModel", "Surgery", "CommonDp", "BloodPressure", "BloodGlucose", "SpO2", "Vaccine", "Examination", "ExaminationComman", "Lab"};

  /**
   * onValidateSchema also uses these strings, without IF NOT EXISTS, as the exact text a valid
   * file must hold in sqlite_master, so any change of spacing or quoting here changes what passes
   * validation.
   */
  private static final String[] TABLE_SQL = {
      "CREATE TABLE IF NOT EXISTS `Person` (`personId` TEXT NOT NULL, `PersonImage` TEXT, `PersonName` TEXT, `birthDate` INTEGER NOT NULL, `gender` TEXT, `bloodType` TEXT, `bloodSign` TEXT, `insNo` TEXT, `insNumber` INTEGER NOT NULL, `address` TEXT, `phoneNo` TEXT, `email` TEXT, `notes` TEXT, `createdDate` INTEGER NOT NULL, PRIMARY KEY(`personId`))",
      "CREATE TABLE IF NOT EXISTS `MedicalVisitModel` (`VisitId` TEXT NOT NULL, `PersonId` TEXT, `DateTime` INTEGER NOT NULL, `type` TEXT, `note` TEXT, `DoctorId` TEXT, `PlaceId` TEXT, `CreatedDate` INTEGER NOT NULL, `SectionType` TEXT, PRIMARY KEY(`VisitId`))",
      "CREATE TABLE IF NOT EXISTS `FamilyHistory` (`FamilyMemberid` TEXT NOT NULL, `personId` TEXT, `FamilyMember` TEXT, `Description` TEXT, `CreatedDate` INTEGER NOT NULL, PRIMARY KEY(`FamilyMemberid`))",
      "CREATE TABLE IF NOT EXISTS `NotesModel` (`NotesId` TEXT NOT NULL, `PersonId` TEXT, `NoteTitle` TEXT, `Note` TEXT, `CreatedDate` INTEGER NOT NULL, PRIMARY KEY(`NotesId`))",
      "CREATE TABLE IF NOT EXISTS `Attechment` (`Attachmentid` TEXT NOT NULL, `Referid` TEXT, `FileName` TEXT, `Type` TEXT, `CreatedDate` INTEGER NOT NULL, PRIMARY KEY(`Attachmentid`))",
      "CREATE TABLE IF NOT EXISTS `PrescriptionModel` (`PrescriptionId` TEXT NOT NULL, `PersonId` TEXT, `jsonData` TEXT, `type` TEXT, `PrescriptionNote` TEXT, `PrescriptionDoctorId` TEXT, `PrescriptionPlaceId` TEXT, `PrescriptionDateTime` INTEGER NOT NULL, `CreatedDate` INTEGER NOT NULL, PRIMARY KEY(`PrescriptionId`))",
      "CREATE TABLE IF NOT EXISTS `Surgery` (`Surgeryid` TEXT NOT NULL, `personId` TEXT, `Date` INTEGER NOT NULL, `Title` TEXT, `Result` TEXT, `DoctorID` TEXT, `PlaceID` TEXT, `Type` TEXT, `CreateDate` INTEGER NOT NULL, PRIMARY KEY(`Surgeryid`))",
      "CREATE TABLE IF NOT EXISTS `CommonDp` (`DoctorPlaceid` TEXT NOT NULL, `personId` TEXT, `DocterPlaceImage` TEXT, `Name` TEXT, `Specialization` TEXT, `Address` TEXT, `Phone` TEXT, `Mobile` TEXT, `Email` TEXT, `CreatedDate` INTEGER NOT NULL, `Type` TEXT, PRIMARY KEY(`DoctorPlaceid`))",
      "CREATE TABLE IF NOT EXISTS `BloodPressure` (`bloodPressureId` TEXT NOT NULL, `personId` TEXT, `sytolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `bloodPressureDateTime` INTEGER NOT NULL, `notes` TEXT, `cretatedDate` INTEGER NOT NULL, PRIMARY KEY(`bloodPressureId`))",
      "CREATE TABLE IF NOT EXISTS `BloodGlucose` (`bgId` TEXT NOT NULL, `personId` TEXT, `type` TEXT, `result` REAL NOT NULL, `measuringUnit` TEXT, `dateTime` INTEGER NOT NULL, `notes` TEXT, `createdDate` INTEGER NOT NULL, PRIMARY KEY(`bgId`))",
      "CREATE TABLE IF NOT EXISTS `SpO2` (`Spo2id` TEXT NOT NULL, `personId` TEXT, `Result` INTEGER NOT NULL, `Pulse` INTEGER NOT NULL, `DateTime` INTEGER NOT NULL, `Notes` TEXT, `CreateDate` INTEGER NOT NULL, PRIMARY KEY(`Spo2id`))",
      "CREATE TABLE IF NOT EXISTS `Vaccine` (`VaccineModelId` TEXT NOT NULL, `PersonId` TEXT, `VaccineName` TEXT, `vaccineDateTime` INTEGER NOT NULL, `CreatedDate` INTEGER NOT NULL, `Type` TEXT, PRIMARY KEY(`VaccineModelId`))",
      "CREATE TABLE IF NOT EXISTS `Examination` (`examinationId` TEXT NOT NULL, `personId` TEXT, `temperature` REAL NOT NULL, `temperatureUnit` TEXT, `weight` REAL NOT NULL, `weightUnit` TEXT, `height` REAL NOT NULL, `heightUnit` TEXT, `notes` TEXT, `doctorId` TEXT, `placeId` TEXT, `examinationDate` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, PRIMARY KEY(`examinationId`))",
      "CREATE TABLE IF NOT EXISTS `ExaminationComman` (`sdId` TEXT NOT NULL, `ExaminationId` TEXT, `name` TEXT, `type` TEXT, `CreatedDate` INTEGER NOT NULL, PRIMARY KEY(`sdId`))",
      "CREATE TABLE IF NOT EXISTS `Lab` (`Labid` TEXT NOT NULL, `personId` TEXT, `Date` INTEGER NOT NULL, `jsonData` TEXT, `Note` TEXT, `DoctorID` TEXT, `PlaceID` TEXT, `CreateDate` INTEGER NOT NULL, PRIMARY KEY(`Labid`))"};
  /**
   * Each DAO field is volatile so that a thread reading it non-null without the lock also sees a
   * fully built instance; null means the DAO has not been built yet.
   */
  private volatile PersonDao _personDao;
  private volatile MedicalVisitDao _medicalVisitDao;
  private volatile FamilyMemberdao _familyMemberdao;
  private volatile NotesDao _notesDao;
  private volatile AttechmentDao _attechmentDao;
  private volatile PrescriptionDao _prescriptionDao;
  private volatile Surgerydao _surgerydao;
  private volatile Doctorplacedao _doctorplacedao;
  private volatile BloodPressureDao _bloodPressureDao;
  private volatile BloodGlucoseDao _bloodGlucoseDao;
  private volatile SpO2dao _spo2dao;
  private volatile VaccineDao _vaccineDao;
  private volatile ExaminationDao _examinationDao;
  private volatile ExaminationCommanDao _examinationCommanDao;
  private volatile Labdao _labdao;
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's version is 1; RoomOpenHelper weighs it against the file's stored version to
    // decide between creating, migrating or opening as is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Creates the tables in TABLE_SQL order; IF NOT EXISTS makes a repeat run on an existing
        // table do nothing.
        for (String _sql : TABLE_SQL) {
          _db.execSQL(_sql);
        }
        // room_master_table holds a single row, id 42, with the identity hash; INSERT OR REPLACE
        // keeps it at one row when run again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the tables in TABLE_NAMES, then tells each registered callback about the
        // destructive migration.
        for (String _table : TABLE_NAMES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // The null check covers a database built without callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs for a newly created file after its tables exist, passing it to each registered
        // callback.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the tracker starts and before the registered onOpen
        // callbacks run, so they all work on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text sync triggers before migrations run; no table in TABLE_SQL is a
        // full-text one.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /**
       * A table is valid when sqlite_master holds exactly the statement that created it (SQLite
       * stores it without IF NOT EXISTS).
       */
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Checks tables in TABLE_NAMES order and stops at the first mismatch, so only one table is
        // reported even when several differ.
        for (int _i = 0; _i < TABLE_NAMES.length; _i++) {
          // For example, Lab is expected as CREATE TABLE `Lab` (`Labid` TEXT NOT NULL, ...) with
          // the rest of its statement unchanged.
          final String _expected = TABLE_SQL[_i].replace("IF NOT EXISTS ", "");
          String _found = null;
          final Cursor _cursor = _db.query("SELECT sql FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[] {TABLE_NAMES[_i]});
          try {
            // A missing table leaves _found null, which never equals the expected text, so it
            // fails validation.
            if (_cursor.moveToFirst()) {
              _found = _cursor.getString(0);
            }
          } finally {
            _cursor.close();
          }
          if (!_expected.equals(_found)) {
            // The message names the table and shows both statements; RoomOpenHelper uses it in the
            // error it raises.
            return new RoomOpenHelper.ValidationResult(false, TABLE_NAMES[_i] + "(com.zenlevio.medicalrecords.database.AppDatabase).\n"
                    + " Expected:\n" + _expected + "\n"
                    + " Found:\n" + _found);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH);
    // The helper opens the file named in config, with the callback above, through the factory the
    // builder configured.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches the tables named here, so observers of any of them are told when it
    // changes.
    return new InvalidationTracker(this, TABLE_NAMES);
  }

  @Override
  public void clearAllTables() {
    // false says no table declares foreign keys, which matches TABLE_SQL.
    super.performClear(false, TABLE_NAMES);
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation needs; Room checks these
    // against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PersonDao.class, PersonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MedicalVisitDao.class, MedicalVisitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FamilyMemberdao.class, FamilyMemberdao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotesDao.class, NotesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttechmentDao.class, AttechmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrescriptionDao.class, PrescriptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Surgerydao.class, Surgerydao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Doctorplacedao.class, Doctorplacedao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodPressureDao.class, BloodPressureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodGlucoseDao.class, BloodGlucoseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpO2dao.class, SpO2dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VaccineDao.class, VaccineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExaminationDao.class, ExaminationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExaminationCommanDao.class, ExaminationCommanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Labdao.class, Labdao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PersonDao personDao() {
    // Double-checked lazy creation: the unlocked read returns a DAO already built, and the second
    // check under the lock stops two threads from each building one; every DAO getter below
    // follows this pattern.
    if (_personDao != null) {
      return _personDao;
    } else {
      synchronized(this) {
        if(_personDao == null) {
          _personDao = new PersonDao_Impl(this);
        }
        return _personDao;
      }
    }
  }

  @Override
  public MedicalVisitDao medicalVisitDao() {
    if (_medicalVisitDao != null) {
      return _medicalVisitDao;
    } else {
      synchronized(this) {
        if(_medicalVisitDao == null) {
          _medicalVisitDao = new MedicalVisitDao_Impl(this);
        }
        return _medicalVisitDao;
      }
    }
  }

  @Override
  public FamilyMemberdao familyMemberdao() {
    if (_familyMemberdao != null) {
      return _familyMemberdao;
    } else {
      synchronized(this) {
        if(_familyMemberdao == null) {
          _familyMemberdao = new FamilyMemberdao_Impl(this);
        }
        return _familyMemberdao;
      }
    }
  }

  @Override
  public NotesDao notesDao() {
    if (_notesDao != null) {
      return _notesDao;
    } else {
      synchronized(this) {
        if(_notesDao == null) {
          _notesDao = new NotesDao_Impl(this);
        }
        return _notesDao;
      }
    }
  }

  @Override
  public AttechmentDao attechmentDao() {
    if (_attechmentDao != null) {
      return _attechmentDao;
    } else {
      synchronized(this) {
        if(_attechmentDao == null) {
          _attechmentDao = new AttechmentDao_Impl(this);
        }
        return _attechmentDao;
      }
    }
  }

  @Override
  public PrescriptionDao prescriptionDao() {
    if (_prescriptionDao != null) {
      return _prescriptionDao;
    } else {
      synchronized(this) {
        if(_prescriptionDao == null) {
          _prescriptionDao = new PrescriptionDao_Impl(this);
        }
        return _prescriptionDao;
      }
    }
  }

  @Override
  public Surgerydao surgerydao() {
    if (_surgerydao != null) {
      return _surgerydao;
    } else {
      synchronized(this) {
        if(_surgerydao == null) {
          _surgerydao = new Surgerydao_Impl(this);
        }
        return _surgerydao;
      }
    }
  }

  @Override
  public Doctorplacedao doctorplacedao() {
    if (_doctorplacedao != null) {
      return _doctorplacedao;
    } else {
      synchronized(this) {
        if(_doctorplacedao == null) {
          _doctorplacedao = new Doctorplacedao_Impl(this);
        }
        return _doctorplacedao;
      }
    }
  }

  @Override
  public BloodPressureDao bloodPressureDao() {
    if (_bloodPressureDao != null) {
      return _bloodPressureDao;
    } else {
      synchronized(this) {
        if(_bloodPressureDao == null) {
          _bloodPressureDao = new BloodPressureDao_Impl(this);
        }
        return _bloodPressureDao;
      }
    }
  }

  @Override
  public BloodGlucoseDao bloodGlucoseDao() {
    if (_bloodGlucoseDao != null) {
      return _bloodGlucoseDao;
    } else {
      synchronized(this) {
        if(_bloodGlucoseDao == null) {
          _bloodGlucoseDao = new BloodGlucoseDao_Impl(this);
        }
        return _bloodGlucoseDao;
      }
    }
  }

  @Override
  public SpO2dao spo2dao() {
    if (_spo2dao != null) {
      return _spo2dao;
    } else {
      synchronized(this) {
        if(_spo2dao == null) {
          _spo2dao = new SpO2dao_Impl(this);
        }
        return _spo2dao;
      }
    }
  }

  @Override
  public VaccineDao vaccineDao() {
    if (_vaccineDao != null) {
      return _vaccineDao;
    } else {
      synchronized(this) {
        if(_vaccineDao == null) {
          _vaccineDao = new VaccineDao_Impl(this);
        }
        return _vaccineDao;
      }
    }
  }

  @Override
  public ExaminationDao examinationDao() {
    if (_examinationDao != null) {
      return _examinationDao;
    } else {
      synchronized(this) {
        if(_examinationDao == null) {
          _examinationDao = new ExaminationDao_Impl(this);
        }
        return _examinationDao;
      }
    }
  }

  @Override
  public ExaminationCommanDao examinationCommanDao() {
    if (_examinationCommanDao != null) {
      return _examinationCommanDao;
    } else {
      synchronized(this) {
        if(_examinationCommanDao == null) {
          _examinationCommanDao = new ExaminationCommanDao_Impl(this);
        }
        return _examinationCommanDao;
      }
    }
  }

  @Override
  public Labdao labdao() {
    if (_labdao != null) {
      return _labdao;
    } else {
      synchronized(this) {
        if(_labdao == null) {
          // Built with this database, so the DAO runs its queries through this instance's open
          // helper.
          _labdao = new Labdao_Impl(this);
        }
        return _labdao;
      }
    }
  }
}
