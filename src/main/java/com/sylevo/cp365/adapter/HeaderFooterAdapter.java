/*
 * Wraps another RecyclerView adapter and shows fixed header views before its items and footer
 * views after them. Positions and view types fall into three bands (headers, wrapped items,
 * footers), and each method maps a combined position or type back to its band. Header and footer
 * views are handed out as-is in PassThroughViewHolder and skipped when binding, while wrapped rows
 * are created and bound by the wrapped adapter. A WrappedAdapterDataObserver relays the wrapped
 * adapter's change events, shifted past the headers.
 */
package com.sylevo.cp365.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RecyclerView.Adapter wrappedAdapter;
    private RecyclerView.AdapterDataObserver dataObserver = new WrappedAdapterDataObserver(this);
    private List<View> headerViews = new ArrayList<>();
    private List<View> footerViews = new ArrayList<>();
    /**
     * Maps the wrapped adapter's class to the base that is added to its view types.
     */
    private Map<Class, Integer> viewTypes = new HashMap<>();

    public HeaderFooterAdapter(RecyclerView.Adapter wrappedAdapter) {
        if (this.wrappedAdapter != null) {
            this.wrappedAdapter.unregisterAdapterDataObserver(dataObserver);
        }

        this.wrappedAdapter = wrappedAdapter;
        Class wrappedClass = wrappedAdapter.getClass();
        // header types start at MIN_VALUE, footer types at MIN_VALUE + 10, wrapped types at MIN_VALUE + 20
        if (!viewTypes.containsKey(wrappedClass)) {
            // The map is new and empty here, so the base is Integer.MIN_VALUE + 20.
            viewTypes.put(wrappedClass, Integer.MIN_VALUE + 20 + (this.viewTypes.size() * 100));
        }
        // Registering lets changes in the wrapped adapter reach this adapter's observers.
        this.wrappedAdapter.registerAdapterDataObserver(this.dataObserver);
    }

    private int getFooterCount() {
        return footerViews.size();
    }

    private int getTypeOffset() {
        return this.viewTypes.get(this.wrappedAdapter.getClass());
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    /**
     * Appends without sending any change notification; the header's view type is its index in this
     * list.
     */
    public void addHeader(View view) {
        headerViews.add(view);
    }

    public void addFooter(View view) {
        footerViews.add(view);
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + this.wrappedAdapter.getItemCount();
    }

    /**
     * Example with 2 headers, 3 wrapped items and 1 footer: positions 0 and 1 give MIN_VALUE and
     * MIN_VALUE + 1, positions 2 to 4 give MIN_VALUE + 20 plus the wrapped type, and position 5
     * gives MIN_VALUE + 10 + 5 - 2 - 3 = MIN_VALUE + 10.
     */
    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderCount();
        if (position < headerCount) {
            return Integer.MIN_VALUE + position;
        }

        int adaterItemCount = wrappedAdapter.getItemCount();
        if (position < headerCount + adaterItemCount) {
            int typeOffset = getTypeOffset();
            return typeOffset + this.wrappedAdapter.getItemViewType(position - headerCount);
        }

        return Integer.MIN_VALUE + 10 + position - headerCount - adaterItemCount;
    }

    /**
     * Header and footer holders already carry their view, so only wrapped positions are bound,
     * shifted back by the header count.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headerCount = getHeaderCount();
        int adaterItemCount = wrappedAdapter.getItemCount();
        if (position < headerCount || position >= headerCount + adaterItemCount) {
            return;
        } else {
            wrappedAdapter.onBindViewHolder(holder, position - headerCount);
        }
    }

    /**
     * Reverses getItemViewType. With 2 headers and 1 footer, MIN_VALUE + 1 picks header 1 and
     * MIN_VALUE + 10 picks footer 0; any other type has the offset removed before the wrapped
     * adapter creates the holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int headerCount = getHeaderCount();

        if (viewType < Integer.MIN_VALUE + headerCount) {
            return new PassThroughViewHolder(headerViews.get(viewType - Integer.MIN_VALUE));
        } else if (viewType < Integer.MIN_VALUE + 10 + getFooterCount()) {
            return new PassThroughViewHolder(footerViews.get(viewType - (Integer.MIN_VALUE + 10)));
        } else {
            return this.wrappedAdapter.onCreateViewHolder(parent, viewType - getTypeOffset());
        }

    }
}
