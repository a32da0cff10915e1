/*
 * Declares the Room operations on the SpO2 table: insert, update or delete one reading by its key,
 * delete all readings of a person, list a person's readings, and list those whose DateTime falls
 * in a range that includes both ends.
 */
package com.zenlevio.medicalrecords.oxygenSpO2;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface SpO2dao {

    @Insert
    void Insert(SpO2Model spo2Model);

    @Delete
    void Delete(SpO2Model spo2Model);

    @Update
    void Update(SpO2Model spo2Model);

    @Query("DELETE FROM SPO2 WHERE PersonId=:personId")
    void deleteMedicalVisit(String personId);

    @Query("select * from SPO2 where personId=:personId")
    List<SpO2Model> getSpolist(String personId);

    @Query("select * from SPO2 where DateTime BETWEEN :startdate AND :enddate AND personId=:personId")
    List<SpO2Model> GetFilterList(long startdate, long enddate, String personId);

}
