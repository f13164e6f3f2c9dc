/*
 * Holds the three values that LuckyMoney.getLuckyMoneyMsg reads, tied to the LuckyMoney that owns
 * them.
 */
package com.sylevo.cp365.caibodata;

class LuckyMoneyFunction{
        final LuckyMoney owner;
        LuckyMoneyFunction(LuckyMoney owner) {
            this.owner= owner;
        }
        String returnType;
        String topicID;
        String lotteryID;
    }
