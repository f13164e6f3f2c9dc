/*
 * Shows a list of strings as a drop-down popup below an anchor view. The constructor builds a
 * RecyclerView with a LinearLayoutManager, a CustomPopupMenu$PopupAdapter that reads items, and a
 * divider decoration, then wraps it in a focusable PopupWindow. show, dismiss and isShowing only
 * delegate to that window. The callback is just stored in listener.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sylevo.cp365.crypto.DividerItemDecoration;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;

public final class CustomPopupMenu{

    PopupWindow popupWindow;
    ArrayList<String> items;
    PopupItemCallback listener;
    View anchorView;

    public CustomPopupMenu(Context context,View anchorView,ArrayList<String> items,PopupItemCallback callback){
        this.anchorView=anchorView;
        this.items=items;
        this.listener=callback;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_recyclerview, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.popup_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new CustomPopupMenu$PopupAdapter(this));

        // 添加Item分割线
        DividerItemDecoration mDecoration = new DividerItemDecoration(context, 1);
        // Density converts the 5 dp side padding to pixels. At a density of 3.0 each side becomes
        // 15 px, and the int cast truncates a value such as 7.5 to 7.
        float dimension = context.getResources().getDisplayMetrics().density;
        mDecoration.setPaddingLeft((int) (5*dimension));
        mDecoration.setPaddingRight((int) (5*dimension));
        mDecoration.setColor2(R.color.popupdivider);
        recyclerView.addItemDecoration(mDecoration);

        // The popup is sized WRAP_CONTENT in both directions, and the true flag makes it
        // focusable.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.update();

    }

    public final boolean isShowing(){
        return popupWindow.isShowing();
    }

    public final void dismiss(){
        popupWindow.dismiss();
    }

    public final void show(){
        popupWindow.showAsDropDown(anchorView);
    }

}
