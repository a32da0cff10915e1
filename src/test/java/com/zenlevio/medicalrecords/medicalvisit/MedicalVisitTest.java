/*
 * Two Robolectric tests cover the visit list screen, which MainActivity opens with an isMedical
 * flag: true lists records stored as MEDICAL_VISIT, false lists ones stored as ASSIGN_APPOINTMENT,
 * as the DAO queries here show. The first test adds visits whose doctor and place are chosen in
 * DPAllRecordActivity, then edits, sorts, date-filters, prints, shares and deletes them. The
 * second test books an appointment later today and finds the exact alarm, aimed at AlarmReceiver,
 * set for the stored time. setUp seeds one person, one doctor and one place. start, clickForResult
 * and handBack replay the start-for-result round trip, and layout measures a RecyclerView so its
 * view holders exist.
 */
package com.zenlevio.medicalrecords.medicalvisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.TestSupport;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.doctorplace.CommonDPmodel;
import com.zenlevio.medicalrecords.doctorplace.DPAllRecordActivity;
import com.zenlevio.medicalrecords.notification.AlarmReceiver;
import com.zenlevio.medicalrecords.person.PersonModel;
import com.zenlevio.medicalrecords.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** Medical visits and appointments of one person, as the record hub opens them. */
@RunWith(RobolectricTestRunner.class)
public class MedicalVisitTest {
    private static final String PERSON = "person-3";
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 86_400_000L;
    private final Context app = RuntimeEnvironment.getApplication();
    private AppDatabase db;

    @Before
    public void setUp() {
        // One doctor and one place are seeded, so each picker list has exactly one row for pick to
        // choose.
        db = AppDatabase.getInstance(app);
        PersonModel person = new PersonModel();
        person.setPersonId(PERSON);
        person.setPersonName("Ann Lee");
        db.personDao().insertPersonField(person);
        db.doctorplacedao().Insert(dp("d1", "Dr. Who", "DOCTOR"));
        db.doctorplacedao().Insert(dp("p1", "City Clinic", "PLACE"));
    }

    @After
    public void tearDown() {
        TestSupport.resetAppState();
    }

    @Test
    public void visitsAddedWithDoctorAndPlaceEditedFilteredSortedPrintedSharedAndDeleted() {
        MedicalVisitAllRecordActivity list = openList(true);
        // Printing an empty list only shows a toast.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.llPrint));
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());

        // A visit three days ago with a doctor and a place picked from their lists; the date
        // picker offers nothing after today.
        ShadowActivity.IntentForResult add = clickForResult(list, list.binding.addMedicalVisit);
        MedicalVisitCreateActivity create = start(MedicalVisitCreateActivity.class, add.intent);
        assertEquals("Dr. Who", pick(create, create.binding.Doctor, true));
        assertEquals("City Clinic", pick(create, create.binding.Place, false));
        long before = System.currentTimeMillis();
        // The picker is moved to three days before now; its time of day is not touched.
        DatePickerDialog date = pickDate(create.binding.VisitDate, before - 3 * DAY);
        long max = date.getDatePicker().getMaxDate();
        // The maximum date falls between just before the dialog opened and now, so the picker caps
        // selection at the current moment.
        assertTrue(max >= before && max <= System.currentTimeMillis());
        create.binding.note.setText("Checkup");
        create.binding.btnSave.performClick();
        handBack(list, add.intent, create);

        // A second visit today, without doctor.
        add = clickForResult(list, list.binding.addMedicalVisit);
        create = start(MedicalVisitCreateActivity.class, add.intent);
        create.binding.note.setText("Follow-up");
        create.binding.btnSave.performClick();
        handBack(list, add.intent, create);

        List<MedicalVisitCombine> stored = db.medicalVisitDao().GetDoctorPalaceList("MEDICAL_VISIT", PERSON);
        assertEquals(2, stored.size());
        // The DAO's order is not relied on; the checkup is picked by its note.
        MedicalVisitCombine checkup = "Checkup".equals(stored.get(0).getMedicalVisitModel().getNote()) ? stored.get(0) : stored.get(1);
        assertEquals("Dr. Who", checkup.getDoctorName());
        assertEquals("City Clinic", checkup.getPlaceName());
        // Only the formatted dates are compared, so the time part of the stored value does not
        // matter.
        assertEquals(Constant.DATE.format(before - 3 * DAY), Constant.DATE.format(checkup.getMedicalVisitModel().getDateTime()));
        // Newest first; ascending after the sort dialog.
        assertNotes(list, "Follow-up", "Checkup");
        // sortBinding belongs to the sort dialog that llSorting opens; llDateAsc then SortOk
        // applies ascending order.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.llSorting));
        list.sortBinding.llDateAsc.performClick();
        list.sortBinding.SortOk.performClick();
        assertNotes(list, "Checkup", "Follow-up");

