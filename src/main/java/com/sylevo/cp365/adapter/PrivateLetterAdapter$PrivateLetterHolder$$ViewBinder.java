/*
 * Gives a private-letter row holder its views: bind looks up each of five view ids in the source,
 * casts the view to the field's type and stores it on the holder, and unbind sets those five
 * fields back to null.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.sylevo.o2o.master.R;

public class PrivateLetterAdapter$PrivateLetterHolder$$ViewBinder<T extends PrivateLetterAdapter.PrivateLetterHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the quoted field name as its description, when the id is
    // absent from the row layout, so every id here must exist there.
    view = finder.findRequiredView(source, R.id.nickname, "field 'tv_nickName'");
    target.tv_nickName = finder.castView(view, R.id.nickname, "field 'tv_nickName'");
    view = finder.findRequiredView(source, R.id.creattime, "field 'tv_createTime'");
    target.tv_createTime = finder.castView(view, R.id.creattime, "field 'tv_createTime'");
    view = finder.findRequiredView(source, R.id.content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.header_img, "field 'img_head'");
    target.img_head = finder.castView(view, R.id.header_img, "field 'img_head'");
    view = finder.findRequiredView(source, R.id.privateletteritem_img_unread, "field 'img_unread'");
    target.img_unread = finder.castView(view, R.id.privateletteritem_img_unread, "field 'img_unread'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the holder from keeping references to its row's views.
    target.tv_nickName = null;
    target.tv_createTime = null;
    target.tv_content = null;
    target.img_head = null;
    target.img_unread = null;
  }
}
