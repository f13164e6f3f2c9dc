package com.sylevo.cp365.service.apn;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.sylevo.cp365.account.LogUtil;

/**
 * 显示通知详情的窗口
 */
public class NotificationDetailsActivity extends Activity {
    private static final String LOG_TAG = LogUtil.makeLogTag(NotificationDetailsActivity.class);

    String callbackActivityPackageName;
    String callbackActivityClassName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both callback values fall back to empty strings when nothing has been saved.
        SharedPreferences sharedPrefs = this.getSharedPreferences("client_preferences", MODE_PRIVATE);
        callbackActivityPackageName = sharedPrefs.getString(
                "CALLBACK_ACTIVITY_PACKAGE_NAME", "");
        callbackActivityClassName = sharedPrefs.getString(
                "CALLBACK_ACTIVITY_CLASS_NAME", "");

        Intent intent = getIntent();
        // Any extra may be null; a null title or message shows as empty text, since TextView
        // treats null as "".
        String notificationId = intent
                .getStringExtra("NOTIFICATION_ID");
        String notificationApiKey = intent
                .getStringExtra("NOTIFICATION_API_KEY");
        String notificationTitle = intent
                .getStringExtra("NOTIFICATION_TITLE");
        String notificationMessage = intent
                .getStringExtra("NOTIFICATION_MESSAGE");
        String notificationUri = intent
                .getStringExtra("NOTIFICATION_URI");
        String notificationFrom = intent
                .getStringExtra("NOTIFICATION_FROM");
        String packetId = intent
                .getStringExtra("PACKET_ID");

        Log.d(LOG_TAG, "notificationId=" + notificationId);
        Log.d(LOG_TAG, "notificationApiKey=" + notificationApiKey);
        Log.d(LOG_TAG, "notificationTitle=" + notificationTitle);
        Log.d(LOG_TAG, "notificationMessage=" + notificationMessage);
        Log.d(LOG_TAG, "notificationUri=" + notificationUri);

        // send ack to server
        org.jivesoftware.smack.packet.IQ packet = new PushPacket(this);
        packet.setType(org.jivesoftware.smack.packet.IQ.Type.RESULT);
        packet.setPacketID(packetId);
        packet.setTo(notificationFrom);

        // Any failure, including a missing connection, is swallowed so the details still appear.
        try {
            PushConnectionHolder.instance.getConnection().sendPacket(packet);
        }
        catch (Exception ex) {
            // 发送失败时忽略
        }

        // below is the UI
        LinearLayout layout = new LinearLayout(this);
        layout.setBackgroundColor(0xFFEEEEEE);
        // Padding and margins here are raw pixels, not dp, so spacing shrinks on dense screens.
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(5, 5, 5, 5);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(layoutParams);

        // title
        TextView titleText = new TextView(this);
        titleText.setText(notificationTitle);
        titleText.setTextSize(18);
        titleText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        titleText.setTextColor(Color.BLACK);
        titleText.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        textParams.setMargins(30, 30, 30, 0);
        titleText.setLayoutParams(textParams);
        layout.addView(titleText);

        // message
        TextView messageText = new TextView(this);
        messageText.setText(notificationMessage);
        messageText.setTextSize(14);
        messageText.setTextColor(0xFF333333);
        messageText.setGravity(Gravity.CENTER);
        textParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        textParams.setMargins(30, 10, 30, 20);
        messageText.setLayoutParams(textParams);
        layout.addView(messageText);

        // ok button
        Button okButton = new Button(this);
        okButton.setText("Ok");
        okButton.setWidth(100);
        // The listener receives notificationUri, which may be null when the extra was absent.
        okButton.setOnClickListener(new OkClickListener(
                this, notificationUri));

        LinearLayout actionBar = new LinearLayout(this);
        actionBar.setGravity(Gravity.CENTER);
        actionBar.addView(okButton);
        layout.addView(actionBar);

        setContentView(layout);
    }

}
