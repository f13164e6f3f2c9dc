/*
 * Posted from bindTabs so it runs after layout, when the arrow icon has a real width. It moves
 * both stored arrow offsets left by half that width, then applies the waiting offset.
 */
package com.sylevo.cp365.adapter;

final class WaitingArrowRunnable implements Runnable {
    final OrderExpandableAdapter adapter;
    final OrderItemViewHolder holder;

    WaitingArrowRunnable(OrderExpandableAdapter orderExpandableAdapter, OrderItemViewHolder orderItemViewHolder) {
        this.adapter = orderExpandableAdapter;
        this.holder = orderItemViewHolder;
    }

    @Override
    public final void run() {
        // Both offsets are corrected here, and bindTabs posts a runnable only while an offset is
        // still -1, so the half width is subtracted only once.
        this.adapter.luckyArrowMargin = this.adapter.luckyArrowMargin - (this.holder.iconView.getWidth() / 2);
        this.adapter.waitingArrowMargin = this.adapter.waitingArrowMargin - (this.holder.iconView.getWidth() / 2);
        OrderExpandableAdapter.setArrowMargin(this.adapter.waitingArrowMargin, this.holder.iconView);
    }
}
