/*
 * Alert dialog whose body is a custom layout holding one TextView. setMessage can be called before
 * or after the dialog is created: the text is stored and shown once that TextView exists.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sylevo.o2o.master.R;

/**
 * 支持自定义文本的进度对话框
 */
public final class MessageDialog extends AlertDialog {

    TextView textView;
    CharSequence message;

    public MessageDialog(Context context) {
        super(context);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        View v = getLayoutInflater().inflate(R.layout.progressdialog_layout, null);
        textView = (TextView) v.findViewById(R.id.message);
        // setView runs before super.onCreate so that the custom view is already in place when
        // AlertDialog builds its content.
        setView(v);
        super.onCreate(savedInstanceState);
        if (!TextUtils.isEmpty(message))
            setMessage(message);
    }

    @Override
    public final void setMessage(CharSequence message) {
        this.message = message;
        if (textView != null)
            textView.setText(message);
    }
}
