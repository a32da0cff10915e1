/*
 * Schedules the app's exact alarms, which deliver broadcasts to AlarmReceiver. The two daily
 * alarms keep each other going: the midnight alarm (code 1124) makes the receiver schedule the 6
 * o'clock alarm (code 1103) and the day's appointment alarms, and the 6 o'clock alarm schedules
 * the next midnight alarm. Appointment alarms use request codes counting up from 2000, and
 * cancelAllAlarm clears 2000 to 2099 before they are rebuilt. setAllAlarm starts all three kinds
 * at once.
 */
package com.zenlevio.medicalrecords.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;

import java.util.Calendar;
import java.util.List;

public class AlarmUtil {


    public static void setAlarmNotification(Context context) {
        // Appointment alarms are cleared first, so alarms from an earlier run with codes from 2000
        // to 2099 do not linger after rebuilding.
        AlarmUtil.cancelAllAlarm(context);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // The query is given the current time; which notifications come back is decided by
        // getTodaysNotifications.
        List<NotificationModel> list = appDatabase.medicalVisitDao().getTodaysNotifications(System.currentTimeMillis());

        Log.d("AlarmUtil", "setAlarmNotification: "
                + AppConstant.FILE_DATE_FORMAT.format(AppConstant.GetOnlyDayBeforeDateInMillis(System.currentTimeMillis())) + " || "
                + AppConstant.FILE_DATE_FORMAT.format(Constant.GetOnlyDate(System.currentTimeMillis())) + " || "
                + list.size());
        // Each notification gets its own request code, for example 2000, 2001 and 2002 for three
        // of them, so their PendingIntents stay distinct instead of overwriting each other's
        // extras.
        int reqId = 2000;
        for (NotificationModel model : list) {
            setAlarmForTime(alarmManager, reqId++, context, model.getAlertDateTime(), model.getNotificationId(), model.getName());
        }
    }

