package com.sylevo.cp365.service;

import rx.functions.Action1;

final class CheckLatestNoOpCallback implements Action1 {
    final CheckLatestIntentService service;

    CheckLatestNoOpCallback(CheckLatestIntentService service) {
        this.service = service;
    }

    /**
     * Ignores its argument, so a failed check produces no log or notice.
     */
    @Override
    public final void call(Object throwable) {
    }
}
