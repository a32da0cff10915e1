/*
 * Shows one person's medical visits or appointments, chosen by the "isMedical" intent extra. The
 * list is loaded from AppDatabase on an io thread and shown in a RecyclerView. The single list
 * medicalVisitCombineList feeds the adapter, the date sort, the date-range filter and the HTML/PDF
 * export. Most changes to it are followed by sortListByDate, and checkSize then switches between
 * the list and the empty-state view. Sort direction lives in isAsc and type, and the filter range
 * lives in FromDate and ToDate. The visibility of the filter and clear-filter toolbar items
 * records whether a filter is active.
 */
package com.zenlevio.medicalrecords.medicalvisit;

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

import com.bumptech.glide.Glide;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityMedicalVisitAllrecordBinding;
import com.zenlevio.medicalrecords.databinding.DialogDeleteBinding;
import com.zenlevio.medicalrecords.databinding.DialogSortingBinding;
import com.zenlevio.medicalrecords.databinding.FilterDilogBinding;
import com.zenlevio.medicalrecords.utils.AppConstant;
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
 * Acts as the click listener for the add button and for the two sort options inside the sort
 * dialog, all routed through onClick by view id.
 */
public class MedicalVisitAllRecordActivity extends AppCompatActivity implements View.OnClickListener {

