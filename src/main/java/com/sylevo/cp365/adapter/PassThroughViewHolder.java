/*
 * Wraps a ready-made header or footer view that needs no binding.
 */
package com.sylevo.cp365.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class PassThroughViewHolder extends RecyclerView.ViewHolder{
    public PassThroughViewHolder(View itemView) {
        super(itemView);
    }
}
