/*
 * Binds the views of BetRecordInfoActivity's layout to the activity's fields through ButterKnife,
 * and clears them again. bind lets the BaseActivity binder fill the inherited fields first, then
 * looks up each required view by resource id in source, casts it to the field's declared type and
 * stores it. The reply button also gets a click listener that calls doReplyCuidan. unbind runs the
 * base unbind and then sets every field bound here to null, so bind must run before the fields are
 * read.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sylevo.o2o.master.R;

/**
 * Generic in T so that a subclass of BetRecordInfoActivity can reuse these bindings; the bound on
 * T lets the code assign the activity's fields directly.
 */
public class BetRecordInfoActivity$$ViewBinder<T extends BetRecordInfoActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * source is the object the finder searches for views; the description string in each call names
   * the field, and the method where there is one, in the error raised when a lookup fails.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base fields are bound first, so a failure there stops binding before any field of this class
    // is set.
    super.bind(finder, target, source);

    // findRequiredView throws instead of returning null when the id is absent, and castView throws
    // if the view does not match the field's type; either failure aborts bind and leaves the later
    // fields unset.
    target.tv_failorder = finder.castView((View) finder.findRequiredView(source, R.id.betrecordinfo_tv_failorder, "field 'tv_failorder'"), R.id.betrecordinfo_tv_failorder, "field 'tv_failorder'");
    target.reminder_rl = finder.castView((View) finder.findRequiredView(source, R.id.mybetrecordinfo_rl_reminder, "field 'reminder_rl'"), R.id.mybetrecordinfo_rl_reminder, "field 'reminder_rl'");
    target.count_down_tv = finder.castView((View) finder.findRequiredView(source, R.id.count_down_tv, "field 'count_down_tv'"), R.id.count_down_tv, "field 'count_down_tv'");
    target.tip_content = finder.castView((View) finder.findRequiredView(source, R.id.tip_content, "field 'tip_content'"), R.id.tip_content, "field 'tip_content'");
    target.ll_countdown = finder.castView((View) finder.findRequiredView(source, R.id.betrecordinfo_ll_countdown, "field 'll_countdown'"), R.id.betrecordinfo_ll_countdown, "field 'll_countdown'");
    target.tv_countdowntime = finder.castView((View) finder.findRequiredView(source, R.id.betrecordinfo_countdown_tv_time, "field 'tv_countdowntime'"), R.id.betrecordinfo_countdown_tv_time, "field 'tv_countdowntime'");
    target.ll_backoutorderinfo = finder.castView((View) finder.findRequiredView(source, R.id.betrecordinfo_ll_backoutorderinfo, "field 'll_backoutorderinfo'"), R.id.betrecordinfo_ll_backoutorderinfo, "field 'll_backoutorderinfo'");
    target.tv_backorderreason = finder.castView((View) finder.findRequiredView(source, R.id.betrecordinfo_tv_backorderreason, "field 'tv_backorderreason'"), R.id.betrecordinfo_tv_backorderreason, "field 'tv_backorderreason'");
    target.zucai_betdetail_btn = finder.castView((View) finder.findRequiredView(source, R.id.mybet_detail_btn, "field 'zucai_betdetail_btn'"), R.id.mybet_detail_btn, "field 'zucai_betdetail_btn'");
    target.picUrl_Img = finder.castView((View) finder.findRequiredView(source, R.id.mybet_picurl_img, "field 'picUrl_Img'"), R.id.mybet_picurl_img, "field 'picUrl_Img'");
    target.chupiao_Ll = finder.castView((View) finder.findRequiredView(source, R.id.chupiao_ll, "field 'chupiao_Ll'"), R.id.chupiao_ll, "field 'chupiao_Ll'");
    target.shuzicai_betdetailbtn = finder.castView((View) finder.findRequiredView(source, R.id.shuzicai_betdetailbtn, "field 'shuzicai_betdetailbtn'"), R.id.shuzicai_betdetailbtn, "field 'shuzicai_betdetailbtn'");
    target.ratingBar = finder.castView((View) finder.findRequiredView(source, R.id.rating, "field 'ratingBar'"), R.id.rating, "field 'ratingBar'");
    target.commentContext = finder.castView((View) finder.findRequiredView(source, R.id.comment_content, "field 'commentContext'"), R.id.comment_content, "field 'commentContext'");
    target.ticketcomment_layout = finder.castView((View) finder.findRequiredView(source, R.id.ticketcomment_layout, "field 'ticketcomment_layout'"), R.id.ticketcomment_layout, "field 'ticketcomment_layout'");
    target.ticketstatusLayout = finder.castView((View) finder.findRequiredView(source, R.id.ticketstatus_layout, "field 'ticketstatusLayout'"), R.id.ticketstatus_layout, "field 'ticketstatusLayout'");
    target.ticketstatus = finder.castView((View) finder.findRequiredView(source, R.id.ticketstatus, "field 'ticketstatus'"), R.id.ticketstatus, "field 'ticketstatus'");
    // The view is held in a local because it serves both the field and the click handler; its
    // description names both, so a missing id reports both bindings.
    View view = (View) finder.findRequiredView(source, R.id.betrecordinfo_btn_reply, "field 'btn_replycuidan' and method 'doReplyCuidan'");
    target.btn_replycuidan = finder.castView(view, R.id.betrecordinfo_btn_reply, "field 'btn_replycuidan'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls doReplyCuidan once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        // target is the final parameter captured from bind, so the click goes to the same activity
        // instance that was bound.
        target.doReplyCuidan();
      }
    });
    target.tv_forcastbonus = finder.castView((View) finder.findRequiredView(source, R.id.betrecordinfo_tv_forcastbonus, "field 'tv_forcastbonus'"), R.id.betrecordinfo_tv_forcastbonus, "field 'tv_forcastbonus'");
    target.tv_forcastbonustips = finder.castView((View) finder.findRequiredView(source, R.id.betrecordinfo_tv_forcastbonustips, "field 'tv_forcastbonustips'"), R.id.betrecordinfo_tv_forcastbonustips, "field 'tv_forcastbonustips'");
  }

  /**
   * Reverses bind for this class's fields; the base unbind handles the inherited ones.
   */
  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling each field drops the activity's references to its views, so code that runs after
    // unbind must not use these fields.
    target.tv_failorder = null;
    target.reminder_rl = null;
    target.count_down_tv = null;
    target.tip_content = null;
    target.ll_countdown = null;
    target.tv_countdowntime = null;
    target.ll_backoutorderinfo = null;
    target.tv_backorderreason = null;
    target.zucai_betdetail_btn = null;
    target.picUrl_Img = null;
    target.chupiao_Ll = null;
    target.shuzicai_betdetailbtn = null;
    target.ratingBar = null;
    target.commentContext = null;
    target.ticketcomment_layout = null;
    target.ticketstatusLayout = null;
    target.ticketstatus = null;
    target.btn_replycuidan = null;
    target.tv_forcastbonus = null;
    target.tv_forcastbonustips = null;
  }
}
