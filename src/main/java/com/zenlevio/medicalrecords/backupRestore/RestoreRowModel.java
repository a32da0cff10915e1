package com.zenlevio.medicalrecords.backupRestore;

/**
 * One backup file on the restore list: its name, full path, last-modified time and size in bytes.
 */
public class RestoreRowModel {
    String name;
    String path;
    long date;
    long size;

    public RestoreRowModel(String name, String path, long date, long size) {
        this.name = name;
        this.path = path;
        this.date = date;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getDate() {
        return date;
    }

    public long getSize() {
        return size;
    }
}
