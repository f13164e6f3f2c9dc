/*
 * Holds award, button and show-type text plus a LuckyMoneyFunction; getLuckyMoneyMsg joins
 * awardInfo, showtype, buttonInfo, returnType, topicID and lotteryID with "&", e.g. "A&S&B&R&T&L".
 * Function must be non-null.
 */
package com.sylevo.cp365.caibodata;

public class LuckyMoney {
        String awardInfo ;
        LuckyMoneyFunction function ;
        String buttonInfo ;
        String showtype ;

        public String getLuckyMoneyMsg(){
            return awardInfo + "&" + showtype +"&" + buttonInfo +"&" + function.returnType +"&" + function.topicID +"&" + function.lotteryID;
        }
    }
