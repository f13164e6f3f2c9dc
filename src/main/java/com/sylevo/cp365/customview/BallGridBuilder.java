/*
 * Builds a read-only grid of ball buttons for one ticket line: the red entries and then the blue
 * entries of a TicketLists are laid out eight to a TableRow, and each button is styled from its
 * string. The constructor runs createButtons first, which inflates the table and fills ballButtons
 * in row-major order. It then runs bindBalls, which indexes ballButtons by list position, so the
 * two must stay in that order. Callers take the finished view from getRootView.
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

public final class BallGridBuilder
{
  ArrayList<String> blueBalls;
  /**
   * One slot per entry, red first: slot i holds redBalls[i] and slot redBalls.size() + i holds
   * blueBalls[i].
   */
  Button[] ballButtons;
  TableLayout ballTable;
  Context context;
  LayoutInflater inflater;
  View rootView;
  ArrayList<String> redBalls;
  
  public final View getRootView()
  {
    return this.rootView;
  }
  
  private void bindBalls()
  {
    // The word red or blue inside an entry marks a highlighted ball and is stripped before
    // display; for example 07red shows 07 in white on the red drawable.
    for (int i = 0; i < this.redBalls.size(); i++)
    {
      String ball = this.redBalls.get(i);
      if (ball.trim().equals("|"))
      {
        // A "|" entry is shown as a separator line, with its text left untouched.
        this.ballButtons[i].setVisibility(View.VISIBLE);
        this.ballButtons[i].setBackgroundResource(R.drawable.xbp_mybet_ballline_red);
      }
      else if (StringUtils.isEmpty(ball))
      {
        this.ballButtons[i].setBackgroundResource(R.drawable.xbp_mybet_huise_touzhu);
        // Empty entries become INVISIBLE, so they keep their grid slot.
        this.ballButtons[i].setVisibility(View.INVISIBLE);
      }
      else
      {
        if (ball.contains("red"))
        {
          String text = ball.replace("red", "");
          this.ballButtons[i].setBackgroundResource(R.drawable.xbp_fanandetail_touzhu_red);
          this.ballButtons[i].setText(text);
          this.ballButtons[i].setTextColor(this.context.getResources().getColor(R.color.white));
        }
        else if (ball.contains("blue"))
        {
          String text = ball.replace("blue", "");
          this.ballButtons[i].setBackgroundResource(R.drawable.xbp_fanandetail_touzhu_blue);
          this.ballButtons[i].setText(text);
          this.ballButtons[i].setTextColor(this.context.getResources().getColor(R.color.white));
        }
        else
        {
          this.ballButtons[i].setBackgroundResource(R.drawable.xbp_mybet_huise_touzhu);
          // An unmarked red entry gets the red text colour only when the ticket also has blue
          // balls; otherwise the text keeps the colour from the row layout.
          if (this.blueBalls.size() <= 0)
          {
            this.ballButtons[i].setText(ball);
          }
          else
          {
            this.ballButtons[i].setText(ball);
            this.ballButtons[i].setTextColor(this.context.getResources().getColor(R.color.mission_itemball_red));
          }
        }
        this.ballButtons[i].setVisibility(View.VISIBLE);
      }
    }
    // Blue balls follow the red ones in the button array
    for (int i = 0; i < this.blueBalls.size(); i++)
    {
      String ball = this.blueBalls.get(i);
      if (ball.trim().equals("|"))
      {
        this.ballButtons[(this.redBalls.size() + i)].setVisibility(View.VISIBLE);
        this.ballButtons[(this.redBalls.size() + i)].setBackgroundResource(R.drawable.xbp_mybet_ballline_blue);
      }
      else if (StringUtils.isEmpty(ball))
      {
        this.ballButtons[(this.redBalls.size() + i)].setBackgroundResource(R.drawable.xbp_mybet_huise_touzhu);
        this.ballButtons[(this.redBalls.size() + i)].setVisibility(View.INVISIBLE);
      }
      else
      {
        if (ball.contains("blue"))
        {
          String text = ball.replace("blue", "");
          this.ballButtons[(this.redBalls.size() + i)].setBackgroundResource(R.drawable.xbp_fanandetail_touzhu_blue);
          this.ballButtons[(this.redBalls.size() + i)].setText(text);
          this.ballButtons[(this.redBalls.size() + i)].setTextColor(this.context.getResources().getColor(R.color.white));
        }
        else
        {
          // An unmarked blue entry stays on the grey background but uses the blue_elven text
          // colour, the blue counterpart of the plain red case.
          this.ballButtons[(this.redBalls.size() + i)].setBackgroundResource(R.drawable.xbp_mybet_huise_touzhu);
          this.ballButtons[(this.redBalls.size() + i)].setText(ball);
          this.ballButtons[(this.redBalls.size() + i)].setTextColor(this.context.getResources().getColor(R.color.blue_elven));
        }
        this.ballButtons[(this.redBalls.size() + i)].setVisibility(View.VISIBLE);
      }
    }
  }
  
  private void createButtons()
  {
    this.rootView = this.inflater.inflate(R.layout.mybetrecordinfo_shuzicai_item_layout, null);
    this.ballTable = ((TableLayout)this.rootView.findViewById(R.id.mybetrecordinfo_shuzicai_item_tablelayout));
    int total = this.redBalls.size() + this.blueBalls.size();
    this.ballButtons = new Button[total];
    // Eight balls per table row
    int rowCount = total / 8 + (total % 8 > 0 ? 1 : 0);
    // With 6 red and 5 blue entries, total is 11, so rowCount is 1 + 1 = 2; slots 0 to 7 fill the
    // first row and slots 8 to 10 fill the second, leaving the rest of its buttons unassigned.
    for (int row = 0; row < rowCount; row++)
    {
      TableRow tableRow = (TableRow)this.inflater.inflate(R.layout.mybetrecordinfo_shuzicai_item_tablerow, null);
      this.ballTable.addView(tableRow);
      // The column loop also stops at the row's child count, so every slot is filled only if the
      // row layout holds at least eight buttons; bindBalls dereferences every slot.
      for (int column = 0; (column < tableRow.getChildCount()) && (row * 8 + column < total); column++)
      {
        this.ballButtons[(row * 8 + column)] = ((Button)tableRow.getChildAt(column));
      }
    }
  }
  
  public BallGridBuilder(Context context, TicketLists ticketLists)
  {
    this.inflater = LayoutInflater.from(context);
    this.redBalls = ticketLists.redBalls;
    this.blueBalls = ticketLists.blueBalls;
    this.context = context;
    // createButtons must come first because bindBalls writes into the array that it allocates.
    createButtons();
    bindBalls();
  }
}
