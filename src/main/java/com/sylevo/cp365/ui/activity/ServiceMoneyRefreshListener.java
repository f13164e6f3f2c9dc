/*
 * Click handler that expands ServiceMoneyActivity's sales list. It hides the show-more button,
 * gives the adapter the full displayedSalesList that MerchantSalesCallback stored, and then
 * redraws the list.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

final class ServiceMoneyRefreshListener
    implements android.view.View.OnClickListener {

    final ServiceMoneyActivity activity;

    ServiceMoneyRefreshListener(ServiceMoneyActivity servicemoneyactivity) {
        super();
        activity = servicemoneyactivity;
    }

    @Override
    public final void onClick(View view) {
        activity.showMoreButton.setVisibility(View.GONE);
        activity.salesAdapter.setSalesData(activity.displayedSalesList, activity);
        activity.salesAdapter.notifyDataSetChanged();
    }
}
