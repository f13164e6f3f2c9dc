/*
 * Shows a list of Mail messages in a RecyclerView, one privateletterlist_item row per message.
 * onCreateViewHolder inflates a row, and the holder's constructor fills its view fields through
 * ButterKnife. onBindViewHolder then writes the message text, time and nickname into the row,
 * loads an avatar and shows or hides the unread marker. It also gives the row a click listener
 * that carries the adapter, the position and the holder. The adapter keeps the list it was given,
 * so that list's size and order decide what is shown.
 */
package com.sylevo.cp365.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.ImageLoader;
import com.sylevo.cp365.caibodata.Mail;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;

public final class PrivateLetterAdapter extends RecyclerView.Adapter  { 
    ArrayList<Mail> mails;

    /**
     * Stores the caller's list reference, and getItemCount and onBindViewHolder read that same
     * list, so the list must not be null.
     */
    public PrivateLetterAdapter (ArrayList<Mail> mails){
        this.mails=mails;
    }
    @Override
    public final int getItemCount() {
        return mails.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        PrivateLetterHolder holder=(PrivateLetterHolder)viewHolder;
        final Mail mail=mails.get(position);
        holder.tv_content.setText(mail.content);
        holder.tv_createTime.setText(mail.createDate);
        holder.tv_nickName.setText(mail.nickName);

        // Shows the other party's avatar. When the signed-in user is the sender, the receiver's
        // small head is loaded; otherwise the sender's small head is used.
        if (CaiboApp.getInstance().getCurrentAccount().userId.equals(mail.senderId)){
            ImageLoader.loadImage(viewHolder.itemView.getContext(), mail.recieverhead_small, holder.img_head, -1, -1);
        }else{
            ImageLoader.loadImage(viewHolder.itemView.getContext(), mail.senderHead_small, holder.img_head, -1, -1);
        }

        // A status of exactly "1" hides the marker; any other non-null value, such as "0", shows
        // it.
        if (mail.status.equals("1")){
            //已读
            holder.img_unread.setVisibility(View.GONE);
        }else{
            //未读
            holder.img_unread.setVisibility(View.VISIBLE);
        }

        // A new listener is set on each bind and keeps the position from this bind.
        viewHolder.itemView.setOnClickListener(new PrivateLetterClickListener(this,position,viewHolder));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.privateletterlist_item,parent,false);
        return new PrivateLetterHolder(view);
    }

    static class PrivateLetterHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.nickname) TextView tv_nickName;
        @Bind(R.id.creattime) TextView tv_createTime;
        @Bind(R.id.content) TextView tv_content;
        @Bind(R.id.header_img) ImageView img_head;
        @Bind(R.id.privateletteritem_img_unread) ImageView img_unread;

        public PrivateLetterHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }


    }

}
