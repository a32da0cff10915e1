/*
 * Receives the app's alarm broadcasts and dispatches them on the integer extra
 * REQUEST_CODE_ALARM_NAME. An appointment alarm posts a reminder notification built from the visit
 * looked up in AppDatabase by the intent's id. The two daily alarms reschedule each other through
 * AlarmUtil, and the midnight one also rebuilds that day's appointment alarms. requestCode and
 * nBuilder are set again on each broadcast, while the last notification id is static.
 */
package com.zenlevio.medicalrecords.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.SplashActivity;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.medicalvisit.MedicalVisitModel;
import com.zenlevio.medicalrecords.utils.AppConstant;

import java.util.Date;

public class AlarmReceiver extends BroadcastReceiver {

    public static final String NOTIFICATION_CHANNEL_ID = "com.zenlevio.medicalrecords";
    public static final String NOTIFICATION_CHANNEL_NAME = "Appointment Reminder";

    int requestCode = 0;
    Notification.Builder nBuilder;
    /**
     * Static so that it carries over between receiver instances in one process; it starts again at
     * 0 after a process restart.
     */
    private static int lastNotificationId = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives 0, which matches no branch, so the broadcast is ignored.
        requestCode = intent.getIntExtra("REQUEST_CODE_ALARM_NAME", 0);
        Log.i("AlarmUtil request code", requestCode + "");

        // 1111: appointment reminder, 1103: 6 o'clock reminder, 1124: midnight reminder
        if (requestCode == 1111) {
            setNotification(context, intent);
        }
        // The appointment check is a separate if, so code 1111 only posts a notification and never
        // reschedules anything.
        if (requestCode == 1103) {
            AlarmUtil.remind24(context);
        } else if (requestCode == 1124) {
            // The midnight alarm schedules the next 6 o'clock alarm and then rebuilds the
            // appointment alarms for the new day.
            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarmNotification(context);
        }
    }

    private void setNotification(Context context, Intent intent) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        String id = intent.getStringExtra("NOTIFICATION_OBJECT_ID");
        String mName = intent.getStringExtra("DOCTOR_NAME");
        // A missing visit leaves title and message empty, and the notification is still posted
        // with them.
        MedicalVisitModel model = appDatabase.medicalVisitDao().GetReminderByDate(id);
        String title = "", message = "";


        if (model != null) {

            title = AppConstant.FILE_DATE_FORMAT.format(model.getDateTime());

            // AlarmUtil sends an empty string when there is no doctor name, which selects the
            // message without a name.
            if (mName.isEmpty())
                message = "Tomorrow you have an appointment";
            else
                message = "Tomorrow you have an appointment for Dr. " + mName;


        }


        Intent splash = new Intent(context, SplashActivity.class);
        splash.putExtra("REQUEST_CODE_ALARM_NAME_ID", 11104);
        splash.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= 23) {
            // Request code 0 with FLAG_UPDATE_CURRENT means every reminder shares one
            // PendingIntent, whose extras are replaced by the latest; FLAG_IMMUTABLE is added from
            // API 23, where it exists.
            pendingIntent = PendingIntent.getActivity(context, 0, splash, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else
            pendingIntent = PendingIntent.getActivity(context, 0, splash, PendingIntent.FLAG_UPDATE_CURRENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Creating a channel that already exists does not reset its importance or settings the
            // user changed, so running this on every reminder is harmless.
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance);
            mChannel.setLightColor(Color.BLUE);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(mChannel);
            nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(new Notification.BigTextStyle().bigText(message))
                    .setAutoCancel(true)
                    .setShowWhen(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

        } else {
            // Before API 26 there are no channels, so priority and vibration are set on the
            // notification itself.
            nBuilder = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(new Notification.BigTextStyle().bigText(message))
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setShowWhen(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        }

        // Seconds since the epoch give each reminder its own id, so reminders posted in different
        // seconds do not replace each other. For 1,700,000,000,000 ms the id is 1,700,000,000,
        // below Integer.MAX_VALUE.
        // An id not above the last one used is moved past it, so reminders in the same second
        // keep their own ids.
        int i = (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);
        if (i <= lastNotificationId) i = lastNotificationId + 1;
        lastNotificationId = i;
        notificationManager.notify(i, nBuilder.build());


    }

}
