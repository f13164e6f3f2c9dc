/*
 * Lottery entry with name, id and info strings plus a checked flag, read from JSON and copied
 * between Android components as a Parcelable.
 */
package com.sylevo.cp365.caibodata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StationLotery implements Parcelable {
    @Expose private String lottery;// 彩种名称
    @Expose @SerializedName("lottery_id") private String lotteryId;// 彩种号
    @Expose private String lotteryinfo;
    @Expose private String info;

    /**
     * These are separate from lotteryinfo and lotteryId despite the similar names; lotteryID is
     * parceled but lotteryInfo is not, so lotteryInfo is null after unparceling.
     */
    public String lotteryInfo;
    public String lotteryID;

    /**
     * Parceled as an int, written as 1 for true and 0 for false.
     */
    public boolean isChecked;

    public StationLotery() {

    }

    public StationLotery(Parcel in) {
        lottery = in.readString();
        lotteryId = in.readString();
        lotteryinfo = in.readString();
        info = in.readString();
        // Only exactly 1 reads as true; any other int, such as 2, reads as false.
        isChecked = in.readInt() == 1;
        lotteryID = in.readString();
    }

    public String getLottery() {
        return lottery;
    }

    public void setLottery(String lottery) {
        this.lottery = lottery;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    public String getLotteryinfo() {
        return lotteryinfo;
    }

    public void setLotteryinfo(String lotteryinfo) {
        this.lotteryinfo = lotteryinfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lottery);
        dest.writeString(lotteryId);
        dest.writeString(lotteryinfo);
        dest.writeString(info);
        dest.writeInt(isChecked ? 1 : 0);
        dest.writeString(lotteryID);
    }

    public static final Creator CREATOR = new Creator<StationLotery>() {
        @Override
        public StationLotery createFromParcel(Parcel in) {
            return new StationLotery(in);
        }

        @Override
        public StationLotery[] newArray(int size) {
            return new StationLotery[Math.max(size, 0)];
        }
    };
}
