/*
 * Persistence operations for blood glucose records, covering per-person listing, filtering between
 * two long bounds, insert, update and delete; the create screen calls only insert and update.
 */
package com.zenlevio.medicalrecords.bloodglucose;

import java.util.List;

public interface BloodGlucoseDao {
    List<BloodGlucoseModel> getAllBloodGlucoseList(String personId);

    void InsertBloodGlucose(BloodGlucoseModel model);

    void UpdateBloodGlucose(BloodGlucoseModel model);

    void DeleteBloodGlucose(BloodGlucoseModel model);

    void deleteMedicalVisit(String personId);

    List<BloodGlucoseModel> GetFilterList(long fromDate, long toDate, String personId);
}
