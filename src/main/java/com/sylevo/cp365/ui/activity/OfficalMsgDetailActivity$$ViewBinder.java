/*
 * ButterKnife binder for OfficalMsgDetailActivity. bind first lets the BaseActivity binder run,
 * then finds each of the three required views by id and casts it into the matching field; unbind
 * runs the parent's unbind and nulls the same three fields.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sylevo.o2o.master.R;

public class OfficalMsgDetailActivity$$ViewBinder<T extends com.sylevo.cp365.ui.activity.OfficalMsgDetailActivity> extends BaseActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field name if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.officalmsgdetail_tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.officalmsgdetail_tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.officalmsgdetail_tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.officalmsgdetail_tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.officalmsgdetail_tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.officalmsgdetail_tv_content, "field 'tv_content'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_time = null;
    target.tv_title = null;
    target.tv_content = null;
  }
}
