/*
 * Plain holder of one row's icon, title and root views; it has no behavior.
 */
package com.sylevo.cp365.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder {
    ImageView iconView;
    TextView titleText;
    View rootView;
}
