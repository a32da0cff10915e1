/*
 * Room data access for tblSurgery: plain insert, update and delete, a bulk delete per person, and
 * several read queries. Each read joins a record to tblDoctors and tblPlaces by exact DoctorID and
 * PlaceID equality and maps the rows into SurgeryCombine. A record without a matching doctor row
 * and a matching place row is therefore never returned. Most list queries order by Date, newest
 * first.
 */
package com.zenlevio.medicalrecords.surgery;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface Surgerydao {

    /**
     * With IGNORE, inserting a SurgeryModel whose Surgeryid already exists does nothing and raises
     * no error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public void Insert(SurgeryModel surgeryModel);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void Update(SurgeryModel surgeryModel);

    @Delete
    public void Delete(SurgeryModel surgeryModel);

    /**
     * Removes the given person's rows and also every row whose def_personID is the string '0'.
     */
    @Query("Delete from tblSurgery where def_personID = :id " + " or def_personID = '0'")
    public void deleteMedicalVisit(String id);

    /**
     * The LIKE pattern is '% %', so a row matches only when PlaceID, doctorName and placeName
     * joined with no separator contain a space. In SQLite, a NULL in any part makes the
     * concatenation NULL, which excludes the row.
     */
    @Query("Select * from tblSurgery INNER JOIN tblDoctors ON tblSurgery.DoctorID = tblDoctors.doctorID " +
            "INNER JOIN tblPlaces ON tblSurgery.PlaceID = tblPlaces.placeID " +
            "where (tblSurgery.PlaceID || tblDoctors.doctorName || tblPlaces.placeName Like  '%" + " " + "%') and tblSurgery.def_personID = :id order by tblSurgery.Date desc")
    public List<SurgeryCombine> getAllSurgery(String id);

    /**
     * Same as getAllSurgery, but limited to rows whose type is 'SURGERY'.
     */
    @Query("Select * from tblSurgery INNER JOIN tblDoctors ON tblSurgery.DoctorID = tblDoctors.doctorID " +
            "INNER JOIN tblPlaces ON tblSurgery.PlaceID = tblPlaces.placeID " +
            "where (tblSurgery.PlaceID || tblDoctors.doctorName || tblPlaces.placeName Like  '%" + " " + "%') and tblSurgery.type = 'SURGERY' and tblSurgery.def_personID = :id order by tblSurgery.Date desc")
    public List<SurgeryCombine> GetSurgeryList(String id);

    /**
     * Returns the single joined row for this id. Room returns null when the join yields no row.
     */
    @Query("Select * from tblSurgery INNER JOIN tblDoctors ON tblSurgery.DoctorID = tblDoctors.doctorID " +
            "INNER JOIN tblPlaces ON tblSurgery.PlaceID = tblPlaces.placeID " +
            "where tblSurgery.Surgeryid = :id")
    public SurgeryCombine GetCombineModelById(String id);

    /**
     * The date range includes both StartDate and EndDate. The id patterns accept an id at the
     * start, middle or end of a ", "-separated value. For example, DoctorId "d2" matches a
     * DoctorID of "d1, d2" through '%' || :DoctorId. The results are not limited to one person.
     */
    @Query("Select * from tblSurgery INNER JOIN tblDoctors ON tblSurgery.DoctorID = tblDoctors.doctorID " +
            "INNER JOIN tblPlaces ON tblSurgery.PlaceID = tblPlaces.placeID " +
            "where tblSurgery.Date >= :StartDate and tblSurgery.Date <= :EndDate " +
            "and (tblSurgery.DoctorID || tblSurgery.PlaceID Like '%" + " " + "%' or tblSurgery.DoctorID Like :DoctorId || ', ' || '%' or tblSurgery.DoctorID Like '%' || :DoctorId " +
            "or tblSurgery.DoctorID Like '%' || :DoctorId || ', ' || '%' or tblSurgery.PlaceID Like :PlaceId || ', ' || '%'" +
            "or tblSurgery.PlaceID Like '%' || :PlaceId || ', ' || '%' or tblSurgery.PlaceID Like '%' || :PlaceId) and type = 'SURGERY' Order by tblSurgery.Date Desc")
    public List<SurgeryCombine> GetFilterList(long StartDate, long EndDate, String DoctorId, String PlaceId);

    /**
     * Matches on either the doctor or the place, exactly or as part of a ", "-separated list. Type
     * DESC puts SURGERY rows before RADIOLOGY rows, and those before PATHOLOGY rows.
     */
    @Query("Select * from tblSurgery INNER JOIN tblDoctors ON tblSurgery.DoctorID = tblDoctors.doctorID " +
            "INNER JOIN tblPlaces ON tblSurgery.PlaceID = tblPlaces.placeID " +
            "where tblSurgery.DoctorID = :doctorId or tblSurgery.PlaceID = :placeId " +
            "or tblSurgery.DoctorID Like :doctorId || ', ' || '%' or tblSurgery.DoctorID Like '%' || :doctorId || ', ' || '%' or tblSurgery.DoctorID Like '%' || :doctorId " +
            "or tblSurgery.PlaceID Like :placeId || ', ' || '%' or tblSurgery.PlaceID Like '%' || :placeId || ', ' || '%' or tblSurgery.PlaceID Like '%' || :placeId order by tblSurgery.Type DESC")
    public List<SurgeryCombine> GetDoctorPalaceList(String doctorId, String placeId);
}
