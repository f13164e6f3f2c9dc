/*
 * Success handler for one page of the "all" cash records list. On a pull-to-refresh it stops the
 * spinner and empties allList, so the new page replaces the old rows. It then advances allPage,
 * parses the packet into CashInfoData, appends the rows and binds the list again. allRequested and
 * loadingAll, which the footer handler also uses, record whether more pages may follow.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.CashInfoData;
import com.sylevo.o2o.master.R;

import rx.functions.Action1;

final class CashInfoSubscriber implements Action1 {
    final CashInfoActivity activity;

    CashInfoSubscriber(CashInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object param) {
        SocketPacket socketPacket = (SocketPacket) param;
        this.activity.dismissLoading();
        if (this.activity.refreshingAll) {
            this.activity.allRefresh.setRefreshing(false);
            this.activity.refreshingAll = false;
            this.activity.allList.clear();
            CashInfoActivity.refreshAllState(this.activity);
        }
        // allPage is advanced before the checks below, so the response to the first page sees
        // allPage equal to 2.
        this.activity.allPage++;
        CashInfoData cashInfoData = CashInfoData.parse(socketPacket.stream, socketPacket.code);
        if (cashInfoData.returnCount != 0) {
            // Pages are taken to hold a multiple of 10 rows. For example, 10 rows leaves
            // allRequested false so another page may be fetched, while 7 rows sets it true and
            // ends paging.
            if (cashInfoData.returnCount % 10 == 0) {
                this.activity.allRequested = false;
            } else {
                this.activity.allRequested = true;
            }
            this.activity.allList.addAll(cashInfoData.infolist);
            this.activity.bindListData(this.activity.allListView,
                    this.activity.allList, (byte) 17, this.activity.allFirstPage,
                    this.activity.allLoadingView);
            this.activity.loadingAll = false;
        } else {
            this.activity.allRequested = true;
            this.activity.loadingAll = true;
            // allPage 2 with no rows means the first page was empty (the no-data case); a later
            // empty page means earlier pages already loaded everything.
            if (this.activity.allPage == 2) {
                this.activity.getString(R.string.nodata);
                this.activity.showLoadComplete(this.activity.allLoadingView,
                        this.activity.allProgress, this.activity.allLoadingText, (byte) 17);
            } else {
                this.activity.getString(R.string.loadfinish);
                this.activity.showLoadComplete(this.activity.allLoadingView,
                        this.activity.allProgress, this.activity.allLoadingText, (byte) 17);
            }
        }
        CashInfoActivity.refreshAllState(this.activity);
        // The accumulated list is tested, not this page, so an empty later page keeps earlier rows
        // visible and the empty-state image hidden.
        if (this.activity.allList.size() == 0) {
            this.activity.allNullImage.setVisibility(View.VISIBLE);
            this.activity.allTips.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.allNullImage.setVisibility(View.GONE);
        this.activity.allTips.setVisibility(View.GONE);
    }
}
