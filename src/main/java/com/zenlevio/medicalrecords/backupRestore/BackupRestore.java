package com.zenlevio.medicalrecords.backupRestore;

import android.app.Activity;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.utils.AppConstant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Backs up, lists and restores backups. A backup is a zip, named by AppConstant.getBackupName and
 * kept at AppConstant.getRemoteZipFilePath, holding the database file and, in a folder, the
 * attachment files of AppConstant.getDatabaseDir.
 */
public class BackupRestore {

    Activity activity;

    public BackupRestore(Activity activity) {
        this.activity = activity;
    }

    /**
     * isBackup true writes a new backup. Otherwise restoreRowModel is the backup to restore (isMerge:
     * add what is missing to the current records; else the current records are replaced), and a
     * null restoreRowModel hands the list of backups to getList. isLoader true means the caller
     * shows its own loader, so the progress dialog stays hidden. The outcome comes to onSuccess on
     * the main thread.
     */
    public void backupRestore(BackupRestoreProgress progressDialog, boolean isLoader, boolean isBackup, RestoreRowModel restoreRowModel, boolean isMerge, OnBackupRestore onBackupRestore) {
        if (!isBackup && restoreRowModel == null) {
            onBackupRestore.getList(getBackupList());
            return;
        }
        if (!isLoader) {
            progressDialog.setMessage(isBackup ? "Taking backup..." : activity.getString(R.string.importing_data));
            progressDialog.showDialog();
        }
        Observable.fromCallable(() -> isBackup ? backup() : restore(restoreRowModel, isMerge))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    if (!isLoader) {
                        progressDialog.dismissDialog();
                    }
                    onBackupRestore.onSuccess(status);
                });
    }

    private ArrayList<RestoreRowModel> getBackupList() {
        ArrayList<RestoreRowModel> list = new ArrayList<>();
        File[] files = new File(AppConstant.getRootPath(activity)).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().startsWith("Backup_") && file.getName().endsWith(".zip")) {
                    list.add(new RestoreRowModel(file.getName(), file.getAbsolutePath(), file.lastModified(), file.length()));
                }
            }
        }
        return list;
    }

    private boolean backup() {
        File zipFile = new File(AppConstant.getRemoteZipFilePath(activity));
        try {
            SupportSQLiteDatabase db = AppDatabase.getInstance(activity).getOpenHelper().getWritableDatabase();
            // Moves the write-ahead log into the database file, so the file alone holds every record.
            Cursor cursor = db.query("PRAGMA wal_checkpoint(FULL)");
            cursor.moveToFirst();
            cursor.close();
            File dbFile = new File(db.getPath());
            File attachDir = new File(AppConstant.getDatabaseDir(activity));

            ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile));
            try {
                addToZip(zip, dbFile, dbFile.getName());
                File[] files = attachDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file.isFile()) {
                            addToZip(zip, file, attachDir.getName() + "/" + file.getName());
                        }
                    }
                }
            } finally {
                zip.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            zipFile.delete();
            return false;
        }
    }

    private void addToZip(ZipOutputStream zip, File file, String name) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        InputStream in = new FileInputStream(file);
        try {
            copy(in, zip);
        } finally {
            in.close();
        }
        zip.closeEntry();
    }

    /**
     * Unzips the backup into the temp folder, copies its rows into the open database and its files
     * into the attachments folder, then clears the temp folder.
     */
    private boolean restore(RestoreRowModel restoreRowModel, boolean isMerge) {
        File tempDir = new File(AppConstant.getRootPath(activity), "temp");
        File attachDir = new File(AppConstant.getDatabaseDir(activity));
        File tempAttachDir = new File(tempDir, attachDir.getName());
        try {
            SupportSQLiteDatabase db = AppDatabase.getInstance(activity).getOpenHelper().getWritableDatabase();
            String dbName = new File(db.getPath()).getName();
            File tempDb = new File(tempDir, dbName);
            tempAttachDir.mkdirs();

            // The database entry goes to temp; every other file entry is an attachment.
            ZipInputStream zip = new ZipInputStream(new FileInputStream(restoreRowModel.getPath()));
            try {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if (entry.isDirectory()) {
                        continue;
                    }
                    File target = entry.getName().equals(dbName) ? tempDb : new File(tempAttachDir, new File(entry.getName()).getName());
                    OutputStream out = new FileOutputStream(target);
                    try {
                        copy(zip, out);
                    } finally {
                        out.close();
                    }
                }
            } finally {
                zip.close();
            }
            if (!tempDb.exists()) {
                return false;
            }

            copyTables(db, tempDb.getPath(), isMerge);
            copyFiles(tempAttachDir, attachDir, isMerge);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            AppConstant.deleteFolder(tempAttachDir);
            AppConstant.deleteTempFile(activity);
        }
    }

    /**
     * Merge inserts the backup's rows whose primary key is not present; replace empties the tables
     * first. One transaction, so a failure leaves the records as they were.
     */
    private void copyTables(SupportSQLiteDatabase db, String backupPath, boolean isMerge) {
        db.execSQL("ATTACH DATABASE ? AS bk", new Object[]{backupPath});
        try {
            ArrayList<String> tables = getTables(db, "main");
            ArrayList<String> backupTables = getTables(db, "bk");
            db.beginTransaction();
            try {
                if (!isMerge) {
                    for (String table : tables) {
                        db.execSQL("DELETE FROM main.`" + table + "`");
                    }
                }
                for (String table : backupTables) {
                    if (tables.contains(table)) {
                        db.execSQL((isMerge ? "INSERT OR IGNORE" : "INSERT") + " INTO main.`" + table + "` SELECT * FROM bk.`" + table + "`");
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            db.execSQL("DETACH DATABASE bk");
        }
    }

    private ArrayList<String> getTables(SupportSQLiteDatabase db, String schema) {
        ArrayList<String> tables = new ArrayList<>();
        Cursor cursor = db.query("SELECT name FROM " + schema + ".sqlite_master WHERE type = 'table'"
                + " AND name NOT IN ('android_metadata', 'room_master_table') AND name NOT LIKE 'sqlite_%'");
        while (cursor.moveToNext()) {
            tables.add(cursor.getString(0));
        }
        cursor.close();
        return tables;
    }

    /**
     * Merge copies the files that are missing; replace deletes the current files first.
     */
    private void copyFiles(File from, File to, boolean isMerge) throws IOException {
        if (!isMerge) {
            File[] oldFiles = to.listFiles();
            if (oldFiles != null) {
                for (File file : oldFiles) {
                    if (file.isFile()) {
                        file.delete();
                    }
                }
            }
        }
        File[] files = from.listFiles();
        if (files != null) {
            for (File file : files) {
                File target = new File(to, file.getName());
                if (!target.exists()) {
                    InputStream in = new FileInputStream(file);
                    try {
                        OutputStream out = new FileOutputStream(target);
                        try {
                            copy(in, out);
                        } finally {
                            out.close();
                        }
                    } finally {
                        in.close();
                    }
                }
            }
        }
    }

    private void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int length;
        while ((length = in.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
    }
}