    public static void setAlarmForTime(AlarmManager alarmManager, int reqId, Context context, long dateTime, String id, String mName) {

        Intent intent = new Intent(context, AlarmReceiver.class);
        // 1111 tells AlarmReceiver to post an appointment notification; a null doctor name is sent
        // as an empty string so the receiver picks the message without a name.
        intent.putExtra("REQUEST_CODE_ALARM_NAME", 1111);
        intent.putExtra("NOTIFICATION_OBJECT_ID", id);
        intent.putExtra("DOCTOR_NAME", (mName == null) ? "" : mName);

        final PendingIntent pendingIntent;
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
            // request code, so rescheduling code 2000 reuses it with the new data.
            pendingIntent = PendingIntent.getBroadcast(context, reqId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else
            pendingIntent = PendingIntent.getBroadcast(context, reqId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateTime);
        Log.i("AlarmUtil", "setAlarmNotification: " + AppConstant.SIMPLE_DATE_FORMAT_DATE_TIME.format(c.getTimeInMillis()) + " context: " + context.getClass().getSimpleName());
        // Times already past are skipped rather than fired at once.
        if (System.currentTimeMillis() <= c.getTimeInMillis()) {
            // The call is chosen by API level: set before 19, setExact for 19 to 22, and
            // setExactAndAllowWhileIdle from 23 so the alarm can fire while idle; from 31 exact
            // alarms need permission, and without it nothing is scheduled.
            if (Build.VERSION.SDK_INT < 19) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent);
            } else if (Build.VERSION.SDK_INT < 23) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent);
            } else if (Build.VERSION.SDK_INT < 31) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent);
            } else if (alarmManager.canScheduleExactAlarms()) {
                Log.i("AlarmUtil 31", "setAlarmNotification: " + AppConstant.SIMPLE_DATE_FORMAT_DATE_TIME.format(c.getTimeInMillis()) + " context: " + context.getClass().getSimpleName());
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent);
            }
        }
    }

    public static void remind24(Context context) {
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent24 = new Intent(context, AlarmReceiver.class);
        intent24.putExtra("REQUEST_CODE_ALARM_NAME", 1124);
        final PendingIntent pendingIntent24;
        if (Build.VERSION.SDK_INT >= 23) {
            // The fixed request code 1124 means each call replaces the previous midnight alarm
            // instead of adding another.
            pendingIntent24 = PendingIntent.getBroadcast(context, 1124, intent24, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else
            pendingIntent24 = PendingIntent.getBroadcast(context, 1124, intent24, PendingIntent.FLAG_UPDATE_CURRENT);
        final Calendar c = Calendar.getInstance();
        // Hour 24 rolls the lenient Calendar over to 00:00 of the next day, so a call at 14:30
        // gives 00:00 tomorrow; that time is always ahead of now, so no past-time check is made.
        c.set(Calendar.HOUR_OF_DAY, 24);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        Log.i("AlarmUtil", "Remind 24: " + AppConstant.SIMPLE_DATE_FORMAT_DATE_TIME.format(c.getTimeInMillis()) + " context: " + context.getClass().getSimpleName());
        if (Build.VERSION.SDK_INT < 19) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent24);
        } else if (Build.VERSION.SDK_INT < 23) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent24);
        } else if (Build.VERSION.SDK_INT < 31) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent24);
        } else if (alarmManager.canScheduleExactAlarms()) {
            Log.i("AlarmUtil 31", "Remind 24: " + AppConstant.SIMPLE_DATE_FORMAT_DATE_TIME.format(c.getTimeInMillis()) + " context: " + context.getClass().getSimpleName());
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent24);
        }

    }

    public static void remind3hour(Context context) {
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent3 = new Intent(context, AlarmReceiver.class);
        intent3.putExtra("REQUEST_CODE_ALARM_NAME", 1103);

        final PendingIntent pendingIntent3;
        if (Build.VERSION.SDK_INT >= 23) {
            pendingIntent3 = PendingIntent.getBroadcast(context, 1103, intent3, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else
            pendingIntent3 = PendingIntent.getBroadcast(context, 1103, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
        final Calendar c = Calendar.getInstance();
        // Set to 6:00 of the current day; from the midnight broadcast this is six hours ahead, but
        // a call after 6:00 finds the time past and schedules nothing, and the next midnight run
        // sets it instead.
        c.set(Calendar.HOUR_OF_DAY, 6);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        Log.i("AlarmUtil", "Remind 3: " + AppConstant.SIMPLE_DATE_FORMAT_DATE_TIME.format(c.getTimeInMillis()) + " context: " + context.getClass().getSimpleName());
        if (System.currentTimeMillis() <= c.getTimeInMillis()) {
            if (Build.VERSION.SDK_INT < 19) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent3);
            } else if (Build.VERSION.SDK_INT < 23) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent3);
            } else if (Build.VERSION.SDK_INT < 31) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent3);
            } else if (alarmManager.canScheduleExactAlarms()) {
                Log.i("AlarmUtil 31", "Remind 3: " + AppConstant.SIMPLE_DATE_FORMAT_DATE_TIME.format(c.getTimeInMillis()) + " context: " + context.getClass().getSimpleName());
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent3);
            }
        }
    }

    public static void setAllAlarm(Context context) {

        // setAlarmNotification clears only codes 2000 to 2099, and the daily alarms use 1103 and
        // 1124, so running it last does not cancel them.
        remind3hour(context);
        remind24(context);
        setAlarmNotification(context);
    }

    public static void cancelAllAlarm(Context context) {
        // A null context does nothing.
        if (context == null)
            return;
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            for (int i = 2000; i < 2100; i++) {
                PendingIntent pendingIntent;
                // The intent carries no extras, but PendingIntent matching ignores extras, so this
                // finds the alarm set with the same request code and receiver class.
                Intent intent = new Intent(context, AlarmReceiver.class);
                if (Build.VERSION.SDK_INT >= 23) {
                    pendingIntent = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                } else
                    pendingIntent = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager.cancel(pendingIntent);
            }

        } catch (Exception e) {
            // Any failure is printed and swallowed, so setAlarmNotification still goes on to
            // schedule new alarms.
            e.printStackTrace();
        }
    }

}
