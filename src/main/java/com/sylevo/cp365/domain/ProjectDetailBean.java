/*
 * Decodes a project-detail reply from a DataInputStream into the public fields of one bean, and
 * the message id picks the field order. parse reads systemTime and a status byte. When the byte is
 * non-zero, it walks one of two fixed layouts: 2650 is the shorter one, and 2571 also carries
 * ticket and win state, follower totals, voice and like data, bonus details and order ids. Each
 * field comes from a StreamReader call or a raw DataInputStream read, and every call consumes
 * bytes, so the reads must stay in exactly the order the sender writes them. Bet contents arrive
 * as a short count followed by that many entries, which are collected into betCodes.
 */
package com.sylevo.cp365.domain;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;
import java.util.ArrayList;

public class ProjectDetailBean {
    /**
     * Tag passed to every LogUtil.log call in parse, so each decoded field can be traced by name.
     */
    public static final String LOG_TAG = LogUtil.makeLogTag(ProjectDetailBean.class);
    /**
     * Read first in both layouts, before the status byte, so it is filled even when that byte is
     * zero.
     */
    public String systemTime;
    /**
     * Filled only by the 2571 layout, near its end; it stays null for 2650.
     */
    public String faqirenRecord;
    /**
     * Present in both layouts but at different positions.
     */
    public String faqirenNickName;
    public String planCode;
    public String money;
    public String betWay;
    public String betCount;
    public String multiple;
    /**
     * chupiaoState, winStatus and caipiaoSeriesNum are read only in the 2571 layout.
     */
    public String chupiaoState;
    public String winStatus;
    public String caipiaoSeriesNum;
    public String planDeclaration;
    public String faqirenBetMoney;
    public String tichengRatio;

    public String baodiMoney;
    /**
     * availableBetMoney, followSchedule and buyPersonNum are read only in the 2571 layout.
     */
    public String availableBetMoney;
    public String followSchedule;
    public String buyPersonNum;
    public String afterTaxMoney;
    public String passType;
    public String lotteryId;
    public String playType;
    public String buyWay;
    public String privacyKind;
    public String buyDeadline;
    public String drawNumbers;
    public ArrayList<String> betCodes;
    /**
     * This holds the count as sent. betCodes can hold fewer entries if parsing stopped partway.
     */
    public int betContentCount;
    public String drawCountdown;
    public String programId;
    public String betTime;
    public String drawState;
    public String forecastBonus;
    public String orderSource;
    public String showAtButton;
    public String issue;
    public String tipMessage;
    /**
     * Raw signed byte (-128 to 127), not a string; it is read only in the 2571 layout, so it stays
     * 0 for 2650.
     */
    public byte voiceDuration;
    /**
     * zanCount, winMoney, voidLastEditTime, isZan and voiceId are read only in the 2571 layout.
     */
    public String zanCount;
    public String winMoney;
    public String voidLastEditTime;
    public String isZan;
    public String voiceId;
    /**
     * usAward, zhuiqiInfo and extraInfo are also 2571-only.
     */
    public String usAward;
    public String zhuiqiInfo;
    public String extraInfo;
    /**
     * getBonusTime, outOrderId, touzhuWay, singleContent and playId are the last five fields of
     * the 2571 layout and stay null for 2650.
     */
    public String getBonusTime;
    public String outOrderId;
    public String touzhuWay;
    public String singleContent;
    public String playId;
    /**
     * The lucky blue ball of a "001" draw. Neither layout sends it, so it stays null and the
     * lucky-blue views stay hidden.
     */
    public String luckyBlue;

    /**
     * Only betCodes is created here, so parse can append to it. Every other reference field starts
     * null and stays null unless the chosen layout reads it.
     */
    public ProjectDetailBean() {
        betCodes = new ArrayList<String>();
    }

