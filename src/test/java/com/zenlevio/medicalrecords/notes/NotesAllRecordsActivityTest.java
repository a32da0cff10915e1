/*
 * Drives the notes list opened from the record hub's tile 13 through a full round in Robolectric.
 * A save with no title is refused, and a file picked through a content Uri is copied into the
 * database directory. Two notes are added, one is found by search and edited, then the list is
 * printed and shared and a note is deleted. Each create or edit screen is built by hand from the
 * intent the list started for result, and save() hands its result back under that same intent, so
 * `request` is refreshed before every save. Background loads are waited on by polling idle() until
 * the adapter reaches the expected state.
 */
package com.zenlevio.medicalrecords.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.zenlevio.medicalrecords.TestSupport.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Notes from the record hub's tile, with an attachment picked as a file. */
@RunWith(RobolectricTestRunner.class)
public class NotesAllRecordsActivityTest {
    /**
     * Owner id, used both to seed the person row and to query the notes stored for that owner.
     */
    private static final String PERSON = "person-1";
    /**
     * FileProvider authority used to build the picked file's content Uri and the Uri expected
     * among the shared streams.
     */
    private static final String AUTHORITY = "com.zenlevio.medicalrecords.provider";
    private final Application app = RuntimeEnvironment.getApplication();
    private AppDatabase db;
    /**
     * Intent of the activity the list last started for result; save() replays it to receiveResult,
     * so open() and the edit step overwrite it before each save.
     */
    private Intent request;

    @Before
    public void addPerson() {
        // Inserts the person the hub is opened for before each test.
        db = AppDatabase.getInstance(app);
        PersonModel person = new PersonModel();
        person.setPersonId(PERSON);
        person.setPersonName("Ann");
        db.personDao().insertPersonField(person);
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        TestSupport.resetAppState();
    }

