/*
 * EditText that remembers each TextWatcher added through addTextChangedListener, so that
 * removeAllWatchers can detach all of them in one call.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;

public class RemoveChangedEditText extends EditText{

	private ArrayList<TextWatcher> watchers = null;

	public RemoveChangedEditText(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);
	}

	public RemoveChangedEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RemoveChangedEditText(Context context) {
		super(context);
	}

	/**
	 * Afterwards the list is null again, so the next add starts a fresh one.
	 */
	public final void removeAllWatchers() {
		if (this.watchers != null) {
			for (TextWatcher w : watchers) {
				super.removeTextChangedListener(w);
			}
			watchers.clear();
			this.watchers = null;
		}
	}

	public void addTextChangedListener(TextWatcher watcher) {
		if (watchers == null) {
			watchers = new ArrayList<TextWatcher>();
		}
		watchers.add(watcher);
		super.addTextChangedListener(watcher);
	}

	public void removeTextChangedListener(TextWatcher watcher) {
		if (watchers != null) {
			// Only the first matching entry is dropped, so a watcher added twice needs two
			// removals; super is called either way.
			int i = watchers.indexOf(watcher);
			if (i >= 0) {
				watchers.remove(i);
			}
		}
		super.removeTextChangedListener(watcher);
	}
	
}
