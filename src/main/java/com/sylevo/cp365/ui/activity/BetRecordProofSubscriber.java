/*
 * Success handler for the bet detail request. It resets the bet content and action buttons, starts
 * the back-order request, stops the pull-to-refresh indicator, parses the packet into a
 * ProjectDetailBean and shows it. It then starts a "ticketProof" request for the same orderId,
 * which TicketProofCallback handles on success and ErrorToastAction handles on failure. The
 * loading view is hidden last, whatever happened in between.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.api.CaiboApi;
import com.sylevo.cp365.api.ErrorToastAction;
import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caibodata.TicketProofData;
import com.sylevo.cp365.domain.ProjectDetailBean;

import java.util.Hashtable;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

final class BetRecordProofSubscriber implements Action1 {
    final BetRecordInfoActivity activity;

    BetRecordProofSubscriber(BetRecordInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object object) {
        SocketPacket socketPacket = (SocketPacket) object;
        BetRecordInfoActivity.clearBetContent(this.activity);
        this.activity.updateActionButtons();
        this.activity.requestBackOrder();
        this.activity.mSwipeRefreshLayout.setRefreshing(false);
        ProjectDetailBean projectDetailBean = ProjectDetailBean.parse(socketPacket.stream, socketPacket.code);
        // showFlag is cleared after the first successful load; refreshing was already stopped
        // above, so this branch only resets the flag.
        if (this.activity.showFlag) {
            this.activity.mSwipeRefreshLayout.setRefreshing(false);
            this.activity.showFlag = false;
        }
        // If showBetDetail or the request setup throws, the exception is printed and swallowed,
        // and the proof request is skipped; hideLoadingView below still runs.
        try {
            BetRecordInfoActivity.showBetDetail(this.activity, projectDetailBean);
            BetRecordInfoActivity betRecordInfoActivity = this.activity;
            CaiboApi caiboApi = betRecordInfoActivity.dataManager;
            String str = betRecordInfoActivity.orderId;
            Hashtable hashtable = new Hashtable();
            hashtable.put("orderid", str);
            hashtable.put("type", "2");
            // subscribeOn runs the call on a new thread, and observeOn delivers the result on the
            // main thread so the callback can touch views.
            caiboApi.requestCaiboApi(hashtable, "ticketProof", TicketProofData.class).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread()).subscribe(new TicketProofCallback(betRecordInfoActivity), new ErrorToastAction(betRecordInfoActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.activity.hideLoadingView();
    }
}
