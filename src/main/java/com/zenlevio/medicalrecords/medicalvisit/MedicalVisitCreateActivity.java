/*
 * Creates or edits one medical visit or appointment, chosen by the isMedical and isUpdate extras.
 * On create it builds a new MedicalVisitCombine with a fresh id, the person id and the current
 * time; on update it takes the one passed in as a parcelable. The doctor and place are picked on
 * DPAllRecordActivity through activityLauncher, and the date and time through pickers that share
 * one Calendar and timeInMillis. Every choice is written into the model bound to the layout.
 * Saving inserts or updates the MedicalVisitModel in Room, calls AlarmUtil for appointments, and
 * returns the combine to the caller under "Model".
 */
package com.zenlevio.medicalrecords.medicalvisit;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.SplashActivity;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityMedicalVisitCreateBinding;
import com.zenlevio.medicalrecords.doctorplace.CommonDPmodel;
import com.zenlevio.medicalrecords.doctorplace.DPAllRecordActivity;
import com.zenlevio.medicalrecords.notification.AlarmUtil;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.BetterActivityResult;
import com.zenlevio.medicalrecords.utils.Constant;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MedicalVisitCreateActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityMedicalVisitCreateBinding binding;
    Context context;
    /**
     * When true, Save calls Update and keeps the stored section type; when false, it sets the
     * section type and calls Insert.
     */
    boolean isUpdate = false;
    /**
     * Decides the title, the allowed date range in the picker and, for new records, the section
     * type; alarms are set only when it is false.
     */
    boolean isMedical;
    CommonDPmodel commonDPmodel;
    String personId;
    MedicalVisitCombine medicalVisitCombine;
    List<CommonDPmodel> commonDPmodelList = new ArrayList<>();
    /**
     * Shared by both pickers. Each one reloads it from timeInMillis before reading, so picking a
     * date keeps the chosen time of day and the reverse, e.g. 14:30 on 5 March becomes 14:30 on 9
     * April after picking 9 April.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * The visit time the pickers open on; kept equal to the model's dateTime after every pick.
     */
    long timeInMillis;
    AppDatabase database;

    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medical_visit_create);
        context = this;
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        isMedical = getIntent().getBooleanExtra("isMedical", false);
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        if (isMedical) {
            binding.llText.setText("Medical Visit");
        } else {
            binding.llText.setText("Appointment");
        }
        if (isUpdate) {
            // The passed combine already holds the visit id, doctor and place names; timeInMillis
            // is taken from its stored date so the pickers open on it.
            medicalVisitCombine = getIntent().getParcelableExtra("personModel");
            timeInMillis = medicalVisitCombine.getMedicalVisitModel().getDateTime();
        } else {

            medicalVisitCombine = new MedicalVisitCombine();
            medicalVisitCombine.setMedicalVisitModel(new MedicalVisitModel());
            medicalVisitCombine.getMedicalVisitModel().setVisitId(Constant.getUniqueId());
            medicalVisitCombine.getMedicalVisitModel().setPersonId(personId);
            medicalVisitCombine.getMedicalVisitModel().setDateTime(System.currentTimeMillis());
            medicalVisitCombine.getMedicalVisitModel().setType(getString(R.string.n));
            medicalVisitCombine.getMedicalVisitModel().setCreatedDate(System.currentTimeMillis());
            // The Calendar field was created with the current time, so the pickers open on now,
            // about the same moment stored as dateTime above.
            timeInMillis = calendar.getTimeInMillis();
        }
        database = AppDatabase.getInstance(context);
        binding.setRowModel(medicalVisitCombine);
        setToolbar();
        Click();
    }

    public void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void Click() {
        binding.VisitDate.setOnClickListener(this);
        binding.VisitTime.setOnClickListener(this);
        binding.Doctor.setOnClickListener(this);
        binding.Place.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Doctor:
                Intent intent1 = new Intent(context, DPAllRecordActivity.class);
                intent1.putExtra("isAllData", true);
                intent1.putExtra(Constant.PERSON_ID, personId);
                intent1.putExtra("isFromDoctor", true);
                intent1.putExtra("isVisitList", true);
                // The result is applied only when the returned Intent is not null; otherwise the
                // current doctor stays.
                activityLauncher.launch(intent1, result -> {
                    Intent data = result.getData();

                    if (data != null) {
                        commonDPmodel = (CommonDPmodel) data.getParcelableExtra("commonDPmodel");
                        commonDPmodelList.add(commonDPmodel);
                        binding.DoctorName.setText(commonDPmodel.getName());
                        // Sets both the stored DoctorID, which the DAO saves, and the display name
                        // on the combine, which the joined queries normally fill.
                        medicalVisitCombine.getMedicalVisitModel().setDoctorID(commonDPmodel.getDoctorPlaceid());
                        medicalVisitCombine.setDoctorName(commonDPmodel.getName());
                    }
                });
                break;
            case R.id.Place:
                Intent intent = new Intent(context, DPAllRecordActivity.class);
                intent.putExtra("isAllData", true);
                intent.putExtra("isVisitList", true);
                intent.putExtra(Constant.PERSON_ID, personId);
                activityLauncher.launch(intent, result -> {
                    Intent data = result.getData();

                    if (data != null) {
                        commonDPmodel = (CommonDPmodel) data.getParcelableExtra("commonDPmodel");
                        commonDPmodelList.add(commonDPmodel);
                        binding.PlaceName.setText(commonDPmodel.getName());
                        // As with the doctor, the stored PlaceId and the display name are set
                        // together.
                        medicalVisitCombine.getMedicalVisitModel().setPlaceId(commonDPmodel.getDoctorPlaceid());
                        medicalVisitCombine.setPlaceName(commonDPmodel.getName());
                    }
                });
                break;
            case R.id.VisitDate:
                // Opens the dialog on the current visit time; Calendar.MONTH is zero-based, which
                // is what DatePickerDialog takes and returns.
                calendar.setTimeInMillis(timeInMillis);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DATE);
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DATE, dayOfMonth);
                        timeInMillis = calendar.getTimeInMillis();
                        medicalVisitCombine.getMedicalVisitModel().setDateTime(calendar.getTimeInMillis());
                        binding.VisitDate.setText(Constant.DATE.format(calendar.getTimeInMillis()));

                    }
                }, year, month, day);
                // Medical visits can be dated only up to today and appointments only from today
                // on, measured by the clock when the dialog opens.
                if (isMedical)
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                else
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
            case R.id.VisitTime:
                calendar.setTimeInMillis(timeInMillis);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int min = calendar.get(Calendar.MINUTE);
                // The last argument, false, shows a 12-hour picker; hourOfDay still arrives as
                // 0–23 and goes into HOUR_OF_DAY.
                TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        timeInMillis = calendar.getTimeInMillis();
                        medicalVisitCombine.getMedicalVisitModel().setDateTime(calendar.getTimeInMillis());
                        binding.VisitTime.setText(Constant.TIME.format(calendar.getTimeInMillis()));


                    }
                }, hour, min, false);
                timePickerDialog.show();
                break;
            case R.id.btnSave:
                SplashActivity.isRated = true;
                // An update keeps the stored section type; only a new record gets it from
                // isMedical, as the enum name that MedicalVisitAdapter compares against.
                if (isUpdate) {
                    binding.setRowModel(medicalVisitCombine);
                    database.medicalVisitDao().Update(medicalVisitCombine.getMedicalVisitModel());
                    // AlarmUtil.setAllAlarm runs only for appointments and only after the row has
                    // been written.
                    if (!isMedical) AlarmUtil.setAllAlarm(context);

                } else {
                    if (isMedical) {
                        medicalVisitCombine.getMedicalVisitModel()
                                .setSectionType(AppConstant.MedicalVisit.MEDICAL_VISIT.name());

                    } else {
                        medicalVisitCombine.getMedicalVisitModel()
                                .setSectionType(AppConstant.MedicalVisit.ASSIGN_APPOINTMENT.name());
                    }
                    binding.setRowModel(medicalVisitCombine);
                    // Insert uses REPLACE on conflict, so an existing row with the same primary
                    // key is overwritten rather than failing.
                    database.medicalVisitDao().Insert(medicalVisitCombine.getMedicalVisitModel());
                    if (!isMedical) AlarmUtil.setAllAlarm(context);
                }
                // Reuses the launching Intent, so the caller gets back its own extras plus the
                // saved combine under "Model".
                Intent intentBack = getIntent();
                intentBack.putExtra("Model", medicalVisitCombine);
                setResult(RESULT_OK, intentBack);
                finish();
                break;
            default:
                break;
        }

    }
}
