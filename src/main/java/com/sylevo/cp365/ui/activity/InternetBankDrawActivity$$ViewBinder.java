/*
 * Binds the withdrawal screen's views to the fields of InternetBankDrawActivity and hooks up the
 * clicks on three of them. bind runs the base class binding first, then looks up each required
 * view by id in source through the ButterKnife Finder, casts it to the field's widget type and
 * stores it. ButterKnife's findRequiredView fails when an id is missing, and the description
 * string passed with it names the field in that error. unbind undoes the field assignments after
 * the base class has unbound its own fields.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.sylevo.o2o.master.R;

public class InternetBankDrawActivity$$ViewBinder<T extends InternetBankDrawActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(Finder finder, T activity, Object source) {
        // The base binder runs first so the fields it owns are in place before this subclass fills
        // the withdrawal-screen fields.
        super.bind(finder, activity, source);
        // Each required lookup is cast to the exact widget type of its field, so a layout that
        // changes a view's type breaks here at bind time and not later in the activity.
        activity.mdisplaycandrawmoney = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.displaycandrawmoney, "field 'mdisplaycandrawmoney'"), R.id.displaycandrawmoney, "field 'mdisplaycandrawmoney'");
        activity.mdisplaycardlist = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.displaycardlist, "field 'mdisplaycardlist'"), R.id.displaycardlist, "field 'mdisplaycardlist'");
        activity.mfreemoney_ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.freemoney_ll, "field 'mfreemoney_ll'"), R.id.freemoney_ll, "field 'mfreemoney_ll'");
        activity.mbanklist_ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.banklist_ll, "field 'mbanklist_ll'"), R.id.banklist_ll, "field 'mbanklist_ll'");
        activity.mdisplaycandrawmoney_bankfullname = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.displaycandrawmoney_bankfullname, "field 'mdisplaycandrawmoney_bankfullname'"), R.id.displaycandrawmoney_bankfullname, "field 'mdisplaycandrawmoney_bankfullname'");
        // The tip view is kept in a local because it is both stored in a field and given a
        // listener; its description links the field with the doTishi method.
        View tipView = (View) finder.findRequiredView(source, R.id.tishi_relative, "field 'mtishi_relative' and method 'doTishi'");
        activity.mtishi_relative = (RelativeLayout) finder.castView(tipView, R.id.tishi_relative, "field 'mtishi_relative'");
        // The listener is built from this binder and the activity, which ties the tip area to the
        // activity's tip handling.
        tipView.setOnClickListener(new TipClickListener(this, activity));
        activity.minputdrawmoney = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.mtixian_inputdrawmoney, "field 'minputdrawmoney'"), R.id.mtixian_inputdrawmoney, "field 'minputdrawmoney'");
        activity.minputdrawmoney_bankfullname = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.mtixian_inputbankfullname, "field 'minputdrawmoney_bankfullname'"), R.id.mtixian_inputbankfullname, "field 'minputdrawmoney_bankfullname'");
        activity.muserinfoname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.username, "field 'muserinfoname'"), R.id.username, "field 'muserinfoname'");
        activity.muserbalance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.userbalance, "field 'muserbalance'"), R.id.userbalance, "field 'muserbalance'");
        activity.mcanbalance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.canbalance, "field 'mcanbalance'"), R.id.canbalance, "field 'mcanbalance'");
        activity.mgetfreemoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.getfreemoney, "field 'mgetfreemoney'"), R.id.getfreemoney, "field 'mgetfreemoney'");
        activity.maddcardnumalert = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mtixian_addcardnum_alertinfo, "field 'maddcardnumalert'"), R.id.mtixian_addcardnum_alertinfo, "field 'maddcardnumalert'");
        // As with the tip view, this lookup serves both the maddbankcard field and the
        // doAddBankcard click, so one view reference is reused for both.
        View addBankcardView = (View) finder.findRequiredView(source, R.id.mtixian_addbankcard_btn, "field 'maddbankcard' and method 'doAddBankcard'");
        activity.maddbankcard = (TextView) finder.castView(addBankcardView, R.id.mtixian_addbankcard_btn, "field 'maddbankcard'");
        addBankcardView.setOnClickListener(new AddBankcardClickListener(this, activity));
        // The commit button's description pairs the mtixian_commit field with doTixian, the method
        // that starts a withdrawal.
        View commitView = (View) finder.findRequiredView(source, R.id.mtixian_commit, "field 'mtixian_commit' and method 'doTixian'");
        activity.mtixian_commit = (TextView) finder.castView(commitView, R.id.mtixian_commit, "field 'mtixian_commit'");
        // WithdrawClickListener gets the binder and the activity, so a tap on the commit view
        // reaches the activity's withdrawal code.
        commitView.setOnClickListener(new WithdrawClickListener(this, activity));
        activity.mtixian_scrollview = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.mtixian_scrollview, "field 'mtixian_scrollview'"), R.id.mtixian_scrollview, "field 'mtixian_scrollview'");
        activity.mtixian_all_lin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tixian_all_lin, "field 'mtixian_all_lin'"), R.id.tixian_all_lin, "field 'mtixian_all_lin'");
    }

    @Override
    public void unbind(T activity) {
        // The base class unbinds first, then each field set in bind is cleared so the activity no
        // longer holds references to the views.
        super.unbind(activity);
        // Only the field references are cleared here; the click listeners set in bind stay
        // attached to their views.
        activity.mdisplaycandrawmoney = null;
        activity.mdisplaycardlist = null;
        activity.mfreemoney_ll = null;
        activity.mbanklist_ll = null;
        activity.mdisplaycandrawmoney_bankfullname = null;
        activity.mtishi_relative = null;
        activity.minputdrawmoney = null;
        activity.minputdrawmoney_bankfullname = null;
        activity.muserinfoname = null;
        activity.muserbalance = null;
        activity.mcanbalance = null;
        activity.mgetfreemoney = null;
        activity.maddcardnumalert = null;
        activity.maddbankcard = null;
        activity.mtixian_commit = null;
        activity.mtixian_scrollview = null;
        activity.mtixian_all_lin = null;
    }
}
