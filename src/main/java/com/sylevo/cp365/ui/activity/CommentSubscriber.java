/*
 * Error action for the comment screen. It holds the activity but adds nothing to the base error
 * handling.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class CommentSubscriber extends ErrorToastAction {
    final CommentActivity activity;

    CommentSubscriber(CommentActivity instance, Context arg2) {
        super(arg2);
        activity = instance;
    }
}
