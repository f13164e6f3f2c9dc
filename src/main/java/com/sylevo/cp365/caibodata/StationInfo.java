/*
 * Station record that can be read from JSON and passed between Android components as a Parcelable.
 * The Parcel constructor reads values in exactly the order writeToParcel writes them. Every
 * @Expose field except audit travels through a parcel, plus latitude_longitude and dimen_code_url.
 * Fields outside that set come back at their initial values after a round trip.
 */
package com.sylevo.cp365.caibodata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StationInfo implements Parcelable {

    @Expose private String phone;
    @SerializedName("merchant_no")
    @Expose private String merchantNo;
    @Expose private String truename;
    @SerializedName("certificate_url")
    @Expose private String certificateUrl;
    @Expose private String city;
    @Expose private String distict;
    @Expose private String address;
    @SerializedName("lottery_mechine_no")
    @Expose private String lotteryMechineNo;
    @Expose private String province;
    @SerializedName("merchant_id")
    @Expose private int merchantId;
    @Expose private String auditInfo;
    /**
     * Both lists start empty, and the Parcel constructor relies on this: readTypedList fills these
     * existing instances rather than creating new ones.
     */
    @Expose private List<StationLotery> tList = new ArrayList<>();
    @Expose private List<StationLotery> fList = new ArrayList<>();
    /**
     * -1 marks an audit state not yet received; writeToParcel skips this field, so a copy rebuilt
     * from a Parcel always reads -1.
     */
    @Expose private int audit = -1;

    /**
     * Of these public fields only latitude_longitude and dimen_code_url are parceled;
     * merchant_name, totalCount, avgscore and recommended come back null from a Parcel.
     */
    public String merchant_name;
    public String totalCount;
    public String avgscore;
    public String recommended;
    public String latitude_longitude;
    public String dimen_code_url;// 彩站二维码

    /**
     * Each read must match the write at the same position in writeToParcel; adding or reordering a
     * field on one side alone shifts every later value, e.g. a string gets read where an int was
     * written.
     */
    public StationInfo(Parcel in) {
        phone = in.readString();
        merchantNo = in.readString();
        in.readTypedList(tList, StationLotery.CREATOR);
        truename = in.readString();
        certificateUrl = in.readString();
        city = in.readString();
        distict = in.readString();
        address = in.readString();
        lotteryMechineNo = in.readString();
        province = in.readString();
        in.readTypedList(fList, StationLotery.CREATOR);
        merchantId = in.readInt();
        auditInfo = in.readString();
        latitude_longitude = in.readString();
        dimen_code_url = in.readString();
    }

    public StationInfo() {

    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getAvgscore() {
        return avgscore;
    }

    public void setAvgscore(String avgscore) {
        this.avgscore = avgscore;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistict() {
        return distict;
    }

    public void setDistict(String distict) {
        this.distict = distict;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLotteryMechineNo() {
        return lotteryMechineNo;
    }

    public void setLotteryMechineNo(String lotteryMechineNo) {
        this.lotteryMechineNo = lotteryMechineNo;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Boxes the primitive into an Integer, so the result is never null; an unset id reads as 0.
     */
    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public String getAuditInfo() {
        return auditInfo;
    }

    public void setAuditInfo(String auditInfo) {
        this.auditInfo = auditInfo;
    }

    public List<StationLotery> getTList() {
        return tList;
    }

    public void setTList(List<StationLotery> tList) {
        this.tList = tList;
    }

    public List<StationLotery> getFList() {
        return fList;
    }

    public void setFList(List<StationLotery> fList) {
        this.fList = fList;
    }

    public int getAudit() {
        return audit;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public static final Creator<StationInfo> CREATOR = new Creator<StationInfo>() {
        @Override
        public StationInfo createFromParcel(Parcel in) {
            return new StationInfo(in);
        }

        @Override
        public StationInfo[] newArray(int size) {
            // Clamps a negative size to 0, so newArray(-1) returns an empty array instead of
            // throwing NegativeArraySizeException.
            return new StationInfo[Math.max(size, 0)];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parceled data holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        dest.writeString(merchantNo);
        dest.writeTypedList(tList);
        dest.writeString(truename);
        dest.writeString(certificateUrl);
        dest.writeString(city);
        dest.writeString(distict);
        dest.writeString(address);
        dest.writeString(lotteryMechineNo);
        dest.writeString(province);
        dest.writeTypedList(fList);
        dest.writeInt(merchantId);
        dest.writeString(auditInfo);
        dest.writeString(latitude_longitude);
        dest.writeString(dimen_code_url);
    }
}
