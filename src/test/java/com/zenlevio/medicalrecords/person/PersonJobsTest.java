/*
 * Robolectric tests that drive the person screens end to end. Each test builds an activity,
 * performs clicks, takes the intent it started from its shadow, builds the next activity from that
 * intent and hands results back with receiveResult. The tests share state through the AppDatabase
 * singleton, image files in the app's database folder, AppPref and the static
 * SplashActivity.isRated flag, so setUp clears the flag and tearDown passes cleanup to
 * TestSupport.resetAppState. Background work is awaited with waitFor, which alternates short
 * sleeps with idling the main looper. A fake contacts provider nested in the class serves one
 * contact for the import test.
 */
package com.zenlevio.medicalrecords.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zenlevio.medicalrecords.MainActivity;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.SplashActivity;
import com.zenlevio.medicalrecords.TestSupport;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.premium.PremiumActivity;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.AppPref;
import com.zenlevio.medicalrecords.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** The person list, adding, viewing, editing and deleting a person, its drawer. */
@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest {
    private Application app;
    /**
     * The singleton the tests seed rows into directly and read back to check what the screens
     * stored.
     */
    private AppDatabase db;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted up front so the notification, camera and contact paths find their permissions
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA,
                Manifest.permission.READ_CONTACTS);
        db = AppDatabase.getInstance(app);
        // The flag is static and outlives a single test, so it is reset here and again after each
        // test before the back-press rating check depends on it.
        SplashActivity.isRated = false;
    }

    @After
    public void tearDown() {
        SplashActivity.isRated = false;
        TestSupport.resetAppState();
    }

    @Test
    public void listShowsPersonsNewestFirstAndSearchNarrowsByNamePhoneAndNumber() {
        // The last argument orders the list: newest first gives Bob (300), Carol (200), Alice
        // (100).
        addPerson("p1", "Alice", "555-1000", 7, 100);
        addPerson("p2", "Bob", "555-2000", 8, 300);
        addPerson("p3", "Carol", null, 9, 200);
        PersonAllRecordActivity list = openList();
        assertEquals(List.of("Bob", "Carol", "Alice"), shownNames(list));

        Menu menu = list.binding.toolbar.getMenu();
        // The item goes through the activity's own handler before its action view is read, so the
        // activity's search setup runs first.
        list.onOptionsItemSelected(menu.findItem(R.id.menu_search));
        SearchView search = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // Each query is checked against the persons seeded above: "car" matches only Carol by
        // name, "555-1" only Alice's phone 555-1000, and "8" only Bob through his number 8, since
        // no seeded phone contains an 8.
        search(list, search, "car", List.of("Carol"));
        search(list, search, "555-1", List.of("Alice"));
        search(list, search, "8", List.of("Bob"));
        search(list, search, "nobody", List.of());
        // With no matching rows, the empty-state view is shown.
        assertEquals(View.VISIBLE, list.findViewById(R.id.relNoData).getVisibility());
        // Unpaid, a search that shows no rows doesn't open the gate to another person.
        list.findViewById(R.id.addPersonDetails).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Clearing the query brings back all three in the same newest-first order.
        search(list, search, "", List.of("Bob", "Carol", "Alice"));
    }

    @Test
    public void addPersonWithEveryFieldAndPhotosFromGalleryAndCamera() throws Exception {
        // With no persons stored, adding opens the create screen for a result instead of the
        // premium screen.
        PersonAllRecordActivity list = openList();
        list.findViewById(R.id.addPersonDetails).performClick();
        // Kept so the create screen's result can be handed back to the list at the end.
        Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
        PersonCreateDetailsActivity create = Robolectric.buildActivity(PersonCreateDetailsActivity.class, request).setup().get();

        // Saving with no name shows a toast, keeps the screen open and stores nothing.
        create.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Enter Person Name", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        assertTrue(db.personDao().getAllPersonCard().isEmpty());

        type(create, R.id.edtName, "Dana Smith");
        type(create, R.id.edtPhoneNo, "555-0101");
        type(create, R.id.edtEmail, "dana@mail.example");
        type(create, R.id.edtAddress, "1 Main Street");
        type(create, R.id.edtInsuranceNo, "INS-42");
        type(create, R.id.edtNotes, "allergic to nuts");
        create.findViewById(R.id.radioFemale).performClick();
        // Spinner positions 3 and 2 are read back later as "AB" and "-".
        create.binding.spinnerBloodType.setSelection(3);
        create.binding.spinnerBloodSign.setSelection(2);
        create.findViewById(R.id.edtBirthDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months count from zero, so MAY is month 4 and is stored as "05" in
        // "17-05-1990".
        picker.updateDate(1990, Calendar.MAY, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted to the main looper before the photo steps
        // begin.
        idle();

        // Gallery: the picked image goes through the cropper into the app's folder.
        create.findViewById(R.id.profileLayout).performClick();
        // The photo dialog's image card takes the gallery path.
        ShadowDialog.getLatestDialog().findViewById(R.id.cardImage).performClick();
        Intent gallery = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picked = image(new File(app.getCacheDir(), "picked.png"));
        // Plays the gallery by returning the PNG just written as a file Uri.
        shadowOf(create).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        crop(create);
        // Once the crop finishes, the screen holds the name of its copy in the database folder.
        String galleryCopy = create.imageName;
        assertTrue(new File(AppConstant.getDatabaseDir(app), galleryCopy).isFile());

        // Camera: the camera app writes into the EXTRA_OUTPUT Uri; its crop replaces the gallery copy.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("camera.app", "camera.app.Capture"));
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("camera.app", "camera.app.Capture"), capture);
        create.findViewById(R.id.profileLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardCamera).performClick();
        Intent camera = shadowOf(create).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output is a content Uri of the app's provider whose path starts with /databases/.
        assertEquals("com.zenlevio.medicalrecords.provider", output.getAuthority());
        assertTrue(output.getPath().startsWith("/databases/"));
        // Plays the camera by writing a PNG at the file behind that Uri, for example
        // "/databases/x.jpg" becomes "<filesDir>/../databases/x.jpg".
        image(new File(new File(app.getFilesDir(), "../databases"), output.getPath().substring("/databases/".length())));
        File shot = new File(create.mCurrentPhotoPath);
        // The screen's own path to the shot names the same file the test just wrote.
        assertTrue(shot.isFile());
        // The camera returns no data intent because the image already sits at the output Uri.
        shadowOf(create).receiveResult(camera, Activity.RESULT_OK, null);
        crop(create);
        String photo = create.imageName;
        // The camera crop gets a new name and removes both the earlier gallery copy and the raw
        // shot.
        assertFalse(photo.equals(galleryCopy));
        assertFalse(new File(AppConstant.getDatabaseDir(app), galleryCopy).exists());
        assertFalse(shot.exists());

        create.findViewById(R.id.btnSave).performClick();
        assertTrue(create.isFinishing());
        // The create result is forwarded to the list by hand so that the list's result handling
        // runs.
        shadowOf(list).receiveResult(request, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());

        PersonModel saved = db.personDao().getAllPersonCard().get(0);
        assertEquals("Dana Smith", saved.getPersonName());
        assertEquals("555-0101", saved.getPhoneNo());
        assertEquals("dana@mail.example", saved.getEmail());
        assertEquals("1 Main Street", saved.getAddress());
        assertEquals("INS-42", saved.getInsNo());
        // The first person stored gets 1 here.
        assertEquals(1, saved.getInsNumber());
        assertEquals("allergic to nuts", saved.getNotes());
        assertEquals(app.getString(R.string.female), saved.getGender());
        assertEquals("AB", saved.getBloodType());
        assertEquals("-", saved.getBloodSign());
        assertEquals("17-05-1990", saved.FormattedDate());
        assertEquals(photo, saved.getPersonImage());
        assertTrue(new File(AppConstant.getDatabaseDir(app), photo).isFile());
        assertEquals(List.of("Dana Smith"), shownNames(list));
        // After the result, the list opens MainActivity for the new person's id.
        Intent hub = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals(saved.getPersonId(), hub.getStringExtra(Constant.PERSON_ID));

        // Unpaid, a second person is premium.
        list.findViewById(R.id.addPersonDetails).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addPersonImportedFromContactsWithPhoto() throws Exception {
        // Routes contact queries and file opens to the fake provider below.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Writes the file that the provider's openFile serves as the contact's photo.
        image(new File(app.getCacheDir(), "contact.png"));
        PersonAllRecordActivity list = openList();
        list.findViewById(R.id.addPersonDetails).performClick();
        Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
        PersonCreateDetailsActivity create = Robolectric.buildActivity(PersonCreateDetailsActivity.class, request).setup().get();

        create.findViewById(R.id.llContact).performClick();
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        // The name comes from the contact row and the phone from its phone row.
        assertEquals("Eve Contact", ((TextView) create.findViewById(R.id.edtName)).getText().toString());
        assertEquals("555-7777", ((TextView) create.findViewById(R.id.edtPhoneNo)).getText().toString());

        create.findViewById(R.id.btnSave).performClick();
        // Finishing is polled instead of asserted at once, so work that ends after the click is
        // waited for.
        waitFor(create::isFinishing);
        PersonModel saved = db.personDao().getAllPersonCard().get(0);
        assertEquals("Eve Contact", saved.getPersonName());
        assertEquals("555-7777", saved.getPhoneNo());
        // The photo was copied from the provider's file, so the stored image is not empty.
        assertTrue(new File(AppConstant.getDatabaseDir(app), saved.getPersonImage()).length() > 0);
    }

    @Test
    public void viewAndEditAPersonFromTheCardMenu() throws Exception {
        addPerson("p1", "Frank", "555-3000", 1, 100);
        // addPerson stores no image, so the photo name is set by SQL and the file is written to
        // match it.
        sql("UPDATE Person SET PersonImage = 'p1.jpg' WHERE personId = 'p1'");
        File photo = image(new File(AppConstant.getDatabaseDir(app), "p1.jpg"));
        PersonAllRecordActivity list = openList();

        PopupMenu menu = cardMenu(list, 0);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_view));
        Intent view = shadowOf(list).getNextStartedActivity();
        PersonDetailsActivity details = Robolectric.buildActivity(PersonDetailsActivity.class, view).setup().get();
        assertEquals("Frank", details.binding.txtName.getText().toString());
        assertEquals("555-3000", details.binding.txtPhoneNo.getText().toString());
        // Blood type B from addPerson is shown, and its row is visible.
        assertEquals("B", details.binding.txtBloodtype.getText().toString());
        assertEquals(View.VISIBLE, details.binding.llBloodType.getVisibility());

        // Removing the photo and leaving without saving keeps the stored photo.
        menu = cardMenu(list, 0);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_edit));
        PersonCreateDetailsActivity left = Robolectric.buildActivity(PersonCreateDetailsActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        left.findViewById(R.id.removeProfile).performClick();
        left.onBackPressed();
        // Removing the photo is only applied on save, so after backing out both the file and the
        // stored name remain.
        assertTrue(photo.isFile());
        assertEquals("p1.jpg", db.personDao().GetPersonByID("p1").getPersonImage());

        menu = cardMenu(list, 0);
        // A fresh edit screen is opened, because the earlier one ended without a result.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_edit));
        Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
        PersonCreateDetailsActivity edit = Robolectric.buildActivity(PersonCreateDetailsActivity.class, request).setup().get();
        assertEquals("Frank", ((TextView) edit.findViewById(R.id.edtName)).getText().toString());
        type(edit, R.id.edtName, "Franklin");
        type(edit, R.id.edtPhoneNo, "555-3001");
        edit.findViewById(R.id.btnSave).performClick();
        shadowOf(list).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        PersonModel stored = db.personDao().GetPersonByID("p1");
        assertEquals("Franklin", stored.getPersonName());
        assertEquals("555-3001", stored.getPhoneNo());
        // Fields the edit did not touch keep their stored values.
        assertEquals("B", stored.getBloodType());
        // Editing updates the existing row and adds none.
        assertEquals(1, db.personDao().getAllPersonCard().size());
        assertEquals(List.of("Franklin"), shownNames(list));
    }

    @Test
    public void deleteRemovesEveryRecordAndFileOfThePersonOnly() throws Exception {
        addPerson("a", "Gone", null, 1, 100);
        addPerson("b", "Kept", null, 2, 200);
        // Parallel to keys: each table's key column sits at the same index.
        String[] tables = {"MedicalVisitModel", "FamilyHistory", "Vaccine", "BloodPressure", "BloodGlucose", "SpO2",
                "Examination", "PrescriptionModel", "Lab", "Surgery", "NotesModel"};
        String[] keys = {"VisitId", "FamilyMemberid", "VaccineModelId", "bloodPressureId", "bgId", "Spo2id",
                "examinationId", "PrescriptionId", "Labid", "Surgeryid", "NotesId"};
        // These tables also get an attachment row and an image file per record.
        List<String> withFiles = List.of("Examination", "PrescriptionModel", "Lab", "Surgery", "NotesModel");
        // For person a and table Lab this gives row "aLab", attachment "attaLab" with Referid
        // "aLab", and the file "aLab.jpg"; person b gets the same with a "b" prefix.
        for (String person : new String[]{"a", "b"}) {
            for (int i = 0; i < tables.length; i++) {
                row(tables[i], keys[i], person + tables[i], person);
                if (withFiles.contains(tables[i])) {
                    row("Attechment", "Attachmentid", "att" + person + tables[i], null);
                    sql("UPDATE Attechment SET Referid = ?, FileName = ? WHERE Attachmentid = ?",
                            person + tables[i], person + tables[i] + ".jpg", "att" + person + tables[i]);
                    image(new File(AppConstant.getDatabaseDir(app), person + tables[i] + ".jpg"));
                }
            }
            // The ExaminationComman row links to the person's examination row by its id, for
            // example "aExamination".
            row("ExaminationComman", "sdId", "sd" + person, null);
            sql("UPDATE ExaminationComman SET ExaminationId = ?, name = 'fever', type = 'SYS' WHERE sdId = ?",
                    person + "Examination", "sd" + person);
            // Each person also gets a profile photo named "<id>.jpg", with the file written beside
            // it.
            sql("UPDATE Person SET PersonImage = ? WHERE personId = ?", person + ".jpg", person);
            image(new File(AppConstant.getDatabaseDir(app), person + ".jpg"));
        }
        PersonAllRecordActivity list = openList();
        // Kept (200) is newer than Gone (100), so Gone is at position 1.
        assertEquals(List.of("Kept", "Gone"), shownNames(list));

        PopupMenu menu = cardMenu(list, 1);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_delete));
        // Confirming in the delete dialog starts the delete, and the idle runs the work it posted.
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        idle();

        assertEquals("Person record deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Kept"), shownNames(list));
        assertNull(db.personDao().GetPersonByID("a"));
        // Every table loses a's row and keeps b's.
        for (String table : tables) {
            assertEquals(table, 0, count("SELECT COUNT(*) FROM " + table + " WHERE personId = 'a'"));
            assertEquals(table, 1, count("SELECT COUNT(*) FROM " + table + " WHERE personId = 'b'"));
        }
        for (String table : withFiles) {
            assertFalse(table, new File(AppConstant.getDatabaseDir(app), "a" + table + ".jpg").exists());
            assertTrue(table, new File(AppConstant.getDatabaseDir(app), "b" + table + ".jpg").exists());
        }
        // Every Referid of a starts with "a" and every one of b with "b", so the prefixes split
        // the attachments by person; b keeps its five.
        assertEquals(0, count("SELECT COUNT(*) FROM Attechment WHERE Referid LIKE 'a%'"));
        assertEquals(withFiles.size(), count("SELECT COUNT(*) FROM Attechment WHERE Referid LIKE 'b%'"));
        assertEquals(0, count("SELECT COUNT(*) FROM ExaminationComman WHERE ExaminationId = 'aExamination'"));
        assertEquals(1, count("SELECT COUNT(*) FROM ExaminationComman WHERE ExaminationId = 'bExamination'"));
        assertFalse(new File(AppConstant.getDatabaseDir(app), "a.jpg").exists());
        assertTrue(new File(AppConstant.getDatabaseDir(app), "b.jpg").exists());
    }

    @Test
    public void subscriptionCheckOnTheListLeavesThePersonUnpaid() {
        // Set before the list opens, so the list's subscription check is what turns it back to
        // false.
        AppPref.setIsAdfree(true);
        PersonAllRecordActivity list = openList();
        assertFalse(AppPref.getIsAdfree());
        assertFalse(list.isPurchase);
        // A second list opened afterwards also shows the premium text.
        assertEquals(View.VISIBLE, openList().findViewById(R.id.protext).getVisibility());
    }

    @Test
    public void drawerRatesAndSharesAndBackShowsRatingOnce() {
        PersonAllRecordActivity list = openList();
        list.findViewById(R.id.drawer).performClick();
        // The drawer slides while it is drawn: draw frames until it is open.
        View screen = list.getWindow().getDecorView();
        // Drawing into an offscreen canvas runs the drawer's slide animation.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // At most 50 frames of 20 ms main-looper time each, about one simulated second.
        for (int i = 0; i < 50 && !list.binding.dr.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            screen.draw(canvas);
        }
        assertTrue(list.binding.dr.isDrawerOpen(GravityCompat.START));

        list.findViewById(R.id.llRate_us).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog);
        // Two stars with feedback text lead the dialog to its feedback form, which is then
        // submitted.
        first(rating.getWindow().getDecorView(), RatingBar.class).setRating(2f);
        first(rating.getWindow().getDecorView(), EditText.class).setText("Needs dark mode");
        clickText(rating.getWindow().getDecorView(), "Submit");
        // The feedback mail is read from the application's shadow, where it was started.
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The send-to intent carries a mailto selector and the app's address as its first
        // recipient.
        assertEquals("mailto", mail.getSelector().getData().getScheme());
        assertEquals(Constant.APP_EMAIL_ID, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Needs dark mode"));
        // Submitting records that the rate-us action was taken.
        assertTrue(AppPref.isRateUsAction());

        list.findViewById(R.id.llShare_friend).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // Sharing wraps an ACTION_SEND whose text holds a store link with the app's package id.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.zenlevio.medicalrecords"));

        list.onBackPressed();
        Dialog back = ShadowDialog.getLatestDialog();
        // The first back press shows a new rating dialog, not the one from the drawer.
        assertTrue(back instanceof RatingDialog && back != rating && back.isShowing());
        back.dismiss();
        list.onBackPressed();
        // After it is dismissed, the second back press opens no new dialog and finishes the list.
        assertSame(back, ShadowDialog.getLatestDialog());
        assertTrue(list.isFinishing());
    }

    /** The contacts app: the picked contact's row, its phone row and its photo. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Queries on contact 7's Uri get its id, a has-phone value of "1" and its display
            // name.
            if (uri.getPath().startsWith("/contacts/7")) {
                MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.HAS_PHONE_NUMBER, ContactsContract.Contacts.DISPLAY_NAME});
                cursor.addRow(new Object[]{"7", "1", "Eve Contact"});
                return cursor;
            }
            // Every other query gets the phone columns, with a row only for the phone table when
            // the first argument is "7".
            MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_URI});
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI) && "7".equals(args[0])) {
                // The photo Uri is under the contacts authority, so opening it reaches openFile
                // below.
                phones.addRow(new Object[]{"555-7777", "content://com.android.contacts/contacts/7/photo"});
            }
            return phones;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Every open, whatever the Uri, serves the cached PNG read-only.
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), "contact.png"), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private void addPerson(String id, String name, String phone, int number, long created) {
        // Every seeded person has blood type B and sign "+", and the phone may be null, as for
        // Carol.
        db.personDao().insertPersonField(new PersonModel(id, null, name, 0, null, "B", "+", null, number, null, phone, null, null, created));
    }

    private PersonAllRecordActivity openList() {
        PersonAllRecordActivity list = Robolectric.buildActivity(PersonAllRecordActivity.class).setup().get();
        // The adapter is set only once the persons are loaded, so the list is usable only after
        // this wait.
        waitFor(() -> list.adapter != null);
        return list;
    }

    private List<String> shownNames(PersonAllRecordActivity list) {
        RecyclerView rv = list.binding.rvPersonCard;
        // A fixed 1080 by 5000 layout makes the RecyclerView bind a holder for each row; without a
        // layout, findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            names.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.llPname)).getText().toString());
        }
        return names;
    }

    private PopupMenu cardMenu(PersonAllRecordActivity list, int position) {
        // Laid out first so that the holder at the position exists.
        shownNames(list);
        // Clicking the card opens its popup menu, which the shadow returns as the latest.
        list.binding.rvPersonCard.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llPerson).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private void search(PersonAllRecordActivity list, SearchView search, String text, List<String> expected) {
        // Not submitted; the text change alone filters, and the wait allows for filtering that
        // ends later.
        search.setQuery(text, false);
        waitFor(() -> shownNames(list).equals(expected));
    }

    private void crop(PersonCreateDetailsActivity create) {
        // Remembered so the wait below notices when the crop's new name arrives.
        String before = create.imageName;
        Intent crop = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // Setting up the cropper is enough for it to set RESULT_OK with its output, which is then
        // passed on to the create screen.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(create).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        waitFor(() -> create.imageName != null && !create.imageName.equals(before));
        // The new name is also put on the model that will be saved.
        assertEquals(create.imageName, create.personModel.getPersonImage());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static File image(File file) throws IOException {
        file.getParentFile().mkdirs();
        // A small 40 by 30 RGB PNG, enough for code that reads or copies it as an image.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    private void sql(String sql, Object... args) {
        // Raw SQL with bound arguments, going around the DAOs.
        db.getOpenHelper().getWritableDatabase().execSQL(sql, args);
    }

    /** Inserts a row with the given key and person, every other NOT NULL column 0. */
    private void row(String table, String key, String id, String person) {
        ContentValues values = new ContentValues();
        try (Cursor columns = db.getOpenHelper().getReadableDatabase().query("PRAGMA table_info(" + table + ")")) {
            while (columns.moveToNext()) {
                String name = columns.getString(columns.getColumnIndexOrThrow("name"));
                // The key gets the id and personId, in any case, gets the person, even null; other
                // NOT NULL columns get 0 so the insert passes their constraints, and nullable ones
                // are left out.
                if (name.equals(key)) values.put(name, id);
                else if (name.equalsIgnoreCase("personId")) values.put(name, person);
                else if (columns.getInt(columns.getColumnIndexOrThrow("notnull")) == 1) values.put(name, 0);
            }
        }
        // Aborts on a conflict, so a duplicate key fails the test.
        db.getOpenHelper().getWritableDatabase().insert(table, android.database.sqlite.SQLiteDatabase.CONFLICT_ABORT, values);
    }

    private int count(String sql) {
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql)) {
            // Reads the first column of the first row, so the query must return exactly one value.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * Depth-first search for the first visible view of the type; hidden subtrees are skipped.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) return type.cast(view);
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // This lookup matches substrings regardless of case, so the loop keeps only a shown view
        // whose text equals the label.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && ((TextView) view).getText().toString().equals(text)) {
                view.performClick();
                return;
            }
        }
        // Fails when no shown view carries exactly that text.
        throw new AssertionError("No view shows " + text);
    }

    private static void waitFor(BooleanSupplier done) {
        // Up to 500 rounds of a 10 ms sleep, which lets background threads progress, and an idle,
        // which runs tasks posted to the main looper: about five seconds of real time.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            sleep();
            idle();
        }
        // Checked once more so a condition that never held fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }
}
