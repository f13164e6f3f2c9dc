/*
 * Hosts a WebView page whose URL and title arrive as intent extras, with pull-to-refresh, file
 * upload and back-key history navigation. The static factories write the extras that onCreate
 * reads, and one of them builds a service chat page that appends the logged-in user's id. onCreate
 * configures the WebView and passes page, chrome and download events to helper classes that
 * receive this activity. File uploads share state through filePathCallback, uploadMessage and
 * cameraPhotoPath: createChooserIntent records where a camera shot will be saved, and
 * onActivityResult hands the chosen or captured image to whichever callback is pending.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.LogUtil;
import com.sylevo.o2o.master.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CustomWebViewActivity extends BaseActivity {

    public static final String TAG = LogUtil.makeLogTag(CustomWebViewActivity.class);
    @Bind(R.id.customwebview_wv)
    WebView mWebView;

    @Bind(R.id.customweb_progress)
    ProgressBar mProgressBar;

    /**
     * Read from the "loadurl" extra in onCreate; onKeyDown calls contains on it, so it must be
     * non-null while the activity runs.
     */
    String loadUrl;

    String title;

    /**
     * The query ends with an empty clientid, and the user id is appended only when someone is
     * logged in, so a guest gets the bare URL.
     */
    public static Intent newServiceIntent(Context context) {
        Intent intent = new Intent(context, CustomWebViewActivity.class);
        Bundle bundle = new Bundle();
        String url = "http://vipwebchat.tq.cn/pageinfo.jsp?version=vip&admiuin=YOUR_ADMIUIN&ltype=0&iscallback=0&page_templete_id=85372&is_message_sms=0&is_send_mail=0&action=acd&acd=1&type_code=3&clientid=";
        if (CaiboApp.getInstance().isLogin()) {
            url = url + CaiboApp.getInstance().getCurrentAccount().userId;
        }
        bundle.putString("loadurl", url.trim());
        bundle.putString("title", "客服");
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent newIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, CustomWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("loadurl", url);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Request code 1 answers the array callback filePathCallback and code 2 the single-Uri
     * uploadMessage. On success with no returned data, the result is the camera shot at
     * cameraPhotoPath; otherwise it is the returned data URI. A cancelled pick delivers null, and
     * each callback is cleared after delivery so a later result cannot reach it twice.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        if (requestCode == 1) {
            if (filePathCallback != null) {
                Uri[] results = null;
                if (resultCode == Activity.RESULT_OK) {
                    if (intent == null || intent.getData() == null) {
                        if (cameraPhotoPath != null) {
                            results = new Uri[]{Uri.parse(cameraPhotoPath)};
                        }
                    } else {
                        final String dataString = intent.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                }
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            }
        } else if (requestCode == 2 && uploadMessage != null) {
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }
    }

    private String cameraPhotoPath;

    @NonNull
    final Intent createChooserIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // Never taken; keeps the IOException handler below valid
                if (false) {
                    throw (IOException) null;
                }
                // Create an image file name
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
                String imageFileName = "JPEG_" + timeStamp + "_";
                File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                photoFile = new File(storageDir + File.separator + imageFileName + timeStamp + ".jpg");
                takePictureIntent.putExtra("PhotoPath", this.cameraPhotoPath);
            } catch (IOException ex) {
                // Error occurred while creating the File
                Log.e(TAG, "Unable to create Image File", ex);
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                this.cameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(photoFile));
            } else {
                // Without a target file the camera choice is dropped, and the chooser offers only
                // content selection.
                takePictureIntent = null;
            }
        }
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");
        Intent[] intentArray;
        if (takePictureIntent != null) {
            intentArray = new Intent[]{takePictureIntent};
        } else {
            intentArray = new Intent[0];
        }
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择文件");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        return chooserIntent;
    }

    private ValueCallback<Uri> uploadMessage;
    ValueCallback<Uri[]> filePathCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customwebview);

        // getExtras() is null for an intent with no extras, so the activity must be started
        // through newIntent, newServiceIntent or an intent carrying the same keys.
        loadUrl = getIntent().getExtras().getString("loadurl");
        title = getIntent().getExtras().getString("title");

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);//滚动条显示在覆盖内容的外面,并且在webview的padding外部
        // Pages loaded from file URLs may not read other files or cross-origin content; these
        // setters exist only from API 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Remote debugging of page content is turned on only for debuggable builds on API 19 and
        // up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            mWebView.getSettings().setDisplayZoomControls(false);
        }
        mWebView.setWebViewClient(new CustomWebViewClient(this));
        mWebView.setWebChromeClient(new CustomWebChromeClient(this));
        mWebView.setDownloadListener(new CustomWebDownloadListener(this));
        mWebView.loadUrl(loadUrl);

        // With no title the toolbar is hidden. Otherwise the refresh spinner runs from half the
        // action bar height to that plus 64 dp; for example, a 112 px bar at density 2 gives 56 px
        // to 184 px.
        if (TextUtils.isEmpty(title)) {
            getToolbar().setVisibility(View.GONE);
        } else {
            setTitle(title);
            mSwipeRefreshLayout.setProgressViewOffset(true, (getSupportActionBar().getHeight() / 2),
                    (int) ((getSupportActionBar().getHeight() / 2) + density * 64));
        }

        mSwipeRefreshLayout.setColorSchemeResources(R.color.bp_title_bg_blue, R.color.black);

        // Pull-to-refresh reloads whatever page is current, not the original loadUrl.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mWebView.reload();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history unless loadUrl contains this service page prefix
        // built by newServiceIntent. On that page, or when there is no history, the base activity
        // handles the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && !loadUrl.contains(
                "http://vipwebchat.tq.cn/pageinfo.jsp?version=vip&admiuin=YOUR_ADMIUIN&ltype=0&iscallback=0" +
                        "&page_templete_id=85372&is_message_sms=0&is_send_mail" + "=0&action=acd&acd=1&type_code=3&clientid=") && mWebView.canGoBack()) {
            mWebView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