        // Edit the first row.
        rowMenu(list, 0, R.id.menu_edit);
        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        create = start(MedicalVisitCreateActivity.class, edit.intent);
        // The edit screen is prefilled with the stored doctor name.
        assertEquals("Dr. Who", create.binding.DoctorName.getText().toString());
        create.binding.note.setText("Checkup, BP fine");
        create.binding.btnSave.performClick();
        handBack(list, edit.intent, create);
        assertNotes(list, "Checkup, BP fine", "Follow-up");
        // Looked up by visit id, so the check holds whatever order the DAO returns.
        assertEquals("Checkup, BP fine", db.medicalVisitDao().GetDoctorPalaceList("MEDICAL_VISIT", PERSON).stream()
                .filter(c -> c.getMedicalVisitModel().getVisitId().equals(checkup.getMedicalVisitModel().getVisitId()))
                .findFirst().get().getMedicalVisitModel().getNote());

        // Date filter from four to two days ago, then cleared.
        list.onOptionsItemSelected(list.binding.toolbar.getMenu().findItem(R.id.filter));
        // The root view of the OK button is the dialog's content, which holds both date fields.
        View filter = ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).getRootView();
        // Four to two days ago keeps only the visit from three days ago.
        pickDate(filter.findViewById(R.id.fromDate), before - 4 * DAY);
        pickDate(filter.findViewById(R.id.toDate), before - 2 * DAY);
        filter.findViewById(R.id.okBtn).performClick();
        assertNotes(list, "Checkup, BP fine");
        // The noteFilter item appears while a filter is active; selecting it restores both rows.
        assertTrue(list.binding.toolbar.getMenu().findItem(R.id.noteFilter).isVisible());
        list.onOptionsItemSelected(list.binding.toolbar.getMenu().findItem(R.id.noteFilter));
        assertEquals(2, list.adapter.getItemCount());

        // Print all, share all as PDF, share one row.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.llPrint));
        String html = shadowOf(list.binding.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Checkup, BP fine") && html.contains("Follow-up") && html.contains("Dr. Who"));
        list.onOptionsItemSelected(new RoboMenuItem(R.id.llPdf));
        assertPdfShared(list);
        // Sharing row 1 renders only that row, so its HTML has Follow-up and no Checkup.
        rowMenu(list, 1, R.id.menuShare);
        html = shadowOf(list.binding.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Follow-up") && !html.contains("Checkup"));
        assertPdfShared(list);

        // Delete the first row.
        rowMenu(list, 0, R.id.menu_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        stored = db.medicalVisitDao().GetDoctorPalaceList("MEDICAL_VISIT", PERSON);
        assertEquals(1, stored.size());
        assertEquals("Follow-up", stored.get(0).getMedicalVisitModel().getNote());
        assertNotes(list, "Follow-up");
    }

    @Test
    public void appointmentLaterTodayGetsItsReminderAlarm() throws Exception {
        // "Alarms & reminders" allowed, as the user grants it in the system settings.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Calendar at = Calendar.getInstance();
        // From 23:57 onward there is too little of the day left for a later time, so the test
        // waits out the rest of the day; at 23:58 it sleeps 3 − 1 = 2 minutes.
        if (at.get(Calendar.HOUR_OF_DAY) == 23 && at.get(Calendar.MINUTE) >= 57) {
            Thread.sleep(3 * 60_000L - (at.get(Calendar.MINUTE) - 57) * 60_000L); // let the day turn
            at = Calendar.getInstance();
        }
        // Moves ahead by 60 minutes but never past 23:59, so the time stays on today: at 10:15 it
        // gives 11:15, and at 23:30 it adds 29 minutes, giving 23:59.
        at.add(Calendar.MINUTE, Math.min(60, 23 * 60 + 59 - at.get(Calendar.HOUR_OF_DAY) * 60 - at.get(Calendar.MINUTE)));

        MedicalVisitAllRecordActivity list = openList(false);
        ShadowActivity.IntentForResult add = clickForResult(list, list.binding.addMedicalVisit);
        MedicalVisitCreateActivity create = start(MedicalVisitCreateActivity.class, add.intent);
        long before = System.currentTimeMillis();
        // Today's date is picked; the picker's minimum date is now, so past days cannot be chosen
        // for an appointment.
        DatePickerDialog date = pickDate(create.binding.VisitDate, before);
        long min = date.getDatePicker().getMinDate();
        assertTrue(min >= before && min <= System.currentTimeMillis());
        create.binding.VisitTime.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the time dialog's callback before the doctor is picked.
        ShadowLooper.idleMainLooper();
        assertEquals("Dr. Who", pick(create, create.binding.Doctor, true));
        create.binding.btnSave.performClick();
        handBack(list, add.intent, create);
        assertEquals(1, list.adapter.getItemCount());

        MedicalVisitModel stored = db.medicalVisitDao().GetDoctorPalaceList("ASSIGN_APPOINTMENT", PERSON).get(0).getMedicalVisitModel();
        // The stored hour and minute must match the time chosen in the dialog.
        assertEquals(at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE), minuteOfDay(stored.getDateTime()));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm reminder = null;
        // All scheduled alarms are scanned, and only the one whose NOTIFICATION_OBJECT_ID extra
        // equals the visit id counts as the reminder.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent fired = shadowOf(alarm.operation).getSavedIntent();
            if (stored.getVisitId().equals(fired.getStringExtra("NOTIFICATION_OBJECT_ID"))) {
                reminder = alarm;
                assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
                assertEquals("Dr. Who", fired.getStringExtra("DOCTOR_NAME"));
            }
        }
        assertNotNull("no reminder for the appointment", reminder);
        // The reminder fires exactly at the stored appointment time.
        assertEquals(stored.getDateTime(), reminder.getTriggerAtMs());
    }

    /**
     * Minutes since local midnight; 14:05 gives 14 × 60 + 5 = 845.
     */
    private static int minuteOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    /**
     * Starts the list as MainActivity does, then polls up to 300 times, each pass running 10 ms of
     * looper time and sleeping 10 ms, until the adapter is set.
     */
    private MedicalVisitAllRecordActivity openList(boolean isMedical) {
        // As MainActivity opens it.
        Intent intent = new Intent(app, MedicalVisitAllRecordActivity.class)
                .putExtra(Constant.PERSON_ID, PERSON).putExtra("isMedical", isMedical);
        MedicalVisitAllRecordActivity list = start(MedicalVisitAllRecordActivity.class, intent);
        for (int i = 0; i < 300 && list.adapter == null; i++) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull(list.adapter);
        return list;
    }

    /** Clicks the doctor or place field, picks the only row of the list it opens; returns the name shown. */
    private static String pick(MedicalVisitCreateActivity create, View field, boolean doctor) {
        ShadowActivity.IntentForResult chooser = clickForResult(create, field);
        // The same DPAllRecordActivity serves both pickers; isFromDoctor is true for the doctor
        // field and false for the place field.
        assertEquals(DPAllRecordActivity.class.getName(), chooser.intent.getComponent().getClassName());
        assertEquals(doctor, chooser.intent.getBooleanExtra("isFromDoctor", false));
        DPAllRecordActivity dp = start(DPAllRecordActivity.class, chooser.intent);
        androidx.recyclerview.widget.RecyclerView rows = dp.findViewById(R.id.rvDpRecord);
        for (int i = 0; i < 300 && rows.getAdapter() == null; i++) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // Both lists use the doctoritem row view; clicking row 0 finishes the picker with that row
        // as its result.
        layout(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.doctoritem).performClick();
        handBack(create, chooser.intent, dp);
        return (doctor ? create.binding.DoctorName : create.binding.PlaceName).getText().toString();
    }

    /**
     * Converts the millis to a year, month and day in the default zone, confirms the dialog and
     * runs its callback; the returned dialog lets callers read its limits.
     */
    private static DatePickerDialog pickDate(View field, long day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day);
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /**
     * Takes the next started activity, so each call must follow exactly one share action.
     */
    private static void assertPdfShared(Activity list) {
        Intent chooser = shadowOf(list).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri pdf = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zenlevio.medicalrecords.provider", pdf.getAuthority());
        assertTrue(pdf.getPath().endsWith(".pdf"));
    }

    /**
     * Checks the row count first, then the note shown in each row, in adapter order.
     */
    private static void assertNotes(MedicalVisitAllRecordActivity list, String... notes) {
        assertEquals(notes.length, list.adapter.getItemCount());
        layout(list.binding.rvMedicalVisit);
        for (int i = 0; i < notes.length; i++) {
            View row = list.binding.rvMedicalVisit.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(notes[i], ((TextView) row.findViewById(R.id.txtNotes)).getText().toString());
        }
    }

    /**
     * Clicks the row's block to open its popup, then calls the popup's listener with the chosen
     * item.
     */
    private static void rowMenu(MedicalVisitAllRecordActivity list, int position, int item) {
        layout(list.binding.rvMedicalVisit).findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.llMedicalVisit).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    /**
     * View holders exist only after measure and layout; the fixed 1080 × 5000 size is used for
     * every list in these tests.
     */
    private static androidx.recyclerview.widget.RecyclerView layout(androidx.recyclerview.widget.RecyclerView rv) {
        ShadowLooper.idleMainLooper();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    /**
     * setup runs the activity through create, start and resume; idling then runs work they posted.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Fails at once if the click started nothing for a result.
     */
    private static ShadowActivity.IntentForResult clickForResult(Activity activity, View view) {
        view.performClick();
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(next);
        return next;
    }

    /**
     * Requires the child to be finishing, which means its save or pick went through, then delivers
     * its result to the caller.
     */
    private static void handBack(Activity caller, Intent started, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Only id, name, type and a fixed creation time of 1 are set; the rest keep their defaults.
     */
    private static CommonDPmodel dp(String id, String name, String type) {
        CommonDPmodel model = new CommonDPmodel();
        model.setDoctorPlaceid(id);
        model.setName(name);
        model.setType(type);
        model.setCreatedDate(1L);
        return model;
    }
}
