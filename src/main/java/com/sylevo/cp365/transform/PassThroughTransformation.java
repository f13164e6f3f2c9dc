/*
 * Glide transformation that returns the input bitmap unchanged, for places where a transformation
 * is required but the image should stay as it is.
 */
package com.sylevo.cp365.transform;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public final class PassThroughTransformation extends BitmapTransformation {
	public PassThroughTransformation(Context context) {
		super(context);
	}

	@Override protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		return toTransform;
	}

	/**
	 * A distinct id keeps its cache entries separate from those of other transformations.
	 */
	@Override public String getId() {
		return "NormalBitmapTrans";
	}
}
