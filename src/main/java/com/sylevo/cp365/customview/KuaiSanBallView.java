/*
 * Builds a grid of Buttons for one dice bet record from TicketLists and styles each Button by its
 * string token. createButtons inflates the table and assigns ballButtons row by row, eight to a
 * row. updateBalls then writes redNumbers into the first slots and blueNumbers into the slots
 * after them. A "red" or "blue" marker in a token picks highlighted drawables or colored text, "|"
 * draws a separator line, and an empty token leaves an invisible placeholder. getView returns the
 * inflated root for the caller to attach.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.domain.TicketLists;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;

/**
 * 快三球视图
 */
public final class KuaiSanBallView {

    TableLayout ballTable;
    /**
     * There is one slot per red and blue token, red tokens first, so blue token i sits at slot
     * redNumbers.size()+i.
     */
    Button[] ballButtons;
    ArrayList<String> redNumbers, blueNumbers;
    View rootView;
    LayoutInflater inflater;

    /**
     * Builds the ball grid for one bet from bets.redBalls (red side) followed by bets.blueBalls (blue
     * side).
     */
    public KuaiSanBallView(Context context, TicketLists bets) {
        inflater = LayoutInflater.from(context);
        redNumbers = bets.redBalls;
        blueNumbers = bets.blueBalls;

        // createButtons must run first, because updateBalls indexes the ballButtons array it
        // fills.
        createButtons();
        updateBalls();
    }

    /**
     * 根据状态更新ball
     */
    private void updateBalls() {
        for (int i = 0; i < redNumbers.size(); i++) {
            String ball = redNumbers.get(i);
			/*******布局使用*********/
            if (ball.trim().equals("|")) {
                ballButtons[i].setVisibility(View.VISIBLE);
                ballButtons[i].setBackgroundResource(R.drawable.xbp_mybet_ballline_red);
            } else if (StringUtils.isEmpty(ball)) {
                ballButtons[i].setBackgroundResource(R.drawable.xvp_kuaisan_icon_one);
                ballButtons[i].setVisibility(View.INVISIBLE);
            } else {

                // A text token is recognised by being contained in one of the two label strings.
                // Any fragment of those strings, with or without the red marker, is therefore
                // drawn as text rather than as a die face.
                if (("三red连red号red通red选red").contains(ball) || "三red同red号red通red选red".contains(ball)) {
                    // A "red" marker is stripped and the rest is rendered red through an HTML font
                    // tag; unmarked labels are drawn gray.
                    if (ball.contains("red")) {
                        String a = ball.replace("red", "");
                        ballButtons[i].setVisibility(View.VISIBLE);
                        ballButtons[i].setText(Html.fromHtml("<font color='red'>" + a + "</font>"));
                    } else {
                        ballButtons[i].setVisibility(View.VISIBLE);
                        ballButtons[i].setTextColor(Color.GRAY);
                        ballButtons[i].setText(ball);
                    }
                } else {
                    // All other tokens are die faces. After "red" is stripped, "1" to "6" pick the
                    // matching highlighted icon (for example, "3red" gives icon three), and any
                    // other value falls back to icon one.
                    if (ball.contains("red")) {
                        String a = ball.replace("red", "");
                        ballButtons[i].setBackgroundResource(
                                a.equals("1") ? R.drawable.xbp_kuaisan_icon_one :
                                        a.equals("2") ? R.drawable.xbp_kuaisan_icon_two :
                                                a.equals("3") ? R.drawable.xbp_kuaisan_icon_three :
                                                        a.equals("4") ? R.drawable.xbp_kuaisan_icon_four :
                                                                a.equals("5") ? R.drawable.xbp_kuaisan_icon_five :
                                                                        a.equals("6") ? R.drawable.xbp_kuaisan_icon_six :
                                                                                R.drawable.xbp_kuaisan_icon_one);
                    } else {
                        // Unmarked faces use the "no" drawables with the same mapping and the same
                        // fallback to icon one.
                        ballButtons[i].setBackgroundResource(
                                ball.equals("1") ? R.drawable.xbp_kuaisan_icon_oneno :
                                ball.equals("2") ? R.drawable.xbp_kuaisan_icon_twono :
                                ball.equals("3") ? R.drawable.xbp_kuaisan_icon_threeno :
                                ball.equals("4") ? R.drawable.xbp_kuaisan_icon_fourno :
                                ball.equals("5") ? R.drawable.xbp_kuaisan_icon_fiveno :
                                ball.equals("6") ? R.drawable.xbp_kuaisan_icon_sixno :
                                R.drawable.xbp_kuaisan_icon_oneno);
                    }
                    ballButtons[i].setVisibility(View.VISIBLE);
                }
            }
        }
        // Blue tokens follow the red ones in the array, so with three red tokens, blue token i=2
        // lands in slot 5.
        for (int i = 0; i < blueNumbers.size(); i++) {
            String ball = blueNumbers.get(i);
            /********布局使用*********/
            if (ball.trim().equals("|")) {
                ballButtons[redNumbers.size() + i].setVisibility(View.VISIBLE);
                ballButtons[redNumbers.size() + i].setBackgroundResource(R.drawable.xbp_mybet_ballline_blue);
            } else if (StringUtils.isEmpty(ball)) {
                ballButtons[redNumbers.size() + i].setBackgroundResource(R.drawable.xbp_mybet_huise_touzhu);
                ballButtons[redNumbers.size() + i].setVisibility(View.INVISIBLE);
            } else {
                // A "blue" marker gives the blue background with the stripped number in white
                // text; unmarked tokens get the gray background and their plain text.
                if (ball.contains("blue")) {
                    String a = ball.replace("blue", "");
                    ballButtons[redNumbers.size() + i].setBackgroundResource(R.drawable.xbp_fanandetail_touzhu_blue);
                    ballButtons[redNumbers.size() + i].setText(Html.fromHtml("<font color='white'>" + a + "</font>"));
                } else {
                    ballButtons[redNumbers.size() + i].setBackgroundResource(R.drawable.xbp_mybet_huise_touzhu);
                    ballButtons[redNumbers.size() + i].setText(ball);
                }
                ballButtons[redNumbers.size() + i].setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * 根据数据创建ball
     */
    private void createButtons() {
        // The layout is inflated without a parent, so the caller must attach the view that
        // getView() returns.
        rootView = inflater.inflate(R.layout.mybetrecordinfo_shuzicai_item_layout, null);
        ballTable = (TableLayout) rootView.findViewById(R.id.mybetrecordinfo_shuzicai_item_tablelayout);

        int totalBallCount = redNumbers.size() + blueNumbers.size();
        ballButtons = new Button[totalBallCount];
        // The row count is the ceiling of total/8: 10 tokens give 1 + 1 = 2 rows, and zero tokens
        // give no rows.
        int rows = totalBallCount / 8 + (totalBallCount % 8 > 0 ? 1 : 0);

        for (int r = 0; r < rows; r++) {
            TableRow row = (TableRow) inflater.inflate(R.layout.mybetrecordinfo_shuzicai_item_tablerow, null);
            ballTable.addView(row);

            for (int b = 0; b < row.getChildCount(); b++) {
                // The slot index is r*8+b, so row 1, child 2 is slot 10. The break stops once
                // every slot is assigned, leaving later row children untouched.
                if (r * 8 + b < totalBallCount)
                    ballButtons[r * 8 + b] = (Button) row.getChildAt(b);
                else
                    break;
            }
        }
    }

    public final View getView() {
        return rootView;
    }
}
