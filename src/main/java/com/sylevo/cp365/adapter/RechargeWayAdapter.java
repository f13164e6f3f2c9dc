/*
 * Lists RechargeWay options in a RecyclerView; each row shows the option's icon loaded from its
 * URL, its title, its fee text and its description. Clicks are reported through the IntListener,
 * which is handed to every RechargeWayViewHolder at creation.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylevo.cp365.caibodata.RechargeWay;
import com.sylevo.cp365.callback.IntListener;
import com.sylevo.cp365.account.ImageLoader;
import com.sylevo.o2o.master.R;

import java.util.List;

public final class RechargeWayAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<RechargeWay> ways;
    IntListener listener;

    public RechargeWayAdapter(Context context, List<RechargeWay> ways, IntListener listener) {
        this.context = context;
        this.ways = ways;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // ways must be non-null, because it is read without a check.
        return ways.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RechargeWayViewHolder.
        RechargeWayViewHolder rechargeWayViewHolder = (RechargeWayViewHolder) holder;
        RechargeWay way = ways.get(position);
        ImageLoader.loadImage(context, way.getUrl(), rechargeWayViewHolder.icon, -1);
        rechargeWayViewHolder.title.setText(way.getTitle());
        rechargeWayViewHolder.poundage.setText(way.getFreeContent());
        rechargeWayViewHolder.info.setText(way.getContent());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params but the row is not attached here; RecyclerView
        // attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.rechargerv_item, parent, false);
        return new RechargeWayViewHolder(view, listener);
    }
}
