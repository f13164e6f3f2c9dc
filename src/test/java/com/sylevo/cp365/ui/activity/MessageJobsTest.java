/*
 * Covers letters, a refund, notices, the update check, web pages and the unread-message check,
 * each starting from a log-in made in @Before. Each test builds its screens with Robolectric and
 * feeds them clicks and text. It polls with waitFor until the asynchronous server reply has
 * reached a field, then asserts on both the screen and the rows in standIn.server.state. The
 * session in CaiboApp and the app's SharedPreferences carry over between screens within a test.
 * The static helpers count, checkNewMessages and latestDialogText wrap the polling that more than
 * one test needs.
 */
package com.sylevo.cp365.ui.activity;

import static com.sylevo.cp365.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.TestServer;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.service.CheckLatestIntentService;
import com.sylevo.o2o.master.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stub.server.State;

/** Private letters, a refund to a customer, the official notices, web pages and the update against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Rule
    public final TestServer standIn = new TestServer();

    /**
     * Only the session stored in CaiboApp is kept; the returned LoginActivity is dropped.
     */
    @Before
    public void logIn() throws Exception {
        LoginActivityTest.logIn("stationmaster", "abc123");
    }

    @Test
    public void conversationLoadsAndATextIsSent() throws Exception {
        // Opens the conversation with user 2001 under the display name given.
        final SendLetterActivity letter = Robolectric.buildActivity(SendLetterActivity.class,
                SendLetterActivity.createIntent(CaiboApp.getInstance(), "2001", "老李")).setup().get();
        // The adapter is only set once the first page of the conversation has arrived, so it marks
        // the end of loading.
        waitFor(() -> letter.adapter != null);
        assertEquals("请帮我出票", letter.mailList.get(0).content);
        letter.mLetterContent.setText("已出票");
        letter.mSendButton.performClick();
        // A size of 2 means the sent text was appended after the single letter loaded before.
        waitFor(() -> letter.mailList.size() == 2);
        assertEquals("已出票", letter.mailList.get(1).content);
        // After the exchange, the server has changed the status of the loaded letter, id 1, to
        // "1".
        assertEquals("1", State.text(standIn.server.state.find("mails", "id", "1"), "status"));
    }

    @Test
    public void refundFromTheConversationPanelShowsTheFormMovesMoneyAndStopsAtTheBalance() throws Exception {
        SendLetterActivity letter = Robolectric.buildActivity(SendLetterActivity.class,
                SendLetterActivity.createIntent(CaiboApp.getInstance(), "2001", "老李")).setup().get();
        // Opens the extra panel first; the refund entry in it starts BackMenoyActivity for a
        // result, and that intent is reused to build the screen.
        letter.addcontent2.performClick();
        letter.backMenoy.performClick();
        final BackMenoyActivity refund = Robolectric.buildActivity(BackMenoyActivity.class,
                shadowOf(letter).getNextStartedActivityForResult().intent).setup().get();
        // Both values come from separate replies, so the form is used only once both are non-null.
        waitFor(() -> refund.balance != null && refund.merchantNo != null);
        assertEquals(View.GONE, refund.ll_loading.getVisibility());
        // getGlobalVisibleRect returns true only if some part of the button is on screen, which
        // shows the form is not hidden while loading.
        assertTrue(refund.mYesBtn.getGlobalVisibleRect(new Rect()));
        refund.mMoneyEditText.setText("20.50");
        refund.et_orderid.setText("1");
        refund.mYesBtn.performClick();
        // The refund asks for the payment password; the MyAccountJobsTest helper types it into the
        // dialog.
        MyAccountJobsTest.enterPassword("abc123");
        final JsonObject customer = standIn.server.state.find("users", "id", "2001");
        // The customer's cash is read before the transfer lands, and the wait below ends on the
        // first change.
        final String before = State.text(customer, "cash");
        waitFor(() -> !State.text(customer, "cash").equals(before));
        // Worked example: if before is "100.00", the expected text is 100.00 + 20.50 = "120.50".
        // setScale(2) keeps two decimals so that the strings compare equal.
        assertEquals(new java.math.BigDecimal(before).add(new java.math.BigDecimal("20.50")).setScale(2).toPlainString(),
                State.text(customer, "cash"));
        // The logged-in account 1001 pays the 20.50 out and must end at 479.50.
        assertEquals("479.50", State.text(standIn.server.state.find("users", "id", "1001"), "cash"));

        refund.mMoneyEditText.setText("100000");
        // Calling onAuthenticated(null) directly skips the password dialog. An amount far above
        // the balance must leave account 1001's cash where it was.
        refund.onAuthenticated(null);
        assertEquals("479.50", State.text(standIn.server.state.find("users", "id", "1001"), "cash"));
    }

    @Test
    public void noticeListOpensTheDetailAndMarksItRead() throws Exception {
        final OfficalMsgListActivity list = Robolectric.buildActivity(OfficalMsgListActivity.class).setup().get();
        // The list is filled from the server reply, so it is non-empty only after loading.
        waitFor(() -> !list.messages.isEmpty());
        assertEquals("1", list.messages.get(0).getId());
        final OfficalMsgDetailActivity detail = Robolectric.buildActivity(OfficalMsgDetailActivity.class,
                OfficalMsgDetailActivity.createIntent(list, "1")).setup().get();
        waitFor(() -> detail.tv_content.getText().length() > 0);
        assertTrue(detail.tv_content.getText().toString().contains("系统维护"));
        // After the detail is read, the server records the reader, 1001, in the notice's "read"
        // field.
        assertEquals("1001", State.text(standIn.server.state.find("notices", "id", "1"), "read"));
    }

    @Test
    public void aboutSaysCurrentThenOffersANewerVersion() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The update row triggers a version check; the first answer must report the installed
        // version as current.
        about.rl_update.performClick();
        final String current = latestDialogText();
        assertTrue(current, current.contains("已是最新版"));

        // Raising the first release row's versionCode to 9999 makes the server offer a version
        // newer than the installed one.
        standIn.server.state.rows("releases").get(0).addProperty("versionCode", "9999");
        about.rl_update.performClick();
        assertTrue(latestDialogText().contains("发现新版本:1.0"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work posted by the dialog's positive button, so the download is
        // enqueued before the requests are counted.
        ShadowLooper.idleMainLooper();
        // "download" is the value of Context.DOWNLOAD_SERVICE.
        DownloadManager downloads = (DownloadManager) about.getSystemService("download");
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // Exactly one request is made, and it points at the server's /apk/cp365.apk path.
        assertEquals(Uri.parse(standIn.server.baseUrl() + "/apk/cp365.apk"), shadowOf(shadowOf(downloads).getRequest(0)).getUri());
    }

    @Test
    public void letterListOpensTheConversationWithItsOlderPageAndAnEmoticonGoesOut() throws Exception {
        List<JsonObject> mails = standIn.server.state.rows("mails");
        // Each copy is made by reparsing the first row's JSON text, so changing its id and content
        // leaves the row it came from untouched.
        for (int i = 1; i <= 10; i++) {
            JsonObject older = new JsonParser().parse(mails.get(0).toString()).getAsJsonObject();
            older.addProperty("id", "old" + i);
            older.addProperty("content", "旧信" + i);
            // Inserting at index 0 puts each copy before the last, so the rows end as old10, old9
            // … old1, then the original letter.
            mails.add(0, older);
        }
        final PrivateLetterActivity list = Robolectric.buildActivity(PrivateLetterActivity.class).setup().get();
        waitFor(() -> !list.mails.isEmpty());
        assertEquals("老李", list.mails.get(0).nickName);
        // Tapping the first row starts the conversation with extra toUserId set to the letter's
        // sender.
        list.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("2001", next.getStringExtra("toUserId"));

        final SendLetterActivity letter = Robolectric.buildActivity(SendLetterActivity.class, next).setup().get();
        // 11 is the 10 older copies plus the original letter. The list keeps the server's order,
        // so old10 comes first.
        waitFor(() -> letter.mailList.size() == 11);
        assertEquals("旧信10", letter.mailList.get(0).content);
        letter.mAddEmotImg.performClick();
        GridView faces = letter.mEmotGridView;
        // getView builds a cell for position 0 to pass as the clicked view; the first face is
        // added to the text box.
        faces.performItemClick(faces.getAdapter().getView(0, null, faces), 0, 0);
        letter.mSendButton.performClick();
        // The sent letter ends the first page that the screen reloads.
        waitFor(() -> "[微笑] ".equals(letter.mailList.get(letter.mailList.size() - 1).content));
        // The server stores the face code with its trailing space as the newest row.
        assertEquals("[微笑] ", State.text(mails.get(mails.size() - 1), "content"));
    }

    @Test
    public void aGalleryPictureIsUploadedSentAndOpensInThePreview() throws Exception {
        final SendLetterActivity letter = Robolectric.buildActivity(SendLetterActivity.class,
                SendLetterActivity.createIntent(CaiboApp.getInstance(), "2001", "老李")).setup().get();
        // The list asks for an older page at once; its empty reply (the end) closes the picture panel.
        waitFor(() -> letter.adapter != null && !letter.isLoading);
        letter.addcontent2.performClick();
        letter.photoimg.performClick();
        Intent gallery = shadowOf(letter).getNextStartedActivityForResult().intent;
        // The gallery pick is simulated with a 40×30 JPEG written to the app's cache dir.
        final File photo = new File(letter.getCacheDir(), "letter.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Leaving the try block closes the stream, so the file is complete before the result
            // points at it.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(letter).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // compressedPhotoPath is filled once the picked picture has been compressed, so the send
        // waits for a non-empty file there.
        waitFor(() -> new File(letter.compressedPhotoPath).length() > 0);
        letter.mSendButton.performClick();
        waitFor(() -> letter.mailList.size() == 2);
        String url = letter.mailList.get(1).img_url;
        // The picture letter's URL lies under the server's /upload/ path, which shows the file was
        // uploaded before the letter was sent.
        assertTrue(url, url.startsWith(standIn.server.baseUrl() + "/upload/"));
        // Builds row 1's view and taps its picture, which must start PreviewActivity with the same
        // URL in the "imageurl" extra.
        letter.adapter.getView(1, null, letter.mListView).findViewById(R.id.message_img_minepic).performClick();
        Intent preview = shadowOf(letter).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(url, preview.getStringExtra("imageurl"));
    }

    @Test
    public void serviceChatLoadsForThisUserAndItsFileChooserAnswersThePage() throws Exception {
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        // The service entry on the account screen starts CustomWebViewActivity, and its intent is
        // reused to build the page.
        account.findViewById(R.id.myaccount_ll_service).performClick();
        CustomWebViewActivity chat = Robolectric.buildActivity(CustomWebViewActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        assertEquals("客服", chat.getTitle().toString());
        // The chat URL ends with the logged-in user's id as clientid.
        assertTrue(shadowOf(chat.mWebView).getLastLoadedUrl().endsWith("&clientid=1001"));

        // A one-element array lets the anonymous callback store the answer from inside, since
        // captured locals must be effectively final.
        final Uri[][] chosen = {null};
        shadowOf(chat.mWebView).getWebChromeClient().onShowFileChooser(chat.mWebView, new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                chosen[0] = value;
            }
        }, null);
        Intent chooser = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The chooser intent wraps the real request in EXTRA_INTENT, and that request asks for
        // images.
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        // The picked URI reaches the page's callback as a one-element array.
        assertEquals(Uri.parse("content://media/1"), chosen[0][0]);
    }

    @Test
    public void webPageClosesOnTheHomeLinkSendsOtherSchemesAndDownloadsOutAndKeepsHttp() throws Exception {
        CustomWebViewActivity page = Robolectric.buildActivity(CustomWebViewActivity.class,
                CustomWebViewActivity.newIntent(CaiboApp.getInstance(), "http://station.example/agreement.jsp", "")).setup().get();
        WebView web = page.mWebView;
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Clears what loading the page has started, so later asserts see only what the URL
        // handling starts.
        shadowOf(page).clearNextStartedActivities();
        // false leaves an ordinary http link to the WebView itself, and nothing is started.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://station.example/next.jsp"));
        assertNull(shadowOf(page).getNextStartedActivity());

        // Other schemes are claimed (true) and passed to an activity with the URI as data.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:4000000000"));
        assertEquals(Uri.parse("tel:4000000000"), shadowOf(page).getNextStartedActivity().getData());
        // A download is handed out as an ACTION_VIEW intent for its URL instead of being fetched
        // in the page.
        shadowOf(web).getDownloadListener().onDownloadStart("http://station.example/a.pdf", "", "", "application/pdf", 1);
        Intent download = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse("http://station.example/a.pdf"), download.getData());
        assertFalse(page.isFinishing());

        // The home link is claimed and closes the page.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://home-index.example/"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theCheckKeepsTheUnreadCountsAndNotifiesOnlyNewLetters() throws Exception {
        NotificationManager notices = (NotificationManager) CaiboApp.getInstance().getSystemService("notification");
        checkNewMessages();
        // "sx" holds one unread letter; "officalmsgcount" equals the number of notice rows, since
        // none has been read yet.
        assertEquals(1, count("sx"));
        assertEquals(standIn.server.state.rows("notices").size(), count("officalmsgcount"));
        // The notification's PendingIntent keeps its intents; the second one opens
        // PrivateLetterActivity.
        assertEquals(PrivateLetterActivity.class.getName(),
                shadowOf(shadowOf(notices).getAllNotifications().get(0).contentIntent).getSavedIntents()[1].getComponent().getClassName());

        notices.cancelAll();
        // A second check over the same data posts nothing, so a letter that was already notified
        // is not notified again.
        checkNewMessages();
        assertEquals(0, shadowOf(notices).getAllNotifications().size());

        final OfficalMsgListActivity list = Robolectric.buildActivity(OfficalMsgListActivity.class).setup().get();
        waitFor(() -> !list.messages.isEmpty());
        // Opening the notice list brings the stored notice count down to 0.
        assertEquals(0, count("officalmsgcount"));
    }

    /**
     * Returns -1 when the key is absent, which lets the caller tell "not written yet" from a count
     * of 0.
     */
    static int count(String key) {
        return CaiboApp.getInstance().getSharedPreferences(PreferenceUtils.PREFS_NAME, 0).getInt(key, -1);
    }

    static void checkNewMessages() throws Exception {
        // Resets the count to -1 so the wait below ends only when this run of the service writes a
        // new value.
        PreferenceUtils.put(CaiboApp.getInstance(), "officalmsgcount", -1);
        // handleIntent runs the service's work at once on this thread; its server replies may land
        // later, hence the wait.
        Robolectric.buildIntentService(CheckLatestIntentService.class).create().handleIntent();
        waitFor(() -> count("officalmsgcount") >= 0);
    }

    @Test
    public void refundAmountKeepsOneDotAndTwoDecimals() throws Exception {
        BackMenoyActivity refund = Robolectric.buildActivity(BackMenoyActivity.class,
                BackMenoyActivity.createIntent(CaiboApp.getInstance(), "老李", "")).setup().get();
        refund.mMoneyEditText.setText("12.34");
        // A third decimal is rejected: "12.34" plus "5" stays "12.34".
        refund.mMoneyEditText.append("5");
        assertEquals("12.34", refund.mMoneyEditText.getText().toString());
        refund.mMoneyEditText.setText("12.");
        // A second dot is rejected as well.
        refund.mMoneyEditText.append(".");
        assertEquals("12.", refund.mMoneyEditText.getText().toString());
    }

    static String latestDialogText() throws Exception {
        // One-element array so the polling lambda can hand the text back out.
        final String[] text = {null};
        waitFor(() -> {
            text[0] = MyAccountJobsTest.dialogMessage();
            // Polls until a dialog's message mentions the version, skipping dialogs or moments
            // with no such text.
            return text[0] != null && text[0].contains("版");
        });
        return text[0];
    }
}
