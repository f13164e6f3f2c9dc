/*
 * Public holder pairing a list of Tweet items with a list of Topic items.
 */
package com.sylevo.cp365.caibodata;

import java.util.ArrayList;

public class TimeLinePlazaRefreshData {
    public ArrayList<Tweet> topicList;
    public ArrayList<Topic> toppicList;
}
