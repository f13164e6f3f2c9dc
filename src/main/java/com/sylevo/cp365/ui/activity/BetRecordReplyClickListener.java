/*
 * Debounced click handler created by the view binder of BetRecordInfoActivity; a click calls
 * doReplyCuidan on the activity.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's DebouncingOnClickListener drops clicks that arrive in the same burst, so one tap
 * gives one call.
 */
final class BetRecordReplyClickListener extends DebouncingOnClickListener {
    final BetRecordInfoActivity$$ViewBinder binder;
    final BetRecordInfoActivity activity;

    BetRecordReplyClickListener(BetRecordInfoActivity$$ViewBinder binder, BetRecordInfoActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.doReplyCuidan();
    }
}
