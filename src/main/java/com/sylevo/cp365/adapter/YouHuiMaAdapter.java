/*
 * Lists YouHuiMaListBean entries in a ListView-style list, and each row shows the bean's info
 * text. getView reuses rows through a YouHuiMaViewHolder kept in the view's tag, and every read of
 * the list goes through getMaList.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.cp365.caipiaodata.YouHuiMaListBean;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;

public final class YouHuiMaAdapter extends BaseAdapter {

    LayoutInflater inflater;
    Context context;
    ArrayList<YouHuiMaListBean> maList;

    public YouHuiMaAdapter(Context context, ArrayList<YouHuiMaListBean> maList) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.maList = maList;
    }

    /**
     * Replaces a null list with a new empty one, so a null list counts as zero rows.
     */
    private ArrayList<YouHuiMaListBean> getMaList() {
        if (maList == null) {
            maList = new ArrayList<>();
        }
        return maList;
    }

    @Override
    public int getCount() {
        return getMaList().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        YouHuiMaViewHolder viewHolder;
        YouHuiMaListBean bean = getMaList().get(position);
        // On first use of this row, inflate it and cache its text view; a recycled row reuses the
        // cached holder and only gets new text.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.yhmlist_item, null);
            viewHolder = new YouHuiMaViewHolder(this);
            viewHolder.infoText = (TextView) convertView.findViewById(R.id.brand_item_tv);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (YouHuiMaViewHolder) convertView.getTag();
        }
        viewHolder.infoText.setText(bean.getInfo());
        return convertView;
    }
}
