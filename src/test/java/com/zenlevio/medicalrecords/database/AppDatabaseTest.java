/*
 * Checks the Room DAOs by reflection rather than by hand-written rows. fill gives every field of a
 * model a value, roundTrip inserts, reads, changes, updates, deletes and deletes by owner, and
 * assertReads compares each read field by field with the model. The joined queries are unwrapped
 * by map, and joined checks the doctor name, place name and attachment count along the way. The
 * counter seq is static and is never reset, so generated numbers keep growing across models and
 * tests. Each test gets the singleton database and, afterwards, closes it and clears it so the
 * next test opens a fresh one.
 */
package com.zenlevio.medicalrecords.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zenlevio.medicalrecords.attechmentcomman.AttechmentModel;
import com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseModel;
import com.zenlevio.medicalrecords.bloodpressure.BloodPressureModel;
import com.zenlevio.medicalrecords.doctorplace.CommonDPmodel;
import com.zenlevio.medicalrecords.examination.ExaminationCombine;
import com.zenlevio.medicalrecords.examination.ExaminationCommanModel;
import com.zenlevio.medicalrecords.examination.ExaminationModel;
import com.zenlevio.medicalrecords.familymember.FamilyHistoryModel;
import com.zenlevio.medicalrecords.labtest.LabModel;
import com.zenlevio.medicalrecords.medicalvisit.MedicalVisitModel;
import com.zenlevio.medicalrecords.notes.NotesModel;
import com.zenlevio.medicalrecords.notification.NotificationModel;
import com.zenlevio.medicalrecords.oxygenSpO2.SpO2Model;
import com.zenlevio.medicalrecords.person.PersonModel;
import com.zenlevio.medicalrecords.prescription.PrescriptionModel;
import com.zenlevio.medicalrecords.surgery.SurgeryModel;
import com.zenlevio.medicalrecords.vaccine.VaccineModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Runs every DAO statement the app uses against the schema that AppDatabase_Impl creates. Each
 * row gets a distinct value in every column, is read back through each query, updated in every
 * non-key column, read back again, then deleted one by one and by its owner.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    /**
     * The owner id. Rows are tied to it through fixed fields, and every delete-by-owner call is
     * made with it.
     */
    private static final String P = "person-1";
    /**
     * The base for every generated long (date) field. Generated dates are T0 + seq, so they fall
     * within the T0 - DAY to T0 + DAY windows the filter queries use.
     */
    private static final long T0 = 1_700_000_000_000L;
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86_400_000L;
    /**
     * Static and increased once per filled field, so two fields never get the same generated
     * number within a run. For example, if seq is 6, the next int field gets 7.
     */
    private static int seq;
    private AppDatabase db;

    @Before
    public void open() {
        // Each test uses the app's own singleton, so the schema is the one AppDatabase_Impl
        // builds.
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void resetSingleton() throws Exception {
        // The database is closed first, then the private static field named instance is set to
        // null by reflection, so a later getInstance call does not return this closed object.
        db.close();
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void plainTablesStoreUpdateAndDelete() {
        // personId is fixed to P. The person has no delete-by-owner, so null is passed for it.
        PersonModel person = fill(new PersonModel(), "personId", P);
        // The single-row lookup GetPersonByID is wrapped with opt so it can be checked like a
        // list: one row after insert, none after delete.
        roundTrip(person, db.personDao()::insertPersonField, db.personDao()::UpdatePersonField,
                db.personDao()::DeletePersonField, null,
                () -> db.personDao().getAllPersonCard(), () -> opt(db.personDao().GetPersonByID(P)));
        // Type is fixed to "DOCTOR" so GetDataByType finds the row. Because "DOCTOR" and "dp" do
        // not end in '#', change() leaves them alone, and the update hits the same key.
        roundTrip(fill(new CommonDPmodel(), "DoctorPlaceid", "dp", "personId", P, "Type", "DOCTOR"),
                db.doctorplacedao()::Insert, db.doctorplacedao()::Update, db.doctorplacedao()::Delete, null,
                () -> db.doctorplacedao().GetDataByType("DOCTOR"));
        // The filter read uses T0 ± DAY. The row's date is T0 + seq, and T0 + seq + 1 after
        // change(), so it stays inside the window.
        roundTrip(fill(new BloodPressureModel(), "bloodPressureId", "bp", "personId", P),
                db.bloodPressureDao()::insertBloodPressure, db.bloodPressureDao()::UpdateBloodPressure,
                db.bloodPressureDao()::DeleteBloodPressure, db.bloodPressureDao()::deleteMedicalVisit,
                () -> db.bloodPressureDao().getAllBloodPressureList(P),
                () -> db.bloodPressureDao().getBloodPressureFilterList(T0 - DAY, T0 + DAY, P));
        roundTrip(fill(new BloodGlucoseModel(), "bgId", "bg", "personId", P),
                db.bloodGlucoseDao()::InsertBloodGlucose, db.bloodGlucoseDao()::UpdateBloodGlucose,
                db.bloodGlucoseDao()::DeleteBloodGlucose, db.bloodGlucoseDao()::deleteMedicalVisit,
                () -> db.bloodGlucoseDao().getAllBloodGlucoseList(P),
                () -> db.bloodGlucoseDao().GetFilterList(T0 - DAY, T0 + DAY, P));
        roundTrip(fill(new SpO2Model(), "Spo2id", "spo2", "personId", P),
                db.spo2dao()::Insert, db.spo2dao()::Update, db.spo2dao()::Delete, db.spo2dao()::deleteMedicalVisit,
                () -> db.spo2dao().getSpolist(P), () -> db.spo2dao().GetFilterList(T0 - DAY, T0 + DAY, P));
        roundTrip(fill(new VaccineModel(), "VaccineModelId", "vac", "personId", P, "Type", "VACCINE"),
                db.vaccineDao()::Insert, db.vaccineDao()::Update, db.vaccineDao()::Delete,
                db.vaccineDao()::deleteMedicalVisit, () -> db.vaccineDao().getVaccineList("VACCINE", P),
                () -> db.vaccineDao().GetFilterList(T0 - DAY, T0 + DAY, "VACCINE", P));
        roundTrip(fill(new FamilyHistoryModel(), "FamilyMemberid", "fam", "personId", P),
                db.familyMemberdao()::Insert, db.familyMemberdao()::Update, db.familyMemberdao()::Delete,
                db.familyMemberdao()::deleteMedicalVisit, () -> db.familyMemberdao().getFamilylist(P));
        // Referid is fixed to P because roundTrip always calls the delete-by-owner method with P.
        // Here that method is deleteAttechmentByExaminationID.
        roundTrip(fill(new AttechmentModel(), "Attachmentid", "att", "Referid", P),
                db.attechmentDao()::Insert, db.attechmentDao()::Update, db.attechmentDao()::Delete,
                db.attechmentDao()::deleteAttechmentByExaminationID, () -> db.attechmentDao().getAttachmentListByID(P));
        // ExaminationId is fixed to P for the same reason, and type is fixed to "SYS" so
        // getExaminationListByType(P, "SYS") returns the row.
        roundTrip(fill(new ExaminationCommanModel(), "sdId", "sd", "ExaminationId", P, "type", "SYS"),
                db.examinationCommanDao()::Insert, db.examinationCommanDao()::Update,
                db.examinationCommanDao()::Delete, db.examinationCommanDao()::deleteExaminationCommanByExaminationID,
                () -> db.examinationCommanDao().getExaminationListByType(P, "SYS"));

        // A row is inserted again after its round trip so that clearAllTables has something to
        // remove.
        db.personDao().insertPersonField(person);
        db.clearAllTables();
        assertTrue(db.personDao().getAllPersonCard().isEmpty());
    }

    @Test
    public void joinedRecordsCarryDoctorPlaceAndAttachmentCount() {
        // The doctor "Dr Lee" (D1) and the place "Clinic" (L1) are the names that joined() expects
        // every doctor/place join to return.
        db.doctorplacedao().Insert(fill(new CommonDPmodel(), "DoctorPlaceid", "D1", "Type", "DOCTOR", "Name", "Dr Lee"));
        db.doctorplacedao().Insert(fill(new CommonDPmodel(), "DoctorPlaceid", "L1", "Type", "PLACE", "Name", "Clinic"));
        // Each record id gets two attachments whose Referid is that id ("visit0" and "visit1"
        // refer to "visit"), so every attachment count read back must be 2.
        for (String record : new String[]{"visit", "note", "lab", "rx", "surgery", "exam"}) {
            for (int i = 0; i < 2; i++) {
                db.attechmentDao().Insert(fill(new AttechmentModel(), "Attachmentid", record + i, "Referid", record));
            }
        }
        // One SYS row named "cough" and one DIA row named "flu" under the "exam" id. The exam
        // mapper below asserts these as symptoms and diagnosis.
        db.examinationCommanDao().Insert(fill(new ExaminationCommanModel(), "sdId", "s1", "ExaminationId", "exam", "type", "SYS", "name", "cough"));
        db.examinationCommanDao().Insert(fill(new ExaminationCommanModel(), "sdId", "d1", "ExaminationId", "exam", "type", "DIA", "name", "flu"));

        // DateTime is fixed at exactly T0 so that the notification query run for T0 finds the
        // visit and the one run for T0 + DAY does not.
        MedicalVisitModel visit = fill(new MedicalVisitModel(), "VisitId", "visit", "personId", P,
                "DoctorID", "D1", "PlaceId", "L1", "SectionType", "APPOINTMENT", "DateTime", T0);
        db.medicalVisitDao().Insert(visit);
        assertTrue(db.medicalVisitDao().getTodaysNotifications(T0 + DAY).isEmpty());
        List<NotificationModel> due = db.medicalVisitDao().getTodaysNotifications(T0);
        assertEquals(1, due.size());
        assertEquals("visit", due.get(0).getNotificationId());
        assertEquals("Dr Lee", due.get(0).getName());
        // The notification carries the visit's id, the doctor's name from the join and the visit's
        // own DateTime.
        assertEquals(visit.getDateTime(), due.get(0).getAlertDateTime());
        // The visit is removed again before roundTrip inserts it, so that insert does not meet a
        // row with the same key.
        db.medicalVisitDao().Delete(visit);
        // The visit mappers pass 2 as the attachment count rather than reading one from the query.
        // Only the doctor and place names come from the join.
        roundTrip(visit, db.medicalVisitDao()::Insert, db.medicalVisitDao()::Update, db.medicalVisitDao()::Delete,
                db.medicalVisitDao()::deleteMedicalVisit,
                () -> map(db.medicalVisitDao().GetDoctorPalaceList("APPOINTMENT", P), c -> joined(c.getMedicalVisitModel(), c.getDoctorName(), c.getPlaceName(), 2)),
                () -> map(db.medicalVisitDao().GetFilterList(T0 - DAY, T0 + DAY, "APPOINTMENT", P), c -> joined(c.getMedicalVisitModel(), c.getDoctorName(), c.getPlaceName(), 2)),
                () -> opt(db.medicalVisitDao().GetReminderByDate("visit")));
        // The notes mappers pass "Dr Lee" and "Clinic" themselves, so only the attachment count
        // comes from the query.
        roundTrip(fill(new NotesModel(), "NotesId", "note", "personId", P),
                db.notesDao()::Insert, db.notesDao()::Update, db.notesDao()::Delete, db.notesDao()::deleteMedicalVisit,
                () -> map(db.notesDao().getAllergyList(P), c -> joined(c.getNotesModel(), "Dr Lee", "Clinic", c.getTotalAttach())),
                () -> map(opt(db.notesDao().GetCombineModelById("note")), c -> joined(c.getNotesModel(), "Dr Lee", "Clinic", c.getTotalAttach())));
        roundTrip(fill(new LabModel(), "Labid", "lab", "personId", P, "DoctorID", "D1", "PlaceID", "L1"),
                db.labdao()::Insert, db.labdao()::Update, db.labdao()::Delete, db.labdao()::deleteMedicalVisit,
                () -> map(db.labdao().GetDoctorPalaceList(P), c -> joined(c.getLabModel(), c.getDoctorName(), c.getPlaceName(), c.getTotalAttach())),
                () -> map(db.labdao().GetFilterList(T0 - DAY, T0 + DAY, P), c -> joined(c.getLabModel(), c.getDoctorName(), c.getPlaceName(), c.getTotalAttach())),
                () -> map(opt(db.labdao().GetCombineModelById("lab")), c -> joined(c.getLabModel(), c.getDoctorName(), c.getPlaceName(), c.getTotalAttach())));
        roundTrip(fill(new PrescriptionModel(), "PrescriptionId", "rx", "personId", P, "PrescriptionDoctorId", "D1", "PrescriptionPlaceId", "L1"),
                db.prescriptionDao()::Insert, db.prescriptionDao()::Update, db.prescriptionDao()::Delete,
                db.prescriptionDao()::deleteMedicalVisit,
                () -> map(db.prescriptionDao().GetPrescriptionDoctorPalaceList(P), c -> joined(c.getPrescriptionModel(), c.getDoctorName(), c.getPlaceName(), c.getTotalAttach())),
                () -> map(db.prescriptionDao().GetPrescriptionFilterList(T0 - DAY, T0 + DAY, P), c -> joined(c.getPrescriptionModel(), c.getDoctorName(), c.getPlaceName(), c.getTotalAttach())),
                () -> map(opt(db.prescriptionDao().GetCombineModelById("rx")), c -> joined(c.getPrescriptionModel(), c.getDoctorName(), c.getPlaceName(), c.getTotalAttach())));
        roundTrip(fill(new SurgeryModel(), "Surgeryid", "surgery", "personId", P, "DoctorID", "D1", "PlaceID", "L1", "Type", "SURGERY"),
                db.surgerydao()::Insert, db.surgerydao()::Update, db.surgerydao()::Delete, db.surgerydao()::deleteMedicalVisit,
                () -> map(db.surgerydao().GetDoctorPalaceList("SURGERY", P), c -> joined(c.getSurgeryModel(), c.getDoctorName(), c.getPlaceName(), c.getTotalAttach())),
                () -> map(db.surgerydao().GetFilterList(T0 - DAY, T0 + DAY, "SURGERY", P), c -> joined(c.getSurgeryModel(), c.getDoctorName(), c.getPlaceName(), c.getTotalAttach())),
                () -> map(db.surgerydao().GetSurgeryList(P), c -> joined(c.getSurgeryModel(), c.getDoctorName(), c.getPlaceName(), c.getTotalAttach())),
                () -> map(db.surgerydao().getAllSurgery(P), c -> joined(c.getSurgeryModel(), c.getDoctorName(), c.getPlaceName(), c.getTotalAttach())),
                () -> map(opt(db.surgerydao().GetCombineModelById("surgery")), c -> joined(c.getSurgeryModel(), c.getDoctorName(), c.getPlaceName(), c.getTotalAttach())));
        // Every examination read must also carry the symptom and diagnosis names taken from the
        // SYS and DIA rows, before the model is compared.
        Function<ExaminationCombine, Object> exam = c -> {
            assertEquals("cough", c.getSymptoms());
            assertEquals("flu", c.getDiagnosis());
            return joined(c.getExaminationModel(), c.getDoctorName(), c.getPlaceName(), c.getTotalAttach());
        };
        roundTrip(fill(new ExaminationModel(), "examinationId", "exam", "personId", P, "doctorId", "D1", "placeId", "L1"),
                db.examinationDao()::InsertExamination, db.examinationDao()::UpdateExamination,
                db.examinationDao()::DeleteExamination, db.examinationDao()::deleteMedicalVisit,
                () -> map(db.examinationDao().GetExaminationList(P), exam),
                () -> map(db.examinationDao().GetFilterList(T0 - DAY, T0 + DAY, P), exam),
                () -> map(opt(db.examinationDao().GetCombineModelById("exam")), exam),
                () -> map(opt(db.examinationDao().examinationId()), id -> {
                    assertEquals("exam", id);
                    return db.examinationDao().GetCombineModelById(id).getExaminationModel();
                }));
    }

    /**
     * Inserts row, checks that every read returns exactly it, changes every non-fixed column,
     * updates and checks again, deletes it (and, when given, inserts it again and deletes it by its
     * owner, P), checking each time that every read comes back empty.
     */
    @SafeVarargs
    private final <T> void roundTrip(T row, Consumer<T> insert, Consumer<T> update, Consumer<T> delete,
                                     Consumer<String> deleteByOwner, Supplier<List<?>>... reads) {
        // After each step, every read is checked. A read must return exactly the current row after
        // an insert or update, and nothing after a delete.
        insert.accept(row);
        assertReads(row, reads);
        // change() alters the generated fields but not the key, so update must hit the same row,
        // and the second assertReads shows that every changed column was written.
        change(row);
        update.accept(row);
        assertReads(row, reads);
        delete.accept(row);
        assertReads(null, reads);
        // The row is inserted again with its changed values and then removed by owner. This only
        // works if its owner field was fixed to P in fill.
        if (deleteByOwner != null) {
            insert.accept(row);
            assertReads(row, reads);
            deleteByOwner.accept(P);
            assertReads(null, reads);
        }
    }

    /**
     * A null expected value means each read must be empty. Otherwise each read must return one row
     * whose declared fields, key included, all equal the model's, and the field name is the
     * failure message.
     */
    private static void assertReads(Object expected, Supplier<List<?>>[] reads) {
        for (Supplier<List<?>> read : reads) {
            List<?> rows = read.get();
            assertEquals(expected == null ? 0 : 1, rows.size());
            if (expected != null) {
                assertNotNull(rows.get(0));
                for (Field f : fields(expected)) {
                    assertEquals(f.getName(), get(f, expected), get(f, rows.get(0)));
                }
            }
        }
    }

    /**
     * Checks the join columns for the record and returns the model, so assertReads can compare its
     * fields with the stored row.
     */
    private static <M> M joined(M model, String doctor, String place, int attachments) {
        assertEquals("Dr Lee", doctor);
        assertEquals("Clinic", place);
        assertEquals(2, attachments);
        return model;
    }

    /**
     * Gives every field a distinct value (a String "name#", a number from plus), then sets the
     * given name/value pairs, which change() leaves alone.
     */
    private static <T> T fill(T model, Object... fixed) {
        // For example, a String field named notes becomes "notes#". If seq reaches 7 on an int
        // field it gets 7, a float field gets 7.5, and a long field gets T0 + 7.
        for (Field f : fields(model)) {
            seq++;
            set(f, model, f.getType() == String.class ? f.getName() + "#" : plus(f, null, seq));
        }
        // The fixed values are name/value pairs applied after the generated ones, so they win. A
        // name that matches no field is skipped without error.
        for (int i = 0; i < fixed.length; i += 2) {
            for (Field f : fields(model)) {
                if (f.getName().equals(fixed[i])) {
                    set(f, model, fixed[i + 1]);
                }
            }
        }
        return model;
    }

    /** Every filled String gets another '#', every number grows by one; fixed values stay. */
    private static void change(Object model) {
        // Only strings ending in '#' are changed, so fixed ids and types such as "DOCTOR" keep
        // their value. Every Number grows by one, fixed ones included: a DateTime fixed at T0
        // becomes T0 + 1. Null fields are skipped.
        for (Field f : fields(model)) {
            Object value = get(f, model);
            if (value instanceof String && ((String) value).endsWith("#")) {
                set(f, model, value + "#");
            } else if (value instanceof Number) {
                set(f, model, plus(f, value, 1));
            }
        }
    }

    /** int and float fields count from 0, long ones (dates) from T0. */
    private static Object plus(Field f, Object value, int n) {
        // A null value means the field is being filled for the first time. int fields start from 0
        // and float fields from 0.5, so "notes#" becomes "notes##", 7 becomes 8 and 7.5 becomes
        // 8.5.
        if (f.getType() == int.class) {
            return (value == null ? 0 : (int) value) + n;
        } else if (f.getType() == float.class) {
            return (value == null ? 0.5f : (float) value) + n;
        }
        // Every other field type is treated as a long counted from T0, so T0 + 7 becomes T0 + 8.
        return (value == null ? T0 : (long) value) + n;
    }

    private static List<Field> fields(Object model) {
        List<Field> fields = new ArrayList<>();
        // Only fields declared on the model's own class are used, not inherited ones, and static
        // constants are skipped. setAccessible lets private fields be read and written.
        for (Field f : model.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static Object get(Field f, Object model) {
        try {
            // A reflection failure is turned into an AssertionError, so it fails the test instead
            // of forcing checked exceptions on every caller.
            return f.get(model);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private static void set(Field f, Object model, Object value) {
        try {
            // Same as get: a failed write fails the test at once.
            f.set(model, value);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private static <T> List<T> opt(T value) {
        // Turns a nullable single-row result into a list of zero or one, which is the shape
        // assertReads expects.
        return value == null ? Collections.emptyList() : Collections.singletonList(value);
    }

    private static <C> List<?> map(List<C> rows, Function<C, ?> f) {
        List<Object> out = new ArrayList<>();
        for (C row : rows) {
            // f may run assertions on each joined row, and it returns the part that assertReads
            // compares.
            out.add(f.apply(row));
        }
        return out;
    }
}
