package com.sylevo.cp365.ui.activity;

import rx.functions.Action1;

final class StationSubmitMessageAction implements Action1 {
    final StationSubmitActivity activity;

    StationSubmitMessageAction(StationSubmitActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the emitted string on to the activity's saveStation.
     */
    @Override
    public final void call(Object obj) {
        this.activity.saveStation((String) obj);
    }
}
