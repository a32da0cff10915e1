/*
 * Lets the user create a vaccine or allergy entry for a person, or edit one passed in, and saves
 * it through the Vaccine DAO. onCreate reads the launch extras, builds or unpacks the VaccineModel
 * and binds it to the layout. The save button checks the title, writes the model with Insert or
 * Update and hands it back to the caller as the result. The date field opens a picker seeded from
 * timeInMillis, and each pick updates both that field and the model, so later picks open on the
 * last chosen date.
 */
package com.zenlevio.medicalrecords.vaccine;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.SplashActivity;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityVaccineCreateBinding;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VaccineCreateActivty extends AppCompatActivity implements View.OnClickListener {
    Context context;
    ActivityVaccineCreateBinding binding;
    /**
     * The one record on this screen: the same instance is bound to the layout, changed by the date
     * picker, written to the database and returned to the caller.
     */
    VaccineModel vaccineModel;
    List<VaccineModel> vaccineModelList = new ArrayList<>();
    AppDatabase database;
    /**
     * isUpdate picks Update over Insert on save; isFromVaccine picks the heading and, only for new
     * records, the stored Type.
     */
    boolean isUpdate = false, isFromVaccine = false;
    String personId;
    Calendar calendar = Calendar.getInstance();
    /**
     * Date the picker opens on: the model's date in edit mode or the current time otherwise,
     * replaced by each pick.
     */
    long timeInMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vaccine_create);
        context = this;
        database = AppDatabase.getInstance(this);
        // Both flags default to false, so a launch without these extras creates a new entry headed
        // and typed as an allergy.
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        isFromVaccine = getIntent().getBooleanExtra("isFromVaccine", false);
        personId = getIntent().getStringExtra(Constant.PERSON_ID);

        if (isFromVaccine) {
            binding.llText.setText("Vaccine");
        } else {
            binding.llText.setText("Allergy");
        }


        if (isUpdate) {
            // In edit mode the caller must pass the record under "Model", because its date is read
            // from it straight away.
            vaccineModel = getIntent().getParcelableExtra("Model");
            timeInMillis = vaccineModel.getVaccineDateTime();
        } else {
            // A new record gets the person id from the intent and the current time as both event
            // date and creation date; its id and Type are set only on save.
            vaccineModel = new VaccineModel();
            vaccineModel.setPersonId(personId);
            timeInMillis = calendar.getTimeInMillis();
            vaccineModel.setVaccineDateTime(System.currentTimeMillis());
            vaccineModel.setCreatedDate(System.currentTimeMillis());
        }
        binding.setModel(vaccineModel);
        setToolbar();
        Click();


    }

    public void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void Click() {
        binding.btnSave.setOnClickListener(this);
        binding.DateVaccine.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                // Only the trimmed title text is checked, so a name made only of spaces counts as
                // empty and blocks saving with a toast.
                if (TextUtils.isEmpty(binding.VaccineName.getText().toString().trim())) {
                    Toast.makeText(context, "Please Enter Title", Toast.LENGTH_SHORT).show();
                } else {
                    // Sets a static flag on SplashActivity whenever a save goes ahead.
                    SplashActivity.isRated = true;
                    if (isUpdate) {
                        binding.setModel(vaccineModel);
                        database.vaccineDao().Update(vaccineModel);
                    } else {
                        // A new id is drawn only at insert time, so an edited record keeps its id
                        // and Update matches the same row.
                        vaccineModel.setVaccineModelId(Constant.getUniqueId());
                        if (isFromVaccine) {
                            vaccineModel.setType(AppConstant.AllergyType.VACCINE.name());
                        } else {
                            vaccineModel.setType(AppConstant.AllergyType.ALLERGY.name());
                        }
                        binding.setModel(vaccineModel);
                        database.vaccineDao().Insert(vaccineModel);
                    }
                    onBackPressede();
                }
                break;

            case R.id.DateVaccine:
                // Moves the shared calendar to timeInMillis so the dialog opens on the record's
                // date; in edit mode the calendar still holds the current time until this point.
                calendar.setTimeInMillis(timeInMillis);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int date = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Only year, month and day change, so the hour and minute of timeInMillis
                        // carry over; monthOfYear is zero-based like Calendar.MONTH, so March
                        // arrives as 2 and is stored as is.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        timeInMillis = calendar.getTimeInMillis();
                        vaccineModel.setVaccineDateTime(calendar.getTimeInMillis());
                        binding.DateVaccine.setText(Constant.DATE.format(calendar.getTimeInMillis()));
                    }
                }, year, month, date);
                // Dates after the current moment can't be picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
        }

    }

    public void onBackPressede() {
        // The launching intent is reused as the result, so its original extras go back too, with
        // the saved model put under "Model" and RESULT_OK as the code.
        Intent outside = getIntent();
        outside.putExtra("Model", vaccineModel);
        setResult(Activity.RESULT_OK, outside);
        finish();
    }

}
