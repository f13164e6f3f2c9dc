/*
 * Caches one row's info text view and keeps the adapter that made it.
 */
package com.sylevo.cp365.adapter;

import android.widget.TextView;

final class YouHuiMaViewHolder {
    TextView infoText;

    final YouHuiMaAdapter adapter;

    YouHuiMaViewHolder(YouHuiMaAdapter adapter){
        this.adapter = adapter;
    }
}
