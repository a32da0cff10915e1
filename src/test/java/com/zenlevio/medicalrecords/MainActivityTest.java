/*
 * Starts the record hub with a person id and checks each of its fifteen tiles in adapter order.
 * For each tile it checks the title, taps it, checks which screen the started intent targets and
 * that the person id travels along. For tiles that share a screen it also checks the boolean extra
 * that picks the mode. Each opened screen is then built, and where it has a mode its header text
 * is checked, with the doctor, place and history links driven the same way. Intents are consumed
 * from the hub's shadow queue, so each click must start exactly one screen, taken by nextStarted
 * before the next click.
 */
package com.zenlevio.medicalrecords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseAllRecordActivity;
import com.zenlevio.medicalrecords.bloodpressure.BloodPressureAllRecordActivity;
import com.zenlevio.medicalrecords.doctorplace.DPAllRecordActivity;
import com.zenlevio.medicalrecords.examination.ExaminationAllRecordActivity;
import com.zenlevio.medicalrecords.familymember.FamilyHistoryAllRecordActivity;
import com.zenlevio.medicalrecords.history.HistoryList;
import com.zenlevio.medicalrecords.labtest.LabTestAllRecordActivity;
import com.zenlevio.medicalrecords.medicalvisit.MedicalVisitAllRecordActivity;
import com.zenlevio.medicalrecords.notes.NotesAllRecordsActivity;
import com.zenlevio.medicalrecords.oxygenSpO2.SpO2AllRecordActivity;
import com.zenlevio.medicalrecords.prescription.PrescriptionAllRecordActivity;
import com.zenlevio.medicalrecords.surgery.SurgeryAllRecordActivity;
import com.zenlevio.medicalrecords.utils.Constant;
import com.zenlevio.medicalrecords.vaccine.VaccineAllRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The record hub that the person list opens for one person. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * No person row is stored for this id; the test only checks that it is passed along in every
     * intent.
     */
    private static final String PERSON = "person-7";

    @After
    public void tearDown() {
        TestSupport.resetAppState();
    }

    @Test
    public void tilesAndLinksOpenTheirScreensForThePerson() {
        // As PersonAllRecordActivity starts it.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(Constant.PERSON_ID, PERSON);
        MainActivity hub = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        RecyclerView tiles = hub.findViewById(R.id.llMedicalRecord);

        // Tile title, screen, the extra that screen reads for its mode, and the header it then shows.
        Object[][] expected = {
                {"Medical Visit", MedicalVisitAllRecordActivity.class, "isMedical", true, "Medical Visit"},
                {"Family History", FamilyHistoryAllRecordActivity.class, null, null, null},
                {"Vaccine", VaccineAllRecordActivity.class, "isFromVaccine", true, "Vaccine"},
                {"Allergy", VaccineAllRecordActivity.class, "isFromVaccine", false, "Allergy"},
                {"Blood Pressure", BloodPressureAllRecordActivity.class, null, null, null},
                {"Blood Glucose", BloodGlucoseAllRecordActivity.class, null, null, null},
                {"Oxygen Saturation", SpO2AllRecordActivity.class, null, null, null},
                {"Examination", ExaminationAllRecordActivity.class, null, null, null},
                {"Prescription", PrescriptionAllRecordActivity.class, null, null, null},
                {"LabTest", LabTestAllRecordActivity.class, null, null, null},
                {"Radiology", SurgeryAllRecordActivity.class, "isRadiology", true, "Radiology"},
                {"Pathology", SurgeryAllRecordActivity.class, "isPathology", true, "Pathology"},
                {"Surgery", SurgeryAllRecordActivity.class, "isSurgery", true, "Surgery"},
                {"Notes", NotesAllRecordsActivity.class, null, null, null},
                {"Appointment", MedicalVisitAllRecordActivity.class, "isMedical", false, "Appointment"},
        };
        // Ties the table to the adapter, so an extra or missing tile fails instead of going
        // unchecked.
        assertEquals(expected.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            // Tall enough for every tile (the screens opened below re-layout the hub).
            tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            tiles.layout(0, 0, 1080, 20000);
            // findViewHolderForAdapterPosition returns a holder only for a position that has been
            // laid out, which the 20000-pixel height above provides for every tile.
            View tile = tiles.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(expected[i][0], ((TextView) tile.findViewById(R.id.txtType)).getText().toString());
            tile.findViewById(R.id.CardType).performClick();
            Intent opened = nextStarted(hub, (Class<?>) expected[i][1]);
            if (expected[i][2] != null) {
                // The default passed is the opposite of the expected value, so a missing extra
                // fails: for Allergy the expectation is false, and an absent isFromVaccine would
                // read as true.
                assertEquals(expected[i][0].toString(), expected[i][3],
                        opened.getBooleanExtra((String) expected[i][2], !(Boolean) expected[i][3]));
            }
            Activity list = open(opened);
            // The header shows that the opened screen really switched mode, since Vaccine and
            // Allergy, Medical Visit and Appointment, and the three surgery-family tiles each
            // share one activity class.
            if (expected[i][4] != null) {
                assertEquals(expected[i][4], ((TextView) list.findViewById(R.id.llText)).getText().toString());
            }
        }

        hub.findViewById(R.id.llDoctor).performClick();
        // Doctor and Place both open DPAllRecordActivity; only the header text read after opening
        // tells them apart.
        Intent doctors = nextStarted(hub, DPAllRecordActivity.class);
        assertEquals("Doctor", ((TextView) open(doctors).findViewById(R.id.llText)).getText().toString());
        hub.findViewById(R.id.llPlace).performClick();
        Intent places = nextStarted(hub, DPAllRecordActivity.class);
        assertEquals("Place", ((TextView) open(places).findViewById(R.id.llText)).getText().toString());
        hub.findViewById(R.id.llHistory).performClick();
        open(nextStarted(hub, HistoryList.class));
    }

    private static Intent nextStarted(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(PERSON, intent.getStringExtra(Constant.PERSON_ID));
        return intent;
    }

    /** Starts the screen as Android would and lets its load finish. */
    private static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Twenty rounds of idling the main looper with a 10 ms sleep give roughly 200 ms for
            // background loads to post their results before the screen is checked.
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            // A screen that finished itself during creation or loading fails here, named by its
            // class.
            assertFalse(screen.getSimpleName(), activity.isFinishing());
            return activity;
        } catch (ClassNotFoundException | InterruptedException e) {
            // Checked exceptions become an assertion failure, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }
}
