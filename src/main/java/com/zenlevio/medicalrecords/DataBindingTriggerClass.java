package com.zenlevio.medicalrecords;

/**
 * Empty class that keeps data binding code generation active for this module.
 */

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
