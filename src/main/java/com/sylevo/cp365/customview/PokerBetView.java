/*
 * Renders one poker-style bet as a grid of Buttons. The constructor runs createButtons, which
 * picks a row layout and a card count per entry based on playWay and on whether the first entry is
 * the "00" all-pick token. It then expands the entries into card strings and passes each card,
 * with its red flag, to setButtonContent. setButtonContent sets the text, suit icon and color
 * according to playWay. getCardLabel turns rank numbers into face labels for both steps. A "_red"
 * suffix on an entry marks it for red text.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.sylevo.o2o.master.R;

import java.util.ArrayList;

/**
 * 扑克View
 */
public final class PokerBetView {

    TableLayout ballTable;
    TextView playWayView;
    ArrayList<String> numbers;
    /**
     * Collects every Button child of every inflated row, in order. Cards fill it from index 0, and
     * Buttons left unused keep whatever visibility the layout gave them.
     */
    ArrayList<Button> ballButtons;
    View rootView;
    Context context;
    LayoutInflater inflater;
    String playWay;

    public PokerBetView(Context context, ArrayList<String> numbers, String playWay) {
        inflater = LayoutInflater.from(context);
        this.playWay = playWay;
        this.context = context;
        this.numbers = numbers;

        createButtons();
    }

    /**
     * 获取扑克Label
     */
    private static String getCardLabel(int number) {
        // Ranks 1 and 11 to 13 become A, J, Q and K, ranks 2 to 10 become their digits, and
        // anything else (for example 14) yields an empty string.
        String label = "";

        switch (number) {
            case 1:
                label = "A";
                break;

            case 2:
                label = "2";
                break;

            case 3:
                label = "3";
                break;

            case 4:
                label = "4";
                break;

            case 5:
                label = "5";
                break;

            case 6:
                label = "6";
                break;

            case 7:
                label = "7";
                break;

            case 8:
                label = "8";
                break;

            case 9:
                label = "9";
                break;

            case 10:
                label = "10";
                break;

            case 11:
                label = "J";
                break;

            case 12:
                label = "Q";
                break;

            case 13:
                label = "K";
                break;
        }
        return label;
    }

