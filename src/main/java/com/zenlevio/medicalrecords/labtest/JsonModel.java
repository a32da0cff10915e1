package com.zenlevio.medicalrecords.labtest;

/**
 * One test row of a lab record: the test name, its result and the normal range. Gson writes a
 * list of these as LabModel.jsonData, under the keys test, result and normal.
 */
public class JsonModel {

    String test;
    String result;
    String normal;

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getNormal() {
        return normal;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }
}
