/*
 * Drives the app's start the way the device would. launch asks the package manager for the
 * launcher intent, and follow starts each intent as a Robolectric activity. It idles the main
 * looper two seconds so delayed hand-offs fire, then takes the next intent the application
 * started, stopping at the first screen that starts none of the app's own. The test walks the
 * disclosure screen's links, dialog and agree button, then launches again.
 */
package com.zenlevio.medicalrecords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.zenlevio.medicalrecords.person.PersonAllRecordActivity;
import com.zenlevio.medicalrecords.utils.AppPref;
import com.zenlevio.medicalrecords.utils.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * The app's start (README: the start command runs this class): the launcher activity that the
 * manifest declares, followed through the screens it opens by itself to the first one that waits
 * for the user, then the disclosure's agreement.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void tearDown() {
        TestSupport.resetAppState();
    }

    /** Starts the launcher as the Android host does and returns the screen that shows. */
    static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the intent for the activity the manifest marks MAIN and LAUNCHER; with none it is
        // null, follow returns null and the print below throws NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = follow(intent);
        System.out.println("Screen shown: " + shown.getClass().getSimpleName());
        return shown;
    }

    static Activity follow(Intent intent) {
        // Stays null when the first intent is not for this app.
        Activity shown = null;
        // Only the app's own screens are followed: a permission request waits for the user too.
        while (intent != null && intent.getComponent() != null
                && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            shown = start(intent);
            // Runs main-thread posts due within two seconds, so a screen that moves on by itself
            // after a delay has started the next one before the check below.
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            // Removes and returns the oldest intent started through the application, or null when
            // none is left, which ends the loop.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return shown;
    }

    static Activity start(Intent intent) {
        try {
            // asSubclass makes a component that is not an Activity fail here with
            // ClassCastException.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class becomes an AssertionError, so callers need no checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void firstRunShowsDisclosureThenAgreeOpensPersonList() {
        Activity shown = launch();
        assertEquals(DisclosureActivity.class, shown.getClass());

        shown.findViewById(R.id.privacyPolicy).performClick();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        shown.findViewById(R.id.termsOfService).performClick();
        link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse(Constant.TERMS_OF_SERVICE_URL), link.getData());
        shown.findViewById(R.id.userAgreement).performClick();
        AlertDialog agreement = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(Constant.DISCLOSURE_DIALOG_DESC, shadowOf(agreement).getMessage().toString());
        agreement.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        shown.findViewById(R.id.agreeAndContinue).performClick();
        // Agreeing must store the acceptance before the next screen is followed.
        assertTrue(AppPref.IsTermsAcceptMain(shown));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonAllRecordActivity.class, follow(next).getClass());

        // A second launch in the same test, with the acceptance stored, must go straight to the
        // person list.
        assertEquals(PersonAllRecordActivity.class, launch().getClass());
    }
}
