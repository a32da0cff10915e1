/*
 * Room data access for notes, with soft deletion through an isDelete column stored as the text
 * 'true' or 'false'.
 */
package com.zenlevio.medicalrecords.notes;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

@Dao
public interface NotesDao {

    @Insert
    public void Insert(NotesModel model);

    /**
     * Lists a person's notes that are not marked deleted, oldest first, inside one transaction.
     */
    @Transaction
    @Query("SELECT * FROM notesModel where personId = :personId And isDelete = 'false' ORDER BY createdDate ASC")
    public List<NotesCombine> getAllergyList(String personId);

    @Query("select * from notesModel where notesId = :id")
    public NotesCombine GetCombineModelById(String id);

    @Update
    public void Update(NotesModel model);

    @Delete
    public void Delete(NotesModel model);

    /**
     * Marks the note deleted instead of removing the row, so the list query above skips it.
     */
    @Query("update notesModel set isDelete = 'true' where notesId = :id")
    public void deleteMedicalVisit(String id);

}
