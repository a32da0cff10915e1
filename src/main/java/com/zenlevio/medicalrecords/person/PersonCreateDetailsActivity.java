/*
 * Creates or edits one person record (name, phone, birth date, blood type and sign, address,
 * profile image), saves it through the person DAO and returns the model to the caller in the
 * launching intent. onCreate picks edit mode, with the model taken from the intent, or new mode,
 * with a fresh model; it then binds the model and wires the views. An image can come from the
 * camera or the gallery, both cropped and then compressed into a stored file, or from a contact's
 * photo URI, which is compressed only at Save. The fields imageName, oldImage and image_uri track
 * the shown image, the saved record's image and a pending contact photo, and every file deletion
 * compares them.
 */
package com.zenlevio.medicalrecords.person;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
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
import com.zenlevio.medicalrecords.databinding.ActivityPersonCreateDetailsBinding;
import com.zenlevio.medicalrecords.databinding.BottomsheetPersonimageBinding;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.BetterActivityResult;
import com.zenlevio.medicalrecords.utils.Constant;
import com.zenlevio.medicalrecords.utils.ImageCompressionAsyncTask;
import com.zenlevio.medicalrecords.utils.ImageListener;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PersonCreateDetailsActivity extends AppCompatActivity implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks {
    /**
     * Request codes that tell onPermissionsGranted which flow to re-enter once EasyPermissions
     * reports a grant.
     */
    private static final int REQUEST_CAMERA=100;
    private static final int REQUEST_READ_CONTACTS = 200;

    ActivityPersonCreateDetailsBinding binding;
    /**
     * Index into bloodGroupSignList. Position 0 is the "(+/-)" placeholder, which stores a null
     * sign on the model.
     */
    int bloodSignPos;
    Context context;
    Calendar calendar;
    BloodGroupAdapter bloodGroupAdapter;
    BottomsheetPersonimageBinding bottomsheetPersonimageBinding;
    AppDatabase database;
    /**
     * imageName is the stored file name now shown and set on the model. oldImage is the name the
     * saved record used. image_uri is a contact photo URI waiting to be compressed at Save.
     * mCurrentPhotoPath is the camera output file.
     */
    String imageName,image_uri,oldImage,mCurrentPhotoPath;
    BottomSheetDialog personImageDialog;
    /**
     * Read from the "isUpdate" extra. It chooses UpdatePersonField or insertPersonField at Save.
     */
    boolean isUpdate =false;
    PersonModel personModel;
    int bloodTypePos=0;
    /**
     * Birth date in milliseconds. Zero means unset and is shown as empty text.
     */
    long BirthDate;
    List<String> bloodGroupTypeList = new ArrayList<>();
    List<String> bloodGroupSignList = new ArrayList<>();
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Built as the activity is constructed. Each launch below passes its own callback, so each
     * result returns to the code that started it.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_create_details);
        database = AppDatabase.getInstance(this);
        context = this;
        calendar = Calendar.getInstance();
        
        // A placeholder sits at index 0, so spinner position 0 means "none" and the real values
        // start at index 1.
        bloodGroupTypeList.add(0, "Select");
        bloodGroupTypeList.addAll(Constant.getBloodType());

        bloodGroupSignList.add(0, "(+/-)");
        bloodGroupSignList.addAll(Constant.getBloodSign());

        isUpdate = getIntent().getBooleanExtra("isUpdate", false);


        binding.removeProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both stored copies are deleted by name: the profile logo and the image file,
                // unless they belong to the saved record, which keeps them until Save. The
                // model's image is then cleared to an empty string.
                if (!TextUtils.equals(imageName, oldImage)) {
                    AppConstant.deleteProfileLogoImage(context, imageName);
                    AppConstant.deleteImage(context, TextUtils.isEmpty(personModel.PersonImage)?
                            "": personModel.PersonImage);
                }
                imageName="";
                // The pending contact photo is dropped as well, so Save does not compress and
                // attach it.
                image_uri = null;
                personModel.setPersonImage(imageName);
               binding.PersonProfile.setImageBitmap(null);
                // The preview is cleared in place and any pending load into it is cancelled, so it
                // stays in profileLayout for later loads.
                Glide.with(PersonCreateDetailsActivity.this).clear(binding.PersonProfile);
                binding.removeProfile.setVisibility(View.GONE);
            }
        });


        if (isUpdate) {
            // In edit mode a stored image name is also kept as oldImage. Later deletions then
            // spare the file the saved record still uses until Save replaces it.
            personModel = getIntent().getParcelableExtra("personModel");
            if (!TextUtils.isEmpty(personModel.getPersonImage())){
                binding.removeProfile.setVisibility(View.VISIBLE);
                imageName =personModel.getPersonImage();
                oldImage = imageName;
                Glide.with(this).load(AppConstant.getDatabaseDir(this)+"/"+imageName).into(binding.PersonProfile);
            }

            BirthDate = personModel.getBirthDate();
            // indexOf gives -1 when the stored value is null or not in the list, because the list
            // holds no null.
            bloodTypePos = bloodGroupTypeList.indexOf(personModel.bloodType);
            bloodSignPos = bloodGroupSignList.indexOf(personModel.bloodSign);
            binding.edtBirthDate.setText(BirthDate == 0 ? "" :
                    Constant.getFormattedDate(BirthDate, Constant.DATE));
            binding.text.setText("Person");
        } else {
            // "Size" is the caller's record count. The new record's insNumber is one more, for
            // example Size 4 gives insNumber 5, which orders getAllPersonCard.
            int lastRecordNo = getIntent().getIntExtra("Size",0);
            Log.d("TAG", "onCreate: "+lastRecordNo);
            personModel = new PersonModel();
            binding.edtBirthDate.setHint("Enter Your Birthdate");
            // A unique id is assigned here and assigned again just before the insert at Save.
            personModel.setPersonId(Constant.getUniqueId());
            personModel.setInsNumber(lastRecordNo+1);
            personModel.setCreatedDate(System.currentTimeMillis());
        }

        // The model must be chosen before binding. setSpinner runs after the positions are
        // computed, so edit mode opens on the stored values.
        binding.setModel(personModel);
        setToolbar();
        Click();
        setSpinner();
    }

    private void setToolbar() {

        // The toolbar arrow behaves like Back and leaves without saving.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
    }

    /**
     * This activity handles all five clicks and dispatches them by view id in onClick.
     */
    public void Click() {
        binding.btnSave.setOnClickListener(this);
        binding.edtBirthDate.setOnClickListener(this);
        binding.profileLayout.setOnClickListener(this);
        binding.llContact.setOnClickListener(this);
        binding.llAddLocation.setOnClickListener(this);
    }

    /**
     * Both spinners follow the same rule: position 0 writes null to the model and any other
     * position writes the item's text. The adapter field ends up holding the sign adapter, and
     * each spinner keeps its own.
     */
    private void setSpinner() {

        bloodGroupAdapter = new BloodGroupAdapter(context, bloodGroupTypeList);
        binding.spinnerBloodType.setAdapter(bloodGroupAdapter);
        binding.spinnerBloodType.setSelection(bloodTypePos);
        binding.spinnerBloodType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                bloodTypePos = i;
                String Item = binding.spinnerBloodType.getSelectedItem().toString();
                if (bloodTypePos!=0){
                    // For example, selecting index 2 stores bloodGroupTypeList.get(2), the second
                    // value from Constant.getBloodType().
                    personModel.setBloodType(Item);
                }else
                    personModel.setBloodType(null);
                
                Log.d("TAG", "onItemSelected: " + Item +" || "+i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


         bloodGroupAdapter = new BloodGroupAdapter(context, bloodGroupSignList);
        binding.spinnerBloodSign.setAdapter(bloodGroupAdapter);
        binding.spinnerBloodSign.setSelection(bloodSignPos);
        binding.spinnerBloodSign.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                bloodSignPos = i;
                String Item = binding.spinnerBloodSign.getSelectedItem().toString();
                if (bloodSignPos!=0) {
                    personModel.setBloodSign(Item);
                }else
                    personModel.setBloodSign(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens, and the sheet stays open, when no app can handle the capture intent.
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
                // This replaces the process-wide VM policy with one built from an empty builder.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // The authority must match a FileProvider declaration, otherwise getUriForFile
                // throws. The camera app writes the photo to this URI.
                Uri uri = FileProvider.getUriForFile(this, "com.zenlevio.medicalrecords.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
                activityLauncher.launch(takePictureIntent, result -> {
                    if(result.getResultCode() == RESULT_OK) {
                        // The full-size photo goes to the cropper. Its result arrives in
                        // onActivityResult with the cropper's request code.
                        CropImage.activity(Uri.fromFile(new File(mCurrentPhotoPath)))
                                .start(this);
                    }
                });
            }
            personImageDialog.dismiss();
        }
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // A cancelled pick carries no data. The resulting exception is caught and logged, so the
        // cropper never starts.
        activityLauncher.launch(intent, result -> {
            try {
                CropImage.activity(result.getData().getData())
                        .start(this);
            } catch (Exception e) {
                Log.e("FileSelectorActivity", "File select error", e);
            }
        });
        personImageDialog.dismiss();
    }


    /**
     * Only the cropper's result is handled here; the camera and gallery results arrive through
     * activityLauncher callbacks. The cropped URI is compressed into a stored file, and the
     * listener receives that file's name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                new ImageCompressionAsyncTask(PersonCreateDetailsActivity.this, resultUri, new ImageListener() {
                    @Override
                    public void onImageCopy(String fileName) {
                        binding.removeProfile.setVisibility(View.VISIBLE);
                        // The uncropped camera file is deleted by name because the compressed copy
                        // replaces it. The local imageName shadows the field only inside this
                        // block.
                        if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                            File file = new File(mCurrentPhotoPath);
                            String imageName = file.getName();
                            AppConstant.deleteImage(context, imageName);
                        }

                        // Here imageName is the field again. A previously chosen image that the
                        // saved record does not use is deleted before the new name replaces it.
                        if (!TextUtils.isEmpty(imageName) && !TextUtils.equals(imageName, oldImage))
                            AppConstant.deleteImage(context, imageName);

                        // The preview loads from the crop URI, while the model gets the compressed
                        // file's name.
                        Glide.with(PersonCreateDetailsActivity.this).load(resultUri).into(binding.PersonProfile);
                        imageName = fileName;
                        personModel.setPersonImage(imageName);
                        // Clearing image_uri makes Save use this cropped image rather than an
                        // earlier contact photo.
                        image_uri = null;
                    }
                });

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }
    /**
     * The picker opens at the calendar's current value: today until a date is picked on this
     * screen, even in edit mode, and after that the last chosen date.
     */
    public void openDatePickerDialog() {

        DatePickerDialog dialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        mYear = year;
                        mMonth = monthOfYear;
                        mDay = dayOfMonth;
                        // Months are zero-based in both the picker and Calendar. For example, 5
                        // March 1990 arrives as monthOfYear 2 and is passed on unchanged.
                        calendar.set(mYear, mMonth, mDay);
                        BirthDate = Constant.GetOnlyDate(calendar.getTimeInMillis());

                        personModel.setBirthDate(BirthDate);
                        binding.edtBirthDate.setText(personModel.FormattedDate());
                    }
                }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // Future dates cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        dialog.show();
    }

    /**
     * A new bottom sheet is built on each tap. The camera card first checks the CAMERA permission,
     * while the gallery card opens the picker directly, and each path dismisses the sheet itself.
     */
    public void OpenPersonCIDialog() {
        bottomsheetPersonimageBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.bottomsheet_personimage,
                null,
                false);
       personImageDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
       personImageDialog.setContentView(bottomsheetPersonimageBinding.getRoot());
       personImageDialog.setCancelable(true);
       personImageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
       personImageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

       personImageDialog.show();

       bottomsheetPersonimageBinding.cardCamera.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
              requestPermission();
           }
       });

       bottomsheetPersonimageBinding.cardImage.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               openGallery();
           }
       });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // With a pending contact photo, saving waits for compression, and the name check
                // then reads the model's PersonName. Without one, the check reads the trimmed name
                // field.
                if (image_uri != null) {
                    new ImageCompressionAsyncTask(context, Uri.parse(image_uri), new ImageListener() {
                        @Override
                        public void onImageCopy(String fileName) {
                            if (!TextUtils.isEmpty(imageName)) {
                                // oldImage is overwritten with the previous name before that file
                                // is deleted, so deleteReplacedImage compares against this name
                                // afterwards.
                                oldImage = imageName;
                                AppConstant.deleteImage(context, oldImage);
                            }
                            imageName = fileName;
                            personModel.setPersonImage(imageName);
                            Log.d("TAG", "onImageCopy: 1 "+imageName);
                            // An empty name only shows the toast. The image swap above has already
                            // happened by then.
                            if (!TextUtils.isEmpty(personModel.PersonName)) {
                            SplashActivity.isRated=true;

                                if (isUpdate) {
                                    binding.setModel(personModel);
                                    database.personDao().UpdatePersonField(personModel);
                                    // This runs after the update, so the old files are removed
                                    // only once the stored record points at the new name.
                                    deleteReplacedImage();
                                } else {
                                    personModel.setPersonId(Constant.getUniqueId());
                                    database.personDao().insertPersonField(personModel);
                                }

                                // The launching intent is returned with the saved model under
                                // "personModel".
                                Intent intent = getIntent();
                                intent.putExtra("personModel", personModel);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else
                                Toast.makeText(context, "Please Enter Person Name", Toast.LENGTH_SHORT).show();
                        }
                    });

                } else {

                    // Both branches set SplashActivity.isRated before writing the record.
                    if (!TextUtils.isEmpty(binding.edtName.getText().toString().trim())) {
                    SplashActivity.isRated=true;
                        if (isUpdate) {
                            binding.setModel(personModel);
                            database.personDao().UpdatePersonField(personModel);
                            deleteReplacedImage();
                        } else {
                            personModel.setPersonId(Constant.getUniqueId());
                            database.personDao().insertPersonField(personModel);
                        }
                        Intent intent = getIntent();
                        intent.putExtra("personModel", personModel);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else
                        Toast.makeText(context, "Please Enter Person Name", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.edtBirthDate: {
                openDatePickerDialog();
                break;
            }
            case R.id.profileLayout: {
                OpenPersonCIDialog();
                break;
            }
            case R.id.llContact: {
                requestContactPermission();
                break;
            }
            case R.id.llAddLocation:{
                if (personModel!=null){
                    try {
                        // The address is encoded and appended to the query. The catch turns a
                        // missing handler for the view intent into a toast.
                        String uri = "https://www.google.com/maps/search/?api=1&query=" +Uri.encode(personModel.getAddress());
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        startActivity(intent);
                    }catch (Exception e){
                        Toast.makeText(this, "No suitable app found", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }

        }
    }

    /**
     * Without READ_CONTACTS this only asks for the permission; onPermissionsGranted calls this
     * method again so the picker opens. The picked contact's name, first phone number and photo
     * URI fill the form, and the photo is compressed only at Save.
     */
    private void requestContactPermission() {
        if (!isHasPermissions(this, Manifest.permission.READ_CONTACTS)) {
            requestPermissions(this,
                    getString(R.string.rationale_contact),
                    REQUEST_READ_CONTACTS,
                    Manifest.permission.READ_CONTACTS);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK,ContactsContract.Contacts.CONTENT_URI);
            activityLauncher.launch(intent, result -> {
                if (result.getData()!=null) {
                    Uri uri = result.getData().getData();
                    Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        String hasNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        // HAS_PHONE_NUMBER is "1" when the contact has at least one number. A
                        // contact without one leaves the form unchanged.
                        if (hasNumber.equalsIgnoreCase("1")) {
                            Cursor phoneNumbers = getContentResolver().query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    "contact_id = ?",
                                    new String[]{id}, null);
                            // The first phone row supplies both the number and the photo URI.
                            phoneNumbers.moveToFirst();

                            String phoneNumber = phoneNumbers.getString(phoneNumbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                            // Kept as a string, and it may be null. Save compresses it only when
                            // it is non-null.
                            image_uri = phoneNumbers.getString(phoneNumbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
                            phoneNumbers.close();
                            if (image_uri!=null)
                            Glide.with(this).load(Uri.parse(image_uri)).into(binding.PersonProfile);
                            binding.edtName.setText(name);
                            binding.edtPhoneNo.setText(phoneNumber);
                        }
                    }
                    cursor.close();
                }
            });
        }
    }


    /**
     * Removes both stored copies of the record's previous image when the model now names another
     * file. For example, oldImage "a.jpg" and a model image of "b.jpg" delete a.jpg's copies; an
     * empty or unchanged oldImage deletes nothing.
     */
    private void deleteReplacedImage() {
        if (!TextUtils.isEmpty(oldImage) && !oldImage.equals(personModel.getPersonImage())) {
            AppConstant.deleteProfileLogoImage(context, oldImage);
            AppConstant.deleteImage(context, oldImage);
        }
    }

    private void requestPermission() {
        // With the permission already granted, the camera opens at once. Otherwise EasyPermissions
        // asks, and onPermissionsGranted opens it later.
        if (!isHasPermissions(this, Manifest.permission.CAMERA)) {
            requestPermissions(this,
                    getString(R.string.rationale_camera),
                    REQUEST_CAMERA,
                    Manifest.permission.CAMERA);
        } else {
            openCamera();
        }
    }

    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int requesCode, String... perms) {
        EasyPermissions.requestPermissions((Activity) context,
                rationale,
                requesCode,
                perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded so that EasyPermissions calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == REQUEST_CAMERA){
            openCamera();
        }else if(requestCode == REQUEST_READ_CONTACTS){
            requestContactPermission();
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial leads to the settings dialog. Any other denial does nothing, and
        // the user can tap again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
