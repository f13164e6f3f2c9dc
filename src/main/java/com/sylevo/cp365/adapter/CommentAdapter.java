/*
 * Shows a list of CommentBean entries in a RecyclerView. Each entry is an inflated
 * commentitem_layout row held by a CommentViewHolder. onCreateViewHolder builds the row, and
 * onBindViewHolder fills its nickname, evaluation and time text from the bean at that position.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylevo.cp365.caibodata.CommentBean;
import com.sylevo.o2o.master.R;

import java.util.List;

public final class CommentAdapter extends RecyclerView.Adapter {

    Context context;
    private List<CommentBean> comments;

    public CommentAdapter(Context context, List<CommentBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setComments(List<CommentBean> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because it is read without a check.
        return comments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CommentViewHolder.
        CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
        CommentBean bean = comments.get(position);

        commentViewHolder.nickNameText.setText(bean.getNickName());
        commentViewHolder.evaluationText.setText(bean.getEvaluation());
        commentViewHolder.createTimeText.setText(bean.getCreateTime());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.commentitem_layout, parent, false);
        return new CommentViewHolder(view);
    }
}
