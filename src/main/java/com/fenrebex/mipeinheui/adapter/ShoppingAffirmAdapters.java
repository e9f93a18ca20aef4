/*
 * Shows the goods of an order confirmation in a RecyclerView, one row per GoodsListBean in the
 * list passed in. onCreateViewHolder inflates the row layout, and the ViewHolder binds its views.
 * onBindViewHolder then reads the bean at the row's position and writes image, name, spec, price
 * and quantity into those views. The list is stored by reference, not copied, so later edits to it
 * are seen on the next bind.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.Buybean;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class ShoppingAffirmAdapters extends RecyclerView.Adapter<ShoppingAffirmAdapters.ViewHolder> {
    Context context;
    ArrayList<Buybean.DataBean.GoodsBean.GoodsListBean> listBeans;
    RequestOptions mRequestOptions = RequestOptions.circleCropTransform()
            .diskCacheStrategy(DiskCacheStrategy.NONE)//不做磁盘缓存
            .skipMemoryCache(true);//不做内存缓存

    public ShoppingAffirmAdapters(Context context, ArrayList<Buybean.DataBean.GoodsBean.GoodsListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so the list must be non-null; an empty list shows
        // no rows.
        return listBeans.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.shoppingaffirm_item_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image address is Internet.Img with the bean's icon path appended; Glide loads it
        // asynchronously into the row image.
        Glide.with(context).load(Internet.Img+listBeans.get(position).getGoods_icon()).into(holder.shoImg);
        holder.shoMz.setText(listBeans.get(position).getGoods_name());
        holder.shoGg.setText(listBeans.get(position).getSpec_name());
        holder.shoJg.setText(listBeans.get(position).getPrice());
        // The quantity gets an "x" prefix, so a count of 3 shows as "x3".
        holder.shoSl.setText("x"+listBeans.get(position).getMun());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sho_img)
        ImageView shoImg;
        @BindView(R.id.sho_mz)
        TextView shoMz;
        @BindView(R.id.sho_jg)
        TextView shoJg;
        @BindView(R.id.sho_gg)
        TextView shoGg;
        @BindView(R.id.sho_sl)
        TextView shoSl;

        public ViewHolder(View inflate) {
            super(inflate);
            // Fills the @BindView fields from the inflated row; onBindViewHolder relies on them
            // being set here.
            ButterKnife.bind(this, inflate);
        }
    }
}
