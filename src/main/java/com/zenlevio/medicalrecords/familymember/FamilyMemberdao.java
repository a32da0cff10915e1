/*
 * Room data access for family history rows: insert, update and delete of a single entity, a
 * per-person query sorted newest first, and a bulk delete of all rows for one person.
 */
package com.zenlevio.medicalrecords.familymember;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.zenlevio.medicalrecords.utils.AppConstant;

import java.util.List;

@Dao
public interface FamilyMemberdao {

    /**
     * With REPLACE, inserting a row whose primary key already exists overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void Insert(FamilyHistoryModel model);

    @Update
    void Update(FamilyHistoryModel model);

    @Delete
    void Delete(FamilyHistoryModel model);

    /**
     * Results are sorted by CreatedDate in descending order, so the newest entry comes first.
     */
    @Query("select * from "+ AppConstant.FAMILY_MEMBER_TABLE+ " where PersonId =:personId order by CreatedDate desc")
    List<FamilyHistoryModel> getFamilylist(String personId);

    @Query("DELETE FROM " + AppConstant.FAMILY_MEMBER_TABLE + " WHERE PersonId = :personId")
    void deleteMedicalVisit(String personId);

}
