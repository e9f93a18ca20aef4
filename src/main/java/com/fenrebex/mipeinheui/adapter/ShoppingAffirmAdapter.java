/*
 * Shows the goods of an order being confirmed, grouped by shop. Each outer row reuses the cart's
 * shopping_item layout, shows a round shop logo and the shop name, and fills its nested list with
 * a ShoppingAffirmAdapters over that shop's goods. Unlike the cart adapter, it has no click
 * handling and keeps no reference to the nested adapters.
 */
package com.fenrebex.mipeinheui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.Buybean;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class ShoppingAffirmAdapter extends RecyclerView.Adapter<ShoppingAffirmAdapter.ViewHolder> {
    ArrayList<Buybean.DataBean.GoodsBean> goodsBeans;
    Context context;
    /**
     * Circle crop with both caches off means every bind downloads the logo again from Internet.Img
     * plus the logo path.
     */
    RequestOptions mRequestOptions = RequestOptions.circleCropTransform()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true);

    public ShoppingAffirmAdapter(Context c, ArrayList<Buybean.DataBean.GoodsBean> goodsBeans) {
        this.context = c;
        this.goodsBeans = goodsBeans;
    }

    @Override
    public int getItemCount() {
        return goodsBeans.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // A fresh layout manager and adapter are set on every bind, so a recycled row shows only
        // the current shop's goods. The cast expects getGoods_list to return an ArrayList.
        viewHolder.shoRecyclerr.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.shoRecyclerr.setAdapter(
                new ShoppingAffirmAdapters(context, (ArrayList) goodsBeans.get(i).getGoods_list())
        );

        Glide.with(context).load(Internet.Img + goodsBeans.get(i).getShop_logo())
                .apply(mRequestOptions)
                .into(viewHolder.shoImg);
        viewHolder.shoMz.setText(goodsBeans.get(i).getShop_name());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sho_img)
        ImageView shoImg;
        @BindView(R.id.sho_mz)
        TextView shoMz;
        @BindView(R.id.sho_recyclerr)
        RecyclerView shoRecyclerr;
        @BindView(R.id.layout)
        LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
