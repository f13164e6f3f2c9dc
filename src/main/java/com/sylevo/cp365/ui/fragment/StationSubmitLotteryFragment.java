/*
 * Shows a list of station lottery items in a three-column grid. newInstance stores the list in the
 * arguments bundle, and onCreate reads it back. onCreateView then inflates the layout, binds the
 * recycler view and passes the list to its adapter. Keeping the list in the arguments lets it
 * survive when the fragment is recreated, because Android restores arguments but not fields.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylevo.cp365.adapter.StationSubmitLotteryAdapter;
import com.sylevo.cp365.caibodata.StationLotery;
import com.sylevo.cp365.crypto.DividerItemDecoration;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;

public class StationSubmitLotteryFragment extends Fragment {

    @Bind(R.id.stationsubmit_lottery_recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Filled in onCreate from the arguments; the lifecycle runs onCreate before onCreateView, so
     * the list is set by the time the adapter needs it.
     */
    ArrayList<StationLotery> lotteryList;

    public static StationSubmitLotteryFragment newInstance(ArrayList<StationLotery> list) {
        StationSubmitLotteryFragment stationSubmitLotteryFragment = new StationSubmitLotteryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("stationsubmitlotterybeans",list);
        stationSubmitLotteryFragment.setArguments(bundle);
        return stationSubmitLotteryFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have been built through newInstance, which sets the arguments.
        Bundle b = getArguments();
        lotteryList = b.getParcelableArrayList("stationsubmitlotterybeans");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stationsumbit_lottery_layout, container, false);
        ButterKnife.bind(this, view);

        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The spacing is 10 density-independent pixels converted to pixels; at density 3.0 that is
        // 30 px, and the cast drops any fraction.
        DividerItemDecoration ditemdecoration = new DividerItemDecoration(getActivity(), (int) (10 * getResources().getDisplayMetrics().density));
        mRecyclerView.addItemDecoration(ditemdecoration);
        mRecyclerView.setAdapter(new StationSubmitLotteryAdapter(lotteryList));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
