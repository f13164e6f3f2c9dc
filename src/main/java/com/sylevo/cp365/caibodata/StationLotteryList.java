/*
 * Pairs two public lottery lists, both null until assigned.
 */
package com.sylevo.cp365.caibodata;

import java.util.ArrayList;

public class StationLotteryList {
    public ArrayList<StationLotery> tList;
    public ArrayList<StationLotery> fList;

}
