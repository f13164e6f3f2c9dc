/*
 * Click listener for the ticket picture. It opens PreviewActivity with the image URL captured when
 * TicketProofCallback bound it, and reaches the activity through that callback.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

final class TicketPicClickListener implements View.OnClickListener {
    final TicketProofCallback ticketCallback;
    final String imageUrl;

    TicketPicClickListener(TicketProofCallback ticketCallback, String str) {
        this.ticketCallback = ticketCallback;
        this.imageUrl = str;
    }

    @Override
    public final void onClick(View v) {
        this.ticketCallback.activity.startActivity(PreviewActivity.newIntent(this.ticketCallback.activity, this.imageUrl));
    }
}
