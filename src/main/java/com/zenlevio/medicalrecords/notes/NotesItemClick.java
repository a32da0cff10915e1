/*
 * Callbacks that report edit or delete taps for an item by its position.
 */
package com.zenlevio.medicalrecords.notes;

public interface NotesItemClick {
    void OnEditClick(int position);
    void OnDeleteClick(int position);
}
