/*
 * Handles the reply to sending a letter from SendLetterActivity. A result of "succ" shows a
 * success toast, clears the input, reloads the list, re-enables sending and shows the photo
 * controls again. Any other result shows the server message if it has one.
 */
package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.sylevo.cp365.caibodata.ResultBean;

import rx.functions.Action1;

final class SendResultCallback
    implements Action1 {

    final SendLetterActivity activity;

    SendResultCallback(SendLetterActivity sendletteractivity) {
        super();
        activity = sendletteractivity;
    }

    @Override
    public final void call(Object obj) {
        ResultBean data = (ResultBean) obj;
        // equals is called on result, so a null result throws here.
        if (data.result.equals("succ"))
        {
            activity.showToast("\u53D1\u9001\u6210\u529F");
            activity.mLetterContent.setText("");
            activity.loadMailList(1, 0);
            activity.mSendButton.setEnabled(true);
            activity.photoimg.setVisibility(View.VISIBLE);
            activity.takephoto.setVisibility(View.VISIBLE);
            // Only style 152 hides backMenoy; every other style shows it.
            if (activity.style != 152)
            {
                activity.backMenoy.setVisibility(View.VISIBLE);
            } else
            {
                activity.backMenoy.setVisibility(View.GONE);
            }
        } else
        if (!TextUtils.isEmpty(data.message))
        {
            activity.showToast(data.message);
            return;
        }
    }
}
