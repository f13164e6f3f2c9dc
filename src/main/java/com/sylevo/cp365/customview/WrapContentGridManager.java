/*
 * GridLayoutManager that sizes the RecyclerView to its content. It measures the first item once,
 * assumes every cell has that decorated size, and multiplies the height by the number of rows. The
 * measured height is capped by an AT_MOST or EXACTLY height spec, while any bounded width spec is
 * taken as it is.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class WrapContentGridManager extends GridLayoutManager {

  /**
   * Reused across measure passes to hold the first item's decorated width and height.
   */
  private int[] childSize = new int[2];

  public WrapContentGridManager(Context context, int maxSpan) {
    super(context, maxSpan);
  }

  Rect decorInsets = new Rect();

  @Override public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
      int heightSpec) {

    final int widthMode = View.MeasureSpec.getMode(widthSpec);
    final int heightMode = View.MeasureSpec.getMode(heightSpec);
    final int widthSize = View.MeasureSpec.getSize(widthSpec);
    final int heightSize = View.MeasureSpec.getSize(heightSpec);
    int width = 0;
    int height = 0;

    final int unspec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    int[] childWrapContentSize = childSize;
    // An empty adapter has no first item to measure
    View scrap = state.getItemCount() > 0 ? recycler.getViewForPosition(0) : null;
    if (scrap != null) {
      calculateItemDecorationsForChild(scrap, decorInsets);
      RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) scrap.getLayoutParams();

      int pad = getPaddingLeft() + getPaddingRight();
      // The unspecified parent spec lets the child size itself, and the padding is passed so that
      // fixed child sizes stay exact.
      int childWidthSpec = ViewGroup.getChildMeasureSpec(unspec, pad, p.width);
      pad = getPaddingTop() + getPaddingBottom();
      int childHeightSpec = ViewGroup.getChildMeasureSpec(unspec, pad, p.height);

      scrap.measure(childWidthSpec, childHeightSpec);

      childWrapContentSize[0] = getDecoratedMeasuredWidth(scrap);
      childWrapContentSize[1] = getDecoratedMeasuredHeight(scrap);
      // The scrap view goes back to the recycler so that layout can reuse it.
      recycler.recycleView(scrap);
    }

    width = childWrapContentSize[0];
    height = childWrapContentSize[1];
    // Rows are the item count divided by the span count, rounded up: 7 items over 3 spans give 2 +
    // 1 = 3 rows, and with 50px cells and 10px top and bottom padding the height is 170.
    int childNum = (int) (state.getItemCount() / getSpanCount());
    childNum = childNum + (state.getItemCount() % getSpanCount() > 0 ? 1 : 0);

    height = childNum * height;
    height = height + getPaddingTop() + getPaddingBottom();

    switch (widthMode) {
      case View.MeasureSpec.AT_MOST:
      case View.MeasureSpec.EXACTLY:
        width = widthSize;
        break;
      default:
        break;
    }
    switch (heightMode) {
      case View.MeasureSpec.AT_MOST:
      case View.MeasureSpec.EXACTLY:
        // The computed height never exceeds the offered size, so a long list is clipped to the
        // parent's space.
        height = Math.min(height, heightSize);
        break;
      default:
        break;
    }

    setMeasuredDimension(width, height);
  }

}
