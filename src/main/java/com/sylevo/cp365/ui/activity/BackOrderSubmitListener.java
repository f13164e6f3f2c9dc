/*
 * Checks the reason typed into the back-out dialog and, if it passes, sends a BackAboutOrder
 * request for the activity's orderId. An empty reason, or one whose measureGbkLength is over 40,
 * only shows a toast and does not dismiss the dialog itself. Otherwise the request carries
 * orderId, the note and the encoded user name. It runs on a new thread, and its reply is delivered
 * on the main thread to BackOrderResultCallback, with errors going to ErrorToastAction.
 */
package com.sylevo.cp365.ui.activity;

import android.content.DialogInterface;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.BackAboutOrderData;
import com.sylevo.cp365.api.CaiboApi;
import com.sylevo.cp365.api.ErrorToastAction;

import java.util.Hashtable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class BackOrderSubmitListener implements DialogInterface.OnClickListener {
    final BetRecordInfoActivity activity;
    final AppCompatEditText reasonEdit;

    BackOrderSubmitListener(BetRecordInfoActivity activity, AppCompatEditText appCompatEditText) {
        this.activity = activity;
        this.reasonEdit = appCompatEditText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (TextUtils.isEmpty(this.reasonEdit.getText())) {
            this.activity.showToast("请输入退约原因");
        } else if (BetRecordInfoActivity.measureGbkLength(this.reasonEdit.getText().toString()) > 40) {
            this.activity.showToast("您输入的内容超出限制");
        } else {
            String userName = CaiboApp.getInstance().getCurrentAccount().userName;
            String reason = this.reasonEdit.getText().toString();
            CaiboApi api = this.activity.dataManager;
            String orderId = this.activity.orderId;
            Hashtable<String, String> params = new Hashtable<>();
            params.put("orderId", orderId);
            params.put("note", reason);
            // Only the user name goes through CaiboApi.encodeParam; the order id and note are put
            // in as they are.
            params.put("userName", CaiboApi.encodeParam(userName));
            api.requestCaiboApi(params, "BackAboutOrder", BackAboutOrderData.class).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new BackOrderResultCallback(this), new ErrorToastAction(this.activity));
            // The dialog is dismissed straight after subscribing, without waiting for the reply.
            dialog.dismiss();
        }
    }
}
