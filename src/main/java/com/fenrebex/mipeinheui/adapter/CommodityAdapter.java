/*
 * Shows commodities from CommodityBean.DataBean.ListBean in banner_item rows, using the same
 * discount display as ClassifyAdapter. On each bind ViewUtil.showBothPrices first arranges the two
 * price views. The main price is then the discount price when it is above zero, otherwise
 * goods_price. The original price is struck through, or hidden when there is no discount. Name,
 * score and the sales line follow, and clicking the row starts DetailsActivity with the item's
 * goods id.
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
import com.fenrebex.mipeinheui.bean.CommodityBean;
import com.fenrebex.mipeinheui.module.activity.DetailsActivity;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.ViewUtil;

import java.util.ArrayList;

public class CommodityAdapter extends RecyclerView.Adapter<CommodityAdapter.ViewHolder> {
    Context context;
    /**
     * A reference to the caller's list, and its size is the number of rows.
     */
    ArrayList<CommodityBean.DataBean.ListBean> listBeans;

    public CommodityAdapter(Context context, ArrayList<CommodityBean.DataBean.ListBean> listBeans) {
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
        // The banner_item row must contain all six ids bound in ViewHolder, or the binding throws.
        View inflate = LayoutInflater.from(context).inflate(R.layout.banner_item, viewGroup, false);
        return new ViewHolder(inflate);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {

        //布局调整
        ViewUtil.showBothPrices(viewHolder.banJg, viewHolder.banDzJg);

        //图片
        Glide.with(context).load(Internet.Img + listBeans.get(i).getGoods_icon()).into(viewHolder.banImg);


        //设置折后价格
        float discountPrice = Float.valueOf(listBeans.get(i).getGoods_discount_price());

        // Zero or a negative value means no discount. For example, a discount of -1 and a price of
        // 50 give ￥50, while a discount of 45 gives ￥45.
        viewHolder.banJg.setText("￥" + (discountPrice <= 0 ? listBeans.get(i).getGoods_price() : listBeans.get(i).getGoods_discount_price()));
        // Without a discount the second price view would repeat the first, so it is removed from
        // the layout with GONE.
        if (discountPrice <= 0){
            viewHolder.banDzJg.setVisibility(View.GONE);
        }
        //评分
        viewHolder.banPf.setText("评分：" + listBeans.get(i).getScore());
        //设置折前价格
        viewHolder.banDzJg.setText("￥" + listBeans.get(i).getGoods_price());
        // Uses a bitwise OR with the existing paint flags, which keeps them and makes rebinding
        // idempotent.
        viewHolder.banDzJg.getPaint().setFlags(viewHolder.banDzJg.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //设置名字
        viewHolder.banMz.setText(listBeans.get(i).getGoods_name());
        //销量和付款人数
        viewHolder.banXl.setText("销量：" + listBeans.get(i).getSales_mun() + "    " + "已有" + listBeans.get(i).getOrder_mun() + "人付款");

        // The listener reads listBeans.get(i) at click time, using the position captured when the
        // row was bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        @BindView(R.id.ban_dz_jg)
        TextView banDzJg;
        @BindView(R.id.ban_pf)
        TextView banPf;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
