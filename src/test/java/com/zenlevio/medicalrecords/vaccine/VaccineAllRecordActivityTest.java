/*
 * Tests the screen that the record hub opens in vaccine mode from tile 2 and in allergy mode from
 * tile 3. A single test adds records in both modes and checks that each mode's list and DAO count
 * stay apart. It then sorts, filters, edits, prints, shares and deletes the vaccines, and each
 * step relies on the state the previous step left. Helpers start the create screen from the Intent
 * the list launched, save it, and return its result to the list under the shared request field.
 * They poll the main looper while background loads finish.
 */
package com.zenlevio.medicalrecords.vaccine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zenlevio.medicalrecords.TestSupport.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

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

/** The vaccine and allergy tiles of the record hub open one screen in two modes. */
@RunWith(RobolectricTestRunner.class)
public class VaccineAllRecordActivityTest {
    private static final String PERSON = "person-1";
    private AppDatabase db;
    /**
     * Intent the list last started for a result; started stores it and save uses it for the reply.
     */
    private Intent request;

    @Before
    public void addPerson() {
        // Every test needs an owner row for the records it saves.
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
    public void vaccinesAndAllergiesAreAddedEditedFilteredSortedPrintedSharedAndDeleted() {
        VaccineAllRecordActivity vaccines = openTile(2);
        VaccineCreateActivty create = open(vaccines, R.id.addVaccineDetails);
        create.findViewById(R.id.btnSave).performClick();
        // Saving without a title shows the toast and stores nothing.
        assertEquals("Please Enter Title", ShadowToast.getTextOfLatestToast());
        assertTrue(db.vaccineDao().getVaccineList("VACCINE", PERSON).isEmpty());
        save(vaccines, create, "Polio", 2020);
        save(vaccines, open(vaccines, R.id.addVaccineDetails), "Tetanus", 0);
        // Polio is dated 10 May 2020 and Tetanus keeps today's date, so the newest-first list puts
        // Tetanus on top.
        assertEquals(List.of("Tetanus", "Polio"), names(vaccines));

        VaccineAllRecordActivity allergies = openTile(3);
        save(allergies, open(allergies, R.id.addVaccineDetails), "Pollen", 0);
        assertEquals(List.of("Pollen"), names(allergies));
        // The allergy saved under tile 3 doesn't change the VACCINE count.
        assertEquals(2, db.vaccineDao().getVaccineList("VACCINE", PERSON).size());

        vaccines.onOptionsItemSelected(new RoboMenuItem(R.id.llSorting));
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.llDateAsc).performClick();
        sort.findViewById(R.id.SortOk).performClick();
        assertEquals(List.of("Polio", "Tetanus"), names(vaccines));

        vaccines.onOptionsItemSelected(new RoboMenuItem(R.id.filter));
        // Pressing OK without changing the dialog's dates keeps only Tetanus, the entry dated
        // today.
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        assertEquals(List.of("Tetanus"), names(vaccines));
        // noteFilter clears the filter and brings both vaccines back.
        vaccines.onOptionsItemSelected(new RoboMenuItem(R.id.noteFilter));
        assertEquals(2, names(vaccines).size());

        // The ascending sort still holds, so row 0 is Polio. The -1 year keeps its 2020 date, so
        // Polio booster stays first.
        rowMenu(vaccines, 0, R.id.menu_edit);
        save(vaccines, started(vaccines), "Polio booster", -1);
        assertEquals(List.of("Polio booster", "Tetanus"), names(vaccines));

        vaccines.onOptionsItemSelected(new RoboMenuItem(R.id.llPrint));
        String html = shadowOf((WebView) vaccines.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Vaccine Report") && html.contains("Polio booster") && html.contains("Tetanus"));
        vaccines.onOptionsItemSelected(new RoboMenuItem(R.id.llPdf));
        // The PDF menu item starts a chooser whose wrapped EXTRA_INTENT is an ACTION_SEND carrying
        // a provider Uri.
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.zenlevio.medicalrecords.provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        // Row 0 is Polio booster, so after the delete only Tetanus remains, both in the list and
        // in the DAO.
        rowMenu(vaccines, 0, R.id.menu_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        assertEquals(List.of("Tetanus"), names(vaccines));
        assertEquals(1, db.vaccineDao().getVaccineList("VACCINE", PERSON).size());
    }

    private VaccineAllRecordActivity openTile(int position) {
        VaccineAllRecordActivity list = TestSupport.openTile(PERSON, position, VaccineAllRecordActivity.class);
        // Waits up to 200 rounds, roughly 2 seconds, for the background load to set the adapter.
        for (int i = 0; i < 200 && list.adapter == null; i++) {
            idle();
        }
        return list;
    }

    private VaccineCreateActivty open(Activity list, int button) {
        list.findViewById(button).performClick();
        return started(list);
    }

    private VaccineCreateActivty started(Activity list) {
        // Keeps the launched Intent in request so that save can reply to it.
        request = shadowOf(list).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(VaccineCreateActivty.class, request).setup().get();
    }

    /** Types the name, picks a year (0: keep today, -1: keep the stored date), saves and returns. */
    private void save(Activity list, VaccineCreateActivty create, String name, int year) {
        ((EditText) create.findViewById(R.id.VaccineName)).setText(name);
        if (year > 0) {
            create.findViewById(R.id.DateVaccine).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // The month is zero-based, so 4 is May, and a year of 2020 gives 10 May 2020.
            picker.updateDate(year, 4, 10);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Lets the picker's date callback reach the screen before save is tapped.
            idle();
        }
        create.findViewById(R.id.btnSave).performClick();
        assertTrue(create.isFinishing());
        // Hands the create screen's result back to the list as its reply to request, then idles so
        // the reloaded list is bound.
        shadowOf(list).receiveResult(request, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        idle();
    }

    private void rowMenu(VaccineAllRecordActivity list, int position, int item) {
        TestSupport.popup(list.binding.rvVaccine, position, R.id.llVaccine, item);
    }

    private List<String> names(VaccineAllRecordActivity list) {
        List<String> names = new ArrayList<>();
        RecyclerView rv = list.binding.rvVaccine;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(rv, i).findViewById(R.id.VaccineName)).getText().toString());
        }
        return names;
    }

    private static void idle() {
        try {
            // The sleep lets background loads make progress before queued main-thread work is
            // drained, and an interrupt fails the test.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
