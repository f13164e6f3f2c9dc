/*
 * Confirmation dialog with an optional title, message and small message and one or two buttons,
 * reporting the choice through an IntCheckListener. The constructor inflates the layout and finds
 * the views. Title, message and button texts are written to the views only in show, so the setters
 * must run before show to take effect. OK passes 0 and cancel passes -1 to canHandle, and the
 * dialog dismisses only when that call returns true.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.callback.IntCheckListener;
import com.sylevo.o2o.master.R;

public final class AlarmDialog extends BaseDialog implements View.OnClickListener {
    public LinearLayout contentLayout;
    public LinearLayout contentContainer;
    private TextView dividerLine;
    private View titleLine;
    private String title;
    private String message;
    private String smallMessageText;
    private String positiveText;
    private String negativeText;
    private IntCheckListener callback;
    private CheckBox checkBox;
    public TextView titleView;
    public TextView messageView;
    public TextView smallMessageView;
    private ScrollView scrollView;
    private Button okButton;
    private Button cancelButton;
    private LinearLayout titleLayout;
    private int mode = 1;
    private boolean flagEnabled = false;

    public AlarmDialog(Context context, int mode, IntCheckListener callback, String title, String message) {
        super(context);
        // Touches outside the window do not close the dialog.
        this.setCanceledOnTouchOutside(false);
        this.inflateContent(R.layout.control_alarmdialog);
        // The content view must be installed before any findViewById call, because the dialog
        // searches that view.
        this.setContentView(this.getContentView());
        // Stored only; show copies these into the views.
        this.callback = callback;
        this.title = title;
        this.message = message;
        this.mode = mode;
        this.titleLine = this.findViewById(R.id.title_line);
        this.titleLayout = (LinearLayout) this.findViewById(R.id.title_ll);
        this.okButton = (Button) this.findViewById(R.id.control_alarmdialog_ok);
        this.cancelButton = (Button) this.findViewById(R.id.control_alarmdialog_cancel);
        this.dividerLine = (TextView) this.findViewById(R.id.xbp_view_line);
        this.scrollView = (ScrollView) this.findViewById(R.id.control_alarmdialog_scrollview);
        // Mode 1 shows both buttons. Any other value hides cancel and the divider and gives OK a
        // single-button background.
        if (this.mode == 1) {
            this.cancelButton.setVisibility(View.VISIBLE);
        } else {
            this.cancelButton.setVisibility(View.GONE);
            this.dividerLine.setVisibility(View.GONE);
            this.okButton.setBackgroundResource(R.drawable.newdialog_bottombtn_bg);
        }

        this.okButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        // These must be found in the constructor because show writes to them without null checks.
        this.titleView = (TextView) this.findViewById(R.id.control_alarmdialog_title);
        this.messageView = (TextView) this.findViewById(R.id.control_alarmdialog_message);
        this.contentLayout = (LinearLayout) this.findViewById(R.id.control_alarmdialog_lin);
        this.contentContainer = (LinearLayout) this.findViewById(R.id.control_content_ll);
        this.smallMessageView = (TextView) this.findViewById(R.id.control_alarmdialog_smallmessage);
    }

    public AlarmDialog(Context context, IntCheckListener callback) {
        // Uses two-button mode with an empty title, so show hides the title row until setTitleText
        // supplies one.
        this(context, 1, callback, "", "");
    }

    public final void setTitleText(String title) {
        // Takes effect on the next show, not on a dialog already showing.
        this.title = title;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public final void onClick(View view) {
        // Clicks are matched against the two buttons by view identity.
        if (view.equals(this.okButton)) {
            boolean flag = true;
            if (this.checkBox == null) {
                // If the callback returns false, the dialog stays open.
                if (this.callback.canHandle(Integer.valueOf(0))) {
                    this.dismiss();
                }
            } else {
                IntCheckListener listener = this.callback;
                // The checkbox state is collected but never passed to the callback.
                Object[] args = new Object[1];
                if (this.checkBox == null || !this.checkBox.isChecked()) {
                    flag = false;
                }

                args[0] = Boolean.valueOf(flag);
                if (listener.canHandle(Integer.valueOf(0))) {
                    this.dismiss();
                }
            }
        } else if (view.equals(this.cancelButton) && this.callback.canHandle(Integer.valueOf(-1))) {
            this.dismiss();
        }

    }

    public final void show() {
        super.show();
        // setTextSize with a bare float uses sp units, so the title is always 16sp.
        this.titleView.setTextSize(16.0F);
        this.titleView.setText(this.title);
        // Title must not be null here, or equals throws. An empty title hides both the title row
        // and its line.
        if (this.title.equals("")) {
            this.titleLayout.setVisibility(View.GONE);
            this.titleLine.setVisibility(View.GONE);
        } else {
            // Restored on each show with a non-empty title, because an earlier show may have
            // hidden them.
            this.titleLayout.setVisibility(View.VISIBLE);
            this.titleLine.setVisibility(View.VISIBLE);
        }

        this.messageView.setText(this.message);
        // The small message row appears only when smallMessageText is non-empty.
        if (!StringUtils.isEmpty(this.smallMessageText)) {
            this.smallMessageView.setText(this.smallMessageText);
            this.smallMessageView.setVisibility(View.VISIBLE);
        } else {
            this.smallMessageView.setVisibility(View.GONE);
        }

        // With no custom text, the buttons keep the text from the layout.
        if (!StringUtils.isEmpty(this.positiveText)) {
            this.okButton.setText(this.positiveText);
        }

        if (!StringUtils.isEmpty(this.negativeText)) {
            this.cancelButton.setText(this.negativeText);
        }

    }
}
