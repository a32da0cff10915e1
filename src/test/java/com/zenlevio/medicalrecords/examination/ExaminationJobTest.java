/*
 * Drives the examination screen for one person, for one test. It stores a person, a doctor and a
 * place, then adds two examinations through the create screen and checks the stored values. It
 * goes on to expand a row, sort, filter by date, print, share, edit and delete. Most helpers
 * (waitFor, startChild, finishChild, row, pick, pickDate, attachFile, popup, nextChooser) come
 * from TestSupport; only unit, add and setText are defined here. The steps depend on order: the
 * first examination's id, read from the database, is used for the edit and delete checks. Row
 * positions depend on the sort chosen earlier.
 */
package com.zenlevio.medicalrecords.examination;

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
import android.widget.TextView;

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

/** Examinations from the record hub's tile (ExaminationAllRecordActivity with the person id). */
@RunWith(RobolectricTestRunner.class)
public class ExaminationJobTest {
    /**
     * One person id ties together the stored rows and the list screen's intent.
     */
    private static final String P = "person-1";
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        TestSupport.resetAppState();
    }

    @Test
    public void examinationsAddEditListFilterSortPrintShareDelete() throws Exception {
        AppDatabase db = AppDatabase.getInstance(app);
        PersonModel person = new PersonModel();
        person.setPersonId(P);
        person.setPersonName("Ann Lee");
        db.personDao().insertPersonField(person);
        // The doctor and the place both belong to P and differ by their MedicalType name, so the
        // Doctor and Place pickers each have one entry, at index 0.
        db.doctorplacedao().Insert(new CommonDPmodel("dr-1", P, null, "Dr Grey", "GP", null, null, null, null, 1L, AppConstant.MedicalType.DOCTOR.name()));
        db.doctorplacedao().Insert(new CommonDPmodel("pl-1", P, null, "City Clinic", null, null, null, null, null, 1L, AppConstant.MedicalType.PLACE.name()));

        ExaminationAllRecordActivity list = Robolectric.buildActivity(ExaminationAllRecordActivity.class,
                new Intent(app, ExaminationAllRecordActivity.class).putExtra(Constant.PERSON_ID, P)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rvExamination);
        // The adapter is attached after setup returns, so the test waits for it.
        waitFor(() -> rv.getAdapter() != null);

        // First examination: vitals in F, lb and ft from the unit popups; three symptoms with one
        // edited and one removed; two diagnoses; a past date, doctor, place, notes and a file.
        list.findViewById(R.id.addExaminationDetails).performClick();
        ExaminationCreateActivity create = startChild(list, ExaminationCreateActivity.class);
        // With only a symptom typed, the save is refused with a toast; the typed "Fever" still
        // becomes a symptom row.
        setText(create, R.id.Symptoms_text, "Fever");
        create.findViewById(R.id.btnSave).performClick();
        assertEquals("Enter Data Properly...", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        // A second refused save adds no second "Fever" row (three rows are counted below).
        create.findViewById(R.id.btnSave).performClick();
        setText(create, R.id.edtTemperature, "101.3");
        unit(create, R.id.llTemperatureUnit, R.id.f);
        setText(create, R.id.edtWeight, "150");
        unit(create, R.id.llWeightUnit, R.id.lb);
        setText(create, R.id.edtHeight, "5.5");
        unit(create, R.id.llHeightUnit, R.id.ft);
        // Choosing F in the popup also changes the temperature label to "F".
        assertEquals("F", ((TextView) create.findViewById(R.id.llTemp)).getText().toString());
        add(create, R.id.Symptoms_text, R.id.SymptomsAdd, "Cough");
        add(create, R.id.Symptoms_text, R.id.SymptomsAdd, "Rash");
        RecyclerView symptoms = create.findViewById(R.id.rvSymptoms);
        // Three rows: Fever from the refused save, plus Cough and Rash.
        assertEquals(3, symptoms.getAdapter().getItemCount());
        // Row 1 is Cough, edited to "Dry cough"; row 2, Rash, is then removed through its delete
        // dialog, leaving Fever and Dry cough.
        row(symptoms, 1).findViewById(R.id.llEdit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.DiagnosisText)).setText("Dry cough");
        edit.findViewById(R.id.SaveBtn).performClick();
        row(symptoms, 2).findViewById(R.id.llRemove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        add(create, R.id.diagnosis_text, R.id.DiagnosisAdd, "Flu");
        add(create, R.id.diagnosis_text, R.id.DiagnosisAdd, "Bronchitis");
        // The month argument is zero-based: 2024, 1, 10 is stored as 10 February 2024, shown below
        // as "10-02-2024".
        pickDate(create, R.id.edtDate, 2024, 1, 10);
        pick(create, R.id.Doctor, 0);
        pick(create, R.id.Place, 0);
        setText(create, R.id.edtNotes, "rest");
        attachFile(create, "xray.pdf");
        create.findViewById(R.id.btnSave).performClick();
        finishChild(list, create);

        List<ExaminationCombine> stored = db.examinationDao().GetExaminationList(P);
        assertEquals(1, stored.size());
        ExaminationModel first = stored.get(0).getExaminationModel();
        String id = first.getExaminationId();
        assertEquals(101.3f, first.getTemperature(), 0.001f);
        // All three chosen units are checked in one string, "F lb ft".
        assertEquals("F lb ft", first.getTemperatureUnit() + " " + first.getWeightUnit() + " " + first.getHeightUnit());
        assertEquals(150f, first.getWeight(), 0.001f);
        assertEquals(5.5f, first.getHeight(), 0.001f);
        assertEquals("10-02-2024", Constant.DATE.format(first.getExaminationDate()));
        assertEquals("rest", first.getNotes());
        assertEquals("Dr Grey", stored.get(0).getDoctorName());
        assertEquals("City Clinic", stored.get(0).getPlaceName());
        // Symptoms and diagnoses are read from the same DAO and told apart by the type constant.
        assertEquals(2, db.examinationCommanDao().getExaminationListByType(id, Constant.SYMPTOMS).size());
        assertEquals("Dry cough", db.examinationCommanDao().getExaminationListByType(id, Constant.SYMPTOMS).get(1).getName());
        assertEquals(2, db.examinationCommanDao().getExaminationListByType(id, Constant.DIAGNOSIS).size());
        assertEquals(1, db.attechmentDao().getAttachmentListByID(id).size());

        // Second examination: today, default units, one symptom and one diagnosis typed and saved.
        list.findViewById(R.id.addExaminationDetails).performClick();
        create = startChild(list, ExaminationCreateActivity.class);
        // Symptom and diagnosis are typed but not added; the save still stores one of each, as the
        // single symptom line on the top row shows later.
        setText(create, R.id.edtTemperature, "37");
        setText(create, R.id.Symptoms_text, "Headache");
        setText(create, R.id.diagnosis_text, "Migraine");
        create.findViewById(R.id.btnSave).performClick();
        finishChild(list, create);
        assertEquals(2, rv.getAdapter().getItemCount());

        // Newest first; the row expands; ascending sort puts February first.
        View top = row(rv, 0);
        top.findViewById(R.id.llVisibleDetail).performClick();
        assertEquals(View.VISIBLE, top.findViewById(R.id.llDetail).getVisibility());
        assertEquals(1, ((LinearLayout) top.findViewById(R.id.llSymptoms)).getChildCount());
        list.onOptionsItemSelected(new RoboMenuItem(R.id.llSorting));
        ShadowDialog.getLatestDialog().findViewById(R.id.llDateAsc).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.SortOk).performClick();
        // After the ascending date sort, the February examination comes first with its two symptom
        // lines.
        assertEquals(2, ((LinearLayout) row(rv, 0).findViewById(R.id.llSymptoms)).getChildCount());

        // Filter to February 2024, then clear.
        shadowOf(list).clickMenuItem(R.id.filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        // The filter runs from 1 to 28 February 2024 (month index 1), so only the examination
        // dated 10 February is left.
        pickDate(filter.findViewById(R.id.fromDate), 2024, 1, 1);
        pickDate(filter.findViewById(R.id.toDate), 2024, 1, 28);
        filter.findViewById(R.id.okBtn).performClick();
        assertEquals(1, rv.getAdapter().getItemCount());
        // noteFilter clears the date filter and both rows come back.
        shadowOf(list).clickMenuItem(R.id.noteFilter);
        assertEquals(2, rv.getAdapter().getItemCount());

        // Print all: the report holds both examinations.
        shadowOf(list).clickMenuItem(R.id.llPrint);
        // The report is read from the WebView shadow's last loadDataWithBaseURL call.
        String html = shadowOf((WebView) list.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // Float values are printed with Java's float formatting, so a weight of 150 reads
        // "150.0lb".
        assertTrue(html, html.contains("Examination Report") && html.contains("Temperature: 101.3F")
                && html.contains("Weight: 150.0lb") && html.contains("Dry cough</br>") && html.contains("• Migraine")
                && html.contains("Dr Grey") && html.contains("rest"));

        // Share one examination: one chooser, for the PDF with its attachment.
        shadowOf(list).clearNextStartedActivities();
        popup(rv, 0, R.id.llExamination, R.id.menuShare);
        Intent all = nextChooser(list);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, all.getAction());
        ArrayList<Uri> streams = all.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The attachment is the last stream, after the generated PDF.
        assertTrue(streams.toString(), streams.get(streams.size() - 1).toString().endsWith("xray.pdf"));
        // Nothing else is started: one chooser covers the PDF and the file.
        assertNull(shadowOf(list).getNextStartedActivity());

        // Edit the first examination: a third symptom and new notes.
        popup(rv, 0, R.id.llExamination, R.id.menu_edit);
        create = startChild(list, ExaminationCreateActivity.class);
        // The edit screen loads both stored symptoms before a third is added.
        assertEquals(2, create.<RecyclerView>findViewById(R.id.rvSymptoms).getAdapter().getItemCount());
        add(create, R.id.Symptoms_text, R.id.SymptomsAdd, "Chills");
        setText(create, R.id.edtNotes, "fluids");
        create.findViewById(R.id.btnSave).performClick();
        finishChild(list, create);
        ExaminationModel edited = db.examinationDao().GetCombineModelById(id).getExaminationModel();
        assertEquals("fluids", edited.getNotes());
        // The edit leaves the vitals alone: 101.3 with unit F is still stored.
        assertEquals("101.3 F", edited.getTemperature() + " " + edited.getTemperatureUnit());
        assertEquals(3, db.examinationCommanDao().getExaminationListByType(id, Constant.SYMPTOMS).size());
        assertEquals(3, ((LinearLayout) row(rv, 0).findViewById(R.id.llSymptoms)).getChildCount());

        // Delete it: the examination, its symptom and diagnosis rows, attachment row and file go.
        popup(rv, 0, R.id.llExamination, R.id.menu_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        assertEquals("Examination Record Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(1, db.examinationDao().GetExaminationList(P).size());
        // Without a type, the query returns every symptom and diagnosis row of the examination,
        // and none are left.
        assertEquals(0, db.examinationCommanDao().getExaminationListByID(id).size());
        assertEquals(0, db.attechmentDao().getAttachmentListByID(id).size());
        // Attachment files are kept in the database directory under their own names, so the
        // deleted file is looked up there.
        assertFalse(new File(AppConstant.getDatabaseDir(app), "xray.pdf").exists());
    }

    /** Opens a unit's dropdown and taps the unit. */
    private void unit(Activity a, int fieldId, int unitId) {
        // Tapping the unit field opens a PopupWindow; the application shadow gives the latest one,
        // whose content view holds the unit options.
        a.findViewById(fieldId).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(unitId).performClick();
    }

    /**
     * Types the text, then taps the add button so the text becomes a list row and the field is
     * free for the next entry.
     */
    private static void add(Activity a, int fieldId, int addId, String text) {
        setText(a, fieldId, text);
        a.findViewById(addId).performClick();
    }

    /**
     * The view with this id must be an EditText, or the cast throws.
     */
    private static void setText(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
