/*
 * Caches the views of one mail row. The mine fields belong to the current user's side and the
 * sender fields to the other party's.
 */
package com.sylevo.cp365.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.cp365.customview.CircleImageView;

final class MailViewHolder {

    TextView timeText;
    CircleImageView senderHeader;
    CircleImageView mineHeader;
    TextView mineTalk;
    TextView senderTalk;
    ImageView minePic;
    ImageView transmoneyIcon;
    ImageView senderPic;
    LinearLayout mineLayout;
    LinearLayout senderLayout;
    TextView tipsText;
}
