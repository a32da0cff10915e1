/*
 * Drives backup and restore from the person list under Robolectric. The first test checks the
 * premium gate and the zip that a backup writes into the app's root folder. The second walks the
 * restore list through its empty state, a replacing restore, a merging restore, date sorting and
 * deletion. Data is seeded straight through the DAOs, the UI is driven by clicks, and background
 * work is awaited by idling the main looper. Results from RestoreDriveList are handed back to the
 * person list by hand.
 */
package com.zenlevio.medicalrecords.backupRestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.RestoreDriveList;
import com.zenlevio.medicalrecords.TestSupport;
import com.zenlevio.medicalrecords.attechmentcomman.AttechmentModel;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.notes.NotesModel;
import com.zenlevio.medicalrecords.person.PersonAllRecordActivity;
import com.zenlevio.medicalrecords.person.PersonModel;
import com.zenlevio.medicalrecords.premium.PremiumActivity;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.AppPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Backup and restore from the person list's drawer, as a paid user; unpaid, the
 * drawer item opens the premium screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        TestSupport.resetAppState();
    }

    @Test
    public void backupFromDrawerZipsDatabaseAndAttachmentsAndIsPremiumGated() throws IOException {
        seedTwoPersons();
        PersonAllRecordActivity persons = openPersonList();

        // Unpaid, the drawer item is tapped without opening the drawer and must start the premium
        // screen for a result, leaving no backup file behind.
        AppPref.setIsAdfree(false);
        persons.findViewById(R.id.llBackupRestore).performClick();
        assertEquals(PremiumActivity.class.getName(),
                shadowOf(persons).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(0, backups().length);

        AppPref.setIsAdfree(true);
        openSheet(persons).findViewById(R.id.llBackup).performClick();
        // The backup runs off the main thread; its success toast is the signal that the zip is
        // complete.
        await(() -> context.getString(R.string.export_successfully).equals(ShadowToast.getTextOfLatestToast()));

        File[] zips = backups();
        assertEquals(1, zips.length);
        // The name is Backup_ followed by groups of two, two, four, two, two and two digits, then
        // .zip.
        assertTrue(zips[0].getName().matches("Backup_\\d\\d_\\d\\d_\\d{4}_\\d\\d_\\d\\d_\\d\\d\\.zip"));
        Set<String> entries = new HashSet<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zips[0]))) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                entries.add(e.getName());
            }
        }
        String folder = new File(AppConstant.getDatabaseDir(context)).getName();
        // Set equality means the zip holds the database file at its root, both attachments under a
        // folder named after the database directory's last segment, and nothing else.
        assertEquals(Set.of("appdatabase.db", folder + "/scan_a.jpg", folder + "/scan_b.jpg"), entries);
    }

    @Test
    public void restoreListReplaceMergeSortAndDelete() throws IOException {
        seedTwoPersons();
        PersonAllRecordActivity persons = openPersonList();
        AppPref.setIsAdfree(true);
        AppDatabase db = AppDatabase.getInstance(context);

        // No backup yet: the list shows its empty view.
        ShadowActivity.IntentForResult started = openRestore(persons);
        RestoreDriveList list = Robolectric.buildActivity(RestoreDriveList.class, started.intent).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.linData).getVisibility());
        list.finish();

        openSheet(persons).findViewById(R.id.llBackup).performClick();
        await(() -> backups().length == 1);
        File first = backups()[0];

        // Person B deleted with its note, attachment and file; a new person C added.
        deletePerson(persons, "Bob");
        db.personDao().insertPersonField(person("C", "Cleo", 3000));
        assertFalse(attachment("scan_b.jpg").exists());
        // Two persons now: Ann and the directly inserted Cleo.
        assertEquals(2, db.personDao().getAllPersonCard().size());

        // Replace: exactly the backup's persons, records and files.
        restoreFirstRow(persons, R.id.lldelete);
        // The count comes from the person list's adapter, so it shows that the list reloaded after
        // the result was delivered, not just that the database changed.
        assertEquals(2, personRows(persons));
        assertEquals(Set.of("Ann", "Bob"), names(db));
        // Bob's note is back exactly once, and the two attachment rows match the two seeded ones.
        assertEquals(1, db.notesDao().getAllergyList("B").size());
        assertEquals(2, db.attechmentDao().getAttachmentList().size());
        assertTrue(attachment("scan_b.jpg").exists());

        // Merge over a changed set: C added and Ann's note removed; nothing lost, nothing doubled.
        db.personDao().insertPersonField(person("C", "Cleo", 3000));
        // note() rebuilds the id of Ann's seeded note, so this removes that row before the merge.
        db.notesDao().Delete(note("NA", "A"));
        restoreFirstRow(persons, R.id.llMarge);
        assertEquals(3, personRows(persons));
        assertEquals(Set.of("Ann", "Bob", "Cleo"), names(db));
        // Exactly one note per person shows that the merge added the missing row without
        // duplicating the one that survived.
        assertEquals(1, db.notesDao().getAllergyList("A").size());
        assertEquals(1, db.notesDao().getAllergyList("B").size());
        assertEquals(2, db.attechmentDao().getAttachmentList().size());
        assertTrue(attachment("scan_a.jpg").exists());

        // A second backup: newest first, the sort icon flips it; delete removes the file and row.
        first.setLastModified(first.lastModified() - 86_400_000L);
        // Waits until the name a backup would get now differs from the first file's, so the second
        // backup writes a new file instead of reusing that name; the await allows about five
        // seconds.
        await(() -> !AppConstant.getBackupName().equals(first.getName()));
        openSheet(persons).findViewById(R.id.llBackup).performClick();
        await(() -> backups().length == 2);
        list = Robolectric.buildActivity(RestoreDriveList.class, openRestore(persons).intent).setup().get();
        // The list opens newest first, so the backdated file is not row 0 until the sort icon
        // flips the order.
        assertNotEquals(first.getName(), rowText(list, 0, R.id.txtName));
        list.findViewById(R.id.imgSort).performClick();
        assertEquals(first.getName(), rowText(list, 0, R.id.txtName));
        assertEquals(AppConstant.getFormattedDate(first.lastModified(), AppConstant.FILE_DATE_FORMAT), rowText(list, 0, R.id.txtDate));
        // The size column is a number followed by B or kB, which is what these small test archives
        // give.
        assertTrue(rowText(list, 0, R.id.txtSize).matches("[\\d.,]+ (B|kB)"));
        row(list, 0).findViewById(R.id.imgDelete).performClick();
        // Deletion goes through the confirmation dialog's button; afterwards the file, the adapter
        // row and the folder listing all drop to one.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        assertFalse(first.exists());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(1, backups().length);
    }

    /**
     * Seeds persons A and B, each with a note N<id>, an attachment AT<id> linked to that note, and
     * a real file scan_<id>.jpg in the database directory, so a backup has both rows and files to
     * pack.
     */
    private void seedTwoPersons() throws IOException {
        AppDatabase db = AppDatabase.getInstance(context);
        String[][] rows = {{"A", "Ann"}, {"B", "Bob"}};
        for (int i = 0; i < rows.length; i++) {
            String id = rows[i][0];
            db.personDao().insertPersonField(person(id, rows[i][1], 1000 + i));
            db.notesDao().Insert(note("N" + id, id));
            String file = "scan_" + id.toLowerCase() + ".jpg";
            db.attechmentDao().Insert(new AttechmentModel("AT" + id, "N" + id, file, "IMAGE", 1000 + i));
            try (FileOutputStream out = new FileOutputStream(attachment(file))) {
                out.write(("image of " + id).getBytes());
            }
        }
    }

    private static PersonModel person(String id, String name, long created) {
        // Only the id, the name, a 555-prefixed string built from the id and the created time
        // vary; the other fields are fixed blanks or zeros.
        return new PersonModel(id, "", name, 0, "Male", "A", "+", "", 0, "", "555" + id, "", "", created);
    }

    private static NotesModel note(String id, String personId) {
        NotesModel note = new NotesModel();
        note.setNotesId(id);
        note.setPersonId(personId);
        note.setTitle("Note " + id);
        note.setNote("text");
        note.setCreatedDate(1000);
        return note;
    }

    private File attachment(String name) {
        return new File(AppConstant.getDatabaseDir(context), name);
    }

    /**
     * Backups are recognized only by the Backup_ prefix in the app's root folder; the folder must
     * exist or listFiles returns null.
     */
    private File[] backups() {
        return new File(AppConstant.getRootPath(context)).listFiles((dir, name) -> name.startsWith("Backup_"));
    }

    private static Set<String> names(AppDatabase db) {
        Set<String> names = new HashSet<>();
        for (PersonModel p : db.personDao().getAllPersonCard()) {
            names.add(p.getPersonName());
        }
        // A set collapses duplicates, so comparing its size with the row count fails when any
        // person name is stored twice.
        assertEquals("no person doubled", names.size(), db.personDao().getAllPersonCard().size());
        return names;
    }

    private static PersonAllRecordActivity openPersonList() {
        PersonAllRecordActivity activity = Robolectric.buildActivity(PersonAllRecordActivity.class).setup().get();
        // The person list loads in the background and hides its progress bar when done; the tests
        // act only after that.
        await(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return activity;
    }

    private static int personRows(PersonAllRecordActivity persons) {
        return ((RecyclerView) persons.findViewById(R.id.rvPersonCard)).getAdapter().getItemCount();
    }

    /** Drawer, then Backup and Restore: the bottom sheet with its two choices. */
    private static Dialog openSheet(PersonAllRecordActivity persons) {
        persons.findViewById(R.id.drawer).performClick();
        persons.findViewById(R.id.llBackupRestore).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static ShadowActivity.IntentForResult openRestore(PersonAllRecordActivity persons) {
        openSheet(persons).findViewById(R.id.llRestore).performClick();
        ShadowActivity.IntentForResult started = shadowOf(persons).getNextStartedActivityForResult();
        assertEquals(RestoreDriveList.class.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    /** Restores the newest backup with the dialog's choice and hands the result to the person list. */
    private static void restoreFirstRow(PersonAllRecordActivity persons, int choice) {
        // Row 0 is the newest backup, given the list's default newest-first order.
        ShadowActivity.IntentForResult started = openRestore(persons);
        RestoreDriveList list = Robolectric.buildActivity(RestoreDriveList.class, started.intent).setup().get();
        row(list, 0).findViewById(R.id.imgRestore).performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        // The list finishes itself after the restore; its success toast is checked next.
        await(list::isFinishing);
        assertEquals(list.getString(R.string.import_successfully), ShadowToast.getTextOfLatestToast());
        // Robolectric does not deliver a finished activity's result to its caller, so it is handed
        // over here; the person list reloads in response, which personRows then sees.
        shadowOf(persons).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    private static void deletePerson(PersonAllRecordActivity persons, String name) {
        RecyclerView rv = persons.findViewById(R.id.rvPersonCard);
        layout(rv);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View card = rv.findViewHolderForAdapterPosition(i).itemView;
            if (hasText(card, name)) {
                // Calls the list's own delete-dialog method with the adapter position of the
                // matching card and then confirms, rather than reaching the dialog through the
                // card.
                persons.OpenDeleteDialog(i);
                ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView) {
            // contentEquals compares the whole text, so Ann matches only a view whose text is
            // exactly Ann, not one that merely contains it.
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View row(Activity list, int position) {
        RecyclerView rv = list.findViewById(R.id.recycler);
        layout(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(Activity list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays the view out at 1080 by 1920, so the RecyclerView creates holders for the
     * rows that fit.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Background (Rx io) work reports on the main thread: sleep and idle until done, bounded. */
    private static void await(BooleanSupplier done) {
        // At most 250 rounds of a 20 ms sleep and a main-looper idle, about five seconds; the
        // sleep lets the io thread progress, and the idle runs what it posted back.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
