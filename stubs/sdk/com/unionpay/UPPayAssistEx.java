// Stand-in for the UnionPay payment plug-in, which can't be had here: it opens the given pay
// screen for the trade number, and that screen (com.unionpay.uppay.PayActivity) answers unpaid.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {
    /** The pay screen's result comes back to the caller's onActivityResult with this code. */
    public static final int REQUEST_CODE = 10;

    public static int startPayByJAR(Activity activity, Class<?> payActivity, String spId, String sysProvider,
                                    String tn, String mode) {
        activity.startActivityForResult(new Intent(activity, payActivity).putExtra("tn", tn).putExtra("mode", mode),
                REQUEST_CODE);
        return 0;
    }
}
