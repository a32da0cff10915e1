/*
 * Shows one person's medical history as a single list that mixes seven record types: blood
 * pressure, blood glucose, surgery, SpO2, examination, prescription and lab test, with the newest
 * timestamp first. loadData reads every type from the database DAOs on a background thread and
 * groups the records by timestamp in hashmapList. It then flattens that map in descending key
 * order into objectList, the list the HistoryAdapter shows. The filter dialog and the clear-filter
 * menu item rebuild objectList in place from the same map, and checkSize switches between the list
 * and the empty view after each rebuild. A row's popup menu turns its record into HTML table rows
 * and passes them to savePdf, which either opens or shares the generated document.
 */
package com.zenlevio.medicalrecords.history;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseModel;
import com.zenlevio.medicalrecords.bloodpressure.BloodPressureModel;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityHistoryListBinding;
import com.zenlevio.medicalrecords.databinding.FilterDilogBinding;
import com.zenlevio.medicalrecords.examination.ExaminationCombine;
import com.zenlevio.medicalrecords.labtest.JsonModel;
import com.zenlevio.medicalrecords.labtest.LabCombine;
import com.zenlevio.medicalrecords.oxygenSpO2.SpO2Model;
import com.zenlevio.medicalrecords.prescription.JsonDargDosSection;
import com.zenlevio.medicalrecords.prescription.PrescriptionCombineModel;
import com.zenlevio.medicalrecords.surgery.SurgeryCombine;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;
import com.zenlevio.medicalrecords.utils.OnClick;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Expects the launching intent to carry a person id under Constant.PERSON_ID. Every DAO query and
 * every report header in this activity use that id.
 */
