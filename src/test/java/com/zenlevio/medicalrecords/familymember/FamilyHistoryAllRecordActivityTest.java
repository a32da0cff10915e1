/*
 * Drives the family-history list screen through Robolectric as the record hub's tile opens it, and
 * checks one full run of family-member records against both the shown rows and the database. One
 * person row is inserted before the test, and every query and screen is keyed to it; the shared
 * database and app state are reset afterwards. The helpers work as a chain: open presses the
 * list's add button and stores the started intent in request, save fills and submits the create
 * screen and hands its result back against that intent, and idle lets background loading reach the
 * main looper before each check.
 */
package com.zenlevio.medicalrecords.familymember;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zenlevio.medicalrecords.TestSupport.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.TestSupport;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.person.PersonModel;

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

import java.util.ArrayList;
import java.util.List;

/** Family history from the record hub's tile. */
@RunWith(RobolectricTestRunner.class)
public class FamilyHistoryAllRecordActivityTest {
    /**
     * Person id used for the inserted row, the tile, and every DAO lookup in this test.
     */
    private static final String PERSON = "person-1";
    private AppDatabase db;
    /**
     * Intent of the most recently started create screen; save delivers the create screen's result
     * against it, so it must be set first, either by open or by the edit path.
     */
    private Intent request;

    @Before
    public void addPerson() {
        // getInstance hands back the same database the activities use, so rows inserted here are
        // what the screens load.
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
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
    public void membersAreAddedSearchedEditedPrintedSharedAndDeleted() {
        // Tile position 1 is passed to TestSupport.openTile, which opens the family-history list
        // for PERSON.
        FamilyHistoryAllRecordActivity list = openTile(1);
        FamilyMemberCreateActivity create = open(list);
        // Saving with both fields empty must show a toast and write nothing to the database.
        create.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Enter The Family Member", ShadowToast.getTextOfLatestToast());
        assertTrue(db.familyMemberdao().getFamilylist(PERSON).isEmpty());
        save(list, create, "Mother", "Diabetes");
        // An empty description is still accepted, so only the member name is required.
        save(list, open(list), "Father", "");
        assertEquals(List.of("Mother", "Father"), names(list));
        assertEquals(2, db.familyMemberdao().getFamilylist(PERSON).size());

        MenuItem search = ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search);
        // The search action must be selected before its SearchView takes a query.
        list.onOptionsItemSelected(search);
        ((SearchView) search.getActionView()).setQuery("moth", false);
        // The query filters off the main thread, so poll up to 200 idle passes (about 2 s of
        // sleeps) until exactly one row is left.
        for (int i = 0; i < 200 && list.adapter.getItemCount() != 1; i++) {
            idle();
        }
        assertEquals(List.of("Mother"), names(list));

        rowMenu(list, 0, R.id.menu_edit);
        // Edit starts the create screen for a result, so request is reassigned here; without this,
        // save would answer the earlier add intent.
        request = shadowOf(list).getNextStartedActivityForResult().intent;
        save(list, Robolectric.buildActivity(FamilyMemberCreateActivity.class, request).setup().get(), "Mother", "Type 2 diabetes");
        assertEquals("Type 2 diabetes", ((TextView) row(list.binding.rvFamilyHistory, 0).findViewById(R.id.Spacializationetxt)).getText().toString());
        ((SearchView) search.getActionView()).setQuery("", false);
        for (int i = 0; i < 200 && list.adapter.getItemCount() != 2; i++) {
            idle();
        }

        list.onOptionsItemSelected(new RoboMenuItem(R.id.llPrint));
        // Printing renders the report as HTML into the hidden WebView, and this reads back the
        // last data loaded into it.
        String html = shadowOf((WebView) list.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Family History Report") && html.contains("Type 2 diabetes") && html.contains("Father"));
        list.onOptionsItemSelected(new RoboMenuItem(R.id.llPdf));
        // The PDF share starts a chooser on the application context; its EXTRA_INTENT holds the
        // ACTION_SEND with a content URI from the app's provider.
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.zenlevio.medicalrecords.provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        // Deleting row 1 (Father) after confirming must leave only Mother, still with the edited
        // description.
        rowMenu(list, 1, R.id.menu_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        assertEquals(List.of("Mother"), names(list));
        assertEquals("Type 2 diabetes", db.familyMemberdao().getFamilylist(PERSON).get(0).getDescription());
    }

    private FamilyHistoryAllRecordActivity openTile(int position) {
        FamilyHistoryAllRecordActivity list = TestSupport.openTile(PERSON, position, FamilyHistoryAllRecordActivity.class);
        // The list sets its adapter only after its background load, so poll up to 200 idle passes.
        for (int i = 0; i < 200 && list.adapter == null; i++) {
            idle();
        }
        return list;
    }

    private FamilyMemberCreateActivity open(Activity list) {
        list.findViewById(R.id.addFamilyHistory).performClick();
        request = shadowOf(list).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(FamilyMemberCreateActivity.class, request).setup().get();
    }

    private void save(Activity list, FamilyMemberCreateActivity create, String member, String description) {
        ((EditText) create.findViewById(R.id.edtFamily)).setText(member);
        ((EditText) create.findViewById(R.id.edtdes)).setText(description);
        create.findViewById(R.id.btnSave).performClick();
        assertTrue(create.isFinishing());
        // Replays the create screen's result code and intent into the list, as the framework would
        // when the child finishes.
        shadowOf(list).receiveResult(request, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        idle();
    }

    private void rowMenu(FamilyHistoryAllRecordActivity list, int position, int item) {
        TestSupport.popup(list.binding.rvFamilyHistory, position, R.id.llFamily, item);
    }

    /**
     * Reads the name text of every adapter row, in adapter order.
     */
    private List<String> names(FamilyHistoryAllRecordActivity list) {
        List<String> names = new ArrayList<>();
        RecyclerView rv = list.binding.rvFamilyHistory;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(rv, i).findViewById(R.id.nameetxt)).getText().toString());
        }
        return names;
    }

    /**
     * Sleeps 10 ms so background work can post to the main thread, then runs everything queued
     * there; an interrupt fails the test as an AssertionError.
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
