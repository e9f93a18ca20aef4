/*
 * Lists shopping cart goods in a RecyclerView and passes taps on a row's selection icon and its
 * two RelativeLayout controls to a single OnItemClickListener. onBindViewHolder writes name, spec,
 * price, quantity and image from the bean at the position. It then marks the icon selected from
 * the bean's check flag and installs the three click handlers. The adapter changes no data itself.
 * The listener receives the tapped view, the position, the bean's car id and the row view, and
 * acts on them.
 */
package com.fenrebex.mipeinheui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class ShoppingCartItemAdapter extends RecyclerView.Adapter<ShoppingCartItemAdapter.ViewHolder> {


    Context context;
    ArrayList<ShoppingCartBean.DataBean.ListBean.GoodsListBean> goodsListBeans;
    ShoppingCartFragment fragment;
    private OnItemClickListener mListener;
    RequestOptions mRequestOptions = RequestOptions.circleCropTransform()
            .diskCacheStrategy(DiskCacheStrategy.NONE)//不做磁盘缓存
            .skipMemoryCache(true);//不做内存缓存

    /**
     * Leaves the list and fragment unset; getItemCount dereferences the list, so it must be
     * non-null before the RecyclerView asks for a count.
     */
    public ShoppingCartItemAdapter(Context context){
        this.context=context;
    }
    public ShoppingCartItemAdapter(Context context, ArrayList<ShoppingCartBean.DataBean.ListBean.GoodsListBean> goodsListBeans, ShoppingCartFragment fragment) {
        this.context = context;
        this.goodsListBeans = goodsListBeans;
        this.fragment = fragment;
    }
    /**
     * Must be called before any tap, because each click handler calls the listener without a null
     * check.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return goodsListBeans.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.shoppingcart_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.shoName.setText(goodsListBeans.get(position).getGoods_name());
        holder.shoGg.setText(goodsListBeans.get(position).getSpec_name());
        // The price gets a "￥" prefix, e.g. a price of "12.50" shows as "￥12.50".
        holder.shoJg.setText("￥" + goodsListBeans.get(position).getPrice());
        holder.soaSl.setText(goodsListBeans.get(position).getMun());
        Glide.with(context).load(Internet.Img + goodsListBeans.get(position).getGoods_icon()).into(holder.shoImg);
        // Only the exact string "1" marks the item selected; "0" or any other value deselects it,
        // and a null flag would throw here.
        if (goodsListBeans.get(position).getIs_check().equals("1")) {
            // Both branches set the state explicitly, because a recycled holder may still carry
            // the previous row's selection.
            holder.shoXz.setSelected(true);
        } else {
            holder.shoXz.setSelected(false);
        }

        // All three handlers pass the clicked view v, so the listener can tell the icon and the
        // two controls apart by that view; the position is the one captured at bind time.
        holder.shoXz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v, position, goodsListBeans.get(position).getCar_id(), holder.itemView);

            }
        });
        holder.soaJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v, position, goodsListBeans.get(position).getCar_id(), holder.itemView);
            }
        });
        holder.soaJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v, position, goodsListBeans.get(position).getCar_id(), holder.itemView);

            }
        });
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sho_xz)
        ImageView shoXz;
        @BindView(R.id.sho_img)
        ImageView shoImg;
        @BindView(R.id.sho_name)
        TextView shoName;
        @BindView(R.id.sho_gg)
        TextView shoGg;
        @BindView(R.id.sho_jg)
        TextView shoJg;
        @BindView(R.id.soa_jia)
        RelativeLayout soaJia;
        @BindView(R.id.soa_sl)
        TextView soaSl;
        @BindView(R.id.soa_jian)
        RelativeLayout soaJian;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

    /**
     * One callback serves all three row controls; carid is the tapped bean's car id and itemView
     * is the whole row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String carid, View itemView);
    }

}
