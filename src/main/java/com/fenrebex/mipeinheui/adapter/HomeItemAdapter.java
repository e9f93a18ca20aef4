/*
 * Shows up to three entries from one of three home-page lists in a RecyclerView, the list being
 * picked by the type passed to the constructor: 1 for special goods, 2 for top goods, 3 for shops.
 * getItemCount caps the row count, and onCreateViewHolder inflates the same home_recitem_item row
 * for every type. onBindViewHolder fills name, price and image for the chosen type, then sets a
 * click that opens DetailsActivity for goods or MerchantActivity for shops. Only the list matching
 * type is ever read, so the other two lists are never touched.
 */
package com.fenrebex.mipeinheui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.HomeBean;
import com.fenrebex.mipeinheui.module.activity.DetailsActivity;
import com.fenrebex.mipeinheui.module.activity.MerchantActivity;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.ViewUtil;

import java.util.ArrayList;

public class HomeItemAdapter extends RecyclerView.Adapter<HomeItemAdapter.ViewHolder> {

    ArrayList<HomeBean.DataBean.SpecialBean> specialBeans;

    ArrayList<HomeBean.DataBean.TopListBean> topListBeans;

    ArrayList<HomeBean.DataBean.ShopListBean> shopListBeans;

    Context context;

    /**
     * Selects the list and the row style. Values other than 1, 2 or 3 give an empty list, because
     * getItemCount then returns 0.
     */
    int type;

    public HomeItemAdapter(ArrayList<HomeBean.DataBean.SpecialBean> specialBeans,
                           ArrayList<HomeBean.DataBean.TopListBean> topListBeans,
                           ArrayList<HomeBean.DataBean.ShopListBean> shopListBeans,
                           Context context, int type) {
        this.specialBeans = specialBeans;
        this.topListBeans = topListBeans;
        this.shopListBeans = shopListBeans;
        this.context = context;
        this.type = type;
    }

    /**
     * Caps the chosen list at three rows: five specials with type 1 give 3, and two give 2. The
     * chosen list must be non-null, because its size is read directly.
     */
    @Override
    public int getItemCount() {
        if (type == 1) {
            if (specialBeans.size() <= 3) {
                return specialBeans.size();
            } else {
                return 3;
            }
        }
        if (type == 2) {
            if (topListBeans.size() <= 3) {
                return topListBeans.size();
            } else {
                return 3;
            }
        }
        if (type == 3) {
            if (shopListBeans.size() <= 3) {
                return shopListBeans.size();
            } else {
                return 3;
            }
        }

        return 0;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_recitem_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Runs before the type branches. For types 2 and 3 those branches then hide the
        // strike-through view, and for type 3 they also hide the price view.
        ViewUtil.showBothPrices(holder.texDzJg, holder.homeJg);

        if (type == 1) {
            holder.homeName.setText(specialBeans.get(position).getGoods_name());
            // A discount price of zero or below means no discount, so the regular price is shown;
            // otherwise the discount price is shown. For example, discount 0 with price 59 shows
            // ￥59, and discount 39 shows ￥39.
            if (Float.valueOf(specialBeans.get(position).getGoods_discount_price()) <= 0) {
                holder.homeJg.setText("￥" + specialBeans.get(position).getGoods_price());
            } else {
                holder.homeJg.setText("￥" + specialBeans.get(position).getGoods_discount_price());
            }
            Glide.with(context).load(Internet.Img + specialBeans.get(position).getGoods_icon()).into(holder.homeImg);

            // ORs the strike-through flag into the existing paint flags, so the regular price is
            // drawn crossed out while other flags stay as they were.
            holder.texDzJg.getPaint().setFlags(holder.texDzJg.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.texDzJg.setText("￥" + specialBeans.get(position).getGoods_price());

            // The listener keeps the position it was bound with, which is why position is final.
            // The goods id is passed under the extra key goodsid.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.v("this", "onClickonClick");
                    context.startActivity(new Intent(context, DetailsActivity.class)
                            .putExtra("goodsid", specialBeans.get(position).getGoods_id())
                    );
                }
            });
        }

        if (type == 2) {
            holder.homeName.setText(topListBeans.get(position).getGoods_name());
            if (Float.valueOf(topListBeans.get(position).getGoods_discount_price()) <= 0) {
                holder.homeJg.setText("￥" + topListBeans.get(position).getGoods_price());
            } else {
                holder.homeJg.setText("￥" + topListBeans.get(position).getGoods_discount_price());
            }

            Glide.with(context).load(Internet.Img + topListBeans.get(position).getGoods_icon()).into(holder.homeImg);
            holder.texDzJg.setVisibility(View.GONE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.v("this", "onClickonClick");
                    context.startActivity(new Intent(context, DetailsActivity.class)
                            .putExtra("goodsid", topListBeans.get(position).getGoods_id())
                    );
                }
            });
        }

        // Shops have no price, so both price views are hidden and only the name and logo are
        // filled.
        if (type == 3) {

            holder.texDzJg.setVisibility(View.GONE);
            holder.homeJg.setVisibility(View.GONE);

            holder.homeName.setText(shopListBeans.get(position).getShop_name());
            Glide.with(context).load(Internet.Img + shopListBeans.get(position).getShop_logo()).into(holder.homeImg);

            // Opens the shop screen with the shop id under the extra key shop_id.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, MerchantActivity.class)
                            .putExtra("shop_id", shopListBeans.get(position).getShop_id())
                    );
                }
            });

        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_img)
        ImageView homeImg;

        @BindView(R.id.home_name)
        TextView homeName;

        @BindView(R.id.home_jg)
        TextView homeJg;

        @BindView(R.id.home_dz_jg)
        TextView texDzJg;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView before any bind call uses them.
            ButterKnife.bind(this, itemView);

        }
    }
}