public class HistoryList extends AppCompatActivity {
    /**
     * Set to the activity itself in onCreate. Dialogs, date pickers, the popup menu, the adapter
     * and toasts are all built with it.
     */
    Context context;
    ActivityHistoryListBinding binding;
    /**
     * Holds the single load subscription created in loadData, so onDestroy can dispose it before
     * the activity's views go away.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Maps each timestamp to the records stored at it, in load order. It is the source for the
     * full list and for every filter.
     */
    Map<Long, List<Object>> hashmapList = new HashMap<>();
    /**
     * Per-type results of the DAO queries. loadData appends to them on the io thread and then
     * reads them only to build hashmapList; nothing else in this class reads them.
     */
    List<BloodPressureModel> bloodPressureList = new ArrayList<>();
    List<BloodGlucoseModel> bloodGlouse = new ArrayList<>();
    List<SurgeryCombine> surgery = new ArrayList<>();
    List<SpO2Model> oxygenModal = new ArrayList<>();
    List<ExaminationCombine> examinationCombines = new ArrayList<>();
    List<PrescriptionCombineModel> prescriptionList = new ArrayList<>();
    /**
     * calendar backs the From picker and calendar1 backs the To picker. Both are reseeded from
     * FromDate and ToDate each time the filter dialog opens.
     */
    Calendar calendar = Calendar.getInstance();
    Calendar calendar1 = Calendar.getInstance();
    /**
     * Both bounds start as the moment this activity object was created, so pressing OK without
     * picking dates filters around that single instant.
     */
    long FromDate = calendar.getTimeInMillis();
    long ToDate = calendar1.getTimeInMillis();
    /**
     * Stays null until loadData's subscriber calls setHistoryAdapter. The filter OK handler checks
     * for null, and the clear-filter action relies on the adapter already existing.
     */
    HistoryAdapter adapter;
    AppDatabase database;
    String personId;
    boolean isForAllData = false;
    boolean isFilterSelected = false;
    /**
     * Kept from onCreateOptionsMenu so the filter handlers can swap them. Showing one hides the
     * other: OK in the filter dialog shows clearFilter, and clear-filter shows setFilter again.
     */
    MenuItem clearFilter, setFilter;
    /**
     * The rows currently shown, either the full list or a filtered subset. This same instance is
     * handed to the adapter, so every rebuild clears and refills it rather than assigning a new
     * list.
     */
    List<Object> objectList;
    /**
     * Lab records are loaded with the other per-type lists and keyed by getLabModel().getDate(),
     * so they are placed last among records that share a timestamp.
     */
    List<LabCombine> labTest = new ArrayList<>();
    public boolean isSearch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_list);
        context = this;
        // personId is read before loadData, whose queries all take it. If the extra is absent,
        // getStringExtra yields null, and that null is passed unchanged to each DAO call.
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        // objectList must exist before loadData, because the load's subscriber appends to it and
        // the adapter is then bound to this exact instance.
        objectList = new ArrayList<>();
        hashmapList = new HashMap<Long, List<Object>>();
        // The database handle is obtained before loadData, which uses it from the io thread inside
        // the callable.
        database = AppDatabase.getInstance(context);

        setToolbar();
        loadData();
    }

    /**
     * Installs the data-bound toolbar as the action bar, which lets onCreateOptionsMenu place the
     * filter items on it, and sends its navigation icon to onBackPressed.
     */
    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
        // Clears the action bar title so the activity label is not drawn on the toolbar.
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void loadData() {
        // The progress bar is shown here and hidden only in the success consumer below, after the
        // map is built.
        binding.progressBar.setVisibility(View.VISIBLE);
        // The DAO queries and map building run on the io scheduler, and views and the adapter are
        // touched only in the subscriber on the main thread. The lists are appended to, not
        // cleared, so a second call would add every record again, to the lists and to the map.
        disposable.add(
                io.reactivex.Observable.fromCallable(() -> {


                            // Each addAll appends the DAO result for personId. The seven queries
                            // run one after another on the same io thread, and the keying loops
                            // start only after all of them have returned.
                            bloodPressureList.addAll(database.bloodPressureDao().getAllBloodPressureList(personId));
                            bloodGlouse.addAll(database.bloodGlucoseDao().getAllBloodGlucoseList(personId));
                            surgery.addAll(database.surgerydao().getAllSurgery(personId));
                            oxygenModal.addAll(database.spo2dao().getSpolist(personId));
                            examinationCombines.addAll(database.examinationDao().GetExaminationList(personId));
                            prescriptionList.addAll(database.prescriptionDao().GetPrescriptionDoctorPalaceList(personId));
                            labTest.addAll(database.labdao().GetDoctorPalaceList(personId));
                            // Key every record by its timestamp
                            for (int i = 0; i < bloodPressureList.size(); i++) {
                                // One map holds every record type, keyed by its timestamp in
                                // milliseconds. Records that share a timestamp are all kept, in
                                // the order of these loops: blood pressure first, lab tests last.
                                BloodPressureModel model = bloodPressureList.get(i);
                                hashmapList.computeIfAbsent(model.getBloodPressureDateTime(), k -> new ArrayList<>()).add(model);
                            }
                            // Glucose and SpO2 readings are keyed by getDateTime(). The combined
                            // types below take their key from their inner model's date. If a
                            // glucose reading shares timestamp 1000 with a blood pressure reading,
                            // computeIfAbsent returns the list created in the loop above, giving
                            // 1000 -> [bp, glucose].
                            for (int i = 0; i < bloodGlouse.size(); i++) {
                                BloodGlucoseModel model = bloodGlouse.get(i);
                                hashmapList.computeIfAbsent(model.getDateTime(), k -> new ArrayList<>()).add(model);
                            }
                            // A SurgeryCombine is keyed by the date of its inner surgery model,
                            // and the combine object itself is stored, so the popup later reads
                            // the doctor name from it.
                            for (int i = 0; i < surgery.size(); i++) {
                                SurgeryCombine combine = surgery.get(i);
                                hashmapList.computeIfAbsent(combine.getSurgeryModel().getDate(), k -> new ArrayList<>()).add(combine);
                            }
                            for (int i = 0; i < oxygenModal.size(); i++) {
                                SpO2Model model = (oxygenModal.get(i));
                                hashmapList.computeIfAbsent(model.getDateTime(), k -> new ArrayList<>()).add(model);
                            }

                            // Examinations and prescriptions are also stored as their combine
                            // objects and keyed by the inner model's examination date or
                            // prescription date-time.
                            for (int i = 0; i < examinationCombines.size(); i++) {
                                ExaminationCombine combine = (examinationCombines.get(i));
                                hashmapList.computeIfAbsent(combine.getExaminationModel().getExaminationDate(), k -> new ArrayList<>()).add(combine);
                            }
                            for (int i = 0; i < prescriptionList.size(); i++) {
                                PrescriptionCombineModel model = (prescriptionList.get(i));
                                hashmapList.computeIfAbsent(model.getPrescriptionModel().getPrescriptionDateTime(), k -> new ArrayList<>()).add(model);
                            }
                            for (int i = 0; i < labTest.size(); i++) {
                                LabCombine combine = (labTest.get(i));
                                hashmapList.computeIfAbsent(combine.getLabModel().getDate(), k -> new ArrayList<>()).add(combine);
                            }


                            // The value only triggers the single emission that the subscriber
                            // reacts to; the subscriber does not read it.
                            return false;
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(complete -> {
                            binding.progressBar.setVisibility(View.GONE);
                            // Newest entries first
                            Map map2 = new TreeMap(new Comparator<Long>() {
                                @Override
                                public int compare(Long o1, Long o2) {
                                    // The reversed arguments sort keys in descending order: with
                                    // keys 1000 and 2000, compare(2000, 1000) returns
                                    // Long.compare(1000, 2000), which is negative, so 2000 comes
                                    // first.
                                    return Long.compare(o2, o1);
                                }
                            });
                            // putAll copies each key into the ordered map and keeps the same list
                            // objects as values, so the load order within one timestamp is
                            // preserved.
                            map2.putAll(hashmapList);

                            Collection values = map2.values();

                            // Flattens the timestamp groups into rows. For example, 2000 -> [bp]
                            // and 1000 -> [glucose, lab] give objectList [bp, glucose, lab].
                            for (Object records : values) objectList.addAll((List) records);
                            // The adapter is created only after objectList is filled. checkSize
                            // then shows the no-data view if the person has no records at all.
                            setHistoryAdapter();
                            checkSize();


                        }));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the shared filter menu and hides every item except the filter pair. clearFilter
        // starts hidden, so only the filter action is offered until a date range is applied.
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        setFilter = menu.findItem(R.id.filter);
        clearFilter = menu.findItem(R.id.noteFilter);
        MenuItem home = menu.findItem(R.id.llSorting);
        home.setVisible(false);
        MenuItem more = menu.findItem(R.id.more);
        more.setVisible(false);
        MenuItem print = menu.findItem(R.id.llPrint);
        print.setVisible(false);
        MenuItem pdf = menu.findItem(R.id.llPdf);
        pdf.setVisible(false);
        MenuItem share = menu.findItem(R.id.llShare);
        share.setVisible(false);
        MenuItem chat = menu.findItem(R.id.llChat);
        chat.setVisible(false);
        clearFilter.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {

            // Clear filter swaps the two items back and restores the full list. It also resets
            // both bounds to now, so the next dialog opens on today's date instead of on the last
            // range.
            case R.id.noteFilter:
                setFilter.setVisible(true);
                clearFilter.setVisible(false);
                objectList.clear();
                FromDate = System.currentTimeMillis();
                ToDate = System.currentTimeMillis();

                // This is the same descending TreeMap rebuild that loadData's subscriber runs, so
                // the cleared list has the same order as the initial load.
                Map map2 = new TreeMap(new Comparator<Long>() {
                    @Override
                    public int compare(Long o1, Long o2) {
                        return Long.compare(o2, o1);
                    }
                });
                map2.putAll(hashmapList);

                Collection values = map2.values();
                for (Object records : values) objectList.addAll((List) records);

                // The adapter is non-null here because clearFilter becomes visible only in the
                // filter OK handler, after its own null check has passed.
                adapter.notifyDataSetChanged();
                checkSize();
                return true;
            case R.id.filter:
                // Opens a new filter dialog. The resulting list changes only when OK is pressed
                // inside that dialog.
                isFilterSelected = false;
                SearchDialog();
                return true;

        }


        // Any other item id is also reported as handled. The toolbar's navigation icon has its own
        // listener from setToolbar.
        return true;
    }


    /**
     * Builds a new dialog on each call. The date pickers write FromDate and ToDate as soon as a
     * date is set, so a chosen date remains even if the dialog is then cancelled, and it seeds the
     * next dialog.
     */
    public void SearchDialog() {


        // The layout is inflated with no parent. The window size is then set explicitly, so the
        // width fills the screen and the height wraps the form.
        FilterDilogBinding filterDilogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.filter_dilog, null, false);
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(filterDilogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();


        // Seeding calendar from FromDate makes the picker open on the current lower bound. After
        // clear-filter has reset FromDate to now, it opens on today.
        calendar.setTimeInMillis(FromDate);
        filterDilogBinding.fromDate.setText(Constant.DATE.format(FromDate));
        filterDilogBinding.fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's starting year, month and day come from calendar, which already
                // holds FromDate.
                int mYear = calendar.get(Calendar.YEAR);
                int mMonth = calendar.get(Calendar.MONTH);
                int mDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // Only year, month and day are replaced, so the time of day
                                // carries over from the previous FromDate. monthOfYear is
                                // zero-based like Calendar.MONTH, so March arrives as 2 and is
                                // stored unchanged.
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, monthOfYear);
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                // FromDate changes right away, before OK is pressed. The field
                                // text is refreshed from the same calendar value.
                                FromDate = calendar.getTimeInMillis();
                                filterDilogBinding.fromDate.setText(Constant.DATE.format(calendar.getTimeInMillis()));


                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });


        // Same seeding as the From side, using calendar1 and ToDate, so the two pickers never
        // share a Calendar instance.
        calendar1.setTimeInMillis(ToDate);
        filterDilogBinding.toDate.setText(Constant.DATE.format(ToDate));
        filterDilogBinding.toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mYear = calendar1.get(Calendar.YEAR);
                int mMonth = calendar1.get(Calendar.MONTH);
                int mDay = calendar1.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // As on the From side, only the date fields change, and the time
                                // of day stays from the earlier ToDate.
                                calendar1.set(Calendar.YEAR, year);
                                calendar1.set(Calendar.MONTH, monthOfYear);
                                calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                // ToDate is updated immediately, and the OK handler reads it when
                                // it builds the range.
                                ToDate = calendar1.getTimeInMillis();
                                filterDilogBinding.toDate.setText(Constant.DATE.format(calendar1.getTimeInMillis()));


                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });


        filterDilogBinding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so it closes even when the handler returns early
                // because the adapter is not ready.
                dialog.dismiss();
                List<Long> keysInRange = new ArrayList<>();
                Set<Long> keys = hashmapList.keySet();
                // adapter is null until the load finishes. Pressing OK before that only closes the
                // dialog; the list and the menu stay as they were.
                if (adapter == null) {
                    return;
                }
                // A key must lie strictly between the two Constant bounds. With bounds 1000 and
                // 5000, keys 1000 and 5000 are left out and 3000 is kept. If the lower bound is
                // not below the upper bound, no key passes and checkSize shows the no-data view.
                keysInRange = keys.stream().filter(
                        l -> l > Constant.GetOnlyDate(FromDate) && l
                                < Constant.GetOnlyEndDate(ToDate)).sorted(Comparator.reverseOrder()).collect(Collectors.toList());

                // The filtered rows come newest first, as loadData and the clear-filter action
                // order them with the TreeMap. objectList is the same instance the adapter holds,
                // so it is cleared and refilled in place rather than replaced.
                objectList.clear();
                // Every key here came from hashmapList's own key set, so get never returns null.
                // Records that share a timestamp keep their load order.
                for (int i = 0; i < keysInRange.size(); i++) {
                    Long obj = keysInRange.get(i);
                    List<Object> data = hashmapList.get(obj);
                    objectList.addAll(data);


                }

                adapter.notifyDataSetChanged();
                // The menu swap happens only on OK. Cancel leaves the filter action visible and
                // the list unchanged.
                setFilter.setVisible(false);
                clearFilter.setVisible(true);
                checkSize();
            }
        });

        // Cancel only closes the dialog. Dates already picked stay in FromDate and ToDate.
        filterDilogBinding.Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Decides on objectList, the rows currently shown, so an empty filter result shows the
     * no-data view.
     */
    public void checkSize() {
        // Reads objectList, so the check reflects a filter result as well as the full load.
        if (objectList.size() > 0) {
            binding.rvHistory.setVisibility(View.VISIBLE);
            binding.relNoData.setVisibility(View.GONE);
        } else {
            binding.rvHistory.setVisibility(View.GONE);
            binding.relNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called once, from loadData's subscriber. The adapter keeps a reference to objectList, so
     * later in-place changes followed by notifyDataSetChanged redraw the rows.
     */
    public void setHistoryAdapter() {
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(context));
        // The position passed to OnPopupClick indexes objectList, which is either the filtered
        // subset or the full list, so the report is built from the row the user actually tapped.
        adapter = new HistoryAdapter(context, objectList, new OnClick() {
            @Override
            public void OnPopupClick(int position, View view) {
                PopupMenu popup = new PopupMenu(context, view);
                // Force the popup to show its icons
                try {
                    // Looks through PopupMenu's declared fields for one named mPopup, reads the
                    // helper object it holds, and calls that helper's public
                    // setForceShowIcon(true). The loop stops at the first match. If the field or
                    // the method is missing, the exception is printed and the popup is shown
                    // without icons.
                    for (Field field : popup.getClass().getDeclaredFields()) {
                        if ("mPopup".equals(field.getName())) {
                            field.setAccessible(true);
                            Object menuPopupHelper = field.get(popup);
                            Class<?> classPopupHelper = Class.forName(menuPopupHelper
                                    .getClass().getName());
                            Method setForceIcons = classPopupHelper.getMethod(
                                    "setForceShowIcon", boolean.class);
                            setForceIcons.invoke(menuPopupHelper, true);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The popup is inflated after the reflection step. That step works on the helper
                // object, not on the menu items, so the order does not affect which items appear.
                popup.getMenuInflater().inflate(R.menu.edit_delete_popup, popup.getMenu());

                // Edit and delete are hidden. The listener handles menu_print and menuShare, which
                // build the same report and differ only in the first savePdf argument; any other
                // id returns false.
                popup.getMenu().findItem(R.id.menu_edit).setVisible(false);
                popup.getMenu().findItem(R.id.menu_delete).setVisible(false);

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.menu_print:
                                isForAllData = false;
                                // The record type is found with instanceof. If the object matches
                                // no branch, no report is built, but the click still returns true.
                                if (objectList.get(position) instanceof BloodPressureModel) {
                                    BloodPressureModel bpData = ((BloodPressureModel) objectList.get(position));
                                    // The person header is looked up through personDao on each
                                    // click, is not cached, and is formatted by
                                    // Constant.getPersonHeader.
                                    String header = Constant.getPersonHeader(database.personDao().GetPersonByID(personId));

                                    // This row template holds # tokens that are replaced below
                                    // with this record's values. String.replace substitutes every
                                    // occurrence literally, so each token can appear more than
                                    // once.
                                    String template = "                   <tr>\n" +
                                            "                        <td style=\"width: 20%;text-align: left;\">#time</td>\n" +
                                            "                        <td style=\"width: 15%;text-align: left;\">#systolic</td>\n" +
                                            "                        <td style=\"width: 15%;text-align: left;\">#diastolic</td>\n" +
                                            "                        <td style=\"width: 15%;text-align: left;\">#pulse</td>\n" +
                                            "                        <td style=\"width: 35%;text-align: left;\">#notes</td>\n" +
                                            "                    </tr>\n";

                                    // Appending "" turns each value into text through string
                                    // concatenation, so a null value would be printed as the word
                                    // null in its cell.
                                    template = template.replace("#systolic", bpData.getSytolic() + "");
                                    template = template.replace("#diastolic", bpData.getDiastolic() + "");
                                    template = template.replace("#pulse", bpData.getPulse() + "");
                                    // The #time cell gets the record's date and time joined by a
                                    // single space.
                                    template = template.replace("#time", bpData.getDate() + " " + bpData.getTime());
                                    template = template.replace("#notes", Constant.GetString(bpData.getNotes()));


                                    // data is the column-title row, with widths matching the
                                    // template. It reaches savePdf as s1, and the filled template
                                    // is passed as the body.
                                    String data = "                   <tr>\n" +
                                            "                        <td style=\"width: 20%;text-align: left;\">Date-Time</td>\n" +
                                            "                        <td style=\"width: 15%;text-align: left;\">Systolic</td>\n" +
                                            "                        <td style=\"width: 15%;text-align: left;\">Diastolic</td>\n" +
                                            "                        <td style=\"width: 15%;text-align: left;\">Pulse</td>\n" +
                                            "                        <td style=\"width: 35%;text-align: left;\">Notes</td>\n" +
                                            "                    </tr>\n";


                                    // Mode 0 makes savePdf open the document rather than share it.
                                    savePdf(0, data, header, template + "", "Blood Pressure Report");
                                } else if (objectList.get(position) instanceof BloodGlucoseModel) {
                                    BloodGlucoseModel bpData = ((BloodGlucoseModel) objectList.get(position));
                                    String header = Constant.getPersonHeader(database.personDao().GetPersonByID(personId));

                                    // A glucose row has four cells. Type and result are inserted
                                    // as text, and the date and time are joined the same way as
                                    // for blood pressure.
                                    String template = "                   <tr>\n" +
                                            "                        <td style=\"width: 20%;text-align: left;\">#time</td>\n" +
                                            "                        <td style=\"width: 20%;text-align: left;\">#type</td>\n" +
                                            "                        <td style=\"width: 20%;text-align: left;\">#result</td>\n" +
                                            "                        <td style=\"width: 40%;text-align: left;\">#notes</td>\n" +
                                            "                    </tr>\n";

                                    template = template.replace("#type", bpData.getType() + "");
                                    template = template.replace("#result", bpData.getResult() + "");
                                    template = template.replace("#time", bpData.getDate() + " " + bpData.getTime());
                                    template = template.replace("#notes", Constant.GetString(bpData.getNotes()));


                                    // Unlike the blood pressure title row, these header cells
                                    // carry a grey background and bold text inline.
                                    String data = "<tr>\n" +
                                            "                        <td style=\"width:20%;text-align:left;background:#E0E0E0;font-weight:bold;\">Date-Time</td>\n" +
                                            "                        <td style=\"width:20%;text-align:left;background:#E0E0E0;font-weight:bold;\">Type</td>\n" +
                                            "                        <td style=\"width:20%;text-align:left;background:#E0E0E0;font-weight:bold;\">Result</td>\n" +
                                            "                        <td style=\"width:40%;text-align:left;background:#E0E0E0;font-weight:bold;\">Notes</td>\n" +
                                            "\n" +
                                            "                    </tr>\n";


                                    savePdf(0, data, header, template + "", "Blood Glucose Report");
                                } else if (objectList.get(position) instanceof SurgeryCombine) {

                                    String typedata = "";
                                    SurgeryCombine bpData = ((SurgeryCombine) objectList.get(position));
                                    String header = Constant.getPersonHeader(database.personDao().GetPersonByID(personId));

                                    // A surgery row has no notes cell. #time takes getDated() from
                                    // the inner model rather than a date and time pair.
                                    String template = "                    <tr>\n" +
                                            "                        <td style=\"width: 30%;text-align: left;\">#time</td>\n" +
                                            "                        <td style=\"width: 30%;text-align: left;\">#title</td>\n" +
                                            "                        <td style=\"width: 30%;text-align: left;\">#result</td>\n" +
                                            "                        <td style=\"width: 10%;text-align: left;\">#doctor</td>\n" +
                                            "                    </tr>\n";

                                    template = template.replace("#title", bpData.getSurgeryModel().getTitle() + "");
                                    template = template.replace("#result", bpData.getSurgeryModel().getResult() + "");
                                    template = template.replace("#time", bpData.getSurgeryModel().getDated() + "");
                                    // The doctor name is read from the combine object, not from
                                    // the inner surgery model.
                                    template = template.replace("#doctor", Constant.GetString(bpData.getDoctorName()));

                                    String data = "<tr>\n" +
                                            "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Date</td>\n" +
                                            "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Title</td>\n" +
                                            "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Result</td>\n" +
                                            "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Doctor</td>\n" +
                                            "\n" +
                                            "                    </tr>\n";

                                    String header2 = "" + template;
                                    // The report title depends on the inner model's type string.
                                    // It is compared with the enum constant names, so a type of
                                    // "PATHOLOGY" gives Pathology Report, and any other value than
                                    // SURGERY or PATHOLOGY gives Radiology Report.
                                    if (bpData.getSurgeryModel().getType().equals(AppConstant.TypeMedical.SURGERY.name())) {
                                        typedata = "Surgery Report";
                                    } else if (bpData.getSurgeryModel().getType().equals(AppConstant.TypeMedical.PATHOLOGY.name())) {
                                        typedata = "Pathology Report";
                                    } else {
                                        typedata = "Radiology Report";
                                    }

                                    // The title chosen above is passed as the last argument, and
                                    // header2 carries the filled row.
                                    savePdf(0, data, header, header2, typedata);
                                } else if (objectList.get(position) instanceof SpO2Model) {
                                    SpO2Model bpData = ((SpO2Model) objectList.get(position));
                                    String header = Constant.getPersonHeader(database.personDao().GetPersonByID(personId));

                                    // An SpO2 row holds the reading, the pulse, the date and time
                                    // joined by a space, and the notes.
                                    String template = "                   <tr>\n" +
                                            "                        <td style=\"width: 30%;text-align: left;\">#time</td>\n" +
                                            "                        <td style=\"width: 10%;text-align: left;\">#result</td>\n" +
                                            "                        <td style=\"width: 10%;text-align: left;\">#pulse</td>\n" +
                                            "                        <td style=\"width: 50%;text-align: left;\">#notes</td>\n" +
                                            "                    </tr>\n";

                                    template = template.replace("#result", bpData.getResult() + "");
                                    template = template.replace("#pulse", bpData.getPulse() + "");
                                    template = template.replace("#time", bpData.getDate() + " " + bpData.getTime());
                                    template = template.replace("#notes", Constant.GetString(bpData.getNotes()));


                                    String data = " <tr>\n" +
                                            "                        <td style=\"width:30%;text-align:left;background:#E0E0E0;font-weight:bold;\">Date-Time</td>\n" +
                                            "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Result</td>\n" +
                                            "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Pulse</td>\n" +
                                            "                        <td style=\"width:50%;text-align:left;background:#E0E0E0;font-weight:bold;\">Notes</td>\n" +
                                            "\n" +
                                            "                    </tr>\n";


                                    savePdf(0, data, header, template + "", "Oxygen Saturation");
                                } else if (objectList.get(position) instanceof ExaminationCombine) {

                                    ExaminationCombine bpData = ((ExaminationCombine) objectList.get(position));
                                    String header = Constant.getPersonHeader(database.personDao().GetPersonByID(personId));

                                    // name is an empty prefix, so each list item below starts
                                    // directly with the bullet character.
                                    String name = "";
                                    String template = "                   <tr>\n" +
                                                    "                        <td style=\"width: 15%;text-align: left;\">#date</td>\n" +
                                                    "                        <td style=\"width: 15%;text-align: left;\">#vitual</td>\n" +
                                                    "                        <td style=\"width: 15%;text-align: left;\">#symptoms</td>\n" +
                                                    "                        <td style=\"width: 15%;text-align: left;\">#diagnosis</td>\n" +
                                                    "                        <td style=\"width: 15%;text-align: left;\">#doctor</td>\n" +
                                                    "                        <td style=\"width: 15%;text-align: left;\">#notes</td>\n" +
                                                    "                    </tr>\n";

                                    template = template.replace("#date", bpData.getExaminationModel().getDate());
                                    // Each value is joined to its unit with no space between them.
                                    // For example, a weight of 70 with unit kg reads Weight: 70kg.
                                    // The three lines are separated by </br>.
                                    String vitalsign = "Temperature: " + bpData.getExaminationModel().getTemperature() + bpData.getExaminationModel().getTemperatureUnit() +
                                            "</br>" + "Weight: " + bpData.getExaminationModel().getWeight() + bpData.getExaminationModel().getWeightUnit()
                                            + "</br>" + "Height: " + bpData.getExaminationModel().getHeight() + bpData.getExaminationModel().getHeightUnit();
                                    template = template.replace("#vitual", vitalsign);

                                    StringBuilder symptoms = new StringBuilder();
                                    // TextUtils.isEmpty also accepts null, so a missing symptoms
                                    // string leaves the cell empty instead of throwing.
                                    if (!TextUtils.isEmpty(bpData.getSymptoms())) {
                                        // Splitting on commas turns "cough,fever" into two bullet
                                        // lines. Text after a comma keeps any leading space, so
                                        // "cough, fever" gives " fever".
                                        String[] strings = bpData.getSymptoms().split(",");
                                        for (int i = 0; i < strings.length; i++) {
                                            symptoms.append(name).append("\u2022 ").append(strings[i]).append("</br>");
                                        }
                                    }

                                    template = template.replace("#symptoms", symptoms.toString());

                                    StringBuilder disease = new StringBuilder();
                                    if (!TextUtils.isEmpty(bpData.getDiagnosis())) {
                                        // Diagnosis text uses the same comma split and bullet list
                                        // as symptoms.
                                        String[] strings = bpData.getDiagnosis().split(",");
                                        for (int i = 0; i < strings.length; i++) {
                                            disease.append(name).append("\u2022 ").append(strings[i]).append("</br>");
                                        }
                                    }

                                    template = template.replace("#diagnosis", disease.toString());

                                    template = template.replace("#doctor", Constant.GetString(bpData.getDoctorName()));
                                    template = template.replace("#notes", Constant.GetString(bpData.getExaminationModel().getNotes()));


                                    String data = "<tr>\n" +
                                            "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Date</td>\n" +
                                            "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Vital Sign</td>\n" +
                                            "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Symptoms</td>\n" +
                                            "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Diagnosis</td>\n" +
                                            "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Doctor</td>\n" +
                                            "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Notes</td>\n" +
                                            "                    </tr>\n";


                                    savePdf(0, data, header, template + "", "Examination Report");
                                } else if (objectList.get(position) instanceof PrescriptionCombineModel) {
                                    PrescriptionCombineModel bpData = ((PrescriptionCombineModel) objectList.get(position));
                                    // The prescription JSON is parsed into drug and dose sections.
                                    // Each section adds one bullet to the drug cell and one to the
                                    // dose cell, so the two cells line up by index.
                                    List<JsonDargDosSection> drugDoses = Constant.jsonToModelArray(((PrescriptionCombineModel) objectList.get(position)).getPrescriptionModel().getJsonData());
                                    String header = Constant.getPersonHeader(database.personDao().GetPersonByID(personId));

                                    String name = "";

                                    String template = "<tr><td style=\"text-align: left;\">#date</td><td style=\"text-align: left;\">#drug</td><td style=\"text-align: left;\">#dose</td><td style=\"text-align: left;\">#docotr</td><td style=\"text-align: left;\">#notes</td></tr>";

                                    template = template.replace("#date", bpData.getPrescriptionModel().getDate());
                                    StringBuilder drugName = new StringBuilder();
                                    StringBuilder drugDose = new StringBuilder();
                                    // Example: two sections, A with 1 tab and B with 2 tabs, give
                                    // "• A</br>• B</br>" in the drug cell and "• 1 tab</br>• 2
                                    // tab</br>" in the dose cell.
                                    for (int i = 0; i < drugDoses.size(); i++) {
                                        drugName.append(name).append("\u2022 ").append(drugDoses.get(i).getSectionDrag()).append("</br>");
                                        drugDose.append(name).append("\u2022 ").append(drugDoses.get(i).getSectionDose()).append("</br>");
                                    }
                                    template = template.replace("#drug", drugName.toString());
                                    template = template.replace("#dose", drugDose.toString());
                                    // The #docotr token must be spelled exactly as it is in the
                                    // template above, or the cell keeps the raw token.
                                    template = template.replace("#docotr", Constant.GetString(bpData.getDoctorName()));
                                    template = template.replace("#notes", Constant.GetString(bpData.getPrescriptionModel().getPrescriptionNote()));

                                    String data = "<tr>\n" +
                                            "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Date</td>\n" +
                                            "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Drug</td>\n" +
                                            "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Dose</td>\n" +
                                            "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Doctor</td>\n" +
                                            "                        <td style=\"width:30%;text-align:left;background:#E0E0E0;font-weight:bold;\">Notes</td>\n" +
                                            "\n" +
                                            "                    </tr>\n";

                                    savePdf(0, data, header, template + "", "Prescription Report");
                                } else if (objectList.get(position) instanceof LabCombine) {
                                    LabCombine bpData = ((LabCombine) objectList.get(position));
                                    // The lab JSON is parsed through Constant.jsonToModelLab and
                                    // cast to a JsonModel array. Each entry adds one bullet to
                                    // each of the test, result and normal cells.
                                    JsonModel[] drugDoses = (JsonModel[]) Constant.jsonToModelLab(((LabCombine) objectList.get(position)).getLabModel().getJsonData());
                                    String header = Constant.getPersonHeader(database.personDao().GetPersonByID(personId));

                                    String name = "";

                                    String template = "<tr><td style=\"text-align: left;\">#date</td><td style=\"text-align: left;\">#test</td><td style=\"text-align: left;\">#result</td><td style=\"text-align: left;\">#normal</td><td style=\"text-align: left;\">#docotr</td><td style=\"text-align: left;\">#notes</td></tr>";

                                    template = template.replace("#date", bpData.getLabModel().getDated());
                                    StringBuilder drugName = new StringBuilder();
                                    StringBuilder drugDose = new StringBuilder();
                                    StringBuilder doctor = new StringBuilder();


                                    for (JsonModel item : drugDoses) {
                                        drugName.append(name).append("\u2022 ").append(item.getTest()).append("</br>");
                                        drugDose.append(name).append("\u2022 ").append(item.getResult()).append("</br>");
                                        // The builder named doctor collects the normal values and
                                        // fills #normal. The doctor cell itself comes from
                                        // getDoctorName.
                                        doctor.append(name).append("\u2022 ").append(item.getNormal()).append("</br>");
                                    }


                                    template = template.replace("#test", drugName.toString());
                                    template = template.replace("#result", drugDose.toString());
                                    template = template.replace("#normal", doctor.toString());
                                    template = template.replace("#docotr", Constant.GetString(bpData.getDoctorName()));
                                    // The notes come from the lab model's getNote, passed through
                                    // Constant.GetString like the other note fields.
                                    template = template.replace("#notes", Constant.GetString(bpData.getLabModel().getNote()));

                                    String data = "<tr>\n" +
                                            "<td style=\"text-align:left;background:#E0E0E0;font-weight:bold;\">Date</td>\n" +
                                            "<td style=\"text-align:left;background:#E0E0E0;font-weight:bold;\">Test</td>\n" +
                                            "<td style=\"text-align:left;background:#E0E0E0;font-weight:bold;\">Result</td>\n" +
                                            "<td style=\"text-align:left;background:#E0E0E0;font-weight:bold;\">Normal</td>\n" +
                                            "<td style=\"text-align:left;background:#E0E0E0;font-weight:bold;\">Doctor</td>\n" +
                                            "<td style=\"text-align:left;background:#E0E0E0;font-weight:bold;\">Notes</td>\n" +
                                            "\n" +
                                            "</tr>\n";

                                    savePdf(0, data, header, template + "", "Lab Test Report");
                                }
                                return true;
                            // Share builds the same rows, column titles and person header as
                            // print. Only savePdf mode 1 differs, which shares the file instead of
                            // opening it.
                            case R.id.menuShare:
                                isForAllData = false;
                                if (objectList.get(position) instanceof BloodPressureModel) {
                                    BloodPressureModel bpData = ((BloodPressureModel) objectList.get(position));
                                    String header = Constant.getPersonHeader(database.personDao().GetPersonByID(personId));

                                    String template = "                   <tr>\n" +
                                            "                        <td style=\"width: 20%;text-align: left;\">#time</td>\n" +
                                            "                        <td style=\"width: 15%;text-align: left;\">#systolic</td>\n" +
                                            "                        <td style=\"width: 15%;text-align: left;\">#diastolic</td>\n" +
                                            "                        <td style=\"width: 15%;text-align: left;\">#pulse</td>\n" +
                                            "                        <td style=\"width: 35%;text-align: left;\">#notes</td>\n" +
                                            "                    </tr>\n";

                                    template = template.replace("#systolic", bpData.getSytolic() + "");
                                    template = template.replace("#diastolic", bpData.getDiastolic() + "");
                                    template = template.replace("#pulse", bpData.getPulse() + "");
                                    template = template.replace("#time", bpData.getDate() + " " + bpData.getTime());
                                    template = template.replace("#notes", Constant.GetString(bpData.getNotes()));


                                    String data = "                   <tr>\n" +
                                            "                        <td style=\"width: 20%;text-align: left;\">Date-Time</td>\n" +
                                            "                        <td style=\"width: 15%;text-align: left;\">Systolic</td>\n" +
                                            "                        <td style=\"width: 15%;text-align: left;\">Diastolic</td>\n" +
                                            "                        <td style=\"width: 15%;text-align: left;\">Pulse</td>\n" +
                                            "                        <td style=\"width: 35%;text-align: left;\">Notes</td>\n" +
                                            "                    </tr>\n";


                                    // Mode 1 sends the blood pressure report down savePdf's share
                                    // path.
                                    savePdf(1, data, header, template + "", "Blood Pressure Report");
                                } else if (objectList.get(position) instanceof BloodGlucoseModel) {
                                    BloodGlucoseModel bpData = ((BloodGlucoseModel) objectList.get(position));
                                    String header = Constant.getPersonHeader(database.personDao().GetPersonByID(personId));

                                    String template = "                   <tr>\n" +
                                            "                        <td style=\"width: 20%;text-align: left;\">#time</td>\n" +
                                            "                        <td style=\"width: 20%;text-align: left;\">#type</td>\n" +
                                            "                        <td style=\"width: 20%;text-align: left;\">#result</td>\n" +
                                            "                        <td style=\"width: 40%;text-align: left;\">#notes</td>\n" +
                                            "                    </tr>\n";

                                    template = template.replace("#type", bpData.getType() + "");
                                    template = template.replace("#result", bpData.getResult() + "");
                                    template = template.replace("#time", bpData.getDate() + " " + bpData.getTime());
                                    template = template.replace("#notes", Constant.GetString(bpData.getNotes()));


                                    String data = "<tr>\n" +
                                            "                        <td style=\"width:20%;text-align:left;background:#E0E0E0;font-weight:bold;\">Date-Time</td>\n" +
                                            "                        <td style=\"width:20%;text-align:left;background:#E0E0E0;font-weight:bold;\">Type</td>\n" +
                                            "                        <td style=\"width:20%;text-align:left;background:#E0E0E0;font-weight:bold;\">Result</td>\n" +
                                            "                        <td style=\"width:40%;text-align:left;background:#E0E0E0;font-weight:bold;\">Notes</td>\n" +
                                            "\n" +
                                            "                    </tr>\n";


                                    savePdf(1, data, header, template + "", "Blood Glucose Report");
                                } else if (objectList.get(position) instanceof SurgeryCombine) {

                                    String typedata = "";
                                    SurgeryCombine bpData = ((SurgeryCombine) objectList.get(position));
                                    String header = Constant.getPersonHeader(database.personDao().GetPersonByID(personId));

                                    String template = "                    <tr>\n" +
                                            "                        <td style=\"width: 30%;text-align: left;\">#time</td>\n" +
                                            "                        <td style=\"width: 30%;text-align: left;\">#title</td>\n" +
                                            "                        <td style=\"width: 30%;text-align: left;\">#result</td>\n" +
                                            "                        <td style=\"width: 10%;text-align: left;\">#doctor</td>\n" +
                                            "                    </tr>\n";

                                    template = template.replace("#title", bpData.getSurgeryModel().getTitle() + "");
                                    template = template.replace("#result", bpData.getSurgeryModel().getResult() + "");
                                    template = template.replace("#time", bpData.getSurgeryModel().getDated() + "");
                                    template = template.replace("#doctor", Constant.GetString(bpData.getDoctorName()));

                                    String data = "<tr>\n" +
                                            "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Date</td>\n" +
                                            "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Title</td>\n" +
                                            "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Result</td>\n" +
                                            "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Doctor</td>\n" +
                                            "\n" +
                                            "                    </tr>\n";

                                    String header2 = "" + template;
                                    // The same type-to-title mapping as in print: SURGERY,
                                    // PATHOLOGY, and anything else as Radiology.
                                    if (bpData.getSurgeryModel().getType().equals(AppConstant.TypeMedical.SURGERY.name())) {
                                        typedata = "Surgery Report";
                                    } else if (bpData.getSurgeryModel().getType().equals(AppConstant.TypeMedical.PATHOLOGY.name())) {
                                        typedata = "Pathology Report";
                                    } else {
                                        typedata = "Radiology Report";
                                    }

                                    savePdf(1, data, header, header2, typedata);
                                } else if (objectList.get(position) instanceof SpO2Model) {
                                    SpO2Model bpData = ((SpO2Model) objectList.get(position));
                                    String header = Constant.getPersonHeader(database.personDao().GetPersonByID(personId));

                                    String template = "                   <tr>\n" +
                                            "                        <td style=\"width: 30%;text-align: left;\">#time</td>\n" +
                                            "                        <td style=\"width: 10%;text-align: left;\">#result</td>\n" +
                                            "                        <td style=\"width: 10%;text-align: left;\">#pulse</td>\n" +
                                            "                        <td style=\"width: 50%;text-align: left;\">#notes</td>\n" +
                                            "                    </tr>\n";

                                    template = template.replace("#result", bpData.getResult() + "");
                                    template = template.replace("#pulse", bpData.getPulse() + "");
                                    template = template.replace("#time", bpData.getDate() + " " + bpData.getTime());
                                    template = template.replace("#notes", Constant.GetString(bpData.getNotes()));


                                    String data = " <tr>\n" +
                                            "                        <td style=\"width:30%;text-align:left;background:#E0E0E0;font-weight:bold;\">Date-Time</td>\n" +
                                            "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Result</td>\n" +
                                            "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Pulse</td>\n" +
                                            "                        <td style=\"width:50%;text-align:left;background:#E0E0E0;font-weight:bold;\">Notes</td>\n" +
                                            "\n" +
                                            "                    </tr>\n";


                                    // The title passed here is "Oxygen Saturation Report", while
                                    // the print branch passes "Oxygen Saturation".
                                    savePdf(1, data, header, template + "", "Oxygen Saturation Report");
                                } else if (objectList.get(position) instanceof ExaminationCombine) {

                                    ExaminationCombine bpData = ((ExaminationCombine) objectList.get(position));
                                    String header = Constant.getPersonHeader(database.personDao().GetPersonByID(personId));

                                    String name = "";
                                    String template = "                   <tr>\n" +
                                                    "                        <td style=\"width: 15%;text-align: left;\">#date</td>\n" +
                                                    "                        <td style=\"width: 15%;text-align: left;\">#vitual</td>\n" +
                                                    "                        <td style=\"width: 15%;text-align: left;\">#symptoms</td>\n" +
                                                    "                        <td style=\"width: 15%;text-align: left;\">#diagnosis</td>\n" +
                                                    "                        <td style=\"width: 15%;text-align: left;\">#doctor</td>\n" +
                                                    "                        <td style=\"width: 15%;text-align: left;\">#notes</td>\n" +
                                                    "                    </tr>\n";

                                    template = template.replace("#date", bpData.getExaminationModel().getDate());
                                    // The vital-sign text is built exactly as in print, with each
                                    // value and unit run together and </br> between the lines.
                                    String vitalsign = "Temperature: " + bpData.getExaminationModel().getTemperature() + bpData.getExaminationModel().getTemperatureUnit() +
                                            "</br>" + "Weight: " + bpData.getExaminationModel().getWeight() + bpData.getExaminationModel().getWeightUnit()
                                            + "</br>" + "Height: " + bpData.getExaminationModel().getHeight() + bpData.getExaminationModel().getHeightUnit();
                                    template = template.replace("#vitual", vitalsign);

                                    StringBuilder symptoms = new StringBuilder();
                                    if (!TextUtils.isEmpty(bpData.getSymptoms())) {
                                        String[] strings = bpData.getSymptoms().split(",");
                                        for (int i = 0; i < strings.length; i++) {
                                            symptoms.append(name).append("\u2022 ").append(strings[i]).append("</br>");
                                        }
                                    }

                                    template = template.replace("#symptoms", symptoms.toString());

                                    StringBuilder disease = new StringBuilder();
                                    if (!TextUtils.isEmpty(bpData.getDiagnosis())) {
                                        String[] strings = bpData.getDiagnosis().split(",");
                                        for (int i = 0; i < strings.length; i++) {
                                            disease.append(name).append("\u2022 ").append(strings[i]).append("</br>");
                                        }
                                    }

                                    template = template.replace("#diagnosis", disease.toString());

                                    template = template.replace("#doctor", Constant.GetString(bpData.getDoctorName()));
                                    template = template.replace("#notes", Constant.GetString(bpData.getExaminationModel().getNotes()));


                                    String data = "<tr>\n" +
                                            "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Date</td>\n" +
                                            "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Vital Sign</td>\n" +
                                            "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Symptoms</td>\n" +
                                            "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Diagnosis</td>\n" +
                                            "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Doctor</td>\n" +
                                            "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Notes</td>\n" +
                                            "                    </tr>\n";


                                    savePdf(1, data, header, template + "", "Examination Report");
                                } else if (objectList.get(position) instanceof PrescriptionCombineModel) {
                                    PrescriptionCombineModel bpData = ((PrescriptionCombineModel) objectList.get(position));
                                    List<JsonDargDosSection> drugDoses = Constant.jsonToModelArray(((PrescriptionCombineModel) objectList.get(position)).getPrescriptionModel().getJsonData());
                                    String header = Constant.getPersonHeader(database.personDao().GetPersonByID(personId));

                                    String name = "";

                                    String template = "<tr><td style=\"text-align: left;\">#date</td><td style=\"text-align: left;\">#drug</td><td style=\"text-align: left;\">#dose</td><td style=\"text-align: left;\">#docotr</td><td style=\"text-align: left;\">#notes</td></tr>";

                                    template = template.replace("#date", bpData.getPrescriptionModel().getDate());
                                    StringBuilder drugName = new StringBuilder();
                                    StringBuilder drugDose = new StringBuilder();
                                    // One bullet per section in each of the drug and dose cells,
                                    // aligned by index as in print.
                                    for (int i = 0; i < drugDoses.size(); i++) {
                                        drugName.append(name).append("\u2022 ").append(drugDoses.get(i).getSectionDrag()).append("</br>");
                                        drugDose.append(name).append("\u2022 ").append(drugDoses.get(i).getSectionDose()).append("</br>");
                                    }
                                    template = template.replace("#drug", drugName.toString());
                                    template = template.replace("#dose", drugDose.toString());
                                    template = template.replace("#docotr", Constant.GetString(bpData.getDoctorName()));
                                    template = template.replace("#notes", Constant.GetString(bpData.getPrescriptionModel().getPrescriptionNote()));

                                    String data = "<tr>\n" +
                                            "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Date</td>\n" +
                                            "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Drug</td>\n" +
                                            "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Dose</td>\n" +
                                            "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Doctor</td>\n" +
                                            "                        <td style=\"width:30%;text-align:left;background:#E0E0E0;font-weight:bold;\">Notes</td>\n" +
                                            "\n" +
                                            "                    </tr>\n";

                                    savePdf(1, data, header, template + "", "Prescription Report");
                                } else if (objectList.get(position) instanceof LabCombine) {
                                    LabCombine bpData = ((LabCombine) objectList.get(position));
                                    JsonModel[] drugDoses = (JsonModel[]) Constant.jsonToModelLab(((LabCombine) objectList.get(position)).getLabModel().getJsonData());
                                    String header = Constant.getPersonHeader(database.personDao().GetPersonByID(personId));

                                    String name = "";

                                    String template = "<tr><td style=\"text-align: left;\">#date</td><td style=\"text-align: left;\">#test</td><td style=\"text-align: left;\">#result</td><td style=\"text-align: left;\">#normal</td><td style=\"text-align: left;\">#docotr</td><td style=\"text-align: left;\">#notes</td></tr>";

                                    template = template.replace("#date", bpData.getLabModel().getDated());
                                    StringBuilder drugName = new StringBuilder();
                                    StringBuilder drugDose = new StringBuilder();
                                    StringBuilder doctor = new StringBuilder();


                                    // For each lab entry, the test, result and normal values are
                                    // added in step, so row i of each cell describes the same
                                    // test.
                                    for (JsonModel item : drugDoses) {
                                        drugName.append(name).append("\u2022 ").append(item.getTest()).append("</br>");
                                        drugDose.append(name).append("\u2022 ").append(item.getResult()).append("</br>");
                                        doctor.append(name).append("\u2022 ").append(item.getNormal()).append("</br>");
                                    }


                                    template = template.replace("#test", drugName.toString());
                                    template = template.replace("#result", drugDose.toString());
                                    template = template.replace("#normal", doctor.toString());
                                    template = template.replace("#docotr", Constant.GetString(bpData.getDoctorName()));
                                    template = template.replace("#notes", Constant.GetString(bpData.getLabModel().getNote()));

                                    String data = "<tr>\n" +
                                            "<td style=\"text-align:left;background:#E0E0E0;font-weight:bold;\">Date</td>\n" +
                                            "<td style=\"text-align:left;background:#E0E0E0;font-weight:bold;\">Test</td>\n" +
                                            "<td style=\"text-align:left;background:#E0E0E0;font-weight:bold;\">Result</td>\n" +
                                            "<td style=\"text-align:left;background:#E0E0E0;font-weight:bold;\">Normal</td>\n" +
                                            "<td style=\"text-align:left;background:#E0E0E0;font-weight:bold;\">Doctor</td>\n" +
                                            "<td style=\"text-align:left;background:#E0E0E0;font-weight:bold;\">Notes</td>\n" +
                                            "\n" +
                                            "</tr>\n";

                                    // Shares the lab report under the same title that print uses.
                                    savePdf(1, data, header, template + "", "Lab Test Report");
                                }
                                return true;
                            // Item ids other than print and share are not consumed, so the popup's
                            // default handling applies.
                            default:
                                return false;
                        }


                    }
                });
                popup.show();


            }
        });
        binding.rvHistory.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Disposing the load before super.onDestroy stops a late result from reaching views that
        // are going away. clear, unlike dispose, leaves the composite usable.
        disposable.clear();
        super.onDestroy();
    }

    // data == 0 opens the generated document, any other value shares it
    private void savePdf(int data, String s1, String header, String body, String s) {

        // The check is against hashmapList, the full loaded map, so "No data found" appears only
        // when the person has no records at all, even when a filter is active.
        if (hashmapList.size() > 0) {


            String htmlTableContent = s1;
            // s1, the column-title row, goes through Constant.GetCommonHTML together with the
            // person header and the title s. The filled record rows are passed separately to
            // loadUrl.
            String formattedHtml = Constant.GetCommonHTML(htmlTableContent, header, s);


            // The page is loaded into the activity's WebView before the open or share step, and
            // both of those steps use that same WebView or its output.
            Constant.loadUrl(binding.webView, formattedHtml, body);
            if (data == 0) {
                Constant.openFile(context, binding.webView);
            } else {
                // The shared path is the temp directory plus the app name and " Document.pdf". For
                // an app name X, that is the temp directory followed by "/X Document.pdf".
                Constant.shareFile(Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document.pdf", context);


            }
        } else {
            Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();
        }
    }


}
