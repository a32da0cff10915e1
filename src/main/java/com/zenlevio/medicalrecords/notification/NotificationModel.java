/*
 * Holds one appointment reminder to schedule. It keeps the alert time in epoch milliseconds, the
 * id the receiver uses to look up the visit, and a doctor name that getName and setName read and
 * write.
 */
package com.zenlevio.medicalrecords.notification;

public class NotificationModel {

   long alertDateTime;
   String DoctorName, notificationId;

    public NotificationModel(long alertDateTime, String notificationId, String DoctorName) {
        this.alertDateTime = alertDateTime;
        this.notificationId = notificationId;
        this.DoctorName = DoctorName;
    }

    public long getAlertDateTime() {
        return alertDateTime;
    }

    public void setAlertDateTime(long alertDateTime) {
        this.alertDateTime = alertDateTime;
    }

    public String getName() {
        return DoctorName;
    }

    public void setName(String name) {
        this.DoctorName = name;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }
}
