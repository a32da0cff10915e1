/*
 * Room data access for the person table: count, lookup by personId, insert, update, delete and the
 * ordered list of rows that are not deleted.
 */
package com.zenlevio.medicalrecords.person;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface PersonDao {
    @Delete
    void DeletePersonField(PersonModel personModel);

    /**
     * Counts every row, including those with isDelete set.
     */
    @Query("Select COUNT(*) from person")
    int GetLastRecordNumber();

    @Query("Select * from person where " + "personId=:id")
    PersonModel GetPersonByID(String id);

    @Update
    void UpdatePersonField(PersonModel personModel);

    /**
     * Excludes rows with isDelete set and sorts the rest by insNumber ascending.
     */
    @Query("select * from person where isDelete = 0 ORDER BY insNumber ASC")
    List<PersonModel> getAllPersonCard();

    @Insert
    void insertPersonField(PersonModel personModel);
}
