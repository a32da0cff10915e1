/*
 * Lists one person's examination records and lets the user filter them by a date range, sort them
 * by examination date, edit, delete or share single records, and render one or all of them as an
 * HTML report. Records are loaded off the main thread into examinationList, which the adapter
 * reads directly. Most later changes mutate that same list and then call sortListByDate, which
 * re-sorts it and refreshes the adapter. The sort dialog, filter dialog and popup actions share
 * isAsc, type, FromDate, ToDate and the two filter menu items, whose visibility also records
 * whether a filter is active. Reports are built by filling a six-column row template per record
 * and passing header and body to Constant helpers that load them into the layout's WebView.
 */
package com.zenlevio.medicalrecords.examination;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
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
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.attechmentcomman.AttechmentModel;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityExaminationAllRecordBinding;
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

public class ExaminationAllRecordActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityExaminationAllRecordBinding binding;
    Context context;
    MenuItem setFilter, clearFilter;
    AppDatabase database;
    /**
     * Backing list shared with the adapter, so it is mutated in place and never replaced.
     * Replacing it would leave the adapter showing a stale list.
     */
    List<ExaminationCombine> examinationList = new ArrayList<>();
    ExaminationAdapter adapter;
    ExaminationModel examinationModel;
    /**
     * Public flag that the shown code never reads or writes.
     */
    public boolean isSearch;
    String personId;
    /**
     * Chooses the report scope in getTableText: true renders every listed record, false renders
     * only the record at the position passed to savePdf.
     */
    boolean isForAllData = false;
    /**
     * These two calendars hold the date pickers' state for the "from" and "to" fields. Each is
     * reseeded from FromDate or ToDate whenever the filter dialog opens.
     */
    Calendar calendar = Calendar.getInstance();
    Calendar calendar1 = Calendar.getInstance();
    /**
     * Filter bounds in epoch milliseconds. Both start at the moment the activity is created and
     * are reset to the current time whenever the filter is cleared.
     */
    long FromDate = calendar.getTimeInMillis(), ToDate = calendar1.getTimeInMillis();
    /**
     * Set only while a sort dialog has been opened. checkSelection and the ascending/descending
     * click cases dereference it, so they rely on openSortDialog having run first.
     */
    DialogSortingBinding sortBinding;

    /**
     * Committed sort order: 0 is ascending and 1 is descending. isAsc is the working choice the
     * comparator reads, and checkSelection copies this committed value back into it.
     */
    int type = 1;
    boolean isAsc = false;
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Created while the activity is being constructed, so launch can be called later from click
     * handlers.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_examination_all_record);
        context = ExaminationAllRecordActivity.this;
        database = AppDatabase.getInstance(this);
        // personId scopes every list, filter and header query below, so it must be read before
        // LoadData runs.
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        setToolbar();
        examinationModel = getIntent().getParcelableExtra("examinationModel");
        // LoadData fills the list asynchronously. The adapter is created only in its callback, so
        // adapter stays null until the first load finishes.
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

    public void Click() {
        binding.addExaminationDetails.setOnClickListener(this);
    }

    /**
     * Switches between the RecyclerView and the empty-state layout. Callers run it after every
     * change to the list's size.
     */
    public void checkSize() {
        if (examinationList.size() > 0) {
            binding.rvExamination.setVisibility(View.VISIBLE);
            binding.relNoData.setVisibility(View.GONE);
        } else {
            binding.rvExamination.setVisibility(View.GONE);
            binding.relNoData.setVisibility(View.VISIBLE);
        }
    }

    private void LoadData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The DAO query runs on the io scheduler, and the UI work runs on the main thread. The
        // callable returns a dummy value because RxJava 2's fromCallable treats a null result as
        // an error, and the subscriber ignores it.
        disposable.add(Observable.fromCallable(() -> {
                    // addAll appends, so this assumes the list is still empty when the first load
                    // runs.
                    examinationList.addAll(database.examinationDao().GetExaminationList(personId));
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((b) -> {
                    binding.progressBar.setVisibility(View.GONE);
                    setAdapter();
                    // The subscription is kept in the CompositeDisposable so onDestroy can cancel
                    // it before this callback touches destroyed views.
                    checkSize();
                }));
    }

    public void setAdapter() {
        // Builds the adapter over the shared list. The OnClick callback turns a row's overflow tap
        // into a popup menu whose actions use the row's current position in examinationList.
        adapter = new ExaminationAdapter(context, examinationList, new OnClick() {
            @Override
            public void OnPopupClick(int position, View mAnchor) {
                PopupMenu popup = new PopupMenu(context, mAnchor);

                // Force the popup menu to show item icons through its hidden helper
                try {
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
                popup.getMenuInflater().inflate(R.menu.edit_delete_popup, popup.getMenu());
                // The print entry is hidden in this popup, so only share, edit and delete can be
                // chosen.
                popup.getMenu().findItem(R.id.menu_print).setVisible(false);
                MenuItem deleteItem = popup.getMenu().findItem(R.id.menu_delete);

                SpannableString s = new SpannableString(deleteItem.getTitle().toString());
                // Spans the full title length, so the whole "delete" label turns red.
                s.setSpan(new ForegroundColorSpan(Color.RED), 0, s.length(), 0);
                deleteItem.setTitle(s);

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()) {
                            case R.id.menuShare:
                                // Clearing isForAllData first makes savePdf render only the tapped
                                // row, and type 2 renders it without sharing. Attachments stored
                                // for this examination id are shared along with the PDF. With no
                                // attachments, only the PDF is shared.
                                isForAllData = false;
                                savePdf(position, 2);
                                // The attachment lookup runs synchronously on the main thread,
                                // keyed by the tapped record's examination id.
                                List<AttechmentModel> attechmentLists = database.attechmentDao().getAttachmentListByID(examinationList.get(position).getExaminationModel().getExaminationId());
                                if (attechmentLists.size() > 0) {
                                    Constant.ShareAttachments(attechmentLists, context, Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document.pdf");
                                } else {
                                    Constant.shareFile(Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document.pdf", context);
                                }
                                break;
                            case R.id.menu_edit:
                                ExaminationCombine combineDetailModel = examinationList.get(position);
                                Intent intent = new Intent(ExaminationAllRecordActivity.this, ExaminationCreateActivity.class);
                                intent.putExtra("isUpdate", true);
                                intent.putExtra("examinationModel", combineDetailModel);
                                // On return, the edited record is reloaded by the id the editor
                                // sends back. indexOf relies on ExaminationCombine equality, so
                                // the row is replaced only when the reloaded object equals a
                                // listed one. Either way, the list is then re-sorted because the
                                // date may have changed.
                                activityLauncher.launch(intent, result -> {
                                    Intent data = result.getData();
                                    if (data != null) {
                                        String examinationModelId = data.getStringExtra("examinationModelId");
                                        ExaminationCombine combine= database.examinationDao().GetCombineModelById(examinationModelId);

                                        int index = examinationList.indexOf(combine);
                                        if (index != -1) {
                                            examinationList.set(index, combine);
                                            adapter.notifyItemChanged(index);
                                        }
                                        sortListByDate();
                                    }
                                });
                                break;

                            case R.id.menu_delete:
                                OpenDeleteDialog(position);
                                break;
                            default:
                                // Returning false for unknown items leaves them unhandled. Every
                                // handled action returns true below.
                                return false;
                        }
                        return true;
                    }

                });
                popup.show();
            }
        });
        binding.rvExamination.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down (dy greater than 0) hides the add button. Scrolling up, or a zero
                // delta, shows it again.
                if (dy > 0)
                    binding.addExaminationDetails.hide();
                else
                    binding.addExaminationDetails.show();
            }
        });

        binding.rvExamination.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvExamination.setAdapter(adapter);
        // The first sort happens here, after the adapter exists, so the initial list follows the
        // default descending order (type 1, isAsc false).
        sortListByDate();
    }

    /**
     * Shows a non-cancelable confirmation dialog. Confirming deletes the record's attachment files
     * and rows, its related rows and then the examination itself, and then removes the record from
     * the list.
     */
    public void OpenDeleteDialog(final int position) {

        // This local binding shadows the activity's binding field, so inside this method it refers
        // only to the dialog's views.
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The record is captured before any deletes run. Its examination id is then reused
                // for the attachment and related-row deletes.
                ExaminationCombine combine = examinationList.get(position);
                List<AttechmentModel> attechmentList = database.attechmentDao().getAttachmentListByID(combine.getExaminationModel().getExaminationId());
                // For each attachment, the stored file is deleted by FileName and then the
                // attachment rows are deleted by its Referid.
                for (int j = 0; j < attechmentList.size(); j++) {
                    AppConstant.deleteImage(context, attechmentList.get(j).FileName);
                    database.attechmentDao().deleteAttechmentByExaminationID(attechmentList.get(j).Referid);
                }
                database.examinationCommanDao().deleteExaminationCommanByExaminationID(combine.getExaminationModel().getExaminationId());
                database.examinationDao().DeleteExamination(combine.getExaminationModel());
                // The index is looked up again instead of trusting the captured position.
                // notifyItemRemoved then animates only the row that was actually removed.
                int position = examinationList.indexOf(combine);
                if (position != -1) {
                    examinationList.remove(combine);
                    adapter.notifyItemRemoved(position);
                }
                Toast.makeText(ExaminationAllRecordActivity.this, "Examination Record Deleted Successfully", Toast.LENGTH_SHORT).show();
                // Unlike the other edits, deletion does not re-sort, because removing a row leaves
                // the remaining order intact.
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        setFilter = menu.findItem(R.id.filter);
        clearFilter = menu.findItem(R.id.noteFilter);
        // The clear-filter item starts hidden. Its visibility is toggled against setFilter to mark
        // whether a date filter is active, and the add-record result reads that state.
        clearFilter.setVisible(false);
        menu.findItem(R.id.llShare).setVisible(false);
        menu.findItem(R.id.llChat).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // Clearing the filter swaps the menu items back, resets both bounds to now and reloads
            // the full list on the main thread before re-sorting.
            case R.id.noteFilter:
                setFilter.setVisible(true);
                clearFilter.setVisible(false);
                examinationList.clear();
                FromDate = System.currentTimeMillis();
                ToDate = System.currentTimeMillis();
                examinationList.addAll(database.examinationDao().GetExaminationList(personId));
                sortListByDate();
                checkSize();
                break;
            case R.id.filter:
                SearchDialog();
                break;

            case R.id.llSorting:
                openSortDialog();
                break;

            // Print and PDF both render every listed record. Passing -1 as the position is valid
            // only because isForAllData is set to true first.
            case R.id.llPrint:
                isForAllData = true;
                savePdf(-1, 0);
                break;
            case R.id.llPdf:
                isForAllData = true;
                savePdf(-1, 1);
                break;
        }
        return true;
    }
    /**
     * Opens the sort dialog. Tapping a row only changes isAsc and the radio images, and the list
     * is re-sorted only when OK is pressed.
     */
    private void openSortDialog() {
        sortBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sorting, null, false);
        Dialog sortDialog = new Dialog(context, R.style.dialogTheme);
        sortDialog.setContentView(sortBinding.getRoot());
        sortDialog.setCancelable(true);
        // Any dismissal runs checkSelection, which restores isAsc from the committed type. For
        // example, with type 1, tapping ascending and then Cancel sets isAsc back to false, so
        // nothing changes.
        sortDialog.setOnDismissListener(d -> checkSelection());
        sortDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        sortDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sortDialog.show();
        // Called right after show so the radio images reflect the committed order when the dialog
        // appears.
        checkSelection();
        sortBinding.llDateAsc.setOnClickListener(this);
        sortBinding.llDateDesc.setOnClickListener(this);

        sortBinding.SortCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortDialog.dismiss();
            }
        });

        sortBinding.SortOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is sorted with the pending isAsc before type is updated. After that,
                // the dismiss listener's checkSelection finds type and isAsc already in agreement.
                sortListByDate();
                if (isAsc) {
                    type = 0;
                } else {
                    type = 1;
                }
                sortDialog.dismiss();
            }
        });

    }

    /**
     * Syncs isAsc and the radio images with the committed type. Types other than 0 and 1 leave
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
     * The first argument is marked selected and the second unselected, whatever their parameter
     * names are. Callers swap the arguments to mark descending.
     */
    private void setImages(ImageView imgDateAsc, ImageView imgDateDsc) {
        imgDateAsc.setImageResource(R.drawable.selected_radio);
        imgDateDsc.setImageResource(R.drawable.unselected_radio);

    }

    /**
     * Sorts the shared list in place by examination date, ascending or descending according to
     * isAsc, and then refreshes the whole adapter. It requires adapter to be non-null.
     */
    private void sortListByDate() {

        Collections.sort(examinationList, new Comparator<ExaminationCombine>() {
            @Override
            public int compare(ExaminationCombine t1, ExaminationCombine t2) {
                if (isAsc) {
                    // Long.compare avoids the overflow that subtracting two long dates could
                    // cause.
                    return Long.compare(t1.getExaminationModel().getExaminationDate(), t2.getExaminationModel().getExaminationDate());
                } else {
                    return Long.compare(t2.getExaminationModel().getExaminationDate(), t1.getExaminationModel().getExaminationDate());
                }
            }
        });
        adapter.notifyDataSetChanged();

    }


    /**
     * Shows the date-range filter dialog. Picking a date updates FromDate or ToDate immediately,
     * even if the dialog is later cancelled, and OK replaces the list with the filtered query.
     */
    public void SearchDialog() {
        FilterDilogBinding dilogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.filter_dilog, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(dilogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        // The picker opens on the stored bound. Only year, month and day are changed on selection,
        // so the calendar's time of day is carried into FromDate.
        calendar.setTimeInMillis(FromDate);
        dilogBinding.fromDate.setText(Constant.DATE.format(FromDate));
        dilogBinding.fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int yr = calendar.get(Calendar.YEAR);
                final int mn = calendar.get(Calendar.MONTH);
                final int day = calendar.get(Calendar.DAY_OF_MONTH);


                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        FromDate = calendar.getTimeInMillis();
                        dilogBinding.fromDate.setText(Constant.DATE.format(calendar.getTimeInMillis()));
                    }
                }, yr, mn, day).show();
            }
        });

        // The "to" side mirrors the "from" side, but uses calendar1 and ToDate.
        calendar1.setTimeInMillis(ToDate);
        dilogBinding.toDate.setText(Constant.DATE.format(ToDate));
        dilogBinding.toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final int yr = calendar1.get(Calendar.YEAR);
                final int mn = calendar1.get(Calendar.MONTH);
                final int day = calendar1.get(Calendar.DAY_OF_MONTH);

                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        calendar1.set(Calendar.YEAR, year);
                        calendar1.set(Calendar.MONTH, month);
                        calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        ToDate = calendar1.getTimeInMillis();

                        dilogBinding.toDate.setText(Constant.DATE.format(calendar1.getTimeInMillis()));
                    }
                }, yr, mn, day).show();
            }
        });

        dilogBinding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                examinationList.clear();
                // Both bounds are passed through Constant's date helpers before the query. The
                // result replaces the list's contents in place, and the menu is switched to show
                // the clear-filter item.
                examinationList.addAll(database.examinationDao().GetFilterList(Constant.GetOnlyDate(FromDate), Constant.GetOnlyEndDate(ToDate), personId));
                sortListByDate();
                setFilter.setVisible(false);
                clearFilter.setVisible(true);
                checkSize();
            }
        });

        dilogBinding.Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
    }

    /**
     * Handles the add button and the two rows of the sort dialog. The sort rows change only the
     * pending isAsc and the radio images.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addExaminationDetails:
                // Launches the create screen for this person. A non-null result carries the new
                // record's id, which is used to load it.
                activityLauncher.launch(new Intent(this, ExaminationCreateActivity.class).putExtra(Constant.PERSON_ID, personId), result -> {

                    Intent data = result.getData();
                    if (data != null) {
                        String examinationModelId = data.getStringExtra("examinationModelId");
                        ExaminationCombine combine = database.examinationDao().GetCombineModelById(examinationModelId);

                        // If a filter is active, it is cleared and the full list is reloaded so
                        // the new record is guaranteed to appear. Otherwise, the loaded record is
                        // simply appended and then sorted into place.
                        if (clearFilter.isVisible()) {
                            setFilter.setVisible(true);
                            clearFilter.setVisible(false);
                            examinationList.clear();
                            FromDate = System.currentTimeMillis();
                            ToDate = System.currentTimeMillis();
                            examinationList.addAll(database.examinationDao().GetExaminationList(personId));
                        } else {
                            examinationList.add(combine);
                        }
                        sortListByDate();
                        adapter.notifyDataSetChanged();
                    }
                    // Runs even when the editor returns no data, so the empty-state view is still
                    // refreshed.
                    checkSize();
                });
                break;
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
     * The type parameter shadows the sort-state field of the same name. Here 0 opens the rendered
     * report through the WebView, 1 shares the temporary "<app name> Document.pdf" file, and any
     * other value only renders it. An empty list only shows a toast.
     */
    private void savePdf(int position, int type) {
        // The report header combines the column titles, the person header and a fixed report
        // title. The body comes from getTableText, and both are loaded into the layout's WebView
        // before any opening or sharing.
        if (examinationList.size() > 0) {
            String cusHeader = Constant.GetCommonHTML(TableTitle(), getHeader(), "Examination Report");
            String cusBody = getTableText(position);
            Constant.loadUrl(binding.webView, cusHeader, cusBody);
            if (type == 0) {
                Constant.openFile(context, binding.webView);
            } else if (type == 1) {
                Constant.shareFile(Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document.pdf", context);
            }
        } else {
            Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up the person by personId and formats their details into the report header through
     * Constant.
     */
    public String getHeader() {
        return Constant.getPersonHeader(database.personDao().GetPersonByID(personId));
    }

    /**
     * Fills the row template either once per listed record or once for the given position,
     * depending on isForAllData, and concatenates the results.
     */
    private String getTableText(int position) {
        String tableRow = getTableRow();
        StringBuilder buf = new StringBuilder();
        if (isForAllData) {
            addTaskToTable(tableRow, buf);
        } else {
            addTaskToTable(tableRow, buf, position);
        }
        return buf.toString();
    }

    /**
     * Fills the row template for the single record at position. Vitals are concatenated with no
     * space between value and unit, so a temperature of 98.6 with unit F prints as "Temperature:
     * 98.6F".
     */
    private void addTaskToTable(String tableRow, StringBuilder buf, int position) {
        String row = tableRow.replace("#date", examinationList.get(position).getExaminationModel().getDate())
                .replace("#vitual", "Temperature: " + examinationList.get(position).getExaminationModel().getTemperature() + examinationList.get(position).getExaminationModel().getTemperatureUnit() + "</br>Weight: " + examinationList.get(position).getExaminationModel().getWeight() + examinationList.get(position).getExaminationModel().getWeightUnit() + "</br>Height: " + examinationList.get(position).getExaminationModel().getHeight() + examinationList.get(position).getExaminationModel().getHeightUnit());

        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(examinationList.get(position).getSymptoms())) {

            // Comma-separated symptoms become one bullet line each. For example, "Cough,Fever"
            // becomes "• Cough</br>• Fever</br>", and an empty or null value leaves the cell
            // blank.
            String[] symptoms = examinationList.get(position).getSymptoms().split(",");
            for (String str : symptoms) {
                builder.append("• ").append(str).append("</br>");
            }
        }
        String sympRow = row.replace("#symptoms", builder.toString());
        StringBuilder builder1 = new StringBuilder();
        if (!TextUtils.isEmpty(examinationList.get(position).getDiagnosis())) {

            String[] diagnosis = examinationList.get(position).getDiagnosis().split(",");
            for (String str : diagnosis) {
                builder1.append("• ").append(str).append("</br>");
            }
        }
        // The remaining placeholders are replaced in order: diagnosis, then doctor, then notes.
        // Constant.GetString is applied to the doctor name and the notes before insertion.
        buf.append(sympRow.replace("#diagnosis", builder1.toString())
                .replace("#doctor", Constant.GetString(examinationList.get(position).getDoctorName()))
                .replace("#notes", Constant.GetString(examinationList.get(position).getExaminationModel().getNotes())));
    }

    /**
     * Same filling as the single-record overload, applied to every record in the list's current
     * sorted order. Each filled row is appended to buf.
     */
    private void addTaskToTable(String tableRow, StringBuilder buf) {
        for (int i = 0; i < examinationList.size(); i++) {
            ExaminationCombine combine = examinationList.get(i);

            String row = tableRow.replace("#date", combine.getExaminationModel().getDate())
                    .replace("#vitual", "Temperature: " + combine.getExaminationModel().getTemperature() + combine.getExaminationModel().getTemperatureUnit() + "</br>Weight: " + combine.getExaminationModel().getWeight() + combine.getExaminationModel().getWeightUnit() + "</br>Height: " + combine.getExaminationModel().getHeight() + combine.getExaminationModel().getHeightUnit());

            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(combine.getSymptoms())) {
                String[] symptoms = combine.getSymptoms().split(",");
                for (String str : symptoms) {
                    builder.append("• ").append(str).append("</br>");
                }
            }
            String sympRow = row.replace("#symptoms", builder.toString());

            StringBuilder builder1 = new StringBuilder();
            if (!TextUtils.isEmpty(combine.getDiagnosis())) {

                String[] diagnosis = combine.getDiagnosis().split(",");
                for (String str : diagnosis) {
                    builder1.append("• ").append(str).append("</br>");
                }
            }
            buf.append(sympRow.replace("#diagnosis", builder1.toString())
                    .replace("#doctor", Constant.GetString(combine.getDoctorName()))
                    .replace("#notes", Constant.GetString(combine.getExaminationModel().getNotes())));
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels a load that is still pending, so its main-thread callback never runs
        // against destroyed views.
        if (disposable != null)
            disposable.dispose();
        super.onDestroy();
    }

    /**
     * Header row with six columns in the same order as the placeholders in getTableRow. The two
     * must be kept in step.
     */
    private String TableTitle() {
        return "<tr>\n" +
                "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Date</td>\n" +
                "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Vital Sign</td>\n" +
                "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Symptoms</td>\n" +
                "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Diagnosis</td>\n" +
                "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Doctor</td>\n" +
                "                        <td style=\"width:15%;text-align:left;background:#E0E0E0;font-weight:bold;\">Notes</td>\n" +
                "                    </tr>\n";
    }

    /**
     * Row template whose placeholders #date, #vitual, #symptoms, #diagnosis, #doctor and #notes
     * are replaced by both addTaskToTable overloads. Renaming one here requires renaming its
     * replace call there.
     */
    private String getTableRow() {
        return "                   <tr>\n" +
                "                        <td style=\"width: 15%;text-align: left;\">#date</td>\n" +
                "                        <td style=\"width: 15%;text-align: left;\">#vitual</td>\n" +
                "                        <td style=\"width: 15%;text-align: left;\">#symptoms</td>\n" +
                "                        <td style=\"width: 15%;text-align: left;\">#diagnosis</td>\n" +
                "                        <td style=\"width: 15%;text-align: left;\">#doctor</td>\n" +
                "                        <td style=\"width: 15%;text-align: left;\">#notes</td>\n" +
                "                    </tr>\n";
    }
}
