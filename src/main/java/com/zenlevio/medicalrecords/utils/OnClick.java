package com.zenlevio.medicalrecords.utils;

import android.view.View;

/**
 * Row callback of the record lists; view is the tapped row, used as the popup menu's anchor.
 */
public interface OnClick {
    void OnPopupClick(int position, View view);
}
