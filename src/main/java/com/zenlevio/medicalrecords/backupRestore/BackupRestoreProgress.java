/*
 * Wraps a non-cancelable Dialog built from the backup/restore progress layout, with its message
 * TextView looked up once in the constructor and changed through setMessage. showDialog and
 * dismissDialog keep a flag of their own in step with the Dialog, so repeated show calls do
 * nothing while it is up.
 */
package com.zenlevio.medicalrecords.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.zenlevio.medicalrecords.R;

import java.lang.ref.WeakReference;

public class BackupRestoreProgress {

    /**
     * Set only by showDialog and cleared only when dismissDialog really dismisses; isShowing()
     * returns this flag instead of asking the Dialog.
     */
    boolean isShowing = false;
    Activity activity;
    TextView textView;
    private Dialog progressDialog = null;
    WeakReference<Activity> weakReference;
    public BackupRestoreProgress(Activity context) {
        progressDialog = new Dialog(context);
        this.activity = context;
        weakReference = new WeakReference<Activity>(context);
        progressDialog.setContentView(R.layout.bakcup_restore_progress_dialog);
        textView = progressDialog.findViewById(R.id.message);
        // Back key and outside touches cannot close it, so dismissDialog is the only way to take
        // it down.
        progressDialog.setCancelable(false);
    }

    public void showDialog() {
        if (progressDialog != null && !isShowing) {
            progressDialog.show();
            isShowing = true;
        }
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // only dismiss while the owning activity is still reachable
            if (weakReference.get() != null) {
                progressDialog.dismiss();
                isShowing = false;
            }
        }
    }

    public void setMessage(String message) {
        textView.setText(message);
    }

    public  boolean isShowing(){
        return isShowing;
    }
}
