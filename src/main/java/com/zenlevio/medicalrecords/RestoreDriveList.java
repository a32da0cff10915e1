/*
 * Fills a shared list model with the backup files found by BackupRestore, sorts it by each row's
 * date, and shows either the list or an empty view. Row taps from RestoreAdapter arrive with the
 * icon id and position. A restore runs BackupRestore with the chosen mode, while a delete removes
 * the zip and the row here. The adapter holds the same ArrayList object as the model, so every
 * sort, clear or removal is followed by an adapter notify call to keep the screen in step.
 */
package com.zenlevio.medicalrecords;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenlevio.medicalrecords.backupRestore.BackupRestore;
import com.zenlevio.medicalrecords.backupRestore.BackupRestoreProgress;
import com.zenlevio.medicalrecords.backupRestore.OnBackupRestore;
import com.zenlevio.medicalrecords.backupRestore.OnRecyclerItemClick;
import com.zenlevio.medicalrecords.backupRestore.RestoreAdapter;
import com.zenlevio.medicalrecords.backupRestore.RestoreListModel;
import com.zenlevio.medicalrecords.backupRestore.RestoreRowModel;
import com.zenlevio.medicalrecords.databinding.ActivityRestoreDriveListBinding;
import com.zenlevio.medicalrecords.databinding.AlertDialogRestoreBinding;
import com.zenlevio.medicalrecords.databinding.DialogConfRestoreBinding;
import com.zenlevio.medicalrecords.utils.AppConstant;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Lists the backups, newest first (the sort icon flips the order), restores one by merge or by
 * replace, and deletes one. After a restore it finishes with RESULT_OK and "backupScuccess".
 */
public class RestoreDriveList extends AppCompatActivity {
    ActivityRestoreDriveListBinding binding;
    Context context;
    RestoreListModel model;
    RestoreAdapter adapter;
    BackupRestore backupRestore;
    /**
     * Passed to every BackupRestore call; it is shown only for restores here, since the listing
     * call returns before it would be used.
     */
    BackupRestoreProgress progressDialog;
    /**
     * True sorts by descending date; the sort icon toggles it, and sortList reads it on every
     * sort, including after a reload.
     */
    boolean isNewestFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_drive_list);
        context = this;
        model = new RestoreListModel();
        // The model is created and bound before the adapter, because setAdapter takes the model's
        // list.
        binding.setModel(model);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        setToolbar();
        // The adapter must exist before LoadData, whose callback notifies it; without it the first
        // list delivery would hit a null adapter.
        setAdapter();
        LoadData();
        binding.imgSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the flag and re-sorting the same list in place reorders the rows;
                // notifyDataSetChanged redraws them all because any position may change.
                isNewestFirst = !isNewestFirst;
                sortList();
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
        // Clears the title the action bar would otherwise show.
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setAdapter() {
        // The adapter is given the model's own list, not a copy, so whatever the model's list
        // holds is what it displays.
        adapter = new RestoreAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int id, int position) {
                // The id tells which icon was tapped; position indexes the model list as currently
                // sorted.
                if (id == R.id.imgRestore) {
                    openRestoreDialog(position);
                } else if (id == R.id.imgDelete) {
                    openDeleteDialog(position);
                }
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter);
    }

    /**
     * The listing runs synchronously: BackupRestore calls getList before returning, and onSuccess
     * is not called on this path.
     */
    private void LoadData() {
        // With no row and no backup asked, BackupRestore only lists the backups.
        backupRestore.backupRestore(progressDialog, true, false, null, false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean status) {

            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
                // Clearing first keeps a reload from duplicating rows.
                model.getArrayList().clear();
                model.getArrayList().addAll(list);
                sortList();
                adapter.notifyDataSetChanged();
                // checkSize runs after the list is filled so the views match it; with no backups
                // only linNoData shows.
                checkSize();
            }
        });
    }

    private void sortList() {
        Collections.sort(model.getArrayList(), new Comparator<RestoreRowModel>() {
            @Override
            public int compare(RestoreRowModel o1, RestoreRowModel o2) {
                // For dates 100 and 200 with newest first, comparing the row dated 100 with the
                // row dated 200 gives Long.compare(200, 100) = 1, so the 200 row sorts first.
                return isNewestFirst ? Long.compare(o2.getDate(), o1.getDate()) : Long.compare(o1.getDate(), o2.getDate());
            }
        });
    }

    private void checkSize() {
        if (model.getArrayList().size() > 0) {
            binding.linData.setVisibility(View.VISIBLE);
            binding.linNoData.setVisibility(View.GONE);
        } else {
            binding.linData.setVisibility(View.GONE);
            binding.linNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Merge adds the backup's missing records and files to the current ones; delete replaces the
     * current records and files with the backup's.
     */
    private void openRestoreDialog(int pos) {
        DialogConfRestoreBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_conf_restore, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog closes only through one of its three buttons.
        dialog.setCancelable(false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        dialogBinding.llMarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Merge mode; the row is looked up by the position captured when the dialog
                // opened.
                restore(pos, true);
            }
        });
        dialogBinding.lldelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The other choice restores in replace mode.
                restore(pos, false);
            }
        });
        dialogBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void restore(int pos, boolean isMerge) {
        // isLoader false makes BackupRestore show progressDialog while the restore runs in the
        // background; the result then arrives on the main thread.
        backupRestore.backupRestore(progressDialog, false, false, model.getArrayList().get(pos), isMerge, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean status) {
                if (status) {
                    AppConstant.toastShort(context, getString(R.string.import_successfully));
                    Intent intent = new Intent();
                    // On success the caller receives RESULT_OK with this extra set to true and the
                    // screen closes; on failure it stays open with the list unchanged.
                    intent.putExtra("backupScuccess", true);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    AppConstant.toastShort(context, getString(R.string.failed_to_import));
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {

            }
        });
    }

    /**
     * Confirms, then deletes the backup file and its row.
     */
    private void openDeleteDialog(int pos) {
        AlertDialogRestoreBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_restore, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding.txtTitle.setText(getString(R.string.delete));
        dialogBinding.txtDec.setText("Delete the backup " + model.getArrayList().get(pos).getName() + "?");
        // The shared alert layout also has merge and OK buttons; hiding them leaves only delete
        // and cancel.
        dialogBinding.btnMerge.setVisibility(View.GONE);
        dialogBinding.btnOk.setVisibility(View.GONE);
        dialog.show();
        dialogBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The file goes before the row, because its path is read from the row.
                new File(model.getArrayList().get(pos).getPath()).delete();
                model.getArrayList().remove(pos);
                // notifyItemRemoved updates just this row; checkSize then switches to the empty
                // view when the last row goes.
                adapter.notifyItemRemoved(pos);
                checkSize();
            }
        });
        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
