/*
 * Opens OfficalMsgDetailActivity for the message this listener was built with, passing the message
 * id and starting the activity from the clicked view's context.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import com.sylevo.cp365.caibodata.OfficalMsgListData;
import com.sylevo.cp365.ui.activity.OfficalMsgDetailActivity;

final class OfficalMsgItemClickListener implements View.OnClickListener {

    final OfficalMsgListAdapter adapter;
    final OfficalMsgListData.OfficalMsg msg;

    OfficalMsgItemClickListener(OfficalMsgListAdapter adapter, OfficalMsgListData.OfficalMsg msg){
        this.adapter = adapter;
        this.msg = msg;
    }

    @Override
    public void onClick(View v) {
        v.getContext().startActivity(OfficalMsgDetailActivity.createIntent(v.getContext(), msg.getId()));
    }

}
