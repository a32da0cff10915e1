/*
 * Shows one person's notes, loading them off the main thread, and lets the user search, add, edit,
 * delete, print or share them. Rows go from database.notesDao into notesList, which is handed to
 * NotesAdapter. A search swaps only the adapter's shown list, so row actions look items up through
 * adapter.getList() to match what is on screen. Add and edit return through activityLauncher, and
 * the saved note is then reread by the id it sends back. PDF output fills an HTML table from the
 * shown list, loads it into binding.webView, and then opens or shares it through Constant helpers.
 */
package com.zenlevio.medicalrecords.notes;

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
import android.view.ViewGroup;
import android.view.Window;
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
import com.zenlevio.medicalrecords.attechmentcomman.AttechmentModel;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityAllRecordNotesBinding;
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

public class NotesAllRecordsActivity extends AppCompatActivity implements View.OnClickListener {
    Context context;
    ActivityAllRecordNotesBinding binding;
    AppDatabase database;
    NotesAdapter adapter;
    String personId;
    SearchView searchView;
    NotesModel notesModel;
    public boolean isSearch;
    MenuItem search;
    /**
     * The full list. The adapter receives this same object, so with no filter active
     * adapter.getList() returns it.
     */
    List<NotesCombine> notesList=new ArrayList<>();
    /**
     * Tells getTableText whether to write every shown row or only the row at pos. Each caller sets
     * it just before savePdf.
     */
    boolean isForAllData=false;
    CompositeDisposable disposable = new CompositeDisposable();
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult
            .registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_all_record_notes);
        context=this;
        database=AppDatabase.getInstance(this);
        personId=getIntent().getStringExtra(Constant.PERSON_ID);
        setToolbar();
        // LoadData queries by personId, so it must run after the extra is read. adapter stays null
        // until that load finishes and calls setAdapter.
        LoadData();
        AppConstant.getTempDeleteFolder();
        binding.addNotesDetails.setOnClickListener(this);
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
    public void checkSize()
    {
        // Looks at the shown list, so a search with no matches also brings up the no-data view.
        if (adapter.getList().size() > 0) {
            binding.rvNotes.setVisibility(View.VISIBLE);
            binding.relNoData.setVisibility(View.GONE);
        } else {
            binding.rvNotes.setVisibility(View.GONE);
            binding.relNoData.setVisibility(View.VISIBLE);
        }
    }
    private void LoadData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        disposable.add(
                Observable.fromCallable(() -> {
                            // Runs on the io scheduler and appends to notesList before the adapter
                            // exists. The emitted false is never read; only the completion on the
                            // main thread matters.
                            notesList.addAll(database.notesDao().getAllergyList(personId));
                            return false;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(success -> {
                            // Runs on the main thread, where the progress bar is hidden and the
                            // adapter is built. The subscription is kept in disposable so
                            // onDestroy can cancel it.
                            binding.progressBar.setVisibility(View.GONE);
                            setAdapter();
                            checkSize();
                        })
        );
    }
    public void setAdapter() {
        // Passes notesList as the adapter's full list. Row positions given to the callback refer
        // to the adapter's shown list.
        adapter=new NotesAdapter(context, notesList, new OnClick() {
            @Override
            public void OnPopupClick(int position, View view) {
                PopupMenu popup = new PopupMenu(context, view);

                try {
                    // Reflection apis to enforce icons shown on PopupMenu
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
                popup.getMenuInflater().inflate(R.menu.title_popup_menu, popup.getMenu());
                // The shared menu resource also has a view entry. It is hidden here because the
                // switch below handles only share, edit and delete.
                popup.getMenu().findItem(R.id.menu_view).setVisible(false);
                MenuItem menu_delete = popup.getMenu().findItem(R.id.menu_delete);
                SpannableString mNewTitle = new SpannableString(menu_delete.getTitle().toString());
                // Colours the whole delete title red by spanning from 0 to its full length.
                mNewTitle.setSpan(new ForegroundColorSpan(Color.RED), 0, mNewTitle.length(), 0);
                menu_delete.setTitle(mNewTitle);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menuShare:
                                isForAllData = false;
                                // Type 2 renders the PDF in savePdf without sharing it. This
                                // note's attachments, if any, are then shared with the same temp
                                // PDF path.
                                savePdf(position, 2);
                                // The note id comes from the shown list at position, so the right
                                // note's attachments are found even while a search is active.
                                List<AttechmentModel> attechmentModels = database.attechmentDao().getAttachmentListByID(adapter.getList().get(position).getNotesModel().getNotesId());
                                if (attechmentModels.size() > 0) {
                                    Constant.ShareAttachments(attechmentModels, context, Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document.pdf");
                                } else {
                                    Constant.shareFile(Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document.pdf", context);
                                }
                                return true;
                            case R.id.menu_edit:
                                // The note is passed in the "NotesModel" extra with isUpdate true.
                                // The result's "Model" extra carries the saved note's id, which is
                                // used to reread the combined row.
                                NotesCombine model = adapter.getList().get(position);
                                Intent intent = new Intent(context, NotesCreateActivity.class);
                                intent.putExtra("isUpdate", true);
                                intent.putExtra("NotesModel", model);
                                activityLauncher.launch(intent, result -> {
                                    Intent data = result.getData();
                                    if (data != null) {
                                        String displayMsg = data.getStringExtra("Model");
                                        NotesCombine combine = database.notesDao().GetCombineModelById(displayMsg);
                                        // indexOf depends on NotesCombine.equals to find the old
                                        // row in the shown list.
                                        int index = adapter.getList().indexOf(combine);
                                        if (index != -1) {
                                            adapter.getList().set(index, combine);
                                            adapter.notifyItemChanged(index);
                                        }
                                        // The full list is updated separately so the edit still
                                        // shows after the search is cleared. With no filter active
                                        // both lists are one object, so this repeats the same
                                        // replacement.
                                        index = notesList.indexOf(combine);
                                        if (index != -1) {
                                            notesList.set(index, combine);
                                            adapter.notifyItemChanged(index);
                                        }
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

        binding.rvNotes.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down (dy > 0) hides the add button. Scrolling up or a zero delta shows
                // it again.
                if (dy > 0)
                    binding.addNotesDetails.hide();
                else
                    binding.addNotesDetails.show();
            }
        });
        binding.rvNotes.setLayoutManager(new LinearLayoutManager(context));
        binding.rvNotes.setAdapter(adapter);
        checkSize();
    }

    public void OpenDeleteDialog(int position) {
        DialogDeleteBinding deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is not cancelable, so only the delete or cancel card closes it. position is
        // read from the shown list only when delete is confirmed.
        dialog.setCancelable(false);
        dialog.setContentView(deleteBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        deleteBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                NotesCombine notesModel1 = adapter.getList().get(position);
                List<AttechmentModel> attechmentModels = database.attechmentDao().getAttachmentListByID(notesModel1.getNotesModel().getNotesId());
                // Each attachment's stored file is removed through AppConstant.deleteImage before
                // its database row is deleted by Referid.
                for (int i = 0; i < attechmentModels.size(); i++) {
                    AppConstant.deleteImage(context, attechmentModels.get(i).FileName);
                    database.attechmentDao().deleteAttechmentByExaminationID(attechmentModels.get(i).Referid);
                }
                // The note row is deleted after its attachments, so none are left without a parent
                // note.
                database.notesDao().Delete(notesModel1.getNotesModel());
                int index = adapter.getList().indexOf(notesModel1);
                if (index != -1) {
                    // Removes by object and then notifies with the index found just before, so the
                    // removal animation matches the right row.
                    adapter.getList().remove(notesModel1);
                    adapter.notifyItemRemoved(index);
                }
                // With no filter active, the adapter list and notesList are one object. The first
                // removal already took the item, so this indexOf returns -1. The shown list was
                // already notified, so this removal fires no notifyItemRemoved.
                index = notesList.indexOf(notesModel1);
                if (index != -1) {
                    notesList.remove(notesModel1);
                }
                Toast.makeText(NotesAllRecordsActivity.this, "Record deleted", Toast.LENGTH_SHORT).show();
                checkSize();
            }
        });
        deleteBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        // Keeps the search item. The SearchView itself is taken from it later in
        // onOptionsItemSelected.
        search = menu.findItem(R.id.menu_search);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_search:
                isSearch = true;
                // The action view is taken on each tap, and search() restyles it and attaches a
                // new query listener each time.
                searchView = (SearchView) item.getActionView();
                search();
                return true;
            case R.id.llPrint:
                isForAllData = true;
                // pos -1 is never read, because isForAllData is true and the whole shown list goes
                // into the table. Print uses type 0 and the PDF option uses type 1.
                savePdf(-1, 0);
                return true;
            case R.id.llPdf:
                isForAllData = true;
                savePdf(-1, 1);
                return true;
        }
        // Unhandled items also return true, so they are reported as consumed.
        return true;
    }

    private void search() {
        ImageView magImage = (ImageView) searchView.findViewById(androidx.appcompat.R.id.search_button);
        magImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_search));
        ImageView closeBtn = (ImageView) searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        closeBtn.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
        EditText txtSearch = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        txtSearch.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
        txtSearch.setHintTextColor(getResources().getColor(R.color.icon));
        txtSearch.setHint("Search Here...");
        searchView.setIconifiedByDefault(true);
        searchView.setFocusable(true);
        // Iconified by default, but setIconified(false) expands it straight away so the user can
        // type without a second tap.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke starts an asynchronous filter pass. Returning false leaves the
                // SearchView's own handling in place.
                adapter.getFilter().filter(newText);


                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addNotesDetails:
                // The create screen gets personId. When it returns data, the new row is reread by
                // the id in "Model" and appended to the full list.
                activityLauncher.launch(new Intent(this, NotesCreateActivity.class).putExtra(Constant.PERSON_ID, personId), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        String displayMsg = data.getStringExtra("Model");
                        NotesCombine combine = database.notesDao().GetCombineModelById(displayMsg);
                        notesList.add(combine);
                        adapter.notifyDataSetChanged();
                    }
                    // Runs even when the create screen is closed without data, so the empty-state
                    // view stays in step.
                    checkSize();
                });

                break;
        }
    }
    /**
     * pos is used only when isForAllData is false. Type 0 opens the rendered page, type 1 shares
     * the temp PDF path, and any other value only renders it. With an empty shown list, only a
     * toast appears.
     */
    private void savePdf(int pos,int type) {
        if (adapter.getList().size()>0) {

            // The template is built from the table header, the person header and the report title.
            // The rows from getTableText are then passed separately to loadUrl.
            String template = Constant.GetCommonHTML(TableTitle(), getHeader(), "Notes Report");
            String tableText = getTableText(pos);
            Constant.loadUrl(binding.webView, template, tableText);
            if (type==0)
                Constant.openFile(context, binding.webView);
            else if (type == 1)
                Constant.shareFile(Constant.getTempDirectory() + "/" + getString(R.string.app_name) + " Document.pdf", context);
        } else {
            Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();
        }

    }
    public String getHeader() {

        // Reads the person by personId on the calling thread and turns the record into the
        // report's header text.
        return Constant.getPersonHeader(database.personDao().GetPersonByID(personId));

    }

    private String getTableText(int pos) {
        StringBuilder buf = new StringBuilder();

        // Fetches the row template once and fills a copy per note. For a note with title "Cough"
        // and note "Dry", #title becomes Cough and #notes becomes Dry, each first passed through
        // Constant.GetString.
        String tableRow = getTableRow();

        if (isForAllData) {
            addTaskToTable(tableRow, buf);
        } else {
            addTaskToTable(tableRow, buf, pos);
        }
        return buf.toString();
    }

    /**
     * Writes one row for pos in the shown list, so pos must be a valid index there. Only share
     * calls it, passing a row's position.
     */
    private void addTaskToTable(String tableRow, StringBuilder buf, int pos) {

        buf.append(tableRow.replace("#title",
                        Constant.GetString(adapter.getList().get(pos).getNotesModel().getTitle()))
                .replace("#notes",
                        Constant.GetString(adapter.getList().get(pos).getNotesModel().getNote())));

    }

    private void addTaskToTable(String tableRow, StringBuilder buf) {

        // One row per shown note in display order, so an active search also narrows the printed or
        // shared report.
        for (int i = 0; i < adapter.getList().size(); i++) {
            buf.append(tableRow.replace("#title",
                            Constant.GetString(adapter.getList().get(i).getNotesModel().getTitle()))
                    .replace("#notes",
                            Constant.GetString(adapter.getList().get(i).getNotesModel().getNote())));

        }
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            // Cancels a load still in progress so its subscriber never touches the binding after
            // the activity is destroyed.
            disposable.dispose();
        }
        super.onDestroy();
    }

    private String TableTitle() {
        // Header row with a grey background. Its 30% and 70% widths match the two columns of
        // getTableRow.
        return "<tr>\n" +
                "                        <td style=\"width:30%;text-align:left;background:#E0E0E0;font-weight:bold;\">Title" +
                "</td>\n" +
                "                        <td style=\"width:70%;text-align:left;background:#E0E0E0;font-weight:bold;\">Notes" +
                "</td>\n" +
                "                    </tr>\n";
    }

    private String getTableRow() {
        // #title and #notes are placeholders. String.replace swaps every occurrence, first the
        // title and then the notes.
        return "                   <tr>\n" +
                "                        <td style=\"width: 30%;text-align: left;\">#title</td>\n" +
                "                        <td style=\"width: 70%;text-align: left;\">#notes</td>\n" +
                "                    </tr>\n";
    }
}
