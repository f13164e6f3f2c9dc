/*
 * Fills the ticket-proof part of the order page from a TicketProofData reply; a null reply changes
 * nothing. A non-empty ticket URL shows the picture section, loads the image through ImageLoader
 * with TicketPicTransformation and makes a tap open a preview. A score shows the rating layout, an
 * evaluation fills the comment text, and a ticket status shows the status row, with text and
 * colour chosen from its value. Each section is decided on its own, and an empty status returns
 * after hiding the status row.
 */
package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.sylevo.cp365.caibodata.TicketProofData;
import com.sylevo.cp365.account.ImageLoader;
import com.sylevo.cp365.account.StringUtils;
import com.sylevo.o2o.master.R;

import rx.functions.Action1;

final class TicketProofCallback implements Action1 {
    final BetRecordInfoActivity activity;

    TicketProofCallback(BetRecordInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object resultData) {
        TicketProofData data = (TicketProofData) resultData;
        if (data != null) {
            // When the URL is empty, this outer check skips both branches, so the picture section
            // keeps whatever visibility it had.
            if (!TextUtils.isEmpty(data.getTicketUrl())) {
                String url = data.getTicketUrl();
                if (TextUtils.isEmpty(url)) {
                    this.activity.chupiao_Ll.setVisibility(View.GONE);
                } else {
                    // Showing the ticket picture also hides reminder_rl.
                    this.activity.chupiao_Ll.setVisibility(View.VISIBLE);
                    this.activity.reminder_rl.setVisibility(View.GONE);
                    ImageLoader.load(activity, url, this.activity.picUrl_Img, R.drawable.icon_default, new TicketPicTransformation(this, activity));
                    this.activity.picUrl_Img.setOnClickListener(new TicketPicClickListener(this, url));
                }
            }
            if (StringUtils.isEmpty(data.getScore())) {
                this.activity.ticketcomment_layout.setVisibility(View.GONE);
            } else {
                // The score must parse as a float, or Float.valueOf throws NumberFormatException.
                this.activity.ratingBar.setRating(Float.valueOf(data.getScore()));
                this.activity.ticketcomment_layout.setVisibility(View.VISIBLE);
            }
            // An empty evaluation leaves the earlier comment text in place.
            if (!StringUtils.isEmpty(data.getEvaluation())) {
                this.activity.commentContext.setText(data.getEvaluation());
            }
            if (StringUtils.isEmpty(data.getTicketstatus())) {
                this.activity.ticketstatusLayout.setVisibility(View.GONE);
                return;
            }
            this.activity.ticketstatusLayout.setVisibility(View.VISIBLE);
            // Apart from the dash placeholder, which is shown as it is, the status string is used
            // as an index into TicketProofData.status, so it must be a number within its bounds.
            this.activity.ticketstatus.setText(data.getTicketstatus().equals("-") ? data.getTicketstatus() : TicketProofData.status[Integer.valueOf(data.getTicketstatus()).intValue()]);
            // The dash and every status up to 1 are shown in red, so "1" is red.
            if (data.getTicketstatus().equals("-") || Integer.valueOf(data.getTicketstatus()).intValue() <= 1) {
                this.activity.ticketstatus.setTextColor(this.activity.getResources().getColor(R.color.red));
                return;
            }
            // Blue is set first and then overridden for 5. Among values above 1, only status 5
            // ends up red: "3" stays blue_elven and "5" turns red.
            this.activity.ticketstatus.setTextColor(this.activity.getResources().getColor(R.color.blue_elven));
            if (Integer.valueOf(data.getTicketstatus()).intValue() == 5) {
                this.activity.ticketstatus.setTextColor(this.activity.getResources().getColor(R.color.red));
            }
        }
    }
}
