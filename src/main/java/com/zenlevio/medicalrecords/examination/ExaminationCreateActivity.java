/*
 * Runs the screen that creates a new examination for a person or edits a saved one, collecting the
 * date, units, doctor, place, symptom and diagnosis rows and file attachments. onCreate either
 * loads the saved examination with its attachments and rows from AppDatabase or builds a fresh
 * model, and three RecyclerView adapters are then bound to those in-memory lists. Edits stay in
 * memory until the save button: in edit mode, added rows and attachments are also tracked in the
 * Inserted lists, and removals are queued in deletedAttachment and DeletedSymptoms, for
 * InsertUpdateRecord to write. Attachment files are copied into the app's database directory as
 * soon as they are picked, so onBackPressed deletes the copies that no saved record owns. Camera
 * capture waits for EasyPermissions, and picked or captured photos pass through the crop activity
 * back into onActivityResult before they become attachments.
 */
package com.zenlevio.medicalrecords.examination;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.SplashActivity;
import com.zenlevio.medicalrecords.attechmentcomman.AttechmentModel;
import com.zenlevio.medicalrecords.attechmentcomman.ImageAdapter;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityExaminationCreateBinding;
import com.zenlevio.medicalrecords.databinding.DialogAllImagesBinding;
import com.zenlevio.medicalrecords.databinding.DialogDeleteBinding;
import com.zenlevio.medicalrecords.databinding.DialogHeightBinding;
import com.zenlevio.medicalrecords.databinding.DialogSymptomsBinding;
import com.zenlevio.medicalrecords.databinding.DialogTemperatureBinding;
import com.zenlevio.medicalrecords.databinding.DialogWeightBinding;
import com.zenlevio.medicalrecords.doctorplace.CommonDPmodel;
import com.zenlevio.medicalrecords.doctorplace.DPAllRecordActivity;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.BetterActivityResult;
import com.zenlevio.medicalrecords.utils.Constant;
import com.zenlevio.medicalrecords.utils.ImageCompressionAsyncTask;
import com.zenlevio.medicalrecords.utils.ImageListener;
import com.zenlevio.medicalrecords.utils.OnRecycleMultiClick;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the click listener for every view registered in Click and as the EasyPermissions
 * callback receiver, so a camera request that needs a prompt comes back through
 * onPermissionsGranted with the same request code it was asked with.
 */
