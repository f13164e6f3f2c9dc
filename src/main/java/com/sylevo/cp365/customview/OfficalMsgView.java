/*
 * TextView that paints a badge bitmap in its top-right corner, with a count centred on it, after
 * its normal text is drawn. setCount stores the value and invalidates the view. onDraw skips the
 * badge entirely when the count is zero or negative; the count starts at 5.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sylevo.o2o.master.R;

/**
 * 自定义消息
 */
public class OfficalMsgView extends TextView {
	
	int count = 5;
	Paint textPaint;
	Rect textBounds = new Rect();
	Bitmap icon;

	public OfficalMsgView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.loadIcon();
	}

	public OfficalMsgView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.loadIcon();
	}

	public OfficalMsgView(Context context) {
		super(context);
		this.loadIcon();
	}

	private void loadIcon() {
		if(this.icon==null){
			this.icon = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_officalmsg);
		}
	}
	
	private Paint getTextPaint() {
		if (this.textPaint == null) {
			this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			this.textPaint.setColor(getResources().getColor(R.color.white));
			// 12 times scaledDensity gives a 12sp size that follows the user's font scale setting.
			this.textPaint.setTextSize(12 * this.getResources().getDisplayMetrics().scaledDensity);
		}
		return textPaint;
	}
	
	public final void setCount(int count) {
		this.count = count;
		this.invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		if (count > 0) {
			int iconX = getWidth() - icon.getWidth();
			int iconY = 0;
			String str = String.valueOf(this.count);

			canvas.drawBitmap(icon, iconX, iconY, getPaint());

			getTextPaint().getTextBounds(str, 0, str.length(), textBounds);
			// Subtracting the exact centre of the text bounds puts the glyphs' centre on the icon
			// centre; for a 40px icon that is iconX + 20 across and 20 below the top.
			canvas.drawText(str, iconX + icon.getWidth() / 2 - textBounds.exactCenterX(), iconY + icon.getHeight() / 2 - textBounds.exactCenterY(), getTextPaint());
		}
	}

}