    @Test
    public void notesAreAddedSearchedEditedPrintedSharedWithAttachmentsAndDeleted() throws Exception {
        NotesAllRecordsActivity list = openTile(13);
        NotesCreateActivity create = open(list);
        create.findViewById(R.id.btnSave).performClick();
        // With an empty title the save is refused with a toast and nothing is written for PERSON.
        assertEquals("Please Enter The Title", ShadowToast.getTextOfLatestToast());
        assertTrue(db.notesDao().getAllergyList(PERSON).isEmpty());
        // A real file is written to app storage so that the FileProvider Uri handed back to the
        // picker resolves to actual content.
        File source = new File(app.getFilesDir(), "lab report.pdf");
        Files.write(source.toPath(), "%PDF-1.4 results".getBytes());
        create.findViewById(R.id.addAllPhoto).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.PickFile).performClick();
        // The PickFile choice starts ACTION_GET_CONTENT for result, and the test answers it
        // directly with a content Uri instead of a real picker.
        Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(app, AUTHORITY, source)));
        // The picked file shows as a single item in the attachment strip before anything is saved.
        assertEquals(1, ((RecyclerView) create.findViewById(R.id.rvImages)).getAdapter().getItemCount());
        save(list, create, "Blood test", "Fasting");
        save(list, open(list), "Diet", "Less salt");
        // Adapter order puts the first saved note, Blood test, ahead of Diet.
        assertEquals(List.of("Blood test", "Diet"), titles(list));
        // Id of Blood test, kept so the test can later check that its attachment rows and copied
        // file are gone after the delete.
        String noteId = list.adapter.getList().get(0).getNotesModel().getNotesId();
        List<AttechmentModel> attached = db.attechmentDao().getAttachmentListByID(noteId);
        assertEquals("lab report.pdf", attached.get(0).getFileName());
        // The attachment is stored as a copy under the database directory with its original name;
        // the share and delete checks below use this copy.
        File copy = new File(AppConstant.getDatabaseDir(app), "lab report.pdf");
        assertTrue(copy.isFile());
        assertEquals(View.VISIBLE, row(list.binding.rvNotes, 0).findViewById(R.id.llAttachment).getVisibility());

        MenuItem search = ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search);
        // Selecting the search item expands the SearchView so that setQuery reaches the list's
        // filter.
        list.onOptionsItemSelected(search);
        ((SearchView) search.getActionView()).setQuery("DIE", false);
        // Filtering finishes asynchronously, so the main looper is idled up to 200 times (about 2
        // s of sleeps) until one row remains; the next assert reports it if that never happens.
        // The upper-case "DIE" matching "Diet" shows that case is ignored.
        for (int i = 0; i < 200 && list.adapter.getItemCount() != 1; i++) {
            idle();
        }
        assertEquals(List.of("Diet"), titles(list));
        rowMenu(list, 0, R.id.menu_edit);
        // The edit action also starts for result, and keeping its intent lets save() route the
        // editor's result back to the list.
        request = shadowOf(list).getNextStartedActivityForResult().intent;
        NotesCreateActivity edit = Robolectric.buildActivity(NotesCreateActivity.class, request).setup().get();
        // A file attached and removed again before saving is not stored.
        TestSupport.attachFile(edit, "draft.pdf");
        row(edit.findViewById(R.id.rvImages), 0).findViewById(R.id.imageRemove).performClick();
        // cardDelete confirms removing the draft attachment in the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        save(list, edit, "Diet plan", "Less salt");
        assertEquals(List.of("Diet plan"), titles(list));
        // The edited note ends with no attachment rows because the draft was removed before
        // saving.
        assertTrue(db.attechmentDao().getAttachmentListByID(list.adapter.getList().get(0).getNotesModel().getNotesId()).isEmpty());
        ((SearchView) search.getActionView()).setQuery("", false);
        for (int i = 0; i < 200 && list.adapter.getItemCount() != 2; i++) {
            idle();
        }

        // The print item loads an HTML report into the WebView, and its data is inspected instead
        // of printing.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.llPrint));
        String html = shadowOf((WebView) list.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Notes Report") && html.contains("Fasting") && html.contains("Diet plan"));
        // With the search cleared, row 0 is Blood test again, the note that owns the copied file.
        rowMenu(list, 0, R.id.menuShare);
        // Sharing starts a chooser whose EXTRA_INTENT carries the actual send intent.
        Intent shared = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, shared.getAction());
        List<Uri> streams = shared.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The stored copy is the last of the shared streams.
        assertEquals(FileProvider.getUriForFile(app, AUTHORITY, copy), streams.get(streams.size() - 1));

        rowMenu(list, 0, R.id.menu_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        assertEquals(List.of("Diet plan"), titles(list));
        assertEquals(1, db.notesDao().getAllergyList(PERSON).size());
        assertTrue(db.attechmentDao().getAttachmentListByID(noteId).isEmpty());
        // Deleting the note removes both its attachment rows and the copied file on disk.
        assertFalse(copy.exists());
    }

    /**
     * Opens the hub tile at position for PERSON, then idles up to 200 times until the activity has
     * set its adapter.
     */
    private NotesAllRecordsActivity openTile(int position) {
        NotesAllRecordsActivity list = TestSupport.openTile(PERSON, position, NotesAllRecordsActivity.class);
        for (int i = 0; i < 200 && list.adapter == null; i++) {
            idle();
        }
        return list;
    }

    /**
     * Taps add, stores the for-result intent in request and builds the create screen from it,
     * because Robolectric does not start that activity on its own.
     */
    private NotesCreateActivity open(Activity list) {
        list.findViewById(R.id.addNotesDetails).performClick();
        request = shadowOf(list).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(NotesCreateActivity.class, request).setup().get();
    }

    /**
     * Fills the title and note, saves, asserts that the screen is finishing, then delivers its
     * result code and intent to the list under request and idles so the list reloads.
     */
    private void save(Activity list, NotesCreateActivity create, String title, String note) {
        ((EditText) create.findViewById(R.id.Title)).setText(title);
        ((EditText) create.findViewById(R.id.Note)).setText(note);
        create.findViewById(R.id.btnSave).performClick();
        assertTrue(create.isFinishing());
        shadowOf(list).receiveResult(request, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        idle();
    }

    private void rowMenu(NotesAllRecordsActivity list, int position, int item) {
        // Opens the popup from the row's llNotesPopup anchor and picks the given item.
        TestSupport.popup(list.binding.rvNotes, position, R.id.llNotesPopup, item);
    }

    /**
     * Titles in the adapter's current order, so they reflect any active search filter.
     */
    private static List<String> titles(NotesAllRecordsActivity list) {
        List<String> titles = new ArrayList<>();
        for (NotesCombine note : list.adapter.getList()) {
            titles.add(note.getNotesModel().getTitle());
        }
        return titles;
    }

    /**
     * A short real sleep lets background threads progress before the main looper runs what they
     * posted; an interruption becomes a test failure.
     */
    private static void idle() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
