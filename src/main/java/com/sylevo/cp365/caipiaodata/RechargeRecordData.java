/*
 * Decodes a paged list of recharge records from a binary response stream. The outer parse checks
 * the message id, skips a system-time string and the current page number, and reads the page count
 * and a one-byte record count. It then calls RechargeRecord.parse once per record on the same
 * stream, so the field order in both methods must match the wire order exactly. Read failures are
 * printed and swallowed, so the caller gets whatever was read before the error.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RechargeRecordData {

	static final String TAG = LogUtil.makeLogTag(RechargeRecordData.class);

	/**
	 * Total pages as sent by the server; the current page is read from the stream but not kept.
	 */
	public short pageCount;
	public short returnCount;
	
	/**
	 * Filled in wire order by parse; stays empty when the id does not match or the record count is
	 * zero or less.
	 */
	public List<RechargeRecord> list = new ArrayList<RechargeRecord>();

	public static class RechargeRecord implements Serializable {
		private static final long serialVersionUID = -7470906965481192673L;
		
		public String rechargeTime = "";// 充值时间
		public String rechargeMoney = "";// 充值金额
		public String daozhangMoney = "";// 到账金额
		public String rechargeWay = "";// 充值渠道
		public byte rechargeState;// 充值状态
		public String rechargeStateInfo = "";// 充值状态文本
		public String orderNumber = "";// 订单号
		public String state = "";// 状态

		/**
		 * Reads the eight fields in fixed wire order, seven strings with the status byte fifth.
		 * Returns null only for a null stream; after a read error it returns the record with the
		 * fields read so far and the rest left as empty strings.
		 */
		public static RechargeRecord parse(DataInputStream netData) {
			RechargeRecord rechargeRecord = null;
			if (netData != null) {
				rechargeRecord = new RechargeRecord();
				try {
					rechargeRecord.rechargeTime = StreamReader.readString(netData);
					LogUtil.log(TAG, "rechargeTime:" + rechargeRecord.rechargeTime);
					
					rechargeRecord.rechargeMoney = StreamReader.readString(netData);
					LogUtil.log(TAG, "rechargeMoney:" + rechargeRecord.rechargeMoney);
					
					rechargeRecord.daozhangMoney = StreamReader.readString(netData);
					LogUtil.log(TAG, "daozhangMoney:" + rechargeRecord.daozhangMoney);
					
					rechargeRecord.rechargeWay = StreamReader.readString(netData);
					LogUtil.log(TAG, "rechargeWay:" + rechargeRecord.rechargeWay);

					rechargeRecord.rechargeState = netData.readByte();
					LogUtil.log(TAG, "rechargeState:" + rechargeRecord.rechargeState);
					
					rechargeRecord.rechargeStateInfo = StreamReader.readString(netData);
					LogUtil.log(TAG, "rechargeStateInfo:" + rechargeRecord.rechargeStateInfo);

					rechargeRecord.orderNumber = StreamReader.readString(netData);
					LogUtil.log(TAG, "orderNumber:" + rechargeRecord.orderNumber);
					
					rechargeRecord.state = StreamReader.readString(netData);
					LogUtil.log(TAG, "state:" + rechargeRecord.state);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return rechargeRecord;
		}
	}

	public static RechargeRecordData parse(DataInputStream netData, short messageId) {
		RechargeRecordData dlj = null;
		if (netData != null) {
			dlj = new RechargeRecordData();
			try {
				if (messageId == 2425) {
					LogUtil.log(TAG, "id:" + messageId);
					
					String systemTime = StreamReader.readString(netData);
					LogUtil.log(TAG, "systemTime:" + systemTime);
					
					dlj.pageCount = netData.readShort();
					LogUtil.log(TAG, "pageCount:" + dlj.pageCount);
					
					short currentPage = netData.readShort();
					LogUtil.log(TAG, "currentPage:" + currentPage);
					
					// The count is a single signed byte, so a wire value such as 200 arrives as
					// -56 and the loop below adds nothing.
					dlj.returnCount = (short) netData.readByte();
					LogUtil.log(TAG, "returnCount:" + dlj.returnCount);

					// Each call consumes one record's bytes from the shared stream, so the next
					// iteration starts at the following record.
					for (int i = 0; i < dlj.returnCount; i++) {
						RechargeRecord rechargeRecord = RechargeRecord.parse(netData);
						dlj.list.add(rechargeRecord);
					}
				} else {
					LogUtil.log(TAG, "error id:" + messageId);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return dlj;
	}
}
