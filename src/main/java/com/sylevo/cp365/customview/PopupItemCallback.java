/*
 * Receives the tapped popup row's position; the popup is dismissed right afterwards.
 */
package com.sylevo.cp365.customview;

public interface PopupItemCallback {
    void onItemSelected(int position);
}
