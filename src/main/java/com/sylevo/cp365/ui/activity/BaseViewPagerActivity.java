/*
 * Base for tabbed screens: a RadioGroup of tabs above a ViewPager, with a cursor image under the
 * selected tab. onCreate sets the shared layout and finds the body and the pager. tabGroup and
 * cursor must be assigned before initCursor runs. initCursor computes tabWidth and centres the
 * cursor under the first tab, and moveCursor and the page-change listener then slide it by
 * multiples of tabWidth.
 */
package com.sylevo.cp365.ui.activity;

import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.sylevo.o2o.master.R;

public class BaseViewPagerActivity extends BaseActivity {
    LayoutInflater inflater;
    DisplayMetrics screenMetrics;
    int currentPage;
    RadioGroup tabGroup;
    ViewPager viewPager; // 页卡内容
    ImageView cursor;// 动画图片
    int cursorOffset;//动画图片偏移量
    int tabWidth;// 每个页签的宽度
    LinearLayout bodyLayout; // 整个页面的body布局

    // 把动画图片居中放到第一个页签下方
    static void initCursor(BaseViewPagerActivity activity) {
        // Needs measured views: before layout both widths are 0, so tabWidth and the offset come
        // out as 0, and a group with no children throws ArithmeticException. For example, a 1080
        // px group with 3 tabs and a 120 px cursor gives tabWidth 360 and offset 120.
        int cursorWidth = activity.cursor.getWidth();
        activity.tabWidth = activity.tabGroup.getWidth() / activity.tabGroup.getChildCount();
        int offset = (activity.tabWidth - cursorWidth) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The offset is applied as a left margin and as an image translation, and it places the
        // cursor centred under tab 0.
        params.setMargins(offset, 0, 0, 0);
        activity.cursor.setLayoutParams(params);
        activity.cursor.setVisibility(View.VISIBLE);
        activity.cursor.setImageMatrix(matrix);
    }

    // 把动画图片移动到指定页签下方
    static void moveCursor(BaseViewPagerActivity activity, int position) {
        // Uses the same steps as the page-change listener, but the stored offset is updated even
        // when there is no cursor to animate.
        Animation animation = new TranslateAnimation(activity.cursorOffset, activity.tabWidth * position, 0, 0);
        activity.cursorOffset = activity.tabWidth * position;
        if (activity.cursor != null) {
            animation.setFillAfter(true);
            animation.setDuration(200);
            activity.cursor.startAnimation(animation);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(this);
        screenMetrics = getResources().getDisplayMetrics();
        // Goes through BaseActivity.setContentView, so toolbar setup and view binding happen for
        // this layout.
        setContentView(R.layout.baseviewpagerlayout);
        bodyLayout = (LinearLayout) findViewById(R.id.baseviewpager_ll_body);
        viewPager = (ViewPager) findViewById(R.id.baseviewPager);
    }

    /**
     * Static and empty, so calling it has no effect.
     */
    protected static void onReady() {
    }
}
