/*
 * Thread whose run calls OrderActivity.loadGrabSoftwareList once, off the thread that starts it.
 */
package com.sylevo.cp365.ui.activity;

final class RefreshThread extends Thread {

    final OrderActivity activity;

    RefreshThread(OrderActivity orderActivity) {
        this.activity = orderActivity;
    }

    @Override
    public final void run() {
        activity.loadGrabSoftwareList();
    }
}
