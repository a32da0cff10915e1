package com.zenlevio.medicalrecords;

/**
 * The variable of the shared toolbar layout (toolbar_binding). No screen fills one and no view of
 * the layout reads it, so it holds nothing.
 */
public class ToolbarModel {
}
