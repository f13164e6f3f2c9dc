/*
 * Builds a Button grid for one bet record from TicketLists tokens, thirteen slots per row.
 * createButtons inflates the rows and assigns the slots. updateBalls, which the constructor runs
 * after createButtons, puts redNumbers in the first slots and blueNumbers after them. It chooses
 * each Button's background and text color from the token's "red" or "blue" marker, draws "|" as a
 * separator and leaves empty tokens as invisible placeholders.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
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
 * Description:实例化7+球
 */
public final class QxcBallView {

    TableLayout ballTable;
    Context context;
    /**
     * There is one slot per token, red side first, so blue token i sits at slot
     * redNumbers.size()+i.
     */
    Button[] ballButtons;
    ArrayList<String> redNumbers, blueNumbers;
    View rootView;
    LayoutInflater inflater;

    public QxcBallView(Context context, TicketLists bets) {
        inflater = LayoutInflater.from(context);
        redNumbers = bets.redBalls;
        blueNumbers = bets.blueBalls;
        this.context = context;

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
                ballButtons[i].setBackgroundResource(R.drawable.xbp_line_red_new);
            } else if (StringUtils.isEmpty(ball)) {
                ballButtons[i].setBackgroundResource(R.drawable.xbp_mybet_huise_touzhu);
                ballButtons[i].setVisibility(View.INVISIBLE);
            } else {

                // A "red" marker gives a red background and white text with the marker removed, so
                // "07red" shows 07.
                if (ball.contains("red")) {
                    String a = ball.replace("red", "");
                    ballButtons[i].setBackgroundResource(R.drawable.xbp_fanandetail_touzhu_red);
                    ballButtons[i].setText(a);
                    ballButtons[i].setTextColor(context.getResources().getColor(R.color.white));

                } else {
                    // Red-side tokens can also carry a "blue" marker, and are then drawn the same
                    // way as a marked blue-side token.
                    if (ball.contains("blue")) {
                        String a = ball.replace("blue", "");
                        ballButtons[i].setBackgroundResource(R.drawable.xbp_fanandetail_touzhu_blue);
                        ballButtons[i].setText(a);
                        ballButtons[i].setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        // Unmarked red-side tokens get the gray background. Their text is colored
                        // mission_itemball_red only when the bet has blue tokens; otherwise the
                        // button's default text color stays.
                        ballButtons[i].setBackgroundResource(R.drawable.xbp_mybet_huise_touzhu);

                        if (blueNumbers.size() > 0) {
                            ballButtons[i].setText(ball);
                            ballButtons[i].setTextColor(context.getResources().getColor(R.color.mission_itemball_red));

                        } else
                            ballButtons[i].setText(ball);

                    }

                }
                // Every token that is neither a separator nor empty ends up visible.
                ballButtons[i].setVisibility(View.VISIBLE);
            }
        }
        for (int i = 0; i < blueNumbers.size(); i++) {
            String ball = blueNumbers.get(i);
            /********布局使用*********/
            if (ball.trim().equals("|")) {
                // Blue-side slots start after the red ones, so with seven red tokens, blue token
                // i=1 lands in slot 8.
                ballButtons[redNumbers.size() + i].setVisibility(View.VISIBLE);
                ballButtons[redNumbers.size() + i].setBackgroundResource(R.drawable.xbp_mybet_ballline_blue);
            } else if (StringUtils.isEmpty(ball)) {
                ballButtons[redNumbers.size() + i].setBackgroundResource(R.drawable.xbp_mybet_huise_touzhu);
                ballButtons[redNumbers.size() + i].setVisibility(View.INVISIBLE);
            } else {
                if (ball.contains("blue")) {
                    String a = ball.replace("blue", "");
                    ballButtons[redNumbers.size() + i].setBackgroundResource(R.drawable.xbp_fanandetail_touzhu_blue);
                    ballButtons[redNumbers.size() + i].setText(a);
                    ballButtons[redNumbers.size() + i].setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    // Unmarked blue tokens always get gray backgrounds with blue_elven text,
                    // whereas the red side colors unmarked text only when blue tokens exist.
                    ballButtons[redNumbers.size() + i].setBackgroundResource(R.drawable.xbp_mybet_huise_touzhu);
                    ballButtons[redNumbers.size() + i].setText(ball);
                    ballButtons[redNumbers.size() + i].setTextColor(context.getResources().getColor(R.color.blue_elven));
                }
                ballButtons[redNumbers.size() + i].setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 根据数据创建ball
     */
    private void createButtons() {
        // Uses the same outer layout as KuaiSanBallView but fills it with qxcplwballlayout rows.
        rootView = inflater.inflate(R.layout.mybetrecordinfo_shuzicai_item_layout, null);
        ballTable = (TableLayout) rootView.findViewById(R.id.mybetrecordinfo_shuzicai_item_tablelayout);

        int totalBallCount = redNumbers.size() + blueNumbers.size();
        ballButtons = new Button[totalBallCount];
        // The row count is the ceiling of total/13, so 14 tokens give 1 + 1 = 2 rows.
        int rows = totalBallCount / 13 + (totalBallCount % 13 > 0 ? 1 : 0);

        for (int r = 0; r < rows; r++) {
            TableRow row = (TableRow) inflater.inflate(R.layout.qxcplwballlayout, null);
            ballTable.addView(row);

            for (int b = 0; b < row.getChildCount(); b++) {
                // The slot index is r*13+b, so row 1, child 0 is slot 13. The break leaves row
                // children past the last token unassigned.
                if (r * 13 + b < totalBallCount)
                    ballButtons[r * 13 + b] = (Button) row.getChildAt(b);
                else
                    break;
            }
        }
    }

    public final View getView() {
        return rootView;
    }
}
