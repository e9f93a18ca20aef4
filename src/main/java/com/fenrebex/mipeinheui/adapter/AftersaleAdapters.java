/*
 * Lists the goods of an after-sale record in a RecyclerView, one row for each entry of the list
 * passed in. onCreateViewHolder inflates the aftersale_item_item row and wraps it in a ViewHolder,
 * whose constructor binds the five child views. onBindViewHolder then fills those views from the
 * entry at the given position. It loads the icon through Glide and writes the name, spec, price
 * and quantity as text.
 */
package com.fenrebex.mipeinheui.adapter;

import android.content.Context;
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
import com.fenrebex.mipeinheui.bean.AfterSaleBean;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class AftersaleAdapters extends RecyclerView.Adapter<AftersaleAdapters.ViewHolder> {

    Context context;
    /**
     * The constructor stores the caller's list by reference, so changes to it reach the screen
     * only after the adapter is told to refresh.
     */
    ArrayList<AfterSaleBean.DataBean.ListBean.GoodsListBean> goodsListBeans;

    public AftersaleAdapters(Context context, ArrayList<AfterSaleBean.DataBean.ListBean.GoodsListBean> goodsListBeans) {
        this.context = context;
        this.goodsListBeans = goodsListBeans;
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows, and a null list fails here.
        return goodsListBeans.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.aftersale_item_item, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The image URL is Internet.Img followed by the item's goods_icon, so goods_icon must be
        // relative to that base.
        Glide.with(context).load(Internet.Img + goodsListBeans.get(i).getGoods_icon()).into(viewHolder.aftImg);
        viewHolder.aftMz.setText(goodsListBeans.get(i).getGoods_name());
        viewHolder.aftGg.setText(goodsListBeans.get(i).getSpec_name());
        // A price of 12.5 shows as ￥12.5, and below it a mun of 3 shows as x3.
        viewHolder.aftJg.setText("￥" + goodsListBeans.get(i).getPrice());
        viewHolder.aftSl.setText("x" + goodsListBeans.get(i).getMun());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.aft_img)
        ImageView aftImg;
        @BindView(R.id.aft_mz)
        TextView aftMz;
        @BindView(R.id.aft_gg)
        TextView aftGg;
        @BindView(R.id.aft_jg)
        TextView aftJg;
        @BindView(R.id.aft_sl)
        TextView aftSl;

        public ViewHolder(View view) {
            super(view);
            // Fills the five annotated fields here, so they are set before onBindViewHolder reads
            // them.
            ButterKnife.bind(this, view);
        }
    }
}
