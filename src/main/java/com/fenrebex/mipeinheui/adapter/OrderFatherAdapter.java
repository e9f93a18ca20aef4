/*
 * Shows orders as cards, one per ListBean, each with the order number, item count and payment, a
 * status label, two action buttons and a nested OrderAdapters list of that order's goods. The
 * status string "0" to "4" picks the label and button texts. Taps on either button go to the
 * listener with the card position, and the caller tells the buttons apart by the view. Tapping the
 * card itself opens OrderDetailsActivity with the order number.
 */
package com.fenrebex.mipeinheui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.OrderBeans;
import com.fenrebex.mipeinheui.module.activity.OrderDetailsActivity;

import java.util.ArrayList;

public class OrderFatherAdapter extends RecyclerView.Adapter<OrderFatherAdapter.ViewHolder> {
    Context context;
    ArrayList<OrderBeans.DataBean.ListBean> listBeans ;
    /**
     * Must be set before either button on any card is tapped, since both click handlers call it
     * directly.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener{
        void onItemClick(View v,int pos);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mListener = listener;
    }

    public OrderFatherAdapter(Context context, ArrayList<OrderBeans.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_items,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.ordDdh.setText("订单号："+listBeans.get(position).getOrder_number());
        // For example, count 3 and pay_price 59.00 show as "共3件商品 付款：￥59.00".
        holder.ordJg.setText("共"+listBeans.get(position).getCount()+"件商品 付款：￥"+listBeans.get(position).getPay_price());
        // Each bind installs a fresh layout manager and child adapter. The goods list must be
        // non-empty, because the copy into get(0) just below throws IndexOutOfBoundsException for
        // an order with no goods.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The child adapter reads the order number from its first item
        listBeans.get(position).getGoods_list().get(0).setOrder_number(listBeans.get(position).getOrder_number());

        // The order's status is passed as type, so the child rows show their evaluate area only
        // for status "3". The cast requires the goods list to be an ArrayList.
        holder.recyclerView.setAdapter(new OrderAdapters(context,(ArrayList<OrderBeans.DataBean.ListBean.GoodsListBean>)listBeans.get(position).getGoods_list(),listBeans.get(position).getStatus()));
        // Reset on every bind, because status "3" hides this button and the holder may be recycled
        // for a card with another status.
        holder.ordQx.setVisibility(View.VISIBLE);
        // The status checks are independent ifs. A status outside "0" to "4" leaves the three
        // texts as they were in the layout or on the recycled card.
        if (listBeans.get(position).getStatus().equals("0")){
            holder.ordZt.setText("待付款");
            holder.ordQx.setText("取消订单");
            holder.ordZf.setText("去支付");
        }
        if (listBeans.get(position).getStatus().equals("1")){
            holder.ordZt.setText("已付款");
            holder.ordQx.setText("取消订单");
            holder.ordZf.setText("提醒发货");
        }
        if (listBeans.get(position).getStatus().equals("2")){
            holder.ordZt.setText("待收货");
            holder.ordQx.setText("查看物流");
            holder.ordZf.setText("确认收货");
        }
        if (listBeans.get(position).getStatus().equals("3")){
            holder.ordZt.setText("已完成");
            holder.ordQx.setText("去评价");
            holder.ordZf.setText("申请售后");
            holder.ordQx.setVisibility(View.GONE);
        }
        if (listBeans.get(position).getStatus().equals("4")){
            holder.ordZt.setText("已取消");
            holder.ordQx.setText("删除订单");
            holder.ordZf.setText("再次购买");
        }
        holder.ordQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons report the same position captured at bind time; the listener
                // distinguishes them only by v.
                mListener.onItemClick(v,position);

            }
        });
        holder.ordZf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v,position);

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, OrderDetailsActivity.class).putExtra("id",listBeans.get(position).getOrder_number()));
            }
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ord_ddh)
        TextView ordDdh;
        @BindView(R.id.ord_zt)
        TextView ordZt;
        @BindView(R.id.ord_zf)
        Button ordZf;
        @BindView(R.id.ord_jg)
        TextView ordJg;
        @BindView(R.id.recycler)
        RecyclerView recyclerView;
        @BindView(R.id.ord_qx)
        Button ordQx;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
