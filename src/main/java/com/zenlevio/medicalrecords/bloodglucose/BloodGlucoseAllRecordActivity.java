/*
 * Shows one person's blood glucose records in a list and lets the user add, edit, delete,
 * date-filter, sort, chart and export them as an HTML/PDF table. onCreate loads the records on a
 * background thread, then setAdapter binds them and sorts them by date. Every change (add or edit
 * result, delete, filter, clear filter, sort) edits the shared bloodGlucoseModelList in place and
 * then re-sorts and refreshes the adapter. The direction flag isAsc, the confirmed sort choice
 * type and the filter bounds FromDate/ToDate are shared across the dialogs and menu handlers, so
 * their order of updates matters.
 */
package com.zenlevio.medicalrecords.bloodglucose;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityBloodGlucoseAllRecordBinding;
import com.zenlevio.medicalrecords.databinding.DialogDeleteBinding;
import com.zenlevio.medicalrecords.databinding.DialogSortingBinding;
import com.zenlevio.medicalrecords.databinding.FilterDilogBinding;
import com.zenlevio.medicalrecords.premium.PremiumActivity;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.AppPref;
import com.zenlevio.medicalrecords.utils.BetterActivityResult;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Also handles clicks for the add button and for the two sort-direction rows of the sort dialog,
 * all routed through onClick.
 */
public class BloodGlucoseAllRecordActivity extends AppCompatActivity implements View.OnClickListener {

