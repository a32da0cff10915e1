/*
 * Declares the Room data-access contract for the Attechment table: insert, update and delete of
 * one entity, a bulk delete and a lookup keyed on Referid, and a read of every row.
 */
package com.zenlevio.medicalrecords.attechmentcomman;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AttechmentDao {


    /**
     * ABORT makes an insert whose Attachmentid is already present fail instead of replacing the
     * stored row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void  Insert(AttechmentModel attechmentModel);

    @Delete
    void  Delete(AttechmentModel attechmentModel);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void  Update(AttechmentModel attechmentModel);

    @Query("delete from Attechment Where Referid =:referId ")
    void deleteAttechmentByExaminationID(String referId);

    @Query("select * from Attechment")
    List<AttechmentModel> getAttachmentList();
    @Query("select * from Attechment where Referid=:id")
    List<AttechmentModel> getAttachmentListByID(String id);
}
