/*
 * Opens SendLetterActivity to write to the other party of a private-letter row. The mail is
 * fetched from the adapter's mails at click time, by the position captured at construction, so the
 * index refers to the list as it stands when tapped.
 */
package com.sylevo.cp365.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.Mail;
import com.sylevo.cp365.ui.activity.SendLetterActivity;

final class PrivateLetterClickListener implements View.OnClickListener {
    final PrivateLetterAdapter adapter;
    final int position;
    final RecyclerView.ViewHolder holder;

    PrivateLetterClickListener(PrivateLetterAdapter baseAdapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = baseAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Mail mail = adapter.mails.get(position);
        String senderId = mail.senderId;
        String nickName = mail.nickName;
        // If the current account sent the mail, the letter goes to its receiver, otherwise to its
        // sender. The nickname passed is the mail's nickName in both cases.
        if (senderId.equals(CaiboApp.getInstance().getCurrentAccount().userId)) {
            Intent i = SendLetterActivity.createIntent(holder.itemView.getContext(), mail.recieverId, nickName);
            holder.itemView.getContext().startActivity(i);
        } else {
            Intent i = SendLetterActivity.createIntent(holder.itemView.getContext(), mail.senderId, nickName);
            holder.itemView.getContext().startActivity(i);
        }
    }
}
