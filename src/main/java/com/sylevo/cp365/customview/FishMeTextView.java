/*
 * A TextView that draws a black rectangle border along its bounds after the normal text drawing.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sylevo.o2o.master.R;

public class FishMeTextView extends TextView {
    /**
     * 构造函数
     *
     * @param context
     *            上下文
     */
    public FishMeTextView(Context context) {
        super(context);
    }

    public FishMeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FishMeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View#onDraw(android.graphics.Canvas)
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new Paint is created on every draw, and its default stroke width gives one-pixel
        // lines.
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.black));
        // 对Border进行上、左、右、下画线(这是矩形的四条边线)
        canvas.drawLine(0, 0, getWidth() - 1, 0, paint);
        canvas.drawLine(0, 0, 0, getHeight() - 1, paint);
        // Edges use width - 1 and height - 1 so they land on the last pixel column and row inside
        // the view. For a 100 x 40 view, the right line runs at x = 99 from y = 0 to 39.
        canvas.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1,
                paint);
        canvas.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1, paint);
    }
}
