/*
 * Shows each goods entry of a manage list as a manage_item row, using the same row layout and
 * filling as ManageAdapter but fed by ManageBean data. Binding sets the icon and name and chooses
 * the discount or regular price for the main price. It also crosses out the regular price in the
 * second view, and a row click opens DetailsActivity carrying the goods id.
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
import com.fenrebex.mipeinheui.bean.ManageBean;
import com.fenrebex.mipeinheui.module.activity.DetailsActivity;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.ViewUtil;

import java.util.ArrayList;

public class ManageAdapters extends RecyclerView.Adapter<ManageAdapters.ViewHolder> {

    Context context;

    /**
     * Read directly by getItemCount and onBindViewHolder, so a null list fails and an empty one
     * shows nothing.
     */
    ArrayList<ManageBean.DataBean.TopListBean> topListBeans;

    public ManageAdapters(Context context, ArrayList<ManageBean.DataBean.TopListBean> topListBeans) {
        this.context = context;
        this.topListBeans = topListBeans;
    }

    @Override
    public int getItemCount() {
        return topListBeans.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.manage_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ViewUtil.showBothPrices(holder.manItDz,holder.manItJg);

        Glide.with(context).load(Internet.Img + topListBeans.get(position).getGoods_icon()).into(holder.manItImg);

        holder.manItName.setText(topListBeans.get(position).getGoods_name());

        // Prices at zero or below count as no discount. Discount 0 with price 12 shows ￥12 and
        // hides the struck view, while discount 9 shows ￥9 and keeps ￥12 crossed out.
        float discount = Float.valueOf(topListBeans.get(position).getGoods_discount_price());
        holder.manItJg.setText("￥" + (discount <= 0.0f ? topListBeans.get(position).getGoods_price() : topListBeans.get(position).getGoods_discount_price()));
        if (discount <= 0.0f) {
            holder.manItDz.setVisibility(View.GONE);
        }

        holder.manItDz.setText("￥" + topListBeans.get(position).getGoods_price());

        // OR-ing the strike flag into the current flags keeps any other paint flags already set on
        // the view.
        holder.manItDz.getPaint().setFlags(holder.manItDz.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The anonymous listener needs position to be final. goodsid carries the id of the entry
        // at that captured position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, DetailsActivity.class)
                .putExtra("goodsid", topListBeans.get(position).getGoods_id()));
            }
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.man_it_img)
        ImageView manItImg;

        @BindView(R.id.man_it_name)
        TextView manItName;

        @BindView(R.id.man_it_jg)
        TextView manItJg;

        @BindView(R.id.man_it_jg_dz)
        TextView manItDz;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
