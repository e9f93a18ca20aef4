/*
 * Shows one row per order detail entry, with a circular shop logo and the shop name, and gives
 * each row's nested RecyclerView a vertical linear layout. The row count is the size of the list
 * passed to the constructor, so that list must not be null.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.OrderBean;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    Context context;

    /**
     * Shared by every logo load. It crops each image to a circle and skips both the disk and
     * memory caches, so each bind fetches the image again.
     */
    RequestOptions mRequestOptions = RequestOptions.circleCropTransform()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true);

    ArrayList<OrderBean.DataBean.ListBean.DetailBean> detailBeans;

    public OrderAdapter(Context context, ArrayList<OrderBean.DataBean.ListBean.DetailBean> detailBeans) {
        this.context = context;
        this.detailBeans = detailBeans;
    }

    @Override
    public int getItemCount() {
        return detailBeans.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.order_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The logo path is appended to Internet.Img to form the address Glide loads.
        Glide.with(context).load(Internet.Img + detailBeans.get(position).getShop_logo())
                .apply(mRequestOptions)
                .into(holder.ordImg);
        // A new LinearLayoutManager is set on each bind and replaces the one left from the
        // holder's previous position.
        holder.ordRecyc.setLayoutManager(new LinearLayoutManager(context));

        holder.texMz.setText(detailBeans.get(position).getShop_name());

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ord_img)
        ImageView ordImg;

        @BindView(R.id.ord_mz)
        TextView texMz;

        @BindView(R.id.ord_recyc)
        RecyclerView ordRecyc;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds ordImg, texMz and ordRecyc from the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }
}
