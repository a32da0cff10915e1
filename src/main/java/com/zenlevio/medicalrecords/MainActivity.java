/*
 * Shows one person's medical-record home screen and exports that person's records to an Excel
 * workbook. The grid built in setAdapter and the doctor, place and history entries each open a
 * list screen, always passing the person id from the launching intent under Constant.PERSON_ID.
 * Export runs from the options menu in a fixed order: initExcel opens the output stream and
 * workbook and prepares the cell formats, GenerateExcel fills the sheets from the database and
 * writes them, and onOptionsItemSelected then reports the outcome and closes the workbook and
 * stream. The file name, uri, stream, workbook, formats and sheet counter are fields shared across
 * those three steps, so each export overwrites the values left by the previous one.
 */
package com.zenlevio.medicalrecords;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseAllRecordActivity;
import com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseModel;
import com.zenlevio.medicalrecords.bloodpressure.BloodPressureAllRecordActivity;
import com.zenlevio.medicalrecords.bloodpressure.BloodPressureModel;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityMainBinding;
import com.zenlevio.medicalrecords.doctorplace.CommonDPmodel;
import com.zenlevio.medicalrecords.doctorplace.DPAllRecordActivity;
import com.zenlevio.medicalrecords.examination.ExaminationAllRecordActivity;
import com.zenlevio.medicalrecords.examination.ExaminationCombine;
import com.zenlevio.medicalrecords.familymember.FamilyHistoryAllRecordActivity;
import com.zenlevio.medicalrecords.familymember.FamilyHistoryModel;
import com.zenlevio.medicalrecords.history.HistoryList;
import com.zenlevio.medicalrecords.labtest.JsonModel;
import com.zenlevio.medicalrecords.labtest.LabCombine;
import com.zenlevio.medicalrecords.labtest.LabTestAllRecordActivity;
import com.zenlevio.medicalrecords.medicalvisit.MedicalVisitAllRecordActivity;
import com.zenlevio.medicalrecords.medicalvisit.MedicalVisitCombine;
import com.zenlevio.medicalrecords.notes.NotesAllRecordsActivity;
import com.zenlevio.medicalrecords.notes.NotesCombine;
import com.zenlevio.medicalrecords.oxygenSpO2.SpO2AllRecordActivity;
import com.zenlevio.medicalrecords.oxygenSpO2.SpO2Model;
import com.zenlevio.medicalrecords.person.PersonModel;
import com.zenlevio.medicalrecords.premium.PremiumActivity;
import com.zenlevio.medicalrecords.prescription.JsonDargDosSection;
import com.zenlevio.medicalrecords.prescription.PrescriptionAllRecordActivity;
import com.zenlevio.medicalrecords.prescription.PrescriptionCombineModel;
import com.zenlevio.medicalrecords.surgery.SurgeryAllRecordActivity;
import com.zenlevio.medicalrecords.surgery.SurgeryCombine;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.AppPref;
import com.zenlevio.medicalrecords.utils.Constant;
import com.zenlevio.medicalrecords.utils.OnPersonItemClick;
import com.zenlevio.medicalrecords.vaccine.VaccineAllRecordActivity;
import com.zenlevio.medicalrecords.vaccine.VaccineModel;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jxl.Cell;
import jxl.CellView;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * Expects its starting intent to carry the person id under Constant.PERSON_ID. Every screen it
 * opens and every per-person export query is keyed by that one id.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate before setAdapter runs, because the grid's layout manager,
     * its adapter and the export Snackbar actions are all built from it.
     */
    Context context;
    /**
     * Inflated through DataBindingUtil in onCreate; it supplies the toolbar, the fixed entry
     * views, the record grid and the llMain view that every export Snackbar is anchored to.
     */
    ActivityMainBinding binding;

    /**
     * personId is read once in onCreate and stays fixed for the activity's life. FileName is
     * replaced at the start of every export, and the Snackbar's VIEW action reads it again at
     * click time to rebuild the file path.
     */
    String personId, FileName;
    /**
     * Obtained once from AppDatabase.getInstance. GenerateExcel calls its DAOs directly from the
     * menu click handler, one query per section.
     */
    AppDatabase database;

    /**
     * Uri of the current export file, as returned by AppConstant.getFileUriforexcel. On API 29 and
     * above the VIEW action opens this uri rather than a file path.
     */
    Uri uri;
    /**
     * The stream the workbook writes into. It is opened in initExcel and closed in
     * onOptionsItemSelected only after workbook.close().
     */
    OutputStream outputStream;
    /**
     * Null before the first export and set back to null at the start of each initExcel, so a null
     * value right after initExcel means this export's stream or workbook could not be opened.
     */
    private WritableWorkbook workbook;
    /**
     * Bold 11-point Times format with left alignment and wrapping, used for row 0 of every sheet.
     */
    private WritableCellFormat writableCellFormatHeaderSize;
    /**
     * Plain 10-point Times format with left alignment and shrink-to-fit, used for every data row
     * below the header.
     */
    private WritableCellFormat writableCellFormatRow;
    /**
     * Each sheet field is assigned inside GenerateExcel only when its section has at least one
     * record, right after the sheet is created at the current sheetNo.
     */
    private WritableSheet DoctorSheet;
    private WritableSheet VisitSheet;
    private WritableSheet PlaceSheet;
    private WritableSheet PersonSheet;
    private WritableSheet BloodPressureSheet;
    private WritableSheet BloodGlucoseSheet;
    private WritableSheet OxygenSheet;
    private WritableSheet VaccineSheet;
    private WritableSheet AllergySheet;
    private WritableSheet NotesSheet;
    private WritableSheet PrescriptionSheet;
    private WritableSheet PathologySheet;
    private WritableSheet RadiologySheet;
    private WritableSheet LabsSheet;
    private WritableSheet SurgerySheet;
    private WritableSheet ExaminationSheet;
    private WritableSheet FamilySheet;
    private WritableSheet AppointmentSheet;
    /**
     * Index of the most recently created sheet. GenerateExcel resets it to 0 for the person sheet
     * and adds 1 before each further sheet, so sheets stay contiguous: with visits and vaccines
     * but nothing else, the indices are 0 Person Info, 1 Visit and 2 Vaccine.
     */
    int sheetNo;
    PersonModel personModel;

    /**
     * Binds the layout, stores the context, database and person id, builds the record grid, then
     * wires the toolbar and the three fixed entries. Nothing here starts an export; that only
     * happens from the options menu.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);

        // This assignment has to precede setAdapter below, which hands context to
        // GridLayoutManager and ImageAdapter.
        context = MainActivity.this;
        database = AppDatabase.getInstance(this);
        // getStringExtra returns null when the extra is absent; the value is then passed on
        // unchanged to every screen and every query.
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        setAdapter();

        setSupportActionBar(binding.toolbar);
        // Clears the title text. getSupportActionBar is non-null here because setSupportActionBar
        // was just called with the toolbar.
        getSupportActionBar().setTitle("");
        // The toolbar's navigation icon behaves like the system back action.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.llDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Doctor entry: opens the shared doctor/place list screen in doctor mode, with
                // isVisitList put explicitly as false.
                Intent intent = new Intent(MainActivity.this, DPAllRecordActivity.class);
                intent.putExtra(Constant.PERSON_ID, personId);
                intent.putExtra("isFromDoctor", true);
                intent.putExtra("isVisitList", false);
                startActivity(intent);
            }
        });
        binding.llPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Place entry: the same screen with isFromDoctor false. No isVisitList extra is
                // put here, so the receiving screen sees its own default for it.
                Intent intent = new Intent(MainActivity.this, DPAllRecordActivity.class);
                intent.putExtra(Constant.PERSON_ID, personId);
                intent.putExtra("isFromDoctor", false);
                startActivity(intent);
            }
        });
        binding.llHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History entry passes only the person id.
                Intent intent = new Intent(MainActivity.this, HistoryList.class);
                intent.putExtra(Constant.PERSON_ID, personId);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the export item; returning true makes the menu show.
        getMenuInflater().inflate(R.menu.menu_xlsx, menu);
        return true;
    }
    /**
     * Only R.id.menu_xlsx has behavior here. It is gated on AppPref.getIsAdfree(): when false the
     * premium screen opens and nothing is exported; when true the export runs initExcel,
     * GenerateExcel, the Snackbar, then the closes, in that order.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_xlsx) {
            if (!AppPref.getIsAdfree()) {
                Intent intent = new Intent(context, PremiumActivity.class);
                startActivity(intent);
            } else {
                // Sets a static flag on SplashActivity before the export starts; this class does
                // not read it back.
                SplashActivity.isRated = true;
                initExcel();
                // initExcel leaves workbook null when the uri, stream or workbook could not be
                // obtained. Returning here keeps GenerateExcel from calling createSheet on a null
                // workbook; nothing is closed in this branch.
                if (workbook == null) {
                    Snackbar.make(binding.llMain, "Report export failed", Snackbar.LENGTH_LONG).show();
                    return true;
                }
                // GenerateExcel returns false only when the final workbook.write() throws an
                // IOException. A WriteException on a single cell is printed inside addLabel and
                // does not change this result.
                boolean exportWritten = GenerateExcel();
                if (!exportWritten)
                    Snackbar.make(binding.llMain, "Report export failed", Snackbar.LENGTH_LONG).show();
                try {
                    // The message shows a folder, not the full file path: on API 29 and above it
                    // is the Downloads directory plus "Doctor Medical Report", below 29 just
                    // "Doctor Medical Report".
                    if (exportWritten)
                    Snackbar.make(binding.llMain, "Report Exported \n" + "At " + (Build.VERSION.SDK_INT >= 29 ? Environment.DIRECTORY_DOWNLOADS + File.separator + "Doctor Medical Report" : "Doctor Medical Report"), Snackbar.LENGTH_LONG).setAction("VIEW", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The click handler reads FileName and uri when tapped, not when the
                            // Snackbar was built. It first calls refreshGalleryExcel with the
                            // public root path plus the file name, then opens the file by uri
                            // string on API 29 and above, or by that same path below.
                            AppConstant.refreshGalleryExcel(Constant.getPublicPDFRootPath()+"/"+FileName, context);
                            if (Build.VERSION.SDK_INT >= 29) {
                                AppConstant.openFile(context, uri+"");
                            } else {
                                AppConstant.openFile(context, Constant.getPublicPDFRootPath() + "/" + FileName);
                            }
                        }
                    }).show();
                    // Closing runs after the Snackbar is shown and whether or not the write
                    // succeeded. IOException and WriteException from either close are caught
                    // together and printed, so the method still returns true.
                    workbook.close();
                    if (outputStream != null)
                        outputStream.close();

                } catch (IOException | WriteException e) {
                    e.printStackTrace();
                }
            }
        }
        // Every selection, including ids other than the export item, is reported as handled.
        return true;
    }

    /**
     * Builds a two-column vertical grid from Constant.getImgIcon(). The click listener maps the
     * tapped position to a screen, so the order of that icon list must match the position branches
     * below; positions 0 to 14 open a screen and any other position does nothing.
     */
    public void setAdapter() {
        List<ImageModel> list = Constant.getImgIcon();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, RecyclerView.VERTICAL,
                false);
        binding.llMedicalRecord.setLayoutManager(gridLayoutManager);
        ImageAdapter adapter = new ImageAdapter(context, list, new OnPersonItemClick() {
            @Override
            public void OnItemClick(int pos, View view, int Type) {
                // Positions 0 and 14 open the same visit list screen, told apart only by the
                // isMedical extra: true here, false at 14.
                if (pos == 0) {
                    Intent intent = new Intent(MainActivity.this, MedicalVisitAllRecordActivity.class);
                    intent.putExtra(Constant.PERSON_ID, personId);
                    intent.putExtra("isMedical", true);
                    startActivity(intent);
                } else if (pos == 1) {
                    Intent intent = new Intent(MainActivity.this, FamilyHistoryAllRecordActivity.class);
                    intent.putExtra(Constant.PERSON_ID, personId);
                    startActivity(intent);
                } else if (pos == 2) {
                    // Positions 2 and 3 share VaccineAllRecordActivity with isFromVaccine true and
                    // false respectively. This branch builds its intent from context rather than
                    // MainActivity.this; both refer to this same activity.
                    Intent intent = new Intent(context, VaccineAllRecordActivity.class);
                    intent.putExtra(Constant.PERSON_ID, personId);
                    intent.putExtra("isFromVaccine", true);
                    startActivity(intent);
                } else if (pos == 3) {
                    Intent intent = new Intent(MainActivity.this, VaccineAllRecordActivity.class);
                    intent.putExtra(Constant.PERSON_ID, personId);
                    intent.putExtra("isFromVaccine", false);
                    startActivity(intent);
                } else if (pos == 4) {
                    // Positions 4 to 9 each open their own list screen and pass only the person
                    // id.
                    Intent intent = new Intent(MainActivity.this, BloodPressureAllRecordActivity.class);
                    intent.putExtra(Constant.PERSON_ID, personId);
                    startActivity(intent);
                } else if (pos == 5) {
                    Intent intent = new Intent(MainActivity.this, BloodGlucoseAllRecordActivity.class);
                    intent.putExtra(Constant.PERSON_ID, personId);
                    startActivity(intent);
                } else if (pos == 6) {
                    Intent intent = new Intent(MainActivity.this, SpO2AllRecordActivity.class);
                    intent.putExtra(Constant.PERSON_ID, personId);
                    startActivity(intent);
                } else if (pos == 7) {
                    Intent intent = new Intent(MainActivity.this, ExaminationAllRecordActivity.class);
                    intent.putExtra(Constant.PERSON_ID, personId);
                    startActivity(intent);
                } else if (pos == 8) {
                    Intent intent = new Intent(MainActivity.this, PrescriptionAllRecordActivity.class);
                    intent.putExtra(Constant.PERSON_ID, personId);
                    startActivity(intent);
                } else if (pos == 9) {
                    Intent intent = new Intent(MainActivity.this, LabTestAllRecordActivity.class);
                    intent.putExtra(Constant.PERSON_ID, personId);
                    startActivity(intent);
                } else if (pos == 10) {
                    // Positions 10, 11 and 12 share SurgeryAllRecordActivity. Each sets exactly
                    // one of isRadiology, isPathology or isSurgery to true and leaves the other
                    // two unset; tapping position 11, for example, sends isPathology=true only.
                    Intent intent = new Intent(MainActivity.this, SurgeryAllRecordActivity.class);
                    intent.putExtra(Constant.PERSON_ID, personId);
                    intent.putExtra("isRadiology", true);
                    startActivity(intent);
                } else if (pos == 11) {
                    Intent intent = new Intent(MainActivity.this, SurgeryAllRecordActivity.class);
                    intent.putExtra(Constant.PERSON_ID, personId);
                    intent.putExtra("isPathology", true);
                    startActivity(intent);
                } else if (pos == 12) {
                    Intent intent = new Intent(MainActivity.this, SurgeryAllRecordActivity.class);
                    intent.putExtra(Constant.PERSON_ID, personId);
                    intent.putExtra("isSurgery", true);
                    startActivity(intent);
                } else if (pos == 13) {
                    Intent intent = new Intent(MainActivity.this, NotesAllRecordsActivity.class);
                    intent.putExtra(Constant.PERSON_ID, personId);
                    startActivity(intent);
                } else if (pos == 14) {
                    Intent intent = new Intent(MainActivity.this, MedicalVisitAllRecordActivity.class);
                    intent.putExtra(Constant.PERSON_ID, personId);
                    intent.putExtra("isMedical", false);
                    startActivity(intent);
                }
            }
        });
        // Attached after the layout manager, so the grid is laid out in two columns from its first
        // pass.
        binding.llMedicalRecord.setAdapter(adapter);
    }

    /**
     * Creates the output file and workbook and prepares the two cell formats. A failure to open
     * the stream is printed, and workbook then stays null, which the caller reports.
     */
    private void initExcel() {
        WorkbookSettings workbookSettings = new WorkbookSettings();
        // Fixes the workbook locale to US regardless of the device locale.
        workbookSettings.setLocale(Locale.US);
        // A new name for each export from the current time in milliseconds, so repeated exports
        // create separate files; no extension is appended here.
        FileName = "Doc_Medical_" + System.currentTimeMillis();
        uri = AppConstant.getFileUriforexcel(this, FileName);
        // Cleared before the open attempt, so a failure below cannot leave the previous export's
        // workbook in place to pass the caller's null check.
        workbook = null;
        try {
            // The stream opened here is the one the workbook writes into. It is closed in
            // onOptionsItemSelected after workbook.close(). uri is null when no file could be
            // created, which fails the same way.
            if (uri == null)
                throw new IOException("No report file was created");
            // Opened in "rw" mode on the resolved uri; Workbook.createWorkbook then takes this
            // stream as its output.
            outputStream = getContentResolver().openOutputStream(uri, "rw");
            workbook = Workbook.createWorkbook(outputStream, workbookSettings);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Header font: Times, 11 point, bold, not italic, no underline, black. The formats are
        // built even when the workbook failed to open; they are only used if the export goes on.
        WritableFont writableFont = new WritableFont(WritableFont.TIMES, 11, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
        writableCellFormatHeaderSize = new WritableCellFormat(writableFont);
        try {
            // setAlignment and setWrap can throw WriteException; a failure is printed and the
            // format keeps whatever settings were applied before it.
            writableCellFormatHeaderSize.setAlignment(Alignment.LEFT);
            writableCellFormatHeaderSize.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        // Row font: Times at 10 point in the default style.
        WritableFont writableFont2 = new WritableFont(WritableFont.TIMES, 10);
        writableCellFormatRow = new WritableCellFormat(writableFont2);
        try {
            writableCellFormatRow.setAlignment(Alignment.LEFT);
            // Data cells shrink their text to the column width instead of wrapping as the header
            // cells do.
            writableCellFormatRow.setShrinkToFit(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        CellView cellView = new CellView();
        cellView.setFormat(writableCellFormatHeaderSize);
        cellView.setFormat(writableCellFormatRow);
        cellView.setAutosize(true);
    }

    /**
     * Builds one sheet for the person and one for each record type that has entries. Every sheet
     * has a header row followed by one row per record, and the columns are sized to fit. The
     * workbook is written at the end; closing it is left to the caller. Returns whether the write
     * succeeded.
     */
    private boolean GenerateExcel() {
        // Reset so the person sheet always sits at index 0, including on a second export from the
        // same activity.
        sheetNo = 0;
        // Each sheet is created at an index and fetched back with getSheet at that same index; the
        // two calls must stay paired on sheetNo.
        workbook.createSheet("Person Info", sheetNo);
        PersonSheet = workbook.getSheet(sheetNo);
        // Loaded by id through personDao; this local variable, not the personModel field, supplies
        // every value on the person sheet.
        PersonModel personModel = database.personDao().GetPersonByID(personId);

        // Cells are addressed as (column, row): row 0 holds the nine headers in columns 0 to 8,
        // and row 1 holds the single person's values in the same columns.
        addLabel(PersonSheet, 0, 0, "Name", writableCellFormatHeaderSize);
        addLabel(PersonSheet, 1, 0, "Gender", writableCellFormatHeaderSize);
        addLabel(PersonSheet, 2, 0, "Birth Date", writableCellFormatHeaderSize);
        addLabel(PersonSheet, 3, 0, "Address", writableCellFormatHeaderSize);
        addLabel(PersonSheet, 4, 0, "Notes", writableCellFormatHeaderSize);
        addLabel(PersonSheet, 5, 0, "Blood Type", writableCellFormatHeaderSize);
        addLabel(PersonSheet, 6, 0, "Insurance", writableCellFormatHeaderSize);
        addLabel(PersonSheet, 7, 0, "Phone No.", writableCellFormatHeaderSize);
        addLabel(PersonSheet, 8, 0, "Email", writableCellFormatHeaderSize);

        addLabel(PersonSheet, 0, 1, personModel.getPersonName(), writableCellFormatRow);
        addLabel(PersonSheet, 1, 1, personModel.getGender(), writableCellFormatRow);
        // A birth date of 0 is treated as unset and written as an empty cell; any other value is
        // formatted with Constant.DATE.
        addLabel(PersonSheet, 2, 1, personModel.getBirthDate() != 0L ? Constant.DATE.format(personModel.getBirthDate()) : "", writableCellFormatRow);
        addLabel(PersonSheet, 3, 1, personModel.getAddress(), writableCellFormatRow);

        addLabel(PersonSheet, 4, 1, personModel.getNotes(), writableCellFormatRow);

        // TextUtils.isEmpty treats null and "" alike, so each part becomes "" when missing. The
        // two are joined by one space: "A" and "+" give "A +", and both missing give a single
        // space.
        String bloodType = (!TextUtils.isEmpty(personModel.getBloodType()) ? personModel.getBloodType() : "");
        String bloodSing = (!TextUtils.isEmpty(personModel.getBloodSign()) ? personModel.getBloodSign() : "");
        addLabel(PersonSheet, 5, 1, bloodType + " " + bloodSing, writableCellFormatRow);
        addLabel(PersonSheet, 6, 1, personModel.getInsNo(), writableCellFormatRow);
        addLabel(PersonSheet, 7, 1, personModel.getPhoneNo(), writableCellFormatRow);
        addLabel(PersonSheet, 8, 1, personModel.getEmail(), writableCellFormatRow);

        // Called only after every cell is added, since widths are measured from the contents
        // already in the sheet.
        sheetAutoFitColumns(PersonSheet);

//        Visit
        List<MedicalVisitCombine> visitCombineList = new ArrayList<>(database.medicalVisitDao().GetDoctorPalaceList(AppConstant.MedicalVisit.MEDICAL_VISIT.name(), personId));
        // A section with no records gets no sheet and does not advance sheetNo.
        if (visitCombineList.size() > 0) {
            sheetNo = sheetNo + 1;
            workbook.createSheet("Visit", sheetNo);
            VisitSheet = workbook.getSheet(sheetNo);
            addLabel(VisitSheet, 0, 0, "DateTime", writableCellFormatHeaderSize);
            addLabel(VisitSheet, 1, 0, "Type", writableCellFormatHeaderSize);
            addLabel(VisitSheet, 2, 0, "Doctor", writableCellFormatHeaderSize);
            addLabel(VisitSheet, 3, 0, "Notes", writableCellFormatHeaderSize);

            // The data row is i + 1 because row 0 is the header: three visits fill rows 1, 2 and
            // 3.
            for (int i = 0; i < visitCombineList.size(); i++) {
                // Date and time are joined by one space into a single DateTime cell.
                addLabel(VisitSheet, 0, i + 1, visitCombineList.get(i).getMedicalVisitModel().getDate() + " " + visitCombineList.get(i).getMedicalVisitModel().getTime(), writableCellFormatRow);
                addLabel(VisitSheet, 1, i + 1, visitCombineList.get(i).getMedicalVisitModel().getType(), writableCellFormatRow);
                addLabel(VisitSheet, 2, i + 1, visitCombineList.get(i).getDoctorName(), writableCellFormatRow);
                addLabel(VisitSheet, 3, i + 1, visitCombineList.get(i).getMedicalVisitModel().getNote(), writableCellFormatRow);
            }
            sheetAutoFitColumns(VisitSheet);
        }

//        BloodPressure
        List<BloodPressureModel> pressureModelList = new ArrayList<>(database.bloodPressureDao().getAllBloodPressureList(personId));
        // Five columns: DateTime, the two pressure readings, pulse and notes.
        if (pressureModelList.size() > 0) {
            sheetNo = sheetNo + 1;
            workbook.createSheet("Blood Pressure", sheetNo);
            BloodPressureSheet = workbook.getSheet(sheetNo);
            addLabel(BloodPressureSheet, 0, 0, "DateTime", writableCellFormatHeaderSize);
            addLabel(BloodPressureSheet, 1, 0, "Systolic", writableCellFormatHeaderSize);
            addLabel(BloodPressureSheet, 2, 0, "Diastolic", writableCellFormatHeaderSize);
            addLabel(BloodPressureSheet, 3, 0, "Pulse", writableCellFormatHeaderSize);
            addLabel(BloodPressureSheet, 4, 0, "Notes", writableCellFormatHeaderSize);

            for (int i = 0; i < pressureModelList.size(); i++) {
                addLabel(BloodPressureSheet, 0, i + 1, pressureModelList.get(i).getDate() + " " + pressureModelList.get(i).getTime(), writableCellFormatRow);
                // Numeric readings become strings by appending "", so every cell written is a text
                // Label.
                addLabel(BloodPressureSheet, 1, i + 1, pressureModelList.get(i).getSytolic() + "", writableCellFormatRow);
                addLabel(BloodPressureSheet, 2, i + 1, pressureModelList.get(i).getDiastolic() + "", writableCellFormatRow);
                addLabel(BloodPressureSheet, 3, i + 1, pressureModelList.get(i).getPulse() + "", writableCellFormatRow);
                addLabel(BloodPressureSheet, 4, i + 1, pressureModelList.get(i).getNotes(), writableCellFormatRow);
            }
            sheetAutoFitColumns(BloodPressureSheet);
        }

//        BloodGlucose
        List<BloodGlucoseModel> glucoseModelList = new ArrayList<>(database.bloodGlucoseDao().getAllBloodGlucoseList(personId));
        if (glucoseModelList.size() > 0) {
            sheetNo = sheetNo + 1;
            workbook.createSheet("Blood Glucose", sheetNo);
            BloodGlucoseSheet = workbook.getSheet(sheetNo);
            addLabel(BloodGlucoseSheet, 0, 0, "DateTime", writableCellFormatHeaderSize);
            addLabel(BloodGlucoseSheet, 1, 0, "Result", writableCellFormatHeaderSize);
            addLabel(BloodGlucoseSheet, 2, 0, "Type", writableCellFormatHeaderSize);
            addLabel(BloodGlucoseSheet, 3, 0, "Notes", writableCellFormatHeaderSize);

            for (int i = 0; i < glucoseModelList.size(); i++) {
                addLabel(BloodGlucoseSheet, 0, i + 1, glucoseModelList.get(i).getDate() + " " + glucoseModelList.get(i).getTime(), writableCellFormatRow);
                // The result and its measuring unit share one cell, joined by a space.
                addLabel(BloodGlucoseSheet, 1, i + 1, glucoseModelList.get(i).getResult() + " " + glucoseModelList.get(i).getMeasuringUnit(), writableCellFormatRow);
                addLabel(BloodGlucoseSheet, 2, i + 1, glucoseModelList.get(i).getType() + "", writableCellFormatRow);
                addLabel(BloodGlucoseSheet, 3, i + 1, glucoseModelList.get(i).getNotes(), writableCellFormatRow);
            }
            sheetAutoFitColumns(BloodGlucoseSheet);

        }

//        Vaccination

        List<VaccineModel> vaccineList = new ArrayList<>(database.vaccineDao().getVaccineList(AppConstant.AllergyType.VACCINE.name(), personId));
        if (vaccineList.size() > 0) {
            sheetNo = sheetNo + 1;
            workbook.createSheet("Vaccine", sheetNo);
            VaccineSheet = workbook.getSheet(sheetNo);

            addLabel(VaccineSheet, 0, 0, "Date", writableCellFormatHeaderSize);
            addLabel(VaccineSheet, 1, 0, "Vaccine", writableCellFormatHeaderSize);

            for (int i = 0; i < vaccineList.size(); i++) {
                addLabel(VaccineSheet, 0, i + 1, vaccineList.get(i).getDate(), writableCellFormatRow);
                addLabel(VaccineSheet, 1, i + 1, vaccineList.get(i).getVaccineName(), writableCellFormatRow);
            }
            sheetAutoFitColumns(VaccineSheet);

        }


//        Allergy

        List<VaccineModel> allergyModelList = new ArrayList<>(database.vaccineDao().getVaccineList(AppConstant.AllergyType.ALLERGY.name(), personId));
        if (allergyModelList.size() > 0) {
            sheetNo = sheetNo + 1;
            workbook.createSheet("Allergy", sheetNo);
            AllergySheet = workbook.getSheet(sheetNo);

            addLabel(AllergySheet, 0, 0, "Date", writableCellFormatHeaderSize);
            addLabel(AllergySheet, 1, 0, "Allergy", writableCellFormatHeaderSize);


            for (int i = 0; i < allergyModelList.size(); i++) {
                addLabel(AllergySheet, 0, i + 1, allergyModelList.get(i).getDate(), writableCellFormatRow);
                addLabel(AllergySheet, 1, i + 1, allergyModelList.get(i).getVaccineName(), writableCellFormatRow);
            }
            sheetAutoFitColumns(AllergySheet);

        }

//        OxygenList

        List<SpO2Model> spO2ModelList = new ArrayList<>(database.spo2dao().getSpolist(personId));
        // Sheet for oxygen saturation with the result and pulse as separate columns.
        if (spO2ModelList.size() > 0) {
            sheetNo = sheetNo + 1;
            workbook.createSheet("Oxygen saturation(SpO2)", sheetNo);
            OxygenSheet = workbook.getSheet(sheetNo);

            addLabel(OxygenSheet, 0, 0, "DateTime", writableCellFormatHeaderSize);
            addLabel(OxygenSheet, 1, 0, "Oxygen Saturation(SpO2)", writableCellFormatHeaderSize);
            addLabel(OxygenSheet, 2, 0, "Pulse", writableCellFormatHeaderSize);
            addLabel(OxygenSheet, 3, 0, "Notes", writableCellFormatHeaderSize);

            for (int i = 0; i < spO2ModelList.size(); i++) {
                addLabel(OxygenSheet, 0, i + 1, spO2ModelList.get(i).getDate() + " " + spO2ModelList.get(i).getTime(), writableCellFormatRow);
                addLabel(OxygenSheet, 1, i + 1, spO2ModelList.get(i).getResult() + "", writableCellFormatRow);
                addLabel(OxygenSheet, 2, i + 1, spO2ModelList.get(i).getPulse() + "", writableCellFormatRow);
                addLabel(OxygenSheet, 3, i + 1, spO2ModelList.get(i).getNotes(), writableCellFormatRow);
            }
            sheetAutoFitColumns(OxygenSheet);

        }

//        Notes

        List<NotesCombine> notesCombine = new ArrayList<>(database.notesDao().getAllergyList(personId));
        if (notesCombine.size() > 0) {
            sheetNo = sheetNo + 1;
            workbook.createSheet("Notes", sheetNo);
            NotesSheet = workbook.getSheet(sheetNo);

            addLabel(NotesSheet, 0, 0, "Title", writableCellFormatHeaderSize);
            addLabel(NotesSheet, 1, 0, "Notes", writableCellFormatHeaderSize);

            for (int i = 0; i < notesCombine.size(); i++) {
                addLabel(NotesSheet, 0, i + 1, notesCombine.get(i).getNotesModel().getTitle(), writableCellFormatRow);
                addLabel(NotesSheet, 1, i + 1, notesCombine.get(i).getNotesModel().getNote(), writableCellFormatRow);
            }
            sheetAutoFitColumns(NotesSheet);

        }

//        Prescription
        List<PrescriptionCombineModel> prescriptionCombine = new ArrayList<>(database.prescriptionDao().GetPrescriptionDoctorPalaceList( personId));
        if (prescriptionCombine.size() > 0) {
            sheetNo = sheetNo + 1;
            workbook.createSheet("Prescription", sheetNo);
            PrescriptionSheet = workbook.getSheet(sheetNo);

            addLabel(PrescriptionSheet, 0, 0, "Date", writableCellFormatHeaderSize);
            addLabel(PrescriptionSheet, 1, 0, "Drug", writableCellFormatHeaderSize);
            addLabel(PrescriptionSheet, 2, 0, "Dose", writableCellFormatHeaderSize);
            addLabel(PrescriptionSheet, 3, 0, "Doctor", writableCellFormatHeaderSize);
            addLabel(PrescriptionSheet, 4, 0, "Notes", writableCellFormatHeaderSize);

            for (int i = 0; i < prescriptionCombine.size(); i++) {
                // Each prescription stores its drug/dose sections as JSON; the result of
                // Constant.jsonToModel is cast to a JsonDargDosSection array.
                JsonDargDosSection[] modelsJson = (JsonDargDosSection[]) Constant.jsonToModel(prescriptionCombine.get(i).getPrescriptionModel().getJsonData());
                StringBuilder drag = new StringBuilder();
                StringBuilder dose = new StringBuilder();
                // Drugs and doses are appended in section order, each followed by a space, so the
                // nth drug lines up with the nth dose: sections (D1, 5mg) and (D2, 10mg) give "D1
                // D2 " and "5mg 10mg ". An empty array leaves both cells empty.
                for (int j = 0; j < modelsJson.length; j++) {
                    drag.append(modelsJson[j].getSectionDrag() + " ");
                    dose.append(modelsJson[j].getSectionDose() + " ");
                }
                addLabel(PrescriptionSheet, 0, i + 1, prescriptionCombine.get(i).getPrescriptionModel().getDate(), writableCellFormatRow);
                addLabel(PrescriptionSheet, 1, i + 1, drag.toString(), writableCellFormatRow);
                addLabel(PrescriptionSheet, 2, i + 1, dose.toString(), writableCellFormatRow);
                addLabel(PrescriptionSheet, 3, i + 1, prescriptionCombine.get(i).getDoctorName(), writableCellFormatRow);
                addLabel(PrescriptionSheet, 4, i + 1, prescriptionCombine.get(i).getPrescriptionModel().getPrescriptionNote(), writableCellFormatRow);
            }
            sheetAutoFitColumns(PrescriptionSheet);

        }


//        Pathology

        List<SurgeryCombine> pathologyCombine = new ArrayList<>(database.surgerydao().GetDoctorPalaceList(AppConstant.TypeMedical.PATHOLOGY.name(), personId));
        if (pathologyCombine.size() > 0) {
            sheetNo = sheetNo + 1;
            workbook.createSheet("Pathology", sheetNo);
            PathologySheet = workbook.getSheet(sheetNo);

            addLabel(PathologySheet, 0, 0, "Date", writableCellFormatHeaderSize);
            addLabel(PathologySheet, 1, 0, "Title", writableCellFormatHeaderSize);
            addLabel(PathologySheet, 2, 0, "Report", writableCellFormatHeaderSize);
            addLabel(PathologySheet, 3, 0, "Doctor", writableCellFormatHeaderSize);

            for (int i = 0; i < pathologyCombine.size(); i++) {
                addLabel(PathologySheet, 0, i + 1, pathologyCombine.get(i).getSurgeryModel().getDated(), writableCellFormatRow);
                addLabel(PathologySheet, 1, i + 1, pathologyCombine.get(i).getSurgeryModel().getTitle(), writableCellFormatRow);
                addLabel(PathologySheet, 2, i + 1, pathologyCombine.get(i).getSurgeryModel().getResult(), writableCellFormatRow);
                addLabel(PathologySheet, 3, i + 1, pathologyCombine.get(i).getDoctorName(), writableCellFormatRow);
            }
            sheetAutoFitColumns(PathologySheet);

        }


//        Radiology

        List<SurgeryCombine> radiologyCombine = new ArrayList<>(database.surgerydao().GetDoctorPalaceList(AppConstant.TypeMedical.RADIOLOGY.name(), personId));
        if (radiologyCombine.size() > 0) {
            sheetNo = sheetNo + 1;
            workbook.createSheet("Radiology", sheetNo);
            RadiologySheet = workbook.getSheet(sheetNo);

            addLabel(RadiologySheet, 0, 0, "Date", writableCellFormatHeaderSize);
            addLabel(RadiologySheet, 1, 0, "Title", writableCellFormatHeaderSize);
            addLabel(RadiologySheet, 2, 0, "Report", writableCellFormatHeaderSize);
            addLabel(RadiologySheet, 3, 0, "Doctor", writableCellFormatHeaderSize);

            for (int i = 0; i < radiologyCombine.size(); i++) {
                addLabel(RadiologySheet, 0, i + 1, radiologyCombine.get(i).getSurgeryModel().getDated(), writableCellFormatRow);
                addLabel(RadiologySheet, 1, i + 1, radiologyCombine.get(i).getSurgeryModel().getTitle(), writableCellFormatRow);
                addLabel(RadiologySheet, 2, i + 1, radiologyCombine.get(i).getSurgeryModel().getResult(), writableCellFormatRow);
                addLabel(RadiologySheet, 3, i + 1, radiologyCombine.get(i).getDoctorName(), writableCellFormatRow);
            }
            sheetAutoFitColumns(RadiologySheet);

        }


//        Labs

        List<LabCombine> labCombine = new ArrayList<>(database.labdao().GetDoctorPalaceList(personId));
        if (labCombine.size() > 0) {
            sheetNo = sheetNo + 1;
            workbook.createSheet("Labs-Result", sheetNo);
            LabsSheet = workbook.getSheet(sheetNo);

            addLabel(LabsSheet, 0, 0, "Date", writableCellFormatHeaderSize);
            addLabel(LabsSheet, 1, 0, "Test", writableCellFormatHeaderSize);
            addLabel(LabsSheet, 2, 0, "Result", writableCellFormatHeaderSize);
            addLabel(LabsSheet, 3, 0, "Normal", writableCellFormatHeaderSize);
            addLabel(LabsSheet, 4, 0, "Doctor", writableCellFormatHeaderSize);
            addLabel(LabsSheet, 5, 0, "Notes", writableCellFormatHeaderSize);

            for (int i = 0; i < labCombine.size(); i++) {

                // The lab record's JSON tests are parsed by Constant.jsonToModelLabTest and copied
                // into a list.
                List<JsonModel> labModal = new ArrayList<>(Constant.jsonToModelLabTest(labCombine.get(i).getLabModel().getJsonData()));
                StringBuilder test = new StringBuilder();
                StringBuilder result = new StringBuilder();
                StringBuilder normal = new StringBuilder();
                // The three builders advance together, so the test, result and normal value of one
                // entry sit at the same position in their columns; two tests give strings such as
                // "T1 T2 ".
                for (int j = 0; j < labModal.size(); j++) {
                    test.append(labModal.get(j).getTest() + " ");
                    result.append(labModal.get(j).getResult() + " ");
                    normal.append(labModal.get(j).getNormal() + " ");
                }
                addLabel(LabsSheet, 0, i + 1, labCombine.get(i).getLabModel().getDated(), writableCellFormatRow);
                addLabel(LabsSheet, 1, i + 1, test.toString(), writableCellFormatRow);
                addLabel(LabsSheet, 2, i + 1, result.toString(), writableCellFormatRow);
                addLabel(LabsSheet, 3, i + 1, normal.toString(), writableCellFormatRow);
                addLabel(LabsSheet, 4, i + 1, labCombine.get(i).getDoctorName(), writableCellFormatRow);
                addLabel(LabsSheet, 5, i + 1, labCombine.get(i).getLabModel().getNote(), writableCellFormatRow);
            }
            sheetAutoFitColumns(LabsSheet);

        }

//        Surgery

        List<SurgeryCombine> surgeryCombine = new ArrayList<>(database.surgerydao().GetDoctorPalaceList(AppConstant.TypeMedical.SURGERY.name(), personId));
        if (surgeryCombine.size() > 0) {
            sheetNo = sheetNo + 1;
            workbook.createSheet("Surgery", sheetNo);
            SurgerySheet = workbook.getSheet(sheetNo);

            addLabel(SurgerySheet, 0, 0, "Date", writableCellFormatHeaderSize);
            addLabel(SurgerySheet, 1, 0, "Title", writableCellFormatHeaderSize);
            addLabel(SurgerySheet, 2, 0, "Report", writableCellFormatHeaderSize);
            addLabel(SurgerySheet, 3, 0, "Doctor", writableCellFormatHeaderSize);

            for (int i = 0; i < surgeryCombine.size(); i++) {
                addLabel(SurgerySheet, 0, i + 1, surgeryCombine.get(i).getSurgeryModel().getDated(), writableCellFormatRow);
                addLabel(SurgerySheet, 1, i + 1, surgeryCombine.get(i).getSurgeryModel().getTitle(), writableCellFormatRow);
                addLabel(SurgerySheet, 2, i + 1, surgeryCombine.get(i).getSurgeryModel().getResult(), writableCellFormatRow);
                addLabel(SurgerySheet, 3, i + 1, surgeryCombine.get(i).getDoctorName(), writableCellFormatRow);
            }
            sheetAutoFitColumns(SurgerySheet);

        }


//        Examination

        List<ExaminationCombine> examinationCombineList = new ArrayList<>(database.examinationDao().GetExaminationList(personId));
        // Eight columns: date, three measurements with units, symptoms, diagnosis, doctor and
        // notes.
        if (examinationCombineList.size() > 0) {
            sheetNo = sheetNo + 1;
            workbook.createSheet("Examination", sheetNo);
            ExaminationSheet = workbook.getSheet(sheetNo);

            addLabel(ExaminationSheet, 0, 0, "Date", writableCellFormatHeaderSize);
            addLabel(ExaminationSheet, 1, 0, "Temperature", writableCellFormatHeaderSize);
            addLabel(ExaminationSheet, 2, 0, "Weight", writableCellFormatHeaderSize);
            addLabel(ExaminationSheet, 3, 0, "Height", writableCellFormatHeaderSize);
            addLabel(ExaminationSheet, 4, 0, "Symptoms", writableCellFormatHeaderSize);
            addLabel(ExaminationSheet, 5, 0, "Diagnosis", writableCellFormatHeaderSize);
            addLabel(ExaminationSheet, 6, 0, "Doctor", writableCellFormatHeaderSize);
            addLabel(ExaminationSheet, 7, 0, "Notes", writableCellFormatHeaderSize);

            for (int i = 0; i < examinationCombineList.size(); i++) {
                addLabel(ExaminationSheet, 0, i + 1, examinationCombineList.get(i).getExaminationModel().getDate(), writableCellFormatRow);
                // Temperature, weight and height each combine value and unit with a space, so 70
                // and kg become "70 kg".
                addLabel(ExaminationSheet, 1, i + 1, examinationCombineList.get(i).getExaminationModel().getTemperature() + " " + examinationCombineList.get(i).getExaminationModel().getTemperatureUnit(), writableCellFormatRow);
                addLabel(ExaminationSheet, 2, i + 1, examinationCombineList.get(i).getExaminationModel().getWeight() + " " + examinationCombineList.get(i).getExaminationModel().getWeightUnit(), writableCellFormatRow);
                addLabel(ExaminationSheet, 3, i + 1, examinationCombineList.get(i).getExaminationModel().getHeight() + " " + examinationCombineList.get(i).getExaminationModel().getHeightUnit(), writableCellFormatRow);
                addLabel(ExaminationSheet, 4, i + 1, examinationCombineList.get(i).getSymptoms(), writableCellFormatRow);
                addLabel(ExaminationSheet, 5, i + 1, examinationCombineList.get(i).getDiagnosis(), writableCellFormatRow);
                addLabel(ExaminationSheet, 6, i + 1, examinationCombineList.get(i).getDoctorName(), writableCellFormatRow);
                addLabel(ExaminationSheet, 7, i + 1, examinationCombineList.get(i).getExaminationModel().getNotes(), writableCellFormatRow);
            }
            sheetAutoFitColumns(ExaminationSheet);

        }

//        FamilyHistory

        List<FamilyHistoryModel> familyHistoryList = new ArrayList<>(database.familyMemberdao().getFamilylist(personId));
        // Two columns per row: the family member and the description.
        if (familyHistoryList.size() > 0) {
            sheetNo = sheetNo + 1;
            workbook.createSheet("Family History", sheetNo);
            FamilySheet = workbook.getSheet(sheetNo);

            addLabel(FamilySheet, 0, 0, "Family Member", writableCellFormatHeaderSize);
            addLabel(FamilySheet, 1, 0, "Description", writableCellFormatHeaderSize);

            for (int i = 0; i < familyHistoryList.size(); i++) {
                addLabel(FamilySheet, 0, i + 1, familyHistoryList.get(i).getFamilyMember(), writableCellFormatRow);
                addLabel(FamilySheet, 1, i + 1, familyHistoryList.get(i).getDescription(), writableCellFormatRow);
            }
            sheetAutoFitColumns(FamilySheet);

        }


//        Appointments
        List<MedicalVisitCombine> appointments = new ArrayList<>(database.medicalVisitDao().GetDoctorPalaceList(AppConstant.MedicalVisit.ASSIGN_APPOINTMENT.name(), personId));
        if (appointments.size() > 0) {
            sheetNo = sheetNo + 1;
            workbook.createSheet("Appointments", sheetNo);
            AppointmentSheet = workbook.getSheet(sheetNo);

            addLabel(AppointmentSheet, 0, 0, "DateTime", writableCellFormatHeaderSize);
            addLabel(AppointmentSheet, 1, 0, "Type", writableCellFormatHeaderSize);
            addLabel(AppointmentSheet, 2, 0, "Doctor", writableCellFormatHeaderSize);
            addLabel(AppointmentSheet, 3, 0, "Notes", writableCellFormatHeaderSize);

            for (int i = 0; i < appointments.size(); i++) {
                addLabel(AppointmentSheet, 0, i + 1, appointments.get(i).getMedicalVisitModel().getDate() + " " + appointments.get(i).getMedicalVisitModel().getTime(), writableCellFormatRow);
                addLabel(AppointmentSheet, 1, i + 1, appointments.get(i).getMedicalVisitModel().getType(), writableCellFormatRow);
                addLabel(AppointmentSheet, 2, i + 1, appointments.get(i).getDoctorName(), writableCellFormatRow);
                addLabel(AppointmentSheet, 3, i + 1, appointments.get(i).getMedicalVisitModel().getNote(), writableCellFormatRow);
            }
            sheetAutoFitColumns(AppointmentSheet);
        }


//        Doctors

        List<CommonDPmodel> doctorList = new ArrayList<>(database.doctorplacedao().GetDataByType(AppConstant.MedicalType.DOCTOR.name()));
        if (doctorList.size() > 0) {
            sheetNo = sheetNo + 1;
            workbook.createSheet("Doctors", sheetNo);
            DoctorSheet = workbook.getSheet(sheetNo);
            addLabel(DoctorSheet, 0, 0, "Name", writableCellFormatHeaderSize);
            addLabel(DoctorSheet, 1, 0, "Specialization", writableCellFormatHeaderSize);
            addLabel(DoctorSheet, 2, 0, "Address", writableCellFormatHeaderSize);
            addLabel(DoctorSheet, 3, 0, "Phone No.", writableCellFormatHeaderSize);
            addLabel(DoctorSheet, 4, 0, "Mobile", writableCellFormatHeaderSize);
            addLabel(DoctorSheet, 5, 0, "E-mail", writableCellFormatHeaderSize);

            for (int i = 0; i < doctorList.size(); i++) {

                addLabel(DoctorSheet, 0, i + 1, doctorList.get(i).getName(), writableCellFormatRow);
                addLabel(DoctorSheet, 1, i + 1, doctorList.get(i).getSpecialization(), writableCellFormatRow);
                addLabel(DoctorSheet, 2, i + 1, doctorList.get(i).getAddress(), writableCellFormatRow);
                addLabel(DoctorSheet, 3, i + 1, doctorList.get(i).getPhone(), writableCellFormatRow);
                addLabel(DoctorSheet, 4, i + 1, doctorList.get(i).getMobile(), writableCellFormatRow);
                addLabel(DoctorSheet, 5, i + 1, doctorList.get(i).getEmail(), writableCellFormatRow);
            }
            sheetAutoFitColumns(DoctorSheet);

        }

//        Places
        List<CommonDPmodel> placeList = new ArrayList<>(database.doctorplacedao().GetDataByType(AppConstant.MedicalType.PLACE.name()));
        // Like the Doctors sheet but without a Specialization column, so the columns shift left by
        // one.
        if (placeList.size() > 0) {
            sheetNo = sheetNo + 1;
            workbook.createSheet("Places", sheetNo);
            PlaceSheet = workbook.getSheet(sheetNo);
            addLabel(PlaceSheet, 0, 0, "Name", writableCellFormatHeaderSize);
            addLabel(PlaceSheet, 1, 0, "Address", writableCellFormatHeaderSize);
            addLabel(PlaceSheet, 2, 0, "Phone No.", writableCellFormatHeaderSize);
            addLabel(PlaceSheet, 3, 0, "Mobile", writableCellFormatHeaderSize);
            addLabel(PlaceSheet, 4, 0, "E-mail", writableCellFormatHeaderSize);
            for (int i = 0; i < placeList.size(); i++) {

                addLabel(PlaceSheet, 0, i + 1, placeList.get(i).getName(), writableCellFormatRow);
                addLabel(PlaceSheet, 1, i + 1, placeList.get(i).getAddress(), writableCellFormatRow);
                addLabel(PlaceSheet, 2, i + 1, placeList.get(i).getPhone(), writableCellFormatRow);
                addLabel(PlaceSheet, 3, i + 1, placeList.get(i).getMobile(), writableCellFormatRow);
                addLabel(PlaceSheet, 4, i + 1, placeList.get(i).getEmail(), writableCellFormatRow);
            }
            sheetAutoFitColumns(PlaceSheet);

        }

        try {
            // A single write() after all sheets have been added; workbook.close() follows in
            // onOptionsItemSelected. A failed write is printed, and the caller then shows a
            // failure message instead of the export Snackbar.
            workbook.write();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Wraps one value in a jxl Label at (column, row) with the given format; despite the parameter
     * name, callers pass both the header and the row format. A WriteException from addCell is
     * printed, that one cell is skipped, and the caller continues with the next cell.
     */
    private void addLabel(WritableSheet sheet, int column, int row, String s, WritableCellFormat writableCellFormatHeaderSize) {
        Label label = new Label(column, row, s, writableCellFormatHeaderSize);
        try {
            sheet.addCell(label);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * This function autofit all columns of a sheet
     *
     * @param excelSheet
     */
    private void sheetAutoFitColumns(WritableSheet excelSheet) {

        // getColumns counts the columns that hold any cell, so a column whose data cells are blank
        // is still measured through its header.
        for (int col = 0; col < excelSheet.getColumns(); col++) {
            Cell[] column = excelSheet.getColumn(col);
            // A column with no cells is left at its default width.
            if (column.length == 0) {
                continue;
            }
            // Width in characters of the longest trimmed content found so far; -1 means no
            // non-empty cell has been seen.
            int widthMax = -1;
            for (int row = 0; row < column.length; row++) {
                // The test compares the untrimmed length, but the stored value is the larger of
                // the current maximum and the trimmed length.
                if (column[row].getContents().length() > widthMax) {
                    String cellData = column[row].getContents();
                    if (cellData != null && !cellData.isEmpty()) {
                        cellData = cellData.trim();
                        widthMax = Math.max(widthMax, cellData.length());
                    }
                }
            }
            // When every cell in the column was empty, the column keeps its default width.
            if (widthMax == -1) {
                continue;
            }
            // Capped at 255 characters.
            if (widthMax > 255) {
                widthMax = 255;
            }
            CellView cv = excelSheet.getColumnView(col);
            // Column size is in 1/256ths of a character, plus 200 as padding: a longest entry of
            // 20 characters gives 20 * 256 + 200 = 5320, and the 255 cap gives 65480.
            cv.setSize(widthMax * 256 + 200);
            excelSheet.setColumnView(col, cv);
        }
    }
}
