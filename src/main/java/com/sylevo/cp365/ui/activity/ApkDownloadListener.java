/*
 * Positive-button handler of the update dialog built by UpdateCheckSubscriber. It queues the new
 * APK at the update address with the system DownloadManager, saving it into the public Downloads
 * folder under the address's last path segment. An existing file with that name is deleted first;
 * otherwise the folder is created. The download uses the APK MIME type, and its notification stays
 * visible after it completes.
 */
package com.sylevo.cp365.ui.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import com.sylevo.cp365.caibodata.UpdateData;

import java.io.File;

final class ApkDownloadListener implements DialogInterface.OnClickListener {

    final UpdateData updateData;
    final UpdateCheckSubscriber parent;

    ApkDownloadListener(UpdateCheckSubscriber parent, UpdateData updateData) {
        this.parent = parent;
        this.updateData = updateData;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Takes the text after the last slash, so an address ending in "/app-2.apk" gives
        // "app-2.apk"; with no slash, lastIndexOf returns -1 and the whole address is used.
        String substring = this.updateData.getAdd().substring(this.updateData.getAdd().lastIndexOf("/") + 1);
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(externalStoragePublicDirectory, substring);
        if (file.exists()) {
            file.delete();
        } else {
            externalStoragePublicDirectory.mkdirs();
        }
        DownloadManager downloadManager = (DownloadManager) this.parent.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(this.updateData.getAdd()));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, substring);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        downloadManager.enqueue(request);
    }
}
