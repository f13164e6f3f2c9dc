/*
 * Fills ServiceMoneyActivity's fee screen from a MerchantSalesPayData reply: the payment deadline,
 * the bank and Alipay account labels, three rate lines with highlighted markers, and the sales
 * list. The full list is kept in displayedSalesList. When it has more than three rows, only the
 * first three are shown along with a show-more button. ServiceMoneyRefreshListener later hides
 * that button and loads the full list into the adapter.
 */
package com.sylevo.cp365.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.cp365.caibodata.MerchantSalesPayData;

import rx.functions.Action1;

final class MerchantSalesCallback
    implements Action1 {

    final ServiceMoneyActivity activity;

    MerchantSalesCallback(ServiceMoneyActivity servicemoneyactivity) {
        super();
        activity = servicemoneyactivity;
    }

    @Override
    public final void call(Object obj) {
        MerchantSalesPayData data = (MerchantSalesPayData) obj;
        activity.hideLoadingView();
        activity.displayedSalesList = data.getSalesData();
        // An empty or null pay time falls back to a fixed hint text in the same parenthesised
        // form.
        if (!TextUtils.isEmpty(data.getPaytime()))
        {
            activity.payTimeView.setText((new StringBuilder("(")).append(data.getPaytime()).append(")").toString());
        } else
        {
            activity.payTimeView.setText("(\u6BCF\u670815\u65E5\u4E4B\u524D\u7F34\u7EB3)");
        }
        // Each label is a fixed prefix plus the raw field; a null field shows as the text "null"
        // because StringBuilder.append(String) writes null that way.
        activity.companyNameView.setText((new StringBuilder("\u516C\u53F8\u540D\u79F0\uFF1A")).append(data.getCompanyname()).toString());
        activity.openBankView.setText((new StringBuilder("\u5F00\u6237\u94F6\u884C\uFF1A")).append(data.getBankname()).toString());
        activity.keyAccountView.setText((new StringBuilder("\u8D26 \u53F7\uFF1A")).append(data.getBankid()).toString());
        activity.alipayAccountView.setText((new StringBuilder("\u652F\u4ED8\u5B9D\u8D26\u6237\uFF1A")).append(data.getAlipayid()).toString());
        activity.alipayNameView.setText((new StringBuilder("\u8D26\u6237\u540D\uFF1A")).append(data.getAlipayname()).toString());
        // Each '*' opens a red font tag and each '%' closes it. So "a*5%b" becomes "a<font
        // color=\"#FF0000\">*5%</font>b", and the span from star to percent shows red; the tags
        // only pair up when each star is later followed by a percent sign.
        activity.rate1View.setText(Html.fromHtml(data.getRatioOne().replace("*", "<font color=\"#FF0000\">*").replace("%", "%</font>")));
        activity.rate2View.setText(Html.fromHtml(data.getRatioTwo().replace("*", "<font color=\"#FF0000\">*").replace("%", "%</font>")));
        activity.rate3View.setText(Html.fromHtml(data.getRatioThree().replace("*", "<font color=\"#FF0000\">*").replace("%", "%</font>")));
        // With five rows, indices 0 to 2 are copied into salesDataList and the show-more button
        // appears; with three or fewer rows, the adapter gets the whole list at once.
        if (data.getSalesData().size() > 3)
        {
            activity.showMoreButton.setVisibility(View.VISIBLE);
            for (int i = 0; i < 3; i++)
            {
                activity.salesDataList.add(activity.displayedSalesList.get(i));
            }

        } else
        {
            activity.showMoreButton.setVisibility(View.GONE);
            activity.salesAdapter.setSalesData(activity.displayedSalesList, activity);
        }
        if (TextUtils.isEmpty(data.getAlipayid()))
        {
            activity.alipayStatusLayout.setVisibility(View.GONE);
        }
        // The notify runs on both branches, so either the three-row preview or the full list is
        // redrawn.
        activity.salesAdapter.notifyDataSetChanged();
    }
}
