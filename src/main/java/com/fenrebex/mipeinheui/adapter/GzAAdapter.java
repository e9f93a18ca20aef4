/*
 * Lists products in a RecyclerView using the aftersale_item_item layout: image, name, score, a
 * price and, when a discount exists, the original price struck through. Tapping a row opens
 * DetailsActivity with that product's goods id as the "goodsid" extra. The adapter reads the list
 * it was given directly, so changes to that list appear only after the caller notifies the
 * adapter.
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
import com.fenrebex.mipeinheui.bean.GzABean;
import com.fenrebex.mipeinheui.module.activity.DetailsActivity;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.ViewUtil;

import java.util.ArrayList;

public class GzAAdapter extends RecyclerView.Adapter<GzAAdapter.ViewHolder> {
    ArrayList<GzABean.DataBean.ListBean> listBeans;
    Context context;

    public GzAAdapter(Context context, ArrayList<GzABean.DataBean.ListBean> listBeans) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.aftersale_item_item, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        ViewUtil.showBothPrices(viewHolder.aftJg, viewHolder.texDz);
        //加载商品图片
        Glide.with(context).load(Internet.Img + listBeans.get(i).getGoods_icon()).into(viewHolder.aftImg);
        viewHolder.aftMz.setText(listBeans.get(i).getGoods_name());
        // The discount price string is parsed to decide which price to show, and text that does
        // not parse throws NumberFormatException. With discount "0" and price "99" the main price
        // reads "￥99" and texDz is hidden; with discount "79" it reads "￥79" and texDz shows "￥99"
        // struck through.
        float jg = Float.valueOf(listBeans.get(i).getGoods_discount_price());
        viewHolder.aftJg.setText("￥" + (jg <= 0 ? listBeans.get(i).getGoods_price() : listBeans.get(i).getGoods_discount_price()));

        if (jg <= 0) {
            viewHolder.texDz.setVisibility(View.GONE);
        }

        // The score goes into aftGg with a "评分:" prefix, not into texPf.
        viewHolder.aftGg.setText("评分:" + listBeans.get(i).getScore());
        viewHolder.texDz.setText("￥" + listBeans.get(i).getGoods_price());
        // Adds strike-through to the paint's existing flags, such as anti-aliasing.
        viewHolder.texDz.getPaint().setFlags(viewHolder.texDz.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position i is captured at bind time, and the list is looked up only when the
                // click happens.
                context.startActivity(new Intent(context, DetailsActivity.class).putExtra("goodsid", listBeans.get(i).getGoods_id()));
            }
        });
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
        @BindView(R.id.aft_dz)
        TextView texDz;
        @BindView(R.id.aft_pf)
        TextView texPf;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
