/*
 * Room access to the medical_visit table: insert, update and delete of whole entities, delete by
 * visitId, and joined reads that fill MedicalVisitCombine with doctor and place names. One more
 * read turns the day's visits into NotificationModel rows. The joins are left joins, so a visit
 * whose doctor or place row does not exist still comes back, with that name null.
 */
package com.zenlevio.medicalrecords.medicalvisit;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.zenlevio.medicalrecords.notification.NotificationModel;

import java.util.List;

@Dao
public interface MedicalVisitDao {
    /**
     * A row whose primary key already exists is replaced instead of raising a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void Insert(MedicalVisitModel medicalVisitModel);

    /**
     * Matches the row by primary key; if no row has that key, nothing changes.
     */
    @Update
    public void Update(MedicalVisitModel medicalVisitModel);

    @Delete
    public void Delete(MedicalVisitModel medicalVisitModel);

    @Query("delete from medical_visit where visitId=:visitId")
    public void deleteMedicalVisit(String visitId);

    /**
     * Results run oldest first by DateTime; names come from the left-joined doctor and place
     * tables.
     */
    @Query("select visitId,Note,Type,DateTime,visit.CreateDateTime,SectionType,visit.DoctorId,visit.PlaceId,doctor.Name as DoctorName,place.Name as PlaceName from medical_visit visit left join patient_doctor doctor on visit.DoctorId=doctor.DoctorId left join patient_place place on visit.PlaceId=place.PlaceId where visit.PersonId=:personId and visit.DoctorId=:doctorPlaceId or visit.PlaceId=:doctorPlaceId order by DateTime ASC")
    List<MedicalVisitCombine> GetDoctorPalaceList(String personId, String doctorPlaceId);

    /**
     * BETWEEN includes both ends, so a visit at exactly endDate is returned. Results run newest
     * first.
     */
    @Query("select visitId,Note,Type,DateTime,visit.CreateDateTime,SectionType,visit.DoctorId,visit.PlaceId,doctor.Name as DoctorName,place.Name as PlaceName from medical_visit visit left join patient_doctor doctor on visit.DoctorId=doctor.DoctorId left join patient_place place on visit.PlaceId=place.PlaceId where (DateTime between :startDate and :endDate) AND  visit.PersonId=:personId AND  visit.SectionType=:sectionType order by DateTime DESC")
    List<MedicalVisitCombine> GetFilterList(long startDate, long endDate, String personId, String sectionType);


    /**
     * The window runs from todaydate to todaydate+86399999 ms, one day minus one millisecond, so
     * with todaydate at midnight it covers exactly that day. Visits already listed in notification
     * with NotificationType=1 are left out, and the columns are aliased to NotificationModel's
     * fields, with TableName always 'AppointmentTable'.
     */
    @Query("SELECT visitId , PersonId AS Identitifier , 'AppointmentTable' AS TableName ,Note ,Type AS RepeatMode,DateTime AS ReminderDateTime FROM medical_visit WHERE (DateTime between (:todaydate) and (:todaydate+86399999)) AND visitId NOT IN (SELECT TblId FROM notification WHERE NotificationType=1)  AND SectionType=2 ORDER BY DateTime")
    List<NotificationModel> getTodaysNotifications(long todaydate);


    /**
     * An exact match on DateTime, not a range.
     */
    @Query("select * from medical_visit where DateTime=:todaydate AND  SectionType=2")
    MedicalVisitModel GetReminderByDate(String todaydate);

}
