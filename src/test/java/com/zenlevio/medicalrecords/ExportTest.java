/*
 * Checks the hub's spreadsheet export from end to end under Robolectric. Rows are written straight
 * through the AppDatabase DAOs, MainActivity is built for one person id, and its menu_xlsx item is
 * clicked. Without the ad-free flag the click only starts PremiumActivity. With the flag set, a
 * Snackbar appears whose action starts an ACTION_VIEW intent for the saved file, which is read
 * back through the content resolver and parsed with jxl. A second test swaps in a MediaStore
 * provider whose inserts give null and expects the failure message instead.
 */
package com.zenlevio.medicalrecords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseModel;
import com.zenlevio.medicalrecords.bloodpressure.BloodPressureModel;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.familymember.FamilyHistoryModel;
import com.zenlevio.medicalrecords.medicalvisit.MedicalVisitModel;
import com.zenlevio.medicalrecords.person.PersonModel;
import com.zenlevio.medicalrecords.premium.PremiumActivity;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.AppPref;
import com.zenlevio.medicalrecords.utils.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import jxl.Sheet;
import jxl.Workbook;

/** The record hub's spreadsheet export, premium-gated, read back with jxl. */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    /**
     * One fixed millisecond timestamp is used for every date and creation time, so the rows do not
     * depend on the clock.
     */
    private static final long T = 1_700_000_000_000L;

    @After
    public void tearDown() {
        TestSupport.resetAppState();
    }

    @Test
    public void exportIsGatedThenWritesOneSheetPerRecordType() throws Exception {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Blood type A and sign + are expected back joined by a space, as "A +" in column 5 of the
        // Person Info sheet.
        db.personDao().insertPersonField(new PersonModel("p1", "", "Ann Lee", 0L, "Female", "A", "+", "INS-9", 1,
                "1 Main St", "555-1234", "ann@x.org", "likes tea", T));
        db.personDao().insertPersonField(new PersonModel("p2", "", "Bob Empty", 0L, "Male", "", "", "", 2,
                "", "", "", "", T));
        db.bloodPressureDao().insertBloodPressure(new BloodPressureModel("bp1", "p1", 120, 80, 70, T, "calm", T));
        // bp2 is one hour (3_600_000 ms) after bp1 and is expected on row 2, below the header row
        // and bp1, giving 3 rows in all.
        db.bloodPressureDao().insertBloodPressure(new BloodPressureModel("bp2", "p1", 135, 88, 75, T + 3_600_000L, "after run", T));
        // The float 95f prints as 95.0 and is joined with its unit, giving the cell "95.0 mg/dL".
        db.bloodGlucoseDao().InsertBloodGlucose(new BloodGlucoseModel("bg1", "p1", "Fasting", 95f, "mg/dL", T, "ok", T));
        db.familyMemberdao().Insert(new FamilyHistoryModel("f1", "p1", "Father", "diabetes", T));
        db.medicalVisitDao().Insert(new MedicalVisitModel("v1", "p1", T, "Checkup", "yearly", "", "",
                T, AppConstant.MedicalVisit.MEDICAL_VISIT.name()));

        MainActivity hub = hub("p1");
        // The ad-free flag is still off, so the export item opens PremiumActivity instead of
        // writing a file.
        shadowOf(hub).clickMenuItem(R.id.menu_xlsx);
        assertEquals(PremiumActivity.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        // The hub was built before this call and still exports afterwards, so the flag is read
        // when the menu item is chosen, not when the screen is created.
        AppPref.setIsAdfree(true);
        Workbook book = export(hub);
        // The sheet order is the export's own, not the order in which the rows were inserted.
        assertEquals(Arrays.asList("Person Info", "Visit", "Blood Pressure", "Blood Glucose", "Family History"),
                Arrays.asList(book.getSheetNames()));
        Sheet person = book.getSheet("Person Info");
        // jxl's getCell takes the column first, then the row; row 0 holds the headers, so data
        // starts at row 1.
        assertEquals("Ann Lee", person.getCell(0, 1).getContents());
        assertEquals("A +", person.getCell(5, 1).getContents());
        assertEquals("ann@x.org", person.getCell(8, 1).getContents());
        Sheet bp = book.getSheet("Blood Pressure");
        assertEquals(3, bp.getRows());
        assertEquals("Systolic", bp.getCell(1, 0).getContents());
        assertEquals("120", bp.getCell(1, 1).getContents());
        assertEquals("after run", bp.getCell(4, 2).getContents());
        assertEquals("95.0 mg/dL", book.getSheet("Blood Glucose").getCell(1, 1).getContents());
        assertEquals("diabetes", book.getSheet("Family History").getCell(1, 1).getContents());
        assertEquals("Checkup", book.getSheet("Visit").getCell(1, 1).getContents());

        Workbook empty = export(hub("p2"));
        // Record types with no rows get no sheet, so only Person Info remains.
        assertEquals(Arrays.asList("Person Info"), Arrays.asList(empty.getSheetNames()));
        assertEquals("Bob Empty", empty.getSheet("Person Info").getCell(0, 1).getContents());
    }

    @Test
    public void exportSaysItFailedWhenStorageTakesNoNewFile() {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).personDao().insertPersonField(new PersonModel(
                "p1", "", "Ann Lee", 0L, "Female", "", "", "", 1, "", "", "", "", T));
        AppPref.setIsAdfree(true);
        // Replaces the MediaStore provider for this test, so the hub's insert into shared storage
        // yields no Uri.
        Robolectric.setupContentProvider(FullStorage.class, MediaStore.AUTHORITY);
        MainActivity hub = hub("p1");
        shadowOf(hub).clickMenuItem(R.id.menu_xlsx);
        // Runs the work queued on the main looper, so the Snackbar is on screen before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        TextView text = hub.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Report export failed", text.getText().toString());
        // The message times out, so the next test's Snackbar is not queued behind it.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
    }

    /** Shared storage that creates no new entry: every insert gives null. */
    public static class FullStorage extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private MainActivity hub(String personId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra(Constant.PERSON_ID, personId);
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its menu can be clicked at once.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Chooses export, taps the Snackbar's VIEW and reads the workbook that the viewer is given. */
    private Workbook export(MainActivity hub) throws Exception {
        shadowOf(hub).clickMenuItem(R.id.menu_xlsx);
        ShadowLooper.idleMainLooper();
        // snackbar_action is the Material id of the Snackbar's action button; tapping it should
        // start the viewer.
        View view = hub.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        view.performClick();
        // getNextStartedActivity removes and returns the oldest started intent, and the gated
        // click's PremiumActivity intent was already taken by the gate check.
        Intent open = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // application/vnd.ms-excel is the type of the binary .xls format that jxl reads.
        assertEquals("application/vnd.ms-excel", open.getType());
        Uri uri = open.getData();
        // The file must sit in MediaStore's external Files collection; the Uri is the failure
        // message, so a mismatch shows where the file went.
        assertTrue(uri.toString(), uri.toString().startsWith(MediaStore.Files.getContentUri("external").toString()));
        try (InputStream in = hub.getContentResolver().openInputStream(uri)) {
            return Workbook.getWorkbook(in);
        }
    }
}
