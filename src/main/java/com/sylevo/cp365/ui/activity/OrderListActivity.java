/*
 * Hosts one NewOrderListFragment for the order type passed in the intent and titles the screen
 * after that type.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.cp365.ui.fragment.NewOrderListFragment;
import com.sylevo.o2o.master.R;

public class OrderListActivity extends BaseActivity {

    int orderType;

    /**
     * The type travels as the "ordertype" int extra, which onCreate reads back.
     */
    public static Intent newIntent(Context context, int orderType) {
        Intent intent = new Intent(context, OrderListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("ordertype", orderType);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderlist);

        // getInt returns 0 when the extra is missing.
        orderType = getIntent().getExtras().getInt("ordertype");
        getSupportFragmentManager().beginTransaction().replace(R.id.orderlist_content, NewOrderListFragment.newInstance(orderType)).commit();
        // Types 3, 4, 5, 10 and 9 get their own titles; any other type keeps the activity's
        // default title.
        if(orderType == 3) {
            setTitle("未送票的预约");
        }
        else if(orderType == 4) {
            setTitle("已送票的预约");
        }
        else if(orderType == 5) {
            setTitle("过期的预约");
        }
        else if(orderType == 10) {
            setTitle("未派奖的预约");
        }
        else if(orderType == 9) {
            setTitle("已派奖的预约");
        }
    }
}
