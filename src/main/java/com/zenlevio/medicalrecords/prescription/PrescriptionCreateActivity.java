/*
 * Creates a new prescription or edits a stored one. The prescription holds drug-dose rows, which
 * are saved as JSON, and attachments (photos, videos, other files), which are copied into the
 * app's database directory as soon as they are picked. The "isUpdate" extra picks the mode in
 * onCreate. Each attachment flow runs through activityLauncher callbacks, and photos also pass
 * through CropImage and ImageCompressionAsyncTask into onActivityResult. Three shared lists track
 * attachment state: attachmentList, which is shown; InsertedAttachmentList, for items added this
 * session in update mode; and deletedAttachment, for stored items the user removed. The save
 * branch of onClick applies them to the database, and onBackPressed uses them to delete unsaved
 * files.
 */
package com.zenlevio.medicalrecords.prescription;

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
import com.zenlevio.medicalrecords.databinding.ActivityCreatePrescriptionBinding;
import com.zenlevio.medicalrecords.databinding.DialogAllImagesBinding;
import com.zenlevio.medicalrecords.databinding.DialogDeleteBinding;
import com.zenlevio.medicalrecords.databinding.DialogDragEditBinding;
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

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the click listener for the six views wired in Click(), and as the EasyPermissions
 * callback target for the camera permission requests made in requestPermission and
 * requestPermissionvideo.
 */
