/*
 * Screen for creating or editing one blood pressure reading for the person whose id arrives in the
 * intent. onCreate reads the "isUpdate" extra and either loads the passed BloodPressureModel or
 * builds a new one with default values. It then wires three number pickers and the date and time
 * dialogs, so each change writes straight into that one shared model. The shared Calendar and
 * timeInMillis carry the chosen moment between the date dialog and the time dialog. Saving writes
 * the model through the Room DAO, puts it back into the launching intent and finishes with
 * RESULT_OK.
 */
package com.zenlevio.medicalrecords.bloodpressure;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.SplashActivity;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityBloodPressureCreateBinding;
import com.zenlevio.medicalrecords.utils.Constant;

import java.lang.reflect.Field;
import java.util.Calendar;

public class BloodPressureCreateActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityBloodPressureCreateBinding binding;
    Calendar calendar;
    /**
     * Used only to fill the date and time text fields when the screen opens; later edits go
     * through timeInMillis instead.
     */
    long bloodPressureDate;
    long bloodPressureTime;
    /**
     * Moment shown in both dialogs; each dialog reads it and writes it back, so a date change
     * keeps the chosen time of day and a time change keeps the chosen date.
     */
    long timeInMillis ;
    Context context;
    AppDatabase database;
    boolean isUpdate = false;
    /**
     * Single model instance changed by every picker listener and dialog, and the same instance
     * that is saved and returned.
     */
    BloodPressureModel bloodPressureModel;
    String personId;
    public static final  int SELECTOR_WHEEL_ITEM_COUNT = 5;
    boolean isInsert = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blood_pressure_create);
        context = this;
        database = AppDatabase.getInstance(this);
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        calendar=Calendar.getInstance();
        bloodPressureDate = System.currentTimeMillis();
        bloodPressureTime = System.currentTimeMillis();

        isUpdate = getIntent().getBooleanExtra("isUpdate", false);

        // Pickers are set up before the edit branch, so in edit mode the stored values set below
        // replace the defaults 100, 60 and 53.
        SystolicNumberPicker();
        DiastolicNumberPicker();
        PulseNumberPicker();

        if (isUpdate) {
            // Edit mode expects the caller to pass the model as a parcelable extra; its stored
            // date-time seeds the text fields and both dialogs.
            bloodPressureModel = getIntent().getParcelableExtra("bloodPressureModel");
            timeInMillis = bloodPressureModel.getBloodPressureDateTime();
            bloodPressureDate = timeInMillis;
            bloodPressureTime = timeInMillis;
            binding.llSystolicNp.setValue(bloodPressureModel.getSytolic());
            binding.llDiastolicNp.setValue(bloodPressureModel.getDiastolic());
            binding.llPulseNp.setValue(bloodPressureModel.getPulse());

        } else {

            bloodPressureModel = new BloodPressureModel();
            bloodPressureModel.setBloodPressureId(Constant.getUniqueId());
            bloodPressureModel.setPersonId(personId);
            bloodPressureModel.setBloodPressureDateTime(System.currentTimeMillis());
            bloodPressureModel.setCretatedDate(System.currentTimeMillis());
            // A new record starts at the current moment, taken from the Calendar created above.
            timeInMillis = calendar.getTimeInMillis();

            // These defaults match the initial picker values, so the model already agrees with
            // what the pickers show; the listeners only copy later changes.
            bloodPressureModel.setSytolic(100);
            bloodPressureModel.setDiastolic(60);
            bloodPressureModel.setPulse(53);
        }

        binding.edtDate.setText(Constant.getFormattedDate(bloodPressureDate, Constant.DATE));
        binding.edtTime.setText(Constant.getFormattedDate(bloodPressureTime, Constant.TIME));

        // Hands the model to the layout's data-binding variable.
        binding.setModel(bloodPressureModel);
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

    public void Click()
    {
        binding.edtDate.setOnClickListener(this);
        binding.edtTime.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
    }

    public void SystolicNumberPicker()
    {
        // Range 20 to 300 with wrapping, so scrolling past 300 continues at 20; the same range is
        // used for diastolic and pulse.
        binding.llSystolicNp.setMinValue(20);
        binding.llSystolicNp.setMaxValue(300);
        binding.llSystolicNp.setValue(100);
        binding.llSystolicNp.setWrapSelectorWheel(true);

        binding.llSystolicNp.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {

                // Each scroll writes the new value into the shared model at once, so Save needs no
                // separate read of the pickers.
                bloodPressureModel.setSytolic(newVal);
            }
        });
    }

    /**
     * Colours the selector wheel by reaching the picker's private mSelectorWheelPaint field
     * through reflection, then colours any EditText child that shows the typed value. A missing
     * field or denied access only logs a warning, and the EditText pass still runs; invalidate
     * forces a redraw so the new colour appears.
     */
    public static void setNumberPickerTextColor(NumberPicker numberPicker, int color)
    {
        try{
            Field selectorWheelPaintField = numberPicker.getClass()
                    .getDeclaredField("mSelectorWheelPaint");
            selectorWheelPaintField.setAccessible(true);
            ((Paint)selectorWheelPaintField.get(numberPicker)).setColor(color);
        }catch(NoSuchFieldException e){
            Log.w("setNumberPickerTextColor", e);
        }catch(IllegalAccessException e){
            Log.w("setNumberPickerTextColor", e);
        }catch(IllegalArgumentException e){
            Log.w("setNumberPickerTextColor", e);
        }

        final int count = numberPicker.getChildCount();
        for(int i = 0; i < count; i++){
            View child = numberPicker.getChildAt(i);
            if(child instanceof EditText)
                ((EditText)child).setTextColor(color);
        }
        numberPicker.invalidate();
    }

    public void DiastolicNumberPicker()
    {
        binding.llDiastolicNp.setMinValue(20);
        binding.llDiastolicNp.setMaxValue(300);
        binding.llDiastolicNp.setValue(60);
        binding.llDiastolicNp.setWrapSelectorWheel(true);

        binding.llDiastolicNp.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                bloodPressureModel.setDiastolic(newVal);
            }
        });
    }

    public void PulseNumberPicker()
    {
        binding.llPulseNp.setMinValue(20);
        binding.llPulseNp.setMaxValue(300);
        binding.llPulseNp.setValue(53);
        binding.llPulseNp.setWrapSelectorWheel(true);

        binding.llPulseNp.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {

                bloodPressureModel.setPulse(newVal);
            }
        });
    }

    public void setBloodPressureDate() {
        // Reloads the shared calendar from timeInMillis first, because the time dialog may have
        // changed it; the dialog opens on the stored day.
        calendar.setTimeInMillis(timeInMillis);
        int Year = calendar.get(Calendar.YEAR);
        int Month = calendar.get(Calendar.MONTH);
        int Day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // Only year, month and day are replaced, so the hour and minute already in the
                // calendar survive: a reading at 14:30 moved to another day stays at 14:30.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DATE, dayOfMonth);
                timeInMillis = calendar.getTimeInMillis();
                bloodPressureModel.setBloodPressureDateTime(calendar.getTimeInMillis());

                binding.edtDate.setText(Constant.DATE.format(calendar.getTimeInMillis()));
            }
        }, Year, Month, Day);
        // Days after today cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    public void setBloodPressureTime() {
        // Same reload as in the date dialog, so the time dialog opens on the stored hour and
        // minute.
        calendar.setTimeInMillis(timeInMillis);
        int Hour = calendar.get(Calendar.HOUR_OF_DAY);
        int Minute = calendar.get(Calendar.MINUTE);

        // The false argument shows a 12-hour clock; the listener still receives hourOfDay from 0
        // to 23.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                // The date part and the seconds are left as they were.
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                timeInMillis = calendar.getTimeInMillis();
                bloodPressureModel.setBloodPressureDateTime(calendar.getTimeInMillis());

                binding.edtTime.setText(Constant.TIME.format(calendar.getTimeInMillis()));
            }
        }, Hour, Minute, false);
        timePickerDialog.show();
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.edtDate:
                setBloodPressureDate();
                break;
            case R.id.edtTime:
                setBloodPressureTime();
                break;
            case R.id.btnSave:

                // Sets the static flag on SplashActivity before saving.
                SplashActivity.isRated = true;
                isInsert = true;

                // Edit mode updates the row matched by the model's bloodPressureId. A new record
                // gets a fresh id here, replacing the one set in onCreate, and is inserted with
                // ABORT, so an id clash makes the insert fail.
                if (isUpdate) {
                    binding.setModel(bloodPressureModel);
                    database.bloodPressureDao().UpdateBloodPressure(bloodPressureModel);
                } else {
                    bloodPressureModel.setBloodPressureId(Constant.getUniqueId());
                    database.bloodPressureDao().insertBloodPressure(bloodPressureModel);
                }

                // The model goes back in the launching intent under the same key used to receive
                // it, so the caller can read the saved values from the result.
                Intent i = getIntent();
                i.putExtra("bloodPressureModel", bloodPressureModel);
                setResult(RESULT_OK, i);
                finish();

                break;
        }
    }
}
