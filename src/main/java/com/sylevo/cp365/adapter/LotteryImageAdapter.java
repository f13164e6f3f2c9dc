/*
 * Shows the app-wide icon list held by the CaiboApp singleton as images in an AbsListView. The
 * count, items and icon ids are read from that list on each call, so the adapter keeps no list of
 * its own. Each cell is an ImageView whose bitmap is loaded by icon id and scaled to 40 by 40
 * pixels, and whose tag is the icon item that getItem returns.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.BitmapUtils;

public final class LotteryImageAdapter extends BaseAdapter {
    private Context context;

    public LotteryImageAdapter(Context c) {
        context = c;
    }

    @Override
    public int getCount() {
        return CaiboApp.getInstance().getIconList().getCount();
    }

    @Override
    public Object getItem(int position) {
        return CaiboApp.getInstance().getIconList().getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) { // if it's not recycled, initialize some
            // attributes
            imageView = new ImageView(context);
            imageView.setPadding(10, 10, 10, 10);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            imageView = (ImageView) convertView;
        }
        int id = CaiboApp.getInstance().getIconList().getIconId(position);
        Bitmap bmp = BitmapUtils.loadBitmap(context, id);
        // The scaled bitmap is made on every bind, recycled cells included, and the source's
        // aspect ratio is not kept.
        bmp = Bitmap.createScaledBitmap(bmp, 40, 40, true);
        imageView.setImageBitmap(bmp);
        imageView.setTag(CaiboApp.getInstance().getIconList().getItem(position));
        return imageView;
    }

}
