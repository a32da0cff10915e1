/*
 * Declares the Room operations on ExaminationComman rows. These are single-row insert, delete and
 * update, a full listing, lookups by examination id alone or with type, and a bulk delete of every
 * row for one examination id.
 */
package com.zenlevio.medicalrecords.examination;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ExaminationCommanDao {

    @Insert
    public void Insert(ExaminationCommanModel ExaminationCommanModel);

    @Delete
    public void Delete(ExaminationCommanModel ExaminationCommanModel);

    @Update
    public void Update(ExaminationCommanModel ExaminationCommanModel);

    @Query("select * from examinationcomman")
    public List<ExaminationCommanModel> getExaminationCommanList();

    /**
     * The lower-case table name still matches, because SQLite compares table names without regard
     * to case.
     */
    @Query("select * from examinationcomman where ExaminationId=:id")
    public List<ExaminationCommanModel> getExaminationListByID(String id);

    /**
     * Both the id and the type must match. A null argument matches no row, since a comparison with
     * NULL is never true.
     */
    @Query("select * from examinationcomman where ExaminationId=:id and type =:type")
    public List<ExaminationCommanModel> getExaminationListByType(String id,String type);

    @Query("delete from examinationcomman Where ExaminationId =:ExaminationId")
    void deleteExaminationCommanByExaminationID(String ExaminationId);
}
