/*
 * An edit text that paints a clear icon at its right edge while it has focus and holds text.
 * onFocusChanged sets clearEnabled, and onDraw draws the bitmap and records clearIconShown.
 * onTouchEvent passes every event to a GestureDetector built on ClearTouchListener before normal
 * handling. getIconX and getIconY derive the icon position from the current size, so their results
 * are meaningful only after layout.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.sylevo.o2o.master.R;

public class MyAutoCompleteTextView extends AppCompatEditText {

    GestureDetector gestureDetector;
    float rightMargin = 10;
    boolean clearIconShown = false;
    float verticalOffset = 0;
    boolean clearEnabled = false;
    Bitmap clearIcon;
    float iconWidth;
    float iconHeight;
    Paint paint;

    public MyAutoCompleteTextView(Context context) {
        super(context);
        init();
    }

    public MyAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyAutoCompleteTextView(Context context, AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The null check keeps init from replacing a detector that already exists.
        if (gestureDetector == null)
            gestureDetector = new GestureDetector(getContext(), new ClearTouchListener(this));
        clearIcon = BitmapFactory.decodeResource(getResources(), R.drawable.blog_btn_clean);
        iconWidth = (float) clearIcon.getWidth();
        iconHeight = (float) clearIcon.getHeight();
        paint = new Paint();
        paint.setColor(Color.BLUE);
        paint.setTextSize(0);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    /**
     * Places the icon so its right edge sits rightMargin pixels from the view's right edge. For a
     * 300 px wide view and a 40 px icon, this is 300 - 40 - 10 = 250.
     */
    final float getIconX() {
        return getWidth() - iconWidth - rightMargin;
    }

    /**
     * Centers the icon vertically and then lifts it by verticalOffset. With a height of 60, an
     * icon height of 40 and an offset of 0, the top is at 10.
     */
    final float getIconY() {
        return (getHeight() - iconHeight) / 2 - verticalOffset;
    }

    /*
     * Overrides: TextView.onDraw
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // clearIconShown is updated only while focused, so after focus is lost it keeps its last
        // value. The icon is drawn before super.onDraw, so the text is painted over it.
        if (clearEnabled) {
            Editable text;
            text = getText();
            if (text.length() > 0) {
                clearIconShown = true;
                canvas.drawBitmap(clearIcon, getIconX(), getIconY(), paint);
            } else {
                clearIconShown = false;
            }
        }
        super.onDraw(canvas);
    }

    /*
     * Overrides: TextView.onFocusChanged
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        clearEnabled = focused;
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    /*
     * Overrides: TextView.onTouchEvent
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
