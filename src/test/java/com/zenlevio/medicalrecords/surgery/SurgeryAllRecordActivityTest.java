/*
 * Tests the shared surgery screen, which the record hub opens in surgery, pathology or radiology
 * mode by tile position 12, 11 or 10. The first test adds, edits, prints and deletes records in
 * each mode and checks that every list and DAO query sees only its own type. The second test
 * attaches a gallery photo, a video, a PDF and a camera shot, and runs the real cropper for the
 * images. It then views and removes attachments and finally deletes the surgery, checking both the
 * attachment rows and the files in the database directory. Results pass between the list and
 * create screens by hand, and the request field carries the Intent the list last started.
 */
package com.zenlevio.medicalrecords.surgery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.zenlevio.medicalrecords.TestSupport.row;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.TestSupport;
import com.zenlevio.medicalrecords.attechmentcomman.AttechmentModel;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.person.PersonModel;
import com.zenlevio.medicalrecords.utils.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Surgery, pathology and radiology from the record hub's tiles; attachments on a surgery. */
@RunWith(RobolectricTestRunner.class)
public class SurgeryAllRecordActivityTest {
    private static final String PERSON = "person-1";
    /**
     * FileProvider authority that the Uris built here and the Uris the app hands out are both
     * checked against.
     */
    private static final String AUTHORITY = "com.zenlevio.medicalrecords.provider";
    private final Application app = RuntimeEnvironment.getApplication();
    private AppDatabase db;
    /**
     * Intent the list last started for a result. It is set by open or by the edit steps, and save
     * reads it to deliver the create screen's result back under the same request.
     */
    private Intent request;

    @Before
    public void addPerson() {
        // Every test needs an owner row for the records it saves.
        db = AppDatabase.getInstance(app);
        PersonModel person = new PersonModel();
        person.setPersonId(PERSON);
        person.setPersonName("Ann");
        db.personDao().insertPersonField(person);
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        // Runs after every test whether it passes or fails; the reset lives in TestSupport.
        TestSupport.resetAppState();
    }

    @Test
    public void eachModeAddsEditsAndDeletesOnlyItsOwnType() {
        // Tile 12 opens surgery mode, 11 opens pathology mode and 10 opens radiology mode.
        SurgeryAllRecordActivity surgeries = openTile(12);
        SurgeryCreateActivity create = open(surgeries);
        create.findViewById(R.id.btnSave).performClick();
        // The title is checked first and the result second, and nothing is stored until both pass.
        assertEquals("Please Enter The Title", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.llTitle)).setText("Appendectomy");
        create.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Enter The Result", ShadowToast.getTextOfLatestToast());
        assertTrue(db.surgerydao().GetDoctorPalaceList("SURGERY", PERSON).isEmpty());
        save(surgeries, create, "Appendectomy", "Done");
        save(surgeries, open(surgeries), "Knee", "Healed");
        SurgeryAllRecordActivity pathology = openTile(11);
        save(pathology, open(pathology), "Biopsy", "Benign");
        SurgeryAllRecordActivity radiology = openTile(10);
        save(radiology, open(radiology), "Chest X-ray", "Clear");
        // The list is newest first, so Knee, the second surgery saved, sits on top.
        assertEquals(List.of("Knee", "Appendectomy"), titles(surgeries));
        assertEquals(List.of("Biopsy"), titles(pathology));
        assertEquals(List.of("Chest X-ray"), titles(radiology));
        // A freshly opened radiology screen shows the same single record, so the list is read back
        // from the database.
        assertEquals(List.of("Chest X-ray"), titles(openTile(10)));

        // Row 1 is Appendectomy. Its edit Intent is captured into request so that save can return
        // the result under it.
        rowMenu(surgeries, 1, R.id.menu_edit);
        request = shadowOf(surgeries).getNextStartedActivityForResult().intent;
        save(surgeries, Robolectric.buildActivity(SurgeryCreateActivity.class, request).setup().get(), "Appendectomy", "No complications");
        assertEquals("No complications", surgeries.surgeryModelList.get(1).getSurgeryModel().getResult());
        // Editing must keep the record's type as SURGERY.
        assertEquals("SURGERY", db.surgerydao().GetCombineModelById(surgeries.surgeryModelList.get(1).getSurgeryModel().getSurgeryid()).getSurgeryModel().getType());

