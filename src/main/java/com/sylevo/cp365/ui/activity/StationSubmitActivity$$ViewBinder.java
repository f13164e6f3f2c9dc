/*
 * Wires StationSubmitActivity's views and click handlers to its layout once the layout is
 * inflated. bind looks up each id through the Finder and casts the view into the matching field of
 * the target. For clickable ids, bind also attaches a DebouncingOnClickListener that calls the
 * activity's handler. unbind later clears the same fields. Both methods run the BaseActivity
 * binder first, so base-class views are bound before these and released before these fields are
 * nulled.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.o2o.master.R;

/**
 * The type bound T lets subclasses of StationSubmitActivity reuse this binder, and the superclass
 * binder handles the fields declared in BaseActivity.
 */
public class StationSubmitActivity$$ViewBinder<T extends com.sylevo.cp365.ui.activity.StationSubmitActivity> extends com.sylevo.cp365.ui.activity.BaseActivity$$ViewBinder<T> {

  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // BaseActivity's own views are bound here, before any station field below is assigned.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error quoting the description string when the id is absent
    // from source, so every id here must exist in the layout; castView then converts the view to
    // the field's declared type, here a ViewPager.
    view = finder.findRequiredView(source, R.id.stationsubmit_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.stationsubmit_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.stationsubmit_img_arrow, "field 'img_arrow'");
    target.img_arrow = finder.castView(view, R.id.stationsubmit_img_arrow, "field 'img_arrow'");
    view = finder.findRequiredView(source, R.id.stationsubmit_rb_fulilottery, "field 'rbtn_fulilottery' and method 'fuliLotteryClicked'");
    target.rbtn_fulilottery = finder.castView(view, R.id.stationsubmit_rb_fulilottery, "field 'rbtn_fulilottery'");
    // The debouncing listener suppresses repeated taps in quick succession, so a burst of taps on
    // the welfare radio button gives a single fuliLotteryClicked call, which switches the pager to
    // page 0.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.fuliLotteryClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.stationsubmit_et_address, "field 'et_address'");
    target.et_address = finder.castView(view, R.id.stationsubmit_et_address, "field 'et_address'");
    view = finder.findRequiredView(source, R.id.stationsubmit_et_address_detail, "field 'et_address_street'");
    target.et_address_street = finder.castView(view, R.id.stationsubmit_et_address_detail, "field 'et_address_street'");
    view = finder.findRequiredView(source, R.id.stationsubmit_et_phonenumber, "field 'et_phonenum'");
    target.et_phonenum = finder.castView(view, R.id.stationsubmit_et_phonenumber, "field 'et_phonenum'");
    view = finder.findRequiredView(source, R.id.stationsubmit_et_stationnumber, "field 'et_stationnum'");
    target.et_stationnum = finder.castView(view, R.id.stationsubmit_et_stationnumber, "field 'et_stationnum'");
    // Tapping the preview image and tapping the upload button lead to the same flow, because
    // picClicked only calls uploadPic.
    view = finder.findRequiredView(source, R.id.stationsubmit_img_pic, "field 'img_pic' and method 'picClicked'");
    target.img_pic = finder.castView(view, R.id.stationsubmit_img_pic, "field 'img_pic'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.picClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.stationsubmit_btn_uploadpic, "field 'btn_upload' and method 'uploadPic'");
    target.btn_upload = finder.castView(view, R.id.stationsubmit_btn_uploadpic, "field 'btn_upload'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.uploadPic();
      }
    });
    view = finder.findRequiredView(source, R.id.stationsubmit_btn_submit, "field 'btn_submit' and method 'submit'");
    target.btn_submit = finder.castView(view, R.id.stationsubmit_btn_submit, "field 'btn_submit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.submit();
      }
    });
    view = finder.findRequiredView(source, R.id.stationsubmit_ll_protocal, "field 'll_protocal'");
    target.ll_protocal = finder.castView(view, R.id.stationsubmit_ll_protocal, "field 'll_protocal'");
    view = finder.findRequiredView(source, R.id.stationsubmit_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.stationsubmit_webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.stationsubmit_et_referees, "field 'et_referees'");
    target.et_referees = finder.castView(view, R.id.stationsubmit_et_referees, "field 'et_referees'");
    view = finder.findRequiredView(source, R.id.stationsubmit_rb_tiyulotterytip, "field 'tiyulotterytv'");
    target.tiyulotterytv = finder.castView(view, R.id.stationsubmit_rb_tiyulotterytip, "field 'tiyulotterytv'");
    view = finder.findRequiredView(source, R.id.stationsubmit_rb_fulilotterytip, "field 'fulilotterytv'");
    target.fulilotterytv = finder.castView(view, R.id.stationsubmit_rb_fulilotterytip, "field 'fulilotterytv'");
    // The agree button, the sports radio button and the locate row are looked up only to receive
    // click listeners; no field holds them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.stationsubmit_btn_agreeprotocal, "method 'agreeProtocal'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.agreeProtocal();
      }
    });
    view = finder.findRequiredView(source, R.id.stationsubmit_rb_tiyulottery, "method 'tiyuLotteryClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.tiyuLotteryClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.stationsubmit_rl_locate, "method 'openMap'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        // openMap is the only handler that is given the clicked view, passed through as p0.
        target.openMap(p0);
      }
    });
  }

  /**
   * Clears every field that bind assigned, after the base binder's unbind, so the activity stops
   * holding references to its views.
   */
  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mViewPager = null;
    target.img_arrow = null;
    target.rbtn_fulilottery = null;
    target.et_address = null;
    target.et_address_street = null;
    target.et_phonenum = null;
    target.et_stationnum = null;
    target.img_pic = null;
    target.btn_upload = null;
    target.btn_submit = null;
    target.ll_protocal = null;
    target.webView = null;
    target.et_referees = null;
    target.tiyulotterytv = null;
    target.fulilotterytv = null;
  }
}
