/*
 * Plain holder for the views of one order row. It groups the row's layouts, text fields, buttons,
 * radio buttons and icon, and has no methods, so the code that binds the row sets and reads these
 * fields directly.
 */
package com.sylevo.cp365.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class OrderItemViewHolder {
    LinearLayout leftLayout;
    LinearLayout rightLayout;
    TextView statusText;
    TextView timeText;
    Button acceptButton;
    Button cancelButton;
    TextView matchText;
    TextView oddsText;
    TextView labelText;
    TextView noteText;
    TextView moneyText;
    TextView tipText;
    RelativeLayout bottomLayout;
    RelativeLayout contentLayout;
    RelativeLayout topLayout;
    RelativeLayout footerLayout;
    TextView hintText;
    LinearLayout extraLayout;
    RadioButton selectRadio;
    RadioButton checkRadio;
    TextView bonusText;
    TextView priceText;
    TextView amountText;
    TextView scoreText;
    TextView titleText;
    ImageView iconView;
}
