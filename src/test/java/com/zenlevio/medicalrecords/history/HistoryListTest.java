/*
 * Checks that a person's history screen merges records of seven types into one list, newest first,
 * and that it filters by date, prints one row and shares one row. The test seeds one person and
 * eight records, each stamped at noon on a distinct day through day(), except that two share day
 * 0. It then opens the history from the hub's llHistory tile and compares the classes in
 * HistoryList.objectList to the expected order. The filter dialog is driven with pickDate, and row
 * popups are answered with choose, which calls the popup's listener directly.
 */
package com.zenlevio.medicalrecords.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.MainActivity;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.TestSupport;
import com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseModel;
import com.zenlevio.medicalrecords.bloodpressure.BloodPressureModel;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.examination.ExaminationCombine;
import com.zenlevio.medicalrecords.examination.ExaminationModel;
import com.zenlevio.medicalrecords.labtest.JsonModel;
import com.zenlevio.medicalrecords.labtest.LabCombine;
import com.zenlevio.medicalrecords.labtest.LabModel;
import com.zenlevio.medicalrecords.oxygenSpO2.SpO2Model;
import com.zenlevio.medicalrecords.person.PersonModel;
import com.zenlevio.medicalrecords.prescription.JsonDargDosSection;
import com.zenlevio.medicalrecords.prescription.PrescriptionCombineModel;
import com.zenlevio.medicalrecords.prescription.PrescriptionModel;
import com.zenlevio.medicalrecords.surgery.SurgeryCombine;
import com.zenlevio.medicalrecords.surgery.SurgeryModel;
import com.zenlevio.medicalrecords.utils.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The person's history merges seven record types newest first, filters by date, prints and shares a row. */
@RunWith(RobolectricTestRunner.class)
public class HistoryListTest {

    @After
    public void tearDown() {
        TestSupport.resetAppState();
    }

