/*
 * Base dialog with the noTitleDialog style that inflates a layout into contentView for subclasses
 * to install with setContentView. The show and dismiss overrides keep the showing flag in step
 * with the dialog's state.
 */
package com.sylevo.cp365.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.sylevo.o2o.master.R;

public class BaseDialog extends Dialog {
    public static int matchParent = -1;
    public static int wrapContent = -2;
    public static Integer zeroValue = Integer.valueOf(0);
    public static Integer oneValue = Integer.valueOf(1);
    protected Context context;
    protected View contentView;
    private LayoutInflater inflater;
    boolean showing;

    public BaseDialog(Context context) {
        super(context, R.style.noTitleDialog);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public final View getContentView() {
        return this.contentView;
    }

    public final void inflateContent(int resource) {
        // With a null root, layout attributes on the inflated root element are not applied until
        // the view is installed.
        this.contentView = this.inflater.inflate(resource, null);
    }

    public void dismiss() {
        super.dismiss();
        // Set after super.dismiss, so showing is still true while the base dismissal runs.
        this.showing = false;
    }

    public void show() {
        super.show();
        this.showing = true;
    }
}
