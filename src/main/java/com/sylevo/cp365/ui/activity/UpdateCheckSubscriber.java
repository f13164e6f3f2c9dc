/*
 * Success callback for OrderActivity's update check: it closes the loading indicator and shows a
 * failure toast for a null result. If the update flag is "0" it does nothing more; any other flag
 * brings up a non-cancelable dialog of change notes whose positive button runs
 * ApkDownloadListener.
 */
package com.sylevo.cp365.ui.activity;

import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.UpdateData;
import com.sylevo.cp365.caibodata.UpdateData.UpdateInfo;

final class UpdateCheckSubscriber implements rx.functions.Action1 {

    final OrderActivity activity;

    UpdateCheckSubscriber(OrderActivity orderActivity) {
        this.activity = orderActivity;
    }

    @Override
    public final void call(Object obj) {
        UpdateData updateData = (UpdateData) obj;
        activity.dismissLoading();
        if (updateData != null) {
            // The message joins the running version name with the new version, and the new version
            // is appended only when it is not empty.
            if (!updateData.getIsUpdate().equals("0")) {
                StringBuilder stringBuilder = new StringBuilder("\u5f53\u524d\u7248\u672c:" + CaiboApp.getInstance().getVersionName());
                stringBuilder.append(",\u53d1\u73b0\u65b0\u7248\u672c");
                if (!TextUtils.isEmpty(updateData.getVersion())) {
                    stringBuilder.append(":").append(updateData.getVersion());
                }
                stringBuilder.append(",\u662f\u5426\u66f4\u65b0?\n");
                if (updateData.getInfo() != null) {
                    int i = 0;
                    // Notes are numbered from 1, so two lines give "1.first\n2.second\n".
                    for (UpdateInfo updateInfo : updateData.getInfo()) {
                        int i2 = i + 1;
                        stringBuilder.append(i2).append(".");
                        stringBuilder.append(updateInfo.getLine()).append("\n");
                        i = i2;
                    }
                }
                // setCancelable(false) stops the back key and outside taps from closing the
                // dialog, which has no negative button.
                new AlertDialog.Builder(activity).setTitle("\u8f6f\u4ef6\u66f4\u65b0").setMessage(stringBuilder.toString()).setPositiveButton("\u7acb\u5373\u66f4\u65b0", new ApkDownloadListener(this, updateData)).setCancelable(false).show();
                return;
            }
            return;
        }
        activity.showToast("\u68c0\u6d4b\u5931\u8d25");
    }
}
