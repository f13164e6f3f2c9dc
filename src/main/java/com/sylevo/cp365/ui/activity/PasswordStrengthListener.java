/*
 * Reacts to events from the change-password fields. An event carries a kind in arg[0], a strength
 * score in arg[1] and the source EditText in arg[2]. For kind 2, the score decides how many
 * strength bars appear. After that, every event with what 0 and a non-empty field is validated and
 * may lose a character.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sylevo.cp365.callback.EventListener;
import com.sylevo.o2o.master.R;

/**
 * Reacts to password-field events. It updates the three strength bars and strips the character
 * before the cursor when the validator rejects it.
 */
final class PasswordStrengthListener implements EventListener {
	final ChangePassWordActivity activity;

	PasswordStrengthListener(ChangePassWordActivity instance) {
		activity = instance;
	}

	@Override
	public final void onEvent(int what, Object... arg) {
		// arg[2] is stored on the shared activity field before what is checked, so every event
		// must pass at least three arguments.
		activity.editText = (EditText) arg[2];
		if (what == 0) {
			if (((Integer) arg[0]).intValue() == 2) {
				int passwordStrength = ((Integer) arg[1]).intValue();

				// A score of 1 to 6 shows only the weak bar, 7 to 13 adds the middle bar, and
				// above 13 shows all three. A score of 0 hides the row, and a negative score
				// changes nothing. For example, 10 shows two bars.
				if (passwordStrength <= 6 && passwordStrength > 0) {
					activity.xbp_change_psd_ll.setVisibility(View.VISIBLE);
					activity.passWordWeak.setVisibility(View.VISIBLE);
					activity.passWordMidding.setVisibility(View.INVISIBLE);
					activity.passWordStrong.setVisibility(View.INVISIBLE);
				}
				if (passwordStrength > 6 && passwordStrength <= 13) {
					activity.xbp_change_psd_ll.setVisibility(View.VISIBLE);
					activity.passWordWeak.setVisibility(View.VISIBLE);
					activity.passWordMidding.setVisibility(View.VISIBLE);
					activity.passWordStrong.setVisibility(View.INVISIBLE);
				}
				if (passwordStrength > 13) {
					activity.xbp_change_psd_ll.setVisibility(View.VISIBLE);
					activity.passWordWeak.setVisibility(View.VISIBLE);
					activity.passWordMidding.setVisibility(View.VISIBLE);
					activity.passWordStrong.setVisibility(View.VISIBLE);
				}
				if (passwordStrength == 0) {
					activity.xbp_change_psd_ll.setVisibility(View.GONE);
					activity.passWordWeak.setVisibility(View.INVISIBLE);
					activity.passWordMidding.setVisibility(View.INVISIBLE);
					activity.passWordStrong.setVisibility(View.INVISIBLE);
				}
			}
			// Skipping empty text means dropCharBeforeCursor always has at least one character to
			// remove.
			if (activity.editText.getText().toString().equals(""))
				return;
			// drop the last typed character when it makes the password invalid
			int result = ChangePassWordActivity.validatePassWord(activity.editText.getText().toString());
			if (result == R.string.password_upper_case) {
				Toast.makeText(activity.context, result, Toast.LENGTH_SHORT).show();
				// setText moves the cursor, so it is put back where the removed character was.
				dropCharBeforeCursor();
			}
			if (result == R.string.password_feifa) {
				Toast.makeText(activity.context, result, Toast.LENGTH_SHORT).show();
				dropCharBeforeCursor();
			}
		}
	}

	/**
	 * Removes the character just before the cursor, and falls back to the end when the cursor is
	 * at 0 or out of range. For example, with text abc and the cursor at 2, the b is removed,
	 * leaving ac with the cursor at 1.
	 */
	private void dropCharBeforeCursor() {
		String text = activity.editText.getText().toString();
		int pos = activity.editText.getSelectionStart();
		if (pos <= 0 || pos > text.length())
			pos = text.length();
		activity.editText.setText(text.substring(0, pos - 1) + text.substring(pos));
		activity.editText.setSelection(pos - 1);
	}
}
