/*
 * Copies the views of a SendLetterActivity layout into the activity's fields and clears them
 * again. The base binder always runs first in both directions, so the inherited fields are bound
 * before these and cleared before these. bind looks up each id under the given source and casts
 * the found view to the type of the target field. The quoted field description is what the finder
 * puts in its error when an id is missing. unbind sets every field back to null, so the activity
 * holds no views once it is unbound.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.sylevo.cp365.customview.EmotEdit;
import com.sylevo.cp365.customview.MyEditImageView;
import com.sylevo.o2o.master.R;

public class SendLetterActivity$$ViewBinder<T extends SendLetterActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * The finder resolves each id within source, and the target field's declared type decides the
   * cast. The binding order does not matter, because each pair of lines only touches its own
   * field.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.letterList, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.letterList, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.addcontent, "field 'mAddEmotImg'");
    target.mAddEmotImg = finder.castView(view, R.id.addcontent, "field 'mAddEmotImg'");
    view = finder.findRequiredView(source, R.id.letterContext, "field 'mLetterContent'");
    target.mLetterContent = finder.castView(view, R.id.letterContext, "field 'mLetterContent'");
    view = finder.findRequiredView(source, R.id.sendButton, "field 'mSendButton'");
    target.mSendButton = finder.castView(view, R.id.sendButton, "field 'mSendButton'");
    view = finder.findRequiredView(source, R.id.emotgridview, "field 'mEmotGridView'");
    target.mEmotGridView = finder.castView(view, R.id.emotgridview, "field 'mEmotGridView'");
    view = finder.findRequiredView(source, R.id.phiz_and_other, "field 'mOtherLayout'");
    target.mOtherLayout = finder.castView(view, R.id.phiz_and_other, "field 'mOtherLayout'");
    view = finder.findRequiredView(source, R.id.otherlayout2, "field 'mOtherLayout2'");
    target.mOtherLayout2 = finder.castView(view, R.id.otherlayout2, "field 'mOtherLayout2'");
    view = finder.findRequiredView(source, R.id.addcontent2, "field 'addcontent2'");
    target.addcontent2 = finder.castView(view, R.id.addcontent2, "field 'addcontent2'");
    view = finder.findRequiredView(source, R.id.photoimg, "field 'photoimg'");
    target.photoimg = finder.castView(view, R.id.photoimg, "field 'photoimg'");
    view = finder.findRequiredView(source, R.id.takephoto, "field 'takephoto'");
    target.takephoto = finder.castView(view, R.id.takephoto, "field 'takephoto'");
    view = finder.findRequiredView(source, R.id.img_contentphoto, "field 'img_contentphoto'");
    target.img_contentphoto = finder.castView(view, R.id.img_contentphoto, "field 'img_contentphoto'");
    view = finder.findRequiredView(source, R.id.privateletter_toplayout, "field 'toplayout'");
    target.toplayout = finder.castView(view, R.id.privateletter_toplayout, "field 'toplayout'");
    view = finder.findRequiredView(source, R.id.serverdialog_btn_dail, "field 'btn_phone'");
    target.btn_phone = finder.castView(view, R.id.serverdialog_btn_dail, "field 'btn_phone'");
    view = finder.findRequiredView(source, R.id.serverdialog_btn_changjianwenti, "field 'btn_help'");
    target.btn_help = finder.castView(view, R.id.serverdialog_btn_changjianwenti, "field 'btn_help'");
    // No cast is made here, because the dividerLine field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.dividerline, "field 'dividerLine'");
    target.dividerLine = view;
    view = finder.findRequiredView(source, R.id.text_show, "field 'text_show'");
    target.text_show = finder.castView(view, R.id.text_show, "field 'text_show'");
    view = finder.findRequiredView(source, R.id.backmenoy, "field 'backMenoy'");
    target.backMenoy = finder.castView(view, R.id.backmenoy, "field 'backMenoy'");
    view = finder.findRequiredView(source, R.id.root_layout, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.root_layout, "field 'mLayout'");
  }

  /**
   * Nulls the same 18 fields that bind fills, after the base class has cleared its own fields.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.mListView = null;
    target.mAddEmotImg = null;
    target.mLetterContent = null;
    target.mSendButton = null;
    target.mEmotGridView = null;
    target.mOtherLayout = null;
    target.mOtherLayout2 = null;
    target.addcontent2 = null;
    target.photoimg = null;
    target.takephoto = null;
    target.img_contentphoto = null;
    target.toplayout = null;
    target.btn_phone = null;
    target.btn_help = null;
    target.dividerLine = null;
    target.text_show = null;
    target.backMenoy = null;
    target.mLayout = null;
  }
}
