/*
 * Connects RegisterActivity's fields and click handlers to its layout for ButterKnife. bind finds
 * each required view in the source by id, casts it into the matching target field, and attaches
 * debounced click listeners that call onProtocalClicked and onRegister. unbind clears the same
 * fields. Both methods run the BaseActivity binder first, so base-class views are handled before
 * these.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.sylevo.cp365.customview.RegisterEditText;
import com.sylevo.o2o.master.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // The protocol text view is bound both as a field and as a click target, so the found view
        // is kept in a local and reused. The description string names both bindings and is used in
        // the error raised if the id is missing from the layout.
        view = finder.findRequiredView(source, R.id.register_tv_protocal, "field 'tv_protocal' and method 'onProtocalClicked'");
        target.tv_protocal = finder.castView(view, R.id.register_tv_protocal, "field 'tv_protocal'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onProtocalClicked();
            }
        });
        target.et_username = finder.castView(finder.findRequiredView(source, R.id.register_et_username, "field 'et_username'"), R.id.register_et_username, "field 'et_username'");
        target.et_password = finder.castView(finder.findRequiredView(source, R.id.register_et_password, "field 'et_password'"), R.id.register_et_password, "field 'et_password'");
        target.et_confirm = finder.castView(finder.findRequiredView(source, R.id.register_et_passwordconfirm, "field 'et_confirm'"), R.id.register_et_passwordconfirm, "field 'et_confirm'");
        target.username_underline = finder.findRequiredView(source, R.id.register_username_underline, "field 'username_underline'");
        // The register button is bound only for its click and no field holds it, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.register_btn_register, "method 'onRegister'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onRegister();
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Only the field references are dropped here; the click listeners set in bind are not
        // removed from the views.
        target.tv_protocal = null;
        target.et_username = null;
        target.et_password = null;
        target.et_confirm = null;
        target.username_underline = null;
    }
}
