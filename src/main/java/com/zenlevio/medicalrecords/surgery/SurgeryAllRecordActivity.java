/*
 * Lists one person's medical records of a single kind (surgery, pathology or radiology), chosen by
 * boolean intent extras, and lets the user add, edit, delete, sort, date-filter, print and share
 * them. onCreate reads the extras. LoadData then queries the records on an IO thread, and back on
 * the main thread setAdapter binds surgeryModelList to the RecyclerView while checkSize switches
 * between the list and an empty-state view. Filtering, clearing the filter, adding and editing all
 * change that same list in place and then call sortListByDate, whose direction is isAsc as set
 * through the sort dialog. savePdf turns the whole list, or one row of it, into an HTML table in a
 * WebView and then opens or shares it.
 */
package com.zenlevio.medicalrecords.surgery;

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
import android.view.MenuInflater;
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
import com.zenlevio.medicalrecords.attechmentcomman.AttechmentModel;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivitySurgeryAllRecordBinding;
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

import static com.zenlevio.medicalrecords.utils.Constant.DATE;
import static com.zenlevio.medicalrecords.utils.Constant.GetOnlyDate;
import static com.zenlevio.medicalrecords.utils.Constant.GetOnlyEndDate;
import static com.zenlevio.medicalrecords.utils.Constant.PERSON_ID;
import static com.zenlevio.medicalrecords.utils.Constant.loadUrl;
import static com.zenlevio.medicalrecords.utils.Constant.openFile;
import static com.zenlevio.medicalrecords.utils.Constant.shareFile;

/**
 * Acts as the click listener for the add button and for the two option rows of the sort dialog,
 * and onClick tells them apart by view id.
 */
public class SurgeryAllRecordActivity extends AppCompatActivity implements View.OnClickListener {

    public boolean isSearch;
    ActivitySurgeryAllRecordBinding binding;
    AppDatabase database;
    /**
     * The adapter is built on this list object. After setAdapter, the code only changes it with
     * clear, addAll, add, set and remove, so the adapter keeps seeing the same instance. LoadData
     * is the only place that replaces the reference, and that happens before the adapter is
     * created.
     */
    List<SurgeryCombine> surgeryModelList = new ArrayList<>();
    Context context;
    /**
     * Every branch in this class tests these in the order surgery, pathology, radiology, so
     * surgery wins if several are true. If none is true, no query runs, the list stays empty, and
     * the title and empty-state image are left unset.
     */
    Boolean isSurgery, isPathology, isRadiology;
    SurgeryAdapter adapter;
    String personId;
    SurgeryModel surgeryModel;
    /**
     * Chooses what getTableText writes: true gives one row per record in the list, false gives
     * only the record at the position passed to savePdf.
     */
    boolean isForAllData = false;
    MenuItem setFilter, clearFilter;
    /**
     * calendar and calendar1 back the from and to date pickers of the filter dialog. FromDate and
     * ToDate start at the current time and are set back to it whenever the filter is cleared.
     */
    Calendar calendar = Calendar.getInstance();
    Calendar calendar1 = Calendar.getInstance();
    long FromDate = calendar.getTimeInMillis(), ToDate = calendar1.getTimeInMillis();
    /**
     * type is the committed sort choice, 0 for ascending and 1 for descending, while isAsc is the
     * choice currently shown in the sort dialog. Both start as descending, so the newest dates
     * come first.
     */
    int type = 1;
    boolean isAsc = false;
    DialogSortingBinding sortBinding;
    /**
     * Holds the load subscription so that onDestroy can dispose it and the main-thread callback
     * does not run after the activity is gone.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Created while the activity is constructed. The add and edit flows each pass their own result
     * callback when they launch.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_surgery_all_record);
        context = SurgeryAllRecordActivity.this;
        database = AppDatabase.getInstance(this);
        // Every DAO query in this class is scoped to this person id.
        personId = getIntent().getStringExtra(PERSON_ID);
        setToolbar();

        isSurgery = getIntent().getBooleanExtra("isSurgery", false);
        isPathology = getIntent().getBooleanExtra("isPathology", false);
        isRadiology = getIntent().getBooleanExtra("isRadiology", false);
        surgeryModel = getIntent().getParcelableExtra("surgeryModel");

        // The title text in the layout shows which record kind is listed, which is why setToolbar
        // clears the action bar title.
        if (isSurgery) {
            binding.llText.setText("Surgery");
        } else if (isPathology) {
            binding.llText.setText("Pathology");
        } else if (isRadiology) {
            binding.llText.setText("Radiology");
        }
        // LoadData works asynchronously, so the adapter and the empty-state view are only set up
        // once its query finishes.
        LoadData();
        Click();
        AppConstant.getTempDeleteFolder();

    }

    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        // The toolbar's navigation icon behaves like the system back button.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void Click() {
        binding.addSurgeryDetails.setOnClickListener(this);
    }

    /**
     * Shows the RecyclerView when the list has entries. Otherwise it shows the empty-state panel
     * with the image and text for the current record kind. It is called after every change to the
     * list's contents.
     */
    public void checkSize() {
        if (surgeryModelList.size() > 0) {
            binding.rvSurgery.setVisibility(View.VISIBLE);
            binding.relNoData.setVisibility(View.GONE);
        } else {
            binding.rvSurgery.setVisibility(View.GONE);
            binding.relNoData.setVisibility(View.VISIBLE);

            if (isSurgery) {
                Glide.with(context).load(R.drawable.nodata_surgery).into(binding.llImage);
                binding.llNodataText.setText(R.string.nodata_surgery);
            } else if (isPathology) {
                Glide.with(context).load(R.drawable.nodata_pathology).into(binding.llImage);
                binding.llNodataText.setText(R.string.nodata_pathology);
            } else if (isRadiology) {
                Glide.with(context).load(R.drawable.nodata_radiology).into(binding.llImage);
                binding.llNodataText.setText(R.string.nodata_radiology);
            }
        }
    }

