/*
 * Receives a Baidu location result for the station form and stops the activity's locationClient. A
 * null result shows a failure toast; otherwise the address string goes into et_address and the
 * latitude and longitude are toasted.
 */
package com.sylevo.cp365.ui.activity;

import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

public final class StationSubmitLocationListener implements BDLocationListener {
    final StationSubmitActivity activity;

    public StationSubmitLocationListener(StationSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceiveLocation(BDLocation pos) {
        // Stopping the client first makes this a one-shot lookup, so the client does not keep
        // delivering fixes.
        this.activity.locationClient.stop();
        if (pos == null) {
            this.activity.showToast("当前位置查询失败");
            return;
        }
        String display = String.format("纬度：%f 经度：%f", new Object[]{Double.valueOf(pos.getLatitude()), Double.valueOf(pos.getLongitude())});
        this.activity.et_address.setText(pos.getAddrStr());
        Toast.makeText(this.activity, display, Toast.LENGTH_LONG).show();
    }
}
