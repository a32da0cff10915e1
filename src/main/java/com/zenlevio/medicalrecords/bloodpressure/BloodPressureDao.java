/*
 * Room data access for BloodPressure rows: insert, update and delete one reading as an entity,
 * delete all readings of a person, and list a person's readings, optionally limited to a time
 * range.
 */
package com.zenlevio.medicalrecords.bloodpressure;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BloodPressureDao {

    /**
     * An existing bloodPressureId makes the insert fail instead of replacing the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertBloodPressure(BloodPressureModel bloodPressureModel);

    @Delete
    void DeleteBloodPressure(BloodPressureModel bloodPressureModel);

    @Update
    void UpdateBloodPressure(BloodPressureModel bloodPressureModel);

    /**
     * Removes every reading of one person in a single statement.
     */
    @Query("DELETE FROM BloodPressure WHERE PersonId=:pId")
    void deleteMedicalVisit(String pId);

    @Query("Select * from BloodPressure where personId=:Id")
    List<BloodPressureModel> getAllBloodPressureList(String Id);

    /**
     * BETWEEN includes both ends of the range.
     */
    @Query("select * from BloodPressure where bloodPressureDateTime BETWEEN :startDate AND :endDate AND PersonId=:pId")
    List<BloodPressureModel> getBloodPressureFilterList(long startDate, long endDate, String pId);
}
