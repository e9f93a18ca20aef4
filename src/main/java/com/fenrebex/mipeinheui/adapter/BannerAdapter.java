/*
 * Shows a grid or list of goods from BannerBean.DataBean.GoodsBean.ListBean in banner_item rows.
 * Each bind fills the icon, name, price and a line with sales and payment counts for the item at
 * that position. It also attaches a click listener that opens DetailsActivity for that item's
 * goods id.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.BannerBean;
import com.fenrebex.mipeinheui.module.activity.DetailsActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {

    Context context;
    /**
     * The list is shared with the caller by reference, and getItemCount reads its current size.
     */
    ArrayList<BannerBean.DataBean.GoodsBean.ListBean> listBeans;

    public BannerAdapter(Context context, ArrayList<BannerBean.DataBean.GoodsBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // The row comes from the banner_item layout, and its ids must match the four fields bound
        // in ViewHolder.
        View inflate = LayoutInflater.from(context).inflate(R.layout.banner_item, viewGroup, false);
        return new ViewHolder(inflate);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        Glide.with(context).load(Internet.Img + listBeans.get(i).getGoods_icon()).into(viewHolder.banImg);
        viewHolder.banMz.setText(listBeans.get(i).getGoods_name());
        // Shows only goods_price with a yuan sign; this adapter has no discount handling.
        viewHolder.banJg.setText("￥" + listBeans.get(i).getGoods_price());
        // Joins the sales count and the payer count with three spaces, so sales 40 and orders 7
        // become 销量：40   已有7人付款.
        viewHolder.banXl.setText("销量：" + listBeans.get(i).getSales_mun() + "   " + "已有" + listBeans.get(i).getOrder_mun() + "人付款");

        // Each bind sets a new listener on the row, replacing the old one, so a recycled row opens
        // the item it shows now.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DetailsActivity gets the goods id of the item at position i under the extra key
                // goodsid.
                context.startActivity(new Intent(context, DetailsActivity.class).putExtra("goodsid", listBeans.get(i).getGoods_id()));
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
