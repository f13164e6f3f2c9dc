/*
 * Gives a search-history row holder its views: bind finds and casts the text and delete-icon views
 * by id, and unbind sets both fields back to null.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.sylevo.o2o.master.R;

public class SearchHistoryAdapter$HistoryHolder$$ViewBinder<T extends SearchHistoryAdapter.HistoryHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids must be present in the row layout, or the required lookup fails.
    view = finder.findRequiredView(source, R.id.historyitem_tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.historyitem_tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.historyitem_img_delete, "field 'img_delete'");
    target.img_delete = finder.castView(view, R.id.historyitem_img_delete, "field 'img_delete'");
  }

  @Override
  public void unbind(T target) {
    target.tv_content = null;
    target.img_delete = null;
  }
}
