/*
 * Shows a shopping cart grouped by shop. Each outer row displays a shop logo and name and hosts a
 * nested RecyclerView whose ShoppingCartItemAdapter lists that shop's goods. Item clicks inside a
 * nested list travel up through this adapter's own OnItemClickListener, so the caller registers
 * one listener here. The ShoppingCartFragment is passed unchanged to each nested adapter.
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
import com.fenrebex.mipeinheui.bean.ShoppingCartBean;
import com.fenrebex.mipeinheui.module.fragment.ShoppingCartFragment;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class ShoppingAdapter extends RecyclerView.Adapter<ShoppingAdapter.ViewHolder> {
    ArrayList<ShoppingCartBean.DataBean.ListBean> listBeans;
    Context context;
    /**
     * Logos are cropped to a circle and cached neither on disk nor in memory, so every bind
     * fetches the image again.
     */
    RequestOptions mRequestOptions = RequestOptions.circleCropTransform()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true);
    /**
     * Holds only the nested adapter of the most recently bound row; each bind replaces it.
     */
    ShoppingCartItemAdapter adapter;
    ShoppingCartFragment fragment;
    ArrayList<ShoppingCartBean.DataBean.ListBean.GoodsListBean> goodsListBeans;

    public ShoppingAdapter(ArrayList<ShoppingCartBean.DataBean.ListBean> beans, Context c, ShoppingCartFragment fragment) {
        listBeans = beans;
        this.context = c;
        this.fragment = fragment;
    }

    public interface OnItemClickListener {
        /**
         * Carries the nested list's view and position, the cart id and a second view exactly as
         * ShoppingCartItemAdapter reports them.
         */
        void onItemClick(View view, int position, String carId, View v);
    }

    private OnItemClickListener mListener;//定义接口变量

    public void setOnItemClickListener(OnItemClickListener listener) {//把接口对象传递进去
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // A new nested adapter is built on every bind, so a recycled row drops the previous shop's
        // goods. The cast expects getGoods_list to return an ArrayList.
        adapter = new ShoppingCartItemAdapter(context, (ArrayList) listBeans.get(i).getGoods_list(), fragment);//商品里面的适配器
        //设置这个适配器
        viewHolder.shoRecycler.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.shoRecycler.setAdapter(adapter);

        Glide.with(context).load(Internet.Img + listBeans.get(i).getShop_logo())
                .apply(mRequestOptions)
                .into(viewHolder.shoImg);
        viewHolder.texMz.setText(listBeans.get(i).getShop_name());
        adapter.setOnItemClickListener(new ShoppingCartItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String carId, View v) {
                // The position here is within the shop's goods list, not the outer shop list. A
                // listener must have been set on this adapter before any nested click arrives.
                mListener.onItemClick(view, position, carId, v);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sho_img)
        ImageView shoImg;
        @BindView(R.id.sho_mz)
        TextView texMz;
        @BindView(R.id.sho_recyclerr)
        RecyclerView shoRecycler;
        @BindView(R.id.layout)
        LinearLayout linearLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