    Context context;
    ActivityMedicalVisitAllrecordBinding binding;
    AppDatabase database;
    /**
     * Starts empty and is replaced by the DAO result in LoadData before setAdapter hands it to the
     * adapter; after that, code only changes it in place (clear, addAll, add, set, remove) and
     * then notifies the adapter.
     */
    List<MedicalVisitCombine> medicalVisitCombineList = new ArrayList<>();
    MedicalVisitAdapter adapter;
    String personId;
    /**
     * calendar backs the "from" date picker and calendar1 the "to" date picker; each is re-seeded
     * from FromDate or ToDate whenever the filter dialog opens.
     */
    Calendar calendar = Calendar.getInstance();
    Calendar calendar1 = Calendar.getInstance();
    /**
     * Both bounds start at the moment the activity is built, so the first filter dialog offers
     * today to today; clearing the filter resets them to the current time again.
     */
    long FromDate = calendar.getTimeInMillis();
    long ToDate = calendar1.getTimeInMillis();
    public boolean isSearch;
    /**
     * Tells getTableText whether to export every row or only the row at the given position; each
     * export path sets it just before calling savePdf.
     */
    boolean isForAllData = false;
    MenuItem setFilter, clearFilter;
    DialogSortingBinding sortBinding;
    /**
     * type is the committed sort choice (0 ascending, 1 descending) and isAsc is the working
     * choice that the dialog toggles; checkSelection copies type back into isAsc when the dialog
     * opens and closes.
     */
    int type = 1;
    boolean isAsc = false;
    /**
     * The row being edited; it is replaced by the "Model" extra returned from
     * MedicalVisitCreateActivity.
     */
    MedicalVisitCombine medicalVisitCombine;
    boolean isMedical;
    /**
     * Holds the load subscription from LoadData so onDestroy can dispose it.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Registered as a field initializer, so it exists before onCreate runs; both the add and edit
     * flows launch through it.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout binding must be set before setToolbar and the title text, which read views
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medical_visit_allrecord);
        context = this;
        database = AppDatabase.getInstance(this);
        setToolbar();
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        isMedical = getIntent().getBooleanExtra("isMedical", false);
        // The same screen serves both record kinds; isMedical picks the heading here and, later,
        // the DAO category, the empty-state art and the report title.
        if (isMedical) {
            binding.llText.setText("Medical Visit");
        } else {
            binding.llText.setText("Appointment");
        }
        // Loading is asynchronous, so the adapter does not exist until the load callback runs
        // setAdapter.
        LoadData();
        Click();
        AppConstant.getTempDeleteFolder();
    }

    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        // The title is blanked because llText carries the heading; the navigation icon behaves
        // like the back key.
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void Click() {
        binding.addMedicalVisit.setOnClickListener(this);
    }

    /**
     * Shows the progress bar, queries the category that matches isMedical on Schedulers.io(), then
     * on the main thread hides the bar, builds the adapter and updates the empty state.
     */
    private void LoadData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        disposable.add(Observable.fromCallable(() -> {
                    if (isMedical) {
                        medicalVisitCombineList = database.medicalVisitDao().GetDoctorPalaceList(AppConstant.MedicalVisit.MEDICAL_VISIT.name(), personId);
                    } else {
                        medicalVisitCombineList = database.medicalVisitDao().GetDoctorPalaceList(AppConstant.MedicalVisit.ASSIGN_APPOINTMENT.name(), personId);
                    }
                    // RxJava 2's fromCallable may not emit null, so a Boolean is returned only to
                    // signal completion; its value is ignored by the subscriber.
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Boolean b) -> {
                    binding.progressBar.setVisibility(View.GONE);
                    setAdapter();
                    checkSize();
                }));
    }

    /**
     * Creates the adapter with a per-row popup callback, wires the scroll listener and layout
     * manager, and applies the current sort; LoadData calls it once, after the data arrives.
     */
    public void setAdapter() {
        adapter = new MedicalVisitAdapter(context, medicalVisitCombineList, new OnClick() {
            @Override
            public void OnPopupClick(int position, View view) {

                PopupMenu popup = new PopupMenu(context, view);
                try {
                    // Force the popup to show menu icons through the hidden helper
                    Field[] fields = popup.getClass().getDeclaredFields();
                    for (Field field : fields) {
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
                    // If the reflection fails, the error is only printed and the popup still
                    // shows, just without icons.
                    e.printStackTrace();
                }
                popup.getMenuInflater().inflate(R.menu.edit_delete_popup, popup.getMenu());
                // The row menu offers only share, edit and delete, so the print item is hidden
                // here.
                popup.getMenu().findItem(R.id.menu_print).setVisible(false);

                MenuItem deleteMenu = popup.getMenu().findItem(R.id.menu_delete);
                SpannableString s = new SpannableString(deleteMenu.getTitle().toString());
                // The span covers the whole delete title, from 0 to its length, so the entire
                // label is red.
                s.setSpan(new ForegroundColorSpan(Color.RED), 0, s.length(), 0);
                deleteMenu.setTitle(s);

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menuShare:
                                // With isForAllData false, getTableText exports only this row, and
                                // the second argument 1 makes savePdf share the file rather than
                                // open it.
                                isForAllData = false;
                                savePdf(position, 1);
                                return true;
                            case R.id.menu_delete:
                                OpenDeleteDialog(position);
                                return true;
                            case R.id.menu_edit:
                                // The current item is sent as "personModel" with "isUpdate" set,
                                // so the create screen opens in edit mode.
                                medicalVisitCombine = medicalVisitCombineList.get(position);
                                Intent intent = new Intent(context, MedicalVisitCreateActivity.class);
                                intent.putExtra("isUpdate", true);
                                intent.putExtra("isMedical", isMedical);
                                intent.putExtra("personModel", medicalVisitCombine);

                                activityLauncher.launch(intent, result -> {
                                    Intent data = result.getData();
                                    // A result without data, for example when the user backs out,
                                    // leaves the list unchanged.
                                    if (data != null) {
                                        medicalVisitCombine = data.getParcelableExtra("Model");
                                        if (position != -1) {
                                            // The edited item is written back at the row's
                                            // position; the indexOf lookup then writes the same
                                            // object wherever equals finds it, and the list is
                                            // re-sorted because the date may have changed.
                                            medicalVisitCombineList.set(position, medicalVisitCombine);
                                            adapter.notifyItemChanged(position);
                                        }
                                        int index = medicalVisitCombineList.indexOf(medicalVisitCombine);
                                        if (index != -1) {
                                            medicalVisitCombineList.set(index, medicalVisitCombine);
                                            adapter.notifyItemChanged(index);
                                        }
                                        sortListByDate();
                                    }
                                });
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                popup.show();
            }
        });
        binding.rvMedicalVisit.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down (dy > 0) hides the add button; scrolling up or a zero delta shows
                // it again.
                if (dy > 0) {
                    binding.addMedicalVisit.hide();
                } else {
                    binding.addMedicalVisit.show();
                }
            }
        });
        binding.rvMedicalVisit.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvMedicalVisit.setAdapter(adapter);
        // isAsc starts false, so the first display is newest first.
        sortListByDate();
    }

    /**
     * Asks for confirmation before deleting the row at position; this local binding shadows the
     * activity's binding field.
     */
    public void OpenDeleteDialog(int position) {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be dismissed with back or an outside tap, so only the delete or cancel
        // card closes it.
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        binding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MedicalVisitCombine combine = medicalVisitCombineList.get(position);
                // The record is deleted in the database first, then removed from the list by
                // object, and the adapter is told which index disappeared.
                database.medicalVisitDao().Delete(combine.getMedicalVisitModel());
                int index = medicalVisitCombineList.indexOf(combine);
                if (index != -1) {
                    medicalVisitCombineList.remove(combine);
                    adapter.notifyItemRemoved(index);
                }
                // Deleting the last row makes the list empty, so checkSize swaps in the no-data
                // view.
                checkSize();
            }
        });
        binding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        setFilter = menu.findItem(R.id.filter);
        clearFilter = menu.findItem(R.id.noteFilter);
        // Only one of the filter and clear-filter items is visible at a time; clear-filter starts
        // hidden because no filter is active yet.
        clearFilter.setVisible(false);
        menu.findItem(R.id.llShare).setVisible(false);
        menu.findItem(R.id.llChat).setVisible(false);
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

            case R.id.llPrint:
                // Print and PDF both export the whole list; -1 is passed as the position because
                // isForAllData makes getTableText ignore it.
                isForAllData = true;
                savePdf(-1, 0);
                return true;

            case R.id.llPdf:
                isForAllData = true;
                savePdf(-1, 1);
                return true;

            case R.id.noteFilter:
                // Clearing the filter swaps the menu items back, resets both bounds to now,
                // reloads the full category on the calling thread, and re-sorts with the current
                // direction.
                setFilter.setVisible(true);
                clearFilter.setVisible(false);
                medicalVisitCombineList.clear();
                FromDate = System.currentTimeMillis();
                ToDate = System.currentTimeMillis();
                if (isMedical) {
                    medicalVisitCombineList.addAll(database.medicalVisitDao().GetDoctorPalaceList(AppConstant.MedicalVisit.MEDICAL_VISIT.name(), personId));
                } else {
                    medicalVisitCombineList.addAll(database.medicalVisitDao().GetDoctorPalaceList(AppConstant.MedicalVisit.ASSIGN_APPOINTMENT.name(), personId));
                }
                sortListByDate();
                checkSize();
                break;
        }
        // Returns true for every item, including ids that this switch does not handle.
        return true;
    }

    /**
     * The sort dialog binding is kept in a field because onClick updates its radio images when
     * llDateAsc or llDateDesc is tapped.
     */
    private void openSortDialog() {
        sortBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sorting, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(sortBinding.getRoot());
        dialog.setCancelable(true);
        // The dismiss listener reruns checkSelection, so closing without OK restores isAsc from
        // type. Example: type 1, tap ascending (isAsc true), then Cancel, and isAsc goes back to
        // false.
        dialog.setOnDismissListener(d -> checkSelection());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Shows the radio state of the committed choice each time the dialog opens.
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
                // The sort reads isAsc directly; type is then updated so the dismiss listener
                // keeps the new direction instead of reverting it.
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
     * Maps type 0 to ascending and type 1 to descending; any other value leaves isAsc and the
     * images unchanged.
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

    private void setImages(ImageView img1, ImageView img2) {
        img1.setImageResource(R.drawable.selected_radio);
        img2.setImageResource(R.drawable.unselected_radio);
    }

    /**
     * Sorts in place by the model's getDateTime value, using Long.compare to avoid overflow from
     * subtraction; descending swaps the arguments. Example: times 100, 300, 200 give 300, 200,
     * 100. Collections.sort is stable, so equal times keep their order. The adapter must already
     * exist, because the method ends by notifying it.
     */
    private void sortListByDate() {
        Collections.sort(medicalVisitCombineList, new Comparator<MedicalVisitCombine>() {
            @Override
            public int compare(MedicalVisitCombine t1, MedicalVisitCombine t2) {
                if (isAsc) {
                    return Long.compare(t1.getMedicalVisitModel().getDateTime(), t2.getMedicalVisitModel().getDateTime());
                } else {
                    return Long.compare(t2.getMedicalVisitModel().getDateTime(), t1.getMedicalVisitModel().getDateTime());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the date-range filter dialog, in which each date field opens its own DatePickerDialog
     * seeded from the last chosen bound.
     */
    public void SearchDialog() {
        FilterDilogBinding filterDilogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.filter_dilog, null, false);

        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(filterDilogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();


        // Seeding the calendar from FromDate makes the picker open on the previously chosen date
        // rather than today.
        calendar.setTimeInMillis(FromDate);
        filterDilogBinding.fromDate.setText(Constant.DATE.format(FromDate));
        filterDilogBinding.fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mYear = calendar.get(Calendar.YEAR); // current year
                int mMonth = calendar.get(Calendar.MONTH); // current month
                int mDay = calendar.get(Calendar.DAY_OF_MONTH); // current day
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Calendar.MONTH and DatePickerDialog both count months from zero, so
                        // monthOfYear is stored as is; the time of day already in the calendar is
                        // kept.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // The bound is updated as soon as a date is picked, so a picked date stays
                        // in FromDate even if Cancel is pressed, and it reappears the next time
                        // the dialog opens.
                        FromDate = calendar.getTimeInMillis();
                        filterDilogBinding.fromDate.setText(Constant.DATE.format(calendar.getTimeInMillis()));
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });


        calendar1.setTimeInMillis(ToDate);
        filterDilogBinding.toDate.setText(Constant.DATE.format(ToDate));
        filterDilogBinding.toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mYear = calendar1.get(Calendar.YEAR); // current year
                int mMonth = calendar1.get(Calendar.MONTH); // current month
                int mDay = calendar1.get(Calendar.DAY_OF_MONTH); // current day
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar1.set(Calendar.YEAR, year);
                        calendar1.set(Calendar.MONTH, monthOfYear);
                        calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // Same as the from date: ToDate changes on pick, independent of OK or
                        // Cancel.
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
                // Replaces the list with the DAO's rows for the range built by
                // Constant.GetOnlyDate(FromDate) and Constant.GetOnlyEndDate(ToDate), in the
                // current category and for this person, then re-sorts.
                medicalVisitCombineList.clear();
                if (isMedical) {
                    medicalVisitCombineList.addAll(database.medicalVisitDao().GetFilterList(Constant.GetOnlyDate(FromDate), Constant.GetOnlyEndDate(ToDate), AppConstant.MedicalVisit.MEDICAL_VISIT.name(), personId));
                } else {
                    medicalVisitCombineList.addAll(database.medicalVisitDao().GetFilterList(Constant.GetOnlyDate(FromDate), Constant.GetOnlyEndDate(ToDate), AppConstant.MedicalVisit.ASSIGN_APPOINTMENT.name(), personId));
                }
                sortListByDate();
                // Hiding filter and showing clear-filter marks the list as filtered; the add flow
                // checks this to decide whether to reload.
                setFilter.setVisible(false);
                clearFilter.setVisible(true);
                dialog.dismiss();
                checkSize();
            }
        });

        filterDilogBinding.Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Shows the list when it has rows; otherwise shows relNoData with the picture and text for the
     * current mode, loaded through Glide.
     */
    public void checkSize() {
        if (medicalVisitCombineList.size() > 0) {
            binding.rvMedicalVisit.setVisibility(View.VISIBLE);
            binding.relNoData.setVisibility(View.GONE);
        } else {
            binding.rvMedicalVisit.setVisibility(View.GONE);
            binding.relNoData.setVisibility(View.VISIBLE);
            if (isMedical) {
                Glide.with(context).load(R.drawable.nodata_medical_visit).into(binding.llImage);
                binding.llNodataText.setText(R.string.nodata_medicalvisit);
            } else {
                Glide.with(context).load(R.drawable.nodata_assign_appointment).into(binding.llImage);
                binding.llNodataText.setText(R.string.nodata_assign);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addMedicalVisit:
                // Opens the create screen in add mode with the person id and the mode flag.
                Intent intent = new Intent(new Intent(this, MedicalVisitCreateActivity.class));
                intent.putExtra(Constant.PERSON_ID, personId);
                intent.putExtra("isMedical", isMedical);
                activityLauncher.launch(intent, result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        MedicalVisitCombine medicalVisitCombine = data.getParcelableExtra("Model");
                        // If a filter is active, the filter is cleared and the full list is
                        // reloaded instead of appending, so the new record is never added to a
                        // filtered view.
                        if (clearFilter.isVisible()) {
                            setFilter.setVisible(true);
                            clearFilter.setVisible(false);
                            medicalVisitCombineList.clear();
                            FromDate = System.currentTimeMillis();
                            ToDate = System.currentTimeMillis();
                            if (isMedical) {
                                medicalVisitCombineList.addAll(database.medicalVisitDao().GetDoctorPalaceList(AppConstant.MedicalVisit.MEDICAL_VISIT.name(), personId));
                            } else {
                                medicalVisitCombineList.addAll(database.medicalVisitDao().GetDoctorPalaceList(AppConstant.MedicalVisit.ASSIGN_APPOINTMENT.name(), personId));
                            }
                        } else {
                            // Without a filter the returned record is appended; the sort that
                            // follows moves it to its date position.
                            medicalVisitCombineList.add(medicalVisitCombine);
                        }
                        sortListByDate();
                        adapter.notifyDataSetChanged();
                    }
                    // Runs whether or not data came back, so the empty state stays in step with
                    // the list.
                    checkSize();
                });

                break;

            case R.id.llDateAsc:
                // The sort options change only the working choice and the radio images; nothing is
                // sorted until OK is pressed.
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
     * This type is the parameter, not the sort field: 0 opens the report rendered in
     * binding.webView, and any other value shares the file "<app name> Document.pdf" from
     * Constant's temp directory. An empty list only shows a toast.
     */
    private void savePdf(int position, int type) {
        if (medicalVisitCombineList.size() > 0) {
            // The page is assembled from the header row, the person header and a report title that
            // follows isMedical; the body rows are added separately.
            String pdf_html = Constant.GetCommonHTML(TableTitle(), getHeader(), isMedical ? "Medical Visit Report" : "Appointment Report");
            String body = getTableText(position);
            Constant.loadUrl(binding.webView, pdf_html, body);
            if (type == 0) {
                Constant.openFile(context, binding.webView);
            } else {
                Constant.shareFile(Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document." + "pdf", context);
            }
        } else {
            Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    public String getHeader() {
        // Builds the person block of the report from the person record looked up by personId.
        return Constant.getPersonHeader(database.personDao().GetPersonByID(personId));
    }

    /**
     * Fills the row template once per exported record, either every row or only the row at
     * position, depending on isForAllData.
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
     * Exports only the row at position; date and time are joined with a space, while type, doctor
     * and notes each pass through Constant.GetString.
     */
    private void addTaskToTable(String tableRow, StringBuilder buf, int position) {
        buf.append(tableRow
                .replace("#type", Constant.GetString(medicalVisitCombineList.get(position).getMedicalVisitModel().getType()))
                .replace("#doctor", Constant.GetString(medicalVisitCombineList.get(position).getDoctorName()))
                .replace("#time", medicalVisitCombineList.get(position).getMedicalVisitModel().getDate() + " " +
                        medicalVisitCombineList.get(position).getMedicalVisitModel().getTime())
                .replace("#notes", Constant.GetString(medicalVisitCombineList.get(position).getMedicalVisitModel().getNote()))
        );
    }
    /**
     * Walks the list in its current order, so the report follows the active sort and filter.
     */
    private void addTaskToTable(String tableRow, StringBuilder buf) {
        for (int i = 0; i < medicalVisitCombineList.size(); i++) {
            buf.append(tableRow
                    .replace("#type", Constant.GetString(medicalVisitCombineList.get(i).getMedicalVisitModel().getType()))
                    .replace("#doctor", Constant.GetString(medicalVisitCombineList.get(i).getDoctorName()))
                    .replace("#time", medicalVisitCombineList.get(i).getMedicalVisitModel().getDate() + " " +
                            medicalVisitCombineList.get(i).getMedicalVisitModel().getTime())
                    .replace("#notes", Constant.GetString(medicalVisitCombineList.get(i).getMedicalVisitModel().getNote()))
            );
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending load from calling setAdapter and touching views after the
        // activity is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Header row whose column order (Date-Time, Type, Doctor, Notes) must match the placeholders
     * in getTableRow.
     */
    private String TableTitle() {
        return "<tr>\n" +
                "                        <td style=\"width:20%;text-align:left;background:#E0E0E0;font-weight:bold;\">Date-Time</td>\n" +
                "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Type</td>\n" +
                "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Doctor</td>\n" +
                "                        <td style=\"width:35%;text-align:left;background:#E0E0E0;font-weight:bold;\">Notes</td>\n\n" +
                "                    </tr>\n";
    }

    /**
     * Row template whose #time, #type, #doctor and #notes placeholders are replaced by the
     * addTaskToTable methods for each exported record.
     */
    private String getTableRow() {
        return "                   <tr>\n" +
                "   <td style=\"width: 20%;text-align: left;\">#time</td>\n" +
                "                        <td style=\"width: 15%;text-align: left;\">#type</td>\n" +
                "                        <td style=\"width: 15%;text-align: left;\">#doctor</td>\n" +
                "                        <td style=\"width: 35%;text-align: left;\">#notes</td>\n" +
                "                    </tr>\n";
    }
}
