/*
 * Holds no logic. Every field is package-private, so adapters in this package assign and read the
 * views directly.
 */
package com.sylevo.cp365.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Cached views of one ticket row or one cash record row (CashInfoListAdapter).
 */
final class TicketViewHolder {
    /**
     * Five separate icon slots in one row.
     */
    ImageView iconOne;
    ImageView iconTwo;
    ImageView iconThree;
    ImageView iconFour;
    ImageView iconFive;
    TextView titleText;
    TextView infoText;
    TextView dateText;
    TextView moneyText;
    TextView tagText;
    TextView statusText;
    TextView detailText;

    LinearLayout topLayout;
    LinearLayout bottomLayout;

    TextView unitText;
    TextView stateText;
    TextView balanceText;
    TextView hourText;
    TextView yearText;
    ImageView winStateImage;
    ImageView arrowImage;
    ImageView lineImage;
    ImageView lineTwoImage;
    ImageView lineThreeImage;
    LinearLayout balanceLayout;
    LinearLayout yearLayout;
}
