/*
 * Wraps an inflated layout holding an EditText and a clear ImageButton inside this LinearLayout.
 * The constructor tags the EditText with the given id and wires three listeners:
 * ClearFocusListener for focus changes, InputTextWatcher with the caller's EventListener for text
 * changes, and ClearClickListener on the button. The public methods act directly on the EditText,
 * which is looked up in the constructor.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.sylevo.cp365.callback.EventListener;
import com.sylevo.o2o.master.R;

public class CleanEditTextView extends LinearLayout {
    int tagId;
    ImageButton cleanButton;
    LinearLayout passwordLayout;
    public EditText editText;
    EventListener callback;
    private LayoutInflater inflater;
    boolean hidden;
    public String text = "";
    public int inputType;

    public final void requestInputFocus() {
        editText.requestFocus();
    }

    public final void hidePassword() {
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public final void clearText() {
        editText.setText("");
    }

    public CleanEditTextView(Context context, EventListener callback, int i) {
        super(context);
        this.callback = callback;
        this.tagId = i;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflated with a null parent and then added below with explicit MATCH_PARENT width and
        // WRAP_CONTENT height, so the layout root's own XML params are not used.
        View view = this.inflater.inflate(R.layout.clean_edittext_view, null);
        this.editText = (EditText) view.findViewById(R.id.password);
        this.passwordLayout = (LinearLayout) view.findViewById(R.id.password_lin);
        // The tag repeats the value stored in tagId, so code holding only the EditText can still
        // recover which instance it belongs to.
        this.editText.setTag(Integer.valueOf(i));
        this.cleanButton = (ImageButton) view.findViewById(R.id.password_clean);
        this.editText.setOnFocusChangeListener(new ClearFocusListener(this));
        this.editText.addTextChangedListener(new InputTextWatcher(this, callback));
        this.cleanButton.setOnClickListener(new ClearClickListener(this));

        this.addView(view, params);
    }
}
