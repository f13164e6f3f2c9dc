package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download the page starts is handed to whatever app views its address.
 */
final class CustomWebDownloadListener implements DownloadListener {
    final CustomWebViewActivity activity;

    CustomWebDownloadListener(CustomWebViewActivity instance) {
        activity = instance;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
