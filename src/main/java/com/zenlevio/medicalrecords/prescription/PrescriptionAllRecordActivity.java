/*
 * Shows one person's prescriptions in a list and lets the user add, edit, delete, share, filter by
 * date range and sort them; it can also render them as an HTML table for PDF output or printing.
 * LoadData fills prescriptionCombineModelList on an io thread, then setAdapter builds the list and
 * sortListByDate orders that same list in place according to isAsc. Every later change (add, edit,
 * filter, clear filter) mutates this one list and re-sorts it before the adapter is notified. The
 * add and edit screens are launched through activityLauncher, and their result callbacks reload
 * the saved record by the id they return. Report output goes through savePdf, which fills the
 * getTableRow template per record and hands the HTML to the WebView.
 */
package com.zenlevio.medicalrecords.prescription;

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
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.attechmentcomman.AttechmentModel;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityPrescriptionAllRecordBinding;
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

public class PrescriptionAllRecordActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityPrescriptionAllRecordBinding binding;
    Context context;
    /**
     * Single backing list shared with the adapter; filtering, clearing, adding, editing and
     * deleting all change this instance rather than replacing it, so the adapter keeps seeing the
     * current rows.
     */
    List<PrescriptionCombineModel> prescriptionCombineModelList = new ArrayList<>();
    prescriptionAdapter adapter;
    MenuItem setFilter, clearFilter;
    /**
     * calendar backs the "from" picker and calendar1 the "to" picker; each is reseeded from
     * FromDate or ToDate whenever the filter dialog opens.
     */
    Calendar calendar = Calendar.getInstance();
    Calendar calendar1 = Calendar.getInstance();
    /**
     * Filter bounds in epoch milliseconds; both start at the current time and are reset to the
     * current time when the filter is cleared or a new record arrives while a filter is active.
     */
    long FromDate = calendar.getTimeInMillis(), ToDate = calendar1.getTimeInMillis();
    PrescriptionCombineModel prescriptionCombineModel;
    AppDatabase database;
    /**
     * Chooses which addTaskToTable overload getTableText uses: true renders every row in the list,
     * false renders only the row at the position passed to savePdf.
     */
    boolean isForAllData = false;
    /**
     * Committed sort choice: 0 means ascending, 1 means descending; it starts at 1 to match isAsc
     * being false.
     */
    int type = 1;
    DialogSortingBinding sortBinding;
    /**
     * Sort direction read by the comparator; the sort dialog may change it tentatively, and its
     * dismiss listener restores it from type.
     */
    boolean isAsc = false;
    /**
     * Holds the load subscription so onDestroy can dispose it and the main-thread callback does
     * not touch views after the activity is gone.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    String personId;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prescription_all_record);
        context = this;
        database = AppDatabase.getInstance(this);
        setToolbar();
        // Read before LoadData because the list query, the add screen and the report header all
        // use this id.
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        binding.addPrescriptionDetails.setOnClickListener(this);
        LoadData();
        AppConstant.getTempDeleteFolder();
    }

    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Shows the list when it has rows and the empty-state layout when it has none; callers run it
     * after every change that can alter the row count.
     */
    public void checkSize() {
        if (prescriptionCombineModelList.size() > 0) {
            binding.rvPrescription.setVisibility(View.VISIBLE);
            binding.relNoData.setVisibility(View.GONE);
        } else {
            binding.rvPrescription.setVisibility(View.GONE);
            binding.relNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The callable only appends rows to the list on an io thread, and its false return value is
     * ignored; setAdapter and checkSize run afterwards on the main thread, so the adapter is
     * created only once the rows are present.
     */
    private void LoadData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        disposable.add(Observable.fromCallable(() -> {
            prescriptionCombineModelList.addAll(database.prescriptionDao().GetPrescriptionDoctorPalaceList(personId));
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    binding.progressBar.setVisibility(View.GONE);
                    setAdapter();
                    checkSize();
                }));

    }

    /**
     * Runs once, from LoadData, so the scroll listener below is attached only once; it ends with a
     * sort, so the first display already honours the default descending order.
     */
    public void setAdapter() {
        adapter = new prescriptionAdapter(context, prescriptionCombineModelList, new OnClick() {
            @Override
            public void OnPopupClick(int position, View view) {
                // Each popup is built for the tapped row; position is captured here and reused in
                // every menu action below.
                PopupMenu popup = new PopupMenu(context, view);

                // Force the popup menu to show item icons
                try {
                    // Scans PopupMenu's declared fields for one named mPopup and calls its
                    // setForceShowIcon(true) by reflection; if the field or method is absent, the
                    // exception is caught and the popup still shows, only without icons.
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
                    e.printStackTrace();
                }

                popup.getMenuInflater()
                        .inflate(R.menu.edit_delete_popup, popup.getMenu());
                // Print is hidden for a single row; the remaining actions are edit, share and
                // delete.
                popup.getMenu().findItem(R.id.menu_print).setVisible(false);
                MenuItem itemDelete = popup.getMenu().findItem(R.id.menu_delete);

                SpannableString spanString = new SpannableString(itemDelete.getTitle().toString());
                // The span covers the whole title, from 0 to its length, so the entire Delete
                // label is drawn in red.
                spanString.setSpan(new ForegroundColorSpan(Color.RED), 0, spanString.length(), 0);
                itemDelete.setTitle(spanString);


                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {

                        switch (menuItem.getItemId()) {
                            case R.id.menu_edit:
                                // The edit screen receives the current model plus an isUpdate
                                // flag; on return, only the record id comes back under "Model",
                                // and the row is reloaded from the database.
                                prescriptionCombineModel = prescriptionCombineModelList.get(position);
                                Intent intent = new Intent(context, PrescriptionCreateActivity.class);
                                intent.putExtra("isUpdate", true);
                                intent.putExtra("personModel", prescriptionCombineModel);
                                activityLauncher.launch(intent, result -> {
                                    Intent data = result.getData();
                                    if (data != null) {
                                        String Id = data.getStringExtra("Model");
                                        prescriptionCombineModel = database.prescriptionDao().GetCombineModelById(Id);
                                        // After replacing the row at its old position the list is
                                        // re-sorted, because an edited date can move the record to
                                        // a different place in the order.
                                        if (position != -1) {
                                            prescriptionCombineModelList.set(position, prescriptionCombineModel);
                                            adapter.notifyItemChanged(position);
                                        }

                                            sortListByDate();

                                    }
                                });
                                return true;
                            case R.id.menuShare:
                                // Renders only this row (type 2 only loads the WebView) and then
                                // shares the temp PDF itself, attaching the prescription's stored
                                // attachments when it has any.
                                isForAllData = false;
                                savePdf(position, 2);
                                List<AttechmentModel> attechmentModelList = database.attechmentDao().getAttachmentListByID(
                                        prescriptionCombineModelList.get(position).getPrescriptionModel().getPrescriptionId());
                                if (attechmentModelList.size() > 0) {
                                    // The path temp directory + "/" + app name + " Document.pdf"
                                    // is the same file that savePdf type 1 shares.
                                    Constant.ShareAttachments(attechmentModelList, context, Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document.pdf");

                                } else {
                                    Constant.shareFile(Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document.pdf", context);

                                }
                                return true;
                            case R.id.menu_delete:
                                OpenDeleteDialog(position);
                                return true;
                            default:
                                return false;
                        }
                    }
                });//closing the setOnMenuItemClickListener method
                popup.show();

            }


        });

        // Hides the add button on any downward scroll (dy > 0) and shows it again on any upward or
        // zero scroll.
        binding.rvPrescription.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if (dy > 0) {
                    binding.addPrescriptionDetails.hide();
                } else {
                    binding.addPrescriptionDetails.show();
                }
            }
        });
        binding.rvPrescription.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvPrescription.setAdapter(adapter);
        sortListByDate();


    }


    /**
     * Uses a non-cancelable dialog, so only the delete or cancel card can close it.
     */
    public void OpenDeleteDialog(int position) {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        binding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                PrescriptionCombineModel tempPrescriptionModel = prescriptionCombineModelList.get(position);

                // Each attachment's image file is deleted, and its attachment rows are removed by
                // Referid, before the prescription row itself is deleted.
                List<AttechmentModel> attechmentModelList = database.attechmentDao().getAttachmentListByID(tempPrescriptionModel.getPrescriptionModel().getPrescriptionId());
                for (int i = 0; i < attechmentModelList.size(); i++) {
                    AppConstant.deleteImage(context, attechmentModelList.get(i).FileName);
                    database.attechmentDao().deleteAttechmentByExaminationID(attechmentModelList.get(i).Referid);
                }
                database.prescriptionDao().Delete(tempPrescriptionModel.getPrescriptionModel());
                // The row is located again by indexOf instead of using position, so the index
                // passed to notifyItemRemoved matches where the object actually sits in the list.
                int index = prescriptionCombineModelList.indexOf(tempPrescriptionModel);
                if (index != -1) {
                    prescriptionCombineModelList.remove(tempPrescriptionModel);
                    adapter.notifyItemRemoved(index);
                }
                // After the last row is removed, this switches the screen to the empty-state
                // layout.
                checkSize();
            }
        });


        binding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        // setFilter and clearFilter are kept so filter and clear actions can swap which of the two
        // is visible; exactly one is shown at a time.
        setFilter = menu.findItem(R.id.filter);
        clearFilter = menu.findItem(R.id.noteFilter);
        clearFilter.setVisible(false);
        menu.findItem(R.id.llShare).setVisible(false);
        menu.findItem(R.id.llChat).setVisible(false);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch returns true, and unmatched ids fall through to true as well, so the
        // superclass handler is never consulted.
        switch (item.getItemId()) {
            case R.id.filter:
                SearchDialog();
                return true;
            case R.id.noteFilter:
                setFilter.setVisible(true);
                clearFilter.setVisible(false);
                // Clearing the filter reloads the person's full list from the database, resets
                // both bounds to now, and re-sorts with the current direction.
                prescriptionCombineModelList.clear();
                FromDate = System.currentTimeMillis();
                ToDate = System.currentTimeMillis();
                prescriptionCombineModelList.addAll(database.prescriptionDao().GetPrescriptionDoctorPalaceList(personId));
                sortListByDate();
                checkSize();
                return true;
            case R.id.llPdf:
                isForAllData = true;
                // Position -1 is never read here because isForAllData is true, so getTableText
                // renders all rows; type 1 shares the PDF, while type 0 below opens it.
                savePdf(-1, 1);
                return true;
            case R.id.llPrint:
                isForAllData = true;
                savePdf(-1, 0);
                return true;

            case R.id.llSorting:
                openSortDialog();
                return true;


        }

        return true;
    }


    /**
     * The dialog edits isAsc tentatively through this activity's onClick; only OK sorts and
     * records the choice in type.
     */
    private void openSortDialog() {


        sortBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sorting, null, false);
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(sortBinding.getRoot());
        dialog.setCancelable(true);
        // Cancelling or dismissing therefore discards a tentative pick. For example, with type 1,
        // tapping ascending sets isAsc true, but on dismiss isAsc becomes (1 == 0), that is false.
        // After OK, type already matches isAsc, so the listener leaves it unchanged.
        dialog.setOnDismissListener(d -> isAsc = type == 0);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        checkSelection();
        sortBinding.llDateAsc.setOnClickListener(this);
        sortBinding.llDateDesc.setOnClickListener(this);

        sortBinding.SortCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        sortBinding.SortOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sort runs before type is updated, using the isAsc the user picked; type is
                // then set so the dismiss listener keeps that direction.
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
     * Syncs isAsc and the radio images with the committed type each time the dialog opens.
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
     * Sorts in place by getPrescriptionDateTime. Ascending compares (a, b) and descending swaps
     * the arguments, so times 100 and 200 give 100, 200 ascending and 200, 100 descending. It
     * notifies adapter at the end, so it must run only after setAdapter has created it.
     */
    private void sortListByDate() {

        Collections.sort(prescriptionCombineModelList, new Comparator<PrescriptionCombineModel>() {
            @Override
            public int compare(PrescriptionCombineModel prescriptionCombineModel, PrescriptionCombineModel t1) {
                if (isAsc) {
                    return Long.compare(prescriptionCombineModel.getPrescriptionModel().getPrescriptionDateTime(), t1.getPrescriptionModel().getPrescriptionDateTime());

                } else {

                    return Long.compare(t1.getPrescriptionModel().getPrescriptionDateTime(), prescriptionCombineModel.getPrescriptionModel().getPrescriptionDateTime());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    public void SearchDialog() {
        FilterDilogBinding filterDilogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.filter_dilog, null, false);
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(filterDilogBinding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // Both pickers open on the stored bounds, so dates picked earlier and then cancelled still
        // show the next time this dialog opens.
        calendar.setTimeInMillis(FromDate);

        filterDilogBinding.fromDate.setText(Constant.DATE.format(FromDate));
        filterDilogBinding.fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int mYear = calendar.get(Calendar.YEAR);
                int mMonth = calendar.get(Calendar.MONTH);
                int mDay = calendar.get(Calendar.DAY_OF_MONTH);

                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePickerDialog reports a 0-based month, the same numbering as
                                // Calendar.MONTH; picking 5 March gives monthOfYear 2. The hour
                                // and minute already in the calendar are kept.
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, monthOfYear);
                                calendar.set(Calendar.DATE, dayOfMonth);
                                // FromDate changes at pick time, before OK, so the bound is stored
                                // even if the dialog is then cancelled.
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
            public void onClick(View view) {
                int mYear = calendar1.get(Calendar.YEAR);
                int mMonth = calendar1.get(Calendar.MONTH);
                int mDay = calendar1.get(Calendar.DAY_OF_MONTH);

                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                calendar1.set(Calendar.YEAR, year);
                                calendar1.set(Calendar.MONTH, monthOfYear);
                                calendar1.set(Calendar.DATE, dayOfMonth);
                                ToDate = calendar1.getTimeInMillis();
                                filterDilogBinding.toDate.setText(Constant.DATE.format(calendar1.getTimeInMillis()));
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();

            }
        });
        filterDilogBinding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                prescriptionCombineModelList.clear();
                // Bounds are passed through Constant.GetOnlyDate and Constant.GetOnlyEndDate
                // before the query; the result replaces the list contents, which are then sorted,
                // and the menu switches to the clear-filter item.
                prescriptionCombineModelList.addAll(database.prescriptionDao().GetPrescriptionFilterList(Constant.GetOnlyDate(FromDate), Constant.GetOnlyEndDate(ToDate), personId));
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addPrescriptionDetails:
                // Opens the create screen for this person. When it returns an id under "Model",
                // the new record is loaded and either appended or, if a filter is active, the
                // filter is cleared and the full list is reloaded, which includes the new record.
                activityLauncher.launch(new Intent(this, PrescriptionCreateActivity.class).putExtra(Constant.PERSON_ID, personId), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        String Id = data.getStringExtra("Model");
                        PrescriptionCombineModel prescriptionCombineModel = database.prescriptionDao().GetCombineModelById(Id);
                         if(clearFilter.isVisible()){
                            setFilter.setVisible(true);
                            clearFilter.setVisible(false);
                            prescriptionCombineModelList.clear();
                            FromDate = System.currentTimeMillis();
                            ToDate = System.currentTimeMillis();
                            prescriptionCombineModelList.addAll(database.prescriptionDao().GetPrescriptionDoctorPalaceList(personId));
                        }else{
                            prescriptionCombineModelList.add(prescriptionCombineModel);
                        }

                            sortListByDate();

                        adapter.notifyDataSetChanged();



                    }
                    // Runs even when no data came back, so the empty or list state always matches
                    // the list after returning from the create screen.
                    checkSize();
                });
                break;
            // These two cases only set the tentative direction and radio images; sorting waits for
            // the dialog's OK button.
            case R.id.llDateAsc:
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
     * With an empty list it only shows a toast and renders nothing. Otherwise it combines the
     * header row, the person header and the data rows into HTML and loads them into the WebView
     * before opening or sharing.
     */
    private void savePdf(int postion, int type) {

        if (prescriptionCombineModelList.size() > 0) {
            String rText = Constant.GetCommonHTML(TableTitle(), getHeader(), "Prescription Report");
            String tableText = getTableText(postion);
            Constant.loadUrl(binding.webView, rText, tableText);

            // type 0 opens the WebView output through Constant.openFile. type 1 shares the temp
            // PDF. Any other value only renders it, leaving sharing to the caller.
            if (type == 0) {

                Constant.openFile(context, binding.webView);
            } else if (type == 1) {
                Constant.shareFile(Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document.pdf", context);
            }
        } else {
            Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();
        }


    }

    public String getHeader() {

        // The report header is built from the person record found by personId.
        String header = Constant.getPersonHeader(database.personDao().GetPersonByID(personId));
        return header;
    }

    /**
     * Fills the getTableRow template once per rendered record and concatenates the rows; postion
     * matters only when isForAllData is false.
     */
    private String getTableText(int postion) {

        StringBuilder stringBuilder = new StringBuilder();
        String text = getTableRow();
        if (isForAllData) {
            addTaskToTable(text, stringBuilder);
        } else {
            addTaskToTable(text, stringBuilder, postion);

        }
        return stringBuilder.toString();


    }

    /**
     * Replaces the placeholders in order: #date, #drug, #dose, #docotr, #notes. Each step works on
     * the result of the previous one, so all five get filled in a single row string.
     */
    private void addTaskToTable(String text, StringBuilder buf, int postion) {

        String rText = text;
        String date = rText.replace("#date", prescriptionCombineModelList.get(postion).getPrescriptionModel().getDate());


        List<JsonDargDosSection> jsonDargDosSectionList = Constant.jsonToModelArray(prescriptionCombineModelList.get(postion).getPrescriptionModel().getJsonData());
        StringBuilder dratSB = new StringBuilder();
        StringBuilder dosSB = new StringBuilder();

        for (int i = 0; i < jsonDargDosSectionList.size(); i++) {
            dratSB.append("" + "\u2022 " + jsonDargDosSectionList.get(i).getSectionDrag() + "</br>");
            dosSB.append("" + "\u2022 " + jsonDargDosSectionList.get(i).getSectionDose() + "</br>");

        }


        String drag = date.replace("#drug" + "", dratSB.toString());
        String dose = drag.replace("#dose", dosSB.toString());

        String doctor = dose.replace("#docotr", Constant.GetString(prescriptionCombineModelList.get(postion).getDoctorName()));
        String notes = doctor.replace("#notes", Constant.GetString(prescriptionCombineModelList.get(postion).getPrescriptionModel().getPrescriptionNote()));

        buf.append(notes);


    }

    /**
     * Same placeholder filling as the single-row overload, repeated for every list entry in its
     * current sorted order, with one table row appended per record.
     */
    private void addTaskToTable(String text, StringBuilder buf) {
        for (int i = 0; i < prescriptionCombineModelList.size(); i++) {
            String rText = text;
            String date = rText.replace("#date", prescriptionCombineModelList.get(i).getPrescriptionModel().getDate());

            List<JsonDargDosSection> jsonDargDosSectionList = Constant.jsonToModelArray(prescriptionCombineModelList.get(i).getPrescriptionModel().getJsonData());
            StringBuilder dratSB = new StringBuilder();
            StringBuilder dosSB = new StringBuilder();

            for (int j = 0; j < jsonDargDosSectionList.size(); j++) {
                dratSB.append("" + "\u2022 " + jsonDargDosSectionList.get(j).getSectionDrag() + "</br>");
                dosSB.append("" + "\u2022 " + jsonDargDosSectionList.get(j).getSectionDose() + "</br>");

            }

            String drag = date.replace("#drug" + "", dratSB.toString());
            String dose = drag.replace("#dose", dosSB.toString());

            String doctor = dose.replace("#docotr", Constant.GetString(prescriptionCombineModelList.get(i).getDoctorName()));
            String notes = doctor.replace("#notes", Constant.GetString(prescriptionCombineModelList.get(i).getPrescriptionModel().getPrescriptionNote()));
            buf.append(notes);
        }


    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a pending load from calling setAdapter on a
        // destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Header row whose five columns match, in order, the placeholders in getTableRow.
     */
    private String TableTitle() {


        return "<tr>\n" +
                "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Date</td>\n" +
                "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Drug</td>\n" +
                "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Dose</td>\n" +
                "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Doctor</td>\n" +
                "                        <td style=\"width:30%;text-align:left;background:#E0E0E0;font-weight:bold;\">Notes</td>\n" +
                "\n" +
                "                    </tr>\n";

    }

    /**
     * Template for one table row; the placeholder tokens must stay exactly as the addTaskToTable
     * replace calls spell them, or those cells keep the literal token text.
     */
    private String getTableRow() {
        return "<tr>" + "<td style=\"text-align: left;\">" + "#date" + "</td>" +
                "<td style=\"text-align: left;\">" + "#drug" + "</td>" +
                "<td style=\"text-align: left;\">" + "#dose" + "</td>" +
                "<td style=\"text-align: left;\">" + "#docotr" + "</td>" +
                "<td style=\"text-align: left;\">" + "#notes" + "</td>" +
                "</tr>";
    }

    /**
     * Created as a field initialiser, so registration happens while the activity is being
     * constructed, before onCreate; both the add and edit flows launch through it and receive
     * their result in the lambda passed to launch.
     */
    public   final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);


}
