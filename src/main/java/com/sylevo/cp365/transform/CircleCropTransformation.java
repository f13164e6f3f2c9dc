/*
 * Glide transformation that turns a bitmap into a filled circle. It scales the source so its width
 * equals the header_width dimension, then crops the centred square. That square is painted through
 * a clamped shader as a circle on a new ARGB_8888 bitmap. The requested outWidth and outHeight are
 * not used, so the output side is set by header_width and the scaled height. Intermediate bitmaps
 * are recycled unless they are the input itself.
 */
package com.sylevo.cp365.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.sylevo.o2o.master.R;

public final class CircleCropTransformation extends BitmapTransformation {
	float headerWidth;

	public CircleCropTransformation(Context context) {
		super(context);
		this.headerWidth=context.getResources().getDimension(R.dimen.header_width);
	}

	@Override protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		// E.g. header_width 120 px and a 480×360 source give 0.25, hence 120×90, then a 90×90 crop
		// at x=15, y=0.
		float scaleSize = headerWidth / toTransform.getWidth();
		Matrix matrix = new Matrix();
		matrix.postScale(scaleSize, scaleSize);
		Bitmap scaleBitmap = Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(),
				toTransform.getHeight(), matrix, true);
		int size = Math.min(scaleBitmap.getWidth(), scaleBitmap.getHeight());
		int x = (scaleBitmap.getWidth() - size) / 2;
		int y = (scaleBitmap.getHeight() - size) / 2;

		Bitmap squared = Bitmap.createBitmap(scaleBitmap, x, y, size, size);
		// With a scale of 1 either copy may be Glide's own input, which is left for Glide to release.
		if (squared != scaleBitmap && scaleBitmap != toTransform) {
			scaleBitmap.recycle();
		}
		Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		BitmapShader shader = new BitmapShader(squared, BitmapShader.TileMode.CLAMP,
				BitmapShader.TileMode.CLAMP);
		paint.setShader(shader);
		paint.setAntiAlias(true);

		// Radius is half the square's side with the circle centred; the corners stay transparent
		// because the new bitmap starts fully transparent.
		float r = size / 2f;
		canvas.drawCircle(r, r, r, paint);

		if (squared != toTransform) {
			squared.recycle();
		}
		return result;
	}

	/**
	 * Glide uses this id in its cache keys, so it must change whenever the output changes or stale
	 * circles are reused.
	 */
	@Override public String getId() {
		return "glide_head_transid";
	}
}
