/*
 * Passes each emitted string to the activity's updateStation. Anything other than a String fails
 * the cast with a ClassCastException.
 */
package com.sylevo.cp365.ui.activity;

import rx.functions.Action1;

final class StationSubmitStringAction implements Action1 {
    final StationSubmitActivity activity;

    StationSubmitStringAction(StationSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        this.activity.updateStation((String) obj);
    }
}