        surgeries.onOptionsItemSelected(new RoboMenuItem(R.id.llPrint));
        String html = shadowOf((WebView) surgeries.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // The report holds only this mode's records, so the pathology entry Biopsy must be absent.
        assertTrue(html, html.contains("Surgery Report") && html.contains("No complications") && !html.contains("Biopsy"));

        // Row 0, Knee, is deleted, and the pathology record stays untouched.
        rowMenu(surgeries, 0, R.id.menu_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        assertEquals(List.of("Appendectomy"), titles(surgeries));
        assertEquals(1, db.surgerydao().GetDoctorPalaceList("SURGERY", PERSON).size());
        assertEquals(1, db.surgerydao().GetDoctorPalaceList("PATHOLOGY", PERSON).size());
    }

    @Test
    public void photoVideoFileAndCameraAreAttachedViewedAndRemoved() throws Exception {
        // The granted permission and the ResolveInfo give the camera choice a permission to use
        // and an app that answers ACTION_IMAGE_CAPTURE.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        SurgeryAllRecordActivity surgeries = openTile(12);
        SurgeryCreateActivity create = open(surgeries);
        RecyclerView tiles = create.findViewById(R.id.rvSurgery);

        Intent gallery = sheet(create, R.id.PickPhoto);
        // A file Uri: Robolectric reads a provider's stream only with java.io opened to it.
        shadowOf(create).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("photo.png"))));
        // Images go through the cropper, so the photo becomes tile 1 only after crop runs.
        crop(create, 1);
        Intent videos = sheet(create, R.id.PickVideo);
        assertEquals("video/*", videos.getType());
        // The video and PDF results skip the cropper, so the next crop call already counts them
        // among its 4 tiles.
        shadowOf(create).receiveResult(videos, Activity.RESULT_OK, new Intent().setData(shared("clip.mp4", "video")));
        Intent files = sheet(create, R.id.PickFile);
        shadowOf(create).receiveResult(files, Activity.RESULT_OK, new Intent().setData(shared("scan.pdf", "%PDF")));
        Intent capture = sheet(create, R.id.btnCamera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The output Uri is a provider Uri. The test writes a 60x40 JPEG into the database
        // directory under the Uri's last path segment, then returns RESULT_OK with no data, as a
        // camera app would.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(AUTHORITY, output.getAuthority());
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "jpg",
                new File(AppConstant.getDatabaseDir(app), output.getLastPathSegment()));
        shadowOf(create).receiveResult(capture, Activity.RESULT_OK, null);
        // The photo, video, PDF and camera shot make four tiles.
        crop(create, 4);
        assertEquals(4, tiles.getAdapter().getItemCount());
        save(surgeries, create, "Appendectomy", "Done");

        String id = surgeries.surgeryModelList.get(0).getSurgeryModel().getSurgeryid();
        List<AttechmentModel> stored = db.attechmentDao().getAttachmentListByID(id);
        assertEquals(4, stored.size());
        for (AttechmentModel attachment : stored) {
            // Each stored row must name a real file in the database directory.
            assertTrue(attachment.getFileName(), new File(AppConstant.getDatabaseDir(app), attachment.getFileName()).isFile());
        }
        assertEquals(View.VISIBLE, row(surgeries.binding.rvSurgery, 0).findViewById(R.id.llAttachment).getVisibility());

        rowMenu(surgeries, 0, R.id.menu_edit);
        request = shadowOf(surgeries).getNextStartedActivityForResult().intent;
        create = Robolectric.buildActivity(SurgeryCreateActivity.class, request).setup().get();
        tiles = create.findViewById(R.id.rvSurgery);
        assertEquals(4, tiles.getAdapter().getItemCount());
        // The tile position is the PDF's index in the stored list, so this relies on the edit
        // screen listing attachments in that same order.
        int pdf = names(stored).indexOf("scan.pdf");
        row(tiles, pdf).findViewById(R.id.llView).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The viewer gets a provider Uri for the copy in the database directory, not the Uri the
        // picker returned.
        assertEquals(FileProvider.getUriForFile(app, AUTHORITY, new File(AppConstant.getDatabaseDir(app), "scan.pdf")), view.getData());
        row(tiles, pdf).findViewById(R.id.imageRemove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        assertEquals(3, tiles.getAdapter().getItemCount());
        save(surgeries, create, "Appendectomy", "Done");
        assertEquals(3, db.attechmentDao().getAttachmentListByID(id).size());
        assertFalse(names(db.attechmentDao().getAttachmentListByID(id)).contains("scan.pdf"));
        // Removing the tile and saving deletes both the attachment row and the file.
        assertFalse(new File(AppConstant.getDatabaseDir(app), "scan.pdf").exists());

        rowMenu(surgeries, 0, R.id.menu_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        // Deleting the surgery removes every attachment row and all four files.
        assertTrue(db.attechmentDao().getAttachmentListByID(id).isEmpty());
        for (AttechmentModel attachment : stored) {
            assertFalse(attachment.getFileName(), new File(AppConstant.getDatabaseDir(app), attachment.getFileName()).exists());
        }
    }

    private File image(String name) throws Exception {
        // Writes an 80x60 PNG into the files directory; its file Uri becomes the gallery result.
        File file = new File(app.getFilesDir(), name);
        ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** A file that a picker hands over through the provider. */
    private Uri shared(String name, String content) throws Exception {
        File file = new File(app.getFilesDir(), name);
        // The file holds the given marker text as bytes, and later checks look only at file names
        // and existence.
        Files.write(file.toPath(), content.getBytes());
        // Returns a content Uri under AUTHORITY, the form a document picker hands back.
        return FileProvider.getUriForFile(app, AUTHORITY, file);
    }

    /** Taps a choice of the attachments sheet and returns the Intent it launched. */
    private static Intent sheet(Activity create, int choice) {
        // The attachment choices live in the dialog this tap opens, so the dialog must be opened
        // before a choice is tapped.
        create.findViewById(R.id.addAllPhoto).performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        // The choice launches with startActivityForResult, so its Intent is read from the
        // started-for-result queue.
        return shadowOf(create).getNextStartedActivityForResult().intent;
    }

    /** Runs the cropper the screen started and waits for the compressed copy to become a tile. */
    private static void crop(SurgeryCreateActivity create, int tiles) {
        // This is the Intent the create screen started after an image arrived from the gallery or
        // the camera.
        Intent crop = shadowOf(create).getNextStartedActivityForResult().intent;
        // CropImageActivity runs in full, and its result code and Intent are fed back to the
        // create screen.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        shadowOf(create).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Polls at most 300 times, roughly 3 seconds of 10 ms sleeps plus looper drains, until
        // attachmentList reaches the expected size. The assertion then fails if it never does.
        for (int i = 0; i < 300 && create.attachmentList.size() < tiles; i++) {
            idle();
        }
        assertEquals(tiles, create.attachmentList.size());
    }

    private SurgeryAllRecordActivity openTile(int position) {
        SurgeryAllRecordActivity list = TestSupport.openTile(PERSON, position, SurgeryAllRecordActivity.class);
        // The adapter is set only after the list loads. Polling stops after 200 rounds, roughly 2
        // seconds, and a null adapter then fails later calls.
        for (int i = 0; i < 200 && list.adapter == null; i++) {
            idle();
        }
        return list;
    }

    private SurgeryCreateActivity open(Activity list) {
        // Stores the started Intent in request so that save can deliver the result under it.
        list.findViewById(R.id.addSurgeryDetails).performClick();
        request = shadowOf(list).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(SurgeryCreateActivity.class, request).setup().get();
    }

    private void save(Activity list, SurgeryCreateActivity create, String title, String result) {
        ((EditText) create.findViewById(R.id.llTitle)).setText(title);
        ((EditText) create.findViewById(R.id.llresult)).setText(result);
        create.findViewById(R.id.btnSave).performClick();
        // Save must finish the create screen, so input that fails validation fails here.
        assertTrue(create.isFinishing());
        // Delivers the create screen's result code and Intent to the list as its reply to request,
        // then idles so the refreshed list is bound.
        shadowOf(list).receiveResult(request, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        idle();
    }

    private void rowMenu(SurgeryAllRecordActivity list, int position, int item) {
        // Opens the row's SurgeryPopup menu and picks the given item through the TestSupport
        // helper.
        TestSupport.popup(list.binding.rvSurgery, position, R.id.SurgeryPopup, item);
    }

    private static List<String> titles(SurgeryAllRecordActivity list) {
        List<String> titles = new ArrayList<>();
        RecyclerView rv = list.binding.rvSurgery;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Reads each bound row's llTitle, so the returned list follows the adapter's display
            // order.
            titles.add(((TextView) row(rv, i).findViewById(R.id.llTitle)).getText().toString());
        }
        return titles;
    }

    private static List<String> names(List<AttechmentModel> attachments) {
        List<String> names = new ArrayList<>();
        for (AttechmentModel attachment : attachments) {
            names.add(attachment.getFileName());
        }
        return names;
    }

    private static void idle() {
        try {
            // The short sleep lets background threads move on before the queued main-thread work
            // is drained.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
