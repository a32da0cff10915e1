/*
 * Shows one person's vaccine records or allergy records in a list, depending on the boolean
 * "isFromVaccine" extra, and lets the user add, edit, delete, filter by date range, sort by date
 * and export them. The initial load runs on an RxJava IO thread. After that, every change mutates
 * the shared vaccineModelList in place and then notifies the single VaccineAdapter built over it.
 * Because sortListByDate notifies that adapter, nothing may sort until setAdapter has run. The
 * toolbar menu switches between a set-filter and a clear-filter item, opens a sort dialog whose
 * committed choice lives in type, and renders an HTML report into a WebView to print or share.
 */
package com.zenlevio.medicalrecords.vaccine;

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

import com.bumptech.glide.Glide;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityVaccineAllrecordBinding;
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
 * Acts as the click listener for the add button and for the two order rows inside the sort dialog;
 * onClick dispatches on the view id.
 */
public class VaccineAllRecordActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityVaccineAllrecordBinding binding;
    Context context;
    AppDatabase database;
    VaccineModel vaccineModels;
    MenuItem setFilter, clearFilter;
    /**
     * The list the adapter displays. LoadData assigns it once, before the adapter exists; later
     * code uses clear, addAll, add, set and remove so the adapter keeps pointing at the same
     * object.
     */
    List<VaccineModel> vaccineModelList = new ArrayList<>();
    /**
     * Chooses the record type passed to every DAO query (VACCINE or ALLERGY), the header text, the
     * empty-state image and text, and the report title.
     */
    boolean isFromVaccine = false;
    Calendar calendar = Calendar.getInstance(), calendar1 = Calendar.getInstance();
    /**
     * Date-filter bounds in epoch milliseconds. They start at creation time and are reset to the
     * current time whenever the filter is cleared; SearchDialog seeds its two calendars from them.
     */
    long FromDate = calendar.getTimeInMillis(), ToDate = calendar1.getTimeInMillis();
    VaccineAdapter adapter;
    /**
     * Tells getTableText whether to write every row (print and PDF menu items) or only the popup's
     * row (share).
     */
    boolean isForAllData = false;
    /**
     * Committed sort order: 0 is ascending, 1 is descending, and the default of 1 shows newest
     * dates first. isAsc is the working value the sort dialog edits; on dismissal it is reset from
     * type, so Cancel discards an uncommitted choice.
     */
    int type = 1;
    boolean isAsc = false;
    public boolean isSearch;
    DialogSortingBinding sortBinding;
    /**
     * Holds the load subscription so onDestroy can dispose it.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    String personId;
    /**
     * Created during construction, before onCreate runs; both the add and edit flows launch
     * VaccineCreateActivty through it and receive the result in a callback.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vaccine_allrecord);
        database = AppDatabase.getInstance(this);
        context = this;
        setToolbar();
        isFromVaccine = getIntent().getBooleanExtra("isFromVaccine", false);
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        if (isFromVaccine) {
            binding.llText.setText("Vaccine");
        } else {
            binding.llText.setText("Allergy");
        }
        // LoadData finishes asynchronously, so the adapter and empty state appear only when its
        // callback runs on the main thread.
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
        binding.addVaccineDetails.setOnClickListener(VaccineAllRecordActivity.this);
    }

    private void LoadData() {

        binding.progressBar.setVisibility(View.VISIBLE);
        // The callable fills the list as a side effect and returns a dummy false. The subscriber
        // then hides the progress bar, builds the adapter and checks for the empty state, in that
        // order, because checkSize and sorting rely on the loaded list and the new adapter.
        disposable.add(Observable.fromCallable(() -> {
            if (isFromVaccine) {
                vaccineModelList = database.vaccineDao().getVaccineList(AppConstant.AllergyType.VACCINE.name(), personId);
            } else {
                vaccineModelList = database.vaccineDao().getVaccineList(AppConstant.AllergyType.ALLERGY.name(), personId);
            }
            return false;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    binding.progressBar.setVisibility(View.GONE);
                    setAdapter();
                    checkSize();

                })
        );
    }

    public void setAdapter() {
        // Each row's popup offers edit, delete and share for the clicked position; print is
        // hidden.
        adapter = new VaccineAdapter(context, vaccineModelList, new OnClick() {
            @Override
            public void OnPopupClick(int position, View view) {

                PopupMenu popup = new PopupMenu(VaccineAllRecordActivity.this.context, view);
                // Force the popup menu to show item icons
                try {
                    Field[] fields = popup.getClass().getDeclaredFields();
                    for (Field field : fields) {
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
                popup.getMenu().findItem(R.id.menu_print).setVisible(false);

                MenuItem deleteNote = popup.getMenu().findItem(R.id.menu_delete);
                SpannableString spanString = new SpannableString(deleteNote.getTitle().toString());
                // 0xFFFF0000 is opaque red in ARGB, applied across the whole delete title.
                spanString.setSpan(new ForegroundColorSpan(0xFFFF0000), 0, spanString.length(), 0);
                deleteNote.setTitle(spanString);

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menu_edit:
                                // The edit screen gets the row's model plus isUpdate and the type
                                // flag. An empty result intent (for example, backing out) leaves
                                // the list untouched.
                                VaccineModel model = vaccineModelList.get(position);
                                Intent intent = new Intent(context, VaccineCreateActivty.class);
                                intent.putExtra("isUpdate", true);
                                intent.putExtra("isFromVaccine", isFromVaccine);
                                intent.putExtra("Model", model);
                                activityLauncher.launch(intent, result -> {
                                    Intent data = result.getData();
                                    if (data != null) {
                                        VaccineModel model1 = data.getParcelableExtra("Model");
                                        // The returned model is located with indexOf, which goes
                                        // through VaccineModel.equals. If nothing matches (-1), no
                                        // row is replaced, but the list is still resorted.
                                        int indexToUpdate = vaccineModelList.indexOf(model1);
                                        if (indexToUpdate != -1) {
                                            vaccineModelList.set(indexToUpdate, model1);
                                            adapter.notifyItemChanged(indexToUpdate);

                                        }
                                        // Resorting is needed because the edited record's date may
                                        // now belong elsewhere in the current order.
                                        sortListByDate();
                                    }
                                });
                                return true;
                            case R.id.menu_delete:
                                openDeleteDialog(position);
                                return true;
                            case R.id.menuShare:
                                // Sharing one row sets isForAllData to false so getTableText uses
                                // position, and passes 1 so savePdf takes the share branch.
                                isForAllData = false;
                                savePdf(position, 1);
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                popup.show();
            }
        });
        binding.rvVaccine.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The add button hides while scrolling down (dy > 0) and shows on any other scroll
                // event, including dy == 0.
                if (dy > 0) {
                    binding.addVaccineDetails.hide();
                } else {
                    binding.addVaccineDetails.show();
                }
            }
        });
        binding.rvVaccine.setLayoutManager(new LinearLayoutManager(context));
        binding.rvVaccine.setAdapter(adapter);
        // Applies the current isAsc order to the freshly loaded data and refreshes the adapter.
        sortListByDate();

    }

    /**
     * The local DialogDeleteBinding shadows the activity's binding field inside this method.
     */
    public void openDeleteDialog(int position) {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the Delete or Cancel card closes the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        binding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // position was captured when the popup opened. The model is deleted through the
                // DAO directly on the main thread, then removed from the list by object, and the
                // adapter is told which index disappeared.
                VaccineModel model = vaccineModelList.get(position);
                database.vaccineDao().Delete(vaccineModelList.get(position));
                int indexToDelete = vaccineModelList.indexOf(model);
                if (indexToDelete != -1) {
                    vaccineModelList.remove(model);
                    adapter.notifyItemRemoved(indexToDelete);

                }
                // Switches to the empty-state view when the last record has just been removed.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addVaccineDetails:
                Intent intent = new Intent(context, VaccineCreateActivty.class);
                intent.putExtra(Constant.PERSON_ID, personId);
                intent.putExtra("isFromVaccine", isFromVaccine);
                // If a model comes back and a date filter is active (clearFilter visible), the
                // filter is dropped, the dates are reset to now and the full list is reloaded from
                // the database, so the new record shows. Otherwise the model is simply appended.
                // Either way the list is then sorted. checkSize runs even when no model was
                // returned.
                activityLauncher.launch(intent, result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        vaccineModels = data.getParcelableExtra("Model");
                        if (clearFilter.isVisible()) {
                            setFilter.setVisible(true);
                            clearFilter.setVisible(false);
                            vaccineModelList.clear();
                            FromDate = System.currentTimeMillis();
                            ToDate = System.currentTimeMillis();
                            if (isFromVaccine) {
                                vaccineModelList.addAll(database.vaccineDao().getVaccineList(AppConstant.AllergyType.VACCINE.name(), personId));
                            } else {
                                vaccineModelList.addAll(database.vaccineDao().getVaccineList(AppConstant.AllergyType.ALLERGY.name(), personId));
                            }
                        } else {
                            vaccineModelList.add(vaccineModels);
                        }
                        sortListByDate();
                        adapter.notifyDataSetChanged();

                    }
                    checkSize();
                });
                break;
            case R.id.llDateAsc:
                // These rows only change isAsc and the radio images; the list is reordered later,
                // when OK is pressed.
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
     * Toggles between the RecyclerView and the no-data panel; the panel's image and text depend on
     * isFromVaccine.
     */
    public void checkSize() {
        if (vaccineModelList.size() > 0) {
            binding.rvVaccine.setVisibility(View.VISIBLE);
            binding.relNoData.setVisibility(View.GONE);
        } else {
            binding.rvVaccine.setVisibility(View.GONE);
            binding.relNoData.setVisibility(View.VISIBLE);
            if (isFromVaccine) {
                Glide.with(context).load(R.drawable.vaccine).into(binding.llImage);
                binding.llNodataText.setText(R.string.nodata_vaccine);
            } else {
                Glide.with(context).load(R.drawable.allergy_nodata).into(binding.llImage);
                binding.llNodataText.setText(R.string.nodata_allergy);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        setFilter = menu.findItem(R.id.filter);
        clearFilter = menu.findItem(R.id.noteFilter);
        // setFilter and clearFilter are kept mutually visible: applying a filter swaps them, and
        // clearing it (or adding while filtered) swaps them back.
        clearFilter.setVisible(false);
        // Share and chat items from the shared filter_menu layout are hidden on this screen.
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
            // Clearing the filter reloads the full list for this person and type on the main
            // thread, applies the current sort and refreshes the empty state.
            case R.id.noteFilter:
                setFilter.setVisible(true);
                clearFilter.setVisible(false);
                vaccineModelList.clear();
                FromDate = System.currentTimeMillis();
                ToDate = System.currentTimeMillis();
                if (isFromVaccine) {
                    vaccineModelList.addAll(database.vaccineDao().getVaccineList(AppConstant.AllergyType.VACCINE.name(), personId));
                } else {
                    vaccineModelList.addAll(database.vaccineDao().getVaccineList(AppConstant.AllergyType.ALLERGY.name(), personId));
                }
                sortListByDate();
                checkSize();
                break;
            case R.id.llSorting:
                openSortDialog();
                break;
            case R.id.llPrint:
                // Print and PDF both export every row, so the position argument of -1 is never
                // read. The second argument picks open (0) or share (1).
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

    private void openSortDialog() {
        // A new binding is kept in the sortBinding field so onClick and checkSelection can reach
        // the radio images while the dialog is open.
        sortBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sorting, null, false);
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(sortBinding.getRoot());
        dialog.setCancelable(true);
        // Runs after every close, including OK: after OK, type already matches isAsc, so nothing
        // changes; after Cancel or an outside tap, isAsc reverts to the committed type.
        dialog.setOnDismissListener(d -> isAsc = type == 0);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Initialises the radios from the committed type, not from any earlier uncommitted choice.
        checkSelection();

        sortBinding.llDateAsc.setOnClickListener(VaccineAllRecordActivity.this);
        sortBinding.llDateDesc.setOnClickListener(VaccineAllRecordActivity.this);

        sortBinding.SortCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sortBinding.SortOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sort uses the pending isAsc before type is updated to commit it; dismiss
                // then re-derives the same isAsc from type.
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
     * Maps type onto isAsc and the radio images; only 0 and 1 are handled.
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
     * Sorts in place by getVaccineDateTime with Long.compare. For times 100 and 200, ascending
     * gives [100, 200] and descending gives [200, 100]. Collections.sort is stable, so records
     * with equal times keep their relative order. adapter must be non-null here.
     */
    private void sortListByDate() {
        Collections.sort(vaccineModelList, new Comparator<VaccineModel>() {
            @Override
            public int compare(VaccineModel t1, VaccineModel t2) {
                if (isAsc) {
                    return Long.compare(t1.getVaccineDateTime(), t2.getVaccineDateTime());
                } else {
                    return Long.compare(t2.getVaccineDateTime(), t1.getVaccineDateTime());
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

        // Each opening reseeds the pickers from the stored bounds, so dates chosen in an earlier,
        // cancelled dialog reappear.
        calendar.setTimeInMillis(FromDate);
        filterDilogBinding.fromDate.setText(Constant.DATE.format(FromDate));
        filterDilogBinding.fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog1 = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Only year, month and day are replaced; the calendar keeps its earlier
                        // time of day. FromDate is updated immediately on picking, before OK is
                        // pressed.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        FromDate = calendar.getTimeInMillis();
                        filterDilogBinding.fromDate.setText(Constant.DATE.format(calendar.getTimeInMillis()));
                    }
                }, year, month, day);
                dialog1.show();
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
                DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Mirrors the From picker for the upper bound, writing ToDate immediately.
                        calendar1.set(Calendar.YEAR, year);
                        calendar1.set(Calendar.MONTH, monthOfYear);
                        calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        ToDate = calendar1.getTimeInMillis();
                        filterDilogBinding.toDate.setText(Constant.DATE.format(calendar1.getTimeInMillis()));
                    }
                }, year, month, day);

                dialog.show();
            }
        });

        filterDilogBinding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK replaces the list with the DAO's filtered results for this person and type,
                // querying between Constant.GetOnlyDate(FromDate) and
                // Constant.GetOnlyEndDate(ToDate). It then applies the current sort, swaps the
                // menu items and refreshes the empty state.
                dialog.dismiss();
                vaccineModelList.clear();
                if (isFromVaccine) {
                    vaccineModelList.addAll(database.vaccineDao().GetFilterList(Constant.GetOnlyDate(FromDate), Constant.GetOnlyEndDate(ToDate), AppConstant.AllergyType.VACCINE.name(), personId));
                } else {
                    vaccineModelList.addAll(database.vaccineDao().GetFilterList(Constant.GetOnlyDate(FromDate), Constant.GetOnlyEndDate(ToDate), AppConstant.AllergyType.ALLERGY.name(), personId));
                }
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
     * Builds the report HTML from the header row, the person header and a type-specific title,
     * then loads it into the WebView. isForOpenFile 0 opens the WebView content through
     * Constant.openFile; any other value shares the temp-directory file named after the app plus "
     * Document.pdf". An empty list only shows a toast.
     */
    private void savePdf(int position, int isForOpenFile) {
        if (vaccineModelList.size() > 0) {
            String headerInfo = Constant.GetCommonHTML(TableTitle(), getHeader(), isFromVaccine ? "Vaccine Report" : "Allergy Report");
            String tableText = getTableText(position);
            Constant.loadUrl(binding.webView, headerInfo, tableText);
            if (isForOpenFile == 0) {
                Constant.openFile(context, binding.webView);
            } else {
                String destinationFileName = Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document.pdf";
                Constant.shareFile(destinationFileName, context);
            }
        } else {
            Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    public String getHeader() {

        // Looks up the person by personId on the calling thread and formats that person's header
        // through Constant.
        return Constant.getPersonHeader(database.personDao().GetPersonByID(personId));
    }

    /**
     * All rows or one row are written depending on isForAllData, so callers must set that flag
     * before savePdf.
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
     * Fills one copy of the row template for the given position, replacing "#title" with the name
     * passed through Constant.GetString and "#time" with getDate().
     */
    private void addTaskToTable(String tableRow, StringBuilder buf, int position) {
        String finalHtml = tableRow
                .replace("#title", Constant.GetString(vaccineModelList.get(position).getVaccineName()))
                .replace("#time", vaccineModelList.get(position).getDate());
        buf.append(finalHtml);
    }

    /**
     * Writes one template copy per record in the list's current sorted (and possibly filtered)
     * order.
     */
    private void addTaskToTable(String tableRow, StringBuilder buf) {
        for (int i = 0; i < vaccineModelList.size(); i++) {
            String finalHtml = tableRow.replace("#title", Constant.GetString(vaccineModelList.get(i).getVaccineName()))
                    .replace("#time", vaccineModelList.get(i).getDate());
            buf.append(finalHtml);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing prevents the pending load callback from touching views after the activity is
        // gone.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Header row with two equal 50% columns, Title and Date, on a grey background; it matches the
     * two cells of getTableRow.
     */
    private String TableTitle() {
        return "<tr>\n" +
                "                        <td style=\"width:50%;text-align:left;background:#E0E0E0;font-weight:bold;\">Title</td>\n" +
                "                        <td style=\"width:50%;text-align:left;background:#E0E0E0;font-weight:bold;\">Date</td>\n" +
                "\n" +
                "                    </tr>\n";
    }

    /**
     * Row template whose "#title" and "#time" placeholders are filled by addTaskToTable;
     * String.replace substitutes every occurrence.
     */
    private String getTableRow() {
        return "                   <tr>\n" +
                "                        <td style=\"width: 50%;text-align: left;\">#title</td>\n" +
                "                        <td style=\"width: 50%;text-align: left;\">#time</td>\n" +
                "                    </tr>\n";
    }

}
