/*
 * Decodes the recharge-options response with id 2658: header strings (return code, return value,
 * activity text, type switch, fee text, discount-code flag, wap code), then a short count followed
 * by that many RechargeControl entries read from the same stream. Each header field uses
 * readString, readText or readLongText, and the method chosen must match how that field is encoded
 * on the wire. parse closes the stream on both the success and failure paths and hands back either
 * a filled object or null.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseTSK_RECHARGE_CONTROL implements Serializable {
	private static final String TAG = LogUtil.makeLogTag(ResponseTSK_RECHARGE_CONTROL.class);

	// 返回码
	String stateKey;
	// 返回值
	String stateValue;
	// 充值活动内容
	String reserve;
	// 充值类型开关
	String control;
	// 免手续费文字内容
	String active_info;
	// 使用优惠码充值方式
	String showYhm;
	// 跳转wap充值方式
	String wapCode;
	// 信息条数
	public short pageCount;
	// 返回数量
	public int returnCount;
	// 充值方式列表
	public List<RechargeControl> mList = new ArrayList<RechargeControl>();

	/**
	 * Returns null for a null stream or any exception while reading. For any id other than 2658 it
	 * still closes the stream and returns an object with null strings and an empty list.
	 */
	public static ResponseTSK_RECHARGE_CONTROL parse(DataInputStream response, short msgId) {
		ResponseTSK_RECHARGE_CONTROL result = null;
		if (response != null) {
			try {
				ResponseTSK_RECHARGE_CONTROL bean = new ResponseTSK_RECHARGE_CONTROL();
				if (msgId == 2658) {
					LogUtil.log(TAG, " return id " + msgId);
					String systemTime = StreamReader.readString(response);
					LogUtil.log(TAG, "系统时间：" + systemTime);

					String stateKey = StreamReader.readString(response);
					bean.setStateKey(stateKey);
					LogUtil.log(TAG, "返回码:" + bean.stateKey);

					String stateValue = StreamReader.readString(response);
					bean.setStateValue(stateValue);
					LogUtil.log(TAG, "返回值:" + bean.stateValue);

					String reserve = StreamReader.readText(response);
					bean.setReserve(reserve);
					LogUtil.log(TAG, "充值活动内容:" + bean.reserve);

					String control = StreamReader.readString(response);
					bean.setControl(control);
					LogUtil.log(TAG, "充值类型开关:" + bean.control);

					String active_info = StreamReader.readText(response);
					bean.setActive_info(active_info);
					LogUtil.log(TAG, "免手续费文字内容:" + bean.active_info);

					String showYhm = StreamReader.readString(response);
					bean.setShowYhm(showYhm);
					LogUtil.log(TAG, "使用优惠码充值方式:" + bean.showYhm);

					String wapCode = StreamReader.readLongText(response);
					bean.setWapCode(wapCode);
					LogUtil.log(TAG, "跳转wap充值方式" + bean.wapCode);

					// Here pageCount is the number of RechargeControl entries that follow; a zero
					// or negative value skips the loop and leaves mList empty.
					bean.setPageCount( response.readShort());
					 LogUtil.log(TAG, "信息条数" + bean.pageCount);
					 if(bean.pageCount !=0) {
						 for (int i = 0; i < bean.pageCount; i++) {
							 RechargeControl control2 = RechargeControl.parse(response);
								bean.mList.add(control2);
						}
					 }
			
				}
				// Closing happens before the result is assigned, so an exception from close yields
				// null even though every field was read.
				response.close();
				result = bean;
			} catch (Exception e) {
				e.printStackTrace();
				// Close is attempted again on failure so the stream is released; any error from
				// this second close is ignored.
				try {
					response.close();
				} catch (Exception ignored) {
				}
			}

		}
		return result;
	}


	
	
	
	
	
	public String getActive_info() {
		return active_info;
	}
	public String getControl() {
		return control;
	}
	/**
	 * Returns the list object itself, so changes made by the caller are seen by this instance.
	 */
	public List<RechargeControl> getList() {
		return mList;
	}
	public short getPageCount() {
		return pageCount;
	}
	public String getReserve() {
		return reserve;
	}
	public int getReturnCount() {
		return returnCount;
	}
	public String getShowYhm() {
		return showYhm;
	}
	public String getStateKey() {
		return stateKey;
	}
	public String getStateValue() {
		return stateValue;
	}
	public String getWapCode() {
		return wapCode;
	}
	public void setActive_info(String active_info) {
		this.active_info = active_info;
	}
	public void setControl(String control) {
		this.control = control;
	}
	/**
	 * Replaces the list reference; parse adds to whatever list mList holds at that time.
	 */
	public void setList(List<RechargeControl> list) {
		this.mList = list;
	}
	public void setPageCount(short pageCount) {
		this.pageCount = pageCount;
	}
	public void setReserve(String reserve) {
		this.reserve = reserve;
	}
	public void setReturnCount(int returnCount) {
		this.returnCount = returnCount;
	}
	public void setShowYhm(String showYhm) {
		this.showYhm = showYhm;
	}
	public void setStateKey(String stateKey) {
		this.stateKey = stateKey;
	}
	public void setStateValue(String stateValue) {
		this.stateValue = stateValue;
	}
	public void setWapCode(String wapCode) {
		this.wapCode = wapCode;
	}




	// 单个充值方式
	public static class RechargeControl implements Serializable {
		private static final String TAG = "RechargeControl";
		// 1 充值code
		public String code;
		// 2 logo
		public String logoUrl;
		// 3 充值名称
		public String name;
		// 4 充值活动内容
		public String content;
		// 5 免手续费内容
		public String freeContent;
		// 6 是否使用优惠码充值
		public String isYouhui;
		// 7 是否跳转wap充值
		public String isWap;
		// 8 预留字段1
		public String yuliu1;
		// 9 预留字段2
		public String yuliu2;

		/**
		 * Reads nine strings with readString in the order given by the numbered field comments.
		 * Returns null only for a null stream; after a read error it returns the entry with the
		 * fields read so far and the rest null.
		 */
		public static RechargeControl parse(DataInputStream response) {
			RechargeControl control = null;
			if (response != null) {
				try {
					control = new RechargeControl();

					String code = StreamReader.readString(response);
					control.code = code;
					LogUtil.log(TAG, "充值code" + control.code);

					String logo = StreamReader.readString(response);
					control.logoUrl = logo;
					LogUtil.log(TAG, "充值logo:" + control.logoUrl);

					String name = StreamReader.readString(response);
					control.name = name;
					LogUtil.log(TAG, "充值名称:" + control.name);

					String content = StreamReader.readString(response);
					control.content = content;
					LogUtil.log(TAG, "充值活动内容:" + control.content);

					String freeContent = StreamReader.readString(response);
					control.freeContent = freeContent;
					LogUtil.log(TAG, "免手续费内容:" + control.freeContent);

					String isYouhui = StreamReader.readString(response);
					control.isYouhui = isYouhui;
					LogUtil.log(TAG, "是否使用优惠码:" + control.isYouhui);

					String isWap = StreamReader.readString(response);
					control.isWap = isWap;
					LogUtil.log(TAG, "是否跳转wap:" + control.isWap);

					String yuliu1 = StreamReader.readString(response);
					control.yuliu1 = yuliu1;
					LogUtil.log(TAG, "是否跳转wap:" + control.yuliu1);

					String yuliu2 = StreamReader.readString(response);
					control.yuliu2 = yuliu2;
					LogUtil.log(TAG, "是否跳转wap:" + control.yuliu2);

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			return control;
		}
	}
}
