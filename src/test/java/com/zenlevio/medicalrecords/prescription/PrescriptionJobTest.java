/*
 * Takes one person's prescriptions through the whole add, list and edit cycle in a single
 * Robolectric test. A person, one doctor and one place go straight into AppDatabase. The list
 * screen is then opened with that person's id, and every later step goes through taps, menu items
 * and dialogs, with TestSupport helpers starting the create screen as a child of the list and
 * finishing it. After each save the test checks both the Room rows, through the DAOs, and what the
 * list shows. The steps must run in order, because each relies on the records, sort order and
 * filter state that the earlier steps left behind.
 */
package com.zenlevio.medicalrecords.prescription;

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
import android.view.ViewGroup;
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

/** Prescriptions from the record hub's tile (PrescriptionAllRecordActivity with the person id). */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionJobTest {
    /**
     * Person id shared by the inserted person, the doctor and place rows, the list Intent and
     * every DAO query below.
     */
    private static final String P = "person-1";
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Runs after the test whether it passes or fails; the reset itself lives in TestSupport.
        TestSupport.resetAppState();
    }

    @Test
    public void prescriptionsAddEditListFilterSortPrintShareDelete() throws Exception {
        AppDatabase db = AppDatabase.getInstance(app);
        PersonModel person = new PersonModel();
        person.setPersonId(P);
        person.setPersonName("Ann Lee");
        db.personDao().insertPersonField(person);
        // Doctors and places share one table, told apart by the MedicalType name in the last
        // argument, and pick(..., 0) below selects these single entries.
        db.doctorplacedao().Insert(new CommonDPmodel("dr-1", P, null, "Dr Grey", "GP", null, null, null, null, 1L, AppConstant.MedicalType.DOCTOR.name()));
        db.doctorplacedao().Insert(new CommonDPmodel("pl-1", P, null, "City Clinic", null, null, null, null, null, 1L, AppConstant.MedicalType.PLACE.name()));

        PrescriptionAllRecordActivity list = Robolectric.buildActivity(PrescriptionAllRecordActivity.class,
                new Intent(app, PrescriptionAllRecordActivity.class).putExtra(Constant.PERSON_ID, P)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rvPrescription);
        // The list's adapter appears only after its load finishes, so nothing touches the list
        // before then.
        waitFor(() -> rv.getAdapter() != null);

        // First prescription: three drug and dose rows, one edited and one removed; a past date,
        // doctor, place, note and a file.
        list.findViewById(R.id.addPrescriptionDetails).performClick();
        PrescriptionCreateActivity create = startChild(list, PrescriptionCreateActivity.class);
        // Saving with no drug rows must show the toast and keep the screen open.
        create.findViewById(R.id.btnSave).performClick();
        assertEquals("Enter Drug Dose Data Properly..", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        addRow(create, "Amoxicillin", "500 mg");
        addRow(create, "Paracetamol", "1 g");
        addRow(create, "Vitamin C", "1 tab");
        RecyclerView rows = create.findViewById(R.id.rvDragDose);
        // Row 1 is Paracetamol, and its dose becomes 650 mg through the edit dialog. Row 2,
        // Vitamin C, is deleted after the confirm card, which leaves two rows.
        row(rows, 1).findViewById(R.id.editBtn).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.Dose_text)).setText("650 mg");
        edit.findViewById(R.id.SaveBtn).performClick();
        row(rows, 2).findViewById(R.id.DeleteBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        // The month is zero-based, so 2 means March, and the stored date formats as 05-03-2024.
        pickDate(create, R.id.VisitDate, 2024, 2, 5);
        pick(create, R.id.Doctor, 0);
        pick(create, R.id.Place, 0);
        note(create).setText("after meals");
        attachFile(create, "rx.pdf");
        create.findViewById(R.id.btnSave).performClick();
        finishChild(list, create);

        List<PrescriptionCombineModel> stored = db.prescriptionDao().GetPrescriptionDoctorPalaceList(P);
        assertEquals(1, stored.size());
        PrescriptionModel first = stored.get(0).getPrescriptionModel();
        String id = first.getPrescriptionId();
        assertEquals("Dr Grey", stored.get(0).getDoctorName());
        assertEquals("City Clinic", stored.get(0).getPlaceName());
        assertEquals("after meals", first.getPrescriptionNote());
        assertEquals("New", first.getType());
        assertEquals("05-03-2024", Constant.DATE.format(first.getPrescriptionDateTime()));
        List<JsonDargDosSection> drugs = Constant.jsonToModelArray(first.getJsonData());
        assertEquals(2, drugs.size());
        // Index 1 is the edited Paracetamol row, which shows that the dialog edit reached the
        // stored JSON.
        assertEquals("Paracetamol 650 mg", drugs.get(1).getSectionDrag() + " " + drugs.get(1).getSectionDose());
        assertEquals(1, db.attechmentDao().getAttachmentListByID(id).size());

        // Second prescription: today, the row typed and saved directly.
        list.findViewById(R.id.addPrescriptionDetails).performClick();
        create = startChild(list, PrescriptionCreateActivity.class);
        // btnAdd is never tapped here, so the drug and dose still in the fields become the only
        // row on save.
        setText(create, R.id.Drag_text, "Ibuprofen");
        setText(create, R.id.Dose_text, "200 mg");
        create.findViewById(R.id.btnSave).performClick();
        finishChild(list, create);
        assertEquals(2, rv.getAdapter().getItemCount());

        // Newest first; the row expands; ascending sort puts March first.
        View top = row(rv, 0);
        // Row 0 is today's prescription, so its expanded detail has one drug line. After the
        // ascending sort, the March prescription with two lines moves to the top.
        top.findViewById(R.id.llVisibleDetail).performClick();
        assertEquals(View.VISIBLE, top.findViewById(R.id.llDetail).getVisibility());
        assertEquals(1, ((LinearLayout) top.findViewById(R.id.llDrug)).getChildCount());
        list.onOptionsItemSelected(new RoboMenuItem(R.id.llSorting));
        ShadowDialog.getLatestDialog().findViewById(R.id.llDateAsc).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.SortOk).performClick();
        assertEquals(2, ((LinearLayout) row(rv, 0).findViewById(R.id.llDrug)).getChildCount());

        // Filter to March 2024, then clear.
        shadowOf(list).clickMenuItem(R.id.filter);
        // 1 to 31 March 2024 (month 2, zero-based) keeps only the first prescription, because the
        // second carries today's date.
        Dialog filter = ShadowDialog.getLatestDialog();
        pickDate(filter.findViewById(R.id.fromDate), 2024, 2, 1);
        pickDate(filter.findViewById(R.id.toDate), 2024, 2, 31);
        filter.findViewById(R.id.okBtn).performClick();
        assertEquals(1, rv.getAdapter().getItemCount());
        // noteFilter clears the date filter and brings both rows back.
        shadowOf(list).clickMenuItem(R.id.noteFilter);
        assertEquals(2, rv.getAdapter().getItemCount());

        // Print all: the report holds both prescriptions.
        shadowOf(list).clickMenuItem(R.id.llPrint);
        // Robolectric records the HTML that the screen loaded into its WebView, so the report is
        // checked as text.
        String html = shadowOf((WebView) list.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Prescription Report") && html.contains("• Amoxicillin") && html.contains("• 650 mg")
                && html.contains("• Ibuprofen") && html.contains("Dr Grey") && html.contains("after meals"));

        // Share one prescription: one chooser, for the PDF with its attachment.
        shadowOf(list).clearNextStartedActivities();
        popup(rv, 0, R.id.llPrescription, R.id.menuShare);
        Intent all = nextChooser(list);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, all.getAction());
        ArrayList<Uri> streams = all.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The attached rx.pdf is the last entry in EXTRA_STREAM.
        assertTrue(streams.toString(), streams.get(streams.size() - 1).toString().endsWith("rx.pdf"));
        // Any further started activity here would mean the share opened more than one chooser.
        assertNull(shadowOf(list).getNextStartedActivity());

        // Edit the first prescription: one more row and a new note.
        popup(rv, 0, R.id.llPrescription, R.id.menu_edit);
        // The ascending sort still holds, so row 0 is the March prescription with its two drug
        // rows.
        create = startChild(list, PrescriptionCreateActivity.class);
        assertEquals(2, create.<RecyclerView>findViewById(R.id.rvDragDose).getAdapter().getItemCount());
        addRow(create, "Zinc", "10 mg");
        note(create).setText("with water");
        attachFile(create, "draft.pdf");
        // Tile 1 is draft.pdf, the file just attached. Removing it before saving leaves only
        // rx.pdf stored, which the attachment count of 1 below checks.
        row(create.findViewById(R.id.rvImages), 1).findViewById(R.id.imageRemove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        create.findViewById(R.id.btnSave).performClick();
        finishChild(list, create);
        assertEquals(1, db.attechmentDao().getAttachmentListByID(id).size());
        PrescriptionModel edited = db.prescriptionDao().GetCombineModelById(id).getPrescriptionModel();
        assertEquals("with water", edited.getPrescriptionNote());
        assertEquals(3, Constant.jsonToModelArray(edited.getJsonData()).size());
        // The list reloads after the edit, so its top row now shows three drug lines.
        assertEquals(3, ((LinearLayout) row(rv, 0).findViewById(R.id.llDrug)).getChildCount());

        // Delete it: the prescription, its attachment row and file go.
        popup(rv, 0, R.id.llPrescription, R.id.menu_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(1, db.prescriptionDao().GetPrescriptionDoctorPalaceList(P).size());
        assertEquals(0, db.attechmentDao().getAttachmentListByID(id).size());
        // Deleting the prescription also removes its file from the database directory, not just
        // the attachment row.
        assertFalse(new File(AppConstant.getDatabaseDir(app), "rx.pdf").exists());
    }

    /**
     * Fills the drug and dose fields and taps btnAdd, which appends one row to rvDragDose.
     */
    private static void addRow(Activity a, String drug, String dose) {
        setText(a, R.id.Drag_text, drug);
        setText(a, R.id.Dose_text, dose);
        a.findViewById(R.id.btnAdd).performClick();
    }

    /** The note field is the screen's only EditText without an id. */
    private static EditText note(Activity a) {
        // Exactly one match is required, so a second EditText without an id fails here instead of
        // returning the wrong field.
        List<View> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), found);
        assertEquals(1, found.size());
        return (EditText) found.get(0);
    }

    /**
     * Depth-first walk of the view tree that collects every EditText with no id.
     */
    private static void collect(View v, List<View> found) {
        if (v instanceof EditText && v.getId() == View.NO_ID) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), found);
            }
        }
    }

    /**
     * The cast means an id that doesn't belong to an EditText fails with a ClassCastException.
     */
    private static void setText(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
