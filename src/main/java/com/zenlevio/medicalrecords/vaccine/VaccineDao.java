/*
 * Declares the Room operations on the Vaccine table, which holds vaccine and allergy rows told
 * apart by Type; each read filters by both Type and PersonId.
 */
package com.zenlevio.medicalrecords.vaccine;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface VaccineDao {

    @Insert
    void Insert(VaccineModel vaccineModel);


    @Delete
    void Delete(VaccineModel vaccineModel);

    @Update
    void Update(VaccineModel vaccineModel);


    @Query("select * from Vaccine  where Type =:Type AND PersonId=:id")
    List<VaccineModel> getVaccineList(String Type, String id);

    /**
     * BETWEEN includes both ends, so rows dated exactly startDate or endDate match.
     */
    @Query("select * from Vaccine where vaccineDateTime BETWEEN :startDate AND :endDate AND Type=:Type AND PersonId=:id")
    List<VaccineModel> GetFilterList(long startDate, long endDate, String Type, String id);

    @Query("DELETE FROM Vaccine WHERE PersonId=:personId")
    void deleteMedicalVisit(String personId);

}
