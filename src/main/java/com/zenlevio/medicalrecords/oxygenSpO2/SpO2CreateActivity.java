/*
 * Shows a form for adding or editing one SpO2 reading for a person and saves it through the SpO2
 * DAO. onCreate reads the launching intent: when "isUpdate" is true it takes the SpO2Model passed
 * as a parcel and loads its values into the pickers, otherwise it builds a new model with a unique
 * id, the person id, the current time and default readings of 98 and 53. The two number pickers
 * and the date and time dialogs all write straight into that one shared spo2Model, and
 * timeInMillis carries the chosen instant from one dialog to the next. Saving inserts or updates
 * the model, hands it back in the result intent and closes the screen.
 */
package com.zenlevio.medicalrecords.oxygenSpO2;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.SplashActivity;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivitySpo2CreateBinding;
import com.zenlevio.medicalrecords.utils.Constant;

import java.util.Calendar;

public class SpO2CreateActivity extends AppCompatActivity implements View.OnClickListener {
    ActivitySpo2CreateBinding binding;
    Context context;
    Calendar calendar;
    AppDatabase database;
    String personId;
    /**
     * timeInMillis is the instant the date and time dialogs open on and update; spo2date and
     * spo2time are only read once, to fill the date and time fields when the screen opens.
     */
    long timeInMillis, spo2date, spo2time;
    SpO2Model spo2Model;
    /**
     * Chooses between Update and Insert when the save button is pressed.
     */
    boolean isUpdate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spo2_create);
        context = this;
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        database = AppDatabase.getInstance(this);
        calendar = Calendar.getInstance();
        spo2date = System.currentTimeMillis();
        spo2time = System.currentTimeMillis();
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        // The pickers get their ranges before the model values are applied below, because
        // NumberPicker clamps setValue to its min and max. Their listeners read spo2Model only
        // when fired, so it being unset at this point does not matter.
        ResultNumberPicker();
        PulseNumberPicker();
        if (isUpdate) {
            // In edit mode the caller must supply the "spo2Model" extra; without it the
            // getDateTime call on the next line throws a NullPointerException.
            spo2Model = getIntent().getParcelableExtra("spo2Model");
            timeInMillis = spo2Model.getDateTime();
            spo2date = timeInMillis;
            spo2time = timeInMillis;
            binding.llResult.setValue(spo2Model.getResult());
            binding.llPulse.setValue(spo2Model.getPulse());
        } else {
            spo2Model = new SpO2Model();
            spo2Model.setSpo2id(Constant.getUniqueId());
            spo2Model.setPersonId(personId);
            spo2Model.setDateTime(System.currentTimeMillis());
            spo2Model.setCreateDate(System.currentTimeMillis());
            // These defaults equal the picker defaults of 98 and 53, so the saved values match
            // what is shown even if the user never turns a picker.
            spo2Model.setResult(98);
            spo2Model.setPulse(53);
            timeInMillis = calendar.getTimeInMillis();
        }
        // Both fields show the same starting instant, one formatted as a date and one as a time.
        binding.edtDate.setText(Constant.getFormattedDate(spo2date, Constant.DATE));
        binding.edtTime.setText(Constant.getFormattedDate(spo2time, Constant.TIME));
        binding.setRowModel(spo2Model);
        Click();
        setToolbar();

    }

    public void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    public void ResultNumberPicker() {
        // Result is limited to 40..100, and wrapping lets the wheel roll from 100 straight back to
        // 40.
        binding.llResult.setMinValue(40);
        binding.llResult.setMaxValue(100);
        binding.llResult.setValue(98);
        binding.llResult.setWrapSelectorWheel(true);

        // Every change is written into the model at once, so the save step reads the picker values
        // from the model rather than from the views.
        binding.llResult.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                spo2Model.setResult(newVal);
            }
        });
    }

    public void PulseNumberPicker() {
        // Pulse is limited to 20..300, wrapping from 300 back to 20.
        binding.llPulse.setMinValue(20);
        binding.llPulse.setMaxValue(300);
        binding.llPulse.setValue(53);
        binding.llPulse.setWrapSelectorWheel(true);

        binding.llPulse.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                spo2Model.setPulse(newVal);
            }
        });
    }

    /**
     * The calendar is reset to timeInMillis so the dialog opens on the currently chosen day. Only
     * year, month and day are then replaced, so a time picked earlier is kept: with 14:30 chosen
     * and 5 March picked, DateTime becomes 5 March 14:30.
     */
    public void setSpo2Date() {
        calendar.setTimeInMillis(timeInMillis);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                timeInMillis = calendar.getTimeInMillis();
                spo2Model.setDateTime(calendar.getTimeInMillis());
                binding.edtDate.setText(Constant.DATE.format(calendar.getTimeInMillis()));
            }
        }, year, month, day);
        // Stops the user from picking a day after today.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Like setSpo2Date, but only hour and minute are replaced, so the chosen day stays. Seconds
     * and milliseconds keep whatever they held in the starting instant, and the false argument
     * asks for a 12-hour clock.
     */
    public void setSpo2Time() {
        calendar.setTimeInMillis(timeInMillis);
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);
        new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                timeInMillis = calendar.getTimeInMillis();
                spo2Model.setDateTime(calendar.getTimeInMillis());
                binding.edtTime.setText(Constant.TIME.format(calendar.getTimeInMillis()));
            }
        }, hour, minute, false).show();
    }

    public void Click() {
        binding.edtDate.setOnClickListener(this);
        binding.edtTime.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id, because the activity itself is the listener for the date field,
        // the time field and the save button.
        switch (view.getId()) {
            case R.id.edtDate:
                setSpo2Date();
                break;
            case R.id.edtTime:
                setSpo2Time();
                break;
            case R.id.btnSave:
                // Every save sets the static SplashActivity.isRated flag, in whichever branch
                // runs.
                SplashActivity.isRated = true;
                if (isUpdate) {
                    binding.setRowModel(spo2Model);
                    // Update changes the stored row whose Spo2id matches the model; the write runs
                    // synchronously on this thread.
                    database.spo2dao().Update(spo2Model);
                } else {
                    database.spo2dao().Insert(spo2Model);
                }
                // The launching intent is reused as the result, so the caller gets back its own
                // extras plus the saved model under "spo2Model".
                Intent intent = getIntent();
                intent.putExtra("spo2Model", spo2Model);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
