/*
 * Feeds a ListView-style list of mails and draws each row on either the current user's side or the
 * other party's side. getView picks the side by comparing the mail's senderId with the user id
 * read from the current account at construction. It then loads the avatar and optional picture and
 * formats the text according to mailtype. Rows are recycled through a MailViewHolder kept in the
 * view's tag, so every branch sets the visibility of both sides explicitly. Picture taps open a
 * preview through MineImageClickListener or SenderImageClickListener.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.Mail;
import com.sylevo.cp365.customview.CircleImageView;
import com.sylevo.cp365.account.ImageLoader;
import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.account.TextFormatUtil;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;

public final class MailListAdapter extends BaseAdapter {

    Context context;
    private ArrayList<Mail> mails;
    /**
     * Fixed when the adapter is built; mails whose senderId equals it are drawn as the user's own.
     */
    private String userId;

    public MailListAdapter(Context context, ArrayList<Mail> mails) {
        this.context = context;
        this.mails = mails;
        userId = CaiboApp.getInstance().getCurrentAccount().userId;
    }

    /**
     * Splits content on '|' and stacks the parts on separate lines, sized in density-independent
     * pixels: 14 for the first part, 24 for the second and 9 for every later one. For "a|b|c" the
     * result is three lines, a, b and c, at sizes 14, 24 and 9. A newline is added only once the
     * builder holds text, so an empty first part lets the second part start the text with no line
     * before it.
     */
    @NonNull
    private static SpannableStringBuilder buildSizedContent(Mail mail) {
        SpannableStringBuilder sb2 = new SpannableStringBuilder();
        String[] contents = mail.content.split("\\|");
        for (int i = 0; i < contents.length; i++) {
            String content = contents[i];
            if (!TextUtils.isEmpty(sb2)) {
                sb2.append("\n");
            }
            SpannableString span2 = new SpannableString(content);
            if (i == 0) {
                span2.setSpan(new AbsoluteSizeSpan(14, true), 0, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else if (i == 1) {
                span2.setSpan(new AbsoluteSizeSpan(24, true), 0, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                span2.setSpan(new AbsoluteSizeSpan(9, true), 0, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            sb2.append(span2);

        }
        return sb2;
    }

    /**
     * Splits content on newlines and rejoins the lines with newlines, passing only the third line
     * (index 2) through TextFormatUtil.formatText. No newline follows the last line, and because
     * String.split drops trailing empty strings, trailing blank lines are lost.
     */
    @NonNull
    private SpannableStringBuilder buildLineContent(Mail mail) {
        SpannableStringBuilder sb1 = new SpannableStringBuilder();
        String[] content = mail.content.split("\\n");
        for (int i = 0; i < content.length; i++) {
            if (i == 2) {
                sb1.append(TextFormatUtil.formatText(context, content[i]));
            } else {
                sb1.append(content[i]);
            }
            if (i != content.length - 1) {
                sb1.append("\n");
            }
        }
        return sb1;
    }

    /**
     * Swaps the list without calling notifyDataSetChanged, so the list shows the new data only
     * after the caller notifies.
     */
    public void setMails(ArrayList<Mail> mails) {
        this.mails = mails;
    }

    /**
     * A null list counts as empty.
     */
    @Override
    public int getCount() {
        return mails == null ? 0 : mails.size();
    }

    @Override
    public Object getItem(int position) {
        return mails == null ? null : mails.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, not values taken from the mail.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MailViewHolder viewHolder;
        // On first use of this row, inflate it and cache its child views in the tag; recycled rows
        // reuse the cached holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.letter_list_row, parent, false);

            viewHolder = new MailViewHolder();
            viewHolder.timeText = (TextView) convertView
                    .findViewById(R.id.message_tv_time);
            viewHolder.senderHeader = (CircleImageView) convertView
                    .findViewById(R.id.message_img_senderheader);
            viewHolder.mineHeader = (CircleImageView) convertView
                    .findViewById(R.id.message_img_mineheader);
            viewHolder.mineTalk = (TextView) convertView.findViewById(R.id.message_tv_minetalk);

            viewHolder.senderTalk = (TextView) convertView
                    .findViewById(R.id.message_tv_sendertalk);
            viewHolder.minePic = (ImageView) convertView.findViewById(R.id.message_img_minepic);

            viewHolder.transmoneyIcon = (ImageView) convertView.findViewById(R.id.transmoney_icon);
            viewHolder.senderPic = (ImageView) convertView
                    .findViewById(R.id.message_img_senderpic);

            viewHolder.mineLayout = (LinearLayout) convertView.findViewById(R.id.message_ll_mine);
            viewHolder.senderLayout = (LinearLayout) convertView
                    .findViewById(R.id.message_ll_sender);
            viewHolder.tipsText = (TextView) convertView.findViewById(R.id.message_tips);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MailViewHolder) convertView.getTag();
        }

        if (mails != null) {
            Mail mail = mails.get(position);
            viewHolder.timeText.setText(mail.createDate);

            // Each side hides the other side's layout and avatar, since a recycled row may last
            // have shown the opposite side.
            if (userId.equals(mail.senderId)) {
                // from me

                ImageLoader.loadImage(context, mail.senderHead, viewHolder.mineHeader,
                        R.mipmap.ic_launcher, -1);

                // Show the picture only when the mail has an image URL, and hide it otherwise so a
                // recycled row does not keep an old picture.
                if (!StringUtils.isEmpty(mail.img_url)) {
                    ImageLoader.loadImage(context, mail.img_url, viewHolder.minePic, R.drawable.icon_default);
                    viewHolder.minePic.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.minePic.setVisibility(View.GONE);
                }
                // Hidden by default; only a mailtype "10" mail from the user shows it again below.
                viewHolder.transmoneyIcon.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(mail.content)) {
                    viewHolder.mineTalk.setVisibility(View.VISIBLE);
                    // mailtype "14" keeps the line layout with formatting on the third line, "10"
                    // uses the sized multi-line layout, and any other type is formatted as a
                    // whole. mailtype must be non-null here.
                    if (mails.get(position).mailtype.equals("14")) {
                        SpannableStringBuilder sb1 = buildLineContent(mail);
                        viewHolder.mineTalk.setText(sb1);
                    } else if (mails.get(position).mailtype.equals("10")) {
                        viewHolder.transmoneyIcon.setVisibility(View.VISIBLE);
                        SpannableStringBuilder sb2 = buildSizedContent(mail);
                        viewHolder.mineTalk.setText(sb2);
                    } else {
                        viewHolder.mineTalk.setText(TextFormatUtil.formatText(context, mail.content));
                    }
                    // Lets links in the formatted text respond to taps.
                    viewHolder.mineTalk.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    viewHolder.mineTalk.setVisibility(View.GONE);
                }
                viewHolder.senderHeader.setVisibility(View.GONE);
                viewHolder.senderLayout.setVisibility(View.GONE);
                viewHolder.mineLayout.setVisibility(View.VISIBLE);
                viewHolder.mineHeader.setVisibility(View.VISIBLE);
                // A new listener on each bind ties the tap to this row's current mail rather than
                // to whichever mail the recycled view showed before.
                viewHolder.minePic.setOnClickListener(new MineImageClickListener(this,mail));
            } else {
                // from sender
                ImageLoader.loadImage(context, mail.senderHead, viewHolder.senderHeader,
                        -1, -1);

                if (!StringUtils.isEmpty(mail.img_url)) {
                    ImageLoader.loadImage(context, mail.img_url, viewHolder.senderPic,
                            R.drawable.icon_default);
                    viewHolder.senderPic.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.senderPic.setVisibility(View.GONE);
                }
                // Same content handling as the user's side, except that mailtype "10" does not
                // show transmoneyIcon.
                if (!TextUtils.isEmpty(mail.content)) {
                    viewHolder.senderTalk.setVisibility(View.VISIBLE);
                    if (mails.get(position).mailtype.equals("14")) {
                        SpannableStringBuilder sb1 = buildLineContent(mail);
                        viewHolder.senderTalk.setText(sb1);
                    } else if (mails.get(position).mailtype.equals("10")) {
                        SpannableStringBuilder sb2 = buildSizedContent(mail);
                        viewHolder.senderTalk.setText(sb2);
                    } else {
                        viewHolder.senderTalk.setText(TextFormatUtil.formatText(context, mail.content));
                    }
                    viewHolder.senderTalk.setMovementMethod(LinkMovementMethod.getInstance());

                } else {
                    viewHolder.senderTalk.setVisibility(View.GONE);
                }
                viewHolder.mineLayout.setVisibility(View.GONE);
                viewHolder.mineHeader.setVisibility(View.GONE);
                viewHolder.senderHeader.setVisibility(View.VISIBLE);
                viewHolder.senderLayout.setVisibility(View.VISIBLE);
                viewHolder.senderPic.setOnClickListener(new SenderImageClickListener(this,mail));
            }
        }
        return convertView;
    }
}
