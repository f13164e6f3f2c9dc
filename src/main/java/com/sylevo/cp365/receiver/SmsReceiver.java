package com.sylevo.cp365.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.sylevo.cp365.model.TextHolder;

import de.greenrobot.event.EventBus;

public class SmsReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
			Bundle extras = intent.getExtras();
			Object[] pdus = (Object[]) extras.get("pdus");
			int i = pdus.length;
			int j = 0;
			while (j < i) {
				Object pdu = pdus[j];
				SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu);
				message.getDisplayOriginatingAddress();
				String body = message.getDisplayMessageBody();
				message.getTimestampMillis();
				// Only messages carrying the bracketed sender tag are parsed; every other message
				// passes through untouched.
				if (body.contains("【中国足彩网】")) {
					// 验证码位于全角冒号和全角逗号之间
					int k = body.indexOf("：");
					int m = body.indexOf("，");
					// The code sits between the first full-width colon and the first full-width
					// comma, e.g. "…：123456，…" gives "123456"; if either is missing or out of
					// order, nothing is sent on.
					if (k != -1 && m != -1 && m > k) {
						String verifyCode = body.substring(k + 1, m);
						EventBus.getDefault().post(new TextHolder(verifyCode));
						abortBroadcast();
					}
				}
				j += 1;
			}
		}
	}
}
