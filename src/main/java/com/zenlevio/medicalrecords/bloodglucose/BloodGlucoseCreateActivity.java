/*
 * Creates a new blood glucose reading, or edits one passed in through the launching intent, then
 * saves it to the app database and returns it as the activity result. onCreate either takes the
 * parcelable model and pre-checks its type radio, or builds a fresh model with a unique id, the
 * person id, the current time and mg/dL. Card and radio clicks write the chosen type into both the
 * type field and the model. The date and time pickers share one Calendar and the timeInMillis
 * field, so each keeps the part the other set. The unit popup writes into the model, and the save
 * button validates, inserts or updates, and finishes with RESULT_OK.
 */
package com.zenlevio.medicalrecords.bloodglucose;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.SplashActivity;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityBloodGlucoseCreateBinding;
import com.zenlevio.medicalrecords.databinding.DialogMeasuringUnitBinding;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;

import java.util.Calendar;
import java.util.Objects;

/**
 * Implementing OnClickListener lets one onClick switch handle the date, time, unit and save views
 * registered in Click(); type selection uses separate anonymous listeners.
 */
public class BloodGlucoseCreateActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityBloodGlucoseCreateBinding binding;
    /**
     * Chooses the update path on save, where the type check is skipped because the type radio was
     * pre-checked from the stored model.
     */
    boolean isUpdate = false;
    AppDatabase database;
    /**
     * measuringUnit holds the unit last picked in the dialog or popup; it reaches the model only
     * when the user confirms or taps a unit.
     */
    String personId, measuringUnit = "";
    Context context;
    Calendar calendar;
    /**
     * Starts as Fasting, but a new model gets no type until a card or radio is clicked, which is
     * why the insert path checks that some radio is checked.
     */
    String type = AppConstant.BloodGlucoseType.Fasting.name();
    long bloodGlucoseDate, bloodGlucoseTime;
    BloodGlucoseModel bloodGlucoseModel;
    /**
     * The reading instant both pickers start from and write back to: the stored time when editing,
     * the current time otherwise.
     */
    long timeInMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blood_glucose_create);

        database = AppDatabase.getInstance(this);
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        context = this;
        calendar = Calendar.getInstance();
        bloodGlucoseDate = System.currentTimeMillis();
        bloodGlucoseTime = System.currentTimeMillis();
        // Defaults to false, so a launch without the extra creates a new record.
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);

        if (isUpdate) {
            // Editing expects the model under the bloodGlucoseModel key; the three setChecked
            // calls mirror its stored type onto the radios, leaving all unchecked if the type
            // matches none.
            bloodGlucoseModel = getIntent().getParcelableExtra("bloodGlucoseModel");

            binding.rbFasting.setChecked(bloodGlucoseModel.type.equals(AppConstant.BloodGlucoseType.Fasting.name()));
            binding.rbPost.setChecked(bloodGlucoseModel.type.equals(AppConstant.BloodGlucoseType.PostPrandial.name()));
            binding.rbRandom.setChecked(bloodGlucoseModel.type.equals(AppConstant.BloodGlucoseType.Random.name()));

            timeInMillis = bloodGlucoseModel.getDateTime();
        } else {
            bloodGlucoseModel = new BloodGlucoseModel();
            // A new record gets its id, owner and timestamps here; the type is left for the user
            // to choose and the unit defaults to mg/dL.
            bloodGlucoseModel.setBgId(Constant.getUniqueId());
            bloodGlucoseModel.setPersonId(personId);
            bloodGlucoseModel.setDateTime(System.currentTimeMillis());
            bloodGlucoseModel.setMeasuringUnit(getString(R.string.mg_dl));
            bloodGlucoseModel.setCreatedDate(System.currentTimeMillis());

            timeInMillis = calendar.getTimeInMillis();
        }
        binding.setModel(bloodGlucoseModel);
        // Both fields start at the reading time the pickers open on.
        binding.edtDate.setText(Constant.getFormattedDate(timeInMillis, Constant.DATE));
        binding.edtTime.setText(Constant.getFormattedDate(timeInMillis, Constant.TIME));
        // Listeners are attached after the model exists because every type handler writes into it.
        Click();
        setToolbar();
    }

    public void setToolbar() {
        // The navigation icon behaves like the back key, leaving without saving.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void Click() {
        binding.edtDate.setOnClickListener(this);
        binding.edtTime.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.llMeasuringUnit.setOnClickListener(this);

        // Each card and its radio button run the same handler body, so tapping either selects the
        // type: it sets the type field, makes that radio the only checked one and stores the type
        // name in the model.
        binding.cardfasting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = AppConstant.BloodGlucoseType.Fasting.name();
                displayByRadio(binding.rbFasting);
                bloodGlucoseModel.setType(type);
            }
        });

        binding.cardPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = AppConstant.BloodGlucoseType.PostPrandial.name();
                displayByRadio(binding.rbPost);
                bloodGlucoseModel.setType(type);
            }
        });

        binding.cardRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = AppConstant.BloodGlucoseType.Random.name();
                displayByRadio(binding.rbRandom);
                bloodGlucoseModel.setType(type);
            }
        });

        binding.rbFasting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = AppConstant.BloodGlucoseType.Fasting.name();
                displayByRadio(binding.rbFasting);
                bloodGlucoseModel.setType(type);
            }
        });

        binding.rbPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = AppConstant.BloodGlucoseType.PostPrandial.name();
                displayByRadio(binding.rbPost);
                bloodGlucoseModel.setType(type);
            }
        });

        binding.rbRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = AppConstant.BloodGlucoseType.Random.name();
                displayByRadio(binding.rbRandom);
                bloodGlucoseModel.setType(type);
            }
        });
    }

    // Dialog for choosing the measuring unit
    public void OpenMeasuringUnitDialog() {
        // Inflated with no parent because the Dialog hosts the view once it is set as content.
        DialogMeasuringUnitBinding dialogMeasuringUnitBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_measuring_unit, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only Yes or Cancel closes it.
        dialog.setCancelable(false);
        dialog.setContentView(dialogMeasuringUnitBinding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogMeasuringUnitBinding.radioMgDl.setChecked(bloodGlucoseModel.getMeasuringUnit().equals(getString(R.string.mg_dl)));
        dialogMeasuringUnitBinding.radioMmolL.setChecked(bloodGlucoseModel.getMeasuringUnit().equals(getString(R.string.mmol_l)));
        // Seeding from the model means Yes without a change keeps the same unit; any stored unit
        // other than mg/dL seeds mmol/L.
        measuringUnit = dialogMeasuringUnitBinding.radioMgDl.isChecked() ? getString(R.string.mg_dl) : getString(R.string.mmol_l);

        dialogMeasuringUnitBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The default branch covers a group with no checked button, where the id is -1, by
                // falling back to mg/dL.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.radioMg_dl:
                        measuringUnit = getString(R.string.mg_dl);
                        dialogMeasuringUnitBinding.radioMgDl.setChecked(true);
                        break;
                    case R.id.radioMmol_l:
                        measuringUnit = getString(R.string.mmol_l);
                        dialogMeasuringUnitBinding.radioMmolL.setChecked(true);
                        break;
                    default:
                        measuringUnit = getString(R.string.mg_dl);
                        dialogMeasuringUnitBinding.radioMgDl.setChecked(true);
                        break;
                }
            }
        });

        dialogMeasuringUnitBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yes copies the pending unit into the model and the label; Cancel leaves the
                // model unchanged.
                dialog.dismiss();
                bloodGlucoseModel.setMeasuringUnit(measuringUnit);
                binding.llUnit.setText(measuringUnit);
            }
        });

        dialogMeasuringUnitBinding.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // Blood glucose date
    public void setBloodGlucoseDate() {
        // Loading timeInMillis first makes the picker open on the reading's current date.
        calendar.setTimeInMillis(timeInMillis);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Only year, month and day change, so the hour and minute survive; a reading at
                // 14:30 moved to another day is stored at 14:30 of that day.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // Writing timeInMillis back lets a later time pick start from the new day.
                timeInMillis = calendar.getTimeInMillis();

                bloodGlucoseModel.setDateTime(calendar.getTimeInMillis());
                binding.edtDate.setText(Constant.DATE.format(calendar.getTimeInMillis()));
            }
        }, year, month, day);
        // Caps selection at today, so no future day can be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    // Blood glucose time
    public void setBloodGlucoseTime() {
        // Reloads the shared calendar so the picker opens on the reading's hour and minute and a
        // new time keeps the chosen day.
        calendar.setTimeInMillis(timeInMillis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // The false argument selects a 12-hour clock with AM/PM.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Seconds and milliseconds keep their previous values, so the stored instant is
                // not rounded to the minute.
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);

                timeInMillis = calendar.getTimeInMillis();

                bloodGlucoseModel.setDateTime(calendar.getTimeInMillis());
                binding.edtTime.setText(Constant.TIME.format(calendar.getTimeInMillis()));
            }
        }, hour, minute, false);
        timePickerDialog.show();
    }

    /**
     * Clearing all three radios before checking the chosen one keeps exactly one checked, however
     * the radios are grouped in the layout.
     */
    private void displayByRadio(RadioButton radioButton) {
        binding.rbFasting.setChecked(false);
        binding.rbPost.setChecked(false);
        binding.rbRandom.setChecked(false);
        radioButton.setChecked(true);
    }

    public void popupDialog(View view, String Type) {
        // Does nothing unless Type equals the RESULT name, which is what the unit row passes.
        if (Objects.equals(Type, AppConstant.Result.RESULT.name())) {

            LayoutInflater inflater
                    = (LayoutInflater) getApplicationContext()
                    .getSystemService(LAYOUT_INFLATER_SERVICE);

            // The shared menu layout holds many unit entries; all but the two glucose units are
            // hidden below.
            View menuView = inflater.inflate(R.layout.menus_layout, null);

            TextView mgdl = menuView.findViewById(R.id.mgDl);
            TextView mmol = menuView.findViewById(R.id.mmol);

            TextView cView = menuView.findViewById(R.id.c);
            TextView fView = menuView.findViewById(R.id.f);

            TextView kgView = menuView.findViewById(R.id.kg);
            TextView lbView = menuView.findViewById(R.id.lb);

            TextView cmView = menuView.findViewById(R.id.cm);
            TextView inchView = menuView.findViewById(R.id.inch);
            TextView ftView = menuView.findViewById(R.id.ft);

            cView.setVisibility(View.GONE);
            fView.setVisibility(View.GONE);

            kgView.setVisibility(View.GONE);
            lbView.setVisibility(View.GONE);

            cmView.setVisibility(View.GONE);
            inchView.setVisibility(View.GONE);
            ftView.setVisibility(View.GONE);

            // Highlights the model's current unit; a unit matching neither string highlights
            // nothing.
            if (TextUtils.equals(bloodGlucoseModel.getMeasuringUnit(), getResources().getString(R.string.mg_dl))) {
                mgdl.setBackgroundColor(getResources().getColor(R.color.bg));
            } else if (TextUtils.equals(bloodGlucoseModel.getMeasuringUnit(), getResources().getString(R.string.mmol_l))) {
                mmol.setBackgroundColor(getResources().getColor(R.color.bg));
            }

            // The width is 400 pixels; the focusable flag lets a tap outside dismiss the popup
            // without changing the unit.
            final PopupWindow mypopupWindow = new PopupWindow(menuView, 400, WindowManager.LayoutParams.WRAP_CONTENT, true);

            mypopupWindow.showAsDropDown(view);

            // Picking mg/dL updates the pending unit, the model and the label together, then
            // closes the popup.
            mgdl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    measuringUnit = getString(R.string.mg_dl);
                    bloodGlucoseModel.setMeasuringUnit(measuringUnit);
                    binding.llUnit.setText(measuringUnit);
                    mgdl.setBackgroundColor(getResources().getColor(R.color.bg));
                    mmol.setBackgroundColor(Color.WHITE);
                    mypopupWindow.dismiss();
                }
            });

            mmol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking mmol/L stores that unit in the pending field, the model and the
                    // label, then closes the popup.
                    measuringUnit = getString(R.string.mmol_l);
                    bloodGlucoseModel.setMeasuringUnit(measuringUnit);
                    binding.llUnit.setText(measuringUnit);
                    mgdl.setBackgroundColor(getResources().getColor(R.color.bg));
                    mmol.setBackgroundColor(Color.WHITE);
                    mypopupWindow.dismiss();
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches the four views registered in Click(); any other id does nothing.
        switch (view.getId()) {
            case R.id.edtDate:
                setBloodGlucoseDate();
                break;
            case R.id.edtTime:
                setBloodGlucoseTime();
                break;
            case R.id.llMeasuringUnit:
                popupDialog(view, AppConstant.Result.RESULT.name());
                break;

            case R.id.btnSave:
                // Editing needs only a non-empty result, since the type was already set on the
                // stored model.
                if (isUpdate) {
                    if (!TextUtils.isEmpty(binding.edtResult.getText().toString().trim())) {
                        // The static SplashActivity.isRated flag is set on every successful save,
                        // on both paths.
                        SplashActivity.isRated = true;
                        binding.setModel(bloodGlucoseModel);
                        // The database call runs synchronously on the UI thread before the
                        // activity finishes.
                        database.bloodGlucoseDao().UpdateBloodGlucose(bloodGlucoseModel);
                        // Reusing the launching intent returns its original extras along with the
                        // saved model under the same key this screen reads when editing.
                        Intent intent = getIntent();
                        intent.putExtra("bloodGlucoseModel", bloodGlucoseModel);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        binding.edtResult.setError("Please Enter Result");
                    }
                } else if (binding.rbFasting.isChecked() || binding.rbPost.isChecked() || binding.rbRandom.isChecked()) {
                    // Because of trim(), whitespace-only input counts as empty.
                    if (!TextUtils.isEmpty(binding.edtResult.getText().toString().trim())) {
                        SplashActivity.isRated = true;
                        database.bloodGlucoseDao().InsertBloodGlucose(bloodGlucoseModel);
                        Intent intent = getIntent();
                        intent.putExtra("bloodGlucoseModel", bloodGlucoseModel);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        binding.edtResult.setError("Please Enter Result");
                    }
                } else {
                    Toast.makeText(context, "Please select blood glucose measurement type.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