public class PrescriptionCreateActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    ActivityCreatePrescriptionBinding binding;
    Context context;
    /**
     * The model bound to the layout. In update mode it comes from the "personModel" extra;
     * otherwise onCreate builds it. Save writes its inner PrescriptionModel to the database.
     */
    PrescriptionCombineModel prescriptionCombineModel;
    /**
     * Rows shown in rvDragDose. The adapter holds this same list, so every add, remove or edit
     * here must be followed by a notify call. Save serializes it with Constant.modelToJson into
     * the prescription's JSON data.
     */
    List<JsonDargDosSection> jsonDargDosSectionList = new ArrayList<>();
    /**
     * Stored attachments the user removed while editing. Their files and database rows are deleted
     * only when save succeeds, so backing out leaves them intact.
     */
    List<AttechmentModel> deletedAttachment = new ArrayList<>();
    /**
     * Backing list of the ImageAdapter, shared by reference. Every attachment flow appends to it
     * and then calls notifyDataSetChanged.
     */
    List<AttechmentModel> attachmentList = new ArrayList<>();
    List<JsonDargDosSection> DeletedJson = new ArrayList<>();
    List<CommonDPmodel> commonDPmodelList = new ArrayList<>();
    CommonDPmodel commonDPmodel;
    JsonDargDosSection jsonDargDosSection;
    PrescriptionDragDoseAdapter dragDoseAdapter;
    ImageAdapter adapter;
    BottomSheetDialog openDialog;
    DialogAllImagesBinding dialogAllImagesBinding;
    AppDatabase database;
    /**
     * mCurrentPhotoPath is set by openImageCamera before the camera starts and is read back in the
     * capture callback, because the camera writes to that file rather than returning data.
     */
    String personId, mCurrentPhotoPath = null;
    /**
     * Date used to seed the date picker; it is updated each time a date is chosen.
     */
    long timeInMillis;
    Calendar calendar = Calendar.getInstance();

    String docName, fileVideoName, fileName, imageName, allFilename;
    String videoName, type;

    // permission request codes
    private static final int REQUEST_CAMERA = 100, REQUEST_VIDEO = 200;

    /**
     * Filled only in update mode. It separates attachments added this session, which save must
     * insert and back must delete, from stored ones, which save updates.
     */
    List<AttechmentModel> InsertedAttachmentList = new ArrayList<>();
    boolean isUpdate = false;

    /**
     * Created during field initialization, so the registration happens before the activity reaches
     * onCreate. Every launch below passes its own callback that receives the ActivityResult.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_prescription);
        context = this;
        database = AppDatabase.getInstance(this);
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        // Without the extra, the activity starts in create mode.
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);

        if (isUpdate) {
            // In update mode the intent must carry this parcelable; the very next line
            // dereferences it.
            prescriptionCombineModel = getIntent().getParcelableExtra("personModel");
            timeInMillis = prescriptionCombineModel.getPrescriptionModel().getPrescriptionDateTime();

            // Loads the stored attachments for this prescription. None of them enter
            // InsertedAttachmentList, so save will update them rather than insert them.
            attachmentList.addAll(database.attechmentDao().getAttachmentListByID(prescriptionCombineModel.getPrescriptionModel().getPrescriptionId()));
            if (attachmentList.size() > 0) {
                binding.view.setVisibility(View.VISIBLE);
            }
            // Rebuilds the editable rows from the stored JSON.
            jsonDargDosSectionList.addAll(Constant.jsonToModelArray(prescriptionCombineModel.getPrescriptionModel().getJsonData()));
        } else {
            prescriptionCombineModel = new PrescriptionCombineModel();
            prescriptionCombineModel.setPrescriptionModel(new PrescriptionModel());
            // A fresh unique id, which new attachments also use as their refer id, so they link to
            // this prescription when saved.
            prescriptionCombineModel.getPrescriptionModel().setPrescriptionId(Constant.getUniqueId());
            prescriptionCombineModel.getPrescriptionModel().setPersonId(personId);
            prescriptionCombineModel.getPrescriptionModel().setPrescriptionDateTime(System.currentTimeMillis());
            prescriptionCombineModel.getPrescriptionModel().setType(getString(R.string.n));
            prescriptionCombineModel.getPrescriptionModel().setCreatedDate(System.currentTimeMillis());
            // calendar was created at field initialization, so this is roughly the current time,
            // matching the prescription date set above.
            timeInMillis = calendar.getTimeInMillis();
        }

        binding.setRowModel(prescriptionCombineModel);
        fileName = "Img_" + System.currentTimeMillis() + ".jpg";

        // The adapters are created after the lists are filled; they receive the lists by
        // reference, so they show the loaded data immediately.
        setToolbar();
        setDragDoseAdapter();
        setImageAdapter();
        Click();
    }

    public void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes toolbar navigation through onBackPressed so unsaved copied files get
                // cleaned up there too.
                onBackPressed();
            }
        });
    }

    public void Click() {
        binding.VisitDate.setOnClickListener(this);
        binding.Doctor.setOnClickListener(this);
        binding.Place.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.addAllPhoto.setOnClickListener(this);
    }

    public void setImageAdapter() {
        adapter = new ImageAdapter(context, attachmentList, new OnRecycleMultiClick() {
            @Override
            public void onAddClick(int position) {
                // The tapped item is opened from the database directory by its stored file name;
                // openFile chooses the MIME type from that name.
                openFile(context, (adapter.getModelByPosition(position)).getFileName(), (new File(AppConstant.getDatabaseDir(context) + "/" + adapter.getModelByPosition(position).getFileName())));
            }

            @Override
            public void onRemoveClick(int position) {
                openImageDeleteDialog(position);
            }
        });
        binding.rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvImages.setAdapter(adapter);
    }

    private void openImageDeleteDialog(int pos) {
        // This local binding shadows the activity's field, which is why the confirm handler
        // reaches the activity layout through PrescriptionCreateActivity.this.binding.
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
                // The position was captured when the dialog opened. A stored model is queued for
                // deletion on save; a model added in this session has its file deleted right away.
                AttechmentModel model = attachmentList.get(pos);
                // In create mode nothing is stored yet, so the file goes at once. In update mode,
                // remove() returns true only for an item added this session, and it also takes the
                // item out of the insert list so save won't insert it. Any other item is queued in
                // deletedAttachment for save.
                if (!isUpdate || InsertedAttachmentList.remove(model)) {
                    AppConstant.deleteImage(context, model.getFileName());
                } else {
                    deletedAttachment.add(model);
                }
                // Looks the model up again and removes it by object, then notifies at the index it
                // was found at.
                int indexOf = attachmentList.indexOf(model);
                if (indexOf != -1) {
                    attachmentList.remove(model);
                    adapter.notifyItemRemoved(indexOf);
                }
                // Hides the attachment strip once the last item is gone.
                if (attachmentList.size() == 0) {
                    PrescriptionCreateActivity.this.binding.view.setVisibility(View.GONE);
                }
            }
        });
        binding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void setDragDoseAdapter() {
        dragDoseAdapter = new PrescriptionDragDoseAdapter(context, jsonDargDosSectionList, new OnRecycleMultiClick() {
            @Override
            public void onAddClick(int position) {
                OpenEditDialog(position);
            }

            @Override
            public void onRemoveClick(int position) {
                OpenDeleteDialog(position);
            }
        });
        binding.rvDragDose.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvDragDose.setAdapter(dragDoseAdapter);
    }

    public void OpenDeleteDialog(int position) {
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
                // Removes by index using the position captured when the dialog opened. There is no
                // deleted-row list to update, because save rewrites the whole JSON from this list.
                jsonDargDosSectionList.remove(position);
                dragDoseAdapter.notifyItemRemoved(position);
            }
        });
        binding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void OpenEditDialog(int position) {
        DialogDragEditBinding dialogDragEditBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_drag_edit, null, false);
        // Cancelable, so dismissing it by back or an outside tap discards the edit; only SaveBtn
        // writes into the row.
        Dialog DragDialog = new Dialog(context, R.style.dialogTheme);
        DragDialog.setContentView(dialogDragEditBinding.getRoot());
        DragDialog.setCancelable(true);
        DragDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DragDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        DragDialog.show();

        // Pre-fills the current drug and dose so the user edits the existing values.
        dialogDragEditBinding.DragText.setText(jsonDargDosSectionList.get(position).getSectionDrag());
        dialogDragEditBinding.DoseText.setText(jsonDargDosSectionList.get(position).getSectionDose());

        dialogDragEditBinding.Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DragDialog.dismiss();
            }
        });
        dialogDragEditBinding.SaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both trimmed fields must be non-empty. The row object is changed in place and
                // the adapter is notified for that single position.
                if (!TextUtils.isEmpty(dialogDragEditBinding.DoseText.getText().toString().trim())
                        && !TextUtils.isEmpty(dialogDragEditBinding.DragText.getText().toString().trim())) {
                    jsonDargDosSectionList.get(position).setSectionDrag(dialogDragEditBinding.DragText.getText().toString().trim());
                    jsonDargDosSectionList.get(position).setSectionDose(dialogDragEditBinding.DoseText.getText().toString().trim());
                    dragDoseAdapter.notifyItemChanged(position);
                    DragDialog.dismiss();
                } else {
                    // Each field is checked on its own, so both errors can show at once.
                    if (TextUtils.isEmpty(dialogDragEditBinding.DragText.getText().toString().trim())) {
                        dialogDragEditBinding.DragText.setError("Enter Drug");
                    }
                    if (TextUtils.isEmpty(dialogDragEditBinding.DoseText.getText().toString().trim())) {
                        dialogDragEditBinding.DoseText.setError("Enter Dose");
                    }
                }
            }
        });
    }

    public void OpenAllImagesDialog() {
        // Builds a bottom sheet with five entry points. Each one starts its flow and then
        // dismisses the sheet.
        dialogAllImagesBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_all_images, null, false);
        openDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
        openDialog.setContentView(dialogAllImagesBinding.getRoot());
        openDialog.setCancelable(true);
        openDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        openDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
                // Camera capture goes through the permission check first; onPermissionsGranted
                // resumes it if the user grants access.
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
     * This copies the content at a URI string to a local path through file channels. On failure
     * the output file is deleted, so the caller can check that it exists.
     */
    public void copyFile(String inputPath, String outputPath, Context context) {
        // Try-with-resources closes the descriptor and both streams, including when an exception
        // is thrown.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(Uri.parse(inputPath), "r");
             FileInputStream fis = new FileInputStream(pfd.getFileDescriptor());
             FileOutputStream fos = new FileOutputStream(outputPath)) {

            FileChannel src = fis.getChannel();
            FileChannel dest = fos.getChannel();
            src.transferTo(0, src.size(), dest);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Removing the partial output means callers can treat a missing file as a failed copy.
            new File(outputPath).delete();
        }
    }

    /**
     * Same copy as copyFile but uses the activity's own resolver. The video flows call it and then
     * check whether the output file exists.
     */
    public void saveFile(String inputPath, String outputPath) {
        try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.parse(inputPath), "r");
             FileInputStream fis = new FileInputStream(pfd.getFileDescriptor());
             FileOutputStream fos = new FileOutputStream(outputPath)) {

            FileChannel src = fis.getChannel();
            FileChannel dest = fos.getChannel();
            src.transferTo(0, src.size(), dest);
        } catch (Exception ex) {
            ex.printStackTrace();
            new File(outputPath).delete();
        }
    }

    /**
     * Returns a file extension rather than a MIME type. For content URIs it maps the resolver's
     * type to an extension; otherwise it reads the extension from the URI string. It returns null
     * when the uri is null, and also when anything throws, for example when a URI has no scheme.
     */
    public static String getMimeType(Context context, Uri uri) {
        String extension = null;
        if (uri != null) {
            try {
                if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                    //If scheme is a content
                    final MimeTypeMap mime = MimeTypeMap.getSingleton();
                    extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
                } else {
                    //If scheme is a File
                    extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());

                }

            } catch (Exception e) {

            }
        }
        return extension;
    }

    /**
     * The picked image goes to CropImage, and its result arrives in onActivityResult, not in this
     * launcher callback.
     */
    private void openGallery() {
        Intent openGalleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openGalleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        openGalleryIntent.setType("image/*");
        activityLauncher.launch(openGalleryIntent, result -> {
            // A cancelled picker returns no data, so nothing happens.
            if (result.getData() != null) {
                try {
                    Uri wallpaperUri = result.getData().getData();
                    CropImage.activity(wallpaperUri).start(this);
                } catch (Exception e) {
                    Log.e("FileSelectorActivity", "File select error", e);
                }
            }
        });
        // The caller dismisses the sheet too; a second dismiss of an already dismissed dialog has
        // no effect.
        openDialog.dismiss();
    }

    public void openVideo() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activityLauncher.launch(intent, result -> {
            if (result.getData() != null) {
                binding.view.setVisibility(View.VISIBLE);
                // Every stored video is named VID_<millis>.mp4, whatever the source format.
                fileVideoName = "VID_" + System.currentTimeMillis() + ".mp4";
                String root = AppConstant.getDatabaseDir(this);
                File file = new File(root + File.separator + fileVideoName);
                Uri videoUri = result.getData().getData();
                // The size is checked before copying, so an oversized video is never written into
                // the database directory.
                long FileSize = Constant.GetFileSize(videoUri);
                if (FileSize > Constant.FileSizeLimit()) {
                    Toast.makeText(context, "File size must be less than 25 MB", Toast.LENGTH_SHORT).show();
                } else {
                    saveFile(videoUri.toString(), file.getPath());
                    // saveFile deletes its output on failure, so a missing file here means the
                    // copy failed and no attachment is added.
                    if (!file.exists()) {
                        Toast.makeText(context, "Unable to copy the file", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    videoName = fileVideoName;
                    type = AppConstant.ImageType.PICK_VIDEO.name();
                    AttechmentModel model = new AttechmentModel();
                    model.setAttachmentid(Constant.getUniqueId());
                    model.setReferid(prescriptionCombineModel.getPrescriptionModel().getPrescriptionId());
                    model.setFileName(videoName);
                    model.setType(type);
                    model.setCreatedDate(System.currentTimeMillis());
                    // Only update mode needs tracking; in create mode save inserts the whole
                    // attachmentList.
                    if (isUpdate) {
                        InsertedAttachmentList.add(model);
                    }
                    attachmentList.add(model);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        openDialog.dismiss();
    }

    /**
     * This accepts any file type. The stored name is the provider's display name, prefixed with
     * the current millis when a file of that name is already stored.
     */
    private void selectPDF() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        activityLauncher.launch(intent, result -> {
            Intent data = result.getData();
            if (data != null) {
                binding.view.setVisibility(View.VISIBLE);
                Uri uri = data.getData();

                getMimeType(this, uri);
                Cursor returnCursor = null;
                // For content URIs, the user-visible name comes from the provider's DISPLAY_NAME
                // column; other schemes use the last segment of the path.
                if (data.getScheme().equals("content")) {
                    returnCursor = getContentResolver().query(uri, null, null, null, null);
                    try {
                        if (returnCursor != null) {
                            if (returnCursor.moveToFirst()) {
                                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                                // Wrapping in File and taking getName keeps only the final path
                                // component of the display name.
                                allFilename = new File(returnCursor.getString(nameIndex)).getName();
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (returnCursor != null) {
                            returnCursor.close();
                        }
                    }
                } else {
                    allFilename = new File(uri.getPath()).getName();
                }
                // Size check before any copy, matching the video flows.
                long FileSize = Constant.GetFileSize(uri);
                if (FileSize > Constant.FileSizeLimit()) {
                    Toast.makeText(context, "File size must be less than 25 MB", Toast.LENGTH_SHORT).show();
                } else {
                    File baseDir = new File(AppConstant.getDatabaseDir(context));
                    File file = new File(baseDir, allFilename);
                    // Rejects names that would not land directly in baseDir. For example, a
                    // display name of ".." resolves canonically to baseDir's parent, whose parent
                    // is not baseDir, so the flow stops without a message.
                    if (!isDirectChild(baseDir, file)) {
                        return;
                    }
                    // Example of a name clash: if report.pdf is already stored, the new copy
                    // becomes <millis>_report.pdf, and that name is what the attachment records.
                    if (file.exists()) {
                        allFilename = System.currentTimeMillis() + "_" + allFilename;
                        file = new File(baseDir, allFilename);
                    }
                    docName = allFilename;
                    copyFile(uri.toString(), file.getPath(), this);
                    if (!file.exists()) {
                        Toast.makeText(context, "Unable to copy the file", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    type = AppConstant.ImageType.PICK_FILE.name();
                    AttechmentModel model = new AttechmentModel();
                    model.setAttachmentid(Constant.getUniqueId());
                    model.setReferid(prescriptionCombineModel.getPrescriptionModel().getPrescriptionId());
                    model.setFileName(docName);
                    model.setType(type);
                    model.setCreatedDate(System.currentTimeMillis());
                    if (isUpdate) {
                        InsertedAttachmentList.add(model);
                    }
                    attachmentList.add(model);
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }


    /**
     * Canonical forms resolve "." and ".." segments before the comparison. The result is true only
     * when the file's canonical parent equals the canonical directory; an IOException yields
     * false, so the caller rejects the name.
     */
    private static boolean isDirectChild(File dir, File file) {
        try {
            return dir.getCanonicalFile().equals(file.getCanonicalFile().getParentFile());
        } catch (IOException e) {
            return false;
        }
    }

    private void openImageCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle image capture, the method does nothing.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = AppConstant.createImageFile(this);
                Log.e("photoFile", photoFile.getAbsolutePath());
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            } catch (Exception ex) {
                Log.i("Main", "IOException");
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                // The authority must match the FileProvider declared for the app; openFile uses
                // the same string.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.zenlevio.medicalrecords.provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                activityLauncher.launch(takePictureIntent, result -> {
                    // Checks the result code rather than the data, since the photo is written to
                    // the EXTRA_OUTPUT file and is read back through mCurrentPhotoPath.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Uri wallpaperUri = Uri.fromFile(new File(mCurrentPhotoPath));
                        CropImage.activity(wallpaperUri).start(this);
                    }
                });
            }
        }
    }

    private void openVideoCamera() {
        Intent videoCapture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // A value of 1 for EXTRA_VIDEO_QUALITY asks the camera app for high quality.
        videoCapture.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        activityLauncher.launch(videoCapture, result -> {
            if (result.getData() != null) {
                Uri videoUri = result.getData().getData();
                if (videoUri != null) {
                    // Unlike openVideo, the strip is made visible only after the size check
                    // passes.
                    long FileSize = Constant.GetFileSize(videoUri);
                    if (FileSize > Constant.FileSizeLimit()) {
                        Toast.makeText(context, "File size must be less than 25 MB", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.view.setVisibility(View.VISIBLE);
                        fileVideoName = "VID_" + System.currentTimeMillis() + ".mp4";
                        String root = AppConstant.getDatabaseDir(this);
                        File file = new File(root + File.separator + fileVideoName);
                        // The recorded video is copied into the database directory under a VID_
                        // name; the attachment refers to that copy, not to the camera's URI.
                        saveFile(videoUri.toString(), file.getPath());
                        if (!file.exists()) {
                            Toast.makeText(context, "Unable to copy the file", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        videoName = fileVideoName;
                        type = AppConstant.ImageType.PICK_VIDEO.name();
                        AttechmentModel model = new AttechmentModel();
                        model.setAttachmentid(Constant.getUniqueId());
                        model.setReferid(prescriptionCombineModel.getPrescriptionModel().getPrescriptionId());
                        model.setFileName(videoName);
                        model.setType(type);
                        model.setCreatedDate(System.currentTimeMillis());
                        if (isUpdate) {
                            InsertedAttachmentList.add(model);
                        }
                        attachmentList.add(model);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only CropImage results are handled here; every other picker returns through
        // activityLauncher callbacks.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                // The compression task reports the name of a file it wrote into the database
                // directory, and the listener turns that file into a PICK_PHOTO attachment.
                new ImageCompressionAsyncTask(PrescriptionCreateActivity.this, resultUri, new ImageListener() {
                    @Override
                    public void onImageCopy(String Filename) {
                        binding.view.setVisibility(View.VISIBLE);
                        File file = new File(AppConstant.getDatabaseDir(context) + "/" + Filename);
                        boolean isok = false;
                        // If the file is missing or over the limit, isok stays false and no
                        // attachment is added.
                        if (file.exists()) {
                            long s = file.length();
                            if (s > Constant.FileSizeLimit()) {
                                Toast.makeText(context, "File size must be less than 25 MB", Toast.LENGTH_SHORT).show();
                            } else {
                                isok = true;
                            }
                        }
                        if (isok) {
                            imageName = Filename;
                            type = AppConstant.ImageType.PICK_PHOTO.name();
                            AttechmentModel model = new AttechmentModel();
                            model.setAttachmentid(Constant.getUniqueId());
                            model.setReferid(prescriptionCombineModel.getPrescriptionModel().getPrescriptionId());
                            model.setFileName(imageName);
                            model.setType(type);
                            model.setCreatedDate(System.currentTimeMillis());
                            if (isUpdate) {
                                InsertedAttachmentList.add(model);
                            }
                            attachmentList.add(model);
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
        try {
            Uri uri = FileProvider.getUriForFile(mContext, "com.zenlevio.medicalrecords.provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The checks are substring tests taken in order, and the first match wins. For
            // example, "a.docx.pdf" gets application/msword because ".doc" is tested first, and
            // "song.mp3" gets audio/x-wav.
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
                // RAR archive
                intent.setDataAndType(uri, "application/x-rar-compressed");
            } else if (url.contains(".rtf")) {
                // RTF file
                intent.setDataAndType(uri, "application/rtf");
            } else if (url.contains(".wav") || url.contains(".mp3")) {
                // WAV audio file
                intent.setDataAndType(uri, "audio/x-wav");
            } else if (url.contains(".gif")) {
                // GIF file
                intent.setDataAndType(uri, "image/gif");
            } else if (url.contains(".jpg") || url.contains(".jpeg") || url.contains(".png")) {
                // Image file
                intent.setDataAndType(uri, "image/*");
            } else if (url.contains(".txt")) {
                // Text file
                intent.setDataAndType(uri, "text/plain");
            } else if (url.contains(".3gp") || url.contains(".mpg") || url.contains(".mpeg") || url.contains(".mpe") || url.contains(".mp4") || url.contains(".avi")) {
                // Video files
                intent.setDataAndType(uri, "video/*");
            } else if (url.contains("jpg") || url.contains(".png")) {
                // Reached only for names that contain "jpg" without a dot before it, since the
                // earlier image branch already catches ".jpg" and ".png".
                intent.setDataAndType(uri, "image/*");
            } else {
                // any other file type
                intent.setDataAndType(uri, "*/*");
            }
            // NEW_TASK is needed because this static method may be called with a non-activity
            // context; the read grant lets the viewer open the provider URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.VisitDate:
                // Seeds the picker with the stored or last chosen date, not today's date.
                calendar.setTimeInMillis(timeInMillis);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Only year, month and day change; the time of day already in calendar is
                        // kept.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        timeInMillis = calendar.getTimeInMillis();
                        prescriptionCombineModel.getPrescriptionModel().setPrescriptionDateTime(calendar.getTimeInMillis());
                        binding.VisitDate.setText(Constant.DATE.format(calendar.getTimeInMillis()));
                    }
                }, year, month, dayOfMonth);
                // Dates after now cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
            case R.id.addAllPhoto:
                OpenAllImagesDialog();
                break;
            case R.id.Doctor:

                // The same list screen is used for doctors and places; this request adds
                // isFromDoctor, and the Place request omits it.
                Intent intent = new Intent(context, DPAllRecordActivity.class);
                intent.putExtra(Constant.PERSON_ID, personId);
                intent.putExtra("isAllData", true);
                intent.putExtra("isFromDoctor", true);
                intent.putExtra("isVisitList", true);
                activityLauncher.launch(intent, result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        // The picked record sets both the id on the prescription and the display
                        // name on the combined model, so the bound view and the saved row stay
                        // consistent.
                        commonDPmodel = data.getParcelableExtra("commonDPmodel");
                        commonDPmodelList.add(commonDPmodel);
                        binding.DoctorName.setText(commonDPmodel.getName());
                        prescriptionCombineModel.getPrescriptionModel().setPrescriptionDoctorId(commonDPmodel.getDoctorPlaceid());
                        prescriptionCombineModel.setDoctorName(commonDPmodel.getName());
                    }
                });
                break;
            case R.id.Place:
                Intent intent1 = new Intent(context, DPAllRecordActivity.class);
                intent1.putExtra(Constant.PERSON_ID, personId);
                intent1.putExtra("isAllData", true);
                intent1.putExtra("isVisitList", true);
                activityLauncher.launch(intent1, result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        commonDPmodel = data.getParcelableExtra("commonDPmodel");
                        commonDPmodelList.add(commonDPmodel);
                        binding.PlaceName.setText(commonDPmodel.getName());
                        prescriptionCombineModel.getPrescriptionModel().setPrescriptionPlaceId(commonDPmodel.getDoctorPlaceid());
                        prescriptionCombineModel.setPlaceName(commonDPmodel.getName());
                    }
                });
                break;
            case R.id.btnAdd:
                JsonDargDosSection jsonDargDosSection1 = new JsonDargDosSection();
                // A row is added only when both drug and dose are filled; the inputs are cleared
                // afterwards for the next row.
                if (!TextUtils.isEmpty(binding.DragText.getText().toString().trim()) && !TextUtils.isEmpty(binding.DoseText.getText().toString().trim())) {

                    jsonDargDosSection1.setSectionDrag(binding.DragText.getText().toString().trim());
                    jsonDargDosSection1.setSectionDose(binding.DoseText.getText().toString().trim());
                    jsonDargDosSectionList.add(jsonDargDosSection1);
                    dragDoseAdapter.notifyDataSetChanged();
                    binding.DragText.setText("");
                    binding.DoseText.setText("");
                } else {
                    if (TextUtils.isEmpty(binding.DragText.getText().toString().trim())) {
                        binding.DragText.setError("Enter Drug");
                    }
                    if (TextUtils.isEmpty(binding.DoseText.getText().toString().trim())) {
                        binding.DoseText.setError("Enter Dose");
                    }
                }
                break;
            case R.id.btnSave:
                // A fully typed row still in the inputs is added before saving; a half-filled pair
                // is ignored without an error.
                if (!TextUtils.isEmpty(binding.DragText.getText().toString().trim()) && !TextUtils.isEmpty(binding.DoseText.getText().toString().trim())) {
                    JsonDargDosSection jsonDargDosSection = new JsonDargDosSection();
                    jsonDargDosSection.setSectionDrag(binding.DragText.getText().toString().trim());
                    jsonDargDosSection.setSectionDose(binding.DoseText.getText().toString().trim());
                    jsonDargDosSectionList.add(jsonDargDosSection);
                    dragDoseAdapter.notifyDataSetChanged();
                    binding.DragText.setText("");
                    binding.DoseText.setText("");
                }

                // Save needs at least one row; an empty list shows a toast and keeps the screen
                // open.
                if (jsonDargDosSectionList.size() > 0) {
                    AppConstant.getTempDeleteFolder();
                    // Rows loaded from stored JSON may have empty fields, so every row is checked,
                    // and a single empty drug or dose blocks the whole save.
                    JsonDargDosSection model = jsonDargDosSectionList.stream().filter(model1 ->
                            TextUtils.isEmpty(model1.getSectionDose())
                                    ||
                                    TextUtils.isEmpty(model1.getSectionDrag())


                    ).findFirst().orElse(null);
                    if (model != null) {
                        Toast.makeText(context, "Please enter drug - dose Data", Toast.LENGTH_SHORT).show();
                    } else {

                        // Queued removals of stored attachments happen only at this point, once
                        // validation has passed.
                        for (int i = 0; i < deletedAttachment.size(); i++) {
                            AppConstant.deleteImage(context, deletedAttachment.get(i).getFileName());
                            database.attechmentDao().Delete(deletedAttachment.get(i));
                        }

                        SplashActivity.isRated = true;


                        // Update mode rewrites the prescription, inserts the session-added
                        // attachments and updates the rest.
                        if (isUpdate) {
                            binding.setRowModel(prescriptionCombineModel);
                            prescriptionCombineModel.getPrescriptionModel()
                                    .setJsonData(String.valueOf(Constant.modelToJson(jsonDargDosSectionList)));
                            database.prescriptionDao().Update(prescriptionCombineModel.getPrescriptionModel());
                            for (int i = 0; i < InsertedAttachmentList.size(); i++) {
                                database.attechmentDao().Insert(InsertedAttachmentList.get(i));
                            }
                            for (int i = 0; i < attachmentList.size(); i++) {
                                AttechmentModel attechmentModel = attachmentList.get(i);
                                // The same model instances go into both lists, so contains finds
                                // the session-added ones and they are not updated a second time
                                // after insertion.
                                if (!InsertedAttachmentList.contains(attechmentModel)) {
                                    database.attechmentDao().Update(attachmentList.get(i));
                                }
                            }
                        } else {
                            // In create mode every attachment is new, so all are inserted before
                            // the prescription itself.
                            for (int i = 0; i < attachmentList.size(); i++) {
                                database.attechmentDao().Insert(attachmentList.get(i));
                            }
                            prescriptionCombineModel.getPrescriptionModel().setJsonData(String.valueOf(Constant.modelToJson(jsonDargDosSectionList)));
                            jsonDargDosSectionList.add(jsonDargDosSection);
                            binding.setRowModel(prescriptionCombineModel);
                            database.prescriptionDao().Insert(prescriptionCombineModel.getPrescriptionModel());
                        }

                        // Reuses the launching intent as the result and adds the prescription id
                        // under "Model".
                        Intent returnIntent = getIntent();
                        returnIntent.putExtra("Model", prescriptionCombineModel.getPrescriptionModel().getPrescriptionId());
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    }
                } else {
                    Toast.makeText(context, "Enter Drug Dose Data Properly..", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    private void requestPermission() {
        // If permission is already granted, the camera opens at once; otherwise
        // onPermissionsGranted opens it once the user grants access.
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

    private boolean isHasPermissions(android.content.Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    private void requestPermissions(android.content.Context context, String string, int requestCamera, String... permissions) {
        // The context is cast to Activity, so callers must pass an activity.
        EasyPermissions.requestPermissions((Activity) context, string, requestCamera, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            // 100 and 200 are REQUEST_CAMERA and REQUEST_VIDEO.
            case 100:
                openImageCamera();
                break;
            case 200:
                openVideoCamera();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the settings dialog; an ordinary denial does nothing, and
        // the user can tap again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Picked files are copied into the database directory as soon as they are chosen. Leaving
     * without saving must therefore delete them. In update mode only files added in this session
     * are deleted, because the others belong to stored attachments. Stored files the user removed
     * in this session are kept, since their deletion only happens on save.
     */
    @Override
    public void onBackPressed() {

        // Only files are removed here; nothing has been written to the database for them yet.
        for (int i = 0; i < attachmentList.size(); i++) {
            if (isUpdate) {
                if (InsertedAttachmentList.contains(attachmentList.get(i))) {
                    AppConstant.deleteImage(context, attachmentList.get(i).getFileName());
                }
            } else {

                AppConstant.deleteImage(context, attachmentList.get(i).getFileName());
            }
        }
        // No result is set, so the caller receives RESULT_CANCELED.
        finish();
    }

}
