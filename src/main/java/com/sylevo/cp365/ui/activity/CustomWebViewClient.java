/*
 * Stops the swipe-refresh indicator when a page finishes or fails to load. It also decides which
 * links the web view loads itself.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class CustomWebViewClient extends WebViewClient {
    final CustomWebViewActivity activity;


    CustomWebViewClient(CustomWebViewActivity instance) {
        activity = instance;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        activity.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void onReceivedError(WebView webView, int type, String desc, String url) {
        super.onReceivedError(webView, type, desc, url);
        activity.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String newUrl) {
        // Returning true keeps the web view from loading the link. Only http and https links that
        // do not match the app-link checks return false and load in place.
        boolean override = true;
        try {
            // app links close the page, other non-http links go to an external handler
            if (newUrl.contains("http://home-index.example") || newUrl.startsWith("yuecai365:") || newUrl.startsWith("caipiao365:")) {
                activity.finish();
            }else if (!newUrl.startsWith("http://") && !newUrl.startsWith("https://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl));
                activity.startActivity(intent);
            } else {
                override = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return override;
    }
}
