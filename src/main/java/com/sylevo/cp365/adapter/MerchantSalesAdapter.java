/*
 * Binds each ledger entry to one row showing its date, platform, personal and total sales, fee and
 * paid state. The adapter holds a list and a context, and setSalesData can replace both together.
 * Each bind reads one entry and fills the views that SalesHolder looked up once for that row. The
 * entry's payStatus decides whether the pay button shows.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylevo.cp365.caibodata.MerchantSalesPayDataSalesData;
import com.sylevo.cp365.model.StringHolder;
import com.sylevo.o2o.master.R;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * One row per month of the service-fee ledger. The pay button of a month not yet paid (payStatus
 * other than "1") posts its fee as a StringHolder, which the service-fee screen pays.
 */
public final class MerchantSalesAdapter extends RecyclerView.Adapter<MerchantSalesAdapter.SalesHolder> {
    List<MerchantSalesPayDataSalesData> salesData;
    Context context;

    public MerchantSalesAdapter(List<MerchantSalesPayDataSalesData> salesData, Context context) {
        this.salesData = salesData;
        this.context = context;
    }

    /**
     * Only swaps the list; the caller notifies the adapter.
     */
    public final void setSalesData(List<MerchantSalesPayDataSalesData> salesData, Context context) {
        // The context is replaced as well, so rows inflated after this call use the new one.
        this.salesData = salesData;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list shows no rows.
        return salesData.size();
    }

    @Override
    public SalesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's. attachToRoot is false because
        // the RecyclerView attaches the row itself.
        return new SalesHolder(LayoutInflater.from(context).inflate(R.layout.merchantsale_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SalesHolder holder, int position) {
        final MerchantSalesPayDataSalesData data = salesData.get(position);
        holder.date.setText(data.getSalesDate());
        holder.platformMoney.setText("平台销量：" + data.getPlatSales());
        holder.personalMoney.setText("个人销量：" + data.getPersonSales());
        holder.allMoney.setText("总销量：" + data.getTotalSales());
        holder.serviceMoney.setText("服务费：" + data.getPayMoney());
        // A null payStatus, or any value other than "1", counts as unpaid: for example "0" or ""
        // shows 未缴纳 and the pay button.
        boolean paid = "1".equals(data.getPayStatus());
        holder.payState.setText(paid ? "已缴纳" : "未缴纳");
        holder.payButton.setVisibility(paid ? View.GONE : View.VISIBLE);
        // The listener is set on every bind, even while the button is hidden, so a recycled row
        // always posts the fee of the entry now bound to it.
        holder.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringHolder amount = new StringHolder();
                // The captured entry is read when the button is tapped, so the posted fee is
                // whatever that entry holds at that moment.
                amount.value = data.getPayMoney();
                EventBus.getDefault().post(amount);
            }
        });
    }

    /**
     * Finds each view once per inflated row, so binding needs no lookups. Every id must exist in
     * merchantsale_item, or binding fails on a null view.
     */
    static final class SalesHolder extends RecyclerView.ViewHolder {
        final TextView date;
        final TextView platformMoney;
        final TextView personalMoney;
        final TextView allMoney;
        final TextView serviceMoney;
        final TextView payState;
        final View payButton;

        SalesHolder(View view) {
            super(view);
            date = (TextView) view.findViewById(R.id.merchantsale_tv_date);
            platformMoney = (TextView) view.findViewById(R.id.merchantsale_tv_platformmoney);
            personalMoney = (TextView) view.findViewById(R.id.merchantsale_tv_personalmmoney);
            allMoney = (TextView) view.findViewById(R.id.merchantsale_tv_allmoney);
            serviceMoney = (TextView) view.findViewById(R.id.merchantsale_tv_servicemoney);
            payState = (TextView) view.findViewById(R.id.merchtsale_tv_alipay);
            payButton = view.findViewById(R.id.merchtsale_tv_pay);
        }
    }
}