    /**
     * 设置Button内容
     */
    private void setButtonContent(String number, Button button, boolean isRed) {
        //同花顺和同花
        if (playWay.equals("01") || playWay.equals("02")) {
            //黑桃
            if (number.contains("01")) {
                // The suit is chosen with contains, checked in the order 01, 02, 03, 04. Red
                // entries get the red icon and red text; the others get the black icon and keep
                // the button's default text color.
                if (isRed) {
                    button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xbp_pockericon_heitao_red, 0, 0, 0);
                    button.setText("  黑桃");
                    button.setTextColor(context.getResources().getColor(R.color.red));
                } else {
                    button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xbp_pockericon_heitao_black, 0, 0, 0);
                    button.setText("  黑桃");
                }
            }
            //红桃
            else if (number.contains("02")) {
                if (isRed) {
                    button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xbp_pockericon_hongtao_red, 0, 0, 0);
                    button.setText("  红桃");
                    button.setTextColor(context.getResources().getColor(R.color.red));
                } else {
                    button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xbp_pockericon_hongtao_black, 0, 0, 0);
                    button.setText("  红桃");
                }
            }
            //梅花
            else if (number.contains("03")) {
                if (isRed) {
                    button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xbp_pockericon_meihua_red, 0, 0, 0);
                    button.setText("  梅花");
                    button.setTextColor(context.getResources().getColor(R.color.red));
                } else {
                    button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xbp_pockericon_meihua_black, 0, 0, 0);
                    button.setText("  梅花");
                }
            }
            //方块
            else if (number.contains("04")) {
                if (isRed) {
                    button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xbp_pockericon_fangkuai_red, 0, 0, 0);
                    button.setText("  方块");
                    button.setTextColor(context.getResources().getColor(R.color.red));
                } else {
                    button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xbp_pockericon_fangkuai_black, 0, 0, 0);
                    button.setText("  方块");
                }
            } else {
                // An entry that matches no suit code, such as "00", shows the all-pick label: one
                // text for playWay 01 and the other for 02.
                if (playWay.equals("01"))
                    button.setText("同花包选");
                else
                    button.setText("同花顺包选");

                if (isRed)
                    button.setTextColor(context.getResources().getColor(R.color.red));
            }
            // In this branch every entry loses its background, leaving only the icon and the text.
            button.setBackgroundDrawable(null);
        } else if (playWay.equals("03")) {
            // For 03 the entry is already a face label built in createButtons (for example "Q"),
            // so it is shown as is without parsing; only "00" loses its background.
            if (number.equals("00")) {
                button.setText("顺子包选");
                button.setBackgroundDrawable(null);
            } else {
                button.setText(number);
            }

            if (isRed)
                button.setTextColor(context.getResources().getColor(R.color.red));
        } else if (playWay.equals("04")) {
            if (number.equals("00")) {
                button.setText("豹子包选");
                button.setBackgroundDrawable(null);
            } else {
                // For 04 and 05 the entries are raw rank numbers, so "11" shows J; parseInt throws
                // on non-numeric text.
                button.setText(getCardLabel(Integer.parseInt(number)));
            }

            if (isRed)
                button.setTextColor(context.getResources().getColor(R.color.red));
        } else if (playWay.equals("05")) {
            if (number.equals("00")) {
                button.setText("对子包选");
                button.setBackgroundDrawable(null);
            } else {
                button.setText(getCardLabel(Integer.parseInt(number)));
            }

            if (isRed)
                button.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            // Any other playWay parses the entry as a rank number and shows its label at text size
            // 14; a non-numeric entry throws NumberFormatException.
            String label = getCardLabel(Integer.parseInt(number));
            button.setTextSize(14);
            button.setText(label);
            if (isRed)
                button.setTextColor(context.getResources().getColor(R.color.red));
        }
    }

    /**
     * 绑定扑克
     */
    private void createButtons() {
        // The root is inflated with no parent, and getView returns it for the caller to attach.
        rootView = inflater.inflate(R.layout.mybetrecordinfo_pocker_item_layout, null);
        ballTable = (TableLayout) rootView.findViewById(R.id.mybetrecordinfo_pockeritem_tablelayout);
        playWayView = (TextView) rootView.findViewById(R.id.mybetrecordinfo_pockeritem_tv_playway);

        // The branch tests below read numbers.get(0) only when playWay is 03, 04 or 05, so those
        // playWays need a non-empty list. A leading "00" or "00_red" sends those playWays to the
        // default branch instead.
        ballButtons = new ArrayList<>();

        //三张顺子
        if (playWay.equals("03") && !numbers.get(0).equals("00") && !numbers.get(0).equals("00_red")) {

            // Rows are ceiling(size/2), so 3 entries give 2 rows, sized for two entries of three
            // cards per row. The ballButtons.get(i) calls below need these rows to hold a Button
            // for every card.
            int rows = numbers.size() / 2 + (numbers.size() % 2 > 0 ? 1 : 0);

            for (int r = 0; r < rows; r++) {
                TableRow row = (TableRow) inflater.inflate(R.layout.mybetrecordinfo_poker_shunzi_item_tablerow, null);
                ballTable.addView(row);

                for (int b = 0; b < row.getChildCount(); b++) {
                    if (row.getChildAt(b) instanceof Button)
                        ballButtons.add((Button) row.getChildAt(b));
                }
            }

            ArrayList<String> cards = new ArrayList<>();

            for (int i = 0; i < numbers.size(); i++) {

                // A "_red" entry is cut at its first underscore to get the starting rank. The
                // suffix is then re-attached to each generated card so the red flag survives the
                // expansion.
                if (numbers.get(i).contains("_red")) {
                    String a = numbers.get(i).substring(0, numbers.get(i).indexOf("_"));

                    // A straight runs start, start+1, start+2, so "11" gives J, Q, K. Start 12 is
                    // spelled out as Q, K, A because getCardLabel(14) would return an empty
                    // string.
                    if (a.equals("12")) {
                        cards.add("Q_red");
                        cards.add("K_red");
                        cards.add("A_red");
                    } else {
                        cards.add(getCardLabel(Integer.parseInt(a)) + "_red");
                        cards.add(getCardLabel(Integer.parseInt(a) + 1) + "_red");
                        cards.add(getCardLabel(Integer.parseInt(a) + 2) + "_red");
                    }
                } else {
                    if (numbers.get(i).equals("12")) {
                        cards.add("Q");
                        cards.add("K");
                        cards.add("A");
                    } else {
                        cards.add(getCardLabel(Integer.parseInt(numbers.get(i))));
                        cards.add(getCardLabel(Integer.parseInt(numbers.get(i)) + 1));
                        cards.add(getCardLabel(Integer.parseInt(numbers.get(i)) + 2));
                    }
                }
            }

            for (int i = 0; i < cards.size(); i++) {
                boolean isRed = false;
                String card;
                // A red card drops everything from its first underscore (for example "Q_red"
                // becomes "Q") and is flagged red.
                if (cards.get(i).contains("_red")) {
                    isRed = true;
                    card = cards.get(i).substring(0, cards.get(i).indexOf("_"));
                } else {
                    card = cards.get(i);
                }

                // Card i goes to Button i in collection order, and only Buttons that receive a
                // card are made visible.
                ballButtons.get(i).setVisibility(View.VISIBLE);
                setButtonContent(card, ballButtons.get(i), isRed);
            }
        }
        //豹子
        else if (playWay.equals("04") && !numbers.get(0).equals("00") && !numbers.get(0).equals("00_red")) {

            // Three-of-a-kind uses the same row layout with two entries per row, and each entry is
            // repeated three times as a raw rank string.
            int rows = numbers.size() / 2 + (numbers.size() % 2 > 0 ? 1 : 0);

            for (int r = 0; r < rows; r++) {
                TableRow row = (TableRow) inflater.inflate(R.layout.mybetrecordinfo_poker_shunzi_item_tablerow, null);
                ballTable.addView(row);

                for (int b = 0; b < row.getChildCount(); b++) {
                    if (row.getChildAt(b) instanceof Button)
                        ballButtons.add((Button) row.getChildAt(b));
                }
            }

            ArrayList<String> cards = new ArrayList<>();

            for (int i = 0; i < numbers.size(); i++) {
                // Entries are copied unchanged, suffix included: "5_red" yields three "5_red"
                // cards, each later stripped to "5" and shown red.
                cards.add(numbers.get(i));
                cards.add(numbers.get(i));
                cards.add(numbers.get(i));
            }

            for (int i = 0; i < cards.size(); i++) {
                boolean isRed = false;
                String card;
                if (cards.get(i).contains("_red")) {
                    isRed = true;
                    card = cards.get(i).substring(0, cards.get(i).indexOf("_"));
                } else {
                    card = cards.get(i);
                }

                ballButtons.get(i).setVisibility(View.VISIBLE);
                setButtonContent(card, ballButtons.get(i), isRed);
            }
        }
        //对子
        else if (playWay.equals("05") && !numbers.get(0).equals("00") && !numbers.get(0).equals("00_red")) {
            // Pairs use their own row layout with three entries per row, so rows are
            // ceiling(size/3) and 4 entries give 2 rows; each entry becomes two cards.
            int rows = numbers.size() / 3 + (numbers.size() % 3 > 0 ? 1 : 0);

            for (int r = 0; r < rows; r++) {
                TableRow row = (TableRow) inflater.inflate(R.layout.mybetrecordinfo_poker_duizi_item_tablerow, null);
                ballTable.addView(row);
                for (int b = 0; b < row.getChildCount(); b++) {
                    if (row.getChildAt(b) instanceof Button)
                        ballButtons.add((Button) row.getChildAt(b));
                }
            }

            ArrayList<String> cards = new ArrayList<>();
            for (int i = 0; i < numbers.size(); i++) {
                cards.add(numbers.get(i));
                cards.add(numbers.get(i));
            }

            for (int i = 0; i < cards.size(); i++) {
                boolean isRed = false;
                String card;
                if (cards.get(i).contains("_red")) {
                    isRed = true;
                    card = cards.get(i).substring(0, cards.get(i).indexOf("_"));
                } else {
                    card = cards.get(i);
                }

                ballButtons.get(i).setVisibility(View.VISIBLE);
                setButtonContent(card, ballButtons.get(i), isRed);
            }
        }
        //默认
        else {
            // The default path takes every other playWay, and also 03 to 05 when the first entry
            // is "00" or "00_red". It puts six entries per row with one Button per entry, so 7
            // entries give 2 rows.
            int rows = numbers.size() / 6 + (numbers.size() % 6 > 0 ? 1 : 0);

            for (int r = 0; r < rows; r++) {
                TableRow row = (TableRow) inflater.inflate(R.layout.mybetrecordinfo_pocker_item_tablerow, null);
                ballTable.addView(row);
                for (int b = 0; b < row.getChildCount(); b++) {
                    if (row.getChildAt(b) instanceof Button)
                        ballButtons.add((Button) row.getChildAt(b));
                }
            }

            for (int i = 0; i < numbers.size(); i++) {

                String card;
                boolean isRed = false;

                if (numbers.get(i).contains("_red")) {
                    isRed = true;
                    // Entries are not expanded here, so for playWay 03 to 05 setButtonContent
                    // receives "00" directly and shows its all-pick label.
                    card = numbers.get(i).substring(0, numbers.get(i).indexOf("_"));
                } else {
                    card = numbers.get(i);
                }

                ballButtons.get(i).setVisibility(View.VISIBLE);
                setButtonContent(card, ballButtons.get(i), isRed);
            }
        }
    }

    public final View getView() {
        return rootView;
    }

}
