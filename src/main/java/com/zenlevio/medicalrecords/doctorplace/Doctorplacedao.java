/*
 * Room data access for the doctorplace table. Both queries return the newest first by createdDate
 * and filter on type, which holds a MedicalType name such as DOCTOR or PLACE. Update and Delete
 * match the row by the model's primary key.
 */
package com.zenlevio.medicalrecords.doctorplace;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface Doctorplacedao {

    @Insert
    public void Insert(CommonDPmodel doctorPlace);

    @Query("SELECT * FROM doctorplace  where type=:type ORDER BY createdDate DESC")
    public List<CommonDPmodel> GetDataByType(String type);

    @Query("SELECT * FROM doctorplace where personId=:person_id and type=:type ORDER BY createdDate DESC")
    public List<CommonDPmodel> GetDataByTypeAndID(String type, String person_id);

    @Update
    public void Update(CommonDPmodel doctorPlace);

    @Delete
    public void Delete(CommonDPmodel doctorPlace);


}
