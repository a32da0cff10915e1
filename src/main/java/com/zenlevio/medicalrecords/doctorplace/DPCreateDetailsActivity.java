/*
 * Creates or edits one doctor or place record for a person, with a name, optional contact details
 * and a picture, and returns the saved model to the caller as the activity result. onCreate reads
 * the intent flags and either unpacks a passed model for editing or builds a new one linked to the
 * person. A picture can come from the camera or the gallery, each cropped and then compressed in
 * onActivityResult, or from a picked contact's photo URI kept in image_uri and compressed only
 * when Save is pressed. Save inserts or updates the record through the doctor-place DAO. The
 * fields imageName and oldImage track the picture now chosen and the one stored before editing, so
 * files nothing refers to anymore get deleted.
 */
package com.zenlevio.medicalrecords.doctorplace;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.SplashActivity;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityDpcreateDetailsBinding;
import com.zenlevio.medicalrecords.databinding.BottomsheetPersonimageBinding;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.BetterActivityResult;
import com.zenlevio.medicalrecords.utils.Constant;
import com.zenlevio.medicalrecords.utils.ImageCompressionAsyncTask;
import com.zenlevio.medicalrecords.utils.ImageListener;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class DPCreateDetailsActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Request codes given to EasyPermissions and matched in onPermissionsGranted to resume the
     * camera or the contact flow once access is granted.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_READ_CONTACTS = 200;
    ActivityDpcreateDetailsBinding binding;
    Context context;
    AppDatabase database;
    CommonDPmodel commonDPmodel;
    /**
     * Photo URI of a contact picked on this screen; when non-null, Save first compresses it into a
     * local copy and writes the record from that callback.
     */
    String image_uri;
    String personId;
    BottomSheetDialog openDialog;
    BottomsheetPersonimageBinding diologImageBinding;
    DoctorAdapter adapter;
    String fileName;
    /**
     * Image file name the record held when the screen opened for editing; compared with imageName
     * so the stored file is deleted only after the update is written.
     */
    String oldImage;
    /**
     * File name of the picture now attached to the model, or empty after the picture is removed.
     */
    String imageName;
    boolean isUpdate = false;
    boolean isFromDoctor;
    int type;
    /**
     * Absolute path of the file the camera writes into; the file is deleted by name once its
     * cropped copy has been compressed.
     */
    String mCurrentPhotoPath;

    /**
     * Shared launcher for the camera, gallery and contact-picker intents; each launch passes its
     * own callback for that result.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dpcreate_details);
        context = this;
        database = AppDatabase.getInstance(this);
        personId = getIntent().getStringExtra(Constant.PERSON_ID);

        // isUpdate selects edit or create mode and isFromDoctor selects doctor or place; doctor
        // mode shows the contact and specialization rows, the "Doctor" title and the doctor
        // drawable.
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        isFromDoctor = getIntent().getBooleanExtra("isFromDoctor", false);
        if (isFromDoctor) {
            binding.llContact.setVisibility(View.VISIBLE);
            binding.llSpecialization.setVisibility(View.VISIBLE);
        } else {
            binding.llContact.setVisibility(View.GONE);
            binding.llSpecialization.setVisibility(View.GONE);

        }
        if (isFromDoctor) {
            binding.llText.setText("Doctor");
        } else {
            binding.llText.setText("Place");
        }
        if (isFromDoctor) {
            Glide.with(this).load(R.drawable.doctor).into(binding.Image);
        } else {
            Glide.with(this).load(R.drawable.place).into(binding.Image);
        }
        // In edit mode the model must be supplied as the "model" parcelable extra, since every
        // later step reads and writes commonDPmodel.
        if (isUpdate) {
            commonDPmodel = getIntent().getParcelableExtra("model");
            if (isFromDoctor) {
                binding.llContact.setVisibility(View.VISIBLE);
            } else {
                binding.llContact.setVisibility(View.GONE);

            }

            // Deletes the logo file and image file of an image picked on this screen; the stored
            // image is deleted once the update is saved. The model is then set to an
            // empty name, so the next save writes "no image" over the old one.
            binding.removeProfile.setOnClickListener(v -> {

                if (!TextUtils.isEmpty(imageName) && !imageName.equals(oldImage)) {
                    AppConstant.deleteProfileLogoImage(context, imageName);
                    AppConstant.deleteImage(context, TextUtils.isEmpty(commonDPmodel.DocterPlaceImage) ? "" : commonDPmodel.DocterPlaceImage);
                }
                imageName = "";
                commonDPmodel.setDocterPlaceImage(imageName);
                binding.PersonProfile.setImageBitmap(null);
                Glide.with(context).clear(binding.PersonProfile);
                binding.removeProfile.setVisibility(View.GONE);

            });

            // A stored picture sets both oldImage and imageName, so until another picture is
            // chosen the delete checks treat it as the stored file and leave it on disk.
            if (!TextUtils.isEmpty(commonDPmodel.getDocterPlaceImage())) {
                binding.removeProfile.setVisibility(View.VISIBLE);
                oldImage = imageName = commonDPmodel.getDocterPlaceImage();
                Glide.with(this).load(AppConstant.getDatabaseDir(this) + "/" + imageName).into(binding.PersonProfile);
            }
        } else {
            // A new record is tied to the person from the intent and stamped now; the DAO queries
            // sort on this createdDate, newest first.
            commonDPmodel = new CommonDPmodel();
            commonDPmodel.setPersonId(personId);
            commonDPmodel.setCreatedDate(System.currentTimeMillis());
        }
        // Gives the layout the model to display; Save later calls setDpModel again before writing.
        binding.setDpModel(commonDPmodel);
        fileName = "Img_" + System.currentTimeMillis() + ".jpg";
        setToolbar();
        Clicks();
    }

    private void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

    }


    /**
     * Routes these views to onClick, which dispatches on the view id.
     */
    public void Clicks() {
        binding.btnSave.setOnClickListener(this);
        binding.profileLayout.setOnClickListener(this);
        binding.nameetxt.setOnClickListener(this);
        binding.llContact.setOnClickListener(this);
        binding.llAddLocation.setOnClickListener(this);
    }


    /**
     * Runs only when some app can handle the capture intent: it creates the target file, passes it
     * as EXTRA_OUTPUT, and on RESULT_OK starts the cropper on that file, whose result arrives in
     * onActivityResult. openDialog must already exist, so this is reached from the bottom sheet.
     */
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = AppConstant.createImageFile(this);
                Log.e("photoFile", photoFile.getAbsolutePath());

                mCurrentPhotoPath = photoFile.getAbsolutePath();

            } catch (Exception ex) {
                Log.i("Main", "IOException");

            }
            if (photoFile != null) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // The FileProvider authority must match the provider declared for the app, or
                // getUriForFile throws.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.zenlevio.medicalrecords.provider", photoFile));
                activityLauncher.launch(takePictureIntent, result -> {
                    if (result.getResultCode() == RESULT_OK) {

                        CropImage.activity(Uri.fromFile(new File(mCurrentPhotoPath))).start((Activity) this);

                    }
                });
            }

            openDialog.dismiss();
        }

    }

    /**
     * Only a permanent denial ("don't ask again") shows the dialog leading to the app settings; a
     * plain denial does nothing.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Resumes the action that asked for access; requestContactPermission now finds the permission
     * held and opens the picker.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == REQUEST_CAMERA) {
            openCamera();
        } else if (requestCode == REQUEST_READ_CONTACTS) {
            requestContactPermission();
        }
    }

    /**
     * Camera entry from the bottom sheet: asks for CAMERA first when needed, otherwise opens the
     * camera at once.
     */
    private void requestPermission() {

        if (!isHasPermissions(this, Manifest.permission.CAMERA)) {

            requestPermissions(this, getString(R.string.rationale_camera), REQUEST_CAMERA, Manifest.permission.CAMERA);
        } else {
            openCamera(); // Permission already granted, open the camera.
        }


    }


    private boolean isHasPermissions(@NonNull Context context, @NonNull String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(
            @NonNull Context context,
            @NonNull String rationale,
            int requestCode,
            @NonNull String... perms) {
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, perms);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Save takes one of two paths: with a contact photo URI, the record is written inside
            // the compression callback after the local copy exists; otherwise it is written at
            // once. Both need a non-blank name, and a blank one only shows a toast and keeps the
            // screen open.
            case R.id.btnSave:
                if (image_uri != null) {
                    new ImageCompressionAsyncTask(context, Uri.parse(image_uri), new ImageListener() {

                        @Override
                        public void onImageCopy(String image) {


                            // A previous copy picked on this screen is deleted before the model
                            // points at the new copy, and the stored image once the update is
                            // written, so only one file per record is kept.
                            if (!TextUtils.isEmpty(imageName) && !imageName.equals(oldImage)) {
                                AppConstant.deleteImage(context, imageName);
                            }

                            imageName = image;
                            commonDPmodel.setDocterPlaceImage(imageName);
                            Log.d("TAG", "onImageCopy: 1 " + imageName);
                            if (!TextUtils.isEmpty(binding.nameetxt.getText().toString().trim())) {
                                SplashActivity.isRated = true;
                                // An update keeps the record's id and type; an insert assigns a
                                // new unique id and the type from isFromDoctor.
                                if (isUpdate) {
                                    binding.setDpModel(commonDPmodel);
                                    database.doctorplacedao().Update(commonDPmodel);
                                    // Runs after Update so the old file is removed only once the
                                    // row no longer refers to it.
                                    deleteReplacedImage();
                                } else {
                                    commonDPmodel.setDoctorPlaceid(Constant.getUniqueId());
                                    if (isFromDoctor) {
                                        commonDPmodel.setType(AppConstant.MedicalType.DOCTOR.name());
                                    } else {
                                        commonDPmodel.setType(AppConstant.MedicalType.PLACE.name());
                                    }
                                    binding.setDpModel(commonDPmodel);
                                    database.doctorplacedao().Insert(commonDPmodel);

                                }
                                // Sends the saved model back in the intent that started this
                                // screen, under the "commonDPmodel" key.
                                Intent intent = getIntent();
                                intent.putExtra("commonDPmodel", commonDPmodel);
                                setResult(Activity.RESULT_OK, intent);
                                finish();

                            } else {
                                Toast.makeText(DPCreateDetailsActivity.this, "Please Enter The Name", Toast.LENGTH_SHORT).show();

                            }
                        }
                    });

                } else {
                    if (!TextUtils.isEmpty(binding.nameetxt.getText().toString().trim())) {
                        SplashActivity.isRated = true;
                        // Same update or insert as the compression callback above, for the case
                        // with no contact photo to copy.
                        if (isUpdate) {
                            binding.setDpModel(commonDPmodel);
                            database.doctorplacedao().Update(commonDPmodel);
                            deleteReplacedImage();
                        } else {
                            commonDPmodel.setDoctorPlaceid(Constant.getUniqueId());

                            if (isFromDoctor) {
                                commonDPmodel.setType(AppConstant.MedicalType.DOCTOR.name());
                            } else {
                                commonDPmodel.setType(AppConstant.MedicalType.PLACE.name());
                            }


                            binding.setDpModel(commonDPmodel);
                            database.doctorplacedao().Insert(commonDPmodel);
                        }
                        Intent intent = getIntent();
                        intent.putExtra("commonDPmodel", commonDPmodel);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        Toast.makeText(DPCreateDetailsActivity.this, "Please Enter The Name", Toast.LENGTH_SHORT).show();
                    }
                }
                break;


            case R.id.profileLayout:
                openDiolog();
                break;
            case R.id.llContact:
                requestContactPermission();
                break;
            case R.id.llAddLocation:
                // Opens a Google Maps search for the model's address; Uri.encode turns "12 Main
                // St" into "12%20Main%20St". If no app can handle the view intent, startActivity
                // throws and a toast is shown instead.
                if (commonDPmodel != null) {
                    try {
                        String uri = "https://www.google.com/maps/search/?api=1&query=" + Uri.encode(commonDPmodel.getAddress());
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(this, "No suitable app found", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }

    }

    /**
     * Without READ_CONTACTS this only asks for it and returns; onPermissionsGranted calls back in
     * once it is granted. With the permission held it launches the contact picker.
     */
    private void requestContactPermission() {
        if (!isHasPermissions(this, Manifest.permission.READ_CONTACTS)) {
            // Request the contacts permission, which will invoke the given callback
            // when the permission is granted.
            requestPermissions(this, getString(R.string.rationale_contact), REQUEST_READ_CONTACTS, Manifest.permission.READ_CONTACTS);

        } else {
            Intent contactPickerIntent = new Intent(
                    Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI
            );
            activityLauncher.launch(contactPickerIntent, result -> {
                // A cancelled pick returns no data, and nothing changes.
                if (result.getData() != null) {
                    Uri contactdata = result.getData().getData();
                    Cursor cursor = getContentResolver().query(contactdata, null, null,
                            null, null);
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        // The value "1" means the contact has at least one phone number.
                        String hasNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        if (hasNumber.equalsIgnoreCase("1")) {
                            // Reads only the first phone row of the chosen contact; its number and
                            // photo URI, plus the contact's display name, fill the form.
                            Cursor phonecursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                            phonecursor.moveToFirst();
                            String cnumber = phonecursor.getString(phonecursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                            // Overwrites any earlier contact photo URI, and can set it to null, in
                            // which case Save skips compression.
                            image_uri = phonecursor.getString(phonecursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
                            phonecursor.close();
                            if (image_uri != null) {


                                Glide.with(this).load(Uri.parse(image_uri)).into(binding.PersonProfile);
                            }
                            binding.nameetxt.setText(name);
                            binding.phoneetxt.setText(cnumber);


                        }
                    }
                    cursor.close();
                }
            });

        }

    }


    /**
     * Builds a new bottom sheet with camera and gallery options on each tap and keeps it in
     * openDialog, which openCamera and openGallery dismiss.
     */
    public void openDiolog() {
        diologImageBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottomsheet_personimage, null, false);
        openDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
        openDialog.setContentView(diologImageBinding.getRoot());
        openDialog.setCancelable(true);
        openDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        openDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        openDialog.show();
        diologImageBinding.cardCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
            }
        });
        diologImageBinding.cardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery();
            }
        });


    }

    /**
     * Lets the user choose any openable image and sends the returned URI to the cropper; a
     * cancelled pick has no data, and the resulting exception is caught and logged.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activityLauncher.launch(intent, result -> {
            try {
                CropImage.activity(result.getData().getData()).start(this);


            } catch (Exception ex) {
                Log.e("FileSelectorActivity", "File select error", ex);
            }
        });
        openDialog.dismiss();
    }

    /**
     * Deletes the stored picture's files only when the saved record now points elsewhere: oldImage
     * "a.jpg" with imageName "b.jpg" or "" deletes a.jpg, while equal names keep it.
     */
    private void deleteReplacedImage() {
        if (!TextUtils.isEmpty(oldImage) && !oldImage.equals(imageName)) {
            AppConstant.deleteProfileLogoImage(context, oldImage);
            AppConstant.deleteImage(context, oldImage);
        }
    }

    /**
     * Handles only the crop result. On success the cropped image is compressed to a local copy,
     * and the callback deletes the camera file and any earlier unsaved pick before pointing the
     * model at the new copy; the record itself is written only on Save.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri imgUri = result.getUri();
                new ImageCompressionAsyncTask(this, imgUri, new ImageListener() {

                    @Override
                    public void onImageCopy(String image) {
                        if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                            AppConstant.deleteImage(context, new File(mCurrentPhotoPath).getName());
                        }

                        if (!TextUtils.isEmpty(imageName) && !imageName.equals(oldImage)) {
                            AppConstant.deleteImage(context, imageName);
                        }
                        Glide.with(DPCreateDetailsActivity.this).load(imgUri).into(binding.PersonProfile);
                        imageName = image;

                        commonDPmodel.setDocterPlaceImage(imageName);
                    }
                });

            } else if (resultCode == 203) {
                Exception error = result.getError();
            }
        }
    }
}
