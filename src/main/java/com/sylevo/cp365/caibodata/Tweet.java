/*
 * Serializable model of one post and, through the fields ending in _ref, of the post it reposts.
 * getContent and getRootContent pick a non-null text, add a trailing space, turn emoticon image
 * tags into bracketed codes with replaceEmoticon, and then pass the result to ContentFormatter.
 * The other getters fall back to a second field when the first is null or empty. The has-image and
 * has-root checks rely only on fields being non-empty.
 */
package com.sylevo.cp365.caibodata;

import android.text.TextUtils;

import com.google.common.base.Optional;
import com.sylevo.cp365.account.ContentFormatter;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A blog short news
 */

public class Tweet implements Serializable {
    private static Pattern mEmoticonPattern = Pattern.compile("<img src=\"http://([\\w-]+\\.)+[\\w-]+(/[./?%&=]*)?/style/images/faces/F[0-9]+.gif\"/>");
    public String oriDelFlag;//源操作标志
    public String oriDelMsg;
    public String type;
    public String blogtype;//类型

    public String vip;
    public String userid;
    /**
     * Only exposed as the fallback in getTopicid.
     */
    private String id;
    public String orignal_id;
    public String mid_image;
    public String mid_image_ref;
    public String image_b;
    public String image_s;
    public String nick_name;
    public String nick_name_ref;
    /**
     * Only exposed as the fallback in getFormateTime.
     */
    private String date_created;
    public String date_created_ref;
    public String topicid_ref;
    public String topicid;
    public String lottery_id;
    public String lottery_id_ref;
    public String news_type;
    public String type_news1;
    public String newstitle;
    public String content;
    public String content_ref;
    public String issue;
    public String attach;
    public String attach_small;
    public String attach_type;
    public String attach_ref;
    public String attach_small_ref;
    public String attach_type_ref;
    public String blogCount;
    public String source;
    public String source_ref;
    public String count_pl;
    public String count_pl_ref;
    public String count_zf;
    public String count_zf_ref;
    public String count_sc;
    public String count_sc_ref;
    public String count_dz;
    public String praisestate;
    public String isCc;
    public String timeformate;
    public String intro;

    /**
     * count_zt backs getRetweetCount and rec_content backs getContent when their primary fields
     * are empty.
     */
    private String count_zt;
    private String rec_content;


    public static String replaceEmoticon(String content) {

        StringBuffer result = new StringBuffer();
        int groupStart = 0, groupEnd = 0, lastEnd = 0;
        Matcher matcher = mEmoticonPattern.matcher(content);
        while (matcher.find()) {
            groupStart = matcher.start();
            groupEnd = matcher.end();

            if (groupEnd <= groupStart || groupStart < 0) {
                continue;
            }

            result.append(content.substring(lastEnd, groupStart));//前面普通文本

            String val = content.substring(groupStart, groupEnd);

            // the three digits following the "F" of the face image name
            int codeStart = val.length() - 10;
            // The tag ends with the 7 characters .gif"/>, so stepping back 10 and taking 3
            // characters gives the code. For "...F012.gif\"/>" this is "012".
            String eiCode = val.substring(codeStart, codeStart + 3);

                    result.append("[");
                    result.append(eiCode);

            result.append("]");
            lastEnd = groupEnd;
        }
        // Appends whatever follows the last match, or the whole input when nothing matched.
        if (lastEnd < content.length()) {
            result.append(content.subSequence(lastEnd, content.length()));
        }

        return result.toString();
    }

    public String getContent() {
        // Falls back to rec_content when content is null or empty, and to "" when rec_content is
        // also null, so replaceEmoticon never gets null.
        String xcontent = TextUtils.isEmpty(content) ? Optional.fromNullable(rec_content).or("") : content;
        return ContentFormatter.format(replaceEmoticon(xcontent + " "));
    }

    public String getRootContent() {
        // content_ref holds the reposted post's text; a null value becomes "" before the space is
        // added.
        String rootContent = Optional.fromNullable(content_ref).or("");
        return ContentFormatter.format((replaceEmoticon(rootContent + " ")));
    }

    public String getFormateTime() {
        // Prefers the preformatted time and uses the raw date_created when timeformate is null or
        // empty.
        return TextUtils.isEmpty(timeformate) ? date_created : timeformate;
    }

    public String getRetweetCount() {
        // count_zf is the primary count; count_zt is used only when count_zf is null or empty.
        return TextUtils.isEmpty(count_zf) ? count_zt : count_zf;
    }

    public String getTopicid() {
        return TextUtils.isEmpty(topicid) ? id : topicid;
    }

    public boolean isHaveRootImage() {
        return !TextUtils.isEmpty(attach_ref);
    }

    public boolean isHaveImage() {
        return !TextUtils.isEmpty(attach);
    }

    public boolean isHaveRoot() {
        // "0" is treated the same as no original id, so only a real non-zero id marks the post as
        // a repost.
        return !TextUtils.isEmpty(orignal_id) && !orignal_id.equals("0");
    }

}
