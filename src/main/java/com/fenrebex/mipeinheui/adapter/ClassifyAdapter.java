/*
 * Shows classified goods in banner_item rows with both a current price and a struck-through
 * original price. onBindViewHolder first lets ViewUtil.showBothPrices arrange the two price views.
 * It then picks the price to show: the discount price if it is above zero, otherwise goods_price.
 * When there is no discount it hides the original-price view. The row also shows the score and the
 * sales line, and a click opens DetailsActivity with the item's goods id.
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
import com.fenrebex.mipeinheui.module.activity.DetailsActivity;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.ViewUtil;

import java.util.ArrayList;

public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.ViewHolder> {
    Context context;
    /**
     * Items of ClassifyBean.DataBean.GoodsBean.ListBean are held by reference from the caller.
     */
    ArrayList<ClassifyBean.DataBean.GoodsBean.ListBean> listBeans;

    public ClassifyAdapter(Context context, ArrayList<ClassifyBean.DataBean.GoodsBean.ListBean> listBeans) {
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

        // Reuses the banner_item layout, which must hold the ban_dz_jg and ban_pf views that
        // BannerAdapter does not use.
        View inflate = LayoutInflater.from(context).inflate(R.layout.banner_item, viewGroup, false);
        return new ViewHolder(inflate);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {

        //布局调整
        ViewUtil.showBothPrices(viewHolder.banJg, viewHolder.banDzJg);

        //设置图片
        Glide.with(context).load(Internet.Img + listBeans.get(i).getGoods_icon()).into(viewHolder.banImg);
        //设置名字
        viewHolder.banMz.setText(listBeans.get(i).getGoods_name());
        //设置折后价格
        float discountPrice = Float.valueOf(listBeans.get(i).getGoods_discount_price());

        // A discount price of zero or less counts as no discount. With discount 0 and price 99 the
        // text is ￥99, while with discount 79 it is ￥79.
        viewHolder.banJg.setText("￥" + (discountPrice <= 0 ? listBeans.get(i).getGoods_price() : listBeans.get(i).getGoods_discount_price()));
        // Hides the original price when there is no discount, because it would only repeat the
        // main price.
        if (discountPrice <= 0){
            viewHolder.banDzJg.setVisibility(View.GONE);
        }        //设置评分
        // The score is appended to a fixed label, so a score of 4.5 shows as 评分：4.5.
        viewHolder.banPf.setText("评分：" + listBeans.get(i).getScore());

        //设置折前价格
        viewHolder.banDzJg.setText("￥" + listBeans.get(i).getGoods_price());
        // ORs the strike-through bit into the current flags, so other paint flags stay set and a
        // repeat bind changes nothing.
        viewHolder.banDzJg.getPaint().setFlags(viewHolder.banDzJg.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //设置销量已有人付款
        viewHolder.banXl.setText("销量：" + listBeans.get(i).getSales_mun() + "    " + "已有" + listBeans.get(i).getOrder_mun() + "人付款");

        // Captures the final position i, so the click opens the goods id of the item bound at that
        // position.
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
