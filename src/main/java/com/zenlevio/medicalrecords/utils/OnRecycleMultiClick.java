package com.zenlevio.medicalrecords.utils;

/**
 * Row callbacks for lists whose rows can be added to (or opened) and removed.
 */
public interface OnRecycleMultiClick {
    void onAddClick(int position);
    void onRemoveClick(int position);
}
