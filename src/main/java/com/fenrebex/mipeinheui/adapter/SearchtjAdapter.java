/*
 * Shows goods search results in a RecyclerView. Each row gets an icon from Internet.Img plus the
 * icon path, the goods name, a price and a struck-through second price, and opens DetailsActivity
 * with the goods id when tapped. Prices arrive as strings, and the discount price decides which
 * one is shown.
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
import com.fenrebex.mipeinheui.bean.SearchYJBean;
import com.fenrebex.mipeinheui.module.activity.DetailsActivity;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.ViewUtil;

import java.util.ArrayList;

public class SearchtjAdapter extends RecyclerView.Adapter<SearchtjAdapter.ViewHolder> {

    ArrayList<SearchYJBean.DataBean> dataBeans;
    Context context;

    public SearchtjAdapter(Context c, ArrayList<SearchYJBean.DataBean> dataBeans) {
        this.context = c;
        this.dataBeans = dataBeans;
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.manage_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // ViewUtil.showBothPrices is called with both price views before this row's values are
        // written.
        ViewUtil.showBothPrices(viewHolder.manItDz,viewHolder.manItJg);
        Glide.with(context).load(Internet.Img+dataBeans.get(i).getGoods_icon()).into(viewHolder.manItImg);
        viewHolder.manItName.setText(dataBeans.get(i).getGoods_name());
        // Float.valueOf throws NumberFormatException if the discount price string is not a number,
        // which stops the bind.
        float discountPrice = Float.valueOf(dataBeans.get(i).getGoods_discount_price());
        // A discount of zero or less means there is none. For example, price "99" with discount
        // "0" shows "￥99", while discount "79" shows "￥79".
        viewHolder.manItJg.setText("￥"+(discountPrice<=0?dataBeans.get(i).getGoods_price():dataBeans.get(i).getGoods_discount_price()));
        // With no discount, the second price view is hidden, since it would only repeat the main
        // price.
        if (discountPrice<=0){
            viewHolder.manItDz.setVisibility(View.GONE);
        }
        // The original price is written in every case; in the discount example above, it reads
        // "￥99" under the strike-through.
        viewHolder.manItDz.setText("￥"+dataBeans.get(i).getGoods_price());
        /*加横线*/
        // setFlags replaces the paint's whole flag set with only the strike-through flag.
        viewHolder.manItDz.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods id travels under the key "goodsid".
                context.startActivity(new Intent(context, DetailsActivity.class)
                        .putExtra("goodsid", dataBeans.get(i).getGoods_id()));
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.man_it_img)
        ImageView manItImg;
        @BindView(R.id.man_it_name)
        TextView manItName;
        @BindView(R.id.man_it_jg)
        TextView manItJg;
        @BindView(R.id.man_it_jg_dz)
        TextView manItDz;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
