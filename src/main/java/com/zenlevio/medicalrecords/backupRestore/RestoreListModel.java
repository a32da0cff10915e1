package com.zenlevio.medicalrecords.backupRestore;

import java.util.ArrayList;

/**
 * Model of the restore screen: the backups found, in the order shown.
 */
public class RestoreListModel {
    ArrayList<RestoreRowModel> arrayList = new ArrayList<>();

    public ArrayList<RestoreRowModel> getArrayList() {
        return arrayList;
    }
}
