/*
 * Drives the doctor list end to end under Robolectric. It opens the list as the drawer does, adds
 * one doctor with a gallery photo passed through the cropper, and adds a second from a stub
 * contacts provider. It then searches, views, dials, emails, maps, renames and deletes. Screens
 * started for a result are built by hand, and handBack passes each one's result back to the screen
 * that started it, so the steps must follow the order in which the app starts activities. The
 * database is read directly to check what each screen saved. The helpers run the main looper and
 * lay out the list before rows are read.
 */
package com.zenlevio.medicalrecords.doctorplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.TestSupport;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.utils.AppConstant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** Doctors from the drawer: add (photo, contacts), list, search, view, row menu, rename, delete. */
@RunWith(RobolectricTestRunner.class)
public class DoctorPlaceTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // JUnit runs this after every test, even a failed one, so the database and files one test
        // leaves do not reach the next.
        TestSupport.resetAppState();
    }

    @Test
    public void doctorsAddedListedSearchedViewedContactedRenamedAndDeleted() throws Exception {
        // As the drawer of the person list opens it.
        Intent drawer = new Intent(app, DPAllRecordActivity.class).putExtra("isFromDoctor", true)
                .putExtra("isVisitList", false).putExtra("isFromMain", true);
        // setup() takes the activity through create, start and resume, but the adapter may not be
        // set yet when it returns, so the test polls for it.
        DPAllRecordActivity list = Robolectric.buildActivity(DPAllRecordActivity.class, drawer).setup().get();
        await(() -> list.doctorAdapter != null);
        // No doctors are stored yet, so the list shows its empty-data panel.
        assertEquals(View.VISIBLE, list.binding.relNoData.getVisibility());

        // Add with a photo from the gallery, through the cropper; an empty name is refused first.
        ShadowActivity.IntentForResult add = clickForResult(list, list.binding.addDpRecord);
        DPCreateDetailsActivity create = start(DPCreateDetailsActivity.class, add.intent);
        // An empty name is refused: a toast is shown and the screen stays open.
        create.binding.btnSave.performClick();
        assertEquals("Please Enter The Name", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        create.binding.nameetxt.setText("Dr. Alice Grey");
        create.binding.phoneetxt.setText("555-0100");
        create.binding.emailetxt.setText("alice@example.org");
        create.binding.addressetxt.setText("12 Elm St, Springfield");
        // Tapping the profile area shows the image-choice view held in diologImageBinding, and its
        // cardImage starts the gallery picker.
        create.binding.profileLayout.performClick();
        ShadowActivity.IntentForResult gallery = clickForResult(create, create.diologImageBinding.cardImage);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File picked = new File(app.getCacheDir(), "doctor.png");
        // A real 60x40 PNG is written so that the cropper has a decodable image to work on.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", picked);
        // Delivering the gallery result makes the create screen start the cropper for a result,
        // which is read next.
        shadowOf(create).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(create).getNextStartedActivityForResult();
        // The cropper is only created, not resumed; handBack asserts that it is already finishing
        // and forwards its result to the create screen.
        handBack(create, crop.intent, Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get());
        // The stored photo name appears only after the cropped image is handled, so the test polls
        // for it.
        await(() -> create.commonDPmodel.getDocterPlaceImage() != null);
        // The model holds a file name relative to the database directory; this file is checked
        // again after the delete.
        File photo = new File(AppConstant.getDatabaseDir(app), create.commonDPmodel.getDocterPlaceImage());
        assertTrue(photo.isFile());
        create.binding.btnSave.performClick();
        // A valid save must finish the create screen, and its result makes the list reload.
        handBack(list, add.intent, create);

        // Add a second one imported from contacts.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        // READ_CONTACTS is granted first, so the contact tap is expected to open the picker at
        // once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        add = clickForResult(list, list.binding.addDpRecord);
        DPCreateDetailsActivity second = start(DPCreateDetailsActivity.class, add.intent);
        ShadowActivity.IntentForResult picker = clickForResult(second, second.binding.llContact);
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        // The picked URI ends in id 42, which matches the stub's only contact, so the app's
        // follow-up queries fill in Bob Stone and 555-0199.
        shadowOf(second).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "42")));
        assertEquals("Bob Stone", second.binding.nameetxt.getText().toString());
        assertEquals("555-0199", second.binding.phoneetxt.getText().toString());
        second.binding.btnSave.performClick();
        handBack(list, add.intent, second);

        // Reads back every stored row of type "DOCTOR" to check that both saves reached the
        // database.
        List<CommonDPmodel> stored = AppDatabase.getInstance(app).doctorplacedao().GetDataByType("DOCTOR");
        assertEquals(2, stored.size());
        assertEquals(2, list.doctorAdapter.getItemCount());
        assertEquals(View.GONE, list.binding.relNoData.getVisibility());

        // Search by name.
        Menu menu = list.binding.toolbar.getMenu();
        // The menu item is passed to onOptionsItemSelected directly, because no toolbar tap
        // reaches it in this test.
        list.onOptionsItemSelected(menu.findItem(R.id.menu_search));
        SearchView search = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        search.setQuery("alice", false);
        // The filter may apply after setQuery returns, so the test polls until only the matching
        // row is left.
        await(() -> list.doctorAdapter.getItemCount() == 1);
        assertEquals("Dr. Alice Grey", rowName(list, 0));
        search.setQuery("", false);
        await(() -> list.doctorAdapter.getItemCount() == 2);
        // The test does not fix the order of the two rows, so Alice's position is found by name
        // and used for every later row step.
        int alice = "Dr. Alice Grey".equals(rowName(list, 0)) ? 0 : 1;

        // View.
        row(list, alice).findViewById(R.id.doctoritem).performClick();
        // Tapping a row uses a plain startActivity, so the intent is read from the
        // started-activity queue, not the for-result one.
        DpViewActivity view = start(DpViewActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("Dr. Alice Grey", view.binding.nameetxt.getText().toString());
        assertEquals("555-0100", view.binding.txtPhone.getText().toString());
        assertEquals(View.VISIBLE, view.binding.llCard.getVisibility());

        // Call, email and map from the row menu.
        assertEquals(View.VISIBLE, row(list, alice).findViewById(R.id.llDp).getVisibility());
        rowMenu(list, alice, R.id.menu_call);
        Intent dial = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:555-0100", dial.getDataString());
        rowMenu(list, alice, R.id.menu_email);
        // The email goes through a chooser; the ACTION_SEND intent is the chooser's EXTRA_INTENT.
        Intent mail = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("alice@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        rowMenu(list, alice, R.id.menu_visit);
        Intent map = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The address reaches the map intent as the "query" parameter of its data URI.
        assertEquals("12 Elm St, Springfield", map.getData().getQueryParameter("query"));

        // Rename.
        rowMenu(list, alice, R.id.menu_rename);
        // Rename opens the create screen for a result, filled in with the stored values.
        ShadowActivity.IntentForResult rename = shadowOf(list).getNextStartedActivityForResult();
        DPCreateDetailsActivity edit = start(DPCreateDetailsActivity.class, rename.intent);
        assertEquals("Dr. Alice Grey", edit.binding.nameetxt.getText().toString());
        edit.binding.nameetxt.setText("Dr. Alice Brown");
        edit.binding.btnSave.performClick();
        handBack(list, rename.intent, edit);
        assertEquals("Dr. Alice Brown", rowName(list, alice));
        // The rename keeps the id given on the first save, so the same record is updated, not a
        // new one added.
        assertEquals("Dr. Alice Brown", byId(create.commonDPmodel.getDoctorPlaceid()).getName());

        // Delete, with the photo.
        rowMenu(list, alice, R.id.menu_delete);
        // Delete asks first; cardDelete on the latest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        assertEquals("Record Deleted Successfully", ShadowToast.getTextOfLatestToast());
        // Deleting the record also removes its photo file from the database directory.
        assertFalse(photo.exists());
        stored = AppDatabase.getInstance(app).doctorplacedao().GetDataByType("DOCTOR");
        assertEquals(1, stored.size());
        assertEquals("Bob Stone", stored.get(0).getName());
        assertEquals(1, list.doctorAdapter.getItemCount());
    }

    /** The contacts app's provider, holding one contact with a phone number. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // A path under /contacts/ is treated as the contact lookup and returns one contact, id
            // 42 with a phone flag of "1". Any other URI is treated as the phone lookup.
            if (uri.getPath().startsWith("/contacts/")) {
                MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.HAS_PHONE_NUMBER, ContactsContract.Contacts.DISPLAY_NAME});
                cursor.addRow(new Object[]{"42", "1", "Bob Stone"});
                return cursor;
            }
            MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_URI});
            // The phone row is returned only when the first selection argument is the contact id
            // "42"; any other id gets an empty cursor.
            if ("42".equals(args[0])) {
                phones.addRow(new Object[]{"555-0199", null});
            }
            return phones;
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

    /**
     * Scans every DOCTOR row for the id; if none matches it throws AssertionError, so the test
     * fails instead of returning null.
     */
    private static CommonDPmodel byId(String id) {
        for (CommonDPmodel model : AppDatabase.getInstance(RuntimeEnvironment.getApplication()).doctorplacedao().GetDataByType("DOCTOR")) {
            if (model.getDoctorPlaceid().equals(id)) {
                return model;
            }
        }
        throw new AssertionError("no doctor " + id);
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs the lifecycle up to resume; idling the main looper then runs any work
        // posted during start-up.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static ShadowActivity.IntentForResult clickForResult(Activity activity, View view) {
        view.performClick();
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(next);
        return next;
    }

    /** The finished screen's result goes back to the screen that started it. */
    private static void handBack(Activity caller, Intent started, Activity finished) {
        // If the screen is not finishing, the save was refused or the screen never set its result.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // Idling runs any work the caller posted while handling the result, such as reloading its
        // list.
        ShadowLooper.idleMainLooper();
    }

    private static void rowMenu(DPAllRecordActivity list, int position, int item) {
        // Tapping llDp shows a popup; its listener is taken from the shadow and called directly
        // with the chosen item.
        row(list, position).findViewById(R.id.llDp).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    private static String rowName(DPAllRecordActivity list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.nameetxt)).getText().toString();
    }

    private static View row(DPAllRecordActivity list, int position) {
        ShadowLooper.idleMainLooper();
        // Fixed 1080x5000 measure and layout make the RecyclerView bind its holders; 5000 px is
        // tall enough for both rows. findViewHolderForAdapterPosition gives null for a position
        // that is not bound.
        list.binding.rvDpRecord.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.binding.rvDpRecord.layout(0, 0, 1080, 5000);
        return list.binding.rvDpRecord.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of a 10 ms sleep plus a looper idle, about 3 seconds, with the
        // condition checked before each round.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // The condition is checked once more after the loop, so a timeout fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }
}
