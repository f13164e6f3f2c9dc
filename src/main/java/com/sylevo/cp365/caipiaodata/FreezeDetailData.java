/*
 * Decodes a paged list of frozen-funds records from a binary reply with id 2421. parse reads a
 * time string, a page count, the current page and a one-byte record count, then calls
 * FreezeDetail.parse once per record, and each call reads eight strings in a fixed order.
 * Exceptions are caught at both levels, so a non-null stream always gives a non-null result, and
 * the stream is left open for the caller.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FreezeDetailData implements Serializable {

	private static final long serialVersionUID = 1L;
	public static final String TAG = LogUtil.makeLogTag(FreezeDetailData.class);
	public short pageCount;
	public short returnCount;
	public List<FreezeDetail> list = new ArrayList<>();

	public static FreezeDetailData parse(DataInputStream dis, short id) {
		if (dis == null)
			return null;

		FreezeDetailData instance = new FreezeDetailData();
		try {
			if (id == 2421) {
				LogUtil.log(TAG, "id:" + id);
				// 读取系统时间
				String systemTime = StreamReader.readString(dis);
				LogUtil.log(TAG, "systemTime:" + systemTime);
				instance.pageCount = dis.readShort();
				LogUtil.log(TAG, "pageCount:" + instance.pageCount);

				// The current page is read only to move past it; it is not kept, but dropping this
				// read would shift every later field by two bytes.
				short currentPage = dis.readShort();
				LogUtil.log(TAG, "currentPage:" + currentPage);

				// The count is a signed byte, so a value above 127 arrives negative and the loop
				// then reads no records.
				instance.returnCount = (short) dis.readByte();
				LogUtil.log(TAG, "returnCount:" + instance.returnCount);
				for (int i = 0; i < instance.returnCount; i++) {
					FreezeDetail freezeDetail = FreezeDetail.parse(dis);
					instance.list.add(freezeDetail);
				}

			} else {
				LogUtil.log(TAG, "error id:" + id);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return instance;
	}

	public static class FreezeDetail implements Serializable {

		private static final long serialVersionUID = 1L;
		public String freezeTime;
		public String freezeTotalMoney;
		public String freezeCash;
		public String freezeReward_Account_Money;
		public String freezeType;
		public String freezeState;
		public String freezeOrderNumber;
		public String freezeReason;

		/**
		 * Starting every field as an empty string means fields not reached before a read error are
		 * empty rather than null.
		 */
		public FreezeDetail() {
			freezeTime = "";
			freezeTotalMoney = "";
			freezeCash = "";
			freezeReward_Account_Money = "";
			freezeType = "";
			freezeState = "";
			freezeOrderNumber = "";
			freezeReason = "";
		}

		/**
		 * The eight reads must stay in this order to match the stream layout; a record is
		 * returned, and added to the list by the caller, even when reading stops partway.
		 */
		public static FreezeDetail parse(DataInputStream dis) {
			if (dis == null)
				return null;

			FreezeDetail freezeDetail = new FreezeDetail();
			try {

				freezeDetail.freezeTime = StreamReader.readString(dis);
				LogUtil.log(FreezeDetailData.TAG, "freezeTime:"
						+ freezeDetail.freezeTime);

				freezeDetail.freezeTotalMoney = StreamReader.readString(dis);
				LogUtil.log(FreezeDetailData.TAG, "freezeTotalMoney:"
						+ freezeDetail.freezeTotalMoney);

				freezeDetail.freezeCash = StreamReader.readString(dis);
				LogUtil.log(FreezeDetailData.TAG, "freezeCash"
						+ freezeDetail.freezeCash);

				freezeDetail.freezeReward_Account_Money = StreamReader
						.readString(dis);
				LogUtil.log(FreezeDetailData.TAG, "isfreezeReward_Account_Moneysue:"
						+ freezeDetail.freezeReward_Account_Money);

				freezeDetail.freezeType = StreamReader.readString(dis);
				LogUtil.log(FreezeDetailData.TAG, "freezeType:"
						+ freezeDetail.freezeType);

				freezeDetail.freezeState = StreamReader.readString(dis);
				LogUtil.log(FreezeDetailData.TAG, "freezeState:"
						+ freezeDetail.freezeState);

				freezeDetail.freezeOrderNumber = StreamReader.readString(dis);
				LogUtil.log(FreezeDetailData.TAG, "freezeState:"
						+ freezeDetail.freezeOrderNumber);

				freezeDetail.freezeReason = StreamReader.readString(dis);
				LogUtil.log(FreezeDetailData.TAG, "freezeReason:"
						+ freezeDetail.freezeReason);

			} catch (Exception e) {
				e.printStackTrace();
			}

			return freezeDetail;
		}
	}
}
