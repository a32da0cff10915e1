/*
 * Utility holder of shared keys, request codes, date patterns and enums, plus static helpers for
 * the app's files. Paths come from the folder holding the "appdatabase.db" database file: images
 * live in a subfolder named after the app_name string, and temp files and remote backup zips sit
 * directly in that root. Backup names and export names carry the current time, formatted by the
 * patterns kept here. Spreadsheet exports are created through MediaStore on Android Q and later,
 * and through a FileProvider URI below Q. openFile then hands either kind of location to a viewer
 * app.
 */
package com.zenlevio.medicalrecords.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zenlevio.medicalrecords.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AppConstant {
    public static final String NOTIFICATION_OBJECT_ID = "NOTIFICATION_OBJECT_ID";
    public static final String DOCTOR_NAME = "DOCTOR_NAME";
    public static final String FAMILY_MEMBER_TABLE = "FamilyHistory";
    public static int REQUEST_CODE_SIGN_IN = 1005;

    /**
     * Day-month-year, then a 12-hour clock with an AM/PM marker.
     */
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm a");

    /**
     * Uses a 24-hour clock (HH) while also printing an AM/PM marker.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm:ss.SSS a");

    public static final int REQUEST_CODE_ALARM_ID = 11104;
    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";

    public static final String REPORT_DIRECTORY = "Doctor Medical Report";

    /**
     * Returns the parent folder of the database file, so callers get the app's database directory
     * whether or not the database exists yet.
     */
    public static String getRootPath(Context context) {
        File path = new File(context.getDatabasePath("appdatabase.db").getParent());
        return path.getAbsolutePath();
    }

    /**
     * Returns the images folder, a child of the root named after the app_name string, and creates
     * it when it is missing; mkdir builds only this last level and its result is ignored.
     */
    public static String getDatabaseDir(Context context) {

        File directory = new File(getRootPath(context), context.getResources().getString(R.string.app_name));
        if (!directory.exists()) {
            directory.mkdir();
        }
        return directory.getPath();
    }

    /**
     * Deletes a file stored in the images folder; a name that is not there is ignored.
     */
    public static void deleteImage(Context context, String imageName) {
        File fileImage = new File(getDatabaseDir(context), imageName);
        if (fileImage.exists()) {
            fileImage.delete();
        }
    }

    /**
     * Same as deleteImage, but looks directly in the root folder rather than in the images
     * subfolder.
     */
    public static void deleteProfileLogoImage(Context context, String imageName) {
        File fileImage = new File(getRootPath(context), imageName);
        if (fileImage.exists()) {
            fileImage.delete();
        }
    }


    /**
     * Builds a new formatter on each call, so the pattern may differ per caller; an invalid
     * pattern throws from the SimpleDateFormat constructor.
     */
    public static String getFormattedDate(long dateInMillis, String dateFormat) {
        Date date = new Date(dateInMillis);

        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat);
        return dateFormatter.format(date);
    }

    /* Request code for set alarm */
    public static final int REQUEST_CODE_REMIND_3 = 1103;
    public static final int REQUEST_CODE_REMIND_24 = 1124;
    public static final int REQUEST_CODE_SET_ALARM = 1111;

    /**
     * Only builds the File path, named IMG_ plus the current epoch millis plus .jpg; nothing is
     * written to disk, though getDatabaseDir makes sure the folder exists.
     */
    public static File createImageFile(Context context) {
        File image = null;

        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";

        File directory = new File(AppConstant.getDatabaseDir(context));
        image = new File(directory, fileName);

        return image;
    }


    public static void getTempDeleteFolder() {
        File logDirectory = new File(Constant.getTempDirectory());
        if (logDirectory.exists()) {
            logDirectory.delete();
            deleteFolder(logDirectory);
        }
    }

    /**
     * Depth-first recursive delete: children first, then the folder itself once it is empty; when
     * listFiles returns null (a plain file or an unreadable path) nothing at all is deleted.
     */
    public static void deleteFolder(File fileOrDirectory) {
        if (fileOrDirectory.listFiles() != null) {
            for (File child : fileOrDirectory.listFiles()) {
                if (child.isDirectory()) {
                    deleteFolder(child);
                } else {
                    child.delete();
                }
            }
            fileOrDirectory.delete();
        }
    }

    /**
     * Result is <external storage>/EventBackup/Backup_<formatted time>.zip, using the
     * Constant.FILE_DATE_FORMAT pattern.
     */
    public static String getLocalZipFilePath() {
        return getLocalFileDir() + File.separator + "Backup_" + getFormattedDate(System.currentTimeMillis(), Constant.FILE_DATE_FORMAT) +
                ".zip";
    }

    /**
     * Creates the EventBackup folder under external storage on first use.
     */
    public static String getLocalFileDir() {
        File directory = new File(Environment.getExternalStorageDirectory() + "/EventBackup");
        if (!directory.exists()) {
            directory.mkdir();
        }
        return directory.getAbsolutePath();
    }

    public static String getFormattedDate(long dateInMillis, DateFormat dateFormat) {
        Date date = new Date(dateInMillis);
        return dateFormat.format(date);
    }


    public enum BloodGlucoseType {
        Fasting,
        PostPrandial,
        Random
    }

    public enum Result {
        RESULT,
    }

    public enum MedicalType {
        DOCTOR,
        PLACE
    }

    public enum TemperatureWeightHeight {
        TEMPERATURE,
        WEIGHT,
        HEIGHT

    }


    public enum symptomsDiagnosisEdit {
        symptoms,
        Diagnosis
    }

    public enum ChartType {
        All,
        Custom
    }

    public enum AllergyType {
        VACCINE,
        ALLERGY

    }

    public enum Gender {
        Male,
        Female
    }

    public enum MedicalVisit {
        MEDICAL_VISIT,
        ASSIGN_APPOINTMENT
    }

    public static enum TypeMedical {
        SURGERY,
        PATHOLOGY,
        RADIOLOGY;
    }

    public enum ImageType {
        PICK_PHOTO,
        PICK_VIDEO,
        PICK_FILE,

    }

    /**
     * Removes the entries directly inside <root>/temp and then the folder; exceptions are printed
     * and swallowed.
     */
    public static void deleteTempFile(Context context) {
        try {
            File dir = new File(AppConstant.getRootPath(context) + "/temp");

            File[] files = dir.listFiles();

            if (files != null){
                if (files.length > 0){
                    for (int i = 0; i < files.length; i++) {
                        files[i].delete();
                    }
                }
            }
            if (dir.exists()) {
                dir.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void toastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Result is <root>/Backup_dd_MM_yyyy_HH_mm_ss.zip with the current local time, taken from
     * getBackupName.
     */
    public static String getRemoteZipFilePath(Context context) {
        return getRootPath(context) + File.separator + getBackupName();
    }


    public static String getBackupName() {
        return "Backup_" + getFileNameCurrentDateTime() + ".zip";
    }

    /**
     * Underscores and a 24-hour clock keep the stamp free of spaces and colons, for example
     * 14:05:09 gives 14_05_09.
     */
    public static String getFileNameCurrentDateTime() {
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        Date date = new Date(timeInMillis);
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss");
        return dateFormatter.format(date);
    }

    /**
     * On Q and later it returns a MediaStore URI under Downloads/Doctor Medical Report; otherwise
     * it returns a FileProvider content URI for the file in the public PDF root path. In both
     * branches an IOException is printed and null is returned.
     */
    public static Uri getFileUriforexcel(Context context, String excelname) {

        Uri excel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // Uses the MyApp context instead of the context parameter.
                excel = saveXLS28Above(MyApp.getAppContext(), excelname, Environment.DIRECTORY_DOWNLOADS + "/" + REPORT_DIRECTORY);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return excel;
        } else {
            File mPDFFile = new File(Constant.getPublicPDFRootPath());

            if (!mPDFFile.exists()) {
                mPDFFile.mkdirs();
            }
            try {

                File excelfile = new File(mPDFFile, excelname);
                // createNewFile leaves a file that already exists untouched and creates an empty
                // one otherwise.
                excelfile.createNewFile();
                excel = FileProvider.getUriForFile(context, "com.zenlevio.medicalrecords.provider", excelfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return excel;
        }
    }

    /**
     * Inserts a MediaStore Files row on the external volume with the name, Excel MIME type and
     * relative folder, then returns its URI. The stream is opened and closed in finally without
     * writing, so the entry exists but stays empty until a caller writes to the URI.
     */
    public static Uri saveXLS28Above(Context context, String fileName, String location) throws IOException {
        Uri uri = null;
        OutputStream outputStream = null;
        try {
            ContentValues values = new ContentValues();
            // file name
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.ms-excel");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, location);
            ContentResolver contentResolver = context.getContentResolver();
            uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), values);
            // A null insert result means the provider refused the row, so it is turned into an
            // IOException for the caller.
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            outputStream = contentResolver.openOutputStream(uri);
            return uri;

        } catch (IOException e) {
            if (uri != null) {
                // Don't leave an orphan entry in the MediaStore
                context.getContentResolver().delete(uri, null, null);
            }
            throw e;
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }


    public static void refreshGalleryExcel(String exceldir, Context context) {
        File mImagFile = new File(exceldir);
        try {
            Intent mediaScan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentFileUri = Uri.fromFile(mImagFile);
            Log.i("refreshGallery", "refreshGallery: " + contentFileUri);
            mediaScan.setData(contentFileUri);
            context.sendBroadcast(mediaScan);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The path must match the platform branch: on Q and later it is parsed as a URI string (such
     * as the one from getFileUriforexcel), and below Q it is a filesystem path wrapped with the
     * <package>.provider authority. Any failure shows the notSupported toast.
     */
    public static void openFile(Context context, String path) {
        try {
            Uri file = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file = Uri.parse(path);
            } else {
                file = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
            }

            Intent target = new Intent(Intent.ACTION_VIEW);

            // Lets the viewer app read the content URI.
            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            target.setDataAndType(file, "application/vnd.ms-excel");
            // Needed because the context may not be an Activity.
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(target);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, context.getString(R.string.notSupported), Toast.LENGTH_SHORT).show();
        }
    }

    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;


    /**
     * Null and "" are returned unchanged; any other string has its leading and trailing whitespace
     * removed.
     */
    public static String GetTrimmedString(String str) {
        if (!TextUtils.isEmpty(str)) {
            return str.trim();
        }
        return str;
    }

    /**
     * Moves forward one day and then clears the time fields, so a time of 14:30 on one day gives
     * 00:00:00.000 of the next day in the default time zone.
     */
    public static long GetOnlyDayBeforeDateInMillis(long dateInMillis) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateInMillis);
        calendar.add(Calendar.DATE, +1);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
