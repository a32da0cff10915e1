/*
 * Static helpers for the app: day-boundary date math, Gson conversions, intents for sharing, mail,
 * links and rating, HTML report building, PDF export, file sharing and sizing, and expand/collapse
 * animations. A report is built from GetCommonHTML plus getPersonHeader, which leaves a
 * "#contentData" marker in the table body. loadUrl fills that marker through fillDataToTemplate
 * and replaceHtmlString and loads the page with the asset folder as base URL. When the page
 * finishes, MyCustomizedWebClient calls createWebPrintJob, which calls createWebShare to write a
 * PDF into getTempDirectory. The public static formatters and the non-final String fields are
 * process-wide shared state.
 */
package com.zenlevio.medicalrecords.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.zenlevio.medicalrecords.ImageModel;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.attechmentcomman.AttechmentModel;
import com.zenlevio.medicalrecords.labtest.JsonModel;
import com.zenlevio.medicalrecords.person.PersonModel;
import com.zenlevio.medicalrecords.prescription.JsonDargDosSection;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * There are no instances: every member is static, nested types included, and the non-final public
 * String fields can be reassigned by any caller.
 */
public class Constant {

    /**
     * Each call returns a fresh random UUID as 36-character text, so ids do not depend on time or
     * on the database.
     */
    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }
    /**
     * "HH" is a 24-hour clock, so 01:05 and 13:05 print differently.
     * These formatters are shared static SimpleDateFormat instances, which keep mutable
     * state, so they must not be used from several threads at once.
     */
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
    /**
     * The result uses whatever pattern the formatter carries; with FILE_DATE_FORMAT it has the
     * shape day-month-year hours:minutes:seconds.
     */
    public static String getFormattedDate(long dateInMillis,DateFormat format){
        return format.format(new Date(dateInMillis));
    }


    /**
     * Truncates to local midnight in the device time zone: 14:30:15.250 on some day becomes
     * 00:00:00.000 of that same day. Together with GetOnlyEndDate this gives an inclusive
     * start/end range covering one whole calendar day.
     */
    public static long GetOnlyDate(long Time){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND, 0);
       return calendar.getTimeInMillis();
    }

    /**
     * Milliseconds are set to 999, so the result is 23:59:59.999; a record stamped at
     * 23:59:59.500 is within this bound.
     */
    public static long GetOnlyEndDate(long Time){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Time);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND,59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }



    /**
     * Because loadUrl installs this client, every page load finished through loadUrl also triggers
     * a PDF export.
     */
    private static class MyCustomizedWebClient extends WebViewClient {

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler,
                                              String host, String realm) {
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // The export runs on the finished page before the base class callback, so the adapter
            // captures the content as it is rendered now.
            createWebPrintJob(webView);
            super.onPageFinished(webView, url);
        }
    }


    /**
     * A new Gson with default settings is built on every call, so no configuration is shared
     * between conversions.
     */
    public static String modelToJson(Object myObject) {
        Gson gson = new Gson();
        return gson.toJson(myObject);
    }

    /**
     * The result is really a JsonDargDosSection[] typed as Object, so callers must cast it;
     * malformed text makes Gson throw JsonSyntaxException.
     */
    public static Object jsonToModel(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, JsonDargDosSection[].class);
    }

    /**
     * Same as jsonToModel but for lab-test rows; the caller casts the Object back to JsonModel[].
     */
    public static Object jsonToModelLab(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, JsonModel[].class);
    }

    public static ArrayList<JsonDargDosSection> jsonToModelArray(String json) {
        Gson gson = new Gson();
        // The empty anonymous subclass of Guava's TypeToken captures the full generic type, so
        // Gson builds JsonDargDosSection elements instead of generic maps.
        return gson.fromJson(json, new TypeToken<ArrayList<JsonDargDosSection>>() {
        }.getType());
    }

    public static ArrayList<JsonModel> jsonToModelLabTest(String json) {
        Gson gson = new Gson();
        // Same TypeToken technique as jsonToModelArray, producing a list of JsonModel.
        return gson.fromJson(json, new TypeToken<ArrayList<JsonModel>>() {
        }.getType());
    }
    /**
     * The shared text ends with a store link built from the running package name, so it follows
     * the installed application id.
     */
    public static void shareapp(Activity context) {
        try {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Medical Records - Health Logs");
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                    "Medical Records - Health Logs\n\n"
                            + "- Easily track your medical records - organize, and export them with PDF/Excel\n"
                            + "- Send a records to your doctor through any messenger convenient for you.\n"
                            + "- set notification of your appointment.\n"
                            + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } catch (Exception e) {
            // Any failure is only logged with an empty tag; the user sees nothing.
            Log.d("", e.toString());
        }
    }

    public static void openUrl(Context context, String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // NO_HISTORY keeps the viewer out of the back stack, and NEW_DOCUMENT with MULTIPLE_TASK
        // opens it as its own task entry.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No supported app found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The dialog is always built, but it is only shown while AppPref.ShowNever() is false.
     * Submitting the feedback form marks the rate-us action and sends the text by mail. Unlike
     * showDialogAction, it does not set ShowNever itself.
     */
    public static void showRatingDialog(Context context, boolean isFromAboutUs) {
        RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title("Support us by giving rate and your precious review !!\n" + "It will take few seconds only.")
                .threshold(4)
                .titleTextColor(R.color.font1)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.font1)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .ratingBarColor(R.color.rate_active_color)
                .ratingBarBackgroundColor(R.color.rate_normal_color)
                .playstoreUrl(playStoreUrl)
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppPref.setIsRateusAction(true);
                        EmailUs(context, feedback);
                    }
                }).build();
        // With ShowNever already set, the toast appears only when the About screen asked; other
        // callers get no feedback at all.
        if (AppPref.ShowNever()) {
            if (isFromAboutUs) {
                Toast.makeText(context, "Already Submitted", Toast.LENGTH_SHORT).show();
            }
        } else {
            ratingDialog.show();
        }
    }

    /**
     * Shows the dialog unconditionally, with threshold 5 and the round launcher icon, whatever
     * ShowNever holds.
     */
    public static void showDialogAction(Activity activity) {
        RatingDialog ratingDialog = new RatingDialog.Builder(activity)
                .session(1)
                .title("Support us by giving rate and your precious review !!\n" + "It will take few seconds only.")
                .threshold(5)
                .titleTextColor(R.color.font1)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.font1)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .icon(activity.getResources().getDrawable(R.mipmap.ic_launcher_round))
                .ratingBarColor(R.color.rate_active_color)
                .ratingBarBackgroundColor(R.color.rate_normal_color)
                .playstoreUrl(playStoreUrl)
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppPref.setIsRateusAction(true);
                        EmailUs(activity, feedback);
                        // After a form submission this sets ShowNever, so later showRatingDialog
                        // calls stop showing the dialog.
                        AppPref.setShowNever(true);
                    }
                }).build();
        ratingDialog.show();
    }

    /**
     * The mailto: selector limits the chooser to mail apps, while the recipient, subject and body
     * ride on the outer intent. Any failure, including having no mail app, shows a toast.
     * The app version in the body is a fixed string and does not follow the build.
     */
    public static void EmailUs(Context activity, String feedback) {
        try {
            String deviceModelName = Build.MODEL;
            String deviceManufacturer = Build.MANUFACTURER;
            Intent appIntent = new Intent(Intent.ACTION_SENDTO);
            appIntent.setData(Uri.parse("mailto:"));

            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{APP_EMAIL_ID});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Medical Records - Health Logs" + "(" + activity.getPackageName() + ")");
            // For feedback "Slow", the body is "Slow", a blank line, then manufacturer, model and
            // Android release, each on its own line, then the app version.
            intent.putExtra(Intent.EXTRA_TEXT, feedback
                    + "\n" + "\n" + "Device Manufacturer : "
                    + deviceManufacturer + "\n"
                    + "Device Model : "
                    + deviceModelName + "\n"
                    + "Android Version : "
                    + Build.VERSION.RELEASE + "\n"
                    + "App Version : "
                    + "1.1");
            intent.setSelector(appIntent);
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, "No supported app found", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Database file name and schema version, kept together so a schema change bumps DBVERSION
     * here.
     */
    public static final String DBNAME = "appdatabase.db";
    public static final int DBVERSION = 1;

    public static String SYMPTOMS = "SYS";
    public static String PERSON_ID = "PersonId";
    public static String DIAGNOSIS = "DIA";
    /**
     * Screen mode flags: 1 opens a record for editing and 0 opens it read-only.
     */
    public static int TYPE_EDIT = 1;
    public static int TYPE_VIEW = 0;
    /**
     * Same base URL that loadUrl passes to loadDataWithBaseURL, so relative asset names in reports
     * resolve inside the APK assets.
     */
    public static String assetPath = "file:///android_asset/";
    public static String PRIVACY_POLICY_URL = "https://policies.example/privacy/";
    public static String TERMS_OF_SERVICE_URL = "https://policies.example/terms";
    public static String APP_EMAIL_ID = "feedback@apps.example";
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.zenlevio.medicalrecords";
    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\n" +
            " Allow to access camera to capture photos and videos.\n\n" +
            "We store your data on your device only, we don’t store them on our server.";


    public enum BloodType {
        A, B, AB, O
    }

    public static ArrayList<String> getBloodType() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add(BloodType.A.name());
        strings.add(BloodType.B.name());
        strings.add(BloodType.AB.name());
        strings.add(BloodType.O.name());
        return strings;

    }


    public static ArrayList<String> getBloodSign() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add("+");
        strings.add("-");
        return strings;

    }

    public enum Gender {
        MALE, FEMALE
    }

    public static ArrayList<String> getGender() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add(Gender.MALE.name());
        strings.add(Gender.FEMALE.name());
        return strings;

    }

    /**
     * Each extension keeps its leading dot, so it can be matched with endsWith or appended
     * directly to a base name.
     */
    public static String pdfPattern = ".pdf";
    public static String docPattern = ".doc";
    public static String docxPattern = ".docx";
    public static String xlsPattern = ".xls";
    public static String xlsxPattern = ".xlsx";
    public static String pptPattern = ".ppt";
    public static String pptxPattern = ".pptx";
    public static String txtPattern = ".txt";
    public static String htmlPattern = ".html";
    public static String xmlPattern = ".xml";
    public static String rtfPattern = ".rtf";
    public static String mp4 = ".mp4";
    /**
     * DATE has no time part, and TIME uses a 12-hour clock with an AM/PM marker: 13:05 prints as
     * 01:05 PM in an English locale.
     */
    public static final SimpleDateFormat DATE = new SimpleDateFormat("dd-MM-yyyy");
    public static final SimpleDateFormat TIME = new SimpleDateFormat("hh:mm aa");
    /**
     * The same patterns as plain strings, for code that builds its own formatter instead of
     * sharing the static instances.
     */
    public static String DATES_FORMAT = "dd-MM-yyyy";
    public static String TIME_FORMAT = "hh:mm aa";
    public static final String DB_BACKUP_DIRECTORY = "EventBackup";
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";

    /**
     * Only the opening half of a report: the head with its CSS, then body and wrapper divs left
     * open. GetCommonHTML appends the closing tags. The centered banner div is hidden with
     * display:none.
     */
    public static String CommonString = "<!DOCTYPE html>\n" +
            "<html lang=\"en\">\n" +
            "\n" +
            "<head>\n" +
            "    <meta charset=\"utf-8\">\n" +
            "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
            "    <meta name=\"description\" content=\"\">\n" +
            "    <meta name=\"keywords\" content=\"\">\n" +
            "    <title></title>\n" +
            "    <style>\n" +
            "        .getgoogle {\n" +
            "            width: 20%;\n" +
            "        }\n" +
            "\n" +
            "        body {\n" +
            "            margin-top: 30px;\n" +
            "            font-family: \"arial\";\n" +
            "            background-color: #fff;\n" +
            "            color: #282C35;\n" +
            "            font-size: 10px;\n" +
            "        }\n" +
            "\n" +
            "        p {\n" +
            "            margin-top: 5px;\n" +
            "            margin-bottom: 5px;\n" +
            "        }\n" +
            "\n" +
            "        tr {\n" +
            "            background: #fff;\n" +
            "        }\n" +
            "\n" +
            "        .imgdecor {\n" +
            "            height: 50px;\n" +
            "            width: 50px;\n" +
            "            border-radius: 8px;\n" +
            "        }\n" +
            "\n" +
            "        .tags {\n" +
            "            font-style: italic;\n" +
            "            font-size: 13px;\n" +
            "            font-weight: bold;\n" +
            "        }\n" +
            "\n" +
            "        .mood {\n" +
            "            height: 30px;\n" +
            "            width: 30px;\n" +
            "            float: right;\n" +
            "        }\n" +
            "\n" +
            "        table td {\n" +
            "\n" +
            "\n" +
            "            border: 1px solid #282C35;\n" +
            "            font-size: 12px;\n" +
            "            padding: 2px;\n" +
            "            background: #ffffff;\n" +
            "            color: #282C35;\n" +
            "        }\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "        table {\n" +
            "            border-collapse: collapse;\n" +
            "            border-spacing: 0;\n" +
            "        }\n" +
            "\n" +
            "        table thead td {\n" +
            "            font-weight: bold;\n" +
            "        }\n" +
            "\n" +
            "        table.fixed {\n" +
            "            table-layout: fixed;\n" +
            "        }\n" +
            "\n" +
            "        table.fixed td {\n" +
            "            overflow: hidden;\n" +
            "        }\n" +
            "    </style>\n" +
            "</head>\n" +
            "\n" +
            "<body>\n" +
            "    <div class=\"book\">\n" +
            "        <div id=\"page\" class=\"yui-t7\">\n" +
            "            <div style=\"text-align:center;display:none\">\n" +
            "                <div style=\"width:100%;display:inline-block;text-align:center;\">\n" +
            "                    <div style=\"display:inline-block;vertical-align: middle;width: 10%;margin: auto;\">\n" +
            "                    </div>\n" +
            "                    <div style=\"display:inline-block; margin: auto;vertical-align: middle\">\n" +
            "                    </div>\n" +
            "                </div>\n" +
            "\n" +
            "            </div>\n";

    public static String GetCommonHTML(String title, String header, String ReportName) {
        // title becomes the thead rows and header sits between the report name and the table. All
        // three are inserted without escaping, so they must already be valid HTML. The
        // "#contentData" marker in tbody is replaced later by fillDataToTemplate, and the image
        // name resolves against the asset base URL set in loadUrl.
        String data = CommonString + "   <h4 style=\"text-align:center;\"><i>" + ReportName + "</i></h4>" +
                header +
                "            <table class=\"borders\" style=\"width: 100%;\">\n" +
                "                <thead>\n" +
                title +
                "                </thead>\n" +
                "                <tbody>\n" +
                "                     #contentData" +
                "                </tbody>\n" +
                "            </table>\n" +
                "            <br />\n" +
                "            <div style=\"text-align:right;\">\n" +
                "                <a id=\"playStoreUrl\" href=\"https://play.google.com/store/apps/details?id=com.zenlevio.medicalrecords\">\n" +
                "                    <img src=\"getitongoogle.png\" class=\"getgoogle\" />\n" +
                "                </a>\n" +
                "            </div>\n" +
                "        </div>\n" +
                "    </div>\n" +
                "</body>\n" +
                "\n" +
                "</html>";
        return data;
    }

    public static String getPublicPDFRootPath() {
        String path = "";
        // From API 30 on, the result is a path relative to shared storage, "Download/Doctor
        // Medical Report", and no folder is created. Up to API 29 it is an absolute path under the
        // external storage root.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            path = Environment.DIRECTORY_DOWNLOADS
                    + File.separator
                    + "Doctor Medical Report";
        } else {
            File file = new File(Environment
                    .getExternalStorageDirectory()
                    .getAbsolutePath(), "Doctor Medical Report");
            // mkdir creates one level only, and its boolean result is ignored, so the returned
            // path may not exist.
            if (!file.exists()) {
                file.mkdir();
            }
            path = file.getPath();
        }
        return path;
    }

    public static void shareFile(String path, Context context) {
        File f = new File(path);
        // The authority must match the FileProvider declared for the app. FileProvider throws
        // IllegalArgumentException for a file outside its configured paths.
        Uri contentUri = FileProvider.getUriForFile(context, "com.zenlevio.medicalrecords.provider", f);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("*/*");
        // NEW_TASK lets a non-Activity context start the chooser; the read grant lets the
        // receiving app open the content URI.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        try {
            context.startActivity(Intent.createChooser(shareIntent, "Share File "));
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(context, "Not abel to read file", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openFile(Context context, WebView webView) {
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter("MedicalRecords");
        String jobName = context.getString(R.string.app_name);
        // This opens the system print UI for the loaded page with A4 pages, 600 dpi and no
        // margins, so the user picks the printer or save target.
        printManager.print(jobName, printAdapter,
                new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).
                        setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).
                        setMinMargins(PrintAttributes.Margins.NO_MARGINS).
                        build());
    }


    /**
     * Uses the same A4, 600 dpi, no-margin settings as openFile, but writes straight to a file
     * named jobName plus ".pdf" in the app temp folder with no user interface.
     */
    public static void createWebShare(WebView webView, String jobName) {
        PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).
                setResolution(new PrintAttributes.Resolution("pdf", "pdf",
                        600, 600)).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
        File directory = new File(getTempDirectory());
        if (!directory.exists()) {
            directory.mkdirs();
        }
        PdfPrint pdfPrint = new PdfPrint(attributes);
        try {
            // Failures from PdfPrint are only logged, so callers cannot tell whether the file was
            // written.
            pdfPrint.print(MyApp.getAppContext(), webView.createPrintDocumentAdapter(jobName), directory, jobName + ".pdf");
        } catch (Exception e) {
            Log.e("test", "Exception == >   " + e.getMessage());
        }
    }

    /**
     * The folder lives in app-private storage under getFilesDir, is created on demand, and its
     * absolute path is returned whether or not mkdirs succeeded.
     */
    public static String getTempDirectory() {
        File directory = new File(MyApp.getAppContext().getFilesDir(), "temp");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory.getAbsolutePath();
    }

    public static void loadUrl(WebView webView, String Title, String htmlToLoad) {
        try {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setAllowFileAccess(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // Installs the back-key handler so Back walks the WebView history before leaving the
            // screen.
            webView.setOnKeyListener(new backInWB());
            webView.setWebViewClient(new MyCustomizedWebClient());
            // Argument order matters: Title is the template holding "#contentData", and htmlToLoad
            // is the markup put in its place. A null result skips the load, so no page finishes
            // and no PDF is written.
            String htmlFile = fillDataToTemplate(Title, htmlToLoad);
            if (htmlFile != null) {
                webView.loadDataWithBaseURL("file:///android_asset/", htmlFile, "text/html", "UTF-8", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void createWebPrintJob(WebView webView) {
        try {
            // The job name is the app name plus " Document", so createWebShare writes a PDF with
            // that name plus ".pdf" and replaces the previous one of the same name.
            String jobName = MyApp.getAppContext().getString(R.string.app_name) + " Document";
            PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).
                    setResolution(new PrintAttributes.Resolution("pdf", "pdf",
                            600, 600)).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            Constant.createWebShare(webView, jobName);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception, such as a null template reaching replaceHtmlString, is printed and turns into
     * a null return, which loadUrl treats as nothing to load.
     */
    public static String fillDataToTemplate(String contentData, String label) {
        String htmlString = null;
        try {
            htmlString = replaceHtmlString(contentData, "#contentData", label);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return htmlString;
    }

    public static String replaceHtmlString(String html, String replaceWord, String value) {
        String htmlString = html;
        // A null or empty value leaves html unchanged, so the literal "#contentData" marker stays
        // visible in the page. A null html with a valid word and value throws NullPointerException
        // on replace.
        if (null != replaceWord && !"".equals(replaceWord) && null != value && !"".equals(value)) {
            htmlString = html.replace(replaceWord, value);
        }
        return htmlString;
    }

    /**
     * The file at Path, if it exists, is placed first in the stream list, followed by one URI per
     * attachment in list order. No NEW_TASK flag is added, so the chooser starts from the given
     * context as it is.
     */
    public static void ShareAttachments(List<AttechmentModel> attechmentModelArrayList, Context context,String Path) {
        ArrayList<Uri> uris = new ArrayList<Uri>();

        File file = new File(Path);
        if (file.exists()) {
            Uri contentUri = FileProvider.getUriForFile(context, "com.zenlevio.medicalrecords.provider", file);
            uris.add(contentUri);
        }
        for (int i = 0; i < attechmentModelArrayList.size(); i++) {
            // Attachment files are looked up by name in the app database folder and added whether
            // or not they exist. A name outside the provider paths makes getUriForFile throw, and
            // that exception is not caught.
            File f = new File(AppConstant.getDatabaseDir(context) + "/" + attechmentModelArrayList.get(i).getFileName());
            Uri contentUri = FileProvider.getUriForFile(context, "com.zenlevio.medicalrecords.provider", f);
            uris.add(contentUri);
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("*/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        } else {
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        try {
            // An empty list still opens the chooser; a missing handler is only printed.
            context.startActivity(Intent.createChooser(shareIntent, "Share File "));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the content URI read-only through the app context and returns the descriptor length. A
     * missing target becomes a RuntimeException. AssetFileDescriptor reports -1 when the provider
     * does not know the length.
     */
    public static long GetFileSize(Uri CurrUrl) {
        AssetFileDescriptor afd = null;
        try {
            afd = MyApp.getAppContext().getContentResolver().openAssetFileDescriptor(CurrUrl, "r");
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        }
        long fileSize = afd.getLength();
        try {
            afd.close();
        } catch (IOException e) {
            // A close failure is only logged; the size already read is still returned.
            Log.d("", e.toString());
        }
        return fileSize;
    }

    public static int FileSizeLimit() {
        // 25 * 1024 * 1024 = 26,214,400 bytes (25 MiB), the bound that sizes from GetFileSize can
        // be checked against.
        int bytes = 25 * 1024 * 1024;
        return bytes;
    }

    public static String GetString(String value) {

        // TextUtils.isEmpty treats null and "" alike, so both become "" and concatenation never
        // prints "null".
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return "";
    }

    /**
     * Attached to a WebView by loadUrl, so the cast of v to WebView holds for that use.
     */
    static class backInWB implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only ACTION_DOWN of Back is consumed, and only when there is history. Otherwise
            // false lets the Activity handle Back normally.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webView = (WebView) v;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                        break;
                }
            }
            return false;
        }
    }
    /**
     * Ids are not contiguous, because 12 is skipped, so look entries up by id and not by position:
     * id 13 sits at index 11 of the 15 entries.
     */
    public static List<ImageModel> getImgIcon(){
        List<ImageModel> imageModelList = new ArrayList<>();
        imageModelList.add(new ImageModel(1,"medical_visit.png","Medical Visit"));
        imageModelList.add(new ImageModel(2,"family_history.png","Family History"));
        imageModelList.add(new ImageModel(3,"vaccine.png","Vaccine"));
        imageModelList.add(new ImageModel(4,"allergy.png","Allergy"));
        imageModelList.add(new ImageModel(5,"blood_pressure.png","Blood Pressure"));
        imageModelList.add(new ImageModel(6,"blood_glucose.png","Blood Glucose"));
        imageModelList.add(new ImageModel(7,"oxygen_saturation.png","Oxygen Saturation"));
        imageModelList.add(new ImageModel(8,"examination.png","Examination"));
        imageModelList.add(new ImageModel(9,"prescription.png","Prescription"));
        imageModelList.add(new ImageModel(10,"lab_test.png","LabTest"));
        imageModelList.add(new ImageModel(11,"radiology.png","Radiology"));
        imageModelList.add(new ImageModel(13,"pathology.png","Pathology"));
        imageModelList.add(new ImageModel(14,"surgery.png","Surgery"));
        imageModelList.add(new ImageModel(15,"notes.png","Notes"));
        imageModelList.add(new ImageModel(16,"assign_appointment.png","Appointment"));
        return imageModelList;
    }
    /**
     * Gender, phone and name are escaped with htmlEncode before they go into the markup. Each
     * optional line is left out when its value is empty.
     */
    public static String getPersonHeader(PersonModel model){
        String gender = "",bod = "",phone = "";
        if (!TextUtils.isEmpty(model.getGender())){
            gender =  " <div id=\"\" ><b>Gender : </b> " + TextUtils.htmlEncode(model.getGender()) + "</div>";
        }
        long birth = model.birthDate;
        // A birthDate of 0 counts as unset, so no BirthDate line appears. FormattedDate() output
        // is inserted without escaping.
        String DOB = birth == 0L ? "" : model.FormattedDate();
        if (!TextUtils.isEmpty(DOB)){
            bod =   "      <div id=\"\" ><b>BirthDate :  </b> " + model.FormattedDate() + "</div>";
        }
        if (!TextUtils.isEmpty(model.getPhoneNo())){
            phone = "  <div id=\"\" ><b>Phone No. : </b> " + TextUtils.htmlEncode(model.getPhoneNo()) + "</div>" ;
        }
       // The Date line shows when the report is generated, not a record date. String.valueOf turns
       // a null name into the text "null".
       return "<div class=\"page-header container\" style=\"text-align: left\">\n" +
                "    <div class=\"container\">\n" +
                "        <div style=\"text-align:left\">\n" +
                "            <div ><b>Date : </b> " + FILE_DATE_FORMAT.format(System.currentTimeMillis()) + "</div> \n" +
                "            <div id=\"Name\"><b>Name : </b> " + TextUtils.htmlEncode(String.valueOf(model.getPersonName())) + "</div>\n" + bod + "\n" + gender + "\n" + phone + "</div> <br/>\n" +
                "        </div>\n" +
                "    </div>\n" +
                "   </div>\n" +
                " <br/>";

    }

    public static void expand(final LinearLayout view) {
        // The view is measured at its parent's exact width with unbounded height to get its
        // natural content height, so the parent must already be laid out.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        final int targetHeight = view.getMeasuredHeight();
        // The view starts at 1 pixel tall and becomes visible, so the animation grows it from
        // nearly zero rather than showing it at full size first.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height goes back to WRAP_CONTENT instead of the measured
                // number, so later content changes can still resize the view.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // The duration is 1 ms per dp of height: 320 px at density 2.0 gives 160 ms.
        a.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }


    /**
     * Shrinks from the current measured height, so the view must already have been laid out; the
     * duration follows the same 1 ms per dp rule as expand.
     */
    public static void collapse(final LinearLayout view) {
        final int initialHeight = view.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view is hidden with GONE and its height is not reset, so
                // expand re-measures before growing it again.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }
}
