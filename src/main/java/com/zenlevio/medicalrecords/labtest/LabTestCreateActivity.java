/*
 * Lets the user create or edit one lab test record for a person, holding a date, an optional
 * doctor and place, a list of test/result/normal rows and file attachments. onCreate either loads
 * a stored record from the intent, with its attachments from the database and its rows from the
 * record's JSON, or builds a new record with a fresh id. Attachments are copied into the app's
 * database directory as soon as they are picked. For an edited record they are also tracked in
 * InsertedAttachmentList or deletedAttachment, so saving inserts, updates or deletes the right
 * rows, and going back deletes only the files added since the screen opened. Save turns the rows
 * into JSON on the lab model, writes the model and the attachment rows, and finishes with the
 * record id as the result.
 */
package com.zenlevio.medicalrecords.labtest;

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
import android.webkit.MimeTypeMap;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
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
import com.zenlevio.medicalrecords.databinding.ActivityLabTestCreateBinding;
import com.zenlevio.medicalrecords.databinding.DialogAllImagesBinding;
import com.zenlevio.medicalrecords.databinding.DialogDeleteBinding;
import com.zenlevio.medicalrecords.databinding.LabtestEditTypeBinding;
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
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class LabTestCreateActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created with the activity, this launcher starts every picker, the camera and the
     * doctor/place screen. Each launch passes its own callback lambda, so each result is handled
     * next to the code that asked for it rather than in onActivityResult.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Every attachment shown in the horizontal list, whether stored or newly added. It is passed
     * to the ImageAdapter, and each change here is followed by a notify call on that adapter.
     */
    List<AttechmentModel> attachmentList = new ArrayList<>();
    /**
     * Stored attachments the user removed; their files and rows are deleted only when the record
     * is saved.
     */
    List<AttechmentModel> deletedAttachment = new ArrayList<>();
    /**
     * Filled only when isUpdate is true. It holds the attachments added while this screen is open:
     * save inserts them instead of updating them, and both back navigation and the remove dialog
     * delete their files straight away.
     */
    List<AttechmentModel> InsertedAttachmentList = new ArrayList<>();
    /**
     * Each doctor or place returned from DPAllRecordActivity is appended here, so picking twice
     * leaves two entries.
     */
    List<CommonDPmodel> commonDPmodelList = new ArrayList<>();
    /**
     * The test/result/normal rows shown by testResultAdapter. On save Constant.modelToJson turns
     * them into the lab model's JSON data, so edits and removals here persist only through that
     * save.
     */
    List<JsonModel> JsonTestList = new ArrayList<>();
    /**
     * Display name of the last document picked in selectPDF, prefixed with the current millis when
     * a file with that name already exists.
     */
    String Filename;
    /**
     * Scratch fields holding the type and name of the attachment being added. Each is set just
     * before its AttechmentModel is built.
     */
    String type, fileName, fileVideoName, videoName, docName, imageName;
    String personId;
    /**
     * Absolute path of the temp file the camera writes into. The camera callback reads it to start
     * cropping, so it has to be set before the capture intent is launched.
     */
    String mCurrentPhotoPath;
    ImageAdapter adapter;
    Dialog openDialog;
    TestResultAdapter testResultAdapter;
    Context context;
    Calendar calendar;
    /**
     * timeInMillis is the date shown in the date field and the seed for the date picker.
     */
    long timeInMillis, labdate;
    ActivityLabTestCreateBinding binding;
    DialogAllImagesBinding diologDocBinding;
    AppDatabase database;
    CommonDPmodel commonDPmodel;
    JsonModel jsonModel;
    /**
     * Read from the intent. It decides whether the record is loaded or created, whether new
     * attachments are tracked separately, and whether save updates or inserts.
     */
    boolean isUpdate = false;
    /**
     * Request code that EasyPermissions uses for both the photo and the video camera permission
     * request.
     */
    private static final int REQUEST_CAMERA = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(LabTestCreateActivity.this, R.layout.activity_lab_test_create);
        context = this;
        database = AppDatabase.getInstance(LabTestCreateActivity.this);
        // A new record is stamped with this id, and both the doctor and place pickers receive it.
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        calendar = Calendar.getInstance();

        labdate = System.currentTimeMillis();
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        if (isUpdate) {
            // In edit mode the record arrives parcelled under "labModel". Its attachment rows are
            // then read from the database by its lab id, which is the same id new attachments
            // store through setReferid.
            labCombine = getIntent().getParcelableExtra("labModel");
            attachmentList.addAll(database.attechmentDao().getAttachmentListByID(labCombine.getLabModel().getLabid()));

            // The stored record's date, not the current time, seeds the field and the picker.
            timeInMillis = labCombine.getLabModel().getDate();

            // binding.view is the attachment section. It is shown here only when at least one
            // attachment exists, and the remove handler hides it again once the list drops to
            // zero.
            if (attachmentList.size() > 0) {
                binding.view.setVisibility(View.VISIBLE);
            }
            // The stored JSON rows are parsed back into JsonModel objects so they can be edited
            // and written back on save.
            JsonTestList.addAll(Constant.jsonToModelLabTest(labCombine.getLabModel().getJsonData()));
        } else {
            // A new record gets a unique lab id, the person id, and now as both its date and
            // create date. The id is set before anything can be attached, because every attachment
            // copies it as its refer id.
            labCombine = new LabCombine();
            jsonModel = new JsonModel();
            labCombine.setLabModel(new LabModel());
            labCombine.getLabModel().setLabid(Constant.getUniqueId());
            labCombine.getLabModel().setPersonId(personId);
            labCombine.getLabModel().setDate(System.currentTimeMillis());
            labCombine.getLabModel().setCreateDate(System.currentTimeMillis());
            // The calendar was created with the current time, so a new record shows today.
            timeInMillis = calendar.getTimeInMillis();
        }
        // The date field is filled once here. The date picker later rewrites it with the same
        // Constant.DATE formatter.
        binding.edtDate.setText(Constant.getFormattedDate(timeInMillis, Constant.DATE));
        // Binds the layout to labCombine, so views bound to the record show its values, such as
        // the doctor and place names.
        binding.setRowModel(labCombine);

        fileName = "Img_" + System.currentTimeMillis() + ".jpg";
        setToolbar();
        // The adapters are built after the lists are filled above, so both start out showing the
        // loaded data.
        Clicks();
        setImageAdapter();
        setAdapter();
    }

    public void setToolbar() {
        // The title is blanked, and the toolbar's back arrow goes through onBackPressed. That way
        // the cleanup of files added on this screen runs just as it does for the system back
        // button.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Each of the six views sends its clicks to onClick(View), which branches on the view id.
     */
    public void Clicks() {
        binding.edtDate.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.addAllPhoto.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.Doctor.setOnClickListener(this);
        binding.Place.setOnClickListener(this);
    }

    public void setImageAdapter() {
        // A tap opens the attachment in an external viewer, and the remove action asks for
        // confirmation first. The list scrolls horizontally.
        adapter = new ImageAdapter(context, attachmentList, new OnRecycleMultiClick() {
            @Override
            public void onAddClick(int position) {
                // The file is found as database directory + "/" + file name, the same place every
                // picker copies attachments into.
                openFile(context, adapter.getModelByPosition(position).getFileName(), new File(AppConstant.getDatabaseDir(context) + "/" + adapter.getModelByPosition(position).getFileName()));
            }

            @Override
            public void onRemoveClick(int position) {
                openDeleteDialog(position);
            }
        });
        binding.rvSurgery.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSurgery.setAdapter(adapter);
    }

    private void setAdapter() {
        // Test rows: a tap opens OpenEditDialog for that row, and remove opens OpenDeleteDialog.
        // Note the capital O, which tells it apart from openDeleteDialog for attachments.
        binding.rvLab.setLayoutManager(new LinearLayoutManager(context));
        testResultAdapter = new TestResultAdapter(context, JsonTestList, new OnRecycleMultiClick() {
            @Override
            public void onAddClick(int position) {
                OpenEditDialog(position);
            }

            @Override
            public void onRemoveClick(int position) {
                OpenDeleteDialog(position);
            }
        });
        binding.rvLab.setAdapter(testResultAdapter);
    }

    /**
     * The record being created or edited: the LabModel plus the doctor and place names used for
     * display. onCreate, the date picker, the doctor/place callbacks and save all share it.
     */
    LabCombine labCombine;

    public void OpenDeleteDialog(int position) {
        // Asks before removing a test row. The dialog cannot be cancelled, so only the two cards
        // close it. The removal happens only in memory and reaches the database when save rewrites
        // the JSON.
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        binding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The position captured when the dialog opened is removed, and the adapter is told
                // about that single row.
                JsonTestList.remove(position);
                testResultAdapter.notifyItemRemoved(position);
            }
        });
        binding.cardCancel.setOnClickListener(v -> dialog.dismiss());


    }

    public void setLabdate() {
        // The picker is seeded from timeInMillis. On selection only year, month and day change, so
        // the time of day is kept: 10:30 on the 3rd, with the 5th picked, becomes 10:30 on the
        // 5th.
        calendar.setTimeInMillis(timeInMillis);
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                timeInMillis = calendar.getTimeInMillis();
                // The model's date is updated at once, so save needs no extra step to pick up the
                // new date.
                labCombine.getLabModel().setDate(calendar.getTimeInMillis());
                binding.edtDate.setText(Constant.DATE.format(calendar.getTimeInMillis()));
            }
        }, mYear, mMonth, mDay);
        // Now is the upper bound, so a lab date in the future cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    public void OpenEditDialog(int position) {
        // Edits one row in a dialog prefilled with its test, result and normal values. Cancel
        // leaves the row unchanged.
        LabtestEditTypeBinding labtestEditTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.labtest_edit_type, null, false);
        final Dialog LabTestDialog = new Dialog(context, R.style.dialogTheme);
        LabTestDialog.setContentView(labtestEditTypeBinding.getRoot());
        LabTestDialog.setCancelable(true);
        LabTestDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LabTestDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LabTestDialog.show();
        labtestEditTypeBinding.TestTest.setText(JsonTestList.get(position).getTest());
        labtestEditTypeBinding.ResultText.setText(JsonTestList.get(position).getResult());
        labtestEditTypeBinding.normalText.setText(JsonTestList.get(position).getNormal());

        labtestEditTypeBinding.Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabTestDialog.dismiss();
            }
        });
        labtestEditTypeBinding.SaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is updated only when all three fields are non-blank after trimming. The
                // values are stored as typed, without the trim that btnAdd applies.
                if (!TextUtils.isEmpty(labtestEditTypeBinding.TestTest.getText().toString().trim()) && !TextUtils.isEmpty(labtestEditTypeBinding.ResultText.getText().toString().trim()) && !TextUtils.isEmpty(labtestEditTypeBinding.normalText.getText().toString().trim())) {
                    JsonTestList.get(position).setTest(labtestEditTypeBinding.TestTest.getText().toString());
                    JsonTestList.get(position).setResult(labtestEditTypeBinding.ResultText.getText().toString());
                    JsonTestList.get(position).setNormal(labtestEditTypeBinding.normalText.getText().toString());
                    testResultAdapter.notifyItemChanged(position);
                    LabTestDialog.dismiss();
                } else {
                    // Each empty field gets its own error, so two or three fields can be flagged
                    // by a single press.
                    if (TextUtils.isEmpty(labtestEditTypeBinding.normalText.getText().toString().trim())) {
                        labtestEditTypeBinding.normalText.setError("Enter Normal");
                    }
                    if (TextUtils.isEmpty(labtestEditTypeBinding.ResultText.getText().toString().trim())) {
                        labtestEditTypeBinding.ResultText.setError("Enter Result");
                    }
                    if (TextUtils.isEmpty(labtestEditTypeBinding.TestTest.getText().toString().trim())) {
                        labtestEditTypeBinding.TestTest.setError("Enter Test");
                    }
                }


            }
        });

    }

    private void openDeleteDialog(int pos) {
        // Asks before removing an attachment. The dialog cannot be cancelled, so the choice is
        // made only through the delete or cancel card.
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        binding.cardDelete.setOnClickListener(v -> {

            // A stored model is queued for deletion before it leaves the list, so it can still be
            // found on save; a model added in this session has its file deleted right away.
            AttechmentModel model = attachmentList.get(pos);
            // Calling remove on InsertedAttachmentList both tests and drops the model. So a model
            // added since the screen opened is deleted from disk and also will not be inserted on
            // save. For a new record nothing is stored yet, so every removal deletes the file at
            // once.
            if (!isUpdate || InsertedAttachmentList.remove(model)) {
                AppConstant.deleteImage(context, model.getFileName());
            } else {
                deletedAttachment.add(model);
            }
            // The index is looked up from the model itself, and the adapter is told about that
            // single removed item.
            int indexOf = attachmentList.indexOf(model);
            if (indexOf != -1) {
                attachmentList.remove(model);
                adapter.notifyItemRemoved(indexOf);
            }
            // With no attachments left, the attachment section is hidden again.
            if (attachmentList.size() == 0) {
                LabTestCreateActivity.this.binding.view.setVisibility(View.GONE);
            }
            dialog.dismiss();
        });
        binding.cardCancel.setOnClickListener(v -> dialog.dismiss());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the crop result, whose crop was started from openGallery or openCamera.
        // ImageCompressionAsyncTask hands back a file name that is then looked up in the database
        // directory.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                new ImageCompressionAsyncTask(this, resultUri, new ImageListener() {
                    @Override
                    public void onImageCopy(String resPath) {
                        binding.view.setVisibility(View.VISIBLE);
                        File file = new File(AppConstant.getDatabaseDir(context) + "/" + resPath);
                        // Only an existing file within the size limit is attached
                        boolean isValid = false;
                        if (file.exists()) {
                            if (file.length() > Constant.FileSizeLimit()) {
                                Toast.makeText(context, "File size must be less than 25 MB", Toast.LENGTH_SHORT).show();
                            } else {
                                isValid = true;
                            }
                        }
                        if (isValid) {
                            imageName = resPath;
                            type = AppConstant.ImageType.PICK_PHOTO.name();

                            AttechmentModel attechmentModel = new AttechmentModel();
                            attechmentModel.setAttachmentid(Constant.getUniqueId());
                            attechmentModel.setReferid(labCombine.getLabModel().getLabid());
                            attechmentModel.setFileName(imageName);
                            attechmentModel.setType(type);
                            attechmentModel.setCreatedDate(System.currentTimeMillis());
                            // In edit mode a new attachment is also tracked, so save inserts it
                            // and back navigation deletes its file.
                            if (isUpdate) {
                                InsertedAttachmentList.add(attechmentModel);
                            }
                            attachmentList.add(attechmentModel);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }

    public static void openFile(Context mContext, String url, File file) {
        // Static, so it can be called with any Context. The file must be one the FileProvider
        // authority can serve, which is true for files in the database directory.
        try {
            Uri u1 = FileProvider.getUriForFile(mContext, "com.zenlevio.medicalrecords.provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The MIME type comes from the first substring that matches anywhere in the name, so
            // order matters. For example, "scan.pdf.jpg" contains ".pdf" and opens as a PDF.
            // ".docx" and ".xlsx" are caught by their shorter forms, which map to the same types.
            if (url.contains(".doc") || url.contains(".docx")) {
                // Word document
                intent.setDataAndType(u1, "application/msword");
            } else if (url.contains(".pdf")) {
                // PDF file
                intent.setDataAndType(u1, "application/pdf");
            } else if (url.contains(".ppt") || url.contains(".pptx")) {
                // Powerpoint file
                intent.setDataAndType(u1, "application/vnd.ms-powerpoint");
            } else if (url.contains(".xls") || url.contains(".xlsx")) {
                // Excel file
                intent.setDataAndType(u1, "application/vnd.ms-excel");
            } else if (url.contains(".rar")) {
                // RAR file
                intent.setDataAndType(u1, "application/x-rar-compressed");
            } else if (url.contains(".rtf")) {
                // RTF file
                intent.setDataAndType(u1, "application/rtf");
            } else if (url.contains(".wav") || url.contains(".mp3")) {
                // Audio file
                intent.setDataAndType(u1, "audio/x-wav");
            } else if (url.contains(".gif")) {
                // GIF file
                intent.setDataAndType(u1, "image/gif");
            } else if (url.contains(".jpg") || url.contains(".jpeg") || url.contains(".png")) {
                // Image file
                intent.setDataAndType(u1, "image/*");
            } else if (url.contains(".txt")) {
                // Text file
                intent.setDataAndType(u1, "text/plain");
            } else if (url.contains(".3gp") || url.contains(".mpg") || url.contains(".mpeg") || url.contains(".mpe") || url.contains(".mp4") || url.contains(".avi")) {
                // Video files
                intent.setDataAndType(u1, "video/*");
            } else if (url.contains("jpg") || url.contains(".png")) {
                intent.setDataAndType(u1, "image/*");
            } else {
                // Unknown extension: let the user pick any installed application
                intent.setDataAndType(u1, "*/*");
            }
            // NEW_TASK lets a non-activity context start the viewer. The read grant lets the
            // viewer open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            // With no app able to handle the type, a toast is shown and nothing else happens.
            Toast.makeText(mContext, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAdd: {
                JsonModel model = new JsonModel();
                // Adds a row only when all three fields are non-empty after trimming. The values
                // are trimmed and the fields cleared, ready for the next row.
                if (!TextUtils.isEmpty(binding.NormalText.getText().toString().trim()) && !TextUtils.isEmpty(binding.TestText.getText().toString().trim()) && !TextUtils.isEmpty(binding.ResultText.getText().toString().trim())) {
                    model.setNormal(binding.NormalText.getText().toString().trim());
                    model.setTest(binding.TestText.getText().toString().trim());
                    model.setResult(binding.ResultText.getText().toString().trim());
                    JsonTestList.add(model);
                    testResultAdapter.notifyDataSetChanged();
                    binding.NormalText.setText("");
                    binding.TestText.setText("");
                    binding.ResultText.setText("");
                } else {
                    if (TextUtils.isEmpty(binding.NormalText.getText().toString().trim())) {
                        binding.NormalText.setError("Enter Normal");
                    }
                    if (TextUtils.isEmpty(binding.ResultText.getText().toString().trim())) {
                        binding.ResultText.setError("Enter Result");
                    }
                    if (TextUtils.isEmpty(binding.TestText.getText().toString().trim())) {
                        binding.TestText.setError("Enter Test");
                    }
                }
                break;
            }
            case R.id.btnSave: {
                // Save first commits a row still typed in the fields, so the last row needs no Add
                // press. If only some fields are filled, nothing is added and no error is shown
                // here, and the save goes on with the existing rows.
                if (!TextUtils.isEmpty(binding.NormalText.getText().toString().trim()) && !TextUtils.isEmpty(binding.TestText.getText().toString().trim()) && !TextUtils.isEmpty(binding.ResultText.getText().toString().trim())) {
                    JsonModel model = new JsonModel();
                    model.setNormal(binding.NormalText.getText().toString().trim());
                    model.setTest(binding.TestText.getText().toString().trim());
                    model.setResult(binding.ResultText.getText().toString().trim());
                    JsonTestList.add(model);
                    testResultAdapter.notifyDataSetChanged();
                    binding.NormalText.setText("");
                    binding.TestText.setText("");
                    binding.ResultText.setText("");
                }
                // At least one row is required. An empty list shows the toast and keeps the screen
                // open.
                if (JsonTestList.size() > 0) {
                    AppConstant.getTempDeleteFolder();
                    // Any row with an empty test, normal or result value blocks the whole save.
                    // This includes rows parsed from stored JSON.
                    JsonModel model = JsonTestList.stream().filter(o -> TextUtils.isEmpty(o.getTest()) || TextUtils.isEmpty(o.getNormal()) || TextUtils.isEmpty(o.getResult())).findFirst().orElse(null);
                    if (model != null) {
                        Toast.makeText(context, "Enter Data Properly..", Toast.LENGTH_SHORT).show();
                    } else {
                        // Deletions queued by openDeleteDialog are applied only now, file and row
                        // alike. The list fills only in edit mode, so for a new record this loop
                        // does nothing.
                        for (int x = 0; x < deletedAttachment.size(); x++) {
                            AppConstant.deleteImage(context, deletedAttachment.get(x).getFileName());
                            database.attechmentDao().Delete(deletedAttachment.get(x));
                        }
                        // Sets the static SplashActivity.isRated flag on every save that gets past
                        // validation.
                        SplashActivity.isRated = true;

                        if (isUpdate) {
                            binding.setRowModel(labCombine);
                            // The JSON is rebuilt from the current rows, edits and removals
                            // included, before the stored model is updated.
                            labCombine.getLabModel().setJsonData(String.valueOf(Constant.modelToJson(JsonTestList)));
                            database.labdao().Update(labCombine.getLabModel());

                            // Attachments added while editing are inserted, and every other one
                            // still in the list is updated.
                            for (int i = 0; i < InsertedAttachmentList.size(); i++) {
                                database.attechmentDao().Insert(InsertedAttachmentList.get(i));
                            }
                            for (int i = 0; i < attachmentList.size(); i++) {
                                AttechmentModel model1 = attachmentList.get(i);
                                // contains compares with equals. Both lists were filled with the
                                // same model objects, so stored attachments are told apart from
                                // new ones.
                                if (!InsertedAttachmentList.contains(model1)) {
                                    database.attechmentDao().Update(attachmentList.get(i));
                                }

                            }
                        } else {
                            // For a new record the JSON is written onto the model before the model
                            // row is inserted.
                            labCombine.getLabModel().setJsonData(String.valueOf(Constant.modelToJson(JsonTestList)));
                            JsonTestList.add(jsonModel);

                            binding.setRowModel(labCombine);
                            database.labdao().Insert(labCombine.getLabModel());

                            // Nothing is stored yet, so every attachment is inserted. Each already
                            // holds this record's lab id as its refer id.
                            for (int i = 0; i < attachmentList.size(); i++) {
                                database.attechmentDao().Insert(attachmentList.get(i));
                            }
                        }
                        // The launching intent is reused as the result. Its "labModel" extra,
                        // which held the parcelled record in edit mode, is replaced by the lab id.
                        Intent intent = getIntent();
                        intent.putExtra("labModel", labCombine.getLabModel().getLabid());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    Toast.makeText(context, "Enter Data Properly..", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case R.id.addAllPhoto: {
                OpenAllImagesDialog();
                break;
            }
            case R.id.edtDate: {
                setLabdate();
                break;
            }
            case R.id.Doctor: {
                // Opens DPAllRecordActivity in doctor mode. The returned "commonDPmodel" sets the
                // doctor id on the model and the name shown on screen and kept on labCombine. A
                // result with no data, such as after going back, leaves the current choice.
                Intent intent = new Intent(context, DPAllRecordActivity.class);
                intent.putExtra(Constant.PERSON_ID, personId);
                intent.putExtra("isAllData", true);
                intent.putExtra("isFromDoctor", true);
                intent.putExtra("isVisitList", true);
                activityLauncher.launch(intent, result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        commonDPmodel = data.getParcelableExtra("commonDPmodel");
                        commonDPmodelList.add(commonDPmodel);
                        binding.DoctorName.setText(commonDPmodel.getName());
                        labCombine.getLabModel().setDoctorID(commonDPmodel.getDoctorPlaceid());
                        labCombine.setDoctorName(commonDPmodel.getName());
                    }
                });
                break;
            }
            case R.id.Place: {
                // Same flow as Doctor but without the isFromDoctor flag. The returned model fills
                // the place id and place name instead.
                Intent intent = new Intent(context, DPAllRecordActivity.class);
                intent.putExtra(Constant.PERSON_ID, personId);
                intent.putExtra("isAllData", true);
                intent.putExtra("isVisitList", true);
                activityLauncher.launch(intent, result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        commonDPmodel = data.getParcelableExtra("commonDPmodel");
                        commonDPmodelList.add(commonDPmodel);
                        binding.PlaceName.setText(commonDPmodel.getName());
                        labCombine.getLabModel().setPlaceID(commonDPmodel.getDoctorPlaceid());
                        labCombine.setPlaceName(commonDPmodel.getName());
                    }
                });
                break;
            }

        }
    }

    private void requestPermission() {
        // The camera opens only if the permission is already held. Otherwise EasyPermissions asks
        // for it, showing the camera rationale.
        if (!isHasPermissions(this, Manifest.permission.CAMERA)) {
            requestPermissions(this, getString(R.string.rationale_camera), REQUEST_CAMERA, Manifest.permission.CAMERA);
        } else {
            openCamera();
        }
    }

    private void requestPermissionvideo() {
        // Same check as requestPermission, but a held permission leads to video recording instead
        // of a photo.
        if (!isHasPermissions(this, Manifest.permission.CAMERA)) {
            requestPermissions(this, getString(R.string.rationale_camera), REQUEST_CAMERA, Manifest.permission.CAMERA);
        } else {
            startRecording();
        }
    }

    /**
     * createTempFile uses its first argument as a prefix, then adds a random part and the ".png"
     * suffix. So the file looks like "IMG_<millis>.jpg<random>.png" in the cache directory.
     */
    public static File createImageFile(Context context) {
        String imageFileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        File storageDir = context.getCacheDir();
        File file1 = null;
        try {
            file1 = File.createTempFile(imageFileName, ".png", storageDir);
        } catch (IOException e) {
            // If the first attempt fails, the prefix "temp" is tried. If both fail, null is
            // returned and openCamera does not launch.
            try {
                file1 = File.createTempFile("temp", ".png", storageDir);
            } catch (IOException ex) {
                ex.printStackTrace();
                file1 = null;
            }
            e.printStackTrace();
        }
        Log.d("photoFile", "createImageFile: " + file1);
        return file1;
    }

    private boolean isHasPermissions(Context context, String... perms) {
        // Delegates to EasyPermissions. It returns true only when every listed permission is
        // granted.
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        // The context is cast to Activity, so callers must pass an Activity. This class passes
        // itself.
        EasyPermissions.requestPermissions(((Activity) context), rationale, requestCode, perms);
    }

    public void OpenAllImagesDialog() {
        // A bottom sheet offering five sources: gallery photo, picked video, picked file, camera
        // photo and recorded video. The sheet is kept in openDialog so openGallery and
        // openVideoCamera can dismiss it. Those two therefore must run only after this method has
        // created it.
        diologDocBinding = DataBindingUtil.inflate(LayoutInflater.from(LabTestCreateActivity.this), R.layout.dialog_all_images, null, false);
        openDialog = new BottomSheetDialog(LabTestCreateActivity.this, R.style.MyBottomSheetDialogTheme);
        openDialog.setContentView(diologDocBinding.getRoot());
        openDialog.setCancelable(true);
        openDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        openDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        openDialog.show();
        diologDocBinding.PickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGallery();
            }
        });
        diologDocBinding.PickVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openVideoCamera();
                openDialog.dismiss();
            }
        });
        diologDocBinding.PickFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPDF();
                openDialog.dismiss();
            }
        });
        diologDocBinding.btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermission();
                openDialog.dismiss();
            }
        });
        diologDocBinding.btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermissionvideo();
                openDialog.dismiss();
            }
        });

    }

    private void openGallery() {
        // Lets the user pick one openable image. The picked URI goes to CropImage, whose result
        // arrives in onActivityResult, and that is where the image is compressed and attached.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activityLauncher.launch(intent, result -> {
            if (result.getData() != null) {
                try {
                    // Errors starting the crop are only logged, so a failed pick leaves the
                    // attachments unchanged.
                    CropImage.activity(result.getData().getData()).start(this);
                } catch (Exception e) {
                    Log.e("FileSelectorActivity", "File select error", e);
                }
            }
        });
        openDialog.dismiss();
    }

    /**
     * Copies the bytes behind a content or file URI string to destinationPath. Failures are
     * printed and a partly written copy is deleted, so the callers can check that it exists.
     */
    public void saveFile(String sourcePath, String destinationPath) {
        // The resolver opens content and file URIs alike as a read-only descriptor.
        // Try-with-resources closes the descriptor and both streams whether or not the copy
        // succeeds.
        try (ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(Uri.parse(sourcePath), "r");
             FileInputStream inputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
             FileOutputStream outputStream = new FileOutputStream(destinationPath)) {
            FileChannel inChannel = inputStream.getChannel();
            FileChannel outChannel = outputStream.getChannel();
            // The whole source, from offset 0 for the channel's size, is handed to the destination
            // channel in one call.
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (Exception e) {
            e.printStackTrace();
            new File(destinationPath).delete();
        }
    }

    /**
     * Same copy as saveFile, but through the resolver of the given context, and a failed copy
     * leaves no file at destinationPath.
     */
    public void copyFile(String sourcePath, String destinationPath, Context context) {
        // The caller's context supplies the resolver. In this class selectPDF passes the activity
        // itself.
        try (ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(Uri.parse(sourcePath), "r");
             FileInputStream inputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
             FileOutputStream outputStream = new FileOutputStream(destinationPath)) {
            FileChannel inChannel = inputStream.getChannel();
            FileChannel outChannel = outputStream.getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (Exception e) {
            e.printStackTrace();
            new File(destinationPath).delete();
        }
    }

    /**
     * Returns a file extension, not a MIME type. A content URI's type from the resolver is mapped
     * to an extension, such as "application/pdf" to "pdf". Other URIs take the extension from the
     * URI text. The result is null for a null URI, for an unmapped type, or when any exception is
     * thrown and swallowed.
     */
    public static String getMimeType(Context context, Uri uri) {
        String extension = null;
        try {
            if (uri == null) {
                return null;
            }
            if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                String type = context.getContentResolver().getType(uri);
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            } else {
                extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            }
        } catch (Exception e) {
        }
        return extension;
    }

    /**
     * Keeps only the last path segment of a name, so "a/b/report.pdf" becomes "report.pdf" and
     * cannot point outside the attachments directory. An empty name, "." or ".." is replaced by
     * "File_" plus the current millis. A null name stays null.
     */
    private static String lastNameSegment(String name) {
        if (name == null) {
            return null;
        }
        String base = new File(name).getName();
        if (base.isEmpty() || base.equals(".") || base.equals("..")) {
            base = "File_" + System.currentTimeMillis();
        }
        return base;
    }

    private void selectPDF() {
        // Picks a file of any type, copies it into the database directory under its own display
        // name, and attaches it as PICK_FILE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        activityLauncher.launch(intent, result -> {
            Intent data = result.getData();
            if (data != null) {
                binding.view.setVisibility(View.VISIBLE);
                Uri uri = data.getData();
                String mimeType = getMimeType(LabTestCreateActivity.this, uri);
                // Content URIs take their name from the provider's display name column. The cursor
                // is closed in finally whether or not reading succeeds.
                if (data.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                    Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                    try {
                        if (cursor != null && cursor.moveToFirst()) {
                            Filename = lastNameSegment(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
                            cursor.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }


                } else {
                    // Other URIs take the last segment of their path as the name.
                    Filename = new File(uri.getPath()).getName();
                }


                // The size is checked before copying, so an oversized file never reaches the
                // attachments directory. The copy is named after the display name, prefixed with the
                // current millis when a file with that name is already there.
                if (Constant.GetFileSize(uri) > Constant.FileSizeLimit()) {
                    Toast.makeText(context, "File size must be less than 25 MB", Toast.LENGTH_SHORT).show();
                } else {
                    // Example: if "report.pdf" already exists, the copy becomes
                    // "<millis>_report.pdf", and that name is stored on the attachment.
                    File destination = new File(AppConstant.getDatabaseDir(context), Filename);
                    if (destination.exists()) {
                        Filename = System.currentTimeMillis() + "_" + Filename;
                        destination = new File(AppConstant.getDatabaseDir(context), Filename);
                    }
                    docName = Filename;
                    copyFile(uri.toString(), destination.getPath(), LabTestCreateActivity.this);
                    // copyFile deletes a partial copy when it fails, so a missing file here means
                    // the copy failed and nothing is attached.
                    if (!destination.exists()) {
                        Toast.makeText(context, "Unable to attach file", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    type = AppConstant.ImageType.PICK_FILE.name();

                    AttechmentModel attechmentModel = new AttechmentModel();
                    attechmentModel.setAttachmentid(Constant.getUniqueId());
                    attechmentModel.setReferid(labCombine.getLabModel().getLabid());
                    attechmentModel.setFileName(docName);
                    attechmentModel.setType(type);
                    attechmentModel.setCreatedDate(System.currentTimeMillis());
                    if (isUpdate) {
                        InsertedAttachmentList.add(attechmentModel);
                    }
                    attachmentList.add(attechmentModel);
                    adapter.notifyDataSetChanged();

                }

            }
        });
    }

    private void openCamera() {
        // Captures a full-size photo. The camera writes to the temp file through a FileProvider
        // URI, and on RESULT_OK that file goes to CropImage, whose result then flows through
        // onActivityResult.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


        // Nothing happens when no app can handle the capture intent.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile(LabTestCreateActivity.this);
                Log.e("photoFile", photoFile.getAbsolutePath());
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            } catch (Exception ex) {
                Log.i("Main", "IOException");
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // Sets the VM policy to one built from a fresh builder with nothing enabled before
                // the URI is handed to the camera.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.zenlevio.medicalrecords.provider", photoFile));
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        // Cropping reads the photo through a file URI built from
                        // mCurrentPhotoPath, which was set just before launch.
                        CropImage.activity(Uri.fromFile(new File(mCurrentPhotoPath))).start(this);
                    }
                });
            }
        }
    }

    private void openVideoCamera() {
        // Despite its name, this picks an existing video from content rather than recording one.
        // The size is checked before copying, and the copy is always named "VID_<millis>.mp4",
        // whatever the source format was.
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activityLauncher.launch(intent, result -> {
            if (result.getData() != null) {
                Uri selectedvideoUri = result.getData().getData();
                if (selectedvideoUri != null) {
                    if (Constant.GetFileSize(selectedvideoUri) > Constant.FileSizeLimit()) {
                        Toast.makeText(context, "File size must be less than 25 MB", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.view.setVisibility(View.VISIBLE);
                        fileVideoName = "VID_" + System.currentTimeMillis() + ".mp4";
                        String databaseDir = AppConstant.getDatabaseDir(this);
                        File destination = new File(databaseDir, fileVideoName);
                        saveFile(selectedvideoUri.toString(), destination.getPath());
                        // saveFile deletes a failed copy, so a missing destination means nothing
                        // is attached.
                        if (!destination.exists()) {
                            Toast.makeText(context, "Unable to copy the file", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        videoName = fileVideoName;
                        type = AppConstant.ImageType.PICK_VIDEO.name();

                        AttechmentModel attechmentModel = new AttechmentModel();
                        attechmentModel.setAttachmentid(Constant.getUniqueId());
                        attechmentModel.setReferid(labCombine.getLabModel().getLabid());
                        attechmentModel.setFileName(videoName);
                        attechmentModel.setType(type);
                        attechmentModel.setCreatedDate(System.currentTimeMillis());
                        if (isUpdate) {
                            InsertedAttachmentList.add(attechmentModel);
                        }
                        attachmentList.add(attechmentModel);
                        adapter.notifyDataSetChanged();

                    }
                }

            }
        });
        openDialog.dismiss();

    }

    public void startRecording() {
        // Records a new video with the quality extra set to 1. The returned URI is copied into the
        // database directory under a "VID_<millis>.mp4" name and attached as PICK_VIDEO.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        activityLauncher.launch(intent, result -> {
            if (result.getData() != null) {
                Uri selectedVideoUri = result.getData().getData();
                if (selectedVideoUri != null) {
                    binding.view.setVisibility(View.VISIBLE);
                    fileVideoName = "VID_" + System.currentTimeMillis() + ".mp4";
                    String databaseDir = AppConstant.getDatabaseDir(this);
                    File destination = new File(databaseDir, fileVideoName);
                    saveFile(selectedVideoUri.toString(), destination.getPath());
                    // saveFile deletes a failed copy, so a missing destination shows the toast and
                    // skips attaching.
                    if (!destination.exists()) {
                        Toast.makeText(context, "Unable to copy the file", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    videoName = fileVideoName;
                    type = AppConstant.ImageType.PICK_VIDEO.name();

                    AttechmentModel attechmentModel = new AttechmentModel();
                    attechmentModel.setAttachmentid(Constant.getUniqueId());
                    attechmentModel.setReferid(labCombine.getLabModel().getLabid());
                    attechmentModel.setFileName(videoName);
                    attechmentModel.setType(type);
                    attechmentModel.setCreatedDate(System.currentTimeMillis());
                    if (isUpdate) {
                        InsertedAttachmentList.add(attechmentModel);
                    }
                    attachmentList.add(attechmentModel);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        for (int i = 0; i < attachmentList.size(); i++) {
            if (isUpdate) {
                if (InsertedAttachmentList.contains(attachmentList.get(i))) {
                    AppConstant.deleteImage(context, attachmentList.get(i).getFileName());
                }
            } else {
                AppConstant.deleteImage(context, attachmentList.get(i).getFileName());
            }
        }


        // finish is called directly instead of the superclass method, so every back path ends here
        // after the cleanup above.
        finish();
    }
}
