/*
 * Drives the page-loading progress bar and the file chooser for the web view activity.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class CustomWebChromeClient extends WebChromeClient {
	final CustomWebViewActivity activity;

	CustomWebChromeClient(CustomWebViewActivity instance) {
		activity = instance;
	}

	@Override
	public final void onProgressChanged(WebView webView, int progress) {
		super.onProgressChanged(webView, progress);
		// At 100 the bar hides. Below 100 the bar is made visible only when no swipe refresh is
		// spinning, so the two indicators never show together.
		if (progress >= 100) {
			activity.mProgressBar.setVisibility(View.GONE);
		} else {
			if (!activity.mSwipeRefreshLayout.isRefreshing() && activity.mProgressBar.getVisibility() == View.GONE) {
				activity.mProgressBar.setVisibility(View.VISIBLE);
			}
			activity.mProgressBar.setProgress(progress);
		}
	}

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Any pending chooser callback is answered with null before being replaced, because each
        // callback expects to receive a value. The chooser is then started with request code 1.
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(null);
        }
        activity.filePathCallback = filePathCallback;
        Intent intent = activity.createChooserIntent();
        activity.startActivityForResult(intent, 1);
        return true;
    }
}
