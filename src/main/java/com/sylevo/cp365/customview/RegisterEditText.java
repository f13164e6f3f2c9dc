/*
 * EditText that draws a status icon or a clear icon at its right edge, chosen by a mode read from
 * the RegisterEditText styleable attribute. While focused with non-empty text it shows the clear
 * icon, except in mode 3, which always shows the ok or warn icon chosen through setValid. When
 * focus leaves, modes 1 and 2 check the text itself and show ok or warn. Touches also go to a
 * GestureDetector built around ClearTextGestureListener. The three icon bitmaps are recycled on
 * detach and decoded again on attach.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.sylevo.o2o.master.R;

import java.io.UnsupportedEncodingException;

public class RegisterEditText
  extends AppCompatEditText
{
  /**
   * onDraw sets invalid and iconVisible to match the icon it just drew: both are true with the
   * warn icon and false with the ok icon, and iconVisible is also true with the clear icon.
   */
  boolean invalid;
  Bitmap okIcon;
  Bitmap warnIcon;
  GestureDetector gestureDetector;
  Bitmap clearIcon;
  Paint iconPaint;
  float iconWidth;
  float iconHeight;
  float iconOffsetY = 0.0F;
  float iconPaddingRight = 10.0F;
  boolean iconVisible = false;
  // Validation mode from the RegisterEditText attribute: 1 and 2 check the text itself, 3 uses setValid
  private int mode;
  boolean valid;
  boolean hasFocus = true;
  
  /**
   * Right-aligned inside the view; for example, width 300, icon 40 and padding 10 give x = 250.
   */
  final float getIconX()
  {
    return getWidth() - this.iconWidth - this.iconPaddingRight;
  }
  
  /**
   * Centred vertically, then raised by iconOffsetY; for example, height 100 and icon 40 give y =
   * 30.
   */
  final float getIconY()
  {
    return (getHeight() - this.iconHeight) / 2.0F - this.iconOffsetY;
  }
  
  private static void recycleBitmap(Bitmap bitmap)
  {
    if ((bitmap != null) && (!bitmap.isRecycled())) {
      bitmap.recycle();
    }
  }
  
  public RegisterEditText(Context context)
  {
    super(context);
    init(context, null);
  }
  
  public RegisterEditText(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init(context, attrs);
  }
  
  private void init(Context context, AttributeSet attrs)
  {
    TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RegisterEditText, 0, 0);
    try
    {
      // Reads index 0 of the styleable array and defaults to mode 1 when the attribute is absent;
      // the finally block recycles the TypedArray even if the read fails.
      this.mode = array.getInt(0, 1);
    }
    finally
    {
      array.recycle();
    }
    if (this.gestureDetector == null)
    {
      ClearTextGestureListener listener = new ClearTextGestureListener(this);
      this.gestureDetector = new GestureDetector(getContext(), listener);
    }
    this.clearIcon = BitmapFactory.decodeResource(getResources(), R.drawable.blog_btn_clean);
    // Width and height come from the clear icon only, and all three icons are placed with these
    // numbers.
    this.iconWidth = this.clearIcon.getWidth();
    this.iconHeight = this.clearIcon.getHeight();
    this.warnIcon = BitmapFactory.decodeResource(getResources(), R.drawable.register_edittexticon_warn);
    this.okIcon = BitmapFactory.decodeResource(getResources(), R.drawable.register_edittexticon_ok);
    Paint.Style style = Paint.Style.STROKE;
    Paint paint = new Paint();
    paint.setColor(Color.BLUE);
    paint.setTextSize(0.0F);
    paint.setStyle(style);
    paint.setAntiAlias(true);
    this.iconPaint = paint;
  }
  
  public RegisterEditText(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }
  
  protected void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    // Only icons recycled by onDetachedFromWindow are decoded again, so a view that is detached
    // and then re-attached still has drawable bitmaps.
    if ((this.clearIcon != null) && (this.clearIcon.isRecycled())) {
      this.clearIcon = BitmapFactory.decodeResource(getResources(), R.drawable.blog_btn_clean);
    }
    if ((this.okIcon != null) && (this.okIcon.isRecycled())) {
      this.okIcon = BitmapFactory.decodeResource(getResources(), R.drawable.register_edittexticon_ok);
    }
    if ((this.warnIcon != null) && (this.warnIcon.isRecycled())) {
      this.warnIcon = BitmapFactory.decodeResource(getResources(), R.drawable.register_edittexticon_warn);
    }
  }
  
  protected void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    recycleBitmap(this.clearIcon);
    recycleBitmap(this.okIcon);
    recycleBitmap(this.warnIcon);
  }
  
  private void drawStatusIcon(Canvas canvas)
  {
    if (!TextUtils.isEmpty(getText().toString())) {
      if (this.valid)
      {
        this.iconVisible = false;
        this.invalid = false;
        canvas.drawBitmap(this.okIcon, getIconX(), getIconY(), this.iconPaint);
      }
      else
      {
        this.iconVisible = true;
        this.invalid = true;
        canvas.drawBitmap(this.warnIcon, getIconX(), getIconY(), this.iconPaint);
      }
    }
  }
  
  protected void onDraw(Canvas canvas)
  {
    // Empty text draws no icon in any mode.
    if (TextUtils.isEmpty(getText().toString()))
    {
      super.onDraw(canvas);
      return;
    }
    if (this.hasFocus) {
      // In mode 3, focus makes no difference: the setValid result is shown whether or not the
      // field is focused.
      if (this.mode == 3)
      {
        drawStatusIcon(canvas);
      }
      else if (getText().length() > 0)
      {
        this.iconVisible = true;
        canvas.drawBitmap(this.clearIcon, getIconX(), getIconY(), this.iconPaint);
      }
      else
      {
        this.iconVisible = false;
      }
    }
    else if (this.mode == 2)
    {
      String text = getText().toString();
      int status;
      // Mode 2 accepts only text of 6 to 16 characters, made of lowercase letters, digits and
      // underscore, that is not all digits; for example abc123 passes, while Abc123 and 123456
      // fail.
      if (TextUtils.isEmpty(text)) {
        status = 0;
      } else if (text.matches("([0-9])\\1{" + (text.length() - 1) + "}")) {
        status = 0;
      } else if (text.matches(".*[A-Z].*")) {
        status = 0;
      } else if (text.matches("[0-9]*")) {
        status = 0;
      } else if (!text.matches("[a-z0-9_]+")) {
        status = 0;
      } else if ((isSequential(text, -1)) || (isSequential(text, 1))) {
        status = 0;
      } else if ((text.length() >= 6) && (text.length() <= 16)) {
        status = 1;
      } else {
        status = 0;
      }
      if (status != 0)
      {
        this.iconVisible = false;
        this.invalid = false;
        canvas.drawBitmap(this.okIcon, getIconX(), getIconY(), this.iconPaint);
      }
      else
      {
        this.iconVisible = true;
        this.invalid = true;
        canvas.drawBitmap(this.warnIcon, getIconX(), getIconY(), this.iconPaint);
      }
    }
    else if (this.mode == 1)
    {
      String text = getText().toString();
      int length;
      try
      {
        // Length is counted in GB2312 bytes, so a Chinese character counts as two: ab中 gives 4
        // bytes and passes, while abc gives 3 and fails. If the charset is unavailable, the length
        // becomes 0 and the text is rejected.
        length = text.getBytes("gb2312").length;
      }
      catch (UnsupportedEncodingException e)
      {
        e.printStackTrace();
        length = 0;
      }
      // Mode 1 also allows only letters, digits and CJK ideographs, and rejects text that is all
      // digits.
      if ((!text.matches("[0-9]+")) && (length <= 16) && (length >= 4) && (text.matches("[a-zA-Z0-9\u4e00-\u9fff]+")))
      {
        this.iconVisible = false;
        this.invalid = false;
        canvas.drawBitmap(this.okIcon, getIconX(), getIconY(), this.iconPaint);
      }
      else
      {
        this.iconVisible = true;
        this.invalid = true;
        canvas.drawBitmap(this.warnIcon, getIconX(), getIconY(), this.iconPaint);
      }
    }
    else if (this.mode == 3)
    {
      drawStatusIcon(canvas);
    }
    // The text is drawn after the icon, so it appears on top of it.
    super.onDraw(canvas);
  }
  
  public final void setValid(boolean valid)
  {
    // Redraws only when the value actually changes.
    if (this.valid != valid)
    {
      this.valid = valid;
      invalidate();
    }
  }
  
  /**
   * Keeps the text clear of the status icon by reserving its width as right padding.
   */
  public final void setRightWidth()
  {
    setPadding(getPaddingLeft(), getPaddingTop(), (int) (this.iconWidth + this.iconPaddingRight), getPaddingBottom());
  }
  
  protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
  {
    // onDraw reads hasFocus to choose between the clear icon and the validation icon.
    this.hasFocus = focused;
    super.onFocusChanged(focused, direction, previouslyFocusedRect);
  }
  
  // True if the text is all digits, each one differing from the previous by step
  private static boolean isSequential(String text, int step)
  {
    boolean result = true;
    int previous = text.charAt(0);
    // 48 to 57 are the character codes of 0 to 9, and a non-digit first character returns false.
    // For 1234 with step 1, each digit is the previous one plus one, so the result is true; 1243
    // stops when 3 follows 4.
    if ((previous >= 48) && (previous <= 57))
    {
      previous -= 48;
      int index = 1;
      while (index < text.length())
      {
        int current = text.charAt(index);
        if ((current < 48) || (current > 57)) {
          return false;
        }
        current -= 48;
        if (current != previous + step) {
          return false;
        }
        index++;
        previous = current;
      }
      return result;
    }
    return false;
  }
  
  public boolean onTouchEvent(MotionEvent event)
  {
    // The detector sees every touch first, but the event is still passed to the EditText, so
    // cursor and selection handling keep working.
    this.gestureDetector.onTouchEvent(event);
    return super.onTouchEvent(event);
  }
}
