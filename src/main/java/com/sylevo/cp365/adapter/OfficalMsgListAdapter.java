/*
 * Fills one row per official message with its time, an HTML-rendered title and content, and a
 * title colour that separates read from unread. The list passed in is kept as is, so its owner
 * must notify the adapter after changing it. Each bind rereads the read-ids preference, so a
 * message opened since the last bind shows grey once it is rebound.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.caibodata.OfficalMsgListData;
import com.sylevo.o2o.master.R;

import java.util.Arrays;
import java.util.List;

/**
 * Lists official messages; a tap opens the message. Titles of messages already opened (their ids
 * are kept under "officalmsg" by the detail screen) are greyed.
 */
public final class OfficalMsgListAdapter extends RecyclerView.Adapter<OfficalMsgListAdapter.MsgHolder> {
    final List<OfficalMsgListData.OfficalMsg> messages;

    public OfficalMsgListAdapter(List<OfficalMsgListData.OfficalMsg> messages) {
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public MsgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MsgHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.officalmsglist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MsgHolder holder, int position) {
        OfficalMsgListData.OfficalMsg msg = messages.get(position);
        Context context = holder.itemView.getContext();
        // The preference is a comma-separated id list: "12,40" splits to [12, 40], so message 40
        // counts as read. An empty preference splits to one empty string, which only an empty id
        // would match.
        boolean read = Arrays.asList(PreferenceUtils.getString(context, "officalmsg", "").split(",")).contains(msg.getId());
        holder.title.setText(Html.fromHtml(msg.getTitle()));
        // The colour is set on every bind, read or not, because a recycled row would otherwise
        // keep the colour of its previous message.
        holder.title.setTextColor(read ? Color.GRAY : 0xff333333);
        holder.time.setText(msg.getCreatetime());
        holder.content.setText(Html.fromHtml(msg.getContent()));
        holder.itemView.setOnClickListener(new OfficalMsgItemClickListener(this, msg));
    }

    static final class MsgHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView title;
        final TextView content;

        MsgHolder(View view) {
            super(view);
            time = (TextView) view.findViewById(R.id.officalmsg_item_tv_time);
            title = (TextView) view.findViewById(R.id.officalmsg_item_tv_title);
            content = (TextView) view.findViewById(R.id.officalmsg_item_tv_content);
        }
    }
}
