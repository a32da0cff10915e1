package com.zenlevio.medicalrecords.utils;

import android.view.View;

/**
 * Row callback whose type tells the action apart (Constant.TYPE_VIEW or Constant.TYPE_EDIT).
 */
public interface ItemClick {
    void OnItemClick(int position, View view, int type);
}
