package com.zenlevio.medicalrecords.utils;

import android.view.View;

/**
 * Row callback of the person list and the record tiles; Type tells the action apart.
 */
public interface OnPersonItemClick {
    void OnItemClick(int position, View view, int Type);
}
