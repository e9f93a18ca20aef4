/*
 * Lists the goods of one shop on the order detail screen, one order_item_item row per goods entry,
 * with icon, name, spec, price and quantity. OrderDatailAdapter creates one instance per shop row,
 * handing over that shop's goods and the order's status. The visibility of the ord_pj area follows
 * the status, and tapping it opens the evaluation screen for that row's goods.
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
import com.fenrebex.mipeinheui.bean.OrderDetailBean;
import com.fenrebex.mipeinheui.module.activity.EvaluateActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class OrderDatailAdapters extends RecyclerView.Adapter<OrderDatailAdapters.ViewHolder> {
    Context context;
    ArrayList<OrderDetailBean.DataBean.DetailBean.GoodsListBean> goodsListBeans;
    private OnItemClickListener mListener ;
    /**
     * Order status from OrderDetailBean.DataBean; it is compared with "3" on each bind, so it must
     * be non-null.
     */
    String status ;

    public interface OnItemClickListener{
        void onItemClick(View v, int pos, int type);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mListener = listener ;
    }

    public OrderDatailAdapters(Context context, ArrayList<OrderDetailBean.DataBean.DetailBean.GoodsListBean> goodsListBeans, String status) {
        this.context = context;
        this.goodsListBeans = goodsListBeans;
        this.status = status;
    }

    @Override
    public int getItemCount() {
        return goodsListBeans.size();
    }

    @NonNull
    @Override
    public OrderDatailAdapters.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as OrderAdapters, so the holder fields match the ids bound
        // there.
        View view = LayoutInflater.from(context).inflate(R.layout.order_item_item,parent,false);
        return new OrderDatailAdapters.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDatailAdapters.ViewHolder holder, final int position) {
        // The icon path is appended to Internet.Img. The text fields are plain concatenations: for
        // example, price 8 and mun 3 give "￥8" and "x3".
        Glide.with(context).load(Internet.Img+goodsListBeans.get(position).getGoods_icon()).into(holder.banImg);
        holder.ordMz.setText(goodsListBeans.get(position).getGoods_name());
        holder.ordXl.setText(goodsListBeans.get(position).getSpec_name());
        holder.ordJg.setText("￥"+goodsListBeans.get(position).getPrice());
        holder.ordSl.setText("x"+goodsListBeans.get(position).getMun());
        // As in `OrderAdapters`, only status "3" (已完成) shows the evaluate area; the click is
        // wired on every row.
        holder.ordPj.setVisibility(status.equals("3") ? View.VISIBLE : View.GONE);
        // When tapped, the listener reads goodsListBeans at the bound position and sends goods_id
        // as "id" and the raw goods_icon path as "img". A GONE ord_pj receives no taps, so only
        // status "3" rows can reach it.
        holder.ordPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, EvaluateActivity.class).putExtra("id",goodsListBeans.get(position).getGoods_id()).putExtra("img",goodsListBeans.get(position).getGoods_icon()));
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
        TextView ordSl;
        @BindView(R.id.ord_pj)
        LinearLayout ordPj;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
