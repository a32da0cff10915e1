/*
 * Lets the user create a note for a person, or edit an existing one, and attach photos, videos and
 * other files that are copied into the app's database directory. Each pick or capture ends by
 * building an attachment model that carries the note's id and appending it to attachmentList,
 * which the horizontal image adapter shows. In edit mode, new attachments are also tracked in
 * InsertedAttachmentList and removed stored ones in deletedAttachment. Save can then insert,
 * update and delete rows, and back can discard only this session's files. Saving writes through
 * the Room DAOs and returns the note id to the caller.
 */
package com.zenlevio.medicalrecords.notes;

import android.Manifest;
import android.app.Activity;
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
import com.zenlevio.medicalrecords.databinding.ActivityCreateNotesBinding;
import com.zenlevio.medicalrecords.databinding.DialogAllImagesBinding;
import com.zenlevio.medicalrecords.databinding.DialogDeleteBinding;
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
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the click listener for the save and add buttons and receives the EasyPermissions
 * callbacks for the camera permission requests below.
 */
public class NotesCreateActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    ActivityCreateNotesBinding binding;
    Context context;
    AppDatabase database;
    ImageAdapter adapter;
    /**
     * Backs the adapter directly, so every add or remove must be followed by a notify call. In
     * edit mode it starts with the attachment rows already stored for the note.
     */
    List<AttechmentModel> attachmentList = new ArrayList<>();
    /**
     * Saved attachments removed from the screen are kept here until save, when the file and then
     * the row are deleted. Leaving with back drops this queue without touching files or rows.
     */
    List<AttechmentModel> deletedAttachment = new ArrayList<>();
    /**
     * Attachments added during an edit session. When creating, nothing is added here because every
     * entry of attachmentList is new anyway. Save inserts these and updates the rest, and back
     * deletes only their files.
     */
    List<AttechmentModel> InsertedAttachmentList = new ArrayList<>();
    /**
     * Read from the "isUpdate" extra. It decides between loading an existing note and building a
     * new one, and between insert and update on save.
     */
    boolean isUpdate = false;
    NotesModel notesModel;
    /**
     * The note bound to the layout and written by save. Its note id becomes the referid of every
     * attachment created here.
     */
    NotesCombine notesCombine;
    /**
     * Hold the name and type of the latest attachment between the steps of the pick and capture
     * callbacks.
     */
    String videoName, allFilename, modelId, fileVideoName, imageName, personId, type, docName;
    /**
     * Request codes handed to EasyPermissions and matched again in onPermissionsGranted to resume
     * the photo or the video capture.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_VIDEO = 200;
    DialogAllImagesBinding dialogAllImagesBinding;
    BottomSheetDialog openDialog;
    /**
     * Absolute path of the file the camera writes to. It is kept in a field so the capture
     * callback can hand it to the cropper.
     */
    String mCurrentPhotoPath;
    /**
     * Used for every picker and capture intent, each launch passing its own callback for the
     * result.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_notes);

        context = this;
        database = AppDatabase.getInstance(this);

        // Only used when building a new note; an edited note already carries its person id.
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);

        if (isUpdate) {
            // The note to edit arrives as a parcelable, and its id selects the stored attachments
            // to show.
            notesCombine = getIntent().getParcelableExtra("NotesModel");
            attachmentList.addAll(database.attechmentDao().getAttachmentListByID(notesCombine.getNotesModel().getNotesId()));
            if (attachmentList.size() > 0) {
                // The attachment strip is shown only when at least one attachment exists, and it
                // is hidden again when the last one is removed.
                binding.view.setVisibility(View.VISIBLE);
            }
        } else {
            notesCombine = new NotesCombine();
            notesCombine.setNotesModel(new NotesModel());
            // A new note gets its id before save so that attachments picked earlier can already
            // reference it.
            notesCombine.getNotesModel().setNotesId(Constant.getUniqueId());
            notesCombine.getNotesModel().setPersonId(personId);
            notesCombine.getNotesModel().setCreatedDate(System.currentTimeMillis());
        }

        binding.setModel(notesCombine);

        Click();
        Toolbar();
        // Runs after attachmentList is filled, so the adapter starts with the stored attachments.
        setAdapter();
    }

    public void Click() {
        binding.btnSave.setOnClickListener(this);
        binding.addAllPhoto.setOnClickListener(this);
    }

    public void Toolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's navigation icon runs the same file cleanup as the back button.
                onBackPressed();
            }
        });
    }

    public void setAdapter() {
        adapter = new ImageAdapter(context, attachmentList, new OnRecycleMultiClick() {
            @Override
            public void onAddClick(int pos) {
                // Opens the stored copy in the database directory under the attachment's file
                // name. That name also chooses the MIME type in openFile.
                openFile(context, adapter.getModelByPosition(pos).getFileName(), new File(AppConstant.getDatabaseDir(context) + "/" + adapter.getModelByPosition(pos).getFileName()));
            }

            @Override
            public void onRemoveClick(int pos) {
                openImageDeleteDialog(pos);
            }
        });
        binding.rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvImages.setAdapter(adapter);
    }

    /**
     * Asks for confirmation before removing the attachment at pos. The dialog is not cancelable,
     * so it closes only through its delete or cancel button.
     */
    private void openImageDeleteDialog(int pos) {
        // This local binding shadows the activity's field, which is why the activity's views are
        // reached below through NotesCreateActivity.this.binding.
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
                AttechmentModel attechmentModel = attachmentList.get(pos);
                // In edit mode, an attachment that was already stored is queued until save because
                // its row still exists. One added in this session returns true from remove and,
                // like every attachment of a new note, has its file deleted at once because it has
                // no row yet.
                if (isUpdate && !InsertedAttachmentList.remove(attechmentModel)) {
                    deletedAttachment.add(attechmentModel);
                } else {
                    AppConstant.deleteImage(context, attechmentModel.getFileName());
                }
                // Removes by object and notifies the adapter with the item's current index.
                int position = attachmentList.indexOf(attechmentModel);
                if (position != -1) {
                    attachmentList.remove(attechmentModel);
                    adapter.notifyItemRemoved(position);
                }

                if (attachmentList.size() == 0) {
                    NotesCreateActivity.this.binding.view.setVisibility(View.GONE);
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

    /**
     * Opens file in another app through the FileProvider authority, with a MIME type chosen from
     * substrings of url rather than its real extension. The checks run in order and the first
     * match wins: "scan.pdf.txt" contains ".pdf" and opens as application/pdf, and "a.docx"
     * already matches ".doc". If no app handles the intent, a toast is shown.
     */
    public static void openFile(Context mContext, String url, File file) {
        try {
            Uri uri = FileProvider.getUriForFile(mContext, "com.zenlevio.medicalrecords.provider", file);
            Intent urlIntent = new Intent(Intent.ACTION_VIEW);
            if (url.contains(".doc") || url.contains(".docx")) {
                urlIntent.setDataAndType(uri, "application/msword");
            } else if (url.contains(".pdf")) {
                urlIntent.setDataAndType(uri, "application/pdf");
            } else if (url.contains(".ppt") || url.contains(".pptx")) {
                urlIntent.setDataAndType(uri, "application/vnd.ms-powerpoint");
            } else if (url.contains(".xls") || url.contains(".xlsx")) {
                urlIntent.setDataAndType(uri, "application/vnd.ms-excel");
            } else if (url.contains(".rar")) {
                urlIntent.setDataAndType(uri, "application/x-rar-compressed");
            } else if (url.contains(".rtf")) {
                urlIntent.setDataAndType(uri, "application/rtf");
            } else if (url.contains(".wav") || url.contains(".mp3")) {
                urlIntent.setDataAndType(uri, "audio/x-wav");
            } else if (url.contains(".gif")) {
                urlIntent.setDataAndType(uri, "image/gif");
            } else if (url.contains(".jpg") || url.contains(".jpeg") || url.contains(".png")) {
                urlIntent.setDataAndType(uri, "image/*");
            } else if (url.contains(".txt")) {
                urlIntent.setDataAndType(uri, "text/plain");
            } else if (url.contains(".3gp") || url.contains(".mpg") || url.contains(".mpeg") || url.contains(".mpe") || url.contains(".mp4") || url.contains(".avi")) {
                urlIntent.setDataAndType(uri, "video/*");
            } else {
                if (url.contains("jpg") || url.contains(".png")) {
                    urlIntent.setDataAndType(uri, "image/*");
                } else {
                    urlIntent.setDataAndType(uri, "*/*");
                }
            }
            urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Gives the receiving app read access to the content Uri, which it could not open
            // otherwise; NEW_TASK lets a non-activity context start it.
            urlIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mContext.startActivity(urlIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                AppConstant.getTempDeleteFolder();
                // The title is the only required field. A whitespace-only title such as "  " trims
                // to empty and blocks the save.
                if (TextUtils.isEmpty(binding.Title.getText().toString().trim())) {
                    Toast.makeText(context, "Please Enter The Title", Toast.LENGTH_SHORT).show();
                } else {
                    // Queued removals are applied first, deleting the file and then the row. When
                    // creating, this list stays empty because removals there delete files at once.
                    for (int i = 0; i < deletedAttachment.size(); i++) {
                        AppConstant.deleteImage(context, deletedAttachment.get(i).getFileName());
                        database.attechmentDao().Delete(deletedAttachment.get(i));
                    }
                    SplashActivity.isRated = true;
                    if (isUpdate) {
                        binding.setModel(notesCombine);
                        database.notesDao().Update(notesCombine.getNotesModel());

                        // New attachments are inserted and every other entry is updated, so rows
                        // loaded at start are rewritten even when unchanged.
                        for (int i = 0; i < InsertedAttachmentList.size(); i++) {
                            database.attechmentDao().Insert(InsertedAttachmentList.get(i));
                        }
                        for (int i = 0; i < attachmentList.size(); i++) {
                            AttechmentModel model = attachmentList.get(i);
                            if (!InsertedAttachmentList.contains(model)) {
                                database.attechmentDao().Update(attachmentList.get(i));
                            }
                        }

                    } else {
                        // A new note and all its attachments are inserted, since none of them has
                        // a row yet.
                        database.notesDao().Insert(notesCombine.getNotesModel());

                        for (int i = 0; i < attachmentList.size(); i++) {
                            database.attechmentDao().Insert(attachmentList.get(i));
                        }
                    }
                    // The launching intent is reused as the result and carries the note id under
                    // "Model".
                    Intent intent = getIntent();
                    intent.putExtra("Model", notesCombine.getNotesModel().getNotesId());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.addAllPhoto:
                OpenAllImagesDialog();
                break;
        }
    }

    /**
     * Bottom sheet offering five sources. Each button starts its flow and then dismisses the
     * sheet.
     */
    public void OpenAllImagesDialog() {
        dialogAllImagesBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_all_images, null, false);
        openDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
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
            public void onClick(View v) {
                openVideo();
                openDialog.dismiss();
            }
        });
        dialogAllImagesBinding.PickFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPDF();
                openDialog.dismiss();
            }
        });
        dialogAllImagesBinding.btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both camera buttons go through the permission check, so the capture starts
                // either right away or later from onPermissionsGranted.
                requestPermission();
                openDialog.dismiss();
            }
        });
        dialogAllImagesBinding.btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissionvideo();
                openDialog.dismiss();
            }
        });
    }

    /**
     * Accepts any file type. The copy goes into the database directory under the picked display
     * name. It is attached only when the name is usable, the size is within
     * Constant.FileSizeLimit() and the copy exists afterwards.
     */
    private void selectPDF() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        activityLauncher.launch(intent, result -> {
            Intent intent1 = result.getData();
            if (intent1 != null) {
                binding.view.setVisibility(View.VISIBLE);
                Uri uri = intent1.getData();
                getMimeType(this, uri);
                // Content Uris give their display name through the resolver's OpenableColumns.
                // Other schemes use the last segment of the path.
                if (intent1.getScheme().equals("content")) {
                    Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                    try {
                        if (cursor != null && cursor.moveToFirst()) {
                            allFilename = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else {
                    File file = new File(uri.getPath());
                    allFilename = file.getName();
                }
                // Strips any directory part, so a name like "../x.pdf" becomes "x.pdf". The next
                // check then rejects an empty name and the directory entries "." and "..".
                allFilename = new File(allFilename).getName();
                long fileSize = Constant.GetFileSize(uri);
                if (allFilename.isEmpty() || allFilename.equals(".") || allFilename.equals("..")) {
                    Toast.makeText(context, "Invalid file name", Toast.LENGTH_SHORT).show();
                } else if (fileSize > Constant.FileSizeLimit()) {
                    Toast.makeText(context, "File size must be less than 25 MB", Toast.LENGTH_SHORT).show();
                } else {
                    // The copy keeps the picked name, prefixed with the current millis when a file
                    // of that name is already in the directory.
                    File copiedFile = new File(AppConstant.getDatabaseDir(context), allFilename);
                    if (copiedFile.exists()) {
                        // For example, an existing "scan.pdf" makes this copy "<millis>_scan.pdf".
                        // The prefixed name is used without a second existence check.
                        allFilename = System.currentTimeMillis() + "_" + allFilename;
                        copiedFile = new File(AppConstant.getDatabaseDir(context), allFilename);
                    }
                    docName = allFilename;
                    // copyFile deletes a partial output when it fails, so the existence of the
                    // file is the success test below.
                    copyFile(uri.toString(), copiedFile.getPath(), NotesCreateActivity.this);
                    if (!copiedFile.exists()) {
                        Toast.makeText(context, "Unable to copy the file", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    type = AppConstant.ImageType.PICK_FILE.name();
                    AttechmentModel attechmentModel = new AttechmentModel();
                    attechmentModel.setAttachmentid(Constant.getUniqueId());
                    attechmentModel.setReferid(notesCombine.getNotesModel().getNotesId());
                    attechmentModel.setFileName(docName);
                    attechmentModel.setType(type);
                    attechmentModel.setCreatedDate(System.currentTimeMillis());
                    // Only edit mode needs this tracking, because a new note inserts every entry
                    // of attachmentList on save.
                    if (isUpdate) {
                        InsertedAttachmentList.add(attechmentModel);
                    }
                    attachmentList.add(attechmentModel);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Returns a file extension rather than a MIME type. For content Uris the resolver's type is
     * mapped back to an extension, for example "application/pdf" to "pdf". For other Uris the
     * extension is read from the Uri string. A null Uri, or any exception such as a null scheme,
     * gives null.
     */
    public static String getMimeType(Context context, Uri uri) {
        if (uri == null) return null;
        String mime = "";
        try {
            if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                ContentResolver cr = context.getContentResolver();
                mime = cr.getType(uri);
                mime = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
                return mime;
            } else {
                mime = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            }
            return mime;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Copies the whole source in one transferTo call. Exceptions are printed and a partly written
     * copy is removed, so callers can check that the output exists.
     */
    public void copyFile(String inputPath, String outputPath, Context context) {
        // The descriptor and both streams are closed in reverse order when the block ends, after
        // success or failure alike.
        try (ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(Uri.parse(inputPath), "r");
             FileInputStream fis = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
             FileOutputStream fos = new FileOutputStream(outputPath)) {
            FileChannel src = fis.getChannel();
            FileChannel dst = fos.getChannel();
            src.transferTo(0, src.size(), dst);
        } catch (Exception e) {
            e.printStackTrace();
            new File(outputPath).delete();
        }
    }

    /**
     * Picked images are not copied here. The Uri goes to the cropper, whose result returns through
     * onActivityResult, where the image is attached.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activityLauncher.launch(intent, result -> {
            if (result.getData() != null) {
                try {
                    CropImage.activity(result.getData().getData()).start(NotesCreateActivity.this);
                } catch (Exception e) {
                    Log.e("FileSelectorActivity", "File select error", e);
                }
            }
        });
        openDialog.dismiss();
    }

    /**
     * Copies a picked video to a fresh "VID_<millis>.mp4" name in the database directory, whatever
     * the source format. The size is checked from the Uri before copying, and the video is
     * attached only if the copy exists.
     */
    public void openVideo() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activityLauncher.launch(intent, result -> {
            if (result.getData() != null) {
                binding.view.setVisibility(View.VISIBLE);
                fileVideoName = "VID_" + System.currentTimeMillis() + ".mp4";
                String dirName = AppConstant.getDatabaseDir(NotesCreateActivity.this);
                File file = new File(dirName, fileVideoName);
                Uri uri = result.getData().getData();
                long fileSize = Constant.GetFileSize(uri);
                if (fileSize > Constant.FileSizeLimit()) {
                    Toast.makeText(context, "File size must be less than 25 MB", Toast.LENGTH_SHORT).show();
                } else {
                    // saveFile removes a partial output on failure, so the existence check below
                    // tells whether the copy worked.
                    saveFile(uri.toString(), file.getPath());
                    if (!file.exists()) {
                        Toast.makeText(context, "Unable to copy the file", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    videoName = fileVideoName;
                    type = AppConstant.ImageType.PICK_VIDEO.name();
                    AttechmentModel attechmentModel = new AttechmentModel();
                    attechmentModel.setAttachmentid(Constant.getUniqueId());
                    attechmentModel.setReferid(notesCombine.getNotesModel().getNotesId());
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
        openDialog.dismiss();
    }

    /**
     * Captures a photo into a file from AppConstant.createImageFile, which is handed to the camera
     * app as a FileProvider Uri. When no camera app resolves or the file cannot be created,
     * nothing is launched.
     */
    private void openImageCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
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
                // Setting a policy built with no detections replaces the process-wide StrictMode
                // VM policy, so no VM checks remain active afterwards.
                StrictMode.setVmPolicy(builder.build());
                Uri photoURI = FileProvider.getUriForFile(this, "com.zenlevio.medicalrecords.provider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // With EXTRA_OUTPUT the camera's result may carry no data. Success is therefore
                // judged by the result code, and the photo is read from mCurrentPhotoPath.
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The crop result comes back through onActivityResult, where the photo is
                        // compressed and attached.
                        CropImage.activity(Uri.fromFile(new File(mCurrentPhotoPath))).start(this);
                    }
                });
            }
        }
    }

    /**
     * Records a video with the system camera and copies the Uri it returns into the database
     * directory, the same way openVideo handles picked videos. The permission check happens
     * earlier, in requestPermissionvideo.
     */
    private void openVideoCamera() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // A quality of 1 asks the camera for high quality; 0 would ask for low.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        activityLauncher.launch(intent, result -> {
            // Unlike the photo capture, the result data is required here, because the recorded
            // video's Uri comes back in it.
            if (result.getData() != null) {
                Uri uri = result.getData().getData();
                if (uri != null) {
                    long fileSize = Constant.GetFileSize(uri);
                    if (fileSize > Constant.FileSizeLimit()) {
                        Toast.makeText(context, "File size must be less than 25 MB", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.view.setVisibility(View.VISIBLE);
                        fileVideoName = "VID_" + System.currentTimeMillis() + ".mp4";
                        String dirName = AppConstant.getDatabaseDir(this);
                        File file = new File(dirName, fileVideoName);
                        saveFile(uri.toString(), file.getPath());
                        if (!file.exists()) {
                            Toast.makeText(context, "Unable to copy the file", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        videoName = fileVideoName;
                        type = AppConstant.ImageType.PICK_VIDEO.name();
                        AttechmentModel attechmentModel = new AttechmentModel();
                        attechmentModel.setAttachmentid(Constant.getUniqueId());
                        attechmentModel.setReferid(notesCombine.getNotesModel().getNotesId());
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
    }

    /**
     * Same copy as copyFile, using this activity's resolver. Failures are printed and a partly
     * written copy is removed.
     */
    public void saveFile(final String inputPath, final String outputPath) {
        try (ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(Uri.parse(inputPath), "r");
             FileInputStream fis = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
             FileOutputStream fos = new FileOutputStream(outputPath)) {
            FileChannel src = fis.getChannel();
            FileChannel dst = fos.getChannel();
            src.transferTo(0, src.size(), dst);
        } catch (Exception e) {
            e.printStackTrace();
            new File(outputPath).delete();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the cropper's request code is handled, because the cropper is started on this
        // activity rather than through the launcher.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                // The cropped Uri is handed to ImageCompressionAsyncTask. The name it reports
                // through onImageCopy is looked up in the database directory.
                new ImageCompressionAsyncTask(NotesCreateActivity.this, resultUri, new ImageListener() {
                    @Override
                    public void onImageCopy(String name) {
                        NotesCreateActivity.this.binding.view.setVisibility(View.VISIBLE);
                        String dirName = AppConstant.getDatabaseDir(NotesCreateActivity.this.context);
                        File file2 = new File(dirName + "/" + name);
                        // only an existing file within the size limit is attached
                        boolean flag = false;
                        if (file2.exists()) {
                            long fileSize = file2.length();
                            if (fileSize > Constant.FileSizeLimit()) {
                                Toast.makeText(context, "File size must be less than 25 MB", Toast.LENGTH_SHORT).show();
                            } else {
                                flag = true;
                            }
                        }
                        // The attachment is built the same way as in the other flows, with
                        // PICK_PHOTO as its type.
                        if (flag) {
                            imageName = name;
                            type = AppConstant.ImageType.PICK_PHOTO.name();
                            AttechmentModel attechmentModel = new AttechmentModel();
                            attechmentModel.setAttachmentid(Constant.getUniqueId());
                            attechmentModel.setReferid(notesCombine.getNotesModel().getNotesId());
                            attechmentModel.setFileName(imageName);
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
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
            }
        }
    }

    /**
     * Starts the photo capture at once when CAMERA is granted. Otherwise it requests the
     * permission with REQUEST_CAMERA so that onPermissionsGranted can resume the photo path.
     */
    private void requestPermission() {
        if (!isHasPermissions(this, Manifest.permission.CAMERA)) {
            requestPermissions(this, getString(R.string.rationale_camera), REQUEST_CAMERA, Manifest.permission.CAMERA);
        } else {
            openImageCamera();
        }
    }

    /**
     * Same check as requestPermission, but with REQUEST_VIDEO so that a later grant resumes the
     * video capture.
     */
    private void requestPermissionvideo() {
        if (!isHasPermissions(this, Manifest.permission.CAMERA)) {
            requestPermissions(this, getString(R.string.rationale_camera), REQUEST_VIDEO, Manifest.permission.CAMERA);
        } else {
            openVideoCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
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

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the app settings dialog. An ordinary denial does nothing,
        // and the user can tap the button again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    private boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    private void requestPermissions(Context context, String message, int REQUEST_CODE, String... permissions) {
        // The cast requires context to be an Activity; every call here passes this.
        EasyPermissions.requestPermissions((Activity) context, message, REQUEST_CODE, permissions);
    }

    /**
     * Discards this session's files without touching any rows. In edit mode only files added now
     * are deleted. For a new note every attached file is deleted, since none was saved. finish()
     * is called directly instead of super.onBackPressed().
     */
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
        finish();
    }
}
