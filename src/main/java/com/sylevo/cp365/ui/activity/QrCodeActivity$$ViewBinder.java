/*
 * Connects QrCodeActivity's four view fields to views in its inflated layout, and clears them
 * again. It runs after the base activity's binder, so the base fields are handled first.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.sylevo.o2o.master.R;

public class QrCodeActivity$$ViewBinder<T extends QrCodeActivity> extends BaseActivity$$ViewBinder<T> {

 /**
  * Each lookup is required, so a layout missing any of these ids fails here, with the quoted field
  * name in the error, rather than leaving a null field.
  */
 @Override public void bind(Finder finder, final T target, Object source) {
  super.bind(finder, target, source);

  View view;
  view = finder.findRequiredView(source, R.id.qrcode_tv_address, "field 'tv_address'");
  target.tv_address = finder.castView(view, R.id.qrcode_tv_address, "field 'tv_address'");
  view = finder.findRequiredView(source, R.id.qrcode_tv_phone, "field 'tv_phone'");
  target.tv_phone = finder.castView(view, R.id.qrcode_tv_phone, "field 'tv_phone'");
  view = finder.findRequiredView(source, R.id.qrcode_tv_stationno, "field 'tv_stationno'");
  target.tv_stationno = finder.castView(view, R.id.qrcode_tv_stationno, "field 'tv_stationno'");
  view = finder.findRequiredView(source, R.id.qrcode_img, "field 'img_qrcode'");
  target.img_qrcode = finder.castView(view, R.id.qrcode_img, "field 'img_qrcode'");
 }

 @Override public void unbind(T target) {
  super.unbind(target);

  target.tv_address = null;
  target.tv_phone = null;
  target.tv_stationno = null;
  target.img_qrcode = null;
 }
}
