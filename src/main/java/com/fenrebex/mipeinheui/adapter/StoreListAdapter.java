/*
 * Lists shops in a RecyclerView with name, logo and description, and opens StoreActivity for a
 * shop when the row's button is tapped. onCreateViewHolder inflates the row and StoreHolder binds
 * its views. onBindViewHolder fills them from the bean at the position and sets the button's
 * handler.
 */
package com.fenrebex.mipeinheui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.StoreListBean;
import com.fenrebex.mipeinheui.module.activity.StoreActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.StoreHolder> {


    ArrayList<StoreListBean.DataBean.ListBean>listBeans;
    Context context;

    public StoreListAdapter(ArrayList<StoreListBean.DataBean.ListBean> listBeans, Context context) {
        this.listBeans = listBeans;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size; the list must be non-null.
        return listBeans.size();
    }

    @NonNull
    @Override
    public StoreHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate( R.layout.stoerlist_item, parent, false);
        return new StoreHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreHolder holder,  final int position) {
        holder.merMz.setText(listBeans.get(position).getShop_name());
        // The logo address is Internet.Img followed by the shop's logo path, loaded by Glide into
        // the row image.
        Glide.with(context).load(Internet.Img+listBeans.get(position).getShop_logo()).into(holder.merImg);
        holder.merBz.setText(listBeans.get(position).getShop_content());
        // Only the button gets a listener here; no handler is set on the row itself.
        holder.merJr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The shop id travels in the "shop_id" extra for StoreActivity; the position is
                // the one captured at bind time.
                context.startActivity( new Intent(context, StoreActivity.class).putExtra("shop_id",listBeans.get(position).getShop_id()));
            }
        });
    }

    class StoreHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.mer_mz)
        TextView merMz;
        @BindView(R.id.mer_jr)
        Button merJr;
        @BindView(R.id.mer_img)
        ImageView merImg;
        @BindView(R.id.mer_bz)
        TextView merBz;
        public StoreHolder(View inflate) {
            super(inflate);

            // Fills the four @BindView fields from the inflated row before the adapter binds data.
            ButterKnife.bind(this,inflate);
        }
    }
}
