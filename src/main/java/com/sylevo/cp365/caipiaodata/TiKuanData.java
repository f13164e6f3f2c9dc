/*
 * Decodes reply id 2404 into a paged list of TiKuan entries. After a system-time string it reads
 * the page count and current page, then, only when the page count is nonzero, a one-byte entry
 * count and that many TiKuan records via TiKuan.parse on the same stream. Errors are printed and
 * swallowed, so callers receive whatever was read; the result is null only for a null stream.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TiKuanData implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String TAG = LogUtil.makeLogTag(TiKuanData.class);

	public short pageCount;
	public short currentPage;
	public short returnCount;

	public List<TiKuan> list = new ArrayList<TiKuan>();

	public static class TiKuan implements Serializable {
		private static final long serialVersionUID = 1L;

		public String dealTime = "";// 交易时间
		public String tiKuanMoney = "";// 提款金额
		public String tiKuanType = "";// 交易类型
		public String tiKuanState = ""; // 交易状态
		public String tiKuanOrderNumber = "";// 提款订单号
		public String tiKuanRemark = "";// 提款备注

		/**
		 * Reads six strings in wire order. Returns null only for a null stream; after a read error
		 * the fields not yet read stay as empty strings.
		 */
		public static TiKuan parse(DataInputStream netData) {
			TiKuan tiKuan = null;
			if (netData != null) {
				tiKuan = new TiKuan();
				try {
					tiKuan.dealTime = StreamReader.readString(netData);
					LogUtil.log(TAG, "dealTime:" + tiKuan.dealTime);

					tiKuan.tiKuanMoney = StreamReader.readString(netData);
					LogUtil.log(TAG, "tiKuanMoney:" + tiKuan.tiKuanMoney);

					tiKuan.tiKuanType = StreamReader.readString(netData);
					LogUtil.log(TAG, "tiKuanType:" + tiKuan.tiKuanType);

					tiKuan.tiKuanState = StreamReader.readString(netData);
					LogUtil.log(TAG, "tiKuanState:" + tiKuan.tiKuanState);

					tiKuan.tiKuanOrderNumber = StreamReader.readString(netData);
					LogUtil.log(TAG, "tiKuanOrderNumber:" + tiKuan.tiKuanOrderNumber);

					tiKuan.tiKuanRemark = StreamReader.readString(netData);
					LogUtil.log(TAG, "tiKuanRemark:" + tiKuan.tiKuanRemark);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return tiKuan;
		}
	}

	public static TiKuanData parse(DataInputStream netData, short messageId) {
		TiKuanData dataListrj = null;
		if (netData != null) {
			dataListrj = new TiKuanData();
			try {
				if (messageId == 2404) {
					LogUtil.log("TiKuanList", "id:" + messageId);

					String systemTime = StreamReader.readString(netData);
					LogUtil.log("TiKuanList", "systemTime:" + systemTime);

					dataListrj.pageCount = netData.readShort();
					LogUtil.log("TiKuanList", "pageCount:" + dataListrj.pageCount);

					dataListrj.currentPage = netData.readShort();
					LogUtil.log("TiKuanList", "currentPage:" + dataListrj.currentPage);

					// With a page count of 0, no entry-count byte is read at all, so the stream
					// must omit it in that case; returnCount stays 0 and the list stays empty.
					if (dataListrj.pageCount != 0) {
						// The count is a signed byte, so wire values above 127 become negative;
						// for example, 130 reads as -126 and then no entries are parsed.
						dataListrj.returnCount = (short) netData.readByte();
						LogUtil.log("TiKuanList", "returnCount:" + dataListrj.returnCount);

						for (int i = 0; i < dataListrj.returnCount; i++) {
							TiKuan tiKuan = TiKuan.parse(netData);
							dataListrj.list.add(tiKuan);
						}
					}
				} else {
					// For a mismatched id nothing is read, and the caller still gets an empty,
					// non-null TiKuanData.
					LogUtil.log("TiKuanList", "error id:" + messageId);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return dataListrj;
	}
}
