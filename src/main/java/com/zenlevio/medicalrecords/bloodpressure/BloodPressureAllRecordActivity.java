/*
 * Shows every blood pressure record for one person in a list, with options to filter by date,
 * sort, edit, delete, add, chart, print and share. Records load off the main thread into
 * bloodPressureModelList, which the adapter displays. Every later change edits that same list and
 * then calls sortListByDate, which re-sorts it and refreshes the adapter. The sort direction lives
 * in type and isAsc, and the date filter lives in FromDate/ToDate. Whether a filter is active is
 * tracked only by which of the two filter menu items is visible. Print and share build an HTML
 * table from the list and pass it to the Constant helpers.
 */
package com.zenlevio.medicalrecords.bloodpressure;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityBloodPressureAllRecordBinding;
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

public class BloodPressureAllRecordActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * View binding for the activity layout; it holds the list, the add button, the empty-state
     * view, the progress bar and the WebView used for reports.
     */
    ActivityBloodPressureAllRecordBinding binding;
    BloodPressureAdapter adapter;
    /**
     * Backing list shown by the adapter. LoadData replaces the reference, while filtering, adding,
     * editing and deleting mutate it in place with clear/addAll/set/remove.
     */
    List<BloodPressureModel> bloodPressureModelList = new ArrayList<>();
    AppDatabase database;
    String personId;
    /**
     * calendar backs the "from" picker and calendar1 backs the "to" picker. Both start at the
     * current time, so FromDate and ToDate both start as "now".
     */
    Calendar calendar = Calendar.getInstance();
    Calendar calendar1 = Calendar.getInstance();
    long FromDate = calendar.getTimeInMillis(), ToDate = calendar1.getTimeInMillis();
    MenuItem setFilter, clearFilter;
    /**
     * Read by getTableText: true renders every row of the list, false renders only the row at the
     * given position.
     */
    boolean isForAllData = false;
    DialogSortingBinding sortBinding;
    /**
     * Committed sort choice: 0 means ascending by date-time, 1 means descending. It defaults to
     * newest first.
     */
    int type = 1;
    /**
     * Working direction used by the comparator. While the sort dialog is open it holds the
     * not-yet-confirmed choice, and on dismiss it is reset from type.
     */
    boolean isAsc = false;
    CompositeDisposable disposable = new CompositeDisposable();
    public boolean isSearch;
    Context context;
    BloodPressureModel bloodPressureModel;
    /**
     * Result launcher created during construction, before onCreate runs. It is used both with and
     * without a result callback.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult
            .registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // personId from the intent scopes every DAO query in this screen. setToolbar must run
        // before the menu is built, and LoadData runs asynchronously, so the list is empty until
        // its callback fires.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blood_pressure_all_record);
        context = this;
        database = AppDatabase.getInstance(this);
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        setToolbar();
        bloodPressureModel = getIntent().getParcelableExtra("bloodPressureModel");
        LoadData();
        Click();
        AppConstant.getTempDeleteFolder();
    }

    public void setToolbar() {
        // Clears the action bar title. The navigation icon behaves like the system back action.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void Click() {

        // Only the add button is wired here. The sort dialog rows register this same listener when
        // the dialog opens.
        binding.addBloodPressureDetails.setOnClickListener(this);

    }

    /**
     * Shows the progress bar, runs the DAO query on the IO scheduler and replaces
     * bloodPressureModelList with the result. Then, on the main thread, it builds the adapter and
     * updates the empty state. The callable returns a dummy false only because fromCallable needs
     * a non-null value. The subscription is added to disposable so onDestroy can cancel it.
     */
    private void LoadData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        disposable.add(Observable.fromCallable(() -> {
            bloodPressureModelList = database.bloodPressureDao().getAllBloodPressureList(personId);
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                o -> {
                    binding.progressBar.setVisibility(View.GONE);
                    // setAdapter must come after the list is assigned, because it hands the
                    // current list reference to the adapter and sorts it.
                    setAdapter();
                    checkSize();

                }));

    }

    /**
     * Toggles between the list and the "no data" view. An empty list, such as a filter range with
     * no records, shows only the placeholder.
     */
    public void checkSize() {
        if (bloodPressureModelList.size() > 0) {
            binding.rvBloodPressure.setVisibility(View.VISIBLE);
            binding.relNoData.setVisibility(View.GONE);
        } else {
            binding.rvBloodPressure.setVisibility(View.GONE);
            binding.relNoData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The clear-filter item starts hidden because no filter is active yet. Its visibility
        // later serves as the "filter active" flag. The share item is always hidden on this
        // screen.
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        setFilter = menu.findItem(R.id.filter);
        clearFilter = menu.findItem(R.id.noteFilter);
        clearFilter.setVisible(false);
        MenuItem item1 = menu.findItem(R.id.llChat);
        // Users without the ad-free flag see the chart item labelled as a Pro feature.
        if (!AppPref.getIsAdfree()) {
            item1.setTitle("Chart (Pro)");
        } else {
            item1.setTitle("Chart");
        }
        MenuItem menu2 = menu.findItem(R.id.llShare);
        menu2.setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every branch returns true, including unmatched ids, so the event is always marked as
        // consumed.
        switch (item.getItemId()) {
            case R.id.filter:
                SearchDialog();
                return true;
            case R.id.llChat:
                // Without the ad-free flag, the chart item opens the premium screen instead of the
                // chart.
                if (!AppPref.getIsAdfree()) {
                    Intent intent = new Intent(context, PremiumActivity.class);
                    activityLauncher.launch(intent);
                } else {
                    Intent intent = new Intent(BloodPressureAllRecordActivity.this, ChatBloodPressureActivity.class);
                    intent.putExtra("PersonId", personId);
                    startActivity(intent);
                }

                return true;
            case R.id.llPrint:
                // Print and PDF both render the whole list. The -1 position is ignored because
                // isForAllData is true. The second argument 0 opens the document and 1 shares it.
                isForAllData = true;
                savePdf(-1, 0);
                return true;
            case R.id.llPdf:
                isForAllData = true;
                savePdf(-1, 1);
                return true;
            case R.id.llSorting:
                openSortDialog();
                return true;
            // Clears the filter. It swaps the menu items back, resets both dates to now and
            // reloads all records for the person with a synchronous DAO call on the UI thread. It
            // then re-sorts with the current direction.
            case R.id.noteFilter: {
                setFilter.setVisible(true);
                clearFilter.setVisible(false);
                bloodPressureModelList.clear();
                FromDate = System.currentTimeMillis();
                ToDate = System.currentTimeMillis();
                bloodPressureModelList.addAll(database.bloodPressureDao().getAllBloodPressureList(personId));
                sortListByDate();
                checkSize();
                return true;
            }
        }
        return true;
    }

    /**
     * Builds the sort dialog. Clicks on the two direction rows only change isAsc and the radio
     * images through onClick. OK applies the sort and commits it to type. Cancel, back or an
     * outside tap discard the choice, because the dismiss listener recomputes isAsc from type. For
     * example, with type 1, tapping ascending then Cancel leaves isAsc false (1 != 0). Tapping
     * ascending then OK sorts ascending, sets type 0, and the dismiss then sets isAsc true.
     */
    private void openSortDialog() {
        sortBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sorting, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);

        dialog.setContentView(sortBinding.getRoot());
        dialog.setCancelable(true);
        dialog.setOnDismissListener(d -> isAsc = type == 0);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // Runs after show so the radio images and isAsc reflect the committed type every time the
        // dialog opens.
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
                // Sorting uses isAsc, the pending choice, so it can run before type is updated.
                // The following if/else only records that choice as 0 or 1.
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
     * Syncs isAsc and the radio images from the committed type. Values other than 0 or 1 leave
     * both untouched.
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
     * Marks img1 as the selected radio and img2 as unselected.
     */
    private void setImages(ImageView img1, ImageView img2) {
        img1.setImageResource(R.drawable.selected_radio);
        img2.setImageResource(R.drawable.unselected_radio);
    }

    /**
     * Sorts the shared list in place by the epoch-millis date-time, ascending or descending per
     * isAsc, and redraws every row. adapter must already exist, so this can only run after
     * setAdapter. Long.compare avoids the overflow that subtracting two long timestamps could
     * cause.
     */
    private void sortListByDate() {
        Collections.sort(bloodPressureModelList, new Comparator<BloodPressureModel>() {
            @Override
            public int compare(BloodPressureModel t1, BloodPressureModel t2) {
                if (isAsc) {
                    return Long.compare(t1.getBloodPressureDateTime(), t2.getBloodPressureDateTime());
                } else {
                    return Long.compare(t2.getBloodPressureDateTime(), t1.getBloodPressureDateTime());
                }

            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Date range filter dialog. Each picker opens on its calendar's current value and writes the
     * chosen day back into that calendar and into FromDate or ToDate. Because only year, month and
     * day are set, the time of day stays as it was. OK replaces the list with the DAO filter
     * query, re-sorts, and swaps the filter menu items so the clear option appears.
     */
    public void SearchDialog() {
        FilterDilogBinding filterDilogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.filter_dilog, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(filterDilogBinding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        // Seeds the "from" calendar from FromDate so reopening the dialog shows the last chosen
        // date, or now after a reset.
        calendar.setTimeInMillis(FromDate);
        filterDilogBinding.fromDate.setText(Constant.DATE.format(FromDate));
        filterDilogBinding.fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year1, int monthOfYear, int DayOfMonth) {
                                calendar.set(Calendar.YEAR, year1);
                                calendar.set(Calendar.MONTH, monthOfYear);
                                calendar.set(Calendar.DATE, DayOfMonth);
                                FromDate = calendar.getTimeInMillis();
                                filterDilogBinding.fromDate
                                        .setText(Constant.DATE.format(calendar.getTimeInMillis()));
                            }
                        }, year, month, day);

                datePickerDialog.show();
            }
        });

        // Same seeding for the "to" side, which uses its own calendar so the two dates change
        // independently.
        calendar1.setTimeInMillis(ToDate);
        filterDilogBinding.toDate.setText(Constant.DATE.format(ToDate));
        filterDilogBinding.toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = calendar1.get(Calendar.YEAR);
                int month = calendar1.get(Calendar.MONTH);
                int day = calendar1.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year1, int monthOfYear, int DayOfMonth) {
                                calendar1.set(Calendar.YEAR, year1);
                                calendar1.set(Calendar.MONTH, monthOfYear);
                                calendar1.set(Calendar.DATE, DayOfMonth);
                                ToDate = calendar1.getTimeInMillis();
                                filterDilogBinding.toDate
                                        .setText(Constant.DATE.format(calendar1.getTimeInMillis()));
                            }
                        }, year, month, day);

                datePickerDialog.show();
            }
        });

        filterDilogBinding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FromDate and ToDate are passed through Constant.GetOnlyDate and
                // Constant.GetOnlyEndDate before the query. No check is made that from precedes
                // to; a reversed range simply goes to the query as is. The query runs
                // synchronously on the UI thread.
                dialog.dismiss();
                bloodPressureModelList.clear();
                bloodPressureModelList.addAll(database.bloodPressureDao()
                        .getBloodPressureFilterList(Constant.GetOnlyDate(FromDate), Constant.GetOnlyEndDate(ToDate),
                                personId));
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

    /**
     * Creates the adapter over the current list and attaches the per-row popup menu with edit,
     * share and delete. It also sets up the scroll behaviour of the add button and ends with an
     * initial sort. It is reached only from the LoadData callback, so the scroll listener is added
     * once per load.
     */
    public void setAdapter() {

        adapter = new BloodPressureAdapter(context, bloodPressureModelList,
                new OnClick() {
                    @Override
                    public void OnPopupClick(int position, View view) {

                        PopupMenu menu = new PopupMenu(context, view);

                        // Force the popup menu to show its item icons
                        try {
                            // Uses reflection to find PopupMenu's private mPopup field and call
                            // setForceShowIcon(true) on it. If the field or method is missing, the
                            // exception is only logged and the menu still opens, just without
                            // forced icons.
                            Field[] fields = menu.getClass().getDeclaredFields();
                            for (Field field : fields) {
                                if ("mPopup".equals(field.getName())) {
                                    field.setAccessible(true);
                                    Object menuPopupHelper = field.get(menu);
                                    Class<?> classPopupHelper = Class
                                            .forName(menuPopupHelper.getClass().getName());
                                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon",
                                            boolean.class);
                                    setForceIcons.invoke(menuPopupHelper, true);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        menu.getMenuInflater().inflate(R.menu.edit_delete_popup, menu.getMenu());
                        // The print entry is hidden for single rows here. The delete title gets a
                        // red span over its full length.
                        MenuItem menuItem = menu.getMenu().findItem(R.id.menu_print);
                        menuItem.setVisible(false);
                        MenuItem menuDelete = menu.getMenu().findItem(R.id.menu_delete);
                        SpannableString spannableString = new SpannableString(menuDelete.getTitle().toString());
                        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length(), 0);
                        menuDelete.setTitle(spannableString);
                        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                switch (menuItem.getItemId()) {
                                    case R.id.menu_edit:
                                        // position was captured when the popup opened and indexes
                                        // the current list. The edit screen gets the model and the
                                        // isUpdate flag.
                                        BloodPressureModel bloodPressureModel = bloodPressureModelList.get(position);
                                        Intent intent = new Intent(BloodPressureAllRecordActivity.this,
                                                BloodPressureCreateActivity.class);
                                        intent.putExtra("isUpdate", true);
                                        intent.putExtra("bloodPressureModel", bloodPressureModel);
                                        activityLauncher.launch(intent, result -> {
                                            Intent data = result.getData();
                                            if (data != null) {
                                                BloodPressureModel bloodPressureModel1 = data
                                                        .getParcelableExtra("bloodPressureModel");
                                                // The returned model is located with indexOf, which
                                                // relies on BloodPressureModel's equals. If no
                                                // element matches, the list is left unchanged. The
                                                // list is re-sorted in either case because the
                                                // edited date-time may move the record.
                                                int index = bloodPressureModelList.indexOf(bloodPressureModel1);
                                                if (index != -1) {
                                                    bloodPressureModelList.set(index, bloodPressureModel1);
                                                    adapter.notifyItemChanged(index);
                                                }
                                                sortListByDate();
                                            }
                                        });
                                        return true;
                                    case R.id.menuShare:
                                        // Share for one row clears isForAllData so getTableText
                                        // renders only that position.
                                        isForAllData = false;
                                        savePdf(position, 1);
                                        return true;
                                    case R.id.menu_delete:
                                        OpenDeleteDialog(position);
                                        return true;
                                    default:
                                        return false;
                                }
                            }
                        });
                        menu.show();
                    }
                });

        // Hides the add button while scrolling down (positive dy) and shows it on any upward or
        // zero-dy scroll.
        binding.rvBloodPressure.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    binding.addBloodPressureDetails.hide();
                } else {
                    binding.addBloodPressureDetails.show();
                }
            }
        });

        binding.rvBloodPressure.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvBloodPressure.setAdapter(adapter);
        sortListByDate();
    }

    /**
     * Confirmation dialog for deleting the record at position. It cannot be dismissed by back or
     * an outside tap, so only the two buttons close it. The local binding shadows the activity's
     * binding field inside this method.
     */
    public void OpenDeleteDialog(int position) {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete,
                null, false);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        binding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Deletes through the DAO on the UI thread first, then removes the same instance
                // from the list and animates only that row. The index is re-looked up rather than
                // reusing position. checkSize then shows the empty view if this was the last
                // record.
                BloodPressureModel bloodPressureModel = bloodPressureModelList.get(position);
                database.bloodPressureDao().DeleteBloodPressure(bloodPressureModel);
                int index = bloodPressureModelList.indexOf(bloodPressureModel);
                if (index != -1) {
                    bloodPressureModelList.remove(bloodPressureModel);
                    adapter.notifyItemRemoved(index);
                }
                Toast.makeText(BloodPressureAllRecordActivity.this, "Blood Pressure Record Deleted Successfully..!",
                        Toast.LENGTH_SHORT).show();
                checkSize();
            }
        });
        binding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addBloodPressureDetails:
                // Opens the create screen for this person. When a record comes back and a date
                // filter is active, the filter is cleared and all records are reloaded, because
                // the new record may fall outside the range. Otherwise the record is appended.
                // Either way the list is re-sorted so the new entry lands in date order. checkSize
                // runs even when no result data came back.
                activityLauncher.launch(new Intent(this, BloodPressureCreateActivity.class).putExtra(Constant.PERSON_ID,
                        personId), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        BloodPressureModel bloodPressureModel1 = data
                                .getParcelableExtra("bloodPressureModel");
                        if (clearFilter.isVisible()) {
                            setFilter.setVisible(true);
                            clearFilter.setVisible(false);
                            bloodPressureModelList.clear();
                            FromDate = System.currentTimeMillis();
                            ToDate = System.currentTimeMillis();
                            bloodPressureModelList.addAll(database.bloodPressureDao().getAllBloodPressureList(personId));
                        } else {
                            bloodPressureModelList.add(bloodPressureModel1);
                        }
                        sortListByDate();
                        adapter.notifyDataSetChanged();
                    }
                    checkSize();
                });
                break;
            case R.id.llDateAsc:
                // These two rows only exist while the sort dialog is open. They change the pending
                // direction, which is committed or discarded when that dialog closes.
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
     * Builds the report HTML from the header row, the person header and the table rows, and loads
     * it into the WebView. FLAG 0 then opens it through Constant.openFile, and any other value
     * shares the file at a path built from the temp directory and the app name. An empty list
     * shows a toast instead.
     */
    private void savePdf(int position, int FLAG) {
        if (bloodPressureModelList.size() > 0) {
            String base = Constant.GetCommonHTML(TableTitle(), getHeader(), "Blood Pressure Report");

            String table = getTableText(position);
            Constant.loadUrl(binding.webView, base, table);
            if (FLAG == 0) {
                Constant.openFile(context, binding.webView);
            } else {
                String tempFilePath = Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document.pdf";
                Constant.shareFile(tempFilePath, context);
            }
        } else
            Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();
    }

    /**
     * Looks up the person by personId synchronously and formats it with Constant.getPersonHeader
     * for the report header.
     */
    public String getHeader() {
        return Constant.getPersonHeader(database.personDao().GetPersonByID(personId));

    }

    /**
     * Chooses all rows or just one, based on isForAllData. For example, isForAllData false with
     * position 2 renders only the third record in the current sort order.
     */
    private String getTableText(int position) {
        StringBuilder buf = new StringBuilder();
        String row = getTableRow();

        if (isForAllData)
            addTaskToTable(row, buf);
        else
            addTaskToTable(row, buf, position);

        return buf.toString();
    }

    /**
     * Fills the row template for a single record by replacing each #placeholder with its field.
     * #time combines the date and time strings with a space. Notes go through Constant.GetString.
     * position must be a valid index.
     */
    private void addTaskToTable(String row, StringBuilder buf, int position) {
        String newRow = row.replace("#systolic", bloodPressureModelList.get(position).getSytolic() + "");
        newRow = newRow.replace("#diastolic", bloodPressureModelList.get(position).getDiastolic() + "");
        newRow = newRow.replace("#pulse", bloodPressureModelList.get(position).getPulse() + "");
        newRow = newRow.replace("#time",
                bloodPressureModelList.get(position).getDate() + " " + bloodPressureModelList.get(position).getTime());
        newRow = newRow.replace("#notes", Constant.GetString(bloodPressureModelList.get(position).getNotes()));
        buf.append(newRow);
    }

    /**
     * Same placeholder replacement as the single-row version, applied to every record in list
     * order, so the report follows the current sort and filter.
     */
    private void addTaskToTable(String row, StringBuilder buf) {
        for (int i = 0; i < bloodPressureModelList.size(); i++) {
            String newRow = row.replace("#systolic", bloodPressureModelList.get(i).getSytolic() + "");
            newRow = newRow.replace("#diastolic", bloodPressureModelList.get(i).getDiastolic() + "");
            newRow = newRow.replace("#pulse", bloodPressureModelList.get(i).getPulse() + "");
            newRow = newRow.replace("#time",
                    bloodPressureModelList.get(i).getDate() + " " + bloodPressureModelList.get(i).getTime());
            newRow = newRow.replace("#notes", Constant.GetString(bloodPressureModelList.get(i).getNotes()));
            buf.append(newRow);
        }
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Header row of the report table. The column widths are 20, 15, 15, 15 and 35 percent, adding
     * up to 100, and they match getTableRow column for column.
     */
    private String TableTitle() {
        return "<tr>\n" +
                "                        <td style=\"width:20%;text-align:left;background:#E0E0E0;font-weight:bold;\">Date-Time</td>\n"
                +
                "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Systolic</td>\n"
                +
                "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Diastolic</td>\n"
                +
                "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Pulse</td>\n"
                +
                "                        <td style=\"width:35%;text-align:left;background:#E0E0E0;font-weight:bold;\">Notes</td>\n"
                +
                "\n" +
                "                    </tr>\n";
    }

    /**
     * Row template with #time, #systolic, #diastolic, #pulse and #notes placeholders, in the same
     * column order and widths as TableTitle.
     */
    private String getTableRow() {
        return "                   <tr>\n" +
                "                        <td style=\"width: 20%;text-align: left;\">#time</td>\n" +
                "                        <td style=\"width: 15%;text-align: left;\">#systolic</td>\n" +
                "                        <td style=\"width: 15%;text-align: left;\">#diastolic</td>\n" +
                "                        <td style=\"width: 15%;text-align: left;\">#pulse</td>\n" +
                "                        <td style=\"width: 35%;text-align: left;\">#notes</td>\n" +
                "                    </tr>\n";
    }
}
