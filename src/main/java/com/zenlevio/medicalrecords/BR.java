/*
 * Assigns each data binding property name a distinct int id, numbered alphabetically from 1, with
 * _all at 0 meaning every property. Binding code passes these ids to identify which property
 * changed.
 */
package com.zenlevio.medicalrecords;

public class BR {
  public static final int _all = 0;

  public static final int add = 1;

  public static final int arrayList = 2;

  public static final int back = 3;

  public static final int data = 4;

  public static final int delete = 5;

  public static final int dpModel = 6;

  public static final int home = 7;

  public static final int model = 8;

  public static final int otherEt = 9;

  public static final int otherEtHint = 10;

  public static final int otherEtText = 11;

  public static final int otherMenu = 12;

  public static final int progressMenu = 13;

  public static final int rowModel = 14;

  public static final int searchMenu = 15;

  public static final int share = 16;

  public static final int spinnerMenu = 17;

  public static final int title = 18;
}
