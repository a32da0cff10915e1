/*
 * Shows one person's SpO2 readings in a list and lets the user add, edit, delete, sort by date,
 * filter by a date range, open a chart, or print and share the readings as a PDF built from an
 * HTML table. The first load reads the database on an io thread and then builds the adapter on the
 * main thread. After that, every action changes spo2ModelList in place. Most actions then call
 * sortListByDate, which orders the list by isAsc and refreshes the adapter. sortListByDate uses
 * the adapter, so nothing may call it before LoadData's callback has run setAdapter. Sort state
 * lives in type and isAsc. Filter state lives in FromDate, ToDate and which of the two filter menu
 * items is visible.
 */
package com.zenlevio.medicalrecords.oxygenSpO2;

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
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenlevio.medicalrecords.databinding.ActivitySpo2AllRecordBinding;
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
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Also serves as the click listener for the add button and for the two sort options in the sort
 * dialog, dispatched by view id in onClick.
 */
public class SpO2AllRecordActivity extends AppCompatActivity implements View.OnClickListener {
    ActivitySpo2AllRecordBinding binding;
    AppDatabase database;
    /**
     * Assigned once by LoadData and handed to the adapter; after that it is only changed through
     * clear, addAll, add, set and remove, so the adapter and this activity keep working on the
     * same list object.
     */
    List<SpO2Model> spo2ModelList;
    SpO2Adapter adapter;
    Context context;
    /**
     * calendar backs the From date picker and calendar1 the To date picker; both FromDate and
     * ToDate start at the activity's creation time.
     */
    Calendar calendar = Calendar.getInstance();
    Calendar calendar1 = Calendar.getInstance();
    long FromDate = calendar.getTimeInMillis(), ToDate = calendar1.getTimeInMillis();
    MenuItem setFilter, clearFilter;
    SpO2Model spo2Model;
    /**
     * Recreated each time the sort dialog opens; onClick reads it for the sort options, so it is
     * only meaningful while that dialog exists.
     */
    DialogSortingBinding sortBinding;
    public boolean isSearch;
    String personId;
    /**
     * Chooses whether getTableText writes every row of the list or only the row at the given
     * position.
     */
    boolean isForAllData = false;
    /**
     * Committed sort order, 0 for oldest first and 1 for newest first, while isAsc holds the
     * choice being made in an open sort dialog.
     */
    int type = 1;
    boolean isAsc = false;

    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Registered as a field initializer so the launcher exists before onCreate and any later
     * launch.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spo2_all_record);
        database = AppDatabase.getInstance(this);
        context = this;
        // Every query on this screen, including load, filter, clear filter, header and chart, is
        // scoped to this id.
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        setToolbar();
        spo2Model = getIntent().getParcelableExtra("spo2Model");
        // Asynchronous: the adapter and the empty-state check only happen when the background load
        // finishes.
        LoadData();
        Click();
        AppConstant.getTempDeleteFolder();
    }

    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        // Blank title so the toolbar shows only its navigation and menu.
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void Click() {
        binding.addSpo2Record.setOnClickListener(this);
    }

    /**
     * Swaps between the list and the empty-state view; it is called after anything that can change
     * the record count.
     */
    public void checkSize() {
        if (spo2ModelList.size() > 0) {
            binding.rvSpo2.setVisibility(View.VISIBLE);
            binding.relNoData.setVisibility(View.GONE);
        } else {
            binding.rvSpo2.setVisibility(View.GONE);
            binding.relNoData.setVisibility(View.VISIBLE);
        }
    }

    private void LoadData() {
        binding.progressBar.setVisibility(View.VISIBLE); // Show loading indicator

        // The result is added to disposable so onDestroy can cancel a load that is still running
        // before it touches the views.
        disposable.add(
                Observable.fromCallable(() -> {
                            // Perform database operation on the background thread
                            spo2ModelList = database.spo2dao().getSpolist(personId);
                            // fromCallable in RxJava 2 may not emit null, so a placeholder false
                            // is returned; the subscriber ignores it because the list was already
                            // stored in the field.
                            return false;
                        })
                        .subscribeOn(Schedulers.io()) // Run database operation on the io thread
                        .observeOn(AndroidSchedulers.mainThread()) // Observe the result on the main thread
                        .subscribe(consumer -> {
                            // Update UI components after data is loaded
                            binding.progressBar.setVisibility(View.GONE); // Hide loading indicator
                            // The adapter is created only here, after the list has been loaded.
                            setAdapter();
                            checkSize();
                        })
        );
    }

    public void setAdapter() {
        // The adapter reports the tapped row's position; every popup action below uses that index
        // into spo2ModelList.
        adapter = new SpO2Adapter(context, spo2ModelList, new OnClick() {
            @Override
            public void OnPopupClick(int position, View view) {

                PopupMenu popup = new PopupMenu(context, view);
                // Force the popup menu to show item icons via reflection
                try {
                    // Looks for the private mPopup field inside PopupMenu and calls
                    // setForceShowIcon(true) on it by reflection; if anything fails, the stack
                    // trace is printed and the menu still shows, just without icons.
                    for (Field field : popup.getClass().getDeclaredFields()) {
                        if ("mPopup".equals(field.getName())) {
                            field.setAccessible(true);
                            Object menuPopupHelper = field.get(popup);
                            Class<?> cls = Class.forName(menuPopupHelper.getClass().getName());
                            Method setForceIcons = cls.getMethod("setForceShowIcon", boolean.class);
                            setForceIcons.invoke(menuPopupHelper, true);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popup.getMenuInflater().inflate(R.menu.title_popup_menu, popup.getMenu());
                // The view action is hidden, so only share, edit and delete are offered.
                popup.getMenu().findItem(R.id.menu_view).setVisible(false);
                MenuItem deleteItem = popup.getMenu().findItem(R.id.menu_delete);
                SpannableString spanString = new SpannableString(deleteItem.getTitle().toString());
                // Colours the whole delete title red by spanning from index 0 to its length.
                spanString.setSpan(new ForegroundColorSpan(Color.RED), 0, spanString.length(), 0);
                deleteItem.setTitle(spanString);

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(@NonNull MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menuShare:
                                // Single-record share: isForAllData false makes getTableText use
                                // position, and type 1 makes savePdf share instead of print.
                                isForAllData = false;
                                savePdf(position, 1);
                                return true;
                            case R.id.menu_view:
                                return true;
                            case R.id.menu_edit:
                                SpO2Model model = spo2ModelList.get(position);
                                Intent intent = new Intent(SpO2AllRecordActivity.this, SpO2CreateActivity.class);
                                intent.putExtra("isUpdate", true);
                                intent.putExtra("spo2Model", model);
                                // Opens the create screen in update mode with this record. The
                                // edited record comes back in the result under the same
                                // "spo2Model" key.
                                activityLauncher.launch(intent,result->
                                {
                                    Intent data = result.getData();
                                    if (data != null) {

                                        SpO2Model model1 = data.getParcelableExtra("spo2Model");
                                        // The returned record replaces the list entry only if
                                        // indexOf finds a matching one; either way the list is
                                        // re-sorted because the date may have changed.
                                        int pos1=spo2ModelList.indexOf(model1);
                                        if(pos1!=-1) {
                                            spo2ModelList.set(pos1,model1);
                                            adapter.notifyItemChanged(pos1);
                                        }
                                        sortListByDate();
                                    }
                                });

                                return true;

                            case R.id.menu_delete:
                                OpenDeleteDialog(position);
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                popup.show();
            }
        });

        binding.rvSpo2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Hides the add button while scrolling down (dy above 0) and shows it again on
                // upward or no movement.
                if (dy > 0) {
                    binding.addSpo2Record.hide();
                } else {
                    binding.addSpo2Record.show();
                }
            }
        });
        binding.rvSpo2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvSpo2.setAdapter(adapter);

        // First sort uses isAsc false, so the list opens newest first.
        sortListByDate();

    }


    public void OpenDeleteDialog(int position) {
        // This local binding shadows the activity's field of the same name inside this method.
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the delete or cancel card can close it.
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout((int) LinearLayout.LayoutParams.MATCH_PARENT, (int) LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The record is read by position before it is deleted from the database and
                // removed from the list. Removal does not change the order of the others, so no
                // re-sort is needed.
                SpO2Model model = spo2ModelList.get(position);
                database.spo2dao().Delete(model);
                int pos=spo2ModelList.indexOf(model);
                if(pos!=-1) {
                    spo2ModelList.remove(model);
                    adapter.notifyItemRemoved(pos);
                }
                Toast.makeText(SpO2AllRecordActivity.this, "Record Deleted Successfully", Toast.LENGTH_SHORT).show();
                // Shows the empty-state view when the last record is deleted.
                checkSize();

            }
        });
        binding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        // The visibility of setFilter and clearFilter is the only record of whether a date filter
        // is active; the add-record callback reads it.
        setFilter = menu.findItem(R.id.filter);
        clearFilter = menu.findItem(R.id.noteFilter);
        clearFilter.setVisible(false);
        MenuItem item = menu.findItem(R.id.llShare);
        item.setVisible(false);

        MenuItem chart = menu.findItem(R.id.llChat);
        // Users who are not ad-free see the chart marked as Pro and are sent to PremiumActivity
        // when they tap it.
        if (!AppPref.getIsAdfree()) {
            chart.setTitle("Chart (Pro)");
        } else {
            chart.setTitle("Chart");
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.llPdf:
                // All-records output: position -1 is never used because isForAllData makes
                // getTableText write every row; type 1 shares the PDF.
                isForAllData = true;
                savePdf(-1, 1);
                return true;
            case R.id.llPrint:
                // type 0 makes savePdf open the file from the web view instead of sharing it.
                isForAllData = true;
                savePdf(-1, 0);
                return true;

            case R.id.llSorting:

                openSortDialog();
                return true;

            case R.id.filter:
                SearchDialog();

                return true;

            case R.id.llChat:
                if (!AppPref.getIsAdfree()) {
                    Intent intent = new Intent(context, PremiumActivity.class);
                    activityLauncher.launch(intent);
                } else {
                    Intent intent = new Intent(this, ChatSpO2Activity.class);
                    intent.putExtra("PersonId", personId);
                    startActivity(intent);
                }
                return true;

            // Clears the filter: puts both date bounds back to now, reloads the person's full list
            // on the main thread and re-sorts it with the current order.
            case R.id.noteFilter:
                setFilter.setVisible(true);
                clearFilter.setVisible(false);
                spo2ModelList.clear();
                FromDate = System.currentTimeMillis();
                ToDate = System.currentTimeMillis();

                spo2ModelList.addAll(database.spo2dao().getSpolist(personId));

                sortListByDate();
                checkSize();
                return true;
        }
        // Any other item is reported as handled too.
        return true;
    }

    private void openSortDialog() {
        sortBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sorting, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(sortBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout((int) LinearLayout.LayoutParams.MATCH_PARENT, (int) LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Sets the radio images and isAsc from the committed type before the user picks anything.
        checkSelection();

        sortBinding.llDateAsc.setOnClickListener(this);
        sortBinding.llDateDesc.setOnClickListener(this);
        // When the dialog closes, isAsc is reset from type, so Cancel or a tap outside throws away
        // the pending pick. Example: with type 1, tapping ascending sets isAsc true, then Cancel
        // restores it to false.
        dialog.setOnDismissListener(d -> isAsc = type == 0);

        sortBinding.SortCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sortBinding.SortOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK sorts with the pending isAsc, then commits it to type before dismiss. The
                // dismiss listener then computes the same isAsc, so the choice sticks: from type
                // 1, ascending plus OK gives type 0 and isAsc true.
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

    private void checkSelection() {
        // type only ever holds 0 or 1 here; any other value would leave isAsc and the images as
        // they are.
        if (type == 0) {
            isAsc = true;
            setImages(sortBinding.imgDateAsc, sortBinding.imgDateDsc);
        } else if (type == 1) {
            isAsc = false;
            setImages(sortBinding.imgDateDsc, sortBinding.imgDateAsc);
        }

    }

    /**
     * Marks img1 as selected and img2 as unselected.
     */
    private void setImages(ImageView img1, ImageView img2) {
        img1.setImageResource(R.drawable.selected_radio);
        img2.setImageResource(R.drawable.unselected_radio);
    }

    private void sortListByDate() {
        // Long.compare on getDateTime avoids the overflow a subtraction of two long values could
        // cause. Collections.sort is stable, so records with equal times keep their relative
        // order.
        Collections.sort(spo2ModelList, new Comparator<SpO2Model>() {
            @Override
            public int compare(SpO2Model t1, SpO2Model t2) {
                if (isAsc) {
                    return Long.compare(t1.getDateTime(), t2.getDateTime());
                } else {
                    return Long.compare(t2.getDateTime(), t1.getDateTime());
                }
            }
        });
        // Depends on the adapter already existing.
        adapter.notifyDataSetChanged();
    }


    public void SearchDialog() {
        FilterDilogBinding filterDilogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), (R.layout.filter_dilog), null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(filterDilogBinding.getRoot());
        dialog.getWindow().setLayout((int) LinearLayout.LayoutParams.MATCH_PARENT, (int) LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        // Each picker opens on the last chosen bound. Only year, month and day are overwritten, so
        // the calendar's time of day carries over into FromDate and ToDate.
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
                    public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                        calendar.set(Calendar.YEAR, selectedYear);
                        calendar.set(Calendar.MONTH, selectedMonth);
                        calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
                        // The bound is stored as soon as a date is picked, so it stays even if the
                        // filter dialog is then cancelled.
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
                int year = calendar1.get(Calendar.YEAR);
                int month = calendar1.get(Calendar.MONTH);
                int day = calendar1.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                        calendar1.set(Calendar.YEAR, selectedYear);
                        calendar1.set(Calendar.MONTH, selectedMonth);
                        calendar1.set(Calendar.DAY_OF_MONTH, selectedDay);
                        ToDate = calendar1.getTimeInMillis();
                        filterDilogBinding.toDate.setText(Constant.DATE.format(calendar1.getTimeInMillis()));
                    }
                }, year, month, day);
                datePickerDialog.show();
            }
        });
        filterDilogBinding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filtered rows are loaded on the main thread and sorted with the current
                // order. Swapping the two menu items then marks the filter as active.
                dialog.dismiss();
                spo2ModelList.clear();
                spo2ModelList.addAll(database.spo2dao()
                        .GetFilterList(Constant.GetOnlyDate(FromDate), Constant.GetOnlyEndDate(ToDate), personId));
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
            case R.id.addSpo2Record:
                // Launches the create screen for this person; a saved record comes back under
                // "spo2Model".
                activityLauncher.launch(new Intent(this, SpO2CreateActivity.class)
                                .putExtra(Constant.PERSON_ID, personId),
                        result -> {
                            Intent data = result.getData();
                            if (data != null) {
                                SpO2Model model = data.getParcelableExtra("spo2Model");
                                // With a filter active the new record may fall outside the range,
                                // so the filter is cleared and the full list reloaded instead of
                                // appending the record.
                                if (clearFilter.isVisible()) {
                                    setFilter.setVisible(true);
                                    clearFilter.setVisible(false);
                                    spo2ModelList.clear();
                                    FromDate = System.currentTimeMillis();
                                    ToDate = System.currentTimeMillis();

                                    spo2ModelList.addAll(database.spo2dao().getSpolist(personId));
                                } else {
                                    spo2ModelList.add(model);
                                }
                                sortListByDate();
                                adapter.notifyDataSetChanged();

                            }
                            // Runs even when no data came back.
                            checkSize();
                        });
                break;

            case R.id.llDateAsc:
                // Only the pending choice; it becomes type when OK is pressed.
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
     * The type parameter shadows the field: 0 opens the rendered page, anything else shares the
     * PDF from the temp directory named after the app. An empty list only shows a toast.
     */
    private void savePdf(int position, int type) {
        if (spo2ModelList.size() > 0) {
            // The common HTML page is built from the table header row, the person header and the
            // report title, and the data rows are passed to loadUrl separately.
            String html = Constant.GetCommonHTML(TableTitle(), getHeader(), "Oxygen Saturation Report");
            String tableRow = getTableText(position);

            Constant.loadUrl(binding.webView, html, tableRow);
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
        // Looks up the person by personId and turns that record into the report's header HTML.
        return Constant.getPersonHeader(database.personDao().GetPersonByID(personId));

    }

    /**
     * Each record fills one copy of the row template. For example, a record with result 97 and
     * pulse 72 gives cells "97" and "72". The time cell joins getDate and getTime with a space.
     */
    private String getTableText(int pos) {
        StringBuilder buf = new StringBuilder();
        String tableRow = getTableRow();
        if (isForAllData) {
            addTaskToTable(tableRow, buf);
        } else {
            addTaskToTable(tableRow, buf, pos);
        }

        return buf.toString();
    }

    /**
     * Single-row version; pos must be a valid index into the current list.
     */
    private void addTaskToTable(String tableRow, StringBuilder buf, int pos) {

        buf.append(tableRow.replace("#result", spo2ModelList.get(pos).getResult() + "")
                .replace("#pulse", spo2ModelList.get(pos).getPulse() + "")
                .replace("#time", spo2ModelList.get(pos).getDate() + " " + spo2ModelList.get(pos).getTime())
                .replace("#notes", Constant.GetString(spo2ModelList.get(pos).getNotes())));

    }

    /**
     * Writes rows in the current list order, so the PDF reflects both the chosen sort and any
     * active filter.
     */
    private void addTaskToTable(String tableRow, StringBuilder buf) {

        for (int i = 0; i < spo2ModelList.size(); i++) {

            buf.append(tableRow.replace("#result", spo2ModelList.get(i).getResult() + "")
                    .replace("#pulse", spo2ModelList.get(i).getPulse() + "")
                    .replace("#time", spo2ModelList.get(i).getDate() + " " + spo2ModelList.get(i).getTime())
                    .replace("#notes", Constant.GetString(spo2ModelList.get(i).getNotes())));
        }

    }

    @Override
    protected void onDestroy() {
        // Cancels a database load that is still running so its callback cannot touch views after
        // the activity is gone.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private String TableTitle() {
        // Column widths 30, 10, 10 and 50 percent add up to 100. The column order must match
        // getTableRow.
        return "<tr>\n" +
                "                        <td style=\"width:30%;text-align:left;background:#E0E0E0;font-weight:bold;\">Date-Time</td>\n" +
                "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Result</td>\n" +
                "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Pulse</td>\n" +
                "                        <td style=\"width:50%;text-align:left;background:#E0E0E0;font-weight:bold;\">Notes</td>\n" +
                "\n" +
                "                    </tr>\n";
    }

    private String getTableRow() {
        // The #time, #result, #pulse and #notes placeholders must match the keys replaced in
        // addTaskToTable, or the raw tokens would appear in the output.
        return "                   <tr>\n" +
                "                        <td style=\"width: 30%;text-align: left;\">#time</td>\n" +
                "                        <td style=\"width: 10%;text-align: left;\">#result</td>\n" +
                "                        <td style=\"width: 10%;text-align: left;\">#pulse</td>\n" +
                "                        <td style=\"width: 50%;text-align: left;\">#notes</td>\n" +
                "                    </tr>\n";
    }
}
