/*
 * Binds the view fields of a split-ticket row holder to the views with matching ids inside the
 * row, and clears them again on unbind. The Finder looks up each id under the source view, then
 * casts the view to the field's type; the quoted field name goes into the error text when a lookup
 * fails.
 */
package com.sylevo.cp365.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sylevo.o2o.master.R;

public class SpiltTicketListAdapter$MyViewHolder$$ViewBinder<T extends SpiltTicketListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, so a row layout lacking any of these ids fails at bind time rather
     * than leaving a null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tv_spiltnum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ticket_spiltnum, "field 'tv_spiltnum'"), R.id.ticket_spiltnum, "field 'tv_spiltnum'");
        target.tv_playway = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ticket_playway, "field 'tv_playway'"), R.id.ticket_playway, "field 'tv_playway'");
        target.tv_chuanfa = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ticket_chuanfa, "field 'tv_chuanfa'"), R.id.ticket_chuanfa, "field 'tv_chuanfa'");
        target.tv_betmultiple = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ticket_betmultiple, "field 'tv_betmultiple'"), R.id.ticket_betmultiple, "field 'tv_betmultiple'");
        // The divider field is declared as a plain View, so no cast step is needed here.
        target.tv_divider = (View) finder.findRequiredView(source, R.id.ticket_title_divider, "field 'tv_divider'");
        target.ticket_content_list = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ticket_content_list, "field 'ticket_content_list'"), R.id.ticket_content_list, "field 'ticket_content_list'");
        target.ll_zucai_title = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ticket_content_title, "field 'll_zucai_title'"), R.id.ticket_content_title, "field 'll_zucai_title'");
    }

    /**
     * Nulls every field bound above, so the holder keeps no view references after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.tv_spiltnum = null;
        target.tv_playway = null;
        target.tv_chuanfa = null;
        target.tv_betmultiple = null;
        target.tv_divider = null;
        target.ticket_content_list = null;
        target.ll_zucai_title = null;
    }
}
