package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

final class TicketPicTransformation extends BitmapTransformation {
    final TicketProofCallback ticketCallback;

    TicketPicTransformation(TicketProofCallback ticketCallback, Context mContext) {
        super(mContext);
        this.ticketCallback = ticketCallback;
    }

    // Scales the ticket picture to the screen width minus a 30dp margin.
    @Override
    protected final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Worked example: widthPixels 1080 and density 3 give 1080 - 90 = 990. A 495px-wide source
        // then scales by 2.0. Width and height use the same factor, which keeps the aspect ratio.
        float scaledWidth = (this.ticketCallback.activity.getResources().getDisplayMetrics().widthPixels - (this.ticketCallback.activity.getResources().getDisplayMetrics().density * 30.0f)) / ((float) toTransform.getWidth());
        Matrix matrix = new Matrix();
        matrix.postScale(scaledWidth, scaledWidth);
        Bitmap scale = Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
        // The source is left for Glide to release; with a scale of 1 it may be the result itself.
        return scale;
    }

    @Override
    public final String getId() {
        // Glide uses this fixed id to key cached results of this transformation. It must change if
        // the scaling rule changes.
        return "betrecordticketpic";
    }
}
