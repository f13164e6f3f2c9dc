/*
 * Fills StationInfoActivity from a loaded StationInfo and keeps the object on the activity. It
 * shows the address, audit text, phone and merchant number, sets the app-wide audit status, and
 * builds the two lottery lists and the referrer row. It then loads the certificate image and
 * finally hides the loading view. The two lottery rows and the referrer row are set visible or
 * gone on every call, so a reload with less data hides rows shown before.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.ImageLoader;
import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.caibodata.StationInfo;
import com.sylevo.cp365.caibodata.StationLotery;

import rx.functions.Action1;

final class StationInfoCallback
    implements Action1 {

    final StationInfoActivity activity;

    StationInfoCallback(StationInfoActivity stationinfoactivity) {
        super();
        activity = stationinfoactivity;
    }

    @Override
    public final void call(Object obj) {
        StationInfo info = (StationInfo)obj;
        activity.stationInfo = info;
        activity.tv_address.setText(info.getAddress());
        activity.tv_checkstate.setText(info.getAuditInfo());
        // Audit value 1 stores "W" and shows the service row; any other value stores "M", and the
        // value 2 also shows the edit button.
        if (info.getAudit() != 1)
        {
            if (info.getAudit() == 2)
            {
                activity.btn_editinfo.setVisibility(View.VISIBLE);
            }
            CaiboApp.getInstance().setAuditStatus("M");
        } else
        {
            CaiboApp.getInstance().setAuditStatus("W");
            activity.ll_servicedail.setVisibility(View.VISIBLE);
        }
        // getFList() is used without a null check, so it must return a list, possibly empty.
        if (info.getFList().size() > 0)
        {
            activity.ll_fucai.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            for (StationLotery stationlotery : info.getFList())
            {
                // The separator goes before every entry but the first, e.g. entries A, B, C give
                // "A、 B、 C".
                if (builder.length() > 0)
                {
                    builder.append("\u3001 ");
                }
                builder.append(stationlotery.getLotteryinfo());
            }
            activity.tv_fucai.setText(builder.toString());
        } else
        {
            activity.ll_fucai.setVisibility(View.GONE);
        }
        // The second list follows the same rules as the first: an empty list hides its row,
        // otherwise the entries are joined with the same separator.
        if (info.getTList().size() > 0)
        {
            activity.ll_ticai.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            for (StationLotery stationlotery : info.getTList())
            {
                if (builder.length() > 0)
                {
                    builder.append("\u3001 ");
                }
                builder.append(stationlotery.getLotteryinfo());
            }
            activity.tv_ticai.setText(builder.toString());
        } else
        {
            activity.ll_ticai.setVisibility(View.GONE);
        }
        // The referrer row shows only when recommended is non-empty by StringUtils.isEmpty.
        if (!StringUtils.isEmpty(info.recommended))
        {
            activity.ll_referrer.setVisibility(View.VISIBLE);
            activity.tv_referrer.setText(info.recommended);
        } else
        {
            activity.ll_referrer.setVisibility(View.GONE);
        }
        activity.tv_phone.setText(info.getPhone());
        activity.tv_stationno.setText(info.getMerchantNo());
        // An empty transformation array loads the certificate without extra bitmap
        // transformations.
        ImageLoader.load(activity, info.getCertificateUrl(), activity.img_pic, -1, new BitmapTransformation[0]);
        // Hiding the loading view last means the filled screen appears in one step.
        activity.hideLoadingView();
    }
}
