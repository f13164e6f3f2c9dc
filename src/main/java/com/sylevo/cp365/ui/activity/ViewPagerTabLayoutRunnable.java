/*
 * Runs once the tab bar has been measured. It splits the bar's width evenly among its tab buttons
 * and centres each button in its slot with equal side margins. It then attaches the page change
 * listener to the ViewPager.
 */
package com.sylevo.cp365.ui.activity;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

final class ViewPagerTabLayoutRunnable implements Runnable {
    final BaseViewPagerActivity activity;
    final int pendingViewId;

    ViewPagerTabLayoutRunnable(BaseViewPagerActivity activity) {
        this.activity = activity;
        pendingViewId = -1;
    }

    @Override
    public final void run() {
        int measuredWidth = activity.tabGroup.getMeasuredWidth();
        // Each slot is the bar width divided by the tab count, e.g. 1080 px over 4 tabs gives 270
        // px; a first button 170 px wide then gets a margin of 50 px on each side.
        int count = measuredWidth / activity.tabGroup.getChildCount();
        // Only the first button's width is measured, and the same margin is applied to every tab.
        final int margin = (count - activity.tabGroup.getChildAt(0).getWidth()) / 2;
        for (int i = 0; i < activity.tabGroup.getChildCount(); i++) {
            RadioButton btn = (RadioButton) activity.tabGroup.getChildAt(i);
            RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) btn.getLayoutParams();
            params.leftMargin = margin;
            params.rightMargin = margin;
            btn.setLayoutParams(params);
        }
        activity.viewPager.setOnPageChangeListener(new BaseViewPagerActivity$MyOnPageChangeListener(activity));
        if (pendingViewId != -1) {
            activity.cursor = (ImageView) activity.findViewById(pendingViewId);
            // Posting to the cursor view delays cursor setup until that view has been laid out.
            activity.cursor.post(new ViewPagerInitRunnable(this));
        }
    }
}
