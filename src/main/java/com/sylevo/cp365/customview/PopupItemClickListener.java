package com.sylevo.cp365.customview;

import android.view.View;

final class PopupItemClickListener implements View.OnClickListener {

    final CustomPopupMenu$PopupAdapter adapter;
    final int position;

    PopupItemClickListener(CustomPopupMenu$PopupAdapter popupAdapter, int position) {
        this.adapter = popupAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // With no listener set, the click does nothing and the popup stays open; dismissal
        // only follows the callback.
        if (adapter.menu.listener != null) {
            adapter.menu.listener.onItemSelected(position);
            adapter.menu.popupWindow.dismiss();
        }
    }
}
