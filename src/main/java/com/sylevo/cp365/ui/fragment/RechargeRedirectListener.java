/*
 * Check listener that opens RechargeActivity from the fragment's activity and then returns false.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Intent;

import com.sylevo.cp365.callback.IntCheckListener;
import com.sylevo.cp365.ui.activity.RechargeActivity;

final class RechargeRedirectListener implements IntCheckListener {
    final OrderListFragment fragment;

    RechargeRedirectListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canHandle(int action) {
        // The action argument is not read, so every call starts the recharge screen.
        Intent it = new Intent(fragment.getActivity(), RechargeActivity.class);
        fragment.startActivity(it);
        return false;
    }
}
