/*
 * Declares prescription persistence: single-record insert, update and delete, plus deletion by
 * medical id. Lookups return PrescriptionCombineModel results by date range with doctor name, by a
 * doctorPalace string, or by client id.
 */
package com.zenlevio.medicalrecords.prescription;

import java.util.List;

public interface PrescriptionDao {

    void deleteMedicalVisit(String medicalId);

    void Insert(PrescriptionModel prescriptionModel);

    void Update(PrescriptionModel prescriptionModel);

    void Delete(PrescriptionModel prescriptionModel);

    List<PrescriptionCombineModel> GetPrescriptionFilterList(long DateFrom,long dateTo,String doctorName);

    List<PrescriptionCombineModel> GetPrescriptionDoctorPalaceList(String doctorPalace);

    PrescriptionCombineModel GetCombineModelById(String ClientId);
}
