/*
 * Lets the user create or edit a surgery, pathology or radiology record for a person, with a date,
 * a doctor, a place and photo, video or file attachments. onCreate reads the mode flags and, when
 * editing, the parcelled record and its stored attachments. Each picker or camera flow copies the
 * chosen item into the app's database directory and appends an AttechmentModel to attachmentList,
 * which the horizontal ImageAdapter shows; photos first go through the crop screen and
 * ImageCompressionAsyncTask. Edits are tracked in InsertedAttachmentList and deletedAttachment, so
 * the save button can insert new rows, update the rest and delete removed ones, while back press
 * deletes copied files that were never saved.
 */
package com.zenlevio.medicalrecords.surgery;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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
import androidx.annotation.NonNull;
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
import com.zenlevio.medicalrecords.databinding.ActivitySurgeryCreateBinding;
import com.zenlevio.medicalrecords.databinding.DialogAllImagesBinding;
import com.zenlevio.medicalrecords.databinding.DialogDeleteBinding;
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

public class SurgeryCreateActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Request codes handed to EasyPermissions; onPermissionsGranted switches on them to decide
     * whether a photo capture or a video recording follows once the camera permission is granted.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_VIDEO = 200;
    /**
     * Built in setAdapter over attachmentList; every flow that adds or removes an attachment
     * notifies it afterwards so the horizontal list redraws.
     */
    ImageAdapter adapter;
    /**
     * The three mode flags come from the launching intent and are tested in the order surgery,
     * pathology, radiology, so the first true one decides both the heading and the stored type.
     */
    boolean isSurgery;
    AppDatabase database;
    Activity context;
    long surgerydate;
    Calendar calendar;
    String fileName;
    String imageName;
    /**
     * Absolute path of the file the camera app is told to write into; it is read again when the
     * capture returns, to start cropping that file.
     */
    String mCurrentPhotoPath;
    ActivitySurgeryCreateBinding binding;
    String fileVideoName;
    String videoName;
    String allFilename;
    String type;
    String personId;
    /**
     * Time the date picker opens on: the stored record date when editing, otherwise the moment the
     * screen opened. The picker callback writes the chosen date back here.
     */
    long timeInMillis;
    String docName;
    Boolean isPathology;
    Boolean isRadiology;
    DialogAllImagesBinding diologDocBinding;
    BottomSheetDialog openDialog;
    CommonDPmodel commonDPmodel;
    SurgeryCombine surgeryCombine;
    /**
     * Every attachment shown in the list. When editing it starts with the rows loaded from the
     * database and then gains the ones added in this session; when creating it holds only new
     * items, and all of them are inserted on save.
     */
    List<AttechmentModel> attachmentList = new ArrayList<>();
    /**
     * Removals of stored attachments are deferred. The file and the row are deleted only when the
     * record is saved, so cancelling keeps both.
     */
    List<AttechmentModel> deletedAttachment = new ArrayList<>();
    /**
     * Filled only in update mode with attachments added in this session. On save these are
     * inserted and every other listed item is updated; on back press only their files are deleted,
     * so stored files survive.
     */
    List<AttechmentModel> InsertedAttachmentList = new ArrayList<>();
    List<CommonDPmodel> commonDPmodelList = new ArrayList<>();

    /**
     * True when the intent carries a record to edit. It selects update-versus-insert on save and
     * decides whether new attachments must also be tracked in InsertedAttachmentList.
     */
    boolean isUpdate = false;
    /**
     * Created as a field initializer, so the launcher exists before onCreate runs; every picker,
     * camera and doctor or place screen is started through it with a callback for its result.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_surgery_create);
        context = this;
        database = AppDatabase.getInstance(this);
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        calendar = Calendar.getInstance();
        surgerydate = System.currentTimeMillis();

        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        isSurgery = getIntent().getBooleanExtra("isSurgery", false);
        isPathology = getIntent().getBooleanExtra("isPathology", false);
        isRadiology = getIntent().getBooleanExtra("isRadiology", false);
        if (isSurgery) {
            binding.llText.setText("Surgery");
        } else if (isPathology) {
            binding.llText.setText("Pathology");
        } else if (isRadiology) {
            binding.llText.setText("Radiology");
        }

        // In update mode the record arrives as a parcel under "surgeryModel" and its attachments
        // are loaded by the record id; the attachment area is made visible only when at least one
        // exists.
        if (isUpdate) {
            surgeryCombine = getIntent().getParcelableExtra("surgeryModel");
            attachmentList.addAll(database.attechmentDao().getAttachmentListByID(surgeryCombine.getSurgeryModel().getSurgeryid()));
            if (attachmentList.size() > 0) {
                binding.view.setVisibility(View.VISIBLE);
            }
            timeInMillis = surgeryCombine.getSurgeryModel().getDate();
        } else {
            // A new record gets its id here, before any attachment can be added, because every
            // attachment flow copies this id into the model's referid.
            surgeryCombine = new SurgeryCombine();
            surgeryCombine.setSurgeryModel(new SurgeryModel());
            surgeryCombine.getSurgeryModel().setSurgeryid(Constant.getUniqueId());
            surgeryCombine.getSurgeryModel().setPersonId(personId);
            surgeryCombine.getSurgeryModel().setDate(System.currentTimeMillis());
            timeInMillis = calendar.getTimeInMillis();
        }

        // The create date is set to now in both modes, so editing a record also replaces its
        // stored create date.
        surgeryCombine.getSurgeryModel().setCreateDate(System.currentTimeMillis());
        binding.edtDate.setText(Constant.getFormattedDate(surgeryCombine.getSurgeryModel().getDate(), Constant.DATE));

        binding.setRowModel(surgeryCombine);
        fileName = "Img_" + System.currentTimeMillis() + ".jpg";

        // setAdapter runs after attachmentList was filled above, so the stored attachments appear
        // in the list from the start.
        setToolbar();
        Clicks();
        setAdapter();
    }

    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");

        // The toolbar arrow goes through onBackPressed, so leaving by either route runs the same
        // cleanup of unsaved attachment files.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    public void setAdapter() {
        adapter = new ImageAdapter(context, attachmentList, new OnRecycleMultiClick() {
            @Override
            public void onAddClick(int position) {
                // The file is looked up in the database directory under its stored name, the same
                // directory the copy and compression routines write into.
                File file = new File(AppConstant.getDatabaseDir(context) + "/" + adapter.getModelByPosition(position).getFileName());
                SurgeryCreateActivity.openFile(context, adapter.getModelByPosition(position).getFileName(), file);
            }

            @Override
            public void onRemoveClick(int position) {
                openDeleteDialog(position);
            }
        });

        binding.rvSurgery.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSurgery.setAdapter(adapter);
    }

    public void setSurgerydate() {
        // The calendar is seeded from timeInMillis, so the picker opens on the last chosen or
        // stored date. The callback replaces only year, month and day, keeping the time of day
        // that value carried.
        calendar.setTimeInMillis(timeInMillis);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                timeInMillis = calendar.getTimeInMillis();
                surgeryCombine.getSurgeryModel().setDate(calendar.getTimeInMillis());
                binding.edtDate.setText(Constant.DATE.format(calendar.getTimeInMillis()));
            }
        }, year, month, day);
        // The newest selectable day is today, so a record can't be dated in the future.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    public void Clicks() {
        binding.edtDate.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.addAllPhoto.setOnClickListener(this);
        binding.Doctor.setOnClickListener(this);
        binding.Place.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edtDate:
                setSurgerydate();
                break;

            case R.id.Doctor:
                // Opens the doctor/place list in doctor mode. A returned "commonDPmodel" supplies
                // both the doctor id stored on the record and the name shown; a result with no
                // data, such as a cancel, changes nothing.
                Intent doctorIntent = new Intent(context, DPAllRecordActivity.class);
                doctorIntent.putExtra(Constant.PERSON_ID, personId);
                doctorIntent.putExtra("isAllData", true);
                doctorIntent.putExtra("isFromDoctor", true);
                doctorIntent.putExtra("isVisitList", true);
                activityLauncher.launch(doctorIntent, result -> {
                    Intent intent = result.getData();
                    if (intent != null) {
                        commonDPmodel = intent.getParcelableExtra("commonDPmodel");
                        commonDPmodelList.add(commonDPmodel);
                        binding.DoctorName.setText(commonDPmodel.getName());
                        surgeryCombine.getSurgeryModel().setDoctorID(commonDPmodel.getDoctorPlaceid());
                        surgeryCombine.setDoctorName(commonDPmodel.getName());
                    }
                });
                break;

            case R.id.Place:
                // Same list without the isFromDoctor extra; the returned entry becomes the
                // record's place id and place name.
                Intent placeIntent = new Intent(context, DPAllRecordActivity.class);
                placeIntent.putExtra(Constant.PERSON_ID, personId);
                placeIntent.putExtra("isAllData", true);
                placeIntent.putExtra("isVisitList", true);
                activityLauncher.launch(placeIntent, result -> {
                    Intent intent = result.getData();
                    if (intent != null) {
                        commonDPmodel = intent.getParcelableExtra("commonDPmodel");
                        commonDPmodelList.add(commonDPmodel);
                        binding.PlaceName.setText(commonDPmodel.getName());
                        surgeryCombine.getSurgeryModel().setPlaceID(commonDPmodel.getDoctorPlaceid());
                        surgeryCombine.setPlaceName(commonDPmodel.getName());
                    }
                });
                break;

            case R.id.addAllPhoto:
                openDiolog();
                break;

            case R.id.btnSave:

                // Both title and result must be non-blank after trimming. Title is checked first,
                // so with both empty only the title toast appears and nothing is saved.
                if (TextUtils.isEmpty(binding.llTitle.getText().toString().trim()) || TextUtils.isEmpty(binding.llresult.getText().toString().trim())) {
                    if (TextUtils.isEmpty(binding.llTitle.getText().toString().trim())) {
                        Toast.makeText(this, "Please Enter The Title", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "Please Enter The Result", Toast.LENGTH_SHORT).show();
                    }
                    return;
                } else {
                    // Deferred removals are applied first: for each model the file is deleted,
                    // then its database row.
                    for (int i = 0; i < deletedAttachment.size(); i++) {
                        AppConstant.deleteImage(context, deletedAttachment.get(i).getFileName());
                        database.attechmentDao().Delete(deletedAttachment.get(i));
                    }

                    SplashActivity.isRated = true;
                    AppConstant.getTempDeleteFolder();

                    // Update path: the record is updated, this session's attachments are inserted,
                    // and every other listed attachment is updated. The contains test finds the
                    // same model objects that the add flows put into both lists.
                    if (isUpdate) {
                        binding.setRowModel(surgeryCombine);
                        database.surgerydao().Update(surgeryCombine.getSurgeryModel());
                        for (int i = 0; i < InsertedAttachmentList.size(); i++) {
                            database.attechmentDao().Insert(InsertedAttachmentList.get(i));
                        }
                        for (int i = 0; i < attachmentList.size(); i++) {
                            AttechmentModel modelUpdate = attachmentList.get(i);
                            if (!InsertedAttachmentList.contains(modelUpdate)) {
                                database.attechmentDao().Update(attachmentList.get(i));
                            }
                        }
                    } else {
                        // Create path: the type is set from the mode flags, then the record is
                        // inserted and then each listed attachment, all of which are new.
                        if (isSurgery) {
                            surgeryCombine.getSurgeryModel().setType(AppConstant.TypeMedical.SURGERY.name());
                        } else if (isPathology) {
                            surgeryCombine.getSurgeryModel().setType(AppConstant.TypeMedical.PATHOLOGY.name());
                        } else if (isRadiology) {
                            surgeryCombine.getSurgeryModel().setType(AppConstant.TypeMedical.RADIOLOGY.name());
                        }
                        binding.setRowModel(surgeryCombine);
                        database.surgerydao().Insert(surgeryCombine.getSurgeryModel());
                        for (int i = 0; i < attachmentList.size(); i++) {
                            database.attechmentDao().Insert(attachmentList.get(i));
                        }
                    }
                    // The launching intent is reused as the result, with the record id stored
                    // under "surgeryModel"; in update mode this replaces the parcel that was
                    // passed in.
                    Intent intent = getIntent();
                    intent.putExtra("surgeryModel", surgeryCombine.getSurgeryModel().getSurgeryid());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Copies the whole readable content of the URI to the given path. On failure the error is
     * printed and the partial target is removed, so callers can check that the file exists.
     */
    public void saveFile(String uri, String filename) {
        // try-with-resources closes the descriptor and both streams even when the copy throws,
        // before the catch removes the partial target.
        try (ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(Uri.parse(uri), "r");
             FileInputStream inStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
             FileOutputStream outStream = new FileOutputStream(filename)) {
            FileChannel inChannel = inStream.getChannel();
            FileChannel outChannel = outStream.getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (Exception e) {
            e.printStackTrace();
            new File(filename).delete();
        }
    }

    /**
     * Builds a bottom sheet with five choices. PickVideo leads to openVideoCamera, which picks an
     * existing video, while btnVideo passes the camera permission check and then records one
     * through openVideo.
     */
    public void openDiolog() {
        diologDocBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_all_images, null, false);
        openDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
        openDialog.setContentView(diologDocBinding.getRoot());

        openDialog.setCancelable(true);
        openDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        openDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        openDialog.show();

        //Open Gallry
        diologDocBinding.PickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGallery();
                openDialog.dismiss();
            }
        });

        //Open Video
        diologDocBinding.PickVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openVideoCamera();
                openDialog.dismiss();
            }
        });

        //Pick File
        diologDocBinding.PickFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickFile();
                openDialog.dismiss();
            }
        });

        //camera
        diologDocBinding.btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermission();
                openDialog.dismiss();
            }
        });

        //video
        diologDocBinding.btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermissionvideo();
                openDialog.dismiss();
            }
        });
    }

    /**
     * Despite its name, this returns a file extension. For content URIs the resolver's MIME type
     * is mapped to an extension; otherwise the extension is read from the URI text. A null URI, a
     * null scheme or any exception gives null.
     */
    public static String getMimeType(Context context, Uri uri) {
        if (uri == null) return null;
        String extension;
        try {
            if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                //If scheme is a content
                final MimeTypeMap mime = MimeTypeMap.getSingleton();
                extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
            } else {
                //If scheme is a File
                extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            }
            return extension;
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Same channel copy as saveFile but with an explicit Context; a failed copy deletes the
     * target, so callers test whether the file exists to detect the failure.
     */
    public void copyFile(String uri, String filename, Context ctx) {
        try (ParcelFileDescriptor parcelFileDescriptor = ctx.getContentResolver().openFileDescriptor(Uri.parse(uri), "r");
             FileInputStream inStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
             FileOutputStream outStream = new FileOutputStream(filename)) {
            FileChannel inChannel = inStream.getChannel();
            FileChannel outChannel = outStream.getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (Exception e) {
            e.printStackTrace();
            new File(filename).delete();
        }
    }

    /**
     * Without the camera permission, EasyPermissions asks for it and the flow resumes in
     * onPermissionsGranted with REQUEST_CAMERA; with it, capture starts at once.
     */
    private void requestPermission() {

        if (!isHasPermissions(this, Manifest.permission.CAMERA)) {
            requestPermissions(SurgeryCreateActivity.this, getString(R.string.rationale_camera), REQUEST_CAMERA, Manifest.permission.CAMERA);
        } else {
            openImageCamera();
        }
    }

    private void requestPermissionvideo() {
        if (!isHasPermissions(this, Manifest.permission.CAMERA)) {
            requestPermissions(SurgeryCreateActivity.this, getString(R.string.rationale_camera), REQUEST_VIDEO, Manifest.permission.CAMERA);
        } else {
            openVideo();
        }
    }

    private void openImageCamera() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = AppConstant.createImageFile(SurgeryCreateActivity.this);
                Log.e("photoFile", photoFile.getAbsolutePath());
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            } catch (Exception ex) {
                // Error occurred while creating the File
                Log.i("Main", "IOException");
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // Installs a VM policy built with no checks enabled, which replaces any VM policy
                // set earlier for the process before the file URIs below are used.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // The camera app gets a FileProvider content URI for the new file and writes the
                // full-size photo there rather than returning it in the result.
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(SurgeryCreateActivity.this, "com.zenlevio.medicalrecords.provider", photoFile));
                activityLauncher.launch(intent, result -> {
                    int resultCode = result.getResultCode();
                    // The crop screen reports back through onActivityResult under
                    // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, not through activityLauncher.
                    if (resultCode == RESULT_OK) {
                        CropImage.activity(Uri.fromFile(new File(mCurrentPhotoPath))).start(this);
                    }
                });
            }
        }
    }

    private boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    private void requestPermissions(Context context, String message, int PermissionReqCode, String... permissions) {
        EasyPermissions.requestPermissions((Activity) context, message, PermissionReqCode, permissions);
    }

    /**
     * Forwarding to EasyPermissions is what triggers onPermissionsGranted or onPermissionsDenied
     * below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case REQUEST_CAMERA:
                openImageCamera();
                break;
            case REQUEST_VIDEO:
                openVideo();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial leads to the app settings dialog; an ordinary denial leaves the
        // screen unchanged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //Goto app settings for enabling the permision
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * The MIME type is chosen by substring tests in order, and the first match wins. Because
     * contains is used rather than an ending check, "report.pdf.txt" matches ".pdf" and opens as
     * application/pdf, and "song.mp3" gets audio/x-wav.
     */
    public static void openFile(Context mContext, String url, File file) {
        try {
            Uri uri = FileProvider.getUriForFile(mContext, "com.zenlevio.medicalrecords.provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (url.contains(".doc") || url.contains(".docx")) {
                intent.setDataAndType(uri, "application/msword");
            } else if (url.contains(".pdf")) {
                intent.setDataAndType(uri, "application/pdf");
            } else if (url.contains(".ppt") || url.contains(".pptx")) {
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
            } else if (url.contains(".xls") || url.contains(".xlsx")) {
                intent.setDataAndType(uri, "application/vnd.ms-excel");
            } else if (url.contains(".rar")) {
                intent.setDataAndType(uri, "application/x-rar-compressed");
            } else if (url.contains(".rtf")) {
                intent.setDataAndType(uri, "application/rtf");
            } else if (url.contains(".wav") || url.contains(".mp3")) {
                intent.setDataAndType(uri, "audio/x-wav");
            } else if (url.contains(".gif")) {
                intent.setDataAndType(uri, "image/gif");
            } else if (url.contains(".jpg") || url.contains(".jpeg") || url.contains(".png")) {
                intent.setDataAndType(uri, "image/*");
            } else if (url.contains(".txt")) {
                intent.setDataAndType(uri, "text/plain");
            } else if (url.contains(".3gp") || url.contains(".mpg") || url.contains(".mpeg") || url.contains(".mpe") || url.contains(".mp4") || url.contains(".avi")) {
                intent.setDataAndType(uri, "video/*");
            }else if(url.contains("jpg") || url.contains(".png")) {
                intent.setDataAndType(uri, "image/*");
            } else {
                intent.setDataAndType(uri, "*/*");
            }
            // NEW_TASK lets a non-activity context start the viewer, and the read grant lets the
            // viewer open the provider URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The local binding shadows the activity's field, which is why the empty-list check below
     * names SurgeryCreateActivity.this.binding explicitly.
     */
    private void openDeleteDialog(int pos) {

        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog can't be cancelled by back or outside taps; only the delete and cancel cards
        // close it.
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        binding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row disappears from the list now. A stored attachment's file and row are
                // removed only on save; a file added in this session is deleted right away.
                AttechmentModel model = attachmentList.get(pos);
                // In create mode every listed item is new, so its file is deleted at once. In
                // update mode remove() both tests the item and drops it from the pending inserts,
                // so something added and removed in one session is neither inserted nor updated on
                // save.
                if (!isUpdate || InsertedAttachmentList.remove(model)) {
                    AppConstant.deleteImage(context, model.getFileName());
                } else {
                    deletedAttachment.add(model);
                }

                // The index is looked up again from the model so the removal notice uses the
                // item's current place in the list.
                int position = attachmentList.indexOf(model);
                if (position != -1) {
                    attachmentList.remove(model);
                    adapter.notifyItemRemoved(position);
                }

                // When the last attachment is removed, the attachment area is hidden again.
                if (attachmentList.size() == 0) {
                    SurgeryCreateActivity.this.binding.view.setVisibility(View.GONE);
                }
                dialog.dismiss();
            }
        });

        binding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void openGallery() {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // The chosen image is not copied here; it goes to the crop screen, and the copy happens
        // after cropping and compression in onActivityResult. Errors from starting the crop are
        // only logged.
        activityLauncher.launch(intent, result -> {
            if (result.getData() != null) {
                try {
                    Uri uri = result.getData().getData();
                    CropImage.activity(uri).start(SurgeryCreateActivity.this);
                } catch (Exception ex) {
                    Log.e("FileSelectorActivity", "File select error", ex);
                }
            }
        });
        openDialog.dismiss();
    }

    //Record a video with the camera
    public void openVideo() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        activityLauncher.launch(intent, result -> {
            if (result.getData() != null) {
                Uri uri1 = result.getData().getData();
                if (uri1 != null) {
                    binding.view.setVisibility(View.VISIBLE);
                    fileVideoName = "VID_" + System.currentTimeMillis() + ".mp4";
                    String filepath = AppConstant.getDatabaseDir(SurgeryCreateActivity.this);
                    File file = new File(filepath, fileVideoName);
                    saveFile(uri1.toString(), file.getPath());
                    // A failed copy leaves no file, so no attachment is added; unlike the picker
                    // flow, no size limit is applied to recordings.
                    if (!file.exists()) {
                        return;
                    }
                    videoName = fileVideoName;
                    type = AppConstant.ImageType.PICK_VIDEO.name();
                    AttechmentModel model = new AttechmentModel();
                    model.setAttachmentid(Constant.getUniqueId());
                    model.setReferid(surgeryCombine.getSurgeryModel().getSurgeryid());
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
        });
    }

    //Pick a video from storage
    private void openVideoCamera() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activityLauncher.launch(intent, result -> {
            if (result.getData() != null) {
                Uri uri = result.getData().getData();
                if (uri != null) {
                    long fileSize = Constant.GetFileSize(uri);
                    if (fileSize > Constant.FileSizeLimit()) {
                        Toast.makeText(context, "File size must be less than 25 MB", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    binding.view.setVisibility(View.VISIBLE);
                    fileVideoName = "VID_" + System.currentTimeMillis() + ".mp4";
                    String filepath = AppConstant.getDatabaseDir(SurgeryCreateActivity.this);
                    File file = new File(filepath, fileVideoName);
                    saveFile(uri.toString(), file.getPath());
                    if (!file.exists()) {
                        return;
                    }
                    videoName = fileVideoName;
                    type = AppConstant.ImageType.PICK_VIDEO.name();
                    AttechmentModel model = new AttechmentModel();
                    model.setAttachmentid(Constant.getUniqueId());
                    model.setReferid(surgeryCombine.getSurgeryModel().getSurgeryid());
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
        });
        openDialog.dismiss();
    }

    //File Click
    private void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        activityLauncher.launch(intent, result -> {
            Intent intent1 = result.getData();
            if (intent1 != null) {
                binding.view.setVisibility(View.VISIBLE);
                Uri uri = intent1.getData();
                getMimeType(SurgeryCreateActivity.this, uri);
                // The name comes from the provider's DISPLAY_NAME for content results, otherwise
                // from the last part of the URI text; wrapping it in File and taking getName drops
                // any directory part.
                allFilename = null;
                if (intent1.getScheme().equals("content")) {
                    Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                    try {
                        if (cursor != null && cursor.moveToFirst()) {
                            int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                            allFilename = new File(cursor.getString(index)).getName();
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
                    allFilename = new File(uri.toString()).getName();
                }
                // With no usable name, nothing is copied or added.
                if (allFilename == null) {
                    return;
                }
                long fileSize = Constant.GetFileSize(uri);
                if (fileSize > Constant.FileSizeLimit()) {
                    Toast.makeText(context, "File size must be less than 25 MB", Toast.LENGTH_SHORT).show();
                    return;
                }
                File targetFile = new File(AppConstant.getDatabaseDir(context), allFilename);
                // A name that would resolve outside the database directory is refused; for example
                // ".." resolves to the parent directory and fails the prefix test.
                if (!isInsideDir(new File(AppConstant.getDatabaseDir(context)), targetFile)) {
                    return;
                }
                // An existing file is never overwritten: "report.pdf" becomes the current
                // milliseconds, an underscore, then "report.pdf".
                if (targetFile.exists()) {
                    allFilename = System.currentTimeMillis() + "_" + allFilename;
                    targetFile = new File(AppConstant.getDatabaseDir(context), allFilename);
                }
                docName = allFilename;
                copyFile(uri.toString(), targetFile.getPath(), SurgeryCreateActivity.this);
                // The copy deletes its target on failure, so a missing file means no attachment is
                // added.
                if (!targetFile.exists()) {
                    return;
                }
                type = AppConstant.ImageType.PICK_FILE.name();
                AttechmentModel model = new AttechmentModel();
                model.setAttachmentid(Constant.getUniqueId());
                model.setReferid(surgeryCombine.getSurgeryModel().getSurgeryid());
                model.setFileName(docName);
                model.setType(type);
                model.setCreatedDate(System.currentTimeMillis());
                if (isUpdate) {
                    InsertedAttachmentList.add(model);
                }
                attachmentList.add(model);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The trailing separator on
     * the base path means a sibling such as "db2" doesn't pass as inside "db", and the directory
     * itself fails too. Any IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only crop results are handled here; the cropped image is compressed asynchronously, and
        // the listener receives the name of the file written into the database directory.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                new ImageCompressionAsyncTask(SurgeryCreateActivity.this, resultUri, new ImageListener() {
                    @Override
                    public void onImageCopy(String imageFileName) {
                        boolean value = false;
                        binding.view.setVisibility(View.VISIBLE);
                        String filepath = AppConstant.getDatabaseDir(SurgeryCreateActivity.this);
                        File file = new File(filepath + "/" + imageFileName);
                        // The image becomes an attachment only if the file exists and its length
                        // is within Constant.FileSizeLimit(). An oversized file gets a toast, and
                        // a missing one is silently skipped.
                        if (file.exists()) {
                            long length = file.length();
                            if (length > Constant.FileSizeLimit()) {
                                value = false;
                                Toast.makeText(context, "File size must be less than 25 MB", Toast.LENGTH_SHORT).show();
                            } else {
                                value = true;
                            }
                        }
                        if (value) {
                            imageName = imageFileName;
                            type = AppConstant.ImageType.PICK_PHOTO.name();
                            AttechmentModel model = new AttechmentModel();
                            model.setAttachmentid(Constant.getUniqueId());
                            model.setReferid(surgeryCombine.getSurgeryModel().getSurgeryid());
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
                result.getError();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Cleanup on leaving without saving: in update mode only files added this session are
        // deleted, while in create mode every listed file is deleted because none was stored.
        // Items in deletedAttachment were never deleted, so they survive.
        for (int i = 0; i < attachmentList.size(); i++) {
            if (isUpdate) {
                if (InsertedAttachmentList.contains(attachmentList.get(i))) {
                    AppConstant.deleteImage(context, attachmentList.get(i).getFileName());
                }
            } else {
                AppConstant.deleteImage(context, attachmentList.get(i).getFileName());
            }
        }
        // The activity finishes without calling setResult, so the caller receives the default
        // cancelled result rather than the RESULT_OK that save sets.
        finish();
    }
}
