/*
 * Lists search-history strings in a RecyclerView, one searchhistory_item row per entry. Each bound
 * row shows its string and gets two listeners, each given the adapter and the row's position: one
 * on the delete icon and one on the whole row. The listener field holds an
 * OnHistoryActionListener. The history list can be read and replaced at any time.
 */
package com.sylevo.cp365.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylevo.o2o.master.R;

import java.util.ArrayList;

public final class SearchHistoryAdapter extends RecyclerView.Adapter {
    ArrayList<String> historyList;
    /**
     * Stays null until setListener is called.
     */
    OnHistoryActionListener listener;

    public SearchHistoryAdapter(ArrayList<String> history) {
        this.historyList = history;
    }
    public final ArrayList<String> getHistory() {
        return this.historyList;
    }
    public final void setListener(OnHistoryActionListener listener) {
        this.listener = listener;
    }
    public final void setHistory(ArrayList<String> history) {
        // Only swaps the reference, and nothing here notifies the RecyclerView, so rows shown
        // before the swap can be out of date until the adapter is told of the change.
        this.historyList = history;
    }

    @Override
    public final int getItemCount() {
        return this.historyList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Holders of any other type are left unbound.
        if (viewHolder instanceof HistoryHolder){
            final HistoryHolder historyHolder=(HistoryHolder)viewHolder;
            historyHolder.tv_content.setText(this.historyList.get(position));

            // The position is fixed at bind time.
            historyHolder.img_delete.setOnClickListener(new SearchHistoryRemoveListener(this, position));
            viewHolder.itemView.setOnClickListener(new SearchHistorySelectListener(this, position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.searchhistory_item, parent, false);
        return new HistoryHolder(view);
    }

    static class HistoryHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.historyitem_img_delete) ImageView img_delete;
        @Bind(R.id.historyitem_tv_content) TextView tv_content;

        public HistoryHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