    @Test
    public void mergesNewestFirstFiltersByDateAndPrintsOrSharesARow() throws Exception {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Person p1 owns every record below; HistoryList reads it back so the lab report can show
        // the name.
        db.personDao().insertPersonField(new PersonModel("p1", "", "Ann Lee", 0L, "Female", "A", "+", "", 1,
                "", "", "", "", day(0)));
        // Blood pressure on day 0, the oldest day.
        db.bloodPressureDao().insertBloodPressure(new BloodPressureModel("bp", "p1", 120, 80, 70, day(0), "calm", day(0)));
        // Glucose on day 1.
        db.bloodGlucoseDao().InsertBloodGlucose(new BloodGlucoseModel("bg", "p1", "Fasting", 95f, "mg/dL", day(1), "", day(1)));
        // Taken at the same moment as the blood pressure: both are listed.
        db.bloodGlucoseDao().InsertBloodGlucose(new BloodGlucoseModel("bg0", "p1", "Fasting", 90f, "mg/dL", day(0), "", day(0)));
        // Surgery on day 2, SpO2 on day 3, examination on day 4, prescription on day 5, lab test
        // on day 6: the history must list them in reverse.
        db.surgerydao().Insert(new SurgeryModel("su", "p1", day(2), "Appendix", "fine", "", "", "SURGERY", day(2)));
        db.spo2dao().Insert(new SpO2Model("sp", "p1", 97, 66, day(3), "", day(3)));
        db.examinationDao().InsertExamination(new ExaminationModel("ex", "p1", 37f, "C", 60f, "kg", 170f, "cm",
                "", "", "", day(4), day(4)));
        // Drug rows are stored as JSON text built by Constant.modelToJson.
        db.prescriptionDao().Insert(new PrescriptionModel("pr", "p1",
                Constant.modelToJson(new JsonDargDosSection[]{new JsonDargDosSection("Aspirin", "1 a day")}),
                "", "after food", "", "", day(5), day(5)));
        JsonModel hb = new JsonModel();
        hb.setTest("Haemoglobin");
        hb.setResult("13.5");
        hb.setNormal("12-16");
        // The lab result row is serialized the same way, so the report can list Haemoglobin.
        db.labdao().Insert(new LabModel("lab", "p1", day(6), Constant.modelToJson(new JsonModel[]{hb}), "fasted", "", "", day(6)));

        Intent hubIntent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        hubIntent.putExtra(Constant.PERSON_ID, "p1");
        // The hub is opened with PERSON_ID, as the app does, so that its history tile forwards p1.
        MainActivity hub = Robolectric.buildActivity(MainActivity.class, hubIntent).setup().get();
        hub.findViewById(R.id.llHistory).performClick();
        // HistoryList is built from the intent the hub actually started, so its extras are the
        // hub's.
        HistoryList history = Robolectric.buildActivity(HistoryList.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // Poll up to 200 times, 20 ms apart, until the background merge sets the adapter.
        for (int i = 0; i < 200 && history.adapter == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Day 6 down to day 0; at the day-0 tie the blood pressure row precedes the glucose bg0
        // row, so the tie order is pinned too. Lab, prescription, examination and surgery arrive
        // as joined Combine classes, the others as plain models.
        assertEquals(Arrays.asList(LabCombine.class, PrescriptionCombineModel.class, ExaminationCombine.class,
                SpO2Model.class, SurgeryCombine.class, BloodGlucoseModel.class, BloodPressureModel.class,
                BloodGlucoseModel.class), types(history));
        assertEquals(8, ((RecyclerView) history.findViewById(R.id.rvHistory)).getAdapter().getItemCount());

        shadowOf(history).clickMenuItem(R.id.filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        // The range is day 2 to day 4, and both ends are kept: surgery (day 2), SpO2 (day 3) and
        // examination (day 4).
        pickDate(filter, R.id.fromDate, 2);
        pickDate(filter, R.id.toDate, 4);
        filter.findViewById(R.id.okBtn).performClick();
        // The filtered rows keep the newest-first order.
        assertEquals(Arrays.asList(ExaminationCombine.class, SpO2Model.class, SurgeryCombine.class), types(history));
        // A clear-filter menu item is shown only once a filter is applied.
        assertTrue(history.clearFilter.isVisible());

        // The noteFilter item clears the filter, bringing back all 8 rows with the lab test first.
        shadowOf(history).clickMenuItem(R.id.noteFilter);
        assertEquals(LabCombine.class, types(history).get(0));
        assertEquals(8, types(history).size());

        // Let the RecyclerView bind its rows before view holders are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = history.findViewById(R.id.rvHistory);
        // Row 0 is the day-6 lab test; clicking its block opens the popup menu that choose
        // answers.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llLabTest).performClick();
        choose(R.id.menu_print);
        String html = shadowOf(history.binding.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Lab Test Report") && html.contains("Haemoglobin") && html.contains("Ann Lee"));
        // The print job reaches the PrintManager, which has no print service here and says so.
        assertTrue(ShadowLog.getLogsForTag("PrintManager").stream()
                .anyMatch(log -> log.msg.contains("android.software.print")));

        // Row 1 is the day-5 prescription.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llPrescription).performClick();
        choose(R.id.menuShare);
        html = shadowOf(history.binding.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Prescription Report") && html.contains("Aspirin"));
        Intent chooser = shadowOf(history).getNextStartedActivity();
        // The chooser wraps an ACTION_SEND intent whose EXTRA_STREAM is the PDF's content URI.
        Uri pdf = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zenlevio.medicalrecords.provider", pdf.getAuthority());
        assertTrue(pdf.getPath(), pdf.getPath().endsWith("Document.pdf"));
    }

    /** Noon of the n-th day of March 2024, local time. */
    private static long day(int n) {
        // clear() zeroes seconds and milliseconds so each stamp is exact. In the default time
        // zone, day(0) is 10 March 2024 12:00 and day(6) is 16 March 2024 12:00.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, Calendar.MARCH, 10 + n, 12, 0);
        return c.getTimeInMillis();
    }

    private static List<Class<?>> types(HistoryList history) {
        List<Class<?>> types = new ArrayList<>();
        // Reads the activity's backing list rather than the views, so the order holds even for
        // rows that are not laid out.
        for (Object row : history.objectList) {
            types.add(row.getClass());
        }
        return types;
    }

    private static void pickDate(Dialog filter, int field, int n) {
        filter.findViewById(field).performClick();
        // Clicking the date field opens a DatePickerDialog, which becomes the latest dialog; the
        // filter dialog reference stays usable.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so Calendar.MARCH matches day(); only the date is set, not the
        // noon time.
        picker.updateDate(2024, Calendar.MARCH, 10 + n);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the callback queued by the positive button, so the field shows the date before OK
        // is pressed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void choose(int item) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The shadow popup is not shown on screen, so its listener is called directly with the
        // chosen item.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }
}
