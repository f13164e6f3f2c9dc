/*
 * Parcelable holder for a lottery title, lottery name and selected flag. writeToParcel writes the
 * title, the name, then the flag as one byte, and the Parcel constructor reads them back in that
 * same order, so the two must change together.
 */
package com.sylevo.cp365.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class StationSubmitLotteryBean implements Parcelable {
    public static final Creator CREATOR = new StationSubmitLotteryBeanCreator();
    public String title;
    public String lotteryName;
    public boolean selected;

    public StationSubmitLotteryBean(Parcel parcel) {
        this.title = parcel.readString();
        this.lotteryName = parcel.readString();
        // Only a byte of exactly 1 reads as true; writeToParcel writes 1 or 0.
        this.selected = parcel.readByte() == 1;
    }

    public int describeContents() {
        return 0;
    }

    // Maps the lottery name to its lottery id.
    public String toString() {
        // A null lotteryName makes this switch throw NullPointerException, and a name not listed
        // returns the empty string.
        switch (this.lotteryName) {
            case "双色球":
                return "001";
            case "福彩3D":
                return "002";
            case "七乐彩":
                return "003";
            case "竞彩篮球":
                return "200";
            case "竞彩足球":
                return "201";
            case "竞彩足球混合":
                return "202";
            case "竞彩篮球混合":
                return "203";
            case "胜负彩":
                return "300";
            case "任选九":
                return "301";
            case "北京单场":
                return "400";
            case "排列三":
                return "108";
            case "排列五":
                return "109";
            case "七星彩":
                return "110";
            case "大乐透":
                return "113";
            default:
                return "";
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.lotteryName);
        parcel.writeByte((byte) (this.selected ? 1 : 0));
    }
}
