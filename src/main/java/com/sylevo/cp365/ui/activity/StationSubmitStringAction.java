package com.sylevo.cp365.ui.activity;

import rx.c.b_2;

final class StationSubmitStringAction implements b_2 {
    final StationSubmitActivity activity;

    StationSubmitStringAction(StationSubmitActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands the emitted string to updateStation.
     */
    @Override
    public final void call(Object obj) {
        this.activity.updateStation((String) obj);
    }
}
