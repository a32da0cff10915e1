/*
 * Callback for backup/restore results: a success flag, or the restore rows found.
 */
package com.zenlevio.medicalrecords.backupRestore;

import java.util.ArrayList;

public interface OnBackupRestore {

    void onSuccess(boolean status);

    void getList(ArrayList<RestoreRowModel> list);
}
