/*
 * Runs a person's SpO2 readings through the shared VitalsSteps helpers in Robolectric. The first
 * test adds readings through the create form, then edits, filters by date, sorts, prints, exports
 * as PDF, shares and deletes them. The second test seeds the database directly and checks the
 * chart's bar values for the all and custom ranges. Each form is started for result by the list,
 * driven, then returned to the list with returnResult. Results are checked both as stored rows and
 * as on-screen row text.
 */
package com.zenlevio.medicalrecords.oxygenSpO2;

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

/** The SpO2 list of a person, opened from the record hub's tile. */
@RunWith(RobolectricTestRunner.class)
public class SpO2Test {

    @After
    public void tearDown() {
        // Returns the app's shared state to its starting point after each test.
        TestSupport.resetAppState();
    }

    private static List<SpO2Model> stored() {
        // Rows for PERSON read straight from the DAO, so they do not depend on the list's filter
        // or sort.
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).spo2dao().getSpolist(PERSON);
    }

    /**
     * Opens the create form from the list. When `when` is null the pickers, date and time keep
     * their defaults, so the reading is saved at the form's own current time. Returning the result
     * makes the list reload.
     */
    private static void add(SpO2AllRecordActivity list, int result, int pulse, Calendar when, String notes) {
        list.findViewById(R.id.addSpo2Record).performClick();
        SpO2CreateActivity form = startForResult(list, SpO2CreateActivity.class);
        if (when != null) {
            // Result and pulse are set by turning the number pickers to the target values.
            turnPicker(form.binding.llResult, result);
            turnPicker(form.binding.llPulse, pulse);
            pickDate(form.binding.edtDate, when);
            pickTime(form.binding.edtTime, when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
            form.binding.edtNotes.setText(notes);
        }
        form.binding.btnSave.performClick();
        returnResult(list, form);
    }

    @Test
    public void addEditFilterSortPrintShareAndDeleteReadings() {
        // Seeds the person whose hub is opened.
        addPerson();
        // Tile 6 of the hub opens the SpO2 list.
        SpO2AllRecordActivity list = openFromHub(6, SpO2AllRecordActivity.class);

        Calendar tenDaysAgo = daysAgo(10, 6, 45);
        Calendar threeDaysAgo = daysAgo(3, 20, 20);
        add(list, 95, 72, tenDaysAgo, "Morning");
        add(list, 91, 88, threeDaysAgo, "Short of breath");
        // Saving the untouched form stores 98 and 53, as the check below the stored reading
        // confirms.
        add(list, 0, 0, null, null); // the picker defaults, now
        assertEquals(3, stored().size());
        SpO2Model morning = stored().stream().filter(m -> "Morning".equals(m.getNotes())).findFirst().get();
        assertEquals(95, morning.getResult());
        assertEquals(72, morning.getPulse());
        // Date and time are stored as separate strings in the Constant formats, so they are
        // compared joined with a space.
        assertEquals(Constant.DATE.format(tenDaysAgo.getTime()) + " " + Constant.TIME.format(tenDaysAgo.getTime()),
                morning.getDate() + " " + morning.getTime());
        assertTrue(stored().stream().anyMatch(m -> m.getResult() == 98 && m.getPulse() == 53));
        // Newest first on opening: today's 98, then 91 from three days ago, then 95 from ten days
        // ago; the surrounding spaces keep one number from matching inside another.
        assertTrue(rowsText(list), inOrder(rowsText(list), " 98 ", " 91 ", " 95 "));

        // Edit the reading of three days ago: the editor shows it, the change is stored.
        rowMenu(list, 1, R.id.Spo2popup, R.id.menu_edit);
        // The editor is built from the intent the edit action started for result.
        SpO2CreateActivity form = startForResult(list, SpO2CreateActivity.class);
        assertEquals(91, form.binding.llResult.getValue());
        assertEquals(88, form.binding.llPulse.getValue());
        assertEquals(Constant.DATE.format(threeDaysAgo.getTime()), form.binding.edtDate.getText().toString());
        assertEquals(Constant.TIME.format(threeDaysAgo.getTime()), form.binding.edtTime.getText().toString());
        assertEquals("Short of breath", form.binding.edtNotes.getText().toString());
        // Only result and pulse change; date, time and notes keep their values, as the time check
        // below shows.
        turnPicker(form.binding.llResult, 93);
        turnPicker(form.binding.llPulse, 80);
        form.binding.btnSave.performClick();
        returnResult(list, form);
        SpO2Model edited = stored().stream().filter(m -> "Short of breath".equals(m.getNotes())).findFirst().get();
        assertEquals(93, edited.getResult());
        assertEquals(80, edited.getPulse());
        assertEquals(Constant.TIME.format(threeDaysAgo.getTime()), edited.getTime());
        // The edit updates the row in place, so there are still three.
        assertEquals(3, stored().size());
        assertTrue(rowsText(list).contains(" 93 "));

        // Date filter from 12 to 3 days ago leaves out today's reading; clearing brings it back.
        shadowOf(list).clickMenuItem(R.id.filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        // From 12 days ago to 3 days ago covers the 10-day (95) and 3-day (93) readings and leaves
        // out today's 98.
        pickDate(filter.findViewById(R.id.fromDate), daysAgo(12, 0, 0));
        pickDate(filter.findViewById(R.id.toDate), daysAgo(3, 0, 0));
        filter.findViewById(R.id.okBtn).performClick();
        assertEquals(2, list.adapter.getItemCount());
        assertFalse(rowsText(list).contains(" 98 "));
        // The noteFilter item clears the date filter, bringing back all three rows.
        shadowOf(list).clickMenuItem(R.id.noteFilter);
        assertEquals(3, list.adapter.getItemCount());

        shadowOf(list).clickMenuItem(R.id.llSorting);
        clickInDialog(R.id.llDateAsc);
        clickInDialog(R.id.SortOk);
        // Ascending date order puts the oldest first: 95, 93, 98.
        assertTrue(rowsText(list), inOrder(rowsText(list), " 95 ", " 93 ", " 98 "));
        shadowOf(list).clickMenuItem(R.id.llSorting);
        clickInDialog(R.id.llDateDesc);
        clickInDialog(R.id.SortOk);
        // Descending order reverses it.
        assertTrue(rowsText(list), inOrder(rowsText(list), " 98 ", " 93 ", " 95 "));

        shadowOf(list).clickMenuItem(R.id.llPrint);
        // The report is HTML, where each value sits alone in a cell, hence the >98< form.
        String report = report(list);
        assertTrue(report, report.contains("Oxygen Saturation Report") && inOrder(report, ">98<", ">93<", ">95<")
                && report.contains(">72<") && report.contains("Short of breath"));
        shadowOf(list).clickMenuItem(R.id.llPdf);
        // The PDF export goes through a chooser whose inner intent carries the file as a
        // FileProvider stream.
        Uri pdf = shadowOf(list).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zenlevio.medicalrecords.provider", pdf.getAuthority());

        // Sharing row 1, the 93 reading, builds a report of that reading alone before opening a
        // chooser.
        rowMenu(list, 1, R.id.Spo2popup, R.id.menuShare);
        report = report(list);
        assertTrue(report.contains(">93<") && !report.contains(">95<") && !report.contains(">98<"));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(list).getNextStartedActivity().getAction());

        // In descending order row 2 is the ten-day Morning reading, which is the one deleted.
        rowMenu(list, 2, R.id.Spo2popup, R.id.menu_delete);
        clickInDialog(R.id.cardDelete);
        assertEquals("Record Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(2, stored().size());
        assertFalse(stored().stream().anyMatch(m -> "Morning".equals(m.getNotes())));
        // The list drops the deleted row without being reopened.
        assertEquals(2, list.adapter.getItemCount());
    }

    @Test
    public void premiumChartShowsReadingsForAllAndCustomRangeAndSharesImage() {
        addPerson();
        SpO2dao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).spo2dao();
        // Readings are inserted directly with fixed ids and timestamps, bypassing the form.
        dao.Insert(new SpO2Model("s1", PERSON, 95, 72, daysAgo(10, 6, 45).getTimeInMillis(), "", 1));
        dao.Insert(new SpO2Model("s2", PERSON, 91, 88, daysAgo(3, 20, 20).getTimeInMillis(), "", 2));
        dao.Insert(new SpO2Model("s3", PERSON, 98, 53, System.currentTimeMillis(), "", 3));
        SpO2AllRecordActivity list = openFromHub(6, SpO2AllRecordActivity.class);

        ChatSpO2Activity chart = openChart(list, ChatSpO2Activity.class);
        // Result values, then pulse values, ordered from the oldest reading to the newest.
        String all = "[95.0, 91.0, 98.0]; [72.0, 88.0, 53.0]; ";
        assertEquals(all, bars(chart.binding.chart));

        chart.binding.rbCustom.performClick();
        // Switching to the custom range first shows only today's reading.
        assertEquals("[98.0]; [53.0]; ", bars(chart.binding.chart));
        pickChartDate(chart, R.id.cardFromDate, daysAgo(5, 0, 0));
        // Moving the from date back to five days ago brings in the 3-day reading (91 and 88) but
        // not the 10-day one.
        assertEquals("[91.0, 98.0]; [88.0, 53.0]; ", bars(chart.binding.chart));
        chart.binding.rbAll.performClick();
        // Switching back to all restores all three readings.
        assertEquals(all, bars(chart.binding.chart));

        // Ends by sharing the chart as an image through the shared helper.
        shareChart(chart);
    }
}
