/*
 * Shows one person's lab test records in a list and lets the user add, edit, delete, sort by date,
 * filter by a date range and export the records as an HTML report. onCreate reads the person id,
 * then loads that person's records on an IO thread into labModelList. The adapter, the popup menu,
 * the dialogs and the report builders all read and change that one list. The adapter is created
 * only after the first load finishes, and sortListByDate needs it to exist. The report path goes
 * savePdf → getTableText → addTaskToTable, filling row templates from getTableRow.
 */
package com.zenlevio.medicalrecords.labtest;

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
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.attechmentcomman.AttechmentModel;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityLabTestAllRecordBinding;
import com.zenlevio.medicalrecords.databinding.DialogDeleteBinding;
import com.zenlevio.medicalrecords.databinding.DialogSortingBinding;
import com.zenlevio.medicalrecords.databinding.FilterDilogBinding;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.BetterActivityResult;
import com.zenlevio.medicalrecords.utils.Constant;
import com.zenlevio.medicalrecords.utils.ItemClick;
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

public class LabTestAllRecordActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityLabTestAllRecordBinding binding;
    Context context;
    AppDatabase database;
    String personId;
    LabModel labModel;
    /**
     * Single list shared by the adapter, the sort, the filter and the report builders; every
     * change to it here is followed by an adapter notify.
     */
    List<LabCombine> labModelList = new ArrayList<>();
    LabAdapter adapter;
    /**
     * Only one of these two items is visible at a time; clearFilter being visible is how the
     * activity tells that a date filter is active.
     */
    MenuItem setFilter, clearFilter;
    /**
     * These calendars back the from/to date pickers and stay across openings of the filter dialog,
     * so the pickers reopen on the last chosen day.
     */
    Calendar calendar = Calendar.getInstance();
    Calendar calendar1 = Calendar.getInstance();
    /**
     * Range bounds for the filter, in epoch milliseconds; both start at "now" and are reset to now
     * when the filter is cleared.
     */
    long FromDate = calendar.getTimeInMillis();
    long ToDate = calendar1.getTimeInMillis();
    public boolean isSearch;
    /**
     * Chooses the report scope in getTableText: true renders every record in the list, false
     * renders only the record at the given position.
     */
    boolean isForAllData = false;
    /**
     * Committed sort choice from the sort dialog: 0 means oldest first, 1 means newest first.
     */
    int type = 1;
    /**
     * Working sort direction read by the comparator; it can differ from type while the sort dialog
     * is open and is brought back into line when the dialog is dismissed.
     */
    boolean isAsc = false;
    DialogSortingBinding sortBinding;
    /**
     * Holds the load subscription so onDestroy can dispose it and the main-thread callback does
     * not touch views after the activity is gone.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Registered in a field initializer so the result launcher exists before the activity starts,
     * which the AndroidX result API requires.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lab_test_all_record);
        context = this;
        database = AppDatabase.getInstance(this);
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        labModel = getIntent().getParcelableExtra("labModel");
        setToolbar();
        // LoadData returns at once; the list stays empty and no adapter exists until its callback
        // runs on the main thread.
        LoadData();
        Clicks();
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

    public void Clicks() {
        binding.addLabTestDetails.setOnClickListener(this);
    }

    public void checkSize() {
        // Swaps the list for the "no data" view; call it after any add, remove or reload so the
        // empty state stays correct.
        if (labModelList.size() > 0) {
            binding.rvLabTest.setVisibility(View.VISIBLE);
            binding.relNoData.setVisibility(View.GONE);
        } else {
            binding.rvLabTest.setVisibility(View.GONE);
            binding.relNoData.setVisibility(View.VISIBLE);
        }
    }

    private void LoadData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The DAO query runs on an IO thread and fills labModelList there; the returned false has
        // no meaning beyond giving the Observable one item to emit.
        disposable.add(Observable.fromCallable(() -> {
            labModelList.addAll(database.labdao().GetDoctorPalaceList(personId));
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
            binding.progressBar.setVisibility(View.GONE);
            // The adapter is built only here, after the data has arrived, so sortListByDate (which
            // notifies the adapter) must not run before this point.
            setAdapter();
            checkSize();
        }));
    }

    public void setAdapter() {
        adapter = new LabAdapter(context, labModelList, new ItemClick() {
            @Override
            public void OnItemClick(int position, View vv, int type) {

            }
        }, new OnClick() {
            @Override
            public void OnPopupClick(int position, View v) {
                // Builds the per-row menu anchored on the tapped view; position is captured now
                // and reused by the menu actions below.
                PopupMenu popup = new PopupMenu(context, v);
                try {
                    // Force the popup menu to show its icons
                    Field[] fields = popup.getClass().getDeclaredFields();
                    for (Field field : fields) {
                        if ("mPopup".equals(field.getName())) {
                            // Reflection reads PopupMenu's private mPopup helper and calls its
                            // setForceShowIcon(true); any failure is only printed, and the menu
                            // still opens without icons.
                            field.setAccessible(true);
                            Object menuPopupHelper = field.get(popup);
                            Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                            Method setForceIcons = classPopupHelper.getMethod(
                                    "setForceShowIcon", boolean.class);
                            setForceIcons.invoke(menuPopupHelper, true);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popup.getMenuInflater().inflate(R.menu.title_popup_menu, popup.getMenu());
                // The view action is hidden, leaving share, edit and delete.
                popup.getMenu().findItem((R.id.menu_view)).setVisible(false);
                MenuItem delete = popup.getMenu().findItem(R.id.menu_delete);
                // The delete title is wrapped in a span so it is drawn fully in red.
                SpannableString s = new SpannableString(delete.getTitle().toString());
                s.setSpan(new ForegroundColorSpan(Color.RED), 0, s.length(), 0);
                delete.setTitle(s);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menuShare:
                                // Single-record report, so getTableText uses position instead of
                                // the whole list.
                                isForAllData = false;
                                // Type 2 renders the PDF in savePdf without sharing it.
                                savePdf(position, 2);
                                List<AttechmentModel> data = database.attechmentDao().getAttachmentListByID(labModelList.get(position).getLabModel().getLabid());
                                // When the record has attachments they are shared together with
                                // the generated PDF path; otherwise only the PDF file is shared.
                                if (data.size() > 0) {
                                    Constant.ShareAttachments(data, context, Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document.pdf");
                                } else {
                                    Constant.shareFile(Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document.pdf", context);
                                }
                                return true;
                            case R.id.menu_edit:
                                // The edit screen gets the full LabCombine plus an isUpdate flag
                                // and is expected to return the saved record id in the "labModel"
                                // extra.
                                LabCombine item2 = labModelList.get(position);
                                Intent intent = new Intent(LabTestAllRecordActivity.this, LabTestCreateActivity.class);
                                intent.putExtra("isUpdate", true);
                                intent.putExtra("labModel", item2);
                                activityLauncher.launch(intent, result -> {
                                    Intent data1 = result.getData();
                                    if (data1 != null) {
                                        String LabIdID = data1.getStringExtra("labModel");
                                        // The record is reloaded from the database by that id so
                                        // the row shows the saved values, including the joined
                                        // doctor name.
                                        LabCombine LabModel = database.labdao().GetCombineModelById(LabIdID);
                                        labModelList.set(position, LabModel);
                                        adapter.notifyItemChanged(position);
                                        // The edited date may have moved the record, so the list
                                        // is sorted again after the single-item update.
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
        binding.rvLabTest.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down (positive dy) hides the add button; any other scroll, including
                // upward, shows it.
                if (dy > 0) {
                    binding.addLabTestDetails.hide();
                } else {
                    binding.addLabTestDetails.show();
                }
            }
        });
        binding.rvLabTest.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvLabTest.setAdapter(adapter);
        // First display uses isAsc's initial false, so records appear newest first.
        sortListByDate();
    }

    public void OpenDeleteDialog(int position) {
        DialogDeleteBinding sortingBinding = (DialogDeleteBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the delete or cancel card closes it.
        dialog.setCancelable(false);
        dialog.setContentView(sortingBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sortingBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The record is fetched before deletion because its lab id is needed to find the
                // attachments.
                LabCombine data = labModelList.get(position);
                List<AttechmentModel> list = database.attechmentDao().getAttachmentListByID(data.getLabModel().getLabid());
                // Each attachment's stored file is removed first, then its database rows, before
                // the lab record itself is deleted.
                for (int j = 0; j < list.size(); j++) {
                    AppConstant.deleteImage(context, list.get(j).FileName);
                    database.attechmentDao().deleteAttechmentByExaminationID(list.get(j).Referid);
                }

                database.labdao().Delete(data.getLabModel());
                // This local hides the method's position; the index is found again by object so
                // the removal and notify use where the record sits in the list now.
                int position = labModelList.indexOf(data);
                if (position != -1) {
                    labModelList.remove(data);
                    adapter.notifyItemRemoved(position);
                }
                // The toast and empty-state check run even when the record was no longer in the
                // list.
                Toast.makeText(LabTestAllRecordActivity.this, "Record deleted", Toast.LENGTH_SHORT).show();
                checkSize();
            }
        });
        sortingBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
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
        setFilter = menu.findItem(R.id.filter);
        clearFilter = menu.findItem(R.id.noteFilter);
        // The clear-filter item starts hidden because no filter is applied yet.
        clearFilter.setVisible(false);
        MenuItem share = menu.findItem(R.id.llShare);
        // Share and chat from the shared menu layout are not used on this screen.
        share.setVisible(false);
        MenuItem chat = menu.findItem(R.id.llChat);
        chat.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.filter:
                SearchDialog();
                break;
            case R.id.llPrint:
                // Whole-list report, so the position argument -1 is never read; mode 0 opens the
                // rendered report.
                isForAllData = true;
                savePdf(-1, 0);
                break;
            case R.id.llPdf:
                // Same whole-list report, mode 1 shares the PDF file instead.
                isForAllData = true;
                savePdf(-1, 1);
                break;
            case R.id.llSorting:
                openSortDialog();
                break;
            case R.id.noteFilter:
                // Clearing the filter resets both bounds to now and reloads every record for the
                // person, then reapplies the current sort direction.
                setFilter.setVisible(true);
                clearFilter.setVisible(false);
                labModelList.clear();
                FromDate = System.currentTimeMillis();
                ToDate = System.currentTimeMillis();
                labModelList.addAll(database.labdao().GetDoctorPalaceList(personId));
                sortListByDate();
                checkSize();
                break;
        }
        return true;
    }

    private void openSortDialog() {
        sortBinding = (DialogSortingBinding) DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_sorting, null, false);
        // The sorting layout is kept in a field because onClick updates its radio images when a
        // row is tapped.
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(sortBinding.getRoot());
        dialog.setCancelable(true);
        // On any dismissal isAsc is recomputed from the committed type, so a direction tapped and
        // then cancelled is discarded; after Ok, type already matches, so the choice stays.
        dialog.setOnDismissListener(d -> isAsc = type == 0);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // Sets isAsc and the radio images from the committed type so the dialog opens showing the
        // current order.
        checkSelection();
        // Both rows route to the activity's onClick, which changes isAsc at once but does not
        // sort.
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
                // Sorts with the pending isAsc, then stores it in type; dismiss runs afterwards,
                // so the listener sees the new type.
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
        // Only 0 and 1 are handled; any other type leaves isAsc and the images as they were.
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
     * Sorts labModelList in place by the record's date value; ascending uses t1 before t2,
     * descending swaps them. Example: dates 100, 300, 200 become 300, 200, 100 with isAsc false,
     * and 100, 200, 300 with isAsc true.
     */
    private void sortListByDate() {
        Collections.sort(labModelList, new Comparator<LabCombine>() {
            @Override
            public int compare(LabCombine t1, LabCombine t2) {
                if (isAsc) {
                    return Long.compare(t1.getLabModel().getDate(), t2.getLabModel().getDate());
                } else {
                    return Long.compare(t2.getLabModel().getDate(), t1.getLabModel().getDate());
                }
            }
        });
        // Redraws every row, so this needs the adapter built by setAdapter.
        adapter.notifyDataSetChanged();
    }

    public void SearchDialog() {
        // This local binding hides the activity's field, so binding in this method and its
        // listeners refers to the filter layout.
        FilterDilogBinding binding = (FilterDilogBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.filter_dilog, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // The from calendar is moved to the stored bound so the label and the picker start from
        // it.
        calendar.setTimeInMillis(FromDate);
        binding.fromDate.setText(Constant.DATE.format(FromDate));
        binding.fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mYear = calendar.get(Calendar.YEAR); // current year
                int mMonth = calendar.get(Calendar.MONTH); // current month
                int mDay = calendar.get(Calendar.DAY_OF_MONTH); // current day
                // date picker dialog
                DatePickerDialog picker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Only year, month and day are changed; the time of day kept in the
                        // calendar carries into FromDate.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        FromDate = calendar.getTimeInMillis();
                        binding.fromDate.setText(Constant.DATE.format(calendar.getTimeInMillis()));
                    }
                }, mYear, mMonth, mDay);
                picker.show();
            }
        });

        // The to calendar is handled like the from calendar, but writes ToDate.
        calendar1.setTimeInMillis(ToDate);
        binding.toDate.setText(Constant.DATE.format(ToDate));
        binding.toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mYear = calendar1.get(Calendar.YEAR); // current year
                int mMonth = calendar1.get(Calendar.MONTH); // current month
                int mDay = calendar1.get(Calendar.DAY_OF_MONTH); // current day
                // date picker dialog
                DatePickerDialog picker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar1.set(Calendar.YEAR, year);
                        calendar1.set(Calendar.MONTH, monthOfYear);
                        calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // No check keeps ToDate at or after FromDate; the range is passed to the
                        // query as chosen.
                        ToDate = calendar1.getTimeInMillis();
                        binding.toDate.setText(Constant.DATE.format(calendar1.getTimeInMillis()));
                    }
                }, mYear, mMonth, mDay);
                picker.show();
            }
        });
        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                labModelList.clear();
                // The bounds go through Constant.GetOnlyDate and GetOnlyEndDate before the query,
                // and the result replaces the list for this person only.
                labModelList.addAll(database.labdao().GetFilterList(Constant.GetOnlyDate(FromDate), Constant.GetOnlyEndDate(ToDate), personId));
                sortListByDate();
                // Marks the filter as active, which also changes how a newly added record is
                // handled in onClick.
                setFilter.setVisible(false);
                clearFilter.setVisible(true);
                dialog.dismiss();
                checkSize();
            }
        });
        binding.Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llDateAsc:
                // Only the pending direction and radio images change here; the list is resorted
                // when Ok is pressed.
                isAsc = true;
                setImages(sortBinding.imgDateAsc, sortBinding.imgDateDsc);
                break;
            case R.id.llDateDesc:
                isAsc = false;
                setImages(sortBinding.imgDateDsc, sortBinding.imgDateAsc);
                break;
            case R.id.addLabTestDetails:
                // A new record is created for this person; without the isUpdate extra the create
                // screen is opened for adding.
                Intent intent = new Intent(context, LabTestCreateActivity.class).putExtra(Constant.PERSON_ID, personId);
                activityLauncher.launch(intent, result -> {
                    Intent data1 = result.getData();
                    if (data1 != null) {
                        String LabIdID = data1.getStringExtra("labModel");
                        LabCombine LabModel = database.labdao().GetCombineModelById(LabIdID);
                        // With a filter active, the filter is cleared and the full list reloaded,
                        // so the new record appears even if its date lies outside the old range.
                        if (clearFilter.isVisible()) {
                            setFilter.setVisible(true);
                            clearFilter.setVisible(false);
                            labModelList.clear();
                            FromDate = System.currentTimeMillis();
                            ToDate = System.currentTimeMillis();
                            labModelList.addAll(database.labdao().GetDoctorPalaceList(personId));
                        } else {
                            // Without a filter the reloaded record is appended and then moved into
                            // place by the sort below.
                            labModelList.add(LabModel);
                        }
                        sortListByDate();
                        adapter.notifyDataSetChanged();
                    }
                    // Runs even when the create screen returned no data, keeping the empty view in
                    // step.
                    checkSize();
                });
                break;
        }
    }

    /**
     * If i is 0, the rendered report is opened; 1 shares the PDF file, and any other value only
     * renders it. position is
     * used only when isForAllData is false, so callers set that flag first. An empty list shows a
     * toast and renders nothing.
     */
    private void savePdf(int position, int i) {
        if (labModelList.size() > 0) {
            // The page is built from the column header row, the person header and the title; the
            // row markup is passed separately to Constant.loadUrl, which renders both into the
            // WebView.
            String html = Constant.GetCommonHTML(TableTitle(), getHeader(), "Lab Test Report");
            String rows = getTableText(position);
            Constant.loadUrl(binding.webView, html, rows);
            if (i == 0) {
                // Mode 0 hands the rendered WebView to Constant.openFile.
                Constant.openFile(context, binding.webView);
            } else if (i == 1) {
                // Mode 1 shares the PDF at the fixed temp path named after the app.
                Constant.shareFile(Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document.pdf", context);
            }
        } else {
            Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    public String getHeader() {
        // Looks up the person by the id from the intent and formats the report header from it.
        return Constant.getPersonHeader(database.personDao().GetPersonByID(personId));
    }

    private String getTableText(int position) {
        StringBuilder buf = new StringBuilder();
        String tableStr = getTableRow();
        // Picks the whole-list overload or the single-row overload; isForAllData must be set
        // before savePdf is called.
        if (isForAllData) {
            addTaskToTable(tableStr, buf);
        } else {
            addTaskToTable(tableStr, buf, position);
        }
        return buf.toString();
    }

    /**
     * Fills one row template for the record at i. The record's JSON data becomes a JsonModel
     * array, and each test, result and normal value becomes a bulleted line. Example: tests "Hb"
     * and "Sugar" give a test cell of "• Hb</br>• Sugar</br>", with the result and normal cells
     * built the same way and in the same order.
     */
    private void addTaskToTable(String tableRow, StringBuilder buf, int i) {
        String p = tableRow.replace("#date", labModelList.get(i).getLabModel().getDated());
        JsonModel[] jsonModels = (JsonModel[]) Constant.jsonToModelLab(labModelList.get(i).getLabModel().getJsonData());
        StringBuilder test = new StringBuilder();
        StringBuilder result = new StringBuilder();
        StringBuilder normal = new StringBuilder();
        for (JsonModel models : jsonModels) {
            test.append("•" + " " + models.getTest() + "</br>");
            result.append("•" + " " + models.getResult() + "</br>");
            normal.append("•" + " " + models.getNormal() + "</br>");
        }
        p = p.replace("#test", test.toString());
        p = p.replace("#result", result.toString());
        p = p.replace("#normal", normal.toString());
        // The placeholder must match the spelling "#docotr" used in getTableRow, or the doctor
        // cell would keep the literal text.
        p = p.replace("#docotr", Constant.GetString(labModelList.get(i).getDoctorName()));
        p = p.replace("#notes", Constant.GetString(labModelList.get(i).getLabModel().getNote()));
        buf.append(p);
    }

    private void addTaskToTable(String tableRow, StringBuilder buf) {
        // Rows are written in the list's current order, so the report follows the active sort and
        // filter.
        for (int i = 0; i < labModelList.size(); i++) {
            String p = tableRow.replace("#date", labModelList.get(i).getLabModel().getDated());
            JsonModel[] jsonModels = (JsonModel[]) Constant.jsonToModelLab(labModelList.get(i).getLabModel().getJsonData());
            StringBuilder test = new StringBuilder();
            StringBuilder result = new StringBuilder();
            StringBuilder normal = new StringBuilder();
            for (JsonModel models : jsonModels) {
                test.append("•" + " " + models.getTest() + "</br>");
                result.append("•" + " " + models.getResult() + "</br>");
                normal.append("•" + " " + models.getNormal() + "</br>");
            }
            p = p.replace("#test", test.toString());
            p = p.replace("#result", result.toString());
            p = p.replace("#normal", normal.toString());
            p = p.replace("#docotr", Constant.GetString(labModelList.get(i).getDoctorName()));
            p = p.replace("#notes", Constant.GetString(labModelList.get(i).getLabModel().getNote()));
            buf.append(p);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending load before the activity is torn down.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Header cells must stay in the same order as the placeholders in getTableRow: date, test,
     * result, normal, doctor, notes.
     */
    private String TableTitle() {
        String col1 = "<td style=\"text-align:left;background:#E0E0E0;font-weight:bold;\">Date</td>\n";
        String col2 = "<td style=\"text-align:left;background:#E0E0E0;font-weight:bold;\">Test</td>\n";
        String col3 = "<td style=\"text-align:left;background:#E0E0E0;font-weight:bold;\">Result</td>\n";
        String col4 = "<td style=\"text-align:left;background:#E0E0E0;font-weight:bold;\">Normal</td>\n";
        String col5 = "<td style=\"text-align:left;background:#E0E0E0;font-weight:bold;\">Doctor</td>\n";
        String col14 = "<td style=\"text-align:left;background:#E0E0E0;font-weight:bold;\">Notes</td>\n";
        return "<tr>\n" + col1 +
                col2 + col3 + col4 + col5 + col14 + "\n" +
                "</tr>\n";
    }

    /**
     * Row template whose # placeholders are replaced for each record by addTaskToTable.
     */
    private String getTableRow() {
        String clos1 = "<td style=\"text-align: left;\">#date</td>";
        String col2 = "<td style=\"text-align: left;\">#test</td>";
        String col3 = "<td style=\"text-align: left;\">#result</td>";
        String col4 = "<td style=\"text-align: left;\">#normal</td>";
        String col5 = "<td style=\"text-align: left;\">#docotr</td>";
        String col14 = "<td style=\"text-align: left;\">#notes</td>";
        return "<tr>" + clos1 + col2 + col3 + col4 + col5 + col14 + "</tr>";
    }
}
