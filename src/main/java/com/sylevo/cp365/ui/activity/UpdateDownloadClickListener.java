/*
 * Dialog button handler that downloads an update package through the system DownloadManager. The
 * file name is the last path segment of updateData.getAdd(), and the download goes to the public
 * Downloads directory under that name. The request carries the Android package MIME type and shows
 * a notification while running and after completion.
 */
package com.sylevo.cp365.ui.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import com.sylevo.cp365.caibodata.UpdateData;

import java.io.File;

final class UpdateDownloadClickListener implements DialogInterface.OnClickListener {
    final AboutUpdateCallback host;
    final UpdateData updateData;

    UpdateDownloadClickListener(AboutUpdateCallback host, UpdateData updateData) {
        this.host = host;
        this.updateData = updateData;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // For example, an address ending in "/files/app.apk" yields "app.apk". An address with no
        // "/" gives a lastIndexOf of -1, so the whole string is used.
        String apkName = this.updateData.getAdd().substring(this.updateData.getAdd().lastIndexOf
                ("/") + 1);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                apkName);
        // A file left by an earlier download is removed; otherwise the Downloads directory is
        // created so the destination exists.
        if (file.exists()) {
            file.delete();
        } else {
            file.getParentFile().mkdirs();
        }
        DownloadManager downloadManager = (DownloadManager) this.host.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(this.updateData.getAdd()));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName);
        request.setMimeType("application/vnd.android" + ".package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // enqueue hands the request to the system service and returns at once; the returned
        // download id is not kept here.
        downloadManager.enqueue(request);
    }
}
