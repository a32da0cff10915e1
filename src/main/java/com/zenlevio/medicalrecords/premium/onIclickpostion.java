/*
 * Callback that receives the adapter position of a tapped plan card.
 */
package com.zenlevio.medicalrecords.premium;

public interface onIclickpostion {
    void onIclickLisner(int pos);
}
