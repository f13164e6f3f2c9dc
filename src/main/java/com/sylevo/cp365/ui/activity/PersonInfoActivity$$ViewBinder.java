/*
 * Binds PersonInfoActivity's profile-status text view and wires two layouts as click targets. The
 * identity row calls jumptoIdendityInfo and the lottery-station row calls
 * jumptoLotteryStationInfo. The two rows are looked up only to attach their listeners and are not
 * stored, so unbind, after the base unbind, clears just tv_iscompleteprofile.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.o2o.master.R;

public class PersonInfoActivity$$ViewBinder<T extends com.sylevo.cp365.ui.activity.PersonInfoActivity> extends com.sylevo.cp365.ui.activity.BaseActivity$$ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout.
        target.tv_iscompleteprofile = finder.castView((View) finder.findRequiredView(source, R.id.personinfo_tv_iscompleteprofile, "field 'tv_iscompleteprofile'"), R.id.personinfo_tv_iscompleteprofile, "field 'tv_iscompleteprofile'");
        view = finder.findRequiredView(source, R.id.personinfo_ll_myidendityinfo, "method 'jumptoIdendityInfo'");
        // The listener is debounced, so a quick double tap opens the screen once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.jumptoIdendityInfo();
            }
        });
        view = finder.findRequiredView(source, R.id.personinfo_ll_mylotterystationinfo, "method 'jumptoLotteryStationInfo'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.jumptoLotteryStationInfo();
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.tv_iscompleteprofile = null;
    }
}
