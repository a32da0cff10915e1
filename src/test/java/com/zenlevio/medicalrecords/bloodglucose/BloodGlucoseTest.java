/*
 * Exercises one person's blood glucose list, opened through the record hub's sixth tile. Readings
 * are added and edited through the create form, and the list is then filtered by date, sorted both
 * ways, printed, exported as PDF, shared by row and pruned. A second test seeds three readings
 * through the DAO and checks the premium chart's bar values for the whole range and for a custom
 * date range. stored() reads the database directly, so every UI step can be checked against what
 * was saved.
 */
package com.zenlevio.medicalrecords.bloodglucose;

import static com.zenlevio.medicalrecords.bloodpressure.VitalsSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.zenlevio.medicalrecords.TestSupport;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.utils.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** The blood glucose list of a person, opened from the record hub's tile. */
@RunWith(RobolectricTestRunner.class)
public class BloodGlucoseTest {

    @After
    public void tearDown() {
        TestSupport.resetAppState();
    }

    private static List<BloodGlucoseModel> stored() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).bloodGlucoseDao()
                .getAllBloodGlucoseList(PERSON);
    }

    private static BloodGlucoseModel storedWithNotes(String notes) {
        // findFirst().get() fails when no reading carries these notes, which doubles as an
        // existence check; each test gives every reading distinct notes.
        return stored().stream().filter(m -> notes.equals(m.getNotes())).findFirst().get();
    }

    private static void chooseMmol(BloodGlucoseCreateActivity form) {
        // The unit is chosen from a popup window, not a dialog, so its content view is read from
        // the application's shadow.
        form.binding.llMeasuringUnit.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.mmol).performClick();
    }

    @Test
    public void addEditFilterSortPrintShareAndDeleteReadings() {
        addPerson();
        BloodGlucoseAllRecordActivity list = openFromHub(5, BloodGlucoseAllRecordActivity.class);

        Calendar tenDaysAgo = daysAgo(10, 7, 30);
        list.findViewById(R.id.addBloodGlucoseDetails).performClick();
        BloodGlucoseCreateActivity form = startForResult(list, BloodGlucoseCreateActivity.class);
        // The card tap picks Fasting, and the unit is left untouched, which is stored as mg/dL.
        form.binding.cardfasting.performClick();
        form.binding.edtResult.setText("95.5");
        pickDate(form.binding.edtDate, tenDaysAgo);
        pickTime(form.binding.edtTime, 7, 30);
        form.binding.edtNotes.setText("Before breakfast");
        form.binding.btnSave.performClick();
        returnResult(list, form);

        Calendar threeDaysAgo = daysAgo(3, 13, 10);
        list.findViewById(R.id.addBloodGlucoseDetails).performClick();
        form = startForResult(list, BloodGlucoseCreateActivity.class);
        // This reading picks its type through the radio button and switches the unit to mmol/L
        // before saving.
        form.binding.rbPost.performClick();
        form.binding.edtResult.setText("7.8");
        chooseMmol(form);
        assertEquals("mmol/L", form.binding.llUnit.getText().toString());
        pickDate(form.binding.edtDate, threeDaysAgo);
        pickTime(form.binding.edtTime, 13, 10);
        form.binding.edtNotes.setText("After lunch");
        form.binding.btnSave.performClick();
        returnResult(list, form);

        // No type chosen, then an empty result: the form refuses both and stores nothing.
        list.findViewById(R.id.addBloodGlucoseDetails).performClick();
        form = startForResult(list, BloodGlucoseCreateActivity.class);
        form.binding.edtResult.setText("110");
        form.binding.btnSave.performClick();
        assertEquals("Please select blood glucose measurement type.", ShadowToast.getTextOfLatestToast());
        form.binding.cardRandom.performClick();
        form.binding.edtResult.setText("");
        form.binding.btnSave.performClick();
        assertEquals("Please Enter Result", form.binding.edtResult.getError().toString());
        assertFalse(form.isFinishing());
        assertEquals(2, stored().size());
        form.binding.edtResult.setText("110");
        form.binding.edtNotes.setText("Random check");
        form.binding.btnSave.performClick();
        returnResult(list, form);

        assertEquals(3, stored().size());
        BloodGlucoseModel fasting = storedWithNotes("Before breakfast");
        assertEquals("Fasting", fasting.getType());
        assertEquals(95.5f, fasting.getResult(), 0.001f);
        assertEquals("mg/dL", fasting.getMeasuringUnit());
        // Date and time are stored as separate strings in the Constant.DATE and Constant.TIME
        // formats, so the pair is compared with the picked moment formatted the same way.
        assertEquals(Constant.DATE.format(tenDaysAgo.getTime()) + " " + Constant.TIME.format(tenDaysAgo.getTime()),
                fasting.getDate() + " " + fasting.getTime());
        BloodGlucoseModel post = storedWithNotes("After lunch");
        assertEquals("PostPrandial", post.getType());
        assertEquals("mmol/L", post.getMeasuringUnit());
        assertEquals("Random", storedWithNotes("Random check").getType());
        String rows = rowsText(list);
        // Newest first: the reading saved without a picked date lists before the 3-day and 10-day
        // ones.
        assertTrue(rows, inOrder(rows, " 110 ", " 7.8 ", " 95.5 "));

        // Edit the after-lunch reading: its values show in the editor and the change is stored.
        rowMenu(list, 1, R.id.llBloodGlucose, R.id.menu_edit);
        form = startForResult(list, BloodGlucoseCreateActivity.class);
        assertTrue(form.binding.rbPost.isChecked() && !form.binding.rbFasting.isChecked());
        assertEquals("7.8", form.binding.edtResult.getText().toString());
        assertEquals("mmol/L", form.binding.llUnit.getText().toString());
        assertEquals("After lunch", form.binding.edtNotes.getText().toString());
        assertEquals(Constant.DATE.format(threeDaysAgo.getTime()), form.binding.edtDate.getText().toString());
        assertEquals(Constant.TIME.format(threeDaysAgo.getTime()), form.binding.edtTime.getText().toString());
        form.binding.edtResult.setText("8.25");
        Calendar fourDaysAgo = daysAgo(4, 13, 10);
        pickDate(form.binding.edtDate, fourDaysAgo);
        form.binding.btnSave.performClick();
        returnResult(list, form);
        post = storedWithNotes("After lunch");
        assertEquals(8.25f, post.getResult(), 0.001f);
        assertEquals(Constant.DATE.format(fourDaysAgo.getTime()), post.getDate());
        // Still three rows: saving from the editor updates the reading instead of adding one.
        assertEquals(3, stored().size());
        assertTrue(rowsText(list).contains("8.25"));

        // Date filter from 5 to 2 days ago keeps the edited reading only; clear brings all back.
        shadowOf(list).clickMenuItem(R.id.filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        // Of the readings now at 0, 4 and 10 days ago, only the 4-day one falls between 5 and 2
        // days ago.
        pickDate(filter.findViewById(R.id.fromDate), daysAgo(5, 0, 0));
        pickDate(filter.findViewById(R.id.toDate), daysAgo(2, 0, 0));
        filter.findViewById(R.id.okBtn).performClick();
        assertEquals(1, list.adapter.getItemCount());
        assertTrue(rowsText(list).contains("8.25"));
        shadowOf(list).clickMenuItem(R.id.noteFilter);
        assertEquals(3, list.adapter.getItemCount());

        shadowOf(list).clickMenuItem(R.id.llSorting);
        // Ascending by date runs 10 days ago, 4 days ago, then the newest, which is the reverse of
        // the order after the descending choice below.
        clickInDialog(R.id.llDateAsc);
        clickInDialog(R.id.SortOk);
        rows = rowsText(list);
        assertTrue(rows, inOrder(rows, " 95.5 ", " 8.25 ", " 110 "));
        shadowOf(list).clickMenuItem(R.id.llSorting);
        clickInDialog(R.id.llDateDesc);
        clickInDialog(R.id.SortOk);
        rows = rowsText(list);
        assertTrue(rows, inOrder(rows, " 110 ", " 8.25 ", " 95.5 "));

        shadowOf(list).clickMenuItem(R.id.llPrint);
        String report = report(list);
        // The print report writes each result as a float followed by two spaces and its unit, so
        // 110 appears as 110.0.
        assertTrue(report, report.contains("Blood Glucose Report") && report.contains("95.5  mg/dL")
                && report.contains("8.25  mmol/L") && report.contains("110.0  mg/dL") && report.contains("Fasting"));
        shadowOf(list).clickMenuItem(R.id.llPdf);
        // The PDF goes out through a chooser whose inner intent carries the file as EXTRA_STREAM,
        // a content URI under the app's FileProvider authority.
        Uri pdf = shadowOf(list).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zenlevio.medicalrecords.provider", pdf.getAuthority());

        // Row 2 in descending order is the fasting reading; sharing one row builds a report of
        // that reading alone before starting a chooser.
        rowMenu(list, 2, R.id.llBloodGlucose, R.id.menuShare);
        report = report(list);
        assertTrue(report.contains("95.5") && !report.contains("8.25") && !report.contains("110"));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(list).getNextStartedActivity().getAction());

        // Row 0 is the newest, the random reading; after the confirmation both the database and
        // the adapter hold two.
        rowMenu(list, 0, R.id.llBloodGlucose, R.id.menu_delete);
        clickInDialog(R.id.cardDelete);
        assertEquals("Blood Glucose Record Deleted Successfully..!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, stored().size());
        assertFalse(stored().stream().anyMatch(m -> "Random check".equals(m.getNotes())));
        assertEquals(2, list.adapter.getItemCount());
    }

    @Test
    public void premiumChartShowsReadingsByTypeForAllAndCustomRangeAndSharesImage() {
        addPerson();
        BloodGlucoseDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).bloodGlucoseDao();
        // Readings are inserted directly at 10 days ago, 3 days ago and now, one of each type.
        dao.InsertBloodGlucose(new BloodGlucoseModel("bg1", PERSON, "Fasting", 95.5f, "mg/dL",
                daysAgo(10, 7, 30).getTimeInMillis(), "", 1));
        dao.InsertBloodGlucose(new BloodGlucoseModel("bg2", PERSON, "PostPrandial", 7.8f, "mmol/L",
                daysAgo(3, 13, 10).getTimeInMillis(), "", 2));
        dao.InsertBloodGlucose(new BloodGlucoseModel("bg3", PERSON, "Random", 110f, "mg/dL",
                System.currentTimeMillis(), "", 3));
        BloodGlucoseAllRecordActivity list = openFromHub(5, BloodGlucoseAllRecordActivity.class);

        ChatBloodGlucoseActivity chart = openChart(list, ChatBloodGlucoseActivity.class);
        // Three series, one per type, each with one value per reading in the order 10 days, 3
        // days, now, and zero where the reading is of another type.
        String all = "[95.5, 0.0, 0.0]; [0.0, 7.8, 0.0]; [0.0, 0.0, 110.0]; ";
        assertEquals(all, bars(chart.binding.chart));

        chart.binding.cardCustom.performClick();
        // Choosing Custom before any date is picked leaves only the newest reading, one entry per
        // series.
        assertEquals("[0.0]; [0.0]; [110.0]; ", bars(chart.binding.chart));
        pickChartDate(chart, R.id.cardFromDate, daysAgo(12, 0, 0));
        pickChartDate(chart, R.id.cardToDate, daysAgo(2, 0, 0));
        // From 12 to 2 days ago keeps the 10-day and 3-day readings and drops today's.
        assertEquals("[95.5, 0.0]; [0.0, 7.8]; [0.0, 0.0]; ", bars(chart.binding.chart));
        chart.binding.rbAll.performClick();
        assertEquals(all, bars(chart.binding.chart));

        shareChart(chart);
    }
}
