/*
 * Success handler for one page of the recharge records list. A pending pull-to-refresh first stops
 * rechargeRefresh and empties rechargeList, so the new page replaces stale rows. The handler then
 * advances rechargePage, parses the packet into RechargeRecordData, and either appends and binds
 * the rows or marks the list complete. Last it refreshes the recharge state and toggles the
 * empty-state image and tips by whether rechargeList is empty.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.RechargeRecordData;
import com.sylevo.o2o.master.R;

import rx.functions.Action1;

final class RechargeRecordSubscriber implements Action1 {
    final CashInfoActivity activity;

    RechargeRecordSubscriber(CashInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object object) {
        SocketPacket socketPacket = (SocketPacket) object;
        this.activity.dismissLoading();
        if (this.activity.refreshingRecharge) {
            this.activity.rechargeRefresh.setRefreshing(false);
            this.activity.refreshingRecharge = false;
            this.activity.rechargeList.clear();
        }
        // rechargePage is advanced before the checks below, so the reply to the first page sees
        // rechargePage equal to 2.
        this.activity.rechargePage++;
        RechargeRecordData rechargeRecordData = RechargeRecordData.parse(socketPacket.stream,
                socketPacket.code);
        if (rechargeRecordData.returnCount != 0) {
            // A count that is a multiple of 10 is read as a full page, so rechargeRequested stays
            // false and scrolling may fetch more. For example, 20 rows keeps paging open, while 4
            // rows sets it true and ends it.
            if (rechargeRecordData.returnCount % 10 == 0) {
                this.activity.rechargeRequested = false;
            } else {
                this.activity.rechargeRequested = true;
            }
            this.activity.rechargeList.addAll(rechargeRecordData.list);
            this.activity.bindListData(this.activity.rechargeListView,
                    this.activity.rechargeList, (byte) 19, this.activity.rechargeFirstPage,
                    this.activity.rechargeLoadingView);
            this.activity.loadingRecharge = false;
        } else {
            this.activity.rechargeRequested = true;
            // loadingRecharge stays true after an empty page until RechargeFooterClickListener
            // clears it for a retry.
            this.activity.loadingRecharge = true;
            // rechargePage 2 here means the first page came back empty; a higher value means
            // earlier pages already loaded every row.
            if (this.activity.rechargePage == 2) {
                this.activity.getString(R.string.nodata);
                this.activity.showLoadComplete(this.activity.rechargeLoadingView,
                        this.activity.rechargeProgress, this.activity.rechargeLoadingText,
                        (byte) 19);
            } else {
                this.activity.getString(R.string.loadfinish);
                this.activity.showLoadComplete(this.activity.rechargeLoadingView,
                        this.activity.rechargeProgress, this.activity.rechargeLoadingText,
                        (byte) 19);
            }
        }
        CashInfoActivity.refreshRechargeState(this.activity);
        // The accumulated list is tested rather than this page, so an empty later page keeps
        // earlier rows visible and the empty-state image hidden.
        if (this.activity.rechargeList.size() == 0) {
            this.activity.rechargeNullImage.setVisibility(View.VISIBLE);
            this.activity.rechargeTips.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.rechargeNullImage.setVisibility(View.GONE);
        this.activity.rechargeTips.setVisibility(View.GONE);
    }
}
