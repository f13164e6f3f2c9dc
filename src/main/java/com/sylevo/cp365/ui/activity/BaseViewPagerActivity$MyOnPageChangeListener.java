/*
 * Keeps the tab row in step with the ViewPager. When a page is selected, it checks the radio
 * button at the same index. If the page actually changed and a cursor exists, it slides the cursor
 * from cursorOffset to tabWidth × position over 200 ms. It then records the page as currentPage.
 */
package com.sylevo.cp365.ui.activity;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;

/**
 * 页卡切换监听
 */

public class BaseViewPagerActivity$MyOnPageChangeListener implements OnPageChangeListener {
    /**
     * Every piece of tab state (tabGroup, cursor, cursorOffset, tabWidth, currentPage) is read
     * from and written to this activity.
     */
    final BaseViewPagerActivity activity;

    public BaseViewPagerActivity$MyOnPageChangeListener(BaseViewPagerActivity baseviewpageractivity) {
        activity = baseviewpageractivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        //当ViewPager滑动到某一页的时候，改变对应的RadioButton的值为选中
        // Checked as a tap checks it: RadioGroup.check would also report the tab left and the
        // new one twice, and each report reloads a tab.
        ((RadioButton) activity.tabGroup.getChildAt(position)).setChecked(true);
        // Re-selecting the current page skips the animation. For example, with tabWidth 240,
        // moving from page 0 to page 2 animates from 0 to 480 and stores 480 as the next start
        // offset.
        if (activity.currentPage != position) {
            if (activity.cursor != null) {
                Animation animation = new TranslateAnimation(activity.cursorOffset, activity.tabWidth * position, 0, 0);
                activity.cursorOffset = activity.tabWidth * position;
                if (activity.cursor != null) {
                    animation.setFillAfter(true);// True:图片停在动画结束位置
                    animation.setDuration(200);//动画时长200毫秒
                    activity.cursor.startAnimation(animation);//开始动画
                }
            }
        }
        // Updated even when the page did not change, so it always holds the last selected index.
        activity.currentPage = position;
    }
}
