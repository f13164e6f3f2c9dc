/*
 * Posted from bindTabs so it runs after layout, when the arrow icon has a real width. It moves
 * both stored arrow offsets left by half that width, then applies the lucky offset.
 */
package com.sylevo.cp365.adapter;

final class LuckyArrowRunnable implements Runnable {
    final OrderExpandableAdapter adapter;
    final OrderItemViewHolder holder;

    LuckyArrowRunnable(OrderExpandableAdapter orderExpandableAdapter, OrderItemViewHolder orderItemViewHolder) {
        this.adapter = orderExpandableAdapter;
        this.holder = orderItemViewHolder;
    }

    @Override
    public final void run() {
        // E.g. a screen 1080 wide and an icon 40 wide give 810 - 20 = 790. getWidth is 0 before
        // layout, which is why this runs through View.post.
        this.adapter.luckyArrowMargin = this.adapter.luckyArrowMargin - (this.holder.iconView.getWidth() / 2);
        this.adapter.waitingArrowMargin = this.adapter.waitingArrowMargin - (this.holder.iconView.getWidth() / 2);
        OrderExpandableAdapter.setArrowMargin(this.adapter.luckyArrowMargin, this.holder.iconView);
    }
}
