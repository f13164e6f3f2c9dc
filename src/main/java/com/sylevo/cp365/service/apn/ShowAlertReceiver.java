package com.sylevo.cp365.service.apn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.sylevo.o2o.master.R;

/**
 * 用来显示apn弹出的警告框提示
 */
public class ShowAlertReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action.equals("show_alert")) {
            String subject = intent.getStringExtra("message");
            // The title is fixed; the body comes from the "message" extra and may be null. The
            // dialog is built on the receiver's Context, which has no AppCompat theme of its own.
            new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert).setTitle("系统消息").setMessage(subject).setPositiveButton(R.string.common_confirm, new AlertConfirmListener(this)).show();
        }
    }
}
