/*
 * Relays change events from the adapter wrapped by HeaderFooterAdapter to that owner, adding the
 * owner's header count to each position so the range lands after the headers. With 2 headers, an
 * insert of 3 items at wrapped position 0 becomes an insert at positions 2 to 4. The header count
 * is read at event time.
 */
package com.sylevo.cp365.adapter;

import android.support.v7.widget.RecyclerView;

final class WrappedAdapterDataObserver extends RecyclerView.AdapterDataObserver{

    final HeaderFooterAdapter owner;

    WrappedAdapterDataObserver(HeaderFooterAdapter owner){
        this.owner = owner;
    }
    @Override
    public void onChanged() {
        super.onChanged();
        owner.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        owner.notifyItemRangeChanged(owner.getHeaderCount() + positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        owner.notifyItemRangeInserted(owner.getHeaderCount() + positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        int headerCount = owner.getHeaderCount();
        owner.notifyItemMoved(headerCount + fromPosition, headerCount + toPosition);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        owner.notifyItemRangeRemoved(owner.getHeaderCount() + positionStart, itemCount);
    }
}
