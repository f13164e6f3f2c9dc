/*
 * Handles the result of an update check for AboutActivity. It first hides the loading indicator.
 * It then either tells the user the installed version is current, or lists the changes and offers
 * a download dialog, or shows a failure toast when no result arrived.
 */
package com.sylevo.cp365.ui.activity;

import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.UpdateData;

import rx.functions.Action1;

final class AboutUpdateCallback implements Action1 {
    final AboutActivity activity;

    AboutUpdateCallback(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        UpdateData result = (UpdateData) o;
        activity.dismissLoading();
        if (result != null) {
            // Only the exact flag "0" counts as up to date; any other flag value leads to the
            // update dialog.
            if (result.getIsUpdate().equals("0")) {
                activity.showAlert("当前版本:" + CaiboApp.getInstance().getVersionName() + ",\n已是最新版,无需更新!", "软件更新");
            } else {
                StringBuilder buffer = new StringBuilder("当前版本:" + CaiboApp.getInstance().getVersionName());
                buffer.append(",发现新版本");
                // The version suffix is appended only when the server sent a non-empty version
                // string.
                if (!TextUtils.isEmpty(result.getVersion())) {
                    buffer.append(":").append(result.getVersion());
                }
                buffer.append(",是否更新?\n");
                if (result.getInfo() != null) {
                    int i = 0;
                    // Change lines are numbered from 1 in list order, e.g. two entries give
                    // "1.first\n2.second\n".
                    for (UpdateData.UpdateInfo info : result.getInfo()) {
                        i++;
                        buffer.append(i).append(".");
                        buffer.append(info.getLine()).append("\n");
                    }
                }
                // The positive button hands the whole result to UpdateDownloadClickListener, and
                // the negative button goes to DismissDialogListener.
                new AlertDialog.Builder(activity).setTitle("软件更新").setMessage(buffer.toString()).setPositiveButton("立即更新", new UpdateDownloadClickListener(this, result)).setNegativeButton("稍后更新", new DismissDialogListener(this)).show();
            }
        } else {
            activity.showToast("检测失败");
        }
    }
}
