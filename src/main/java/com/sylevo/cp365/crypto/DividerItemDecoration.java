/*
 * Reserves space between RecyclerView rows and paints a separator under each one. The constructor
 * fixes the divider size and the stroke width of the shared Paint. setColor2 resolves a color
 * resource into that Paint and turns line drawing on. getItemOffsets splits the size into halves
 * above and below each row, giving full size at the ends of plain lists. onDrawOver then draws a
 * line, or the divider drawable, in the lower half-gap of each visible child except the last item.
 */
package com.sylevo.cp365.crypto;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

	Drawable divider;

	Paint paint;

	public boolean drawTop = true;
	public boolean drawLastLine = false;

	private boolean isGridLayout = false;

	/**
	 * -1 marks each of these as unset; color keeps the resource id handed to setColor2, not the
	 * resolved color value.
	 */
	int color = -1;
	int paddingLeft = -1;
	int paddingRight = -1;
	int dividerSize = -1;

	Context context;

	/**
	 * size is used directly in pixels, both as the stroke width and as the spacing in
	 * getItemOffsets.
	 */
	public DividerItemDecoration(Context context, int size) {
		this.context = context;
		dividerSize = size;
		getPaint().setStrokeWidth(size);
	}

	private Paint getPaint() {
		if (paint == null) {
			paint = new Paint();
		}
		return paint;
	}

	public void setPaddingLeft(int paddingLeft) {
		this.paddingLeft = paddingLeft;
	}

	public void setPaddingRight(int paddingRight) {
		this.paddingRight = paddingRight;
	}

	/**
	 * Takes a color resource id; if the size is still -1 it falls back to one dp rounded to
	 * pixels, e.g. density 2.75 gives (int)(2.75 + 0.5) = 3.
	 */
	public void setColor2(int color) {
		this.color = color;
		getPaint().setColor(context.getResources().getColor(color));
		if (dividerSize == -1) {
			float density = context.getResources().getDisplayMetrics().density;
			dividerSize = (int) ((1 * density) + 0.5f);
		}
	}

	@Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
			RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		// In grids several items share a row, so the full-size spacing for the first and last item
		// is applied only to plain lists.
		isGridLayout = parent.getLayoutManager() instanceof GridLayoutManager;
		if (dividerSize != -1) {
			// Two neighbouring halves make one full gap, so the first list item needs the full
			// size on top (when drawTop is set) to match.
			if (parent.getChildLayoutPosition(view) == 0 && !isGridLayout) {
				if (drawTop) {
					outRect.top = dividerSize;
				} else {
					outRect.top = 0;
				}
			} else {
				outRect.top = dividerSize / 2;
			}
			if (parent.getChildLayoutPosition(view) == state.getItemCount() - 1
					&& !isGridLayout) {
				outRect.bottom = dividerSize;
			} else {
				outRect.bottom = dividerSize / 2;
			}
		} else if (divider != null) {
			outRect.set(0, 0, 0, divider.getIntrinsicHeight());
		}
	}

	@Override public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		super.onDraw(c, parent, state);
	}

	@Override public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
		super.onDrawOver(c, parent, state);
		if (divider != null || color != -1) {
			// The line spans the parent's inner width, narrowed further by the optional extra
			// insets.
			int left = parent.getPaddingLeft() + (paddingLeft != -1 ? paddingLeft : 0);
			int right = parent.getWidth()
					- parent.getPaddingRight()
					- (paddingRight != -1 ? paddingRight : 0);
			for (int i = 0; i < parent.getChildCount(); i++) {
				View child = parent.getChildAt(i);
				RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
				// The line sits at the middle of the bottom half-offset, e.g. child bottom 200,
				// margin 0, size 4 gives top 202.
				int top = child.getBottom() + params.bottomMargin + (dividerSize != -1 ? dividerSize / 2 : 0);
				int bottom = dividerSize + top != -1 ? dividerSize : 0;
				if (divider != null) {
					bottom = top + divider.getIntrinsicHeight();
				}
				// The last adapter item gets no separator here; only the drawLastLine branch below
				// can add one.
				if (parent.getChildLayoutPosition(child) != state.getItemCount() - 1) {
					if (divider != null) {
						divider.setBounds(left, top, right, bottom);
						divider.draw(c);
					} else if (color != -1) {
						c.drawLine(left, top, right, top, getPaint());
					}
				}
				// With drawLastLine and a color, a line is also drawn under the last visible
				// child.
				if (divider == null && color != -1 && drawLastLine
						&& i == parent.getChildCount() - 1) {
					c.drawLine(0, top, right, top, getPaint());
				}
			}
		}
	}
}
