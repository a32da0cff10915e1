package com.zenlevio.medicalrecords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.doctorplace.DPAllRecordActivity;
import com.zenlevio.medicalrecords.utils.Constant;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared test helpers. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Static fields outlive a test in Robolectric's sandbox while the app's files are wiped, so
     * every test that drives the app ends here: the database is closed and its singleton cleared,
     * and FileProvider forgets the roots it cached inside the test's data folder.
     */
    public static void resetAppState() {
        try {
            Field field = AppDatabase.class.getDeclaredField("instance");
            field.setAccessible(true);
            AppDatabase db = (AppDatabase) field.get(null);
            if (db != null) {
                db.close();
            }
            field.set(null, null);
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the background work behind the condition is done (4 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lays the list out and returns the row at the position. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row's menu anchor and chooses an item of the popup menu it opens. */
    public static void popup(RecyclerView rv, int position, int anchorId, int itemId) {
        row(rv, position).findViewById(anchorId).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    public static void pickDate(Activity a, int viewId, int year, int month, int day) {
        pickDate(a.findViewById(viewId), year, month, day);
    }

    public static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Opens the doctor or place list from the card, taps a row and hands the pick back. */
    public static void pick(Activity caller, int cardId, int position) throws InterruptedException {
        caller.findViewById(cardId).performClick();
        DPAllRecordActivity picker = startChild(caller, DPAllRecordActivity.class);
        RecyclerView rv = picker.findViewById(R.id.rvDpRecord);
        waitFor(() -> rv.getAdapter() != null);
        row(rv, position).findViewById(R.id.doctoritem).performClick();
        finishChild(caller, picker);
    }

    /** Answers the file picker from the attachments sheet with a file shared through the provider. */
    public static void attachFile(Activity a, String name) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File source = new File(app.getCacheDir(), name);
        Files.write(source.toPath(), ("%PDF " + name).getBytes());
        a.findViewById(R.id.addAllPhoto).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.PickFile).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Uri uri = FileProvider.getUriForFile(app, "com.zenlevio.medicalrecords.provider", source);
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Starts the screen that the caller started for a result. */
    public static <T extends Activity> T startChild(Activity caller, Class<T> type) {
        ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, next.intent).setup().get();
    }

    /** Hands a finished screen's result back to the screen that started it. */
    public static void finishChild(Activity caller, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent inside the chooser that the screen started last. */
    public static Intent nextChooser(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Opens the record hub for the person, taps the tile at the position and starts the screen it opens. */
    public static <T extends Activity> T openTile(String personId, int position, Class<T> screen) {
        MainActivity hub = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(Constant.PERSON_ID, personId)).setup().get();
        row(hub.findViewById(R.id.llMedicalRecord), position).findViewById(R.id.CardType).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
