/*
 * Binds and unbinds the tv_item TextView of a popup row holder for ButterKnife. bind looks up
 * popupitem_tv as a required view and casts it into the field. unbind sets the field back to null.
 */
package com.sylevo.cp365.customview;

import android.view.View;

import butterknife.ButterKnife;

import com.sylevo.o2o.master.R;

public class CustomPopupMenu$PopupAdapter$PopupHolder$$ViewBinder<T extends CustomPopupMenu$PopupAdapter$PopupHolder> implements ButterKnife.ViewBinder<T>{
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source){

		View view;
		view = finder.findRequiredView(source, R.id.popupitem_tv, "field 'tv_item'");
		target.tv_item = finder.castView(view, R.id.popupitem_tv, "field 'tv_item'");

	}

	@Override
	public void unbind(T target){

		target.tv_item = null;

	}
}
