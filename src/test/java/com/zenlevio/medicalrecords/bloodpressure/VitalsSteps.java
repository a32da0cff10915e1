package com.zenlevio.medicalrecords.bloodpressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.TestSupport;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.person.PersonModel;
import com.zenlevio.medicalrecords.premium.PremiumActivity;
import com.zenlevio.medicalrecords.utils.AppPref;
import com.zenlevio.medicalrecords.utils.Constant;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/** User steps shared by the blood pressure, blood glucose and SpO2 list and chart tests. */
public final class VitalsSteps {
    public static final String PERSON = "person-1";

    private VitalsSteps() {
    }

    public static void addPerson() {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).personDao().insertPersonField(new PersonModel(
                PERSON, null, "Ann Lee", 0, "Female", "A", "+", "", 1, "", "555-0101", "", "", 1L));
    }

    /** Opens the record hub for the person and taps the tile at pos; returns the screen it starts. */
    public static <T extends Activity> T openFromHub(int pos, Class<T> screen) {
        T list = TestSupport.openTile(PERSON, pos, screen);
        waitFor(() -> list.<RecyclerView>findViewById(listId(list)).getAdapter() != null);
        return list;
    }

    /** Lays a list out tall enough for every row to be bound. */
    private static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 10000);
    }

    static int listId(Activity list) {
        String name = list.getClass().getSimpleName();
        return name.startsWith("BloodPressure") ? R.id.rvBloodPressure
                : name.startsWith("BloodGlucose") ? R.id.rvBloodGlucose : R.id.rvSpo2;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts the screen the caller launched for a result. */
    public static <T extends Activity> T startForResult(Activity caller, Class<T> screen) {
        Intent next = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T child = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return child;
    }

    /** Hands the finished child's result back to the caller. */
    public static void returnResult(Activity caller, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        idle();
    }

    /** The user types a value into the picker's middle field and moves on. */
    public static void turnPicker(NumberPicker picker, int value) {
        EditText input = null;
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (picker.getChildAt(i) instanceof EditText) {
                input = (EditText) picker.getChildAt(i);
            }
        }
        assertNotNull(input);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        input.setText(String.valueOf(value));
        input.clearFocus();
        assertTrue(picker.getValue() == value);
    }

    /** Taps a date field and picks a date in the picker dialog. */
    public static void pickDate(View field, Calendar day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    public static void pickTime(View field, int hour, int minute) {
        field.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps a row's menu view and chooses an item from the popup. */
    public static void rowMenu(Activity list, int position, int rowViewId, int itemId) {
        RecyclerView rv = list.findViewById(listId(list));
        layOut(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(rowViewId).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
    }

    /** Clicks a view in the latest dialog. */
    public static void clickInDialog(int viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(viewId).performClick();
        idle();
    }

    /** The report page the list loaded into its hidden WebView. */
    public static String report(Activity list) {
        WebView web = list.findViewById(R.id.webView);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** Text of every row on screen, in order. */
    public static String rowsText(Activity list) {
        RecyclerView rv = list.findViewById(listId(list));
        layOut(rv);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            collect(rv.findViewHolderForAdapterPosition(i).itemView, text);
            text.append('\n');
        }
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof android.widget.TextView && view.getVisibility() == View.VISIBLE) {
            text.append(' ').append(((android.widget.TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /**
     * Chooses the list's Chart item: unpaid it reads "Chart (Pro)" and opens the premium screen;
     * once paid it reads "Chart" and opens the chart screen, which is returned.
     */
    public static <T extends Activity> T openChart(Activity list, Class<T> chart) {
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        assertEquals("Chart (Pro)", toolbar.getMenu().findItem(R.id.llChat).getTitle().toString());
        shadowOf(list).clickMenuItem(R.id.llChat);
        assertEquals(PremiumActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        AppPref.setIsAdfree(true);
        list.invalidateOptionsMenu();
        idle();
        assertEquals("Chart", toolbar.getMenu().findItem(R.id.llChat).getTitle().toString());
        shadowOf(list).clickMenuItem(R.id.llChat);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(chart.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(chart, next).setup().get();
        idle();
        return screen;
    }

    /** The bar heights of each data set, in the order of the sets: "[120.0, 140.0]; [80.0, 90.0]; ...". */
    public static String bars(BarChart chart) {
        if (chart.getBarData() == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (IBarDataSet set : chart.getBarData().getDataSets()) {
            List<Float> heights = new ArrayList<>();
            for (BarEntry entry : set.getEntries()) {
                heights.add(entry.getY());
            }
            text.append(heights).append("; ");
        }
        return text.toString();
    }

    /** Custom range: taps a date card and picks the day in the picker it opens. */
    public static void pickChartDate(Activity chart, int cardId, Calendar day) {
        pickDate(chart.findViewById(cardId), day);
    }

    /** Shares the chart from its menu; returns the image's content URI after checking the file. */
    public static Uri shareChart(Activity chart) {
        shadowOf(chart).clickMenuItem(R.id.llShare);
        Intent chooser = shadowOf(chart).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zenlevio.medicalrecords.provider", image.getAuthority());
        File file = new File(Constant.getTempDirectory(), image.getLastPathSegment());
        assertTrue(file.getName(), file.getName().endsWith(".jpg") && file.length() > 0);
        return image;
    }

    /** Whether each value occurs in text, in the order given. */
    public static boolean inOrder(String text, String... values) {
        int from = 0;
        for (String value : values) {
            from = text.indexOf(value, from);
            if (from < 0) {
                return false;
            }
        }
        return true;
    }

    public static Calendar daysAgo(int days, int hour, int minute) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        day.set(Calendar.HOUR_OF_DAY, hour);
        day.set(Calendar.MINUTE, minute);
        return day;
    }
}
