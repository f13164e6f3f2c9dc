/*
 * Handles the withdrawal result. It dismisses loading, parses the packet and toasts the returned
 * status text for any type. On type 1 it hides the form scroll view, inflates the success layout
 * into mtixian_all_lin and sets the activity as its back button's click listener.
 */
package com.sylevo.cp365.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.TiXianData;
import com.sylevo.o2o.master.R;

import rx.functions.Action1;

final class TixianResultAction implements Action1 {
    final InternetBankDrawActivity activity;

    TixianResultAction(InternetBankDrawActivity activity) {
        this.activity = activity;
    }

    public void call(Object result) {
        SocketPacket packet = (SocketPacket) result;
        this.activity.dismissLoading();
        TiXianData data = TiXianData.parse(packet.stream, packet.code);
        this.activity.showToast(data.zhuangtai);
        if (data.type == 1) {
            this.activity.mtixian_scrollview.setVisibility(View.GONE);
            LayoutInflater inflater = LayoutInflater.from(this.activity.context);
            View view = inflater.inflate(R.layout.tixian_succeed, null);
            activity.mtixian_all_lin.addView(view);
            // findViewById on the activity finds the back button only because the inflated view
            // has already been added to the activity's layout. Passing activity to
            // setOnClickListener requires InternetBankDrawActivity to implement
            // View.OnClickListener.
            activity.backButton = (Button) activity.findViewById(R.id.rechare_back_btn);
            activity.backButton.setOnClickListener(activity);
        }
    }
}
