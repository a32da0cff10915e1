/*
 * Declares the storage operations for examinations: insert, update and delete of ExaminationModel
 * records, and queries that return ExaminationCombine results by examination id, by person, or by
 * person within a start and end date.
 */
package com.zenlevio.medicalrecords.examination;

import java.util.List;

public interface ExaminationDao {

    void InsertExamination(ExaminationModel examinationModelEntity);

    String examinationId();

    void UpdateExamination(ExaminationModel ExaminationModelEntity);

    void DeleteExamination(ExaminationModel ExaminationModelEntity);

    ExaminationCombine GetCombineModelById(String examinationId);

    List<ExaminationCombine> GetExaminationList(String personId);

    List<ExaminationCombine> GetFilterList(long startdate, long enddate, String personId);

    void deleteMedicalVisit(String ExaminationId);

}