    /**
     * The callable replaces surgeryModelList with the DAO result on an IO thread and returns a
     * constant false, which the subscriber ignores because only completion matters. The subscriber
     * runs on the main thread, so setAdapter and checkSize see the new list and can touch views.
     * The progress bar covers the gap.
     */
    private void LoadData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        disposable.add(Observable.fromCallable(() -> {
            if (isSurgery) {
                surgeryModelList = database.surgerydao().GetDoctorPalaceList(AppConstant.TypeMedical.SURGERY.name(), personId);
            } else if (isPathology) {
                surgeryModelList = database.surgerydao().GetDoctorPalaceList(AppConstant.TypeMedical.PATHOLOGY.name(), personId);
            } else if (isRadiology) {
                surgeryModelList = database.surgerydao().GetDoctorPalaceList(AppConstant.TypeMedical.RADIOLOGY.name(), personId);
            }
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(isEmpty -> {
            binding.progressBar.setVisibility(View.GONE);
            setAdapter();
            checkSize();
        }));
    }


    /**
     * The clear-filter item starts hidden. The filter and clear-filter items are toggled in pairs,
     * so exactly one of them is visible at a time. Share and chat are hidden on this screen.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.filter_menu, menu);
        setFilter = menu.findItem(R.id.filter);
        clearFilter = menu.findItem(R.id.noteFilter);
        clearFilter.setVisible(false);
        menu.findItem(R.id.llShare).setVisible(false);
        menu.findItem(R.id.llChat).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // noteFilter is the clear-filter action. It reloads the full list for the current kind,
        // resets both filter dates to now, swaps the icons back and re-sorts in the current order.
        // llPdf and llPrint pass position -1 with isForAllData true so every row is written; flag
        // 1 shares the document and flag 0 opens it.
        switch (item.getItemId()) {
            case R.id.noteFilter:
                setFilter.setVisible(true);
                clearFilter.setVisible(false);
                surgeryModelList.clear();
                FromDate = System.currentTimeMillis();
                ToDate = System.currentTimeMillis();
                if (isSurgery) {
                    surgeryModelList.addAll(database.surgerydao().GetDoctorPalaceList(AppConstant.TypeMedical.SURGERY.name(), personId));
                } else if (isPathology) {
                    surgeryModelList.addAll(database.surgerydao().GetDoctorPalaceList(AppConstant.TypeMedical.PATHOLOGY.name(), personId));
                } else if (isRadiology) {
                    surgeryModelList.addAll(database.surgerydao().GetDoctorPalaceList(AppConstant.TypeMedical.RADIOLOGY.name(), personId));
                }
                sortListByDate();
                checkSize();
                return true;
            case R.id.llSorting:
                openSortDialog();
                return true;
            case R.id.filter:
                SearchDialog();
                return true;
            case R.id.llPdf:
                isForAllData = true;
                savePdf(-1, 1);
                return true;
            case R.id.llPrint:
                isForAllData = true;
                savePdf(-1, 0);
                return true;

        }

        return true;
    }

    /**
     * The dismiss listener reloads isAsc from the committed type. If the user picks a row and then
     * cancels or taps outside, the earlier order stays in force. Example: type is 1, the user taps
     * ascending (isAsc becomes true), then cancels; on dismiss isAsc becomes false again and the
     * list is not re-sorted.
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
        // Runs after the dialog is inflated so the radio images reflect the committed choice each
        // time the dialog opens.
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
                // Sorts with the isAsc shown in the dialog, then commits it to type before
                // dismissing, so the dismiss listener keeps this choice. Example: ascending
                // picked, then Ok gives oldest first, type becomes 0 and the listener sets isAsc
                // to true.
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
     * Syncs isAsc and the two radio images with the committed type. A type other than 0 or 1 would
     * leave both unchanged.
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
     * img1 gets the selected radio drawable and img2 the unselected one.
     */
    private void setImages(ImageView img1, ImageView img2) {
        img1.setImageResource(R.drawable.selected_radio);
        img2.setImageResource(R.drawable.unselected_radio);
    }

    /**
     * Sorts the list in place by the record's date as a long. Ascending puts smaller values first
     * and descending reverses the comparison. Collections.sort is stable, so records with equal
     * dates keep their current relative order. It notifies adapter afterwards, so it must only run
     * once setAdapter has created the adapter.
     */
    private void sortListByDate() {
        Collections.sort(surgeryModelList, new Comparator<SurgeryCombine>() {
            @Override
            public int compare(SurgeryCombine t1, SurgeryCombine t2) {
                if (isAsc) {
                    return Long.compare(t1.getSurgeryModel().getDate(), t2.getSurgeryModel().getDate());
                } else {
                    return Long.compare(t2.getSurgeryModel().getDate(), t1.getSurgeryModel().getDate());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Each time the dialog opens, the pickers are seeded from FromDate and ToDate, so an earlier
     * choice survives until the filter is cleared.
     */
    public void SearchDialog() {
        FilterDilogBinding filterDilogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.filter_dilog, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(filterDilogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();


        calendar.setTimeInMillis(FromDate);
        filterDilogBinding.fromDate.setText(DATE.format(FromDate));
        filterDilogBinding.fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int mYear, int monthOfYear, int dayOfMonth) {
                        // Only year, month and day are replaced, so the calendar keeps its earlier
                        // time of day. FromDate is updated at once, even if the filter dialog is
                        // then cancelled.
                        calendar.set(Calendar.YEAR, mYear);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        FromDate = calendar.getTimeInMillis();
                        filterDilogBinding.fromDate.setText(DATE.format(calendar.getTimeInMillis()));
                    }
                }, year, month, day)

                        .show();
            }
        });

        calendar1.setTimeInMillis(ToDate);
        filterDilogBinding.toDate.setText(DATE.format(ToDate));
        filterDilogBinding.toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int year = calendar1.get(Calendar.YEAR);
                int month = calendar1.get(Calendar.MONTH);
                int day = calendar1.get(Calendar.DAY_OF_MONTH);

                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int mYear, int monthOfYear, int dayOfMonth) {
                        // Same as the from picker: only the date fields change, and ToDate is
                        // stored immediately, before Ok is tapped.
                        calendar1.set(Calendar.YEAR, mYear);
                        calendar1.set(Calendar.MONTH, monthOfYear);
                        calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        ToDate = calendar1.getTimeInMillis();
                        filterDilogBinding.toDate.setText(DATE.format(calendar1.getTimeInMillis()));
                    }
                }, year, month, day).show();
            }
        });


        filterDilogBinding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces the list with the DAO's filtered query. FromDate goes through
                // GetOnlyDate and ToDate through GetOnlyEndDate before the query. The result is
                // re-sorted in the current order, and the clear-filter icon replaces the filter
                // icon.
                dialog.dismiss();
                surgeryModelList.clear();
                if (isSurgery) {
                    surgeryModelList.addAll(database.surgerydao().GetFilterList(GetOnlyDate(FromDate), GetOnlyEndDate(ToDate), AppConstant.TypeMedical.SURGERY.name(), personId));
                } else if (isPathology) {
                    surgeryModelList.addAll(database.surgerydao().GetFilterList(GetOnlyDate(FromDate), GetOnlyEndDate(ToDate), AppConstant.TypeMedical.PATHOLOGY.name(), personId));
                } else if (isRadiology) {
                    surgeryModelList.addAll(database.surgerydao().GetFilterList(GetOnlyDate(FromDate), GetOnlyEndDate(ToDate), AppConstant.TypeMedical.RADIOLOGY.name(), personId));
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
     * Handles the add button and the two sort-dialog rows. The sort rows are only wired while the
     * dialog exists, since sortBinding is inflated by openSortDialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addSurgeryDetails:
                Intent intent = new Intent(context, SurgeryCreateActivity.class);
                intent.putExtra(Constant.PERSON_ID, personId);
                intent.putExtra("isSurgery", isSurgery);
                intent.putExtra("isPathology", isPathology);
                intent.putExtra("isRadiology", isRadiology);
                // When the create screen returns data, it carries the new record's id under
                // surgeryModel, which is looked up as a SurgeryCombine. With a filter active, the
                // filter is dropped and the full list reloaded, so the new record shows whatever
                // its date. Otherwise the record is appended and the sort moves it into place.
                // checkSize runs even when no data came back.
                activityLauncher.launch(intent, result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        String surgeryModel = data.getStringExtra("surgeryModel");
                        SurgeryCombine sModel = database.surgerydao().GetCombineModelById(surgeryModel);
                        if (clearFilter.isVisible()) {
                            setFilter.setVisible(true);
                            clearFilter.setVisible(false);
                            surgeryModelList.clear();
                            FromDate = System.currentTimeMillis();
                            ToDate = System.currentTimeMillis();
                            if (isSurgery) {
                                surgeryModelList.addAll(database.surgerydao().GetDoctorPalaceList(AppConstant.TypeMedical.SURGERY.name(), personId));
                            } else if (isPathology) {
                                surgeryModelList.addAll(database.surgerydao().GetDoctorPalaceList(AppConstant.TypeMedical.PATHOLOGY.name(), personId));
                            } else if (isRadiology) {
                                surgeryModelList.addAll(database.surgerydao().GetDoctorPalaceList(AppConstant.TypeMedical.RADIOLOGY.name(), personId));
                            }
                        } else {
                            surgeryModelList.add(sModel);
                        }
                        sortListByDate();
                        adapter.notifyDataSetChanged();

                    }
                    checkSize();
                });
                break;
            // Choosing a row only changes the pending isAsc and the radio images. Nothing is
            // sorted until Ok, and the dismiss listener restores the committed choice if Ok is
            // skipped.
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
     * Builds the adapter on the shared list. Each row's popup offers edit, share and delete, all
     * addressed by adapter position. It also hides the add button while scrolling down and sorts
     * the freshly loaded list in the current order.
     */
    public void setAdapter() {
        adapter = new SurgeryAdapter(context, surgeryModelList, new OnClick() {
            @Override
            public void OnPopupClick(final int position, View v) {
                PopupMenu menu = new PopupMenu(context, v);
                // Force the popup menu to show its item icons
                try {
                    // Finds PopupMenu's private mPopup field by reflection and calls
                    // setForceShowIcon(true) on it. If any step throws, the exception is printed
                    // and the menu still shows, only without icons.
                    final Field[] fields = menu.getClass().getDeclaredFields();
                    for (final Field field : fields) {
                        if ("mPopup".equals(field.getName())) {
                            field.setAccessible(true);
                            Object menuPopupHelper = field.get(menu);
                            Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                            Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                            setForceIcons.invoke(menuPopupHelper, true);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                menu.getMenuInflater().inflate(R.menu.edit_delete_popup, menu.getMenu());

                // Print is hidden for single records here. The delete title is recoloured red
                // across its full length with a span.
                menu.getMenu().findItem(R.id.menu_print).setVisible(false);
                MenuItem item = menu.getMenu().findItem(R.id.menu_delete);
                SpannableString spannableString1 = new SpannableString(item.getTitle().toString());
                spannableString1.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString1.length(), 0);
                item.setTitle(spannableString1);
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {

                        switch (menuItem.getItemId()) {

                            case R.id.menu_edit:
                                // The edited record is passed as a parcelable extra with isUpdate
                                // true. On return, the refreshed record is fetched by id and put
                                // in place of the entry that indexOf finds through
                                // SurgeryCombine's equals. With no match (-1) the list is left as
                                // is. Re-sorting follows in either case because an edited date can
                                // move the row.
                                SurgeryCombine sModel = surgeryModelList.get(position);
                                Intent intent = new Intent(SurgeryAllRecordActivity.this, SurgeryCreateActivity.class);
                                intent.putExtra("isUpdate", true);
                                intent.putExtra("isSurgery", isSurgery);
                                intent.putExtra("isPathology", isPathology);
                                intent.putExtra("isRadiology", isRadiology);
                                intent.putExtra("surgeryModel", sModel);
                                activityLauncher.launch(intent, result -> {
                                    Intent data = result.getData();
                                    if (data != null) {

                                        String surgeryModel = data.getStringExtra("surgeryModel");
                                        SurgeryCombine combine = database.surgerydao().GetCombineModelById(surgeryModel);
                                        int index = surgeryModelList.indexOf(combine);
                                        if (index != -1) {
                                            surgeryModelList.set(index, combine);
                                            adapter.notifyItemChanged(index);
                                        }
                                        sortListByDate();
                                    }
                                });
                                return true;
                            case R.id.menuShare:
                                // Flag 2 makes savePdf only build the document, without opening or
                                // sharing it. isForAllData false limits the table to the row at
                                // this position.
                                isForAllData = false;
                                savePdf(position, 2);
                                List<AttechmentModel> attechments = database.attechmentDao().getAttachmentListByID(surgeryModelList.get(position).getSurgeryModel().getSurgeryid());
                                // Sends the record's attachments together with the generated
                                // document when it has any, otherwise the document alone. The path
                                // matches the one savePdf shares for flag 1.
                                if (attechments.size() > 0) {
                                    Constant.ShareAttachments(attechments, context, Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document.pdf");
                                } else {
                                    Constant.shareFile(Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document.pdf", context);
                                }
                                return true;
                            case R.id.menu_delete:
                                // Deletion waits for the user to confirm in OpenDeleteDialog.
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
        // A positive dy means the list scrolled down, which hides the add button. Any other value,
        // including 0, shows it again.
        binding.rvSurgery.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                if (dy > 0) {
                    binding.addSurgeryDetails.hide();
                } else {
                    binding.addSurgeryDetails.show();
                }

            }
        });
        binding.rvSurgery.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvSurgery.setAdapter(adapter);
        // The first sort after loading uses the starting descending order, unless the user has
        // already committed another choice.
        sortListByDate();

    }

    /**
     * The dialog is not cancellable, so only the delete and cancel cards close it.
     */
    public void OpenDeleteDialog(final int position) {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // For each attachment of the record, the stored file is removed through
                // deleteImage and deleteAttechmentByExaminationID is called with its Referid. Then
                // the record itself is deleted from the database.
                SurgeryCombine sModel = surgeryModelList.get(position);

                List<AttechmentModel> attechments = database.attechmentDao().getAttachmentListByID(sModel.getSurgeryModel().getSurgeryid());
                for (int j = 0; j < attechments.size(); j++) {
                    AppConstant.deleteImage(context, attechments.get(j).FileName);
                    database.attechmentDao().deleteAttechmentByExaminationID(attechments.get(j).Referid);
                }

                database.surgerydao().Delete(sModel.getSurgeryModel());
                // The index is taken before removal so notifyItemRemoved can animate just that
                // row. If the record is no longer in the list, the adapter is not notified, but
                // checkSize still runs.
                int index = surgeryModelList.indexOf(sModel);
                if (index != -1) {
                    surgeryModelList.remove(sModel);
                    adapter.notifyItemRemoved(index);
                }
                Toast.makeText(SurgeryAllRecordActivity.this, "Record Deleted Successfully", Toast.LENGTH_SHORT).show();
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

    /**
     * pos is only read when isForAllData is false, so callers set that flag first. An empty list
     * produces a toast instead of a document.
     */
    private void savePdf(int pos, int flag) {
        if (surgeryModelList.size() > 0) {
            String surgery = "";
            // The report heading follows the record kind. It goes to GetCommonHTML together with
            // the column headers and the person header, and the table rows are loaded next to that
            // HTML into the WebView.
            if (isSurgery) {
                surgery = "Surgery Report";
            } else if (isPathology) {
                surgery = "Pathology Report";
            } else if (isRadiology) {
                surgery = "Radiology Report";
            }
            String htmlString = Constant.GetCommonHTML(TableTitle(), getHeader(), surgery);
            String htmltableText = getTableText(pos);
            loadUrl(binding.webView, htmlString, htmltableText);
            // flag 0 opens the rendered WebView content; flag 1 shares the generated document
            // from the temp directory; any other value only builds the document.
            if (flag == 0) {
                openFile(context, binding.webView);
            } else if (flag == 1) {
                shareFile(Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document.pdf", context);
            }
        } else {
            Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds the report's person header from the database record for personId.
     */
    public String getHeader() {
        String header = Constant.getPersonHeader(database.personDao().GetPersonByID(personId));
        return header;
    }

    /**
     * Fills the row template once per record, or once for pos alone, depending on isForAllData,
     * and joins the rows into one string.
     */
    private String getTableText(int pos) {
        String tableRow = getTableRow();
        StringBuilder buf = new StringBuilder();
        if (isForAllData) {
            addTaskToTable(tableRow, buf);
        } else {
            addTaskToTable(tableRow, buf, pos);
        }
        String data = buf.toString();
        return data;
    }

    /**
     * Writes a single row for the record at pos. Title and doctor pass through GetString, the
     * result is turned into text by string concatenation, and the date column uses the record's
     * formatted date.
     */
    private void addTaskToTable(String tableRow, StringBuilder buf, int pos) {
        SurgeryCombine sModel = surgeryModelList.get(pos);
        String row = tableRow.replace("#title", Constant.GetString(sModel.getSurgeryModel().getTitle()))
                .replace("#result", "" + sModel.getSurgeryModel().getResult())
                .replace("#time", sModel.getSurgeryModel().getDated())
                .replace("#doctor", Constant.GetString(sModel.getDoctorName()));
        buf.append(row);
    }

    /**
     * Writes one row per record in current list order, so the document follows the on-screen sort.
     */
    private void addTaskToTable(String tableRow, StringBuilder buf) {
        for (int i = 0; i < surgeryModelList.size(); i++) {
            SurgeryCombine sModel = surgeryModelList.get(i);
            String row = tableRow.replace("#title", Constant.GetString(sModel.getSurgeryModel().getTitle()))
                    .replace("#result", "" + sModel.getSurgeryModel().getResult())
                    .replace("#time", sModel.getSurgeryModel().getDated())
                    .replace("#doctor", Constant.GetString(sModel.getDoctorName()));
            buf.append(row);
        }
    }


    @Override
    protected void onDestroy() {
        // Disposing stops a load that is still running from touching views after destruction.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * The header row's four columns, Date, Title, Result and Doctor, are in the same order as the
     * placeholders in getTableRow.
     */
    private String TableTitle() {
        return "<tr>\n" +
                "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Date</td>\n" +
                "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Title</td>\n" +
                "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Result</td>\n" +
                "                        <td style=\"width:10%;text-align:left;background:#E0E0E0;font-weight:bold;\">Doctor</td>\n\n" +
                "                    </tr>\n";
    }

    /**
     * The placeholders #time, #title, #result and #doctor are replaced by the two addTaskToTable
     * methods. A placeholder renamed here must be renamed there too, or it will print literally.
     */
    private String getTableRow() {
        return "                   <tr>\n" +

                "                        <td style=\"width: 10%;text-align: left;\">#time</td>\n" +
                "                        <td style=\"width: 10%;text-align: left;\">#title</td>\n" +
                "                        <td style=\"width: 10%;text-align: left;\">#result</td>\n" +
                "                        <td style=\"width: 10%;text-align: left;\">#doctor</td>\n" +
                "                    </tr>\n";
    }


}
