/*
 * Builds one result item view from a TicketLists: it inflates an item layout, looks up a number
 * label, its container and a suffix label, and then styles them from each entry of redBalls. An
 * entry tagged with red gets the red container background and white text. An entry containing 全数
 * is drawn as a glyph string in the asset font fonts/newnum.ttf instead of its own text.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.cp365.domain.TicketLists;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;

public final class HappyTenItemView
{
  Context context;
  TextView ge;
  LinearLayout ll;
  LayoutInflater inflater;
  ArrayList<String> numbers;
  TextView num;
  View rootView;
  ArrayList<String> addNumbers;
  
  public final View getRootView()
  {
    return this.rootView;
  }
  
  private void bindNumbers()
  {
    for (int i = 0; i < this.numbers.size(); i++)
    {
      String number = this.numbers.get(i);
      if (number.contains("red"))
      {
        // The red marker is stripped first, so the 全数 checks that follow see only the bare number
        // text.
        number = number.replace("red", "");
        this.ll.setBackgroundResource(R.drawable.xbp_mybet_happyten_red);
        if (number.contains("全数"))
        {
          this.num.setTextColor(Color.WHITE);
          Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/newnum.ttf");
          this.num.setTypeface(typeface);
          this.num.setText("\u248e\u248f");
        }
        else
        {
          this.num.setTextColor(Color.WHITE);
          this.num.setText(Html.fromHtml("<font color='white'>" + number + "</font>"));
        }
        this.ge.setTextColor(Color.WHITE);
      }
      else
      {
        this.ll.setBackgroundResource(R.drawable.xbp_mybet_happyten_touzhu);
        if (number.contains("全数"))
        {
          Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/newnum.ttf");
          this.num.setTypeface(typeface);
          this.num.setText("\u248e\u248f");
        }
        else
        {
          this.num.setText(number);
        }
      }
      // Ordinary numbers get the suffix label, drawn as a single glyph in the asset font; for 全数
      // the label is GONE, so it takes no space.
      if (!number.contains("全数"))
      {
        Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/newnum.ttf");
        this.ge.setTypeface(typeface);
        this.ge.setText("\u2490");
        this.ge.setVisibility(View.VISIBLE);
      }
      else
      {
        this.ge.setVisibility(View.GONE);
      }
      this.num.setVisibility(View.VISIBLE);
    }
  }
  
  public HappyTenItemView(Context context, TicketLists ticketLists)
  {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.numbers = ticketLists.redBalls;
    this.addNumbers = ticketLists.blueBalls;
    // All three views are looked up before bindNumbers runs, because it writes to each of them.
    this.rootView = this.inflater.inflate(R.layout.mybetrecordinfo_happyten_item, null);
    this.num = ((TextView)this.rootView.findViewById(R.id.mybetrecordinfo_happyten_num));
    this.ll = ((LinearLayout)this.rootView.findViewById(R.id.mybetrecordinfo_happyten_ll));
    this.ge = ((TextView)this.rootView.findViewById(R.id.mybetrecordinfo_happyten_ge));
    bindNumbers();
  }
}
