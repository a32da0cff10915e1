/*
 * Keeps one Room database, stored as "appdatabase.db", shared across the process, and exposes one
 * abstract accessor per record table's DAO. Callers first obtain the database through getInstance
 * and then call an accessor such as personDao() to read or write rows. Room builds the concrete
 * subclass that implements these accessors.
 */
package com.zenlevio.medicalrecords.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zenlevio.medicalrecords.attechmentcomman.AttechmentDao;
import com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseDao;
import com.zenlevio.medicalrecords.bloodpressure.BloodPressureDao;
import com.zenlevio.medicalrecords.doctorplace.Doctorplacedao;
import com.zenlevio.medicalrecords.examination.ExaminationCommanDao;
import com.zenlevio.medicalrecords.examination.ExaminationDao;
import com.zenlevio.medicalrecords.familymember.FamilyMemberdao;
import com.zenlevio.medicalrecords.labtest.Labdao;
import com.zenlevio.medicalrecords.medicalvisit.MedicalVisitDao;
import com.zenlevio.medicalrecords.notes.NotesDao;
import com.zenlevio.medicalrecords.oxygenSpO2.SpO2dao;
import com.zenlevio.medicalrecords.person.PersonDao;
import com.zenlevio.medicalrecords.prescription.PrescriptionDao;
import com.zenlevio.medicalrecords.surgery.Surgerydao;
import com.zenlevio.medicalrecords.vaccine.VaccineDao;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Lazily created on the first getInstance call and then reused by every later caller.
     */
    private static AppDatabase instance;

    /**
     * Synchronized so that two threads finding null at the same moment cannot build two databases.
     * The application context is passed so the instance does not hold on to the Activity it was
     * first requested from. allowMainThreadQueries lets DAO calls run on the UI thread.
     * fallbackToDestructiveMigration makes Room drop and recreate tables when the schema version
     * changes without a migration, so stored records are lost in that case.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "appdatabase.db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

    /**
     * Each accessor below is implemented by Room and returns the DAO for one kind of record.
     */
    public abstract PersonDao personDao();

    public abstract MedicalVisitDao medicalVisitDao();

    public abstract FamilyMemberdao familyMemberdao();

    public abstract NotesDao notesDao();

    public abstract AttechmentDao attechmentDao();

    public abstract PrescriptionDao prescriptionDao();

    public abstract Surgerydao surgerydao();

    public abstract Doctorplacedao doctorplacedao();

    public abstract BloodPressureDao bloodPressureDao();

    public abstract BloodGlucoseDao bloodGlucoseDao();

    public abstract SpO2dao spo2dao();

    public abstract VaccineDao vaccineDao();

    public abstract ExaminationDao examinationDao();

    public abstract ExaminationCommanDao examinationCommanDao();

    public abstract Labdao labdao();
}
