/*
 * Shows one person's family history entries in a list. The entries are loaded from the Room DAO on
 * an IO thread and bound to a FamilyHistoryAdapter, and an empty-state view is toggled by
 * checkSize. Each row's popup menu can edit an entry through FamilyMemberCreateActivity, delete it
 * after a confirmation dialog, or share it as a one-row report. The add button opens the same
 * screen to create an entry. Results from that screen are merged into the in-memory lists without
 * reloading from the database. The toolbar filters through the adapter or renders every entry as
 * an HTML table to share or open.
 */
package com.zenlevio.medicalrecords.familymember;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityFamilyHistoryAllrecordBinding;
import com.zenlevio.medicalrecords.databinding.DialogDeleteBinding;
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
import java.util.List;

public class FamilyHistoryAllRecordActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityFamilyHistoryAllrecordBinding binding;
    Context context;
    FamilyHistoryModel familyHistoryModel;
    AppDatabase database;
    String personId;
    MenuItem search;
    /**
     * Stays null until the first load finishes in setAdapter; checkSize, savePdf and the result
     * callbacks all dereference it, so they depend on LoadData having completed.
     */
    FamilyHistoryAdapter adapter;
    /**
     * Replaced as a whole by the IO-thread query in LoadData and then handed to the adapter; the
     * add, edit and delete callbacks also change it directly.
     */
    List<FamilyHistoryModel> familyHistoryModelList = new ArrayList<>();
    public boolean isSearch;
    SearchView searchView;
    /**
     * Read from the launching intent and forwarded unchanged to the create screen when adding an
     * entry.
     */
    boolean isFromDoctor;
    /**
     * Chooses which addTaskToTable overload getTableText uses: true renders every row, false only
     * the row at the given position. Every caller sets it just before calling savePdf.
     */
    boolean isForAllData=false;

    /**
     * Holds the load subscription so that onDestroy can dispose it.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Created as a field initialiser, so registration happens when the activity is constructed,
     * before onCreate; both the add flow and the edit flow launch through it.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(FamilyHistoryAllRecordActivity.this, R.layout.activity_family_history_allrecord);
        context = FamilyHistoryAllRecordActivity.this;
        database = AppDatabase.getInstance(this);
        // personId must be read before LoadData, because the DAO query filters rows by it.
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        setToolbar();
        isFromDoctor = getIntent().getBooleanExtra("isFromDoctor", false);
        // Loading is asynchronous, so the adapter does not exist yet when onCreate returns.
        LoadData();
        Click();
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

    public void Click() {
        binding.addFamilyHistory.setOnClickListener(this);
    }

    private void LoadData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // fromCallable runs the query on the IO scheduler; the returned false is only a
        // placeholder emission that signals the list has been assigned.
        disposable.add(Observable.fromCallable(() -> {
            familyHistoryModelList = database.familyMemberdao().getFamilylist(personId);
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Runs on the main thread. setAdapter must come before checkSize, because
                    // checkSize reads the adapter's list.
                    binding.progressBar.setVisibility(View.GONE);
                    setAdapter();
                    checkSize();
                }));
    }

    public void setAdapter() {
        adapter = new FamilyHistoryAdapter(context, familyHistoryModelList, new OnClick() {
            @Override
            public void OnPopupClick(int position, View v) {
                PopupMenu popup = new PopupMenu(context, v);
                // Uses reflection to find the popup's mPopup helper and call
                // setForceShowIcon(true) on it so that menu icons are drawn. Any exception is
                // printed and the popup is still shown, just without icons.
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
                // The print item is hidden here; single-row reports are only offered through
                // share.
                popup.getMenu().findItem(R.id.menu_print).setVisible(false);
                MenuItem delete = popup.getMenu().findItem(R.id.menu_delete);
                SpannableString s = new SpannableString(delete.getTitle().toString());
                // Colours the whole delete title red, from index 0 to its length.
                s.setSpan(new ForegroundColorSpan(Color.RED), 0, s.length(), 0);
                delete.setTitle(s);

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menuShare:
                                // With isForAllData false, getTableText renders only the row at
                                // this position; the 1 passed to savePdf selects sharing rather
                                // than opening.
                                isForAllData=false;
                                savePdf(position,1);
                                return true;
                            case R.id.menu_delete:
                                openDeleteDialog(position);
                                return true;
                            case R.id.menu_edit:
                                Intent iEdit = new Intent(context, FamilyMemberCreateActivity.class);
                                // The model is taken from the adapter's list, so the position
                                // refers to the rows the adapter currently holds.
                                iEdit.putExtra("model", adapter.getList().get(position));
                                iEdit.putExtra("isUpdate", true);

                                // The callback acts only when result data is present; the create
                                // screen returns the saved model under the "model" key.
                                activityLauncher.launch(iEdit, result -> {
                                    Intent data = result.getData();
                                    if (data != null) {
                                        FamilyHistoryModel model = data.getParcelableExtra("model");

                                        // Update adapter list
                                        int adapterIndex = adapter.getList().indexOf(model);
                                        if (adapterIndex != -1) {
                                            adapter.getList().set(adapterIndex, model);
                                            adapter.notifyItemChanged(adapterIndex);
                                        }

                                        // Update familyHistoryModelList
                                        int listIndex = familyHistoryModelList.indexOf(model);
                                        if (listIndex != -1) {
                                            familyHistoryModelList.set(listIndex, model);
                                            adapter.notifyItemChanged(listIndex);
                                        }
                                    }
                                });
                                return true;
                        }
                        // Any other menu id is reported as not handled.
                        return false;
                    }
                });
                popup.show();
            }

        });
        binding.rvFamilyHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Hide or show FAB based on the scroll direction
                if (dy > 0) {
                    binding.addFamilyHistory.hide();
                } else {
                    binding.addFamilyHistory.show();
                }
            }
        });

        binding.rvFamilyHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvFamilyHistory.setAdapter(adapter);
    }

    public void checkSize() {
        // Decides visibility from the adapter's list, so it must only run after setAdapter has
        // created the adapter.
        if (adapter.getList().size() > 0) {
            binding.rvFamilyHistory.setVisibility(View.VISIBLE);
            binding.relNoData.setVisibility(View.GONE);
        } else {
            binding.rvFamilyHistory.setVisibility(View.GONE);
            binding.relNoData.setVisibility(View.VISIBLE);
        }
    }

    private void openDeleteDialog(int pos) {
        // This local binding shadows the activity's binding field, so inside this method it refers
        // to the dialog layout.
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be dismissed by back or an outside tap; the user must choose delete or
        // cancel.
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        binding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The entry is captured by position at the moment of the click, before any list
                // changes.
                FamilyHistoryModel model = adapter.getList().get(pos);

                // Delete from database
                database.familyMemberdao().Delete(model);

                // Remove from adapter list
                int adapterIndex = adapter.getList().indexOf(model);
                if (adapterIndex != -1) {
                    adapter.getList().remove(model);
                    adapter.notifyItemRemoved(adapterIndex);
                }

                // Remove from familyHistoryModelList
                int listIndex = familyHistoryModelList.indexOf(model);
                if (listIndex != -1) {
                    familyHistoryModelList.remove(model);
                    adapter.notifyItemRemoved(listIndex);
                }

                // Re-checks the size after removal, so deleting the last entry shows the
                // empty-state view.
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
        getMenuInflater().inflate(R.menu.search_menu, menu);
        search = menu.findItem(R.id.menu_search);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_search:
                isSearch = true;
                // searchView must be assigned before search() runs, because search() styles and
                // wires this view.
                searchView = (SearchView) item.getActionView();
                search();

                return true;

            // llPdf shares a report of all rows (shareOrOpen 1), while llPrint opens it
            // (shareOrOpen 0); position -1 is ignored because isForAllData is true.
            case R.id.llPdf:
                isForAllData=true;
                savePdf(-1,1);
                return true;
                case R.id.llPrint:
                isForAllData=true;
                savePdf(-1,0);
                return true;
        }
        // Returns true for every item, including ids not handled above.
        return true;
    }

    private void search() {

        // Restyles the SearchView's internal icon, close button and text field, located through
        // AppCompat's view ids.
        ImageView icon = searchView.findViewById(androidx.appcompat.R.id.search_button);
        icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_search));
        ImageView closeButton = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        closeButton.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
        EditText searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
        searchEditText.setHintTextColor(getResources().getColor(R.color.icon));
        searchEditText.setHint("Search Here...");
        searchView.setIconifiedByDefault(true);
        searchView.setFocusable(true);
        // setIconified(false) expands the field immediately instead of waiting for a second tap.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke re-runs the adapter's filter. Returning false leaves the
                // SearchView's default handling in place.
                adapter.getFilter().filter(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;

            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addFamilyHistory)
            GoToAddData();
    }

    private void GoToAddData() {
        Intent intent = new Intent(context, FamilyMemberCreateActivity.class);
        intent.putExtra(Constant.PERSON_ID, personId);
        intent.putExtra("isFromDoctor", isFromDoctor);
        // The result is appended to the end of the list and inserted at index size - 1. The DAO
        // query sorts by CreatedDate descending, so after the next reload the new entry appears at
        // the top instead.
        activityLauncher.launch(intent, result -> {
            Intent data = result.getData();
            if (data != null) {
                FamilyHistoryModel model = data.getParcelableExtra("model");

                // Add to the list
                familyHistoryModelList.add(model);
                adapter.notifyItemInserted(familyHistoryModelList.size() - 1);
            }
            // checkSize runs even when no data came back, such as after the user backs out, which
            // keeps the empty-state view current.
            checkSize();

        });
    }

    /**
     * A shareOrOpen of 0 opens the report through the WebView; any other value shares the PDF
     * file. position is used only when isForAllData is false. An empty list shows a toast instead.
     */
    private void savePdf(int position, int shareOrOpen) {
        if (adapter.getList().size() > 0) {

            // Combines the header row from TableTitle, the person header and the report title; the
            // data rows are passed separately to loadUrl.
            String map = Constant.GetCommonHTML(TableTitle(), getHeader(), "Family History Report");

            String table = getTableText(position);
            Constant.loadUrl(binding.webView, map, table);
            if (shareOrOpen==0)
                Constant.openFile(context, binding.webView);
            else
                Constant.shareFile(Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document.pdf", context);

        } else
            Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();


    }

    public String getHeader() {
        // Looks up the person by personId synchronously on the calling thread.
        return Constant.getPersonHeader(database.personDao().GetPersonByID(personId));
    }

    private String getTableText(int position) {
        StringBuilder buf = new StringBuilder();
        String tableRow = getTableRow();

        // For example, with three entries and isForAllData true, buf receives three filled rows.
        // With isForAllData false and position 1, it receives only the second entry's row.
        if (isForAllData)
            addTaskToTable(tableRow, buf);
        else
        addTaskToTable(tableRow, buf, position);
        return buf.toString();
    }

    private void addTaskToTable(String tableRow, StringBuilder buf, int position) {

        // Substitutes the #fMember and #des placeholders in one copy of the row template with the
        // values passed through Constant.GetString.
        buf.append(tableRow.replace("#fMember", Constant.GetString(adapter.getList().get(position).getFamilyMember()))
                .replace("#des", Constant.GetString(adapter.getList().get(position).getDescription())));
    }
    private void addTaskToTable(String tableRow, StringBuilder buf) {
        // Appends one filled copy of the template for each entry, in the adapter's current order.
        for (int i = 0; i < adapter.getList().size(); i++) {
            buf.append(tableRow.replace("#fMember", Constant.GetString(adapter.getList().get(i).getFamilyMember()))
                    .replace("#des", Constant.GetString(adapter.getList().get(i).getDescription())));
    }
}

    @Override
    protected void onDestroy() {
        // Disposing stops the load callback from touching the binding or the adapter after the
        // activity is destroyed.
        if (disposable != null)
            disposable.dispose();
        super.onDestroy();
    }
    private String TableTitle() {
        // The column widths of 30% and 70% match those in getTableRow, so the header lines up with
        // the data rows.
        String row_item = "<tr>\n" +
                "                        <td style=\"width:30%;text-align:left;background:#E0E0E0;font-weight:bold;\">Family Member</td>\n" +
                "                        <td style=\"width:70%;text-align:left;background:#E0E0E0;font-weight:bold;\">Description</td>\n\n" +
                "                    </tr>\n";

        return row_item;
    }

    private String getTableRow() {
        // #fMember and #des are the placeholders that addTaskToTable replaces for each entry.
        String row_item = "                   <tr>\n" +
                "                        <td style=\"width: 30%;text-align: left;\">#fMember</td>\n" +
                "                        <td style=\"width: 70%;text-align: left;\">#des</td>\n" +

                "                    </tr>\n";

        return row_item;
    }
}
