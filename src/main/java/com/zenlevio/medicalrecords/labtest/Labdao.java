/*
 * Declares the data access for lab records kept in the Lab table. Insert, delete and update each
 * take one LabModel, with delete and update matched by Labid. Three reads join each Lab row with a
 * doctor name, a place name and an attachment count, and differ only in their WHERE clause. One
 * bulk delete removes all rows of a person.
 */
package com.zenlevio.medicalrecords.labtest;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface Labdao {

    /**
     * With ABORT, an insert that hits a constraint, such as an existing Labid, throws and rolls
     * back instead of replacing the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void Insert(LabModel labModel);

    /**
     * Matches on Labid only. A model whose Labid is in no row deletes nothing and raises no error.
     */
    @Delete
    void Delete(LabModel labModel);

    /**
     * Matches the row by Labid and rewrites every column. With ABORT, a constraint violation
     * throws rather than being skipped.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    void Update(LabModel labModel);

    /**
     * CommonDp is read twice, once filtered to DOCTOR and once to PLACE, so DoctorId and PlaceId
     * resolve against separate name sets. The LEFT JOINs keep Lab rows that have no match and
     * leave that name or count NULL. BETWEEN is inclusive at both ends: starDate 100 and endDate
     * 200 include rows dated 100 and 200, and a start after the end matches nothing.
     */
    @Query("SELECT Lab.*,D.Name DoctorName,P.Name PlaceName ,totalAttach from Lab\n" +
            "    LEFT JOIN (\n" +
            "            SELECT DoctorPlaceid,Name FROM CommonDp\n" +
            "            where type='DOCTOR'\n" +
            "    ) D on D.DoctorPlaceid = Lab.DoctorId\n" +
            "    LEFT JOIN (\n" +
            "            SELECT DoctorPlaceid,Name FROM CommonDp\n" +
            "            where type='PLACE'\n" +
            "    ) P on P.DoctorPlaceid = Lab.PlaceId LEFT JOIN (\n" +
            "        SELECT Referid,count(*) totalAttach \n" +
            "\t\tFROM Attechment\n" +
            "        GROUP BY Referid\n" +
            ") A on A.Referid= Lab.Labid  \n where Date BETWEEN :starDate AND :endDate AND personId=:pId")
    List<LabCombine> GetFilterList(long starDate, long endDate, String pId);

    /**
     * Same join as GetFilterList with no date bound: every lab row of the given person.
     */
    @Query("SELECT Lab.*,D.Name DoctorName,P.Name PlaceName,totalAttach from Lab\n" +
            "    LEFT JOIN (\n" +
            "            SELECT DoctorPlaceid,Name FROM CommonDp\n" +
            "            where type='DOCTOR'\n" +
            "    ) D on D.DoctorPlaceid = Lab.DoctorId\n" +
            "    LEFT JOIN (\n" +
            "            SELECT DoctorPlaceid,Name FROM CommonDp\n" +
            "            where type='PLACE'\n" +
            "    ) P on P.DoctorPlaceid = Lab.PlaceId LEFT JOIN (\n" +
            "        SELECT Referid,count(*) totalAttach \n" +
            "\t\tFROM Attechment\n" +
            "        GROUP BY Referid\n" +
            ") A on A.Referid= Lab.Labid  \n" +
            " where personId=:pId")
    List<LabCombine> GetDoctorPalaceList(String pId);

    /**
     * Returns the one row whose Labid matches, or null when none does.
     */
    @Query("SELECT Lab.*,D.Name DoctorName,P.Name PlaceName,totalAttach from Lab\n" +
            "    LEFT JOIN (\n" +
            "            SELECT DoctorPlaceid,Name FROM CommonDp\n" +
            "            where type='DOCTOR'\n" +
            "    ) D on D.DoctorPlaceid = Lab.DoctorId\n" +
            "    LEFT JOIN (\n" +
            "            SELECT DoctorPlaceid,Name FROM CommonDp\n" +
            "            where type='PLACE'\n" +
            "    ) P on P.DoctorPlaceid = Lab.PlaceId LEFT JOIN (\n" +
            "        SELECT Referid,count(*) totalAttach \n" +
            "\t\tFROM Attechment\n" +
            "        GROUP BY Referid\n" +
            ") A on A.Referid= Lab.Labid  \n" +
            " where Labid=:lId")
    LabCombine GetCombineModelById(String lId);


    /**
     * Removes every Lab row of the given person in one statement. Zero matches is not an error.
     */
    @Query("DELETE FROM Lab WHERE PersonId=:pId")
    void deleteMedicalVisit(String pId);
}
