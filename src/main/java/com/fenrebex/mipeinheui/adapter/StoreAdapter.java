/*
 * Lists goods in a RecyclerView, each row showing image, name, price, rating and sales, and opens
 * DetailsActivity with the goods id when a row is tapped. onBindViewHolder chooses the price from
 * the discount price. A positive discount is shown as the main price, with the regular price
 * struck through beside it. Otherwise the regular price is shown and the second price view is
 * hidden. The context passed in is used both to inflate rows and to start the activity.
 */
package com.fenrebex.mipeinheui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.StoerBean;
import com.fenrebex.mipeinheui.module.activity.DetailsActivity;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.ViewUtil;

import java.util.ArrayList;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.ViewHolder> {
    Context context;
    ArrayList<StoerBean.DataBean.AllListBean.ListBean> listBeans;

    public StoreAdapter(Context context, ArrayList<StoerBean.DataBean.AllListBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getItemCount() {
        // The row count is the list size; the list must be non-null.
        return listBeans.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.banner_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // ViewUtil.showBothPrices is applied to both price views before any of their text is set
        // below.
        ViewUtil.showBothPrices(holder.banJg,holder.banDzJg);
        Glide.with(context).load(Internet.Img+listBeans.get(position).getGoods_icon()).into(holder.banImg);
        holder.banMz.setText(listBeans.get(position).getGoods_name());
        // Parsed as a float: a value that is not a number makes Float.valueOf throw
        // NumberFormatException, and a null one throws as well.
        float discountPrice = Float.valueOf(listBeans.get(position).getGoods_discount_price());
        // For example, a discount of "0" shows "￥" plus the regular price, while a discount of
        // "39.9" shows "￥39.9".
        holder.banJg.setText(discountPrice<=0?"￥"+listBeans.get(position).getGoods_price():"￥"+listBeans.get(position).getGoods_discount_price());
        // The regular price view is hidden only when the discount is zero or less; its text and
        // strike-through are still set below either way.
        if (discountPrice<=0){
            holder.banDzJg.setVisibility(View.GONE);
        }
        holder.banPF.setText("评分:"+listBeans.get(position).getScore());
        holder.banDzJg.setText("￥"+listBeans.get(position).getGoods_price());
        // The strike-through marks the regular price as the old price next to the discounted one.
        holder.banDzJg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // For example, 120 sales and 35 orders give "销量:120    已有35人付款".
        holder.banXl.setText("销量:"+listBeans.get(position).getSales_mun()+"    "+"已有"+listBeans.get(position).getOrder_mun()+"人付款");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods id goes into the "goodsid" extra, read from the bean at the position
                // captured when the row was bound.
                context.startActivity(new Intent(context, DetailsActivity.class).putExtra("goodsid",listBeans.get(position).getGoods_id()));
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ban_img)
        ImageView banImg;
        @BindView(R.id.ban_mz)
        TextView banMz;
        @BindView(R.id.ban_jg)
        TextView banJg;
        @BindView(R.id.ban_xl)
        TextView banXl;
        @BindView(R.id.ban_dz_jg)
        TextView banDzJg;
        @BindView(R.id.ban_pf)
        TextView banPF;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }


}
