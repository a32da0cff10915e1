/*
 * Drives the blood pressure screens the way a user would, under Robolectric. The first test adds
 * three readings through the create form, then edits, filters, sorts, prints, shares and deletes
 * them. It checks both the rows stored through the DAO and the rows the list shows. The second
 * test inserts readings straight through the DAO and checks the premium chart. The VitalsSteps
 * helpers start each child activity from the intent the list launched and hand its result back, so
 * a form must be saved, which finishes it, before its result is returned. Row positions passed to
 * the row menu follow the list's current order, which is newest first unless it is re-sorted.
 */
package com.zenlevio.medicalrecords.bloodpressure;

import static com.zenlevio.medicalrecords.bloodpressure.VitalsSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** The blood pressure list of a person, opened from the record hub's tile. */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureTest {

    /**
     * Both tests insert the same person id, and the chart test turns on the ad-free flag, so every
     * test ends by handing this shared state to TestSupport.resetAppState.
     */
    @After
    public void tearDown() {
        TestSupport.resetAppState();
    }

    /**
     * Reads the person's readings straight from the DAO rather than from the screen, so the
     * assertions check what was saved and not only what is shown.
     */
    private static List<BloodPressureModel> stored() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).bloodPressureDao()
                .getAllBloodPressureList(PERSON);
    }

    /**
     * With a null when, the pickers, date, time and notes are left untouched and the form is saved
     * as it opens; sys, dia, pulse and notes are then ignored.
     */
    private static void add(BloodPressureAllRecordActivity list, int sys, int dia, int pulse, Calendar when,
                            String notes) {
        list.findViewById(R.id.addBloodPressureDetails).performClick();
        // startForResult asserts that the launched intent names the create screen, then builds
        // that screen from the same intent, so the form sees whatever extras the list put in.
        BloodPressureCreateActivity form = startForResult(list, BloodPressureCreateActivity.class);
        if (when != null) {
            turnPicker(form.binding.llSystolicNp, sys);
            turnPicker(form.binding.llDiastolicNp, dia);
            turnPicker(form.binding.llPulseNp, pulse);
            pickDate(form.binding.edtDate, when);
            pickTime(form.binding.edtTime, when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
            form.binding.edtNotes.setText(notes);
        }
        // Saving must come before returnResult, which asserts that the form is finishing.
        form.binding.btnSave.performClick();
        returnResult(list, form);
    }

    @Test
    public void addEditFilterSortPrintShareAndDeleteReadings() {
        addPerson();
        // The tile at hub position 4 is expected to open the blood pressure list; openFromHub
        // waits until the list's adapter is set.
        BloodPressureAllRecordActivity list = openFromHub(4, BloodPressureAllRecordActivity.class);
        assertEquals(View.VISIBLE, list.binding.relNoData.getVisibility());
        // With no readings, printing only shows a toast.
        shadowOf(list).clickMenuItem(R.id.llPrint);
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());

        Calendar tenDaysAgo = daysAgo(10, 8, 15);
        Calendar threeDaysAgo = daysAgo(3, 21, 40);
        add(list, 120, 80, 70, tenDaysAgo, "After run");
        add(list, 140, 90, 75, threeDaysAgo, "Headache");
        // The test expects this defaulted reading to show systolic 100, and it is the newest of
        // the three.
        add(list, 0, 0, 0, null, null); // the picker defaults, now
        assertEquals(3, stored().size());
        // The reading is found by systolic value because the stored order is not asserted.
        BloodPressureModel first = stored().stream().filter(m -> m.getSytolic() == 120).findFirst().get();
        assertEquals(80, first.getDiastolic());
        assertEquals(70, first.getPulse());
        assertEquals("After run", first.getNotes());
        // Date and time are compared as the strings Constant.DATE and Constant.TIME produce, so
        // both the day and the minute of the picked calendar must survive the round trip.
        assertEquals(Constant.DATE.format(tenDaysAgo.getTime()) + " " + Constant.TIME.format(tenDaysAgo.getTime()),
                first.getDate() + " " + first.getTime());
        String rows = rowsText(list);
        assertEquals(View.GONE, list.binding.relNoData.getVisibility());
        // collect pads each visible TextView with spaces, so " 100 " matches a whole label and not
        // part of a longer number. The order is now (100), three days ago (140), then ten days ago
        // (120), which is newest first.
        assertTrue(rows, inOrder(rows, " 100 ", " 140 ", " 120 "));

        // Edit the reading of three days ago: the editor shows it, the change is stored.
        rowMenu(list, 1, R.id.llBloodPresure, R.id.menu_edit);
        // Position 1 in the newest-first list is the reading from three days ago, so the editor
        // must open already filled with 140/90/75, its date and time, and "Headache".
        BloodPressureCreateActivity form = startForResult(list, BloodPressureCreateActivity.class);
        assertEquals(140, form.binding.llSystolicNp.getValue());
        assertEquals(90, form.binding.llDiastolicNp.getValue());
        assertEquals(75, form.binding.llPulseNp.getValue());
        assertEquals(Constant.DATE.format(threeDaysAgo.getTime()), form.binding.edtDate.getText().toString());
        assertEquals(Constant.TIME.format(threeDaysAgo.getTime()), form.binding.edtTime.getText().toString());
        assertEquals("Headache", form.binding.edtNotes.getText().toString());
        turnPicker(form.binding.llSystolicNp, 150);
        pickTime(form.binding.edtTime, 22, 5);
        form.binding.edtNotes.setText("Headache, rested");
        form.binding.btnSave.performClick();
        returnResult(list, form);
        // Pulse 75 identifies the edited row because its systolic value has changed to 150.
        BloodPressureModel edited = stored().stream().filter(m -> m.getPulse() == 75).findFirst().get();
        assertEquals(150, edited.getSytolic());
        assertEquals("Headache, rested", edited.getNotes());
        // The expected calendar is moved to 22:05 so that its formatted time matches what pickTime
        // entered.
        threeDaysAgo.set(Calendar.HOUR_OF_DAY, 22);
        threeDaysAgo.set(Calendar.MINUTE, 5);
        // The row count staying at 3 shows that the edit updated the reading rather than adding a
        // new one.
        assertEquals(Constant.TIME.format(threeDaysAgo.getTime()), edited.getTime());
        assertEquals(3, stored().size());
        assertTrue(rowsText(list).contains("150"));

        // Date filter from 12 to 5 days ago keeps only the oldest reading; clearing brings all back.
        shadowOf(list).clickMenuItem(R.id.filter);
        // From is 12 days ago and to is 5 days ago. Only the reading from ten days ago falls
        // between them; the readings from three days ago and from today are after the end date.
        Dialog filter = ShadowDialog.getLatestDialog();
        pickDate(filter.findViewById(R.id.fromDate), daysAgo(12, 0, 0));
        pickDate(filter.findViewById(R.id.toDate), daysAgo(5, 0, 0));
        filter.findViewById(R.id.okBtn).performClick();
        assertEquals(1, list.adapter.getItemCount());
        assertTrue(rowsText(list).contains("120"));
        // The noteFilter item clears the date filter, so the adapter is back to all three rows.
        shadowOf(list).clickMenuItem(R.id.noteFilter);
        assertEquals(3, list.adapter.getItemCount());

        // Sort ascending (oldest first), then descending again.
        shadowOf(list).clickMenuItem(R.id.llSorting);
        clickInDialog(R.id.llDateAsc);
        clickInDialog(R.id.SortOk);
        rows = rowsText(list);
        // Ascending order puts ten days ago (120) first, then three days ago (150), then today
        // (100).
        assertTrue(rows, inOrder(rows, " 120 ", " 150 ", " 100 "));
        shadowOf(list).clickMenuItem(R.id.llSorting);
        clickInDialog(R.id.llDateDesc);
        clickInDialog(R.id.SortOk);
        rows = rowsText(list);
        assertTrue(rows, inOrder(rows, " 100 ", " 150 ", " 120 "));

        // Print all: the report holds every reading and the person; share all as a PDF.
        shadowOf(list).clickMenuItem(R.id.llPrint);
        // report returns the last HTML the list loaded into its WebView. Values are matched as
        // ">120<" so that only a complete element text counts.
        String report = report(list);
        assertTrue(report, report.contains("Blood Pressure Report") && report.contains("Ann Lee")
                && report.contains(">120<") && report.contains(">150<") && report.contains(">100<")
                && report.contains("After run") && report.contains("Headache, rested"));
        // The print job reaches the PrintManager, which has no print service here and says so.
        assertTrue(ShadowLog.getLogsForTag("PrintManager").stream()
                .anyMatch(log -> log.msg.contains("android.software.print")));
        shadowOf(list).clickMenuItem(R.id.llPdf);
        // The PDF is shared through a chooser that wraps an ACTION_SEND intent. Its stream is a
        // content URI from the app's provider authority, and the path ends in Document.pdf.
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri pdf = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zenlevio.medicalrecords.provider", pdf.getAuthority());
        assertTrue(pdf.toString(), pdf.getPath().endsWith("Document.pdf"));

        // Share one row: only that reading is in the report.
        rowMenu(list, 2, R.id.llBloodPresure, R.id.menuShare);
        // After the descending sort, position 2 is the oldest reading (120), so the report must
        // hold it alone.
        report = report(list);
        assertTrue(report.contains(">120<") && !report.contains(">150<") && !report.contains(">100<"));
        // The single-row share also starts a chooser, and getNextStartedActivity takes it from the
        // started-activity queue.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(list).getNextStartedActivity().getAction());

        // Delete the newest reading.
        rowMenu(list, 0, R.id.llBloodPresure, R.id.menu_delete);
        // The delete only happens after the confirm card in the dialog is clicked. Position 0 was
        // the newest reading, systolic 100, so that is the row that must disappear from both the
        // database and the adapter.
        clickInDialog(R.id.cardDelete);
        assertEquals("Blood Pressure Record Deleted Successfully..!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, stored().size());
        assertFalse(stored().stream().anyMatch(m -> m.getSytolic() == 100));
        assertEquals(2, list.adapter.getItemCount());
    }

    @Test
    public void premiumChartShowsReadingsForAllAndCustomRangeAndSharesImage() {
        addPerson();
        // Readings are inserted through the DAO with epoch-millisecond times, skipping the form,
        // so the chart test only depends on the chart screen.
        BloodPressureDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).bloodPressureDao();
        Calendar tenDaysAgo = daysAgo(10, 8, 15);
        dao.insertBloodPressure(new BloodPressureModel("bp1", PERSON, 120, 80, 70, tenDaysAgo.getTimeInMillis(), "", 1));
        dao.insertBloodPressure(new BloodPressureModel("bp2", PERSON, 140, 90, 75, daysAgo(3, 21, 40).getTimeInMillis(), "", 2));
        dao.insertBloodPressure(new BloodPressureModel("bp3", PERSON, 110, 70, 60, System.currentTimeMillis(), "", 3));
        BloodPressureAllRecordActivity list = openFromHub(4, BloodPressureAllRecordActivity.class);

        // openChart first checks that the unpaid "Chart (Pro)" item opens the premium screen, then
        // sets the ad-free flag and opens the real chart.
        ChatBloodPressureActivity chart = openChart(list, ChatBloodPressureActivity.class);
        // There is one data set each for systolic, diastolic and pulse, each in time order (oldest
        // first): ten days ago, three days ago, now.
        assertEquals("[120.0, 140.0, 110.0]; [80.0, 90.0, 70.0]; [70.0, 75.0, 60.0]; ",
                bars(chart.binding.chart));
        // X index 0 is labelled with the date and time of the oldest reading.
        assertEquals(Constant.DATE.format(tenDaysAgo.getTime()) + " " + Constant.TIME.format(tenDaysAgo.getTime()),
                chart.binding.chart.getXAxis().getValueFormatter().getFormattedValue(0));

        // Custom starts on today alone; widening the start takes in all, an earlier end only the first.
        chart.binding.rbCustom.performClick();
        // Switching to Custom shows the date cards and limits the chart to today, leaving only the
        // reading from now (110/70/60).
        assertEquals(View.VISIBLE, chart.binding.llCustomDate.getVisibility());
        assertEquals("[110.0]; [70.0]; [60.0]; ", bars(chart.binding.chart));
        // Moving the start back 12 days takes in all three readings.
        pickChartDate(chart, R.id.cardFromDate, daysAgo(12, 0, 0));
        assertEquals(3, chart.binding.chart.getBarData().getDataSets().get(0).getEntries().size());
        // Ending 5 days ago leaves only the reading from ten days ago.
        pickChartDate(chart, R.id.cardToDate, daysAgo(5, 0, 0));
        assertEquals("[120.0]; [80.0]; [70.0]; ", bars(chart.binding.chart));
        // Choosing All hides the custom range and shows all three readings again.
        chart.binding.cardAll.performClick();
        assertEquals(View.GONE, chart.binding.llCustomDate.getVisibility());
        assertEquals(3, chart.binding.chart.getBarData().getDataSets().get(0).getEntries().size());

        // shareChart asserts a chooser with an ACTION_SEND whose content URI names a non-empty
        // .jpg file in the temp directory.
        shareChart(chart);
    }
}
