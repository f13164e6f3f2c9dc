/*
 * Shows a station's address, phone, station number and a QR image, requested for the current
 * account's user name when the screen is created. The station request runs on the io scheduler.
 * Its result or error reaches the main thread through two subscriber objects that are given this
 * activity. The action-bar menu opens an item dialog that hands the current qrBitmap and qrText to
 * QrCodeOptionListener.
 */
package com.sylevo.cp365.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.o2o.master.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QrCodeActivity extends BaseActivity {
    Bitmap qrBitmap;
    @Bind(R.id.qrcode_tv_address) TextView tv_address;
    @Bind(R.id.qrcode_tv_phone) TextView tv_phone;
    @Bind(R.id.qrcode_tv_stationno) TextView tv_stationno;
    @Bind(R.id.qrcode_img) ImageView img_qrcode;
    String qrText;

    /**
     * Order matters: the dialog reports the tapped position to QrCodeOptionListener, so index 0
     * and index 1 map to these two entries.
     */
    String[] dialogItems = new String[] {"保存图片", "复制链接"};



    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qrcode);

        showLoading("请稍后");
        dataManager.getStationInfo(CaiboApp.getInstance().getCurrentAccount().userName)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new QrCodeStationInfoSubscriber(this), new
                QrCodeStationInfoErrorSubscriber(this, this));
    }


    @Override public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.actionbar_menu_qrcode, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.qrcode_menu_dialog:

                // Until qrBitmap is set, the menu tap does nothing, so the dialog never opens
                // without an image.
                if (qrBitmap != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setItems(dialogItems, new QrCodeOptionListener(this, qrBitmap, qrText));
                    builder.setTitle("请选择");
                    builder.create().show();
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
