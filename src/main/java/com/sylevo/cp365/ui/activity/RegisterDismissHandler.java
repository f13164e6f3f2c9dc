/*
 * Handler for the registration screen. On message code 0 it closes the warning popup, if the popup
 * exists and is showing, and then calls onWarnDismissed; every other code is ignored.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Handler;
import android.os.Message;

final class RegisterDismissHandler extends Handler {
    final RegisterActivity activity;

    RegisterDismissHandler(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(final Message msg) {
        /**
         * 关闭警告窗口
         */
        if ((msg.what) == (0)) {
            // Because of these checks, a late or repeated message does nothing once the popup is
            // gone.
            if ((activity.warnPopup != null)
                    && (activity.warnPopup.isShowing())) {
                activity.warnPopup.dismiss();
                activity.onWarnDismissed();
            }
        }
    }
}
