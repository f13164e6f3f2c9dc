/*
 * Success handler for one page of the freeze records list. On a pull-to-refresh it first stops
 * freezeRefresh and clears freezeList, so the new page replaces stale rows. It then advances
 * freezePage, parses the packet into FreezeDetailData, and either appends and binds the rows or
 * marks the list complete. Finally it refreshes the freeze state and shows the empty-state image
 * and tips only when freezeList holds nothing.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.FreezeDetailData;
import com.sylevo.o2o.master.R;

import rx.functions.Action1;

final class FreezeDetailSubscriber implements Action1 {
    final CashInfoActivity activity;

    FreezeDetailSubscriber(CashInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object object) {
        SocketPacket socketPacket = (SocketPacket) object;
        this.activity.dismissLoading();
        if (this.activity.refreshingFreeze) {
            this.activity.freezeRefresh.setRefreshing(false);
            this.activity.refreshingFreeze = false;
            this.activity.freezeList.clear();
        }
        // freezePage is advanced before the checks below, so the reply to the first page sees
        // freezePage equal to 2.
        this.activity.freezePage++;
        FreezeDetailData freezeDetailData = FreezeDetailData.parse(socketPacket.stream,
                socketPacket.code);
        if (freezeDetailData.returnCount != 0) {
            // A count that is a multiple of 10 is read as a full page, so freezeRequested stays
            // false and scrolling may fetch more. For example, 13 rows sets it true and stops
            // paging.
            if (freezeDetailData.returnCount % 10 == 0) {
                this.activity.freezeRequested = false;
            } else {
                this.activity.freezeRequested = true;
            }
            this.activity.freezeList.addAll(freezeDetailData.list);
            this.activity.bindListData(this.activity.freezeListView,
                    this.activity.freezeList, (byte) 18, this.activity.freezeFirstPage,
                    this.activity.freezeLoadingView);
            this.activity.loadingFreeze = false;
        } else {
            this.activity.freezeRequested = true;
            // loadingFreeze stays true after an empty page until FreezeFooterClickListener clears
            // it for a retry.
            this.activity.loadingFreeze = true;
            // freezePage 2 here means the very first page returned no rows; any higher value means
            // earlier pages already loaded.
            if (this.activity.freezePage == 2) {
                this.activity.getString(R.string.nodata);
                this.activity.showLoadComplete(this.activity.freezeLoadingView,
                        this.activity.freezeProgress, this.activity.freezeLoadingText,
                        (byte) 18);
            } else {
                this.activity.getString(R.string.loadfinish);
                this.activity.showLoadComplete(this.activity.freezeLoadingView,
                        this.activity.freezeProgress, this.activity.freezeLoadingText,
                        (byte) 18);
            }
        }
        CashInfoActivity.refreshFreezeState(this.activity);
        // The whole accumulated list is tested, so an empty later page leaves earlier rows
        // showing.
        if (this.activity.freezeList.size() == 0) {
            this.activity.freezeNullImage.setVisibility(View.VISIBLE);
            this.activity.freezeTips.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.freezeNullImage.setVisibility(View.GONE);
        this.activity.freezeTips.setVisibility(View.GONE);
    }
}