    AppDatabase database;
    ActivityBloodGlucoseAllRecordBinding binding;
    Context context;
    String personId;
    BloodGlucoseModel bloodGlucoseModel;
    /**
     * Backing list shared with the adapter; after the initial load it is only mutated in place, so
     * the adapter keeps seeing the same list object.
     */
    List<BloodGlucoseModel> bloodGlucoseModelList = new ArrayList<>();
    BloodGlucoseAdapter adapter;
    /**
     * Chooses what getTableText exports: true for every row in the list, false for only the row at
     * the given position.
     */
    boolean isForAllData = false;
    /**
     * calendar backs the from-date picker and calendar1 the to-date picker; both start at the
     * moment the activity is created, as do FromDate and ToDate.
     */
    Calendar calendar = Calendar.getInstance();
    Calendar calendar1 = Calendar.getInstance();
    long FromDate = calendar.getTimeInMillis();
    long ToDate = calendar1.getTimeInMillis();
    /**
     * Confirmed sort choice: 0 means ascending, 1 means descending (the default); isAsc holds the
     * pending choice while the sort dialog is open.
     */
    int type = 1;
    boolean isAsc = false;
    CompositeDisposable disposable = new CompositeDisposable();
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Both items come from onCreateOptionsMenu; only one is visible at a time, and clearFilter
     * being visible is how the rest of the code tells that a date filter is active.
     */
    MenuItem setFilter, clearFilter;
    DialogSortingBinding sortBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setToolbar and LoadData, which both reach views through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blood_glucose_all_record);
        database = AppDatabase.getInstance(this);
        context = this;
        // The person id scopes every database query in this screen.
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        setToolbar();
        bloodGlucoseModel = getIntent().getParcelableExtra("bloodGlucoseModel");
        LoadData();
        Click();
        AppConstant.getTempDeleteFolder();
    }

    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Only the add button is wired here; the sort rows are wired each time the sort dialog is
     * opened.
     */
    public void Click() {
        binding.addBloodGlucoseDetails.setOnClickListener(this);
    }

    /**
     * Toggles between the list and the empty-state view, so it must run after every change to the
     * list size.
     */
    public void checkSize() {
        if (bloodGlucoseModelList.size() > 0) {
            binding.rvBloodGlucose.setVisibility(View.VISIBLE);
            binding.relNoData.setVisibility(View.GONE);
        } else {
            binding.rvBloodGlucose.setVisibility(View.GONE);
            binding.relNoData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The query runs on the IO scheduler and replaces the list reference there; the Boolean
     * returned is ignored. The adapter is built only in the main-thread callback, so it wraps the
     * freshly loaded list. The subscription is kept in disposable so onDestroy can drop it before
     * the callback touches views.
     */
    private void LoadData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        disposable.add(
                Observable.fromCallable(() -> {
                            bloodGlucoseModelList = database.bloodGlucoseDao().getAllBloodGlucoseList(personId);
                            return false;
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(loaded -> {
                            binding.progressBar.setVisibility(View.GONE);
                            setAdapter();
                            checkSize();
                        })

        );

    }


    /**
     * Builds the adapter whose row popup offers edit, delete and share, hooks the add button to
     * scroll direction, and applies the current sort once.
     */
    public void setAdapter() {
        adapter = new BloodGlucoseAdapter(context, bloodGlucoseModelList, new OnClick() {
            @Override
            public void OnPopupClick(int position, View view) {
                PopupMenu popup = new PopupMenu(context, view);

                // Force the popup menu to show its icons
                try {
                    for (Field field : popup.getClass().getDeclaredFields()) {
                        if ("mPopup".equals(field.getName())) {
                            field.setAccessible(true);

                            Object menuPopupHelper = field.get(popup);
                            Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                            Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                            setForceIcons.invoke(menuPopupHelper, true);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                popup.getMenuInflater().inflate(R.menu.edit_delete_popup, popup.getMenu());
                // Print is hidden for a single row; the options menu prints the whole list
                // instead.
                popup.getMenu().findItem(R.id.menu_print).setVisible(false);
                MenuItem deleteItem = popup.getMenu().findItem(R.id.menu_delete);
                SpannableString spannab = new SpannableString(deleteItem.getTitle().toString());
                // The span covers the whole title, from 0 to its length, so the entire Delete
                // label is drawn in red.
                spannab.setSpan(new ForegroundColorSpan(Color.RED), 0, spannab.length(), 0);
                deleteItem.setTitle(spannab);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {

                            case R.id.menu_edit:
                                // position comes from the adapter and indexes the current,
                                // possibly filtered and sorted, list.
                                BloodGlucoseModel model = bloodGlucoseModelList.get(position);
                                Intent editIntent = new Intent(BloodGlucoseAllRecordActivity.this, BloodGlucoseCreateActivity.class);
                                editIntent.putExtra("isUpdate", true);
                                editIntent.putExtra("bloodGlucoseModel", model);
                                activityLauncher.launch(editIntent, result -> {
                                    Intent data = result.getData();
                                    if (data != null) {
                                        BloodGlucoseModel bloodGlucoseModel = data.getParcelableExtra("bloodGlucoseModel");
                                        // indexOf relies on the model's equals; if no match is
                                        // found the list is left as is, but it is still re-sorted
                                        // because the edit may have changed the date.
                                        int index = bloodGlucoseModelList.indexOf(bloodGlucoseModel);
                                        if (index != -1) {
                                            bloodGlucoseModelList.set(index, bloodGlucoseModel);
                                            adapter.notifyItemChanged(index);
                                        }
                                        sortListByDate();
                                    }
                                });
                                return true;
                            case R.id.menu_delete:
                                OpenDeleteDialog(position);
                                return true;
                            case R.id.menuShare:
                                // Clearing the flag makes getTableText export only this row.
                                isForAllData = false;
                                savePdf(position, 1);
                                return true;
                        }
                        return false;
                    }

                });

                popup.show();
            }
        });
        binding.rvBloodGlucose.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down (dy greater than 0) hides the add button; scrolling up or a zero
                // delta shows it again.
                if (dy > 0) {
                    binding.addBloodGlucoseDetails.hide();
                } else {
                    binding.addBloodGlucoseDetails.show();
                }
            }
        });
        binding.rvBloodGlucose.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvBloodGlucose.setAdapter(adapter);
        // Applies the current direction to the newly loaded list; with the defaults this is newest
        // first.
        sortListByDate();
    }

    public void OpenDeleteDialog(int position) {
        // The dialog cannot be cancelled by back or an outside touch, so only the two cards close
        // it.
        DialogDeleteBinding deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(deleteBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The record is removed from the database first, then from the list, and the
                // adapter is told the removed index so only that row animates out.
                BloodGlucoseModel model = bloodGlucoseModelList.get(position);
                database.bloodGlucoseDao().DeleteBloodGlucose(model);
                int index = bloodGlucoseModelList.indexOf(model);
                if (index != -1) {
                    bloodGlucoseModelList.remove(model);
                    adapter.notifyItemRemoved(index);
                }
                Toast.makeText(BloodGlucoseAllRecordActivity.this, "Blood Glucose Record Deleted Successfully..!", Toast.LENGTH_SHORT).show();
                checkSize();
            }
        });
        deleteBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The clear-filter item starts hidden and the share item is never shown on this screen.
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        setFilter = (MenuItem) menu.findItem(R.id.filter);
        clearFilter = (MenuItem) menu.findItem(R.id.noteFilter);
        clearFilter.setVisible(false);
        menu.findItem(R.id.llShare).setVisible(false);
        MenuItem chartPro = (MenuItem) menu.findItem(R.id.llChat);
        // Only the label changes here; whether the chart opens or the premium screen is decided in
        // onOptionsItemSelected.
        if (!AppPref.getIsAdfree())
            chartPro.setTitle("Chart (Pro)");
        else
            chartPro.setTitle("Chart");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.filter:
                SearchDialog();
                break;
            case R.id.llSorting:
                openSortDialog();
                break;
            case R.id.noteFilter:
                // Clearing the filter swaps the menu items back and resets both bounds to now, so
                // the next filter dialog opens on today's date.
                setFilter.setVisible(true);
                clearFilter.setVisible(false);
                bloodGlucoseModelList.clear();
                FromDate = System.currentTimeMillis();
                ToDate = System.currentTimeMillis();
                // The reloaded list is sorted in the confirmed order.
                bloodGlucoseModelList.addAll(database.bloodGlucoseDao().getAllBloodGlucoseList(personId));
                sortListByDate();
                checkSize();
                break;
            case R.id.llPdf:
                // savePdf with type 1 shares the file, while type 0 below opens it through the
                // WebView; both export every row.
                isForAllData = true;
                savePdf(-1, 1);
                break;
            case R.id.llPrint:
                isForAllData = true;
                savePdf(-1, 0);
                break;
            case R.id.llChat:
                // Users who are not ad-free are sent to the premium screen instead of the chart.
                if (!AppPref.getIsAdfree()) {
                    Intent intent = new Intent(context, PremiumActivity.class);
                    activityLauncher.launch(intent);
                } else {
                    Intent blood = new Intent(BloodGlucoseAllRecordActivity.this, ChatBloodGlucoseActivity.class);
                    blood.putExtra("PersonId", personId);
                    startActivity(blood);
                }
                break;
        }
        // Every item, recognised or not, is reported as handled.
        return true;
    }

    private void openSortDialog() {
        // A fresh binding is inflated each time; onClick uses this field to update the radio
        // images when a direction row is tapped.
        sortBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sorting, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(sortBinding.getRoot());
        dialog.setCancelable(true);
        // On any dismissal isAsc is reset from the confirmed type, so Cancel or an outside tap
        // discards a direction that was picked but not confirmed.
        dialog.setOnDismissListener(d -> isAsc = type == 0);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // Must run after the binding is inflated, because it reads the radio image views from
        // sortBinding.
        checkSelection();
        sortBinding.llDateAsc.setOnClickListener(this);
        sortBinding.llDateDesc.setOnClickListener(this);
        sortBinding.SortCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sortBinding.SortOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sorts with the pending isAsc first, then stores it in type, so the dismiss
                // listener that runs next leaves isAsc unchanged.
                sortListByDate();
                if (isAsc) {
                    type = 0;
                } else {
                    type = 1;
                }
                dialog.dismiss();
            }
        });

    }

    /**
     * Makes the radio images and the pending isAsc match the confirmed type when the dialog opens;
     * a type other than 0 or 1 changes neither.
     */
    private void checkSelection() {
        if (type == 0) {
            isAsc = true;
            setImages(sortBinding.imgDateAsc, sortBinding.imgDateDsc);
        } else if (type == 1) {
            isAsc = false;
            setImages(sortBinding.imgDateDsc, sortBinding.imgDateAsc);
        }

    }

    /**
     * The first image gets the selected radio and the second the unselected one.
     */
    private void setImages(ImageView img1, ImageView img2) {
        img1.setImageResource(R.drawable.selected_radio);
        img2.setImageResource(R.drawable.unselected_radio);
    }

    /**
     * Sorts the list in place by getDateTime. For two records with times 100 and 200, ascending
     * gives 100 then 200 and descending gives 200 then 100. It refreshes the whole adapter, so
     * callers need not notify again.
     */
    private void sortListByDate() {
        Collections.sort(bloodGlucoseModelList, new Comparator<BloodGlucoseModel>() {
            @Override
            public int compare(BloodGlucoseModel e1, BloodGlucoseModel e2) {
                if (isAsc) {
                    return Long.compare(e1.getDateTime(), e2.getDateTime());
                } else {
                    return Long.compare(e2.getDateTime(), e1.getDateTime());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    public void SearchDialog() {
        FilterDilogBinding filterDilogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.filter_dilog, null, false);
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(filterDilogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // Each picker opens on the stored bound; picking a date changes only year, month and day
        // of the calendar, keeping its time of day.
        calendar.setTimeInMillis(FromDate);
        filterDilogBinding.fromDate.setText(Constant.DATE.format(FromDate));
        filterDilogBinding.fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // Only FromDate changes here; the list is not touched until OK is pressed.
                        FromDate = calendar.getTimeInMillis();
                        filterDilogBinding.fromDate.setText(Constant.DATE.format(calendar.getTimeInMillis()));
                    }
                }, year, month, day);
                datePickerDialog.show();

            }
        });
        calendar1.setTimeInMillis(ToDate);
        filterDilogBinding.toDate.setText(Constant.DATE.format(ToDate));
        filterDilogBinding.toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year1 = calendar1.get(Calendar.YEAR);
                int month1 = calendar1.get(Calendar.MONTH);
                int day1 = calendar1.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog1 = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar1.set(Calendar.YEAR, year);
                        calendar1.set(Calendar.MONTH, monthOfYear);
                        calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        ToDate = calendar1.getTimeInMillis();
                        filterDilogBinding.toDate.setText(Constant.DATE.format(calendar1.getTimeInMillis()));
                    }
                }, year1, month1, day1);
                datePickerDialog1.show();
            }
        });
        filterDilogBinding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Applying a filter swaps the menu items so that only the clear-filter action is
                // offered afterwards.
                bloodGlucoseModelList.clear();
                // Both ends go through Constant's date helpers before the query. The result
                // replaces the list and is sorted in the confirmed order.
                bloodGlucoseModelList.addAll(database.bloodGlucoseDao().GetFilterList(Constant.GetOnlyDate(FromDate), Constant.GetOnlyEndDate(ToDate), personId));
                sortListByDate();
                setFilter.setVisible(false);
                clearFilter.setVisible(true);
                checkSize();
            }
        });
        filterDilogBinding.Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addBloodGlucoseDetails:

                // The new person id is passed so the create screen saves the record for this
                // person.
                activityLauncher.launch(new Intent(this, BloodGlucoseCreateActivity.class).putExtra(Constant.PERSON_ID, personId), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        BloodGlucoseModel model = data.getParcelableExtra("bloodGlucoseModel");
                        // With a filter active, the new record may fall outside the range, so the
                        // filter is dropped and the full list reloaded; otherwise the returned
                        // model is simply appended.
                        if (clearFilter.isVisible()) {
                            setFilter.setVisible(true);
                            clearFilter.setVisible(false);
                            bloodGlucoseModelList.clear();
                            FromDate = System.currentTimeMillis();
                            ToDate = System.currentTimeMillis();
                            bloodGlucoseModelList.addAll(database.bloodGlucoseDao().getAllBloodGlucoseList(personId));
                        } else {
                            bloodGlucoseModelList.add(model);
                        }
                        sortListByDate();
                        adapter.notifyDataSetChanged();
                    }
                    // Runs even when no data came back, so the empty view stays in sync.
                    checkSize();
                });
                break;
            case R.id.llDateAsc:
                // Tapping a direction row only changes the pending isAsc and the images; the list
                // is re-sorted only when OK is pressed.
                isAsc = true;
                setImages(sortBinding.imgDateAsc, sortBinding.imgDateDsc);
                break;
            case R.id.llDateDesc:
                isAsc = false;
                setImages(sortBinding.imgDateDsc, sortBinding.imgDateAsc);
                break;
        }
    }

    /**
     * The type parameter shadows the sort field: 0 opens the rendered WebView, any other value
     * shares the PDF at the app-named path in the temporary directory. An empty list shows a toast
     * and nothing is rendered.
     */
    private void savePdf(int position, int type) {
        if (bloodGlucoseModelList.size() > 0) {
            // The header row, person header and title are combined first, and then the rows from
            // getTableText are loaded into the WebView.
            String dynamicHTML = Constant.GetCommonHTML(TableTitle(), getHeader(), "Blood Glucose Report");
            String tableHTML = getTableText(position);
            Constant.loadUrl(binding.webView, dynamicHTML, tableHTML);
            if (type == 0) {
                Constant.openFile(context, binding.webView);
            } else {
                Constant.shareFile(Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document.pdf", context);
            }
        } else {
            Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();
        }
    }


    public String getHeader() {
        // The person record is read from the database on the calling thread.
        return Constant.getPersonHeader(database.personDao().GetPersonByID(personId));
    }

    /**
     * position is only read when isForAllData is false; the menu exports pass -1 along with
     * isForAllData set to true.
     */
    private String getTableText(int position) {

        StringBuilder buf = new StringBuilder();
        String tableRow = getTableRow();
        if (isForAllData) {
            addTaskToTable(tableRow, buf);
        } else {
            addTaskToTable(tableRow, buf, position);
        }
        return buf.toString();
    }

    /**
     * Fills each placeholder of one row template. A result of 110 with unit X becomes "110  X",
     * with two spaces, and #time becomes the date, a space, then the time.
     */
    private void addTaskToTable(String tableRow, StringBuilder buf, int position) {
        buf.append(tableRow.replace("#type", Constant.GetString(bloodGlucoseModelList.get(position).getType()))
                .replace("#result", bloodGlucoseModelList.get(position).getResult() + "  " + bloodGlucoseModelList.get(position).getMeasuringUnit())
                .replace("#time", bloodGlucoseModelList.get(position).getDate() + " " + bloodGlucoseModelList.get(position).getTime())
                .replace("#notes", Constant.GetString(bloodGlucoseModelList.get(position).getNotes())));
    }

    /**
     * Appends one filled row per record in the list's current order, so the export follows the
     * on-screen sort and filter.
     */
    private void addTaskToTable(String tableRow, StringBuilder buf) {
        for (int i = 0; i < bloodGlucoseModelList.size(); i++) {
            buf.append(tableRow.replace("#type", Constant.GetString(bloodGlucoseModelList.get(i).getType()))
                    .replace("#result", bloodGlucoseModelList.get(i).getResult() + "  " + bloodGlucoseModelList.get(i).getMeasuringUnit())
                    .replace("#time", bloodGlucoseModelList.get(i).getDate() + " " + bloodGlucoseModelList.get(i).getTime())
                    .replace("#notes", Constant.GetString(bloodGlucoseModelList.get(i).getNotes())));
        }

    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a pending load from updating views of a destroyed
        // activity.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Header cells must stay in the same order and widths as the cells in getTableRow (20, 20, 20
     * and 40 percent), or the columns will not line up.
     */
    private String TableTitle() {
        return "<tr>\n" +
                "                        <td style=\"width:20%;text-align:left;background:#E0E0E0;font-weight:bold;\">Date-Time</td>\n" +
                "                        <td style=\"width:20%;text-align:left;background:#E0E0E0;font-weight:bold;\">Type</td>\n" +
                "                        <td style=\"width:20%;text-align:left;background:#E0E0E0;font-weight:bold;\">Result</td>\n" +
                "                        <td style=\"width:40%;text-align:left;background:#E0E0E0;font-weight:bold;\">Notes</td>\n" +
                "\n" +
                "                    </tr>\n";
    }

    /**
     * The #time, #type, #result and #notes markers are replaced by both addTaskToTable overloads,
     * so renaming one here requires the same change there.
     */
    private String getTableRow() {
        return "                   <tr>\n" +
                "                        <td style=\"width: 20%;text-align: left;\">#time</td>\n" +
                "                        <td style=\"width: 20%;text-align: left;\">#type</td>\n" +
                "                        <td style=\"width: 20%;text-align: left;\">#result</td>\n" +
                "                        <td style=\"width: 40%;text-align: left;\">#notes</td>\n" +
                "                    </tr>\n";
    }


}
