/*
 * Hosts one order-list type in a ViewPager. The type arrives in the arguments; a first
 * OrderListFragment page is always created, and type 10 adds a second page of the same type with
 * isFiltered set. The time-range and order-type labels get their own click listeners, and the
 * pager's page count follows whether that second page exists.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylevo.cp365.customview.CustomPopupMenu;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;

/**
 * The orders of one list type under a filter bar (time range, order type). The list is an
 * OrderListFragment page; the list of prizes to pay (type 10) has a second page holding only the
 * orders whose amount is set.
 */
public class NewOrderListFragment extends BaseFragment {
    TextView orderlist_tv_timerange;
    TextView orderlist_tv_type;

    ArrayList<String> timeRangeItems;
    CustomPopupMenu timeRangeMenu;
    ArrayList<String> orderTypeItems;
    CustomPopupMenu orderTypeMenu;

    OrderListFragment filter;
    OrderListFragment subFilter;

    /**
     * The order type travels in the arguments bundle under "ordertype", so it survives the system
     * recreating the fragment.
     */
    public static NewOrderListFragment newInstance(int orderType) {
        NewOrderListFragment fragment = new NewOrderListFragment();
        Bundle args = new Bundle();
        args.putInt("ordertype", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_orderlist, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is non-null only when the fragment came from newInstance; a fragment built
        // any other way throws here.
        int orderType = getArguments().getInt("ordertype");
        filter = OrderListFragment.newInstance(orderType, false);
        // Example: newInstance(10) gives two pages titled 全部 and 可派奖; any other type gives one
        // page and subFilter stays null.
        if (orderType == 10) {
            subFilter = OrderListFragment.newInstance(orderType, false);
            subFilter.isFiltered = true;
        }
        orderlist_tv_timerange = (TextView) view.findViewById(R.id.orderlist_tv_timerange);
        orderlist_tv_type = (TextView) view.findViewById(R.id.orderlist_tv_type);
        orderlist_tv_timerange.setOnClickListener(new TimeRangeClickListener(this));
        orderlist_tv_type.setOnClickListener(new OrderTypeClickListener(this));
        ((ViewPager) view.findViewById(R.id.orderlist_vp)).setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? filter : subFilter;
            }

            @Override
            public int getCount() {
                // The count follows subFilter, so getItem is never asked for position 1 while
                // subFilter is null.
                return subFilter == null ? 1 : 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "全部" : "可派奖";
            }
        });
    }
}
