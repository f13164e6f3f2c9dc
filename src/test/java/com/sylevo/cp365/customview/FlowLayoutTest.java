/*
 * Checks FlowLayout's row wrapping with three 30×10 children, each with a right margin of 5,
 * inside a layout exactly 80 pixels wide.
 */
package com.sylevo.cp365.customview;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlowLayoutTest {

    @Test
    public void tagsThatDoNotFitStartANewRow() {
        FlowLayout layout = new FlowLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 3; i++) {
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(30, 10);
            params.rightMargin = 5;
            layout.addView(new View(RuntimeEnvironment.getApplication()), params);
        }
        layout.measure(View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 80, layout.getMeasuredHeight());

        // Each child takes 30 + 5 = 35 pixels across. The first two end at 70, and a third would
        // need 105, so it starts a second row at left 0 and top 10. That makes the height 2 × 10 =
        // 20.
        assertEquals(20, layout.getMeasuredHeight());
        assertEquals(35, layout.getChildAt(1).getLeft());
        assertEquals(0, layout.getChildAt(2).getLeft());
        assertEquals(10, layout.getChildAt(2).getTop());
    }
}
