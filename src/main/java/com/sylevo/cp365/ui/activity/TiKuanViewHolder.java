/*
 * Holds the four TextViews of one list row, so a reused row is refilled without repeating the
 * findViewById lookups.
 */
package com.sylevo.cp365.ui.activity;

import android.widget.TextView;

public final class TiKuanViewHolder {
    public TextView moneyView;
    public TextView stateView;
    public TextView timeView;
    public TextView typeView;
}
