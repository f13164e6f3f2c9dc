/*
 * Success handler for one page of the TiKuan list, whose fields use the pull prefix. A pending
 * pull-to-refresh first stops pullRefresh and clears pullList, so the new page replaces stale
 * rows. The handler then advances pullPage, parses the packet into TiKuanData, and either appends
 * and binds the rows or marks the list complete. It ends by refreshing the pull state and showing
 * the empty-state image and tips only when pullList is empty.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.TiKuanData;
import com.sylevo.o2o.master.R;

import rx.functions.Action1;

final class TiKuanSubscriber implements Action1 {
    final CashInfoActivity activity;

    TiKuanSubscriber(CashInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object object) {
        SocketPacket socketPacket = (SocketPacket) object;
        this.activity.dismissLoading();
        if (this.activity.refreshingPull) {
            this.activity.pullRefresh.setRefreshing(false);
            this.activity.refreshingPull = false;
            this.activity.pullList.clear();
        }
        // pullPage is advanced before the checks below, so the reply to the first page sees
        // pullPage equal to 2.
        this.activity.pullPage++;
        TiKuanData tiKuanData = TiKuanData.parse(socketPacket.stream, socketPacket.code);
        if (tiKuanData.returnCount != 0) {
            // A count that is a multiple of 10 is read as a full page, so pullRequested stays
            // false and more may be fetched. For example, 9 rows sets it true and stops paging.
            if (tiKuanData.returnCount % 10 == 0) {
                this.activity.pullRequested = false;
            } else {
                this.activity.pullRequested = true;
            }
            this.activity.pullList.addAll(tiKuanData.list);
            this.activity.bindListData(this.activity.pullListView,
                    this.activity.pullList, (byte) 20, this.activity.pullFirstPage,
                    this.activity.pullLoadingView);
            this.activity.loadingPull = false;
        } else {
            this.activity.pullRequested = true;
            this.activity.loadingPull = true;
            // pullPage 2 here means the first page had no rows; a higher value means earlier pages
            // already loaded. loadingPull stays true until the footer click clears it.
            if (this.activity.pullPage == 2) {
                this.activity.getString(R.string.nodata);
                this.activity.showLoadComplete(this.activity.pullLoadingView,
                        this.activity.pullProgress, this.activity.pullLoadingText, (byte) 20);
            } else {
                this.activity.getString(R.string.loadfinish);
                this.activity.showLoadComplete(this.activity.pullLoadingView,
                        this.activity.pullProgress, this.activity.pullLoadingText, (byte) 20);
            }
        }
        CashInfoActivity.refreshPullState(this.activity);
        // The accumulated pullList is tested, so an empty later page keeps earlier rows showing.
        if (this.activity.pullList.size() == 0) {
            this.activity.pullNullImage.setVisibility(View.VISIBLE);
            this.activity.pullTips.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.pullNullImage.setVisibility(View.GONE);
        this.activity.pullTips.setVisibility(View.GONE);
    }
}
