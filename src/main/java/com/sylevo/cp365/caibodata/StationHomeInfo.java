/*
 * Bundles a station home page response: station identity, location and contact strings, a review
 * summary, bind and collect flags, and two lists of lottery entries. The only annotation is
 * @SerializedName on switchX, so under Gson's default naming every other field binds to a JSON key
 * spelled exactly like the field, including underscores and spellings such as distict. Nested
 * entity classes hold the review block and the list rows, and the outer getters hand back the
 * stored references unchanged.
 */
package com.sylevo.cp365.caibodata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StationHomeInfo {

    private String address;

    /**
     * audit and auditInfo are both strings here, unlike StationInfo where audit is an int starting
     * at -1, so code handling audit state cannot be shared between the two classes unchanged.
     */
    private String audit;
    private String auditInfo;
    /**
     * avgscore is a string, so any numeric comparison or sorting needs parsing first; it is null
     * when the key is absent.
     */
    private String avgscore;
    private String certificate_url;
    private String city;

    /**
     * collectCount is a string rather than a number, so changing it locally means parsing it and
     * writing the new text back through setCollectCount.
     */
    private String collectCount;

    private String describe;
    private String dimen_code_url;//二维码
    private String distict;

    /**
     * An int, so a missing key leaves it at 0, which cannot be told apart from a real count of
     * zero.
     */
    private int errorTickeCount;

    /**
     * Null when the response has no such object; callers must check it before reading its labels
     * or review list.
     */
    private EvaluationRecentlyEntity evaluationRecently;

    /**
     * Null until set; there is no empty-list default here, unlike StationInfo, which starts its
     * lists as empty ArrayLists.
     */
    private List<FListEntity> fList;

    private String feature;

    /**
     * Kept as an int while isCollect and isDefault are strings, so code testing these flags
     * compares against a number here and against text there.
     */
    private int isBind;//是否绑定

    private String isCollect;//是否收藏

    private String isDefault;

    private String lastEvaluateId;

    /**
     * Both coordinates are packed into one string; nothing in this class splits or parses it.
     */
    private String latitude_longitude;
    private String lottery_mechine_no;
    /**
     * Primitive int, so it reads 0 when the key is missing.
     */
    private int merchant_id;
    private String merchant_name;
    private String merchant_no;//彩站编号

    private String nickName;
    private String phone;//	联系电话
    private String province;//	省份

    private String recommended;
    private String signedtype;

    /**
     * switch is a reserved word in Java, so the field is named switchX and the annotation maps it
     * to the JSON key "switch"; renaming the field keeps the binding, but removing the annotation
     * breaks it.
     */
    @SerializedName("switch")
    private String switchX;

    private List<TListEntity> tList;
    private String truename;
    private String userId;
    private String userheadImg;

    public String getAddress() {
        return address;
    }

    public String getAudit() {
        return audit;
    }

    public String getAuditInfo() {
        return auditInfo;
    }

    public String getAvgscore() {
        return avgscore;
    }

    public String getCertificate_url() {
        return certificate_url;
    }

    public String getCity() {
        return city;
    }

    public String getCollectCount() {
        return collectCount;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDimen_code_url() {
        return dimen_code_url;
    }

    public String getDistict() {
        return distict;
    }

    public int getErrorTickeCount() {
        return errorTickeCount;
    }

    public EvaluationRecentlyEntity getEvaluationRecently() {
        return evaluationRecently;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller change this object's
     * data.
     */
    public List<FListEntity> getFList() {
        return fList;
    }

    public String getFeature() {
        return feature;
    }

    public int getIsBind() {
        return isBind;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getLastEvaluateId() {
        return lastEvaluateId;
    }

    public String getLatitude_longitude() {
        return latitude_longitude;
    }

    public String getLottery_mechine_no() {
        return lottery_mechine_no;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getMerchant_no() {
        return merchant_no;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getRecommended() {
        return recommended;
    }

    public String getSignedtype() {
        return signedtype;
    }

    /**
     * Returns the value read from the "switch" key, or null if it was absent.
     */
    public String getSwitchX() {
        return switchX;
    }

    public List<TListEntity> getTList() {
        return tList;
    }

    public String getTruename() {
        return truename;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserheadImg() {
        return userheadImg;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public void setAuditInfo(String auditInfo) {
        this.auditInfo = auditInfo;
    }

    public void setAvgscore(String avgscore) {
        this.avgscore = avgscore;
    }

    public void setCertificate_url(String certificate_url) {
        this.certificate_url = certificate_url;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDimen_code_url(String dimen_code_url) {
        this.dimen_code_url = dimen_code_url;
    }

    public void setDistict(String distict) {
        this.distict = distict;
    }

    public void setErrorTickeCount(int errorTickeCount) {
        this.errorTickeCount = errorTickeCount;
    }

    public void setEvaluationRecently(EvaluationRecentlyEntity evaluationRecently) {
        this.evaluationRecently = evaluationRecently;
    }

    /**
     * Stores the given list reference, null included; nothing here substitutes an empty list.
     */
    public void setFList(List<FListEntity> FList) {
        this.fList = FList;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setLastEvaluateId(String lastEvaluateId) {
        this.lastEvaluateId = lastEvaluateId;
    }

    public void setLatitude_longitude(String latitude_longitude) {
        this.latitude_longitude = latitude_longitude;
    }

    public void setLottery_mechine_no(String lottery_mechine_no) {
        this.lottery_mechine_no = lottery_mechine_no;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRecommended(String recommended) {
        this.recommended = recommended;
    }

    public void setSignedtype(String signedtype) {
        this.signedtype = signedtype;
    }

    public void setSwitchX(String switchX) {
        this.switchX = switchX;
    }

    public void setTList(List<TListEntity> TList) {
        this.tList = TList;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserheadImg(String userheadImg) {
        this.userheadImg = userheadImg;
    }

    /**
     * Review summary block holding label tallies, a total count kept as text and a list of
     * individual reviews; all three stay null until set.
     */
    public static class EvaluationRecentlyEntity {
        /**
         * The underscore and capital L in appraise_Label are part of the key this field binds to
         * by name, so respelling the field changes which data it receives.
         */
        private List<AppraiseLabelEntity> appraise_Label;
        private String evaluationCount;
        private List<RetListEntity> retList;

        public List<AppraiseLabelEntity> getAppraise_Label() {
            return appraise_Label;
        }

        public String getEvaluationCount() {
            return evaluationCount;
        }

        public List<RetListEntity> getRetList() {
            return retList;
        }

        public void setAppraise_Label(List<AppraiseLabelEntity> appraise_Label) {
            this.appraise_Label = appraise_Label;
        }

        public void setEvaluationCount(String evaluationCount) {
            this.evaluationCount = evaluationCount;
        }

        public void setRetList(List<RetListEntity> retList) {
            this.retList = retList;
        }

        /**
         * One review label and its tally; num is an int, so a missing value reads as 0.
         */
        public static class AppraiseLabelEntity {
            /**
             * Spelled lableName to match its accessors; renaming the field alone changes the JSON
             * key it binds to.
             */
            private String lableName;
            private int num;

            public void setLableName(String lableName) {
                this.lableName = lableName;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getLableName() {
                return lableName;
            }

            public int getNum() {
                return num;
            }
        }

        /**
         * One review entry; every field, score included, is a string, so ordering reviews by score
         * or time means parsing these values.
         */
        public static class RetListEntity {

            private String createTime;

            private String evaluation;
            private String headImg;
            private String nickName;

            /**
             * score is text, so compared as strings "10" sorts before "4.5"; parse it before
             * sorting.
             */
            private String score;

            private String userName;

            public String getCreateTime() {
                return createTime;
            }

            public String getEvaluation() {
                return evaluation;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getNickName() {
                return nickName;
            }

            public String getScore() {
                return score;
            }

            public String getUserName() {
                return userName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setEvaluation(String evaluation) {
                this.evaluation = evaluation;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }

    /**
     * One lottery row with name, id and info strings; it has the same shape as TListEntity but is
     * a distinct type.
     */
    public static class FListEntity {
        private String lottery;
        private String lottery_id;
        private String lotteryinfo;

        public String getLottery() {
            return lottery;
        }

        public String getLottery_id() {
            return lottery_id;
        }

        public String getLotteryinfo() {
            return lotteryinfo;
        }

        public void setLottery(String lottery) {
            this.lottery = lottery;
        }

        public void setLottery_id(String lottery_id) {
            this.lottery_id = lottery_id;
        }

        public void setLotteryinfo(String lotteryinfo) {
            this.lotteryinfo = lotteryinfo;
        }
    }

    /**
     * Same three strings as FListEntity but a separate class, so moving a row between the two
     * lists needs a field-by-field copy.
     */
    public static class TListEntity {
        private String lottery;
        private String lottery_id;
        private String lotteryinfo;

        public String getLottery() {
            return lottery;
        }

        public String getLottery_id() {
            return lottery_id;
        }

        public String getLotteryinfo() {
            return lotteryinfo;
        }

        public void setLottery(String lottery) {
            this.lottery = lottery;
        }

        public void setLottery_id(String lottery_id) {
            this.lottery_id = lottery_id;
        }

        public void setLotteryinfo(String lotteryinfo) {
            this.lotteryinfo = lotteryinfo;
        }
    }
}
