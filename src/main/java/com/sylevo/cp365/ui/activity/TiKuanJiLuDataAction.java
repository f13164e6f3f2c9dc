/*
 * Handles one page of TiKuan records from the socket. It dismisses loading and parses the packet
 * into TiKuanData. A non-empty page is appended to tiKuanList and shown, and the paging flags are
 * set either way.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.TiKuanData;
import com.sylevo.o2o.master.R;

import rx.functions.Action1;

final class TiKuanJiLuDataAction implements Action1 {
    final TiKuanJiLuActivity activity;

    TiKuanJiLuDataAction(TiKuanJiLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        SocketPacket response = (SocketPacket) obj;
        this.activity.dismissLoading();
        TiKuanData tiKuanData = TiKuanData.parse(response.stream, response.code);
        this.activity.loadedTiKuans = tiKuanData.list;
        this.activity.loadCount = tiKuanData.returnCount;
        if (this.activity.loadCount != 0) {
            // A count that is a multiple of ten is read as meaning more pages may follow. For
            // example, returnCount 10 or 20 leaves isAllLoaded false, while 7 marks the end. A
            // final page of exactly 10 therefore needs one more empty reply before loading stops.
            if (this.activity.loadCount % 10 == 0) {
                this.activity.isAllLoaded = false;
            } else {
                this.activity.isAllLoaded = true;
            }
            this.activity.tiKuanList.addAll(this.activity.loadedTiKuans);
            TiKuanJiLuActivity.showTiKuanList(this.activity);
        } else {
            this.activity.isAllLoaded = true;
            this.activity.isLoading = true;
            if (this.activity.page == 2) {
                TiKuanJiLuActivity.showLoadOver(this.activity, this.activity.getString(R.string.nodata));
            } else {
                TiKuanJiLuActivity.showLoadOver(this.activity, this.activity.getString(R.string.loadfinish));
            }
        }
        this.activity.initialState = -1;
    }
}
