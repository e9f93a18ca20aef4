/*
 * Lists the goods of one order as rows inside an order card, each row showing icon, name, price,
 * spec and quantity. OrderFatherAdapter builds one instance per order, passing that order's goods
 * list and its status as type. A tap on any row opens the order details for the order number held
 * by item 0. When type is "3", the row's ord_pj area is shown, and tapping it opens the evaluation
 * screen for that row's goods.
 */
package com.fenrebex.mipeinheui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.OrderBeans;
import com.fenrebex.mipeinheui.module.activity.EvaluateActivity;
import com.fenrebex.mipeinheui.module.activity.OrderDetailsActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class OrderAdapters extends RecyclerView.Adapter<OrderAdapters.ViewHolder> {
    Context context;
    ArrayList<OrderBeans.DataBean.ListBean.GoodsListBean> goodsListBeans;
    /**
     * Order status of the owning order; it is compared with "3" on every bind, so it must not be
     * null.
     */
    String type ;

    public OrderAdapters(Context context, ArrayList<OrderBeans.DataBean.ListBean.GoodsListBean> goodsListBeans,String type) {
        this.context = context;
        this.goodsListBeans = goodsListBeans;
        this.type = type;

    }

    @Override
    public int getItemCount() {
        return goodsListBeans.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_item_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The icon path is appended to Internet.Img to form the load target. The text fields are
        // plain concatenations: for example, price 12.5 and mun 2 show as "￥12.5" and "x2".
        Glide.with(context).load(Internet.Img+goodsListBeans.get(position).getGoods_icon()).into(holder.banImg);
        holder.ordMz.setText(goodsListBeans.get(position).getGoods_name());
        holder.ordJg.setText("￥"+goodsListBeans.get(position).getPrice());
        holder.ordXl.setText(goodsListBeans.get(position).getSpec_name());
        holder.texSl.setText("x"+goodsListBeans.get(position).getMun());

        if (type.equals("3")){
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extras carry the row's goods_id as "id" and the raw goods_icon path as
                    // "img", without the Internet.Img prefix.
                    context.startActivity(new Intent(context, EvaluateActivity.class).putExtra("id",goodsListBeans.get(position).getGoods_id()).putExtra("img",goodsListBeans.get(position).getGoods_icon()));
                }
            });
        }

        // Only the first goods item carries the order number
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row sends the same id. This relies on OrderFatherAdapter copying the order
                // number into item 0 before it builds this adapter.
                context.startActivity(new Intent(context, OrderDetailsActivity.class).putExtra("id",goodsListBeans.get(0).getOrder_number()));

            }
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ban_img)
        ImageView banImg;
        @BindView(R.id.ord_mz)
        TextView ordMz;
        @BindView(R.id.ord_jg)
        TextView ordJg;
        @BindView(R.id.ord_xl)
        TextView ordXl;
        @BindView(R.id.ord_sl)
        TextView texSl;
        @BindView(R.id.ord_pj)
        LinearLayout linearLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
