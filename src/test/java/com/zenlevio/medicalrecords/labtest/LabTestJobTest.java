/*
 * Runs lab-test records through adding, editing, listing, filtering, sorting, printing, sharing
 * and deleting, and checks the screen, the database and the attachment files in the database
 * directory. One person, one doctor and one place are stored first, so the create screen's pickers
 * each offer a single row at position 0. The statically imported TestSupport helpers do the
 * plumbing: startChild builds the screen the list just started, finishChild returns its result,
 * and waitFor, pickDate, pick, attachFile, popup, nextChooser and row drive the dialogs, pickers
 * and rows.
 */
package com.zenlevio.medicalrecords.labtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.zenlevio.medicalrecords.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.TestSupport;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.doctorplace.CommonDPmodel;
import com.zenlevio.medicalrecords.person.PersonModel;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Lab tests from the record hub's tile (LabTestAllRecordActivity with the person id). */
@RunWith(RobolectricTestRunner.class)
public class LabTestJobTest {
    /**
     * Person id shared by the seeded rows, the list intent and every DAO query.
     */
    private static final String P = "person-1";
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        TestSupport.resetAppState();
    }

    @Test
    public void labTestsAddEditListFilterSortPrintShareDelete() throws Exception {
        AppDatabase db = AppDatabase.getInstance(app);
        PersonModel person = new PersonModel();
        person.setPersonId(P);
        person.setPersonName("Ann Lee");
        db.personDao().insertPersonField(person);
        // The type column takes MedicalType names; DOCTOR and PLACE rows fill the two pickers
        // separately.
        db.doctorplacedao().Insert(new CommonDPmodel("dr-1", P, null, "Dr Grey", "GP", null, null, null, null, 1L, AppConstant.MedicalType.DOCTOR.name()));
        db.doctorplacedao().Insert(new CommonDPmodel("pl-1", P, null, "City Lab", null, null, null, null, null, 1L, AppConstant.MedicalType.PLACE.name()));

        // The list is opened directly with PERSON_ID, as the hub's tile opens it.
        LabTestAllRecordActivity list = Robolectric.buildActivity(LabTestAllRecordActivity.class,
                new Intent(app, LabTestAllRecordActivity.class).putExtra(Constant.PERSON_ID, P)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rvLabTest);
        // The adapter is attached after a background load.
        waitFor(() -> rv.getAdapter() != null);

        // First record: three rows, one edited and one removed, a past date, doctor, place, note, a file.
        list.findViewById(R.id.addLabTestDetails).performClick();
        LabTestCreateActivity create = startChild(list, LabTestCreateActivity.class);
        // Saving with no test rows must toast and keep the screen open.
        create.findViewById(R.id.btnSave).performClick();
        assertEquals("Enter Data Properly..", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        // Each addRow fills the three fields and presses btnAdd, appending one row to rvLab.
        addRow(create, "Hb", "13.5", "12-16");
        addRow(create, "WBC", "7000", "4000-11000");
        addRow(create, "Sugar", "90", "70-110");
        RecyclerView rows = create.findViewById(R.id.rvLab);
        // Row 0's edit dialog changes Hb's result from 13.5 to 14.1.
        row(rows, 0).findViewById(R.id.editBtn).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.Result_text)).setText("14.1");
        edit.findViewById(R.id.SaveBtn).performClick();
        // Removing row 2 (Sugar) and confirming leaves Hb and WBC, the two rows checked below.
        row(rows, 2).findViewById(R.id.Remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        // Month 0 is January, so the stored date formats as 15-01-2024.
        pickDate(create, R.id.edtDate, 2024, 0, 15);
        pick(create, R.id.Doctor, 0);
        pick(create, R.id.Place, 0);
        ((EditText) create.findViewById(R.id.llresult)).setText("fasting");
        // attachFile adds report.pdf, which ends up copied into the database directory, as checked
        // below.
        attachFile(create, "report.pdf");
        create.findViewById(R.id.btnSave).performClick();
        finishChild(list, create);

        // GetDoctorPalaceList joins each record with its doctor and place names.
        List<LabCombine> stored = db.labdao().GetDoctorPalaceList(P);
        assertEquals(1, stored.size());
        LabModel first = stored.get(0).getLabModel();
        assertEquals("Dr Grey", stored.get(0).getDoctorName());
        assertEquals("City Lab", stored.get(0).getPlaceName());
        assertEquals("fasting", first.getNote());
        assertEquals("15-01-2024", Constant.DATE.format(first.getDate()));
        // The tests are stored as one JSON string and keep their entry order when decoded.
        List<JsonModel> tests = Constant.jsonToModelLabTest(first.getJsonData());
        assertEquals(2, tests.size());
        assertEquals("14.1", tests.get(0).getResult());
        assertEquals("WBC", tests.get(1).getTest());
        assertEquals(1, db.attechmentDao().getAttachmentListByID(first.getLabid()).size());
        assertTrue(new File(AppConstant.getDatabaseDir(app), "report.pdf").exists());

        // Second record: today, the row typed and saved directly.
        list.findViewById(R.id.addLabTestDetails).performClick();
        create = startChild(list, LabTestCreateActivity.class);
        // This row is typed but not added with btnAdd, yet saving still stores it as the record's
        // single test, as the child count of 1 below shows.
        setText(create, R.id.Test_text, "TSH");
        setText(create, R.id.Result_text, "2.1");
        setText(create, R.id.Normal_text, "0.4-4");
        create.findViewById(R.id.btnSave).performClick();
        finishChild(list, create);
        assertEquals(2, rv.getAdapter().getItemCount());

        // Newest first; the row expands to show its tests; ascending sort puts January first.
        View top = row(rv, 0);
        top.findViewById(R.id.llVisibleDetail).performClick();
        assertEquals(View.VISIBLE, top.findViewById(R.id.llDetail).getVisibility());
        assertEquals(1, ((LinearLayout) top.findViewById(R.id.Testll)).getChildCount());
        // Ascending date sort moves the January record, with its two test lines, to the top.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.llSorting));
        ShadowDialog.getLatestDialog().findViewById(R.id.llDateAsc).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.SortOk).performClick();
        assertEquals(2, ((LinearLayout) row(rv, 0).findViewById(R.id.Testll)).getChildCount());

        // Filter to January 2024, then clear.
        shadowOf(list).clickMenuItem(R.id.filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        // The 1 to 31 January range keeps only the January record.
        pickDate(filter.findViewById(R.id.fromDate), 2024, 0, 1);
        pickDate(filter.findViewById(R.id.toDate), 2024, 0, 31);
        filter.findViewById(R.id.okBtn).performClick();
        assertEquals(1, rv.getAdapter().getItemCount());
        // noteFilter clears the date filter.
        shadowOf(list).clickMenuItem(R.id.noteFilter);
        assertEquals(2, rv.getAdapter().getItemCount());

        // Print all: the report holds both records.
        shadowOf(list).clickMenuItem(R.id.llPrint);
        String html = shadowOf((WebView) list.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // Each test name appears in the report as a bullet line, followed by the doctor and the
        // note.
        assertTrue(html, html.contains("Lab Test Report") && html.contains("Ann Lee") && html.contains("• Hb")
                && html.contains("• TSH") && html.contains("Dr Grey") && html.contains("fasting"));


        // Share one record: one chooser, for the PDF with its attachment.
        shadowOf(list).clearNextStartedActivities();
        popup(rv, 0, R.id.llLabTest, R.id.menuShare);
        Intent all = nextChooser(list);
        // The share sends several streams, the generated PDF plus attachments, and the last one is
        // the record's report.pdf.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, all.getAction());
        ArrayList<Uri> streams = all.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertTrue(streams.toString(), streams.get(streams.size() - 1).toString().endsWith("report.pdf"));
        assertNull(shadowOf(list).getNextStartedActivity());

        // Edit the first record's note from the list.
        popup(rv, 0, R.id.llLabTest, R.id.menu_edit);
        create = startChild(list, LabTestCreateActivity.class);
        // The edit screen reloads both stored test rows.
        assertEquals(2, create.<RecyclerView>findViewById(R.id.rvLab).getAdapter().getItemCount());
        ((EditText) create.findViewById(R.id.llresult)).setText("after breakfast");
        // A second file is attached and the attachment at position 1 is then removed, so the
        // stored count stays at one.
        attachFile(create, "draft.pdf");
        row(create.findViewById(R.id.rvSurgery), 1).findViewById(R.id.imageRemove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        create.findViewById(R.id.btnSave).performClick();
        finishChild(list, create);
        // The edit rewrites the existing record, found by its id, rather than adding a new one.
        assertEquals("after breakfast", db.labdao().GetCombineModelById(first.getLabid()).getLabModel().getNote());
        assertEquals(1, db.attechmentDao().getAttachmentListByID(first.getLabid()).size());
        assertEquals(2, rv.getAdapter().getItemCount());

        // Delete it: the record, its attachment row and file go.
        popup(rv, 0, R.id.llLabTest, R.id.menu_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        assertEquals("Record deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(1, db.labdao().GetDoctorPalaceList(P).size());
        assertEquals(0, db.attechmentDao().getAttachmentListByID(first.getLabid()).size());
        assertFalse(new File(AppConstant.getDatabaseDir(app), "report.pdf").exists());
    }

    /**
     * Fills the test, result and normal-range fields, then appends them as one row.
     */
    private static void addRow(Activity a, String test, String result, String normal) {
        setText(a, R.id.Test_text, test);
        setText(a, R.id.Result_text, result);
        setText(a, R.id.Normal_text, normal);
        a.findViewById(R.id.btnAdd).performClick();
    }

    private static void setText(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
