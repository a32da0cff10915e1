package com.zenlevio.medicalrecords.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.zenlevio.medicalrecords.SplashActivity;
import com.zenlevio.medicalrecords.TestSupport;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.doctorplace.CommonDPmodel;
import com.zenlevio.medicalrecords.medicalvisit.MedicalVisitModel;
import com.zenlevio.medicalrecords.utils.AppConstant;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Appointment reminders. The code reads "now" twice: System.currentTimeMillis() (instants,
 * and the SQL day through SQLite's host 'localtime') and Calendar.getInstance() (06:00 and
 * midnight). The device clock is pinned for the notification package (Robolectric's clock, which
 * stays put while the test runs) and the device time zone is chosen so that it is 03:00 there:
 * later today, earlier today and 06:00 all exist, whatever the real time of day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.zenlevio.medicalrecords.notification")
public class AlarmTest {
    private static final long MIN = 60_000L;
    private static final long DAY = 86_400_000L;
    private static final TimeZone hostZone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TestSupport.resetAppState();
    }

    /** Robolectric puts the test's zone back after each test; the host's zone is restored here. */
    @AfterClass
    public static void restoreHostZone() {
        TimeZone.setDefault(hostZone);
    }

    @Test
    public void schedulesTodaysAppointmentsNotifiesAndChainsTheDailyAlarms() throws Exception {
        // SQLite takes the day in the host's zone: keep clear of the host's midnight.
        while ((System.currentTimeMillis() + hostZone.getOffset(System.currentTimeMillis())) % DAY > DAY - 5 * MIN
                || (System.currentTimeMillis() + hostZone.getOffset(System.currentTimeMillis())) % DAY < MIN) {
            Thread.sleep(1000);
        }
        long now = System.currentTimeMillis() / MIN * MIN + MIN;
        SystemClock.setCurrentTimeMillis(now);
        long offset = Math.floorMod(3 * 60 * MIN - now % DAY + DAY / 2, DAY) - DAY / 2;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "03:00 now"));
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        Application app = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.getInstance(app);
        db.doctorplacedao().Insert(new CommonDPmodel("d1", "p1", "", "House", "", "", "", "", "", now, "DOCTOR"));
        appointment(db, "soon", now + MIN, "d1");
        appointment(db, "later", now + 2 * MIN, "");
        appointment(db, "tomorrow", now + DAY, "d1");
        appointment(db, "earlier", now - MIN, "d1");

        AlarmUtil.setAllAlarm(app);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, find(alarms, 1103, at(0, 6)).size());
        assertEquals(1, find(alarms, 1124, at(1, 0)).size());
        assertEquals(1, find(alarms, 1111, now + MIN).size());
        assertEquals(1, find(alarms, 1111, now + 2 * MIN).size());
        assertEquals(4, alarms.getScheduledAlarms().size());

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        fire(alarms, find(alarms, 1111, now + MIN).get(0));
        Notification first = latest(notifications);
        assertEquals(AppConstant.FILE_DATE_FORMAT.format(now + MIN), first.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tomorrow you have an appointment for Dr. House", first.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Appointment Reminder", notifications.getNotificationChannel(first.getChannelId()).getName());
        first.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The second reminder, posted in the same second, is shown beside the first.
        fire(alarms, find(alarms, 1111, now + 2 * MIN).get(0));
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(2, shown.size());
        assertTrue(shown.stream().anyMatch(n -> "Tomorrow you have an appointment".equals(n.extras.getString(Notification.EXTRA_TEXT))));

        // 06:00 sets the coming midnight; midnight sets 06:00 and rebuilds the record alarms.
        AlarmManager manager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(find(alarms, 1124, at(1, 0)).get(0).operation);
        fire(alarms, find(alarms, 1103, at(0, 6)).get(0));
        assertEquals(1, find(alarms, 1124, at(1, 0)).size());
        assertEquals(1, alarms.getScheduledAlarms().size());
        fire(alarms, find(alarms, 1124, at(1, 0)).get(0));
        assertEquals(1, find(alarms, 1103, at(0, 6)).size());
        assertEquals(1, find(alarms, 1111, now + MIN).size());
        assertEquals(1, find(alarms, 1111, now + 2 * MIN).size());
        assertEquals(3, alarms.getScheduledAlarms().size());

        // On the later day, before its time, the midnight rebuild gives that appointment its alarm.
        SystemClock.setCurrentTimeMillis(now + DAY - MIN);
        fire(alarms, find(alarms, 1103, at(0, 6)).get(0));
        fire(alarms, find(alarms, 1124, at(1, 0)).get(0));
        List<ScheduledAlarm> records = find(alarms, 1111, -1);
        assertEquals(1, records.size());
        assertEquals(now + DAY, records.get(0).getTriggerAtMs());
    }

    private static void appointment(AppDatabase db, String id, long time, String doctor) {
        db.medicalVisitDao().Insert(new MedicalVisitModel(id, "p1", time, "Checkup", "", doctor, "", time,
                AppConstant.MedicalVisit.ASSIGN_APPOINTMENT.name()));
    }

    /** The instant of hour:00 on today + days, in the device's zone. */
    private static long at(int days, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The scheduled alarms of one request code, at the given instant (any instant for -1). */
    private static List<ScheduledAlarm> find(ShadowAlarmManager alarms, int code, long at) {
        List<ScheduledAlarm> found = new ArrayList<>();
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getIntExtra("REQUEST_CODE_ALARM_NAME", 0) == code && (at == -1 || alarm.getTriggerAtMs() == at)) {
                found.add(alarm);
            }
        }
        return found;
    }

    private static void fire(ShadowAlarmManager alarms, ScheduledAlarm alarm) {
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Notification latest(NotificationManager notifications) {
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        return all.get(all.size() - 1);
    }
}
