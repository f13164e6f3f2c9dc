/*
 * Posted to the cursor view, it places the tab cursor of the owning BaseViewPagerActivity with
 * initCursor and then calls the static onReady hook.
 */
package com.sylevo.cp365.ui.activity;

final class ViewPagerInitRunnable implements Runnable {
    final ViewPagerTabLayoutRunnable owner;

    ViewPagerInitRunnable(ViewPagerTabLayoutRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        BaseViewPagerActivity.initCursor(owner.activity);
        BaseViewPagerActivity.onReady();
    }
}
