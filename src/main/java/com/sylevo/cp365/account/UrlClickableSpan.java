/*
 * Handles taps on links inside styled text, branching on the link's URI scheme. Caibo links check
 * the current account and send a user who is not logged in to LoginActivity. faxq links, and
 * faxq-style web links, open BetRecordInfoActivity with the order id and an OrderInfo whose status
 * is set to -1. Other web links open through an ACTION_VIEW intent. The span is drawn in the
 * rich_text colour with no underline.
 */
package com.sylevo.cp365.account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.cp365.ui.activity.BetRecordInfoActivity;
import com.sylevo.cp365.ui.activity.LoginActivity;
import com.sylevo.o2o.master.R;

public final class UrlClickableSpan extends ClickableSpan {

    private Context context;
    private String url;

    public UrlClickableSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // The check passes when the scheme is a substring of the literal, e.g. "com.sylevo.caibo"
        // or "http" matches; "https" is matched on its own.
        if ("com.sylevo.caibo://".contains(scheme)) {
            if (CaiboApp.getInstance().getCurrentAccount() != null) {
                String name = url.substring(url.indexOf("@") + 1, url.length());
                if (name.equals(CaiboApp.getInstance().getCurrentAccount().nickName)) {
                } else {
                }
            } else {
                Intent mIntent = new Intent(context, LoginActivity.class);
                context.startActivity(mIntent);
            }
        } else if ("com.sylevo.caibo.topic://".contains(scheme)) {
        } else if ("http://".contains(scheme) || "https".equals(scheme)) {
            String mUrl = url.substring(url.indexOf("https".equals(scheme) ? "https://" : "http://"), url.length());
            // The lowercase copy is used only for the prefix tests; the view intent below is built
            // from mUrl in its original case.
            String mUrlLower = mUrl.toLowerCase();
            if (mUrlLower.startsWith("http://site-one.example/wbxq=")) {
                url.toString().split("=");
            } else if (mUrlLower.startsWith("http://site-two.example/faxq=") || mUrlLower.startsWith("http://site-two.example/bcfaxq=")) {
                // The order id is the text between the first and second '=', so '.../faxq=123'
                // gives '123'.
                String order_id = url.toString().split("=")[1];
                OrderInfo orderInfo = new OrderInfo();
                orderInfo.setStatus(-1);
                Intent intent = BetRecordInfoActivity.createIntentFromSource(context, order_id, orderInfo);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(mUrl));
                context.startActivity(intent);
            }
        } else if ("faxq://".contains(scheme)) {
            String order_id = url.toString().split("//")[1];
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setStatus(-1);
            Intent intent = BetRecordInfoActivity.createIntentFromSource(context, order_id, orderInfo);
            context.startActivity(intent);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces the default link styling with the rich_text colour and removes the underline.
        ds.setColor(context.getResources().getColor(R.color.rich_text));
        ds.setUnderlineText(false);
    }
}
