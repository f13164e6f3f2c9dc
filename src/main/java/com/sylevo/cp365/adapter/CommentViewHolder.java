/*
 * Looks up the child views of one comment row once, when the row is created, so binding can set
 * them directly without searching the view tree again.
 */
package com.sylevo.cp365.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sylevo.cp365.customview.CircleImageView;
import com.sylevo.o2o.master.R;

final class  CommentViewHolder extends RecyclerView.ViewHolder{

    CircleImageView headerImage;
    TextView nickNameText;
    TextView evaluationText;
    RatingBar ratingBar;
    TextView createTimeText;

    public CommentViewHolder(View itemView) {
        super(itemView);
        // Each id must exist in the inflated layout, or the matching field stays null.
        nickNameText = (TextView) itemView.findViewById(R.id.commentusername);
        evaluationText = (TextView) itemView.findViewById(R.id.commentitem_comment);
        ratingBar = (RatingBar) itemView.findViewById(R.id.commentitem_ratingbar);
        headerImage = (CircleImageView) itemView.findViewById(R.id.headerimg);
        createTimeText = (TextView) itemView.findViewById(R.id.commentitem_time);
    }
}