    /**
     * Returns null when the stream is null or the id is neither 2571 nor 2650, and a bean
     * otherwise. When a read throws partway, the exception is printed and the bean filled so far
     * is returned. For example, if a 2571 stream ends right after planCode, faqirenNickName and
     * every later field stay null and betCodes stays empty.
     */
    public static ProjectDetailBean parse(DataInputStream stream, short id) {
        ProjectDetailBean detailBean = null;
        if (stream != null) {
            try {
                LogUtil.log(LOG_TAG, "ID:" + id);
                // For any other id nothing is read from the stream; it is closed and null is
                // returned.
                if (id == 2571 || id == 2650) {
                    // The bean exists before any field is read, so a failing read still leaves a
                    // non-null result.
                    detailBean = new ProjectDetailBean();
                    LogUtil.log(LOG_TAG, "id:" + id);
                    detailBean.systemTime = StreamReader.readString(stream);
                    LogUtil.log(LOG_TAG, "systemTime:" + detailBean.systemTime);
                    // A zero status byte means only systemTime is filled. Every other field stays
                    // null and betCodes stays empty.
                    if (stream.readByte() != 0) {
                        // The two branches read largely the same fields in different orders, so
                        // each keeps its own complete read sequence. Moving a read within or
                        // between branches would shift every later field onto the wrong bytes.
                        if (id == 2650) {
                            detailBean.planCode = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "projectNumber:" + detailBean.planCode);
                            detailBean.money = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "betMoney:" + detailBean.money);
                            detailBean.betWay = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "betWay:" + detailBean.betWay);
                            detailBean.betCount = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "betNum:" + detailBean.betCount);
                            detailBean.multiple = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "betMultiple:" + detailBean.multiple);
                            // planDeclaration uses readLongString, not readString, in both
                            // layouts. Each field's reader must match how the sender wrote it, or
                            // the following fields are read from the wrong bytes.
                            detailBean.planDeclaration = StreamReader.readLongString(stream);
                            LogUtil.log(LOG_TAG, "fanganXuanyan:" + detailBean.planDeclaration);
                            detailBean.faqirenBetMoney = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "faqirenBetMoney:" + detailBean.faqirenBetMoney);
                            detailBean.tichengRatio = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "tichengRatio:" + detailBean.tichengRatio);
                            detailBean.baodiMoney = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "baodiMoney:" + detailBean.baodiMoney);
                            detailBean.lotteryId = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "caizhongId:" + detailBean.lotteryId);
                            detailBean.playType = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "playwayid:" + detailBean.playType);

                            detailBean.buyWay = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "buyWay:" + detailBean.buyWay);
                            detailBean.privacyKind = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "privaryKind:" + detailBean.privacyKind);
                            detailBean.buyDeadline = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "buyDeadline:" + detailBean.buyDeadline);
                            detailBean.drawNumbers = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "kaijiangNum:" + detailBean.drawNumbers);
                            // The count is a signed two-byte value widened to int, so it ranges
                            // from -32768 to 32767. A zero or negative count skips the loop and
                            // leaves betCodes empty.
                            detailBean.betContentCount = stream.readShort();
                            LogUtil.log(LOG_TAG, "size:" + detailBean.betContentCount);

                            // Each entry is read with readContentString and appended in stream
                            // order. A count of 3 means three reads, giving betCodes indices 0, 1
                            // and 2, before passType is read.
                            for (int i = 0; i < detailBean.betContentCount; i++) {
                                String content = StreamReader.readContentString(stream);
                                LogUtil.log(LOG_TAG, "betcontent:" + content);
                                detailBean.betCodes.add(content);
                            }

                            // 2650 has no afterTaxMoney before passType, and its playType came
                            // earlier, right after lotteryId.
                            detailBean.passType = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "chuangfa:" + detailBean.passType);
                            // In 2650, drawCountdown, programId, betTime and drawState come back
                            // to back; in 2571, voice and like fields sit between programId and
                            // betTime.
                            detailBean.drawCountdown = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "kaiJiangTime:" + detailBean.drawCountdown);
                            detailBean.programId = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "longProjectNum:" + detailBean.programId);
                            detailBean.betTime = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "touzhuTime:" + detailBean.betTime);
                            detailBean.drawState = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "isKaiJiang:" + detailBean.drawState);
                            // forecastBonus, orderSource, showAtButton, issue and tipMessage keep
                            // the same relative order in both layouts, though 2571 inserts
                            // zhuiqiInfo before showAtButton and extraInfo before tipMessage.
                            detailBean.forecastBonus = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "forcastAward:" + detailBean.forecastBonus);
                            detailBean.orderSource = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "awardoptimize:" + detailBean.orderSource);
                            detailBean.showAtButton = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "showATbtn:" + detailBean.showAtButton);
                            detailBean.issue = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "issue:" + detailBean.issue);
                            detailBean.tipMessage = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "tips:" + detailBean.tipMessage);
                            // In 2650 the nickname is the last field. In 2571 it comes right after
                            // planCode.
                            detailBean.faqirenNickName = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "faqirenNickName:" + detailBean.faqirenNickName);
                        } else if (id == 2571) {
                            // The 2571 layout is the longest sequence: it holds every field that
                            // 2650 has plus the ones only it carries.
                            detailBean.planCode = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "projectNumber:" + detailBean.planCode);
                            detailBean.faqirenNickName = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "faqirenNickName:" + detailBean.faqirenNickName);
                            detailBean.money = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "betMoney:" + detailBean.money);
                            detailBean.betWay = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "betWay:" + detailBean.betWay);
                            detailBean.betCount = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "betNum:" + detailBean.betCount);
                            detailBean.multiple = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "betMultiple:" + detailBean.multiple);
                            // These three sit between multiple and planDeclaration, whereas in
                            // 2650 planDeclaration follows multiple directly.
                            detailBean.chupiaoState = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "chupiaoState:" + detailBean.chupiaoState);
                            detailBean.winStatus = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "winState:" + detailBean.winStatus);
                            detailBean.caipiaoSeriesNum = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "caipiaoSeriesNum:" + detailBean.caipiaoSeriesNum);
                            detailBean.planDeclaration = StreamReader.readLongString(stream);
                            LogUtil.log(LOG_TAG, "fanganXuanyan:" + detailBean.planDeclaration);
                            detailBean.faqirenBetMoney = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "faqirenBetMoney:" + detailBean.faqirenBetMoney);
                            detailBean.tichengRatio = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "tichengRatio:" + detailBean.tichengRatio);
                            detailBean.baodiMoney = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "baodiMoney:" + detailBean.baodiMoney);
                            // These three come between baodiMoney and lotteryId, whereas in 2650
                            // lotteryId follows baodiMoney directly.
                            detailBean.availableBetMoney = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "availableBetMoney:" + detailBean.availableBetMoney);
                            detailBean.followSchedule = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "fananSchedule:" + detailBean.followSchedule);
                            detailBean.buyPersonNum = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "buyPersonNum:" + detailBean.buyPersonNum);
                            // Unlike 2650, playType does not follow lotteryId here; buyWay does.
                            detailBean.lotteryId = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "caizhongId:" + detailBean.lotteryId);
                            detailBean.buyWay = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "buyWay:" + detailBean.buyWay);
                            detailBean.privacyKind = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "privaryKind:" + detailBean.privacyKind);
                            detailBean.buyDeadline = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "buyDeadline:" + detailBean.buyDeadline);
                            detailBean.drawNumbers = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "kaijiangNum:" + detailBean.drawNumbers);
                            // Same count rule as in 2650: a signed short, and zero or a negative
                            // value leaves betCodes empty.
                            detailBean.betContentCount = stream.readShort();
                            LogUtil.log(LOG_TAG, "size:" + detailBean.betContentCount);

                            for (int i = 0; i < detailBean.betContentCount; i++) {
                                String content = StreamReader.readContentString(stream);
                                LogUtil.log(LOG_TAG, "betcontent:" + content);
                                detailBean.betCodes.add(content);
                            }

                            // afterTaxMoney exists only in the 2571 layout. It sits between the
                            // bet contents and passType.
                            detailBean.afterTaxMoney = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "afterTaxMoney:" + detailBean.afterTaxMoney);
                            detailBean.passType = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "chuangfa:" + detailBean.passType);
                            // Here playType comes after passType, immediately before
                            // drawCountdown.
                            detailBean.playType = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "playwayid:" + detailBean.playType);
                            detailBean.drawCountdown = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "kaiJiangTime:" + detailBean.drawCountdown);
                            detailBean.programId = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "longProjectNum:" + detailBean.programId);
                            // Read with readByte rather than a StreamReader call; it is the only
                            // non-string field after the bet contents.
                            detailBean.voiceDuration = stream.readByte();
                            LogUtil.log(LOG_TAG, "voiceDuration:" + detailBean.voiceDuration);
                            detailBean.zanCount = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "zanCount:" + detailBean.zanCount);
                            detailBean.winMoney = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "winMoney:" + detailBean.winMoney);
                            detailBean.voidLastEditTime = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "voidLastEditTime:" + detailBean.voidLastEditTime);
                            detailBean.isZan = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "isZan:" + detailBean.isZan);
                            detailBean.betTime = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "touzhuTime:" + detailBean.betTime);
                            detailBean.drawState = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "isKaiJiang:" + detailBean.drawState);
                            detailBean.voiceId = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "voiceId:" + detailBean.voiceId);
                            detailBean.usAward = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "usAward:" + detailBean.usAward);
                            detailBean.forecastBonus = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "forcastAward:" + detailBean.forecastBonus);
                            detailBean.orderSource = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "awardoptimize:" + detailBean.orderSource);
                            detailBean.zhuiqiInfo = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "zhuiqiinfo:" + detailBean.zhuiqiInfo);
                            detailBean.showAtButton = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "showATbtn:" + detailBean.showAtButton);
                            detailBean.issue = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "issue:" + detailBean.issue);
                            // Read with readContentString, the reader used for bet contents,
                            // unlike the fields around it.
                            detailBean.extraInfo = StreamReader.readContentString(stream);
                            LogUtil.log(LOG_TAG, "bonusoptcontent:" + detailBean.extraInfo);
                            detailBean.tipMessage = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "tips:" + detailBean.tipMessage);
                            detailBean.faqirenRecord = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "faqirenzhanji:" + detailBean.faqirenRecord);
                            detailBean.getBonusTime = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "getBonusTime:" + detailBean.getBonusTime);
                            detailBean.outOrderId = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "OutorderId:" + detailBean.outOrderId);
                            detailBean.touzhuWay = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "touzhuWay:" + detailBean.touzhuWay);
                            // singleContent is the second field in this layout read with
                            // readLongString.
                            detailBean.singleContent = StreamReader.readLongString(stream);
                            LogUtil.log(LOG_TAG, "danshiInfo:" + detailBean.singleContent);
                            // playId is the last field of the 2571 layout; nothing after it is
                            // read before the stream is closed.
                            detailBean.playId = StreamReader.readString(stream);
                            LogUtil.log(LOG_TAG, "playid:" + detailBean.playId);
                        }
                    }
                }

                // Reached after either layout, after a zero status byte, and for unknown ids, as
                // long as no read has thrown.
                stream.close();
            } catch (Exception e) {
                // The exception is printed and not rethrown, so callers see a failed read only as
                // fields left null in the returned bean.
                e.printStackTrace();
            }
        }

        return detailBean;
    }
}