public class ExaminationCreateActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Request codes passed to EasyPermissions when CAMERA is missing; onPermissionsGranted
     * switches on them to start photo capture or video capture once the permission is granted.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_VIDEO = 200;
    /**
     * Registered in a field initializer, which runs while the activity is constructed; the
     * androidx result API requires registration before the activity reaches STARTED, so moving
     * this into a click handler would fail. Each launch passes its own callback, which is how the
     * doctor, place, file, video and camera results reach their lambdas.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    ActivityExaminationCreateBinding binding;
    AppDatabase database;
    Calendar calendar;
    Context context;
    String personId;
    long examinationDate;
    /**
     * Starting point for the date picker: the saved examination date in edit mode, the current
     * time when creating, and after each pick the last picked date, so reopening the picker shows
     * the previous choice.
     */
    long timeInMillis;
    ExaminationCombine examinationCombine;
    ImageAdapter adapter;
    ExaminationCommanAdapter symptomsCommanAdapter;
    ExaminationCommanAdapter diagnosisCommanAdapter;
    String fileName;
    String fileVideoName;
    String videoName;
    String imageName;
    DialogAllImagesBinding dialogAllImagesBinding;
    int imageType;
    BottomSheetDialog openDialog;
    CommonDPmodel commonDPmodel;
    String type;
    /**
     * Read once from the "isUpdate" extra in onCreate. It decides whether new rows and attachments
     * are also tracked in the Inserted lists, whether removals are queued or applied at once, and
     * whether save updates or inserts.
     */
    boolean isupdate = false;
    /**
     * Working unit values used by the unit dialogs and popups; the dialogs copy them into the
     * model only when confirmed, the popups write the model at the same time.
     */
    String temperatureUnit = "", weightUnit = "", heightUnit = "";
    List<CommonDPmodel> commonDPmodelList = new ArrayList<>();
    /**
     * Absolute path of the file handed to the camera as EXTRA_OUTPUT; kept in a field because the
     * capture result callback runs later and needs it to start cropping.
     */
    String mCurrentPhotoPath;
    /**
     * Every attachment shown in rvImages, both the saved ones loaded in onCreate and the ones
     * copied in this session. ImageAdapter holds this same list object, so each change here needs
     * an adapter notify to show.
     */
    List<AttechmentModel> attachmentList = new ArrayList<>();
    /**
     * Saved attachments removed during this session. Their files and rows are deleted only in
     * InsertUpdateRecord, so backing out keeps them.
     */
    List<AttechmentModel> deletedAttachment = new ArrayList<>();
    /**
     * Attachments added in this session, filled in edit mode only. InsertUpdateRecord inserts
     * these and updates every other item of attachmentList, and onBackPressed deletes their files.
     * It stays empty when creating.
     */
    List<AttechmentModel> InsertedAttachmentList = new ArrayList<>();
    /**
     * Symptom rows shown by symptomsCommanAdapter; saving requires at least one row here and no
     * row with an empty name.
     */
    List<ExaminationCommanModel> symptomsCommanList = new ArrayList<>();
    /**
     * New symptom rows in edit mode, including the unnamed row onCreate adds to an examination
     * without symptoms. Save inserts these and updates every other symptom row; membership is
     * tested with contains.
     */
    List<ExaminationCommanModel> InsertedSymptomsCommanList = new ArrayList<>();
    List<ExaminationCommanModel> diagnosisCommanList = new ArrayList<>();
    /**
     * Diagnosis counterpart of InsertedSymptomsCommanList, inserted on save while the remaining
     * diagnosis rows are updated.
     */
    List<ExaminationCommanModel> InsertedDiagnosisCommanList = new ArrayList<>();
    /**
     * Rows removed from either the symptom list or the diagnosis list. They are deleted from the
     * database only when saving in edit mode, and the list is not read when creating.
     */
    List<ExaminationCommanModel> DeletedSymptoms = new ArrayList<>();
    //FilePicker
    String allFilename;
    String docName;

    /**
     * Loads or builds the model and fills the lists before the adapters are created at the end, so
     * the adapters start from full lists and need no notify. Both modes end by binding the model
     * and writing the formatted examination date into edtDate.
     */
    @Override
    protected void onCreate(@Nullable Bundle saved) {
        super.onCreate(saved);
        binding = DataBindingUtil.setContentView(ExaminationCreateActivity.this, R.layout.activity_examination_create);
        context = ExaminationCreateActivity.this;
        database = AppDatabase.getInstance(context);
        // Used as the person id of a new examination and passed on to the doctor and place list so
        // it can filter by person.
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        calendar = Calendar.getInstance();
        examinationDate = System.currentTimeMillis();
        // Edit mode requires the "examinationModel" parcelable extra; without it
        // getParcelableExtra returns null and the next statement throws.
        isupdate = getIntent().getBooleanExtra("isUpdate", false);

        if (isupdate) {
            examinationCombine = getIntent().getParcelableExtra("examinationModel");
            timeInMillis = examinationCombine.getExaminationModel().getExaminationDate();
            // Saved attachments are looked up by examination id; any result makes the attachment
            // area visible, matching the rule in the delete dialog that hides it when the list
            // empties.
            attachmentList.addAll(database.attechmentDao().getAttachmentListByID(examinationCombine.getExaminationModel().getExaminationId()));
            if (attachmentList.size() > 0) {

                binding.view.setVisibility(View.VISIBLE);
            }
            // Symptoms and diagnoses come from the same DAO and are split by the type constant
            // passed with the examination id.
            symptomsCommanList.addAll(database.examinationCommanDao().getExaminationListByType(examinationCombine.getExaminationModel().getExaminationId(), Constant.SYMPTOMS));
            diagnosisCommanList.addAll(database.examinationCommanDao().getExaminationListByType(examinationCombine.getExaminationModel().getExaminationId(), Constant.DIAGNOSIS));
            // A saved examination with no symptom rows gets one new row built without a name and
            // tracked as inserted. Because save refuses rows with empty names, the user must name
            // it through the edit dialog or delete it before the record can be saved. The
            // diagnosis block below does the same.
            if (symptomsCommanList.size() <= 0) {
                ExaminationCommanModel placeholder = new ExaminationCommanModel(Constant.getUniqueId(), examinationCombine.getExaminationModel().getExaminationId(), Constant.SYMPTOMS, System.currentTimeMillis());
                InsertedSymptomsCommanList.add(placeholder);
                symptomsCommanList.add(placeholder);
            }
            if (diagnosisCommanList.size() <= 0) {
                ExaminationCommanModel placeholder = new ExaminationCommanModel(Constant.getUniqueId(), examinationCombine.getExaminationModel().getExaminationId(), Constant.DIAGNOSIS, System.currentTimeMillis());
                InsertedDiagnosisCommanList.add(placeholder);
                diagnosisCommanList.add(placeholder);
            }
        } else {
            // Create mode gives the new model a unique id at once, so every row and attachment
            // added before saving already carries it as its examination id or refer id. The
            // default units are the c, kg and cm string resources.
            examinationCombine = new ExaminationCombine();
            examinationCombine.setExaminationModel(new ExaminationModel());
            examinationCombine.getExaminationModel().setPersonId(personId);
            examinationCombine.getExaminationModel().setExaminationId(Constant.getUniqueId());
            examinationCombine.getExaminationModel().setExaminationDate(System.currentTimeMillis());
            examinationCombine.getExaminationModel().setCreatedDate(System.currentTimeMillis());
            examinationCombine.getExaminationModel().setTemperatureUnit(getString(R.string.c));
            examinationCombine.getExaminationModel().setWeightUnit(getString(R.string.kg));
            examinationCombine.getExaminationModel().setHeightUnit(getString(R.string.cm));
            // calendar was created earlier in this method and not changed since, so this is the
            // current time.
            timeInMillis = calendar.getTimeInMillis();
        }
        binding.setModel(examinationCombine);
        fileName = "Img_" + System.currentTimeMillis() + ".jpg";
        binding.edtDate.setText(Constant.getFormattedDate(examinationCombine.getExaminationModel().getExaminationDate(), Constant.DATE));
        setToolbar();
        Click();
        setImageAdapter();
        setSymptomsAdapter();
        setDiagnosisAdapter();
    }

    /**
     * The toolbar's back arrow goes through onBackPressed, so it cleans up unsaved attachment
     * copies the same way as the system back action.
     */
    public void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Every registered view routes to onClick, which switches on the view id; a view added here
     * needs a matching case there to do anything.
     */
    public void Click() {
        binding.edtDate.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.llTemperatureUnit.setOnClickListener(this);
        binding.llWeightUnit.setOnClickListener(this);
        binding.llHeightUnit.setOnClickListener(this);
        binding.Doctor.setOnClickListener(this);
        binding.Place.setOnClickListener(this);
        binding.addAllPhoto.setOnClickListener(this);
        binding.addSymptoms.setOnClickListener(this);
        binding.addDiagnosis.setOnClickListener(this);
        binding.SymptomsAdd.setOnClickListener(this);
        binding.DiagnosisAdd.setOnClickListener(this);
    }

    /**
     * Tapping an item opens its stored copy by file name from the database directory through
     * openFile; the remove action opens the confirmation dialog with the adapter position. The
     * layout is a horizontal strip.
     */
    public void setImageAdapter() {
        adapter = new ImageAdapter(context, attachmentList, new OnRecycleMultiClick() {
            @Override
            public void onAddClick(int pos) {
                openFile(context, adapter.getModelByPosition(pos).getFileName(), new File(AppConstant.getDatabaseDir(context) + "/" + adapter.getModelByPosition(pos).getFileName()));
            }

            @Override
            public void onRemoveClick(int pos) {
                openImageDeleteDialog(pos);
            }
        });
        binding.rvImages.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        binding.rvImages.setAdapter(adapter);
    }

    /**
     * A tap on a row edits its name in OpenEditDialog and the remove action opens the delete
     * confirmation; both receive the adapter position, which indexes symptomsCommanList directly
     * because the adapter holds that list.
     */
    public void setSymptomsAdapter() {
        symptomsCommanAdapter = new ExaminationCommanAdapter(context, symptomsCommanList, new OnRecycleMultiClick() {
            @Override
            public void onAddClick(int pos) {
                OpenEditDialog(pos, AppConstant.symptomsDiagnosisEdit.symptoms.name());
            }

            @Override
            public void onRemoveClick(int pos) {
                OpenSymptomsDeleteDialog(pos);
            }
        });
        binding.rvSymptoms.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        binding.rvSymptoms.setAdapter(symptomsCommanAdapter);

    }

    /**
     * Same wiring as the symptoms adapter, against diagnosisCommanList, with the Diagnosis edit
     * type.
     */
    public void setDiagnosisAdapter() {
        diagnosisCommanAdapter = new ExaminationCommanAdapter(context, diagnosisCommanList, new OnRecycleMultiClick() {
            @Override
            public void onAddClick(int pos) {
                OpenEditDialog(pos, AppConstant.symptomsDiagnosisEdit.Diagnosis.name());
            }

            @Override
            public void onRemoveClick(int pos) {
                OpenDiagnosisDeleteDialog(pos);
            }
        });
        binding.rvDiagnosis.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        binding.rvDiagnosis.setAdapter(diagnosisCommanAdapter);
    }


    /**
     * Removing a saved attachment changes only the in-memory lists. Its file and database row are
     * deleted in InsertUpdateRecord, so leaving without saving keeps it. A file copied during this
     * session is deleted at once.
     */
    private void openImageDeleteDialog(final int pos) {
        DialogDeleteBinding itemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(itemLayoutBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        itemLayoutBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Reads the item at the position captured when the dialog was opened.
                AttechmentModel model = attachmentList.get(pos);
                // an attachment removed before saving must not be inserted afterwards, and its
                // copied file belongs to no saved record
                if (InsertedAttachmentList.remove(model) || !isupdate) {
                    // remove runs first in every case, so a new attachment in edit mode leaves
                    // InsertedAttachmentList and is never inserted; in create mode that list is
                    // empty, and !isupdate sends every removal to immediate file deletion because
                    // nothing is saved yet.
                    AppConstant.deleteImage(context, model.getFileName());
                } else {
                    // A saved attachment in edit mode is only queued here. It is no longer in
                    // attachmentList, so onBackPressed leaves its file alone, and only
                    // InsertUpdateRecord deletes the file and the row.
                    deletedAttachment.add(model);
                }
                // Looks the model up again to get the index for notifyItemRemoved.
                int model_index = attachmentList.indexOf(model);
                if (model_index != -1) {
                    attachmentList.remove(model);
                    adapter.notifyItemRemoved(model_index);
                }
                // Hides the attachment area once the last item is gone, the reverse of onCreate
                // and the pickers, which show it when items exist.
                if (attachmentList.size() == 0) {
                    binding.view.setVisibility(View.GONE);
                }
            }
        });
        itemLayoutBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Unlike popupDialog, this dialog keeps the choice in temperatureUnit and writes it into the
     * model and the label only on btnYes; Cancel leaves the model unchanged. Outside touches and
     * back do not close it.
     */
    public void OpenTemperatureUnitDialog() {
        DialogTemperatureBinding temperatureBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_temperature, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(temperatureBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


        temperatureBinding.radioCelsius.setChecked(examinationCombine.getExaminationModel().temperatureUnit.equals(getString(R.string.c)));
        temperatureBinding.radioFahrenheit.setChecked(examinationCombine.getExaminationModel().temperatureUnit.equals(getString(R.string.f)));

        // When the stored unit equals neither string, neither button is checked and the working
        // value starts as the f string, because only a checked Celsius button yields c.
        temperatureUnit = temperatureBinding.radioCelsius.isChecked() ? getString(R.string.c) : getString(R.string.f);
        temperatureBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the group's checked id rather than checkedId; an id matching no button
                // falls back to Celsius.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.radioCelsius:
                        temperatureUnit = getString(R.string.c);
                        temperatureBinding.radioCelsius.setChecked(true);
                        break;
                    case R.id.radioFahrenheit:
                        temperatureUnit = getString(R.string.f);
                        temperatureBinding.radioFahrenheit.setChecked(true);
                        break;
                    default:
                        temperatureUnit = getString(R.string.c);
                        temperatureBinding.radioCelsius.setChecked(true);
                        break;
                }
            }
        });
        temperatureBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                examinationCombine.getExaminationModel().setTemperatureUnit(temperatureUnit);
                binding.llTemp.setText(temperatureUnit);
            }
        });
        temperatureBinding.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same flow as the temperature dialog for kg and lb. A stored unit matching neither string
     * leaves both buttons unchecked and starts the working value at lb.
     */
    public void OpenWeightUnitDialog() {
        DialogWeightBinding weightBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_weight, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(weightBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        weightBinding.radioKg.setChecked(examinationCombine.getExaminationModel().weightUnit.equals(getString(R.string.kg)));
        weightBinding.radioLb.setChecked(examinationCombine.getExaminationModel().weightUnit.equals(getString(R.string.lb)));

        weightUnit = weightBinding.radioKg.isChecked() ? getString(R.string.kg) : getString(R.string.lb);
        weightBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.radioKg:
                        weightUnit = getString(R.string.kg);
                        weightBinding.radioKg.setChecked(true);
                        break;
                    case R.id.radioLb:
                        weightUnit = getString(R.string.lb);
                        weightBinding.radioLb.setChecked(true);
                        break;
                    default:
                        weightUnit = getString(R.string.kg);
                        weightBinding.radioKg.setChecked(true);
                        break;
                }
            }
        });
        weightBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                examinationCombine.getExaminationModel().setWeightUnit(weightUnit);
                binding.llWeight.setText(weightUnit);
            }
        });
        weightBinding.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Three-way version of the unit dialog for cm, inch and ft.
     */
    public void OpenHeightUnitDialog() {
        DialogHeightBinding heightBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_height, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(heightBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        heightBinding.radioCm.setChecked(examinationCombine.getExaminationModel().heightUnit.equals(getString(R.string.cm)));
        heightBinding.radioInch.setChecked(examinationCombine.getExaminationModel().heightUnit.equals(getString(R.string.inch)));
        heightBinding.radioFt.setChecked(examinationCombine.getExaminationModel().heightUnit.equals(getString(R.string.ft)));

        // The chain falls through to ft when no button is checked, which happens when the stored
        // unit matches none of the three strings.
        if (heightBinding.radioCm.isChecked()) heightUnit = getString(R.string.cm);
        else if (heightBinding.radioInch.isChecked()) heightUnit = getString(R.string.inch);
        else heightUnit = getString(R.string.ft);

        heightBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.radioCm:
                        heightUnit = getString(R.string.cm);
                        heightBinding.radioCm.setChecked(true);
                        break;
                    case R.id.radioInch:
                        heightUnit = getString(R.string.inch);
                        heightBinding.radioInch.setChecked(true);
                        break;
                    case R.id.radioFt:
                        heightUnit = getString(R.string.ft);
                        heightBinding.radioFt.setChecked(true);
                        break;
                    default:
                        heightUnit = getString(R.string.cm);
                        heightBinding.radioCm.setChecked(true);
                        break;
                }
            }
        });
        heightBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                examinationCombine.getExaminationModel().setHeightUnit(heightUnit);
                binding.llHeight.setText(heightUnit);
            }
        });
        heightBinding.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows a dropdown anchored to the tapped row, built each time from one shared menu layout in
     * which every unit entry exists and all but one group are hidden. Unlike the unit dialogs,
     * tapping an entry at once writes the working field, the model and the shown label, then
     * closes the popup. The current unit is highlighted with R.color.bg; a stored unit matching no
     * entry highlights nothing, and a Type matching none of the three names shows no popup.
     */
    public void popupDialog(View view, String Type) {
        if (Objects.equals(Type, AppConstant.TemperatureWeightHeight.TEMPERATURE.name())) {
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View menuView = layoutInflater.inflate(R.layout.menus_layout, null);
            final TextView c = (TextView) menuView.findViewById(R.id.c);
            final TextView f = (TextView) menuView.findViewById(R.id.f);
            final TextView kg = (TextView) menuView.findViewById(R.id.kg);
            final TextView lb = (TextView) menuView.findViewById(R.id.lb);
            final TextView cm = (TextView) menuView.findViewById(R.id.cm);
            final TextView inch = (TextView) menuView.findViewById(R.id.inch);
            final TextView ft = (TextView) menuView.findViewById(R.id.ft);
            final TextView mgDl = (TextView) menuView.findViewById(R.id.mgDl);
            final TextView mmol = (TextView) menuView.findViewById(R.id.mmol);
            mgDl.setVisibility(View.GONE);
            mmol.setVisibility(View.GONE);
            kg.setVisibility(View.GONE);
            lb.setVisibility(View.GONE);
            cm.setVisibility(View.GONE);
            inch.setVisibility(View.GONE);
            ft.setVisibility(View.GONE);

            if (TextUtils.equals(examinationCombine.getExaminationModel().getTemperatureUnit(), getResources().getString(R.string.c))) {
                c.setBackgroundColor(getResources().getColor(R.color.bg));
            } else if (TextUtils.equals(examinationCombine.getExaminationModel().getTemperatureUnit(), getResources().getString(R.string.f))) {
                f.setBackgroundColor(getResources().getColor(R.color.bg));
            }
            // Width 400 is in pixels; the last argument makes the popup focusable, so it takes
            // input focus while open.
            PopupWindow mypopupWindow = new PopupWindow(menuView, 400, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mypopupWindow.showAsDropDown(view);

            c.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    temperatureUnit = getString(R.string.c);
                    examinationCombine.getExaminationModel().setTemperatureUnit(temperatureUnit);
                    binding.llTemp.setText(temperatureUnit);
                    c.setBackgroundColor(getResources().getColor(R.color.bg));
                    f.setBackgroundColor(Color.WHITE);
                    mypopupWindow.dismiss();
                }
            });
            f.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    temperatureUnit = getString(R.string.f);
                    examinationCombine.getExaminationModel().setTemperatureUnit(temperatureUnit);
                    binding.llTemp.setText(temperatureUnit);
                    f.setBackgroundColor(getResources().getColor(R.color.bg));
                    c.setBackgroundColor(Color.WHITE);
                    mypopupWindow.dismiss();
                }
            });
        } else if (Objects.equals(Type, AppConstant.TemperatureWeightHeight.HEIGHT.name())) {
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View menuView = layoutInflater.inflate(R.layout.menus_layout, null);
            final TextView c = (TextView) menuView.findViewById(R.id.c);
            final TextView f = (TextView) menuView.findViewById(R.id.f);
            final TextView kg = (TextView) menuView.findViewById(R.id.kg);
            final TextView lb = (TextView) menuView.findViewById(R.id.lb);
            final TextView cm = (TextView) menuView.findViewById(R.id.cm);
            final TextView inch = (TextView) menuView.findViewById(R.id.inch);
            final TextView ft = (TextView) menuView.findViewById(R.id.ft);
            final TextView mgDl = (TextView) menuView.findViewById(R.id.mgDl);
            final TextView mmol = (TextView) menuView.findViewById(R.id.mmol);
            mgDl.setVisibility(View.GONE);
            mmol.setVisibility(View.GONE);
            c.setVisibility(View.GONE);
            f.setVisibility(View.GONE);
            cm.setVisibility(View.GONE);
            inch.setVisibility(View.GONE);
            ft.setVisibility(View.GONE);

            if (TextUtils.equals(examinationCombine.getExaminationModel().getWeightUnit(), getResources().getString(R.string.kg))) {
                kg.setBackgroundColor(getResources().getColor(R.color.bg));
            } else if (TextUtils.equals(examinationCombine.getExaminationModel().getWeightUnit(), getResources().getString(R.string.lb))) {
                lb.setBackgroundColor(getResources().getColor(R.color.bg));
            }
            PopupWindow mypopupWindow = new PopupWindow(menuView, 400, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mypopupWindow.showAsDropDown(view);

            kg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    weightUnit = getString(R.string.kg);
                    examinationCombine.getExaminationModel().setWeightUnit(weightUnit);
                    binding.llWeight.setText(weightUnit);
                    kg.setBackgroundColor(getResources().getColor(R.color.bg));
                    lb.setBackgroundColor(Color.WHITE);
                    mypopupWindow.dismiss();
                }
            });
            lb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    weightUnit = getString(R.string.lb);
                    examinationCombine.getExaminationModel().setWeightUnit(weightUnit);
                    binding.llWeight.setText(weightUnit);
                    lb.setBackgroundColor(getResources().getColor(R.color.bg));
                    kg.setBackgroundColor(Color.WHITE);
                    mypopupWindow.dismiss();
                }
            });
        } else if (Objects.equals(Type, AppConstant.TemperatureWeightHeight.WEIGHT.name())) {
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View menuView = layoutInflater.inflate(R.layout.menus_layout, null);
            final TextView c = (TextView) menuView.findViewById(R.id.c);
            final TextView f = (TextView) menuView.findViewById(R.id.f);
            final TextView kg = (TextView) menuView.findViewById(R.id.kg);
            final TextView lb = (TextView) menuView.findViewById(R.id.lb);
            final TextView cm = (TextView) menuView.findViewById(R.id.cm);
            final TextView inch = (TextView) menuView.findViewById(R.id.inch);
            final TextView ft = (TextView) menuView.findViewById(R.id.ft);
            final TextView mgDl = (TextView) menuView.findViewById(R.id.mgDl);
            final TextView mmol = (TextView) menuView.findViewById(R.id.mmol);
            mgDl.setVisibility(View.GONE);
            mmol.setVisibility(View.GONE);
            c.setVisibility(View.GONE);
            f.setVisibility(View.GONE);
            kg.setVisibility(View.GONE);
            lb.setVisibility(View.GONE);

            if (TextUtils.equals(examinationCombine.getExaminationModel().getHeightUnit(), getResources().getString(R.string.cm))) {
                cm.setBackgroundColor(getResources().getColor(R.color.bg));
            } else if (TextUtils.equals(examinationCombine.getExaminationModel().getHeightUnit(), getResources().getString(R.string.inch))) {
                inch.setBackgroundColor(getResources().getColor(R.color.bg));
            } else if (TextUtils.equals(examinationCombine.getExaminationModel().getHeightUnit(), getResources().getString(R.string.ft))) {
                ft.setBackgroundColor(getResources().getColor(R.color.bg));
            }
            PopupWindow mypopupWindow = new PopupWindow(menuView, 400, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mypopupWindow.showAsDropDown(view);

            cm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    heightUnit = getString(R.string.cm);
                    examinationCombine.getExaminationModel().setHeightUnit(heightUnit);
                    binding.llHeight.setText(heightUnit);
                    cm.setBackgroundColor(getResources().getColor(R.color.bg));
                    inch.setBackgroundColor(Color.WHITE);
                    ft.setBackgroundColor(Color.WHITE);
                    mypopupWindow.dismiss();
                }
            });
            inch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    heightUnit = getString(R.string.inch);
                    examinationCombine.getExaminationModel().setHeightUnit(heightUnit);
                    binding.llHeight.setText(heightUnit);
                    inch.setBackgroundColor(getResources().getColor(R.color.bg));
                    cm.setBackgroundColor(Color.WHITE);
                    ft.setBackgroundColor(Color.WHITE);
                    mypopupWindow.dismiss();
                }
            });
            ft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    heightUnit = getString(R.string.ft);
                    examinationCombine.getExaminationModel().setHeightUnit(heightUnit);
                    binding.llHeight.setText(heightUnit);
                    ft.setBackgroundColor(getResources().getColor(R.color.man_user));
                    cm.setBackgroundColor(Color.WHITE);
                    inch.setBackgroundColor(Color.WHITE);
                    mypopupWindow.dismiss();
                }
            });
        }
    }

    /**
     * Edits the name of one existing row in place. Type picks the list: only the Diagnosis name
     * edits diagnoses, and any other value edits symptoms. The same DiagnosisText field serves
     * both. The dialog can be dismissed by back or an outside touch, which discards the typed
     * text.
     */
    public void OpenEditDialog(int position, String Type) {
        DialogSymptomsBinding dialogSymptomsBinding;
        dialogSymptomsBinding = DataBindingUtil.inflate(LayoutInflater.from(ExaminationCreateActivity.this), R.layout.dialog_symptoms, null, false);
        Dialog SymptomsDialog = new Dialog(context, R.style.dialogTheme);
        SymptomsDialog.setContentView(dialogSymptomsBinding.getRoot());
        SymptomsDialog.setCancelable(true);
        SymptomsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        SymptomsDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        SymptomsDialog.show();


        if (Objects.equals(Type, AppConstant.symptomsDiagnosisEdit.Diagnosis.name())) {
            dialogSymptomsBinding.DiagnosisText.setText(diagnosisCommanList.get(position).getName());
            dialogSymptomsBinding.Cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SymptomsDialog.dismiss();
                }
            });
            dialogSymptomsBinding.SaveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requires text after trimming but stores the text as typed, so "  cough "
                    // keeps its spaces; blank input shows an error and keeps the dialog open.
                    if (!TextUtils.isEmpty(dialogSymptomsBinding.DiagnosisText.getText().toString().trim())) {
                        diagnosisCommanList.get(position).setName(dialogSymptomsBinding.DiagnosisText.getText().toString());
                        diagnosisCommanAdapter.notifyItemChanged(position);
                        SymptomsDialog.dismiss();
                    } else {
                        dialogSymptomsBinding.DiagnosisText.setError("Enter Diagnosis");
                    }
                }
            });
        } else {
            dialogSymptomsBinding.DiagnosisText.setText(symptomsCommanList.get(position).getName());
            dialogSymptomsBinding.Cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SymptomsDialog.dismiss();
                }
            });
            dialogSymptomsBinding.SaveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(dialogSymptomsBinding.DiagnosisText.getText().toString().trim())) {
                        symptomsCommanList.get(position).setName(dialogSymptomsBinding.DiagnosisText.getText().toString());
                        symptomsCommanAdapter.notifyItemChanged(position);
                        SymptomsDialog.dismiss();
                    } else {
                        dialogSymptomsBinding.DiagnosisText.setError("Enter Symptoms");
                    }
                }
            });
        }
    }

    /**
     * Removes a symptom row from the list as soon as the user confirms and queues it in
     * DeletedSymptoms whether or not it was ever saved. In edit mode InsertUpdateRecord inserts
     * pending rows before deleting queued ones, so a row added and removed in one session ends up
     * absent. The toast appears before any database write.
     */
    public void OpenSymptomsDeleteDialog(int pos) {
        DialogDeleteBinding itemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(itemLayoutBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        itemLayoutBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ExaminationCommanModel model = symptomsCommanList.get(pos);
                DeletedSymptoms.add(model);
                int model_index = symptomsCommanList.indexOf(model);
                if (model_index != -1) {
                    symptomsCommanList.remove(model);
                    symptomsCommanAdapter.notifyItemRemoved(model_index);
                }
                Toast.makeText(ExaminationCreateActivity.this, "Record Deleted Successfully", Toast.LENGTH_SHORT).show();
            }
        });
        itemLayoutBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same as the symptom version for diagnosis rows; the removed row goes into the shared
     * DeletedSymptoms list.
     */
    public void OpenDiagnosisDeleteDialog(int pos) {
        DialogDeleteBinding itemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(itemLayoutBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        itemLayoutBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ExaminationCommanModel model = diagnosisCommanList.get(pos);
                DeletedSymptoms.add(model);
                int model_index = diagnosisCommanList.indexOf(model);
                if (model_index != -1) {
                    diagnosisCommanList.remove(model);
                    diagnosisCommanAdapter.notifyItemRemoved(model_index);
                }
                Toast.makeText(ExaminationCreateActivity.this, "Record deleted", Toast.LENGTH_SHORT).show();

            }
        });
        itemLayoutBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Opens the picker at timeInMillis and, on selection, changes only year, month and day of
     * calendar, so the time of day carries over: an examination saved at 14:30 and moved to the
     * 3rd stays at 14:30 on the 3rd. The result is stored in both timeInMillis and the model.
     */
    public void setExaminationDate() {
        calendar.setTimeInMillis(timeInMillis);
        int calYear = calendar.get(Calendar.YEAR);
        int calMonth = calendar.get(Calendar.MONTH);
        int calDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                timeInMillis = calendar.getTimeInMillis();
                examinationCombine.getExaminationModel().setExaminationDate(calendar.getTimeInMillis());
                binding.edtDate.setText(Constant.DATE.format(calendar.getTimeInMillis()));
            }
        }, calYear, calMonth, calDay);
        // Dates after the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edtDate:
                setExaminationDate();
                break;

            case R.id.llTemperatureUnit:
                popupDialog(v, AppConstant.TemperatureWeightHeight.TEMPERATURE.name());
                break;

            case R.id.llWeightUnit:
                popupDialog(v, AppConstant.TemperatureWeightHeight.HEIGHT.name());
                break;

            case R.id.llHeightUnit:
                popupDialog(v, AppConstant.TemperatureWeightHeight.WEIGHT.name());
                break;

            // Opens the doctor and place list for this person with the doctor flag. A result that
            // carries an Intent sets the doctor id on the model and the name on the combined
            // object and the label; a result without data changes nothing. The Place case sends
            // the same extras without "isFromDoctor" and writes the place id and name instead.
            case R.id.Doctor: {
                Intent intent = new Intent(context, DPAllRecordActivity.class);
                intent.putExtra(Constant.PERSON_ID, personId);
                intent.putExtra("isAllData", true);
                intent.putExtra("isFromDoctor", true);
                intent.putExtra("isVisitList", true);
                activityLauncher.launch(intent, result -> {
                    Intent returnIntent = result.getData();
                    if (returnIntent != null) {
                        commonDPmodel = returnIntent.getParcelableExtra("commonDPmodel");
                        commonDPmodelList.add(commonDPmodel);
                        binding.DoctorName.setText(commonDPmodel.getName());
                        examinationCombine.getExaminationModel().setDoctorId(commonDPmodel.getDoctorPlaceid());
                        examinationCombine.setDoctorName(commonDPmodel.getName());
                    }
                });
                break;
            }
            case R.id.Place: {
                Intent intent = new Intent(context, DPAllRecordActivity.class);
                intent.putExtra(Constant.PERSON_ID, personId);
                intent.putExtra("isAllData", true);
                intent.putExtra("isVisitList", true);
                activityLauncher.launch(intent, result -> {
                    Intent returnIntent = result.getData();
                    if (returnIntent != null) {
                        commonDPmodel = returnIntent.getParcelableExtra("commonDPmodel");
                        commonDPmodelList.add(commonDPmodel);
                        binding.PlaceName.setText(commonDPmodel.getName());
                        examinationCombine.getExaminationModel().setPlaceId(commonDPmodel.getDoctorPlaceid());
                        examinationCombine.setPlaceName(commonDPmodel.getName());
                    }
                });
                break;
            }
            case R.id.addAllPhoto:
                OpenAllImagesDialog();
                break;
            // Adds the typed symptom as a new row with a fresh id, this examination's id and the
            // current time, then clears the input; blank input only shows an error. In edit mode
            // the row is also tracked as inserted so save uses Insert rather than Update.
            case R.id.SymptomsAdd: {
                type = Constant.SYMPTOMS;
                ExaminationCommanModel model = new ExaminationCommanModel();
                if (!TextUtils.isEmpty(binding.SymptomsText.getText().toString().trim())) {
                    model.setSdId(Constant.getUniqueId());
                    model.setExaminationId(examinationCombine.getExaminationModel().getExaminationId());
                    model.setName(binding.SymptomsText.getText().toString().trim());
                    model.setCreatedDate(System.currentTimeMillis());
                    model.setType(type);
                    if (isupdate) InsertedSymptomsCommanList.add(model);
                    symptomsCommanList.add(model);
                    symptomsCommanAdapter.notifyDataSetChanged();
                    binding.SymptomsText.setText("");
                } else binding.SymptomsText.setError("Enter Symptoms");
                break;
            }
            // Diagnosis counterpart of the symptom add, tracked in InsertedDiagnosisCommanList in
            // edit mode.
            case R.id.DiagnosisAdd: {
                type = Constant.DIAGNOSIS;
                ExaminationCommanModel model = new ExaminationCommanModel();
                if (!TextUtils.isEmpty(binding.diagnosisText.getText().toString().trim())) {
                    model.setSdId(Constant.getUniqueId());
                    model.setExaminationId(examinationCombine.getExaminationModel().getExaminationId());
                    model.setName(binding.diagnosisText.getText().toString().trim());
                    model.setCreatedDate(System.currentTimeMillis());
                    model.setType(type);
                    if (isupdate) InsertedDiagnosisCommanList.add(model);
                    diagnosisCommanList.add(model);
                    diagnosisCommanAdapter.notifyDataSetChanged();
                    binding.diagnosisText.setText("");
                } else binding.diagnosisText.setError("Enter Diagnosis");
                break;
            }
            // Text still left in either input box is first added as a row, so typing a symptom and
            // pressing save without the add button still records it. Saving then needs at least
            // one row in each list and no row with an empty name. Example: one named diagnosis row
            // plus "fever" typed in the symptom box gives one row each, so the record is saved.
            case R.id.btnSave: {
                if (!TextUtils.isEmpty(binding.SymptomsText.getText().toString().trim())) {
                    ExaminationCommanModel model = new ExaminationCommanModel();
                    model.setSdId(Constant.getUniqueId());
                    model.setExaminationId(examinationCombine.getExaminationModel().getExaminationId());
                    model.setName(binding.SymptomsText.getText().toString().trim());
                    model.setCreatedDate(System.currentTimeMillis());
                    model.setType(Constant.SYMPTOMS);
                    if (isupdate) InsertedSymptomsCommanList.add(model);
                    symptomsCommanList.add(model);
                    symptomsCommanAdapter.notifyDataSetChanged();
                    binding.SymptomsText.setText("");
                }
                if (!TextUtils.isEmpty(binding.diagnosisText.getText().toString().trim())) {
                    ExaminationCommanModel model = new ExaminationCommanModel();
                    model.setSdId(Constant.getUniqueId());
                    model.setExaminationId(examinationCombine.getExaminationModel().getExaminationId());
                    model.setName(binding.diagnosisText.getText().toString().trim());
                    model.setCreatedDate(System.currentTimeMillis());
                    model.setType(Constant.DIAGNOSIS);
                    if (isupdate) InsertedDiagnosisCommanList.add(model);
                    diagnosisCommanList.add(model);
                    diagnosisCommanAdapter.notifyDataSetChanged();
                    binding.diagnosisText.setText("");
                }
                if (symptomsCommanList.size() > 0 && diagnosisCommanList.size() > 0) {
                    AppConstant.getTempDeleteFolder();
                    // findFirst yields the first row whose name is null or empty, or null when
                    // every row has a name.
                    ExaminationCommanModel Symptoms = symptomsCommanList.stream().filter(commanModel -> TextUtils.isEmpty(commanModel.getName())).findFirst().orElse(null);
                    ExaminationCommanModel diagnosis = diagnosisCommanList.stream().filter(commanModel -> TextUtils.isEmpty(commanModel.getName())).findFirst().orElse(null);
                    if (Symptoms == null && diagnosis == null) {
                        InsertUpdateRecord();
                    } else
                        Toast.makeText(context, "Enter Data Properly...", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(context, "Enter Data Properly...", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    /**
     * Writes every in-memory change and finishes with RESULT_OK. Queued attachment deletions run
     * first and remove both the file and the row. Edit mode then updates the examination, inserts
     * the tracked new attachments and rows and updates all the others, splitting them with
     * contains, which compares with the models' equals. Create mode inserts the examination and
     * every attachment and row.
     */
    private void InsertUpdateRecord() {
        // deletedAttachment is filled only in edit mode, so this loop does nothing when creating.
        for (int i = 0; i < deletedAttachment.size(); i++) {
            AppConstant.deleteImage(context, deletedAttachment.get(i).getFileName());
            database.attechmentDao().Delete(deletedAttachment.get(i));
        }
        SplashActivity.isRated = true;
        if (isupdate) {
            binding.setModel(examinationCombine);
            database.examinationDao().UpdateExamination(examinationCombine.getExaminationModel());

            for (int i = 0; i < InsertedAttachmentList.size(); i++) {
                database.attechmentDao().Insert(InsertedAttachmentList.get(i));
            }
            for (int i = 0; i < attachmentList.size(); i++) {
                AttechmentModel model = attachmentList.get(i);
                if (!InsertedAttachmentList.contains(model)) {
                    database.attechmentDao().Update(attachmentList.get(i));
                }
            }
            for (int i = 0; i < InsertedSymptomsCommanList.size(); i++) {
                database.examinationCommanDao().Insert(InsertedSymptomsCommanList.get(i));
            }
            for (int i = 0; i < symptomsCommanList.size(); i++) {
                ExaminationCommanModel model = symptomsCommanList.get(i);
                if (!InsertedSymptomsCommanList.contains(model)) {
                    database.examinationCommanDao().Update(model);
                }
            }
            for (int i = 0; i < InsertedDiagnosisCommanList.size(); i++) {
                database.examinationCommanDao().Insert(InsertedDiagnosisCommanList.get(i));
            }
            for (int i = 0; i < diagnosisCommanList.size(); i++) {
                ExaminationCommanModel model = diagnosisCommanList.get(i);
                if (!InsertedDiagnosisCommanList.contains(model)) {
                    database.examinationCommanDao().Update(model);
                }
            }
            // Runs after the inserts above; in the other order, rows added and then removed in
            // this session would stay in the database.
            for (int i = 0; i < DeletedSymptoms.size(); i++) {
                database.examinationCommanDao().Delete(DeletedSymptoms.get(i));
            }
        } else {
            database.examinationDao().InsertExamination(examinationCombine.getExaminationModel());
            for (int i = 0; i < attachmentList.size(); i++) {
                database.attechmentDao().Insert(attachmentList.get(i));
            }
            for (int i = 0; i < symptomsCommanList.size(); i++) {
                database.examinationCommanDao().Insert(symptomsCommanList.get(i));
            }
            for (int i = 0; i < diagnosisCommanList.size(); i++) {
                database.examinationCommanDao().Insert(diagnosisCommanList.get(i));
            }
        }
        // Returns the launching intent with the examination id added, so the caller can find the
        // saved record.
        Intent intent = getIntent();
        intent.putExtra("examinationModelId", examinationCombine.getExaminationModel().getExaminationId());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public static void openFile(Context mContext, String url, File file) {
        try {
            // The authority string must match the FileProvider declared for the app, and
            // getUriForFile throws IllegalArgumentException for a file outside that provider's
            // paths; only ActivityNotFoundException is caught below.
            Uri uri = FileProvider.getUriForFile(mContext, "com.zenlevio.medicalrecords.provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (url.contains(".doc") || url.contains(".docx")) {
                // Word document
                intent.setDataAndType(uri, "application/msword");
            } else if (url.contains(".pdf")) {
                // PDF file
                intent.setDataAndType(uri, "application/pdf");
            } else if (url.contains(".ppt") || url.contains(".pptx")) {
                // Powerpoint file
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
            } else if (url.contains(".xls") || url.contains(".xlsx")) {
                // Excel file
                intent.setDataAndType(uri, "application/vnd.ms-excel");
            } else if (url.contains(".rar")) {
                // RAR file
                intent.setDataAndType(uri, "application/x-rar-compressed");
            } else if (url.contains(".rtf")) {
                // RTF file
                intent.setDataAndType(uri, "application/rtf");
            } else if (url.contains(".wav") || url.contains(".mp3")) {
                // WAV or MP3 audio file
                intent.setDataAndType(uri, "audio/x-wav");
            } else if (url.contains(".gif")) {
                // GIF file
                intent.setDataAndType(uri, "image/gif");
            } else if (url.contains(".jpg") || url.contains(".jpeg") || url.contains(".png")) {
                // JPG file, JPEG file, PNG file
                intent.setDataAndType(uri, "image/*");
            } else if (url.contains(".txt")) {
                // Text file
                intent.setDataAndType(uri, "text/plain");
            } else if (url.contains(".3gp") || url.contains(".mpg") || url.contains(".mpeg") || url.contains(".mpe") || url.contains(".mp4") || url.contains(".avi")) {
                // Video file
                intent.setDataAndType(uri, "video/*");
            } else if (url.contains("jpg") || url.contains(".png")) {
                // Image
                intent.setDataAndType(uri, "image/*");
            } else {
                // any other extension
                intent.setDataAndType(uri, "*/*");
            }
            // NEW_TASK lets this static method start the viewer from any Context, not only an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Bottom sheet offering five attachment sources; each button starts its source and then closes
     * the sheet. The dialog is kept in a field because openVideo dismisses it too.
     */
    public void OpenAllImagesDialog() {
        dialogAllImagesBinding = DataBindingUtil.inflate(LayoutInflater.from(ExaminationCreateActivity.this), R.layout.dialog_all_images, null, false);
        openDialog = new BottomSheetDialog(ExaminationCreateActivity.this, R.style.MyBottomSheetDialogTheme);
        openDialog.setContentView(dialogAllImagesBinding.getRoot());
        openDialog.setCancelable(true);
        openDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        openDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        openDialog.show();
        dialogAllImagesBinding.PickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGallery();
                openDialog.dismiss();
            }
        });
        dialogAllImagesBinding.PickVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openVideo();
                openDialog.dismiss();
            }
        });
        dialogAllImagesBinding.PickFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPDF();
                openDialog.dismiss();
            }
        });
        dialogAllImagesBinding.btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both camera buttons go through the permission check first, so the capture may
                // start later from onPermissionsGranted instead of here.
                requestPermission();
                openDialog.dismiss();
            }
        });
        dialogAllImagesBinding.btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermissionvideo();
                openDialog.dismiss();
            }
        });
    }

    /**
     * Returns a file extension without the dot, such as "pdf", rather than a MIME type: for
     * content URIs it maps the resolver's type back to an extension, otherwise it parses the URI
     * string. It returns null for a null URI, an unknown type, or any exception, such as a URI
     * whose scheme is null.
     */
    public static String getMimeType(Context context, Uri uri) {
        String extension = null;
        try {
            if (uri == null) {
                return null;
            }
            if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
            } else {
                extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            }
        } catch (Exception e) {
            return null;
        }
        return extension;
    }

    /**
     * Copies the whole content of a content URI into dst with one transferTo, overwriting dst. Any
     * exception is printed and swallowed, and a partly written dst is deleted, so dst exists only
     * after a complete copy.
     */
    public void copyFile(String src, String dst, Context mContext) {
        // try-with-resources closes the descriptor and both streams even when the transfer throws,
        // before the catch deletes the destination.
        try (ParcelFileDescriptor parcelFileDescriptor = mContext.getContentResolver().openFileDescriptor(Uri.parse(src), "r");
             FileInputStream in = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
             OutputStream out = new FileOutputStream(dst)) {
            // Transfer bytes from in to out
            FileChannel inChannel = in.getChannel();
            FileChannel outChannel = ((FileOutputStream) out).getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (Exception e) {
            e.printStackTrace();
            new File(dst).delete();
        }
    }

    /**
     * Accepts any file type. The copy is stored in the database directory under the picked file's
     * own name, prefixed with the current time when that name is already taken.
     */
    private void selectPDF() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        activityLauncher.launch(intent, result -> {
            Intent data1 = result.getData();
            if (data1 != null) {
                binding.view.setVisibility(View.VISIBLE);
                Uri uriPdfPath = data1.getData();
                getMimeType(this, uriPdfPath);
                // Intent.getScheme is the scheme of the returned data URI. For content URIs the
                // name is the provider's DISPLAY_NAME, and wrapping it in File(...).getName()
                // keeps only the part after the last slash.
                if (data1.getScheme().equals("content")) {
                    Cursor cursor = getContentResolver().query(uriPdfPath, null, null, null, null);
                    try {
                        if (cursor != null && cursor.moveToFirst()) {
                            allFilename = new File(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))).getName();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) cursor.close();
                    }
                } else {
                    // For other schemes the name is the last segment of the URI's path.
                    allFilename =
                            new File(uriPdfPath.getPath()).getName();
                }
                // The size check runs before any copy, so an oversized file never reaches storage.
                if (Constant.GetFileSize(uriPdfPath) > Constant.FileSizeLimit()) {
                    Toast.makeText(context, "File size must be less than 25 MB", Toast.LENGTH_SHORT).show();
                } else {
                    // Example: picking "scan.pdf" when that name already exists stores
                    // "T_scan.pdf", where T is the current time in milliseconds; the prefixed name
                    // is not checked again.
                    File target = new File(AppConstant.getDatabaseDir(context), allFilename);
                    if (target.exists()) {
                        allFilename = System.currentTimeMillis() + "_" + allFilename;
                        target = new File(AppConstant.getDatabaseDir(context), allFilename);
                    }
                    docName = allFilename;
                    copyFile(uriPdfPath.toString(), target.getPath(), this);
                    // copyFile swallows errors and deletes a partial file, so the file's existence
                    // is the only success signal; on failure no attachment is added.
                    if (!target.exists()) {
                        Toast.makeText(context, "File could not be copied", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    type = AppConstant.ImageType.PICK_FILE.name();
                    AttechmentModel model = new AttechmentModel();
                    model.setAttachmentid(Constant.getUniqueId());
                    model.setReferid(examinationCombine.getExaminationModel().getExaminationId());
                    // The attachment keeps the final stored name, so openFile and
                    // AppConstant.deleteImage later find the copy by it.
                    model.setFileName(docName);
                    model.setType(type);
                    model.setCreatedDate(System.currentTimeMillis());
                    if (isupdate) InsertedAttachmentList.add(model);
                    attachmentList.add(model);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Same copy as copyFile, using this activity's resolver. Failures are printed and swallowed,
     * and a partly written dst is deleted.
     */
    public void saveFile(String src, String dst) {
        try (ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(Uri.parse(src), "r");
             FileInputStream in = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
             OutputStream out = new FileOutputStream(dst)) {
            // Transfer bytes from in to out
            FileChannel inChannel = in.getChannel();
            FileChannel outChannel = ((FileOutputStream) out).getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (Exception e) {
            e.printStackTrace();
            new File(dst).delete();
        }
    }

    /**
     * A picked image is not stored directly. It is sent to the crop activity, whose result arrives
     * in onActivityResult under CropImage's request code rather than through activityLauncher.
     * Errors while starting the crop are only logged.
     */
    private void openGallery() {
        Intent intentImage = new Intent(Intent.ACTION_GET_CONTENT);
        intentImage.addCategory(Intent.CATEGORY_OPENABLE);
        intentImage.setType("image/*");
        activityLauncher.launch(intentImage, result -> {
            Intent data3 = result.getData();
            if (data3 != null) {
                try {
                    Uri resultUri = data3.getData();
                    CropImage.activity(resultUri).start(ExaminationCreateActivity.this);
                } catch (Exception e) {
                    Log.e("FileSelectorActivity", "File select error", e);
                }
            }
        });
    }

    /**
     * Copies a picked video into the database directory under a new name, "VID_" plus the current
     * milliseconds with an .mp4 ending, and adds a PICK_VIDEO attachment only when the copy
     * exists. The size is checked before copying.
     */
    public void openVideo() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activityLauncher.launch(intent, result -> {
            Intent data = result.getData();
            if (data != null) {
                binding.view.setVisibility(View.VISIBLE);
                fileVideoName = "VID_" + System.currentTimeMillis() + ".mp4";
                String databaseDir = AppConstant.getDatabaseDir(this);
                File file = new File(databaseDir, fileVideoName);
                Uri uriVideoPath = data.getData();
                if (Constant.GetFileSize(uriVideoPath) > Constant.FileSizeLimit()) {
                    Toast.makeText(context, "File size must be less than 25 MB", Toast.LENGTH_SHORT).show();
                } else {
                    saveFile(uriVideoPath.toString(), file.getPath());
                    if (!file.exists()) {
                        Toast.makeText(context, "Unable to copy the file", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    videoName = fileVideoName;
                    type = AppConstant.ImageType.PICK_VIDEO.name();
                    AttechmentModel model = new AttechmentModel();
                    model.setAttachmentid(Constant.getUniqueId());
                    model.setReferid(examinationCombine.getExaminationModel().getExaminationId());
                    model.setFileName(videoName);
                    model.setType(type);
                    model.setCreatedDate(System.currentTimeMillis());
                    if (isupdate) InsertedAttachmentList.add(model);
                    attachmentList.add(model);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Runs right after launching, before any result; openDialog is always set here because
        // this method is reached from the sheet's own button.
        openDialog.dismiss();
    }

    /**
     * Only builds a File object in Constant.getTempDirectory() with a time-based name; nothing is
     * created on disk here, and the camera app writes to this path through EXTRA_OUTPUT.
     */
    public File createImageFile() {
        String imageFileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        File storageDir = new File(Constant.getTempDirectory());
        return new File(storageDir, imageFileName);
    }

    /**
     * Does nothing unless some app handles ACTION_IMAGE_CAPTURE. The camera writes into the temp
     * file through a FileProvider URI, and on RESULT_OK that file is passed to the crop activity,
     * continuing in onActivityResult like a gallery pick.
     */
    private void openImageCamera() {
        Intent intentTakePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intentTakePhoto.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
                Log.e("photoFile", photoFile.getAbsolutePath());
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            } catch (Exception ex) {
                Log.i("Main", "IOException");
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // A VmPolicy built from an empty builder detects nothing, so StrictMode VM checks
                // stay off for the process from here on.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.zenlevio.medicalrecords.provider",
                        photoFile);
                intentTakePhoto.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                activityLauncher.launch(intentTakePhoto, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        CropImage.activity(Uri.fromFile(new File(mCurrentPhotoPath))).start(ExaminationCreateActivity.this);
                    }
                });
            }
        }
    }

    /**
     * EXTRA_VIDEO_QUALITY 1 requests high quality. A returned video URI goes through the same size
     * check, copy into the database directory and PICK_VIDEO attachment as a picked video.
     */
    private void openVideoCamera() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(android.provider.MediaStore.EXTRA_VIDEO_QUALITY, 1);
        activityLauncher.launch(intent, result -> {
            if (result.getData() != null) {
                Uri videoUri = result.getData().getData();
                if (videoUri != null) {
                    if (Constant.GetFileSize(videoUri) > Constant.FileSizeLimit()) {
                        Toast.makeText(context, "File size must be less than 25 MB", Toast.LENGTH_SHORT).show();
                    } else {
                        Log.d("TAG", "openVideoCamera: " + Constant.GetFileSize(videoUri));
                        binding.view.setVisibility(View.VISIBLE);
                        fileVideoName = "VID_" + System.currentTimeMillis() + ".mp4";
                        String databaseDir = AppConstant.getDatabaseDir(this);
                        File file = new File(databaseDir, fileVideoName);
                        saveFile(videoUri.toString(), file.getPath());
                        if (!file.exists()) {
                            Toast.makeText(context, "Unable to copy the file", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        videoName = fileVideoName;
                        type = AppConstant.ImageType.PICK_VIDEO.name();
                        AttechmentModel model = new AttechmentModel();
                        model.setAttachmentid(Constant.getUniqueId());
                        model.setReferid(examinationCombine.getExaminationModel().getExaminationId());
                        model.setFileName(videoName);
                        model.setType(type);
                        model.setCreatedDate(System.currentTimeMillis());
                        if (isupdate) InsertedAttachmentList.add(model);
                        attachmentList.add(model);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Handles only the crop result, which CropImage delivers through the request-code path. A
     * successful crop goes to ImageCompressionAsyncTask, whose listener receives a file name that
     * is looked up in the database directory.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                new ImageCompressionAsyncTask(this, resultUri, new ImageListener() {
                    @Override
                    public void onImageCopy(String Filename) {
                        binding.view.setVisibility(View.VISIBLE);
                        File file = new File(AppConstant.getDatabaseDir(context) + "/" + Filename);
                        boolean isFileOk = false;
                        if (file.exists()) {
                            // file.length() is in bytes and is compared with
                            // Constant.FileSizeLimit(); a missing or oversized file adds no
                            // attachment.
                            if (file.length() > Constant.FileSizeLimit()) {
                                Toast.makeText(context, "File size must be less than 25 MB", Toast.LENGTH_SHORT).show();
                            } else {
                                isFileOk = true;
                            }
                        }
                        if (isFileOk) {
                            imageName = Filename;
                            type = AppConstant.ImageType.PICK_PHOTO.name();
                            AttechmentModel model = new AttechmentModel();
                            model.setAttachmentid(Constant.getUniqueId());
                            model.setReferid(examinationCombine.getExaminationModel().getExaminationId());
                            model.setFileName(imageName);
                            model.setType(type);
                            model.setCreatedDate(System.currentTimeMillis());
                            // Photos are tracked as inserted in edit mode like files and videos,
                            // so save inserts them and back deletes their files.
                            if (isupdate) InsertedAttachmentList.add(model);
                            attachmentList.add(model);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
            }
        }
    }

    /**
     * Starts photo capture at once when CAMERA is already granted; otherwise asks for it with
     * REQUEST_CAMERA, and onPermissionsGranted resumes with openImageCamera.
     */
    private void requestPermission() {
        if (!isHasPermissions(this, Manifest.permission.CAMERA)) {
            requestPermissions(this, getString(R.string.rationale_camera), REQUEST_CAMERA, Manifest.permission.CAMERA);
        } else {
            openImageCamera();
        }
    }

    private void requestPermissionvideo() {
        if (!isHasPermissions(this, Manifest.permission.CAMERA)) {
            requestPermissions(this, getString(R.string.rationale_camera), REQUEST_VIDEO, Manifest.permission.CAMERA);
        } else {
            openVideoCamera();
        }
    }

    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    /**
     * EasyPermissions shows the rationale when needed before the system prompt; the cast requires
     * context to be an Activity.
     */
    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, perms);
    }


    /**
     * Forwarding to EasyPermissions is what calls onPermissionsGranted or onPermissionsDenied with
     * the same request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case REQUEST_CAMERA:
                openImageCamera();
                break;
            case REQUEST_VIDEO:
                openVideoCamera();
                break;
        }
    }

    /**
     * Only a permanent denial opens the app settings dialog; after a plain denial nothing happens,
     * and the camera button asks again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Discards unsaved attachment copies. In edit mode only files listed in InsertedAttachmentList
     * are deleted, while saved files remain, including those removed this session and queued in
     * deletedAttachment. In create mode every listed file is deleted because none is saved. Row,
     * unit and date changes are dropped with the activity.
     */
    @Override
    public void onBackPressed() {
        for (int i = 0; i < attachmentList.size(); i++) {
            if (isupdate) {
                if (InsertedAttachmentList.contains(attachmentList.get(i))) {
                    AppConstant.deleteImage(context, attachmentList.get(i).getFileName());
                }
            } else {
                AppConstant.deleteImage(context, attachmentList.get(i).getFileName());
            }
        }
        finish();
    }
}
