/*
 * Adapter that shows TiKuan records in a list. It reports the list's size, returns entries by
 * position, uses the position as the ID, and fills four TextViews from each record. Each row is
 * inflated once and then reused through a TiKuanViewHolder kept as the view's tag.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.cp365.caipiaodata.TiKuanData.TiKuan;
import com.sylevo.o2o.master.R;

import java.util.List;

final class TiKuanJiLuAdapter extends BaseAdapter {
    final TiKuanJiLuActivity activity;
    Context context;
    LayoutInflater inflater;
    /**
     * The list is held by reference, so after the caller adds to it, notifyDataSetChanged shows
     * the new rows without building a new adapter.
     */
    List<TiKuan> items;

    public TiKuanJiLuAdapter(TiKuanJiLuActivity activity, List items, Context context) {
        this.activity = activity;
        this.items = items;
        this.context = context;
        // The inflater is built from the activity's context field rather than from the
        // constructor's context argument.
        this.inflater = LayoutInflater.from(activity.context);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        TiKuanViewHolder holder;
        if (convertView == null) {
            holder = new TiKuanViewHolder();
            // Inflating with a null parent means the layout params declared on the row layout's
            // root are not applied.
            view = this.inflater.inflate(R.layout.tikuanlistitem, null);
            holder.moneyView = (TextView) view.findViewById(R.id.tikuan_textview_money);
            holder.timeView = (TextView) view.findViewById(R.id.tikuan_textview_shijian);
            holder.typeView = (TextView) view.findViewById(R.id.tikuan_textview_type);
            holder.stateView = (TextView) view.findViewById(R.id.tikuan_textview_zhuangtai);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (TiKuanViewHolder) convertView.getTag();
        }
        // The amount is wrapped in an HTML font tag and parsed with Html.fromHtml, so it renders
        // in red.
        holder.moneyView.setText(Html.fromHtml("<font color='red'>" + this.items.get(position).tiKuanMoney + "</font>"));
        holder.timeView.setText(this.items.get(position).dealTime);
        holder.typeView.setText(this.items.get(position).tiKuanType);
        holder.stateView.setText(this.items.get(position).tiKuanState);
        return view;
    }
}
