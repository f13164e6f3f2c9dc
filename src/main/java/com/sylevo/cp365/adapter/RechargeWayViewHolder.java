/*
 * Holds the views of one recharge option row and makes the whole row clickable, reporting the
 * tapped row's index to the IntListener.
 */
package com.sylevo.cp365.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.cp365.callback.IntListener;
import com.sylevo.o2o.master.R;

public final class RechargeWayViewHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener{
  ImageView icon;
  TextView title;
  TextView poundage;
  TextView info;

  IntListener listener;

  public RechargeWayViewHolder(View itemView, IntListener listener) {
    super(itemView);
    icon = (ImageView) itemView.findViewById(R.id.alipay_img_icon);
    title = (TextView) itemView.findViewById(R.id.zhifubaotitle);
    poundage = (TextView) itemView.findViewById(R.id.textinfo_one_poundage);
    info = (TextView) itemView.findViewById(R.id.textinfo_one);

    this.listener = listener;
    itemView.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    // getAdapterPosition gives the row's current index at tap time, or RecyclerView.NO_POSITION
    // when the row is no longer bound to a position.
    listener.onIndex(getAdapterPosition());
  }
}
