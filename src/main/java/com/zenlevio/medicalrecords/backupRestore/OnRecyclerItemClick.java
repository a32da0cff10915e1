/*
 * Click callback giving an id and the clicked item's list position.
 */
package com.zenlevio.medicalrecords.backupRestore;

public interface OnRecyclerItemClick {
    public void onClick(int id, int position);
}
