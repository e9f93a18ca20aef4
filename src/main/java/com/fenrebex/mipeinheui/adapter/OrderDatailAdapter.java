/*
 * Shows an order's goods grouped by shop: each row holds a shop logo, the shop name and a nested
 * list of that shop's goods. For every bound row it creates a fresh OrderDatailAdapters, passing
 * that shop's goods and the status of the whole order taken from dataBean. As a result, all shops
 * in one order share one status.
 */
package com.fenrebex.mipeinheui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.OrderDetailBean;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class OrderDatailAdapter extends RecyclerView.Adapter<OrderDatailAdapter.ViewHolder> {
    Context context;
    ArrayList<OrderDetailBean.DataBean.DetailBean> detailBeans;
    /**
     * Applied only to the shop logo load; the nested goods images load without these options.
     */
    RequestOptions mRequestOptions;
    /**
     * Supplies the order-level status handed to every nested list, so it must be non-null when any
     * row binds.
     */
    OrderDetailBean.DataBean dataBean ;
    String status;

    public OrderDatailAdapter(Context context, ArrayList<OrderDetailBean.DataBean.DetailBean> detailBeans, RequestOptions mRequestOptions, OrderDetailBean.DataBean dataBean) {
        this.context = context;
        this.detailBeans = detailBeans;
        this.mRequestOptions = mRequestOptions;
        this.dataBean = dataBean;

    }

    @Override
    public int getItemCount() {
        // Logs the shop count at verbose level under the tag "this" on each call.
        Log.v("this",detailBeans.size()+"");
        return detailBeans.size();
    }

    @NonNull
    @Override
    public OrderDatailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_item,parent,false);
        return new OrderDatailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDatailAdapter.ViewHolder holder, final int position) {
        Glide.with(context).load(Internet.Img+detailBeans.get(position).getShop_logo()).apply(mRequestOptions).into(holder.shoImg);
        holder.shoMz.setText(detailBeans.get(position).getShop_name());
        // A new layout manager and child adapter are set on each bind, so a recycled row drops the
        // previous shop's goods. The cast requires getGoods_list() to return an ArrayList, or it
        // throws ClassCastException.
        holder.shoRecyclerr.setLayoutManager(new LinearLayoutManager(context));
        holder.shoRecyclerr.setAdapter(new OrderDatailAdapters(context, (ArrayList<OrderDetailBean.DataBean.DetailBean.GoodsListBean>) detailBeans.get(position).getGoods_list(),dataBean.getStatus()));

    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.sho_img)
        ImageView shoImg;
        @BindView(R.id.sho_mz)
        TextView shoMz;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.sho_recyclerr)
        RecyclerView shoRecyclerr;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
