/*
 * Holds two strings, SectionDrag and SectionDose, behind getters and setters. The no-argument
 * constructor starts both as empty strings rather than null.
 */
package com.zenlevio.medicalrecords.prescription;

public class JsonDargDosSection {

    String SectionDrag;
    String SectionDose;

    public JsonDargDosSection() {
        SectionDrag="";
        SectionDose="";
    }

    /**
     * Stores the arguments as given, so a null passed here stays null, unlike the no-argument
     * constructor.
     */
    public JsonDargDosSection(String sectionDrag, String sectionDose) {
        SectionDrag = sectionDrag;
        SectionDose = sectionDose;
    }

    public String getSectionDrag() {
        return SectionDrag;
    }

    public void setSectionDrag(String sectionDrag) {
        SectionDrag = sectionDrag;
    }

    public String getSectionDose() {
        return SectionDose;
    }

    public void setSectionDose(String sectionDose) {
        SectionDose = sectionDose;
    }
}
