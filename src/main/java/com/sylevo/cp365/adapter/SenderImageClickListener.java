/*
 * When the other party's picture in a mail row is tapped, opens PreviewActivity on the image URL
 * of the mail this listener was built with.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import com.sylevo.cp365.caibodata.Mail;
import com.sylevo.cp365.ui.activity.PreviewActivity;

final class SenderImageClickListener implements View.OnClickListener{

    final Mail mail;
    final MailListAdapter adapter;

    SenderImageClickListener(MailListAdapter adapter, Mail mail){
        this.adapter = adapter;
        this.mail = mail;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(PreviewActivity.newIntent(adapter.context, mail.img_url));
    }
}
