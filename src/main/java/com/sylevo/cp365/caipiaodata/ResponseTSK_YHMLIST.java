/*
 * Decodes the reply with id 2635 into a list of YouHuiMaListBean entries: a system-time string, an
 * entry count, a total count, then seven strings per entry. Returns null for a null stream or a
 * read error. For any other id the stream is closed and the result has a null list and totalNum 0.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;
import java.util.ArrayList;

public class ResponseTSK_YHMLIST {
	private static final String TAG = LogUtil.makeLogTag(ResponseTSK_YHMLIST.class);
	// 优惠码列表
	public ArrayList<YouHuiMaListBean> yhmBean;
	public int totalNum = 0;

	public static ResponseTSK_YHMLIST parse(DataInputStream response, short msgId) {
		ResponseTSK_YHMLIST result = null;
		if (response != null) {
			try {
				ResponseTSK_YHMLIST quereyBean = new ResponseTSK_YHMLIST();
				if (msgId == 2635) {
					LogUtil.log(TAG, " return id " + msgId);

					String systemTime = StreamReader.readString(response);
					LogUtil.log(TAG, "系统时间：" + systemTime);

					quereyBean.yhmBean = new ArrayList<YouHuiMaListBean>();
					// The entry count precedes the total and the two shorts must be read in this
					// order. Only size drives the loop, so totalNum can differ from the number of
					// entries actually parsed.
					short size = response.readShort();
					quereyBean.totalNum = (int) response.readShort();
					LogUtil.log(TAG, "数组长度：" + size);
					for (int i = 0; i < size; i++) {

						YouHuiMaListBean bean = new YouHuiMaListBean();

						String status = StreamReader.readString(response);
						bean.status = status;

						String info = StreamReader.readString(response);
						bean.info = info;

						String useTime = StreamReader.readString(response);
						bean.useTime = useTime;

						String yhmCode = StreamReader.readString(response);
						bean.yhmCode = yhmCode;

						String czMoney = StreamReader.readString(response);
						bean.czMoney = czMoney;

						String yhmMoney = StreamReader.readString(response);
						bean.yhmMoney = yhmMoney;

						String resume = StreamReader.readString(response);
						bean.resume = resume;

						// Each bean's seven strings are read in fixed wire order (status, info,
						// use time, code, two amounts, remark) before it is added.
						quereyBean.yhmBean.add(bean);

					}
				}
				response.close();
				result = quereyBean;
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return result;
	}

}
