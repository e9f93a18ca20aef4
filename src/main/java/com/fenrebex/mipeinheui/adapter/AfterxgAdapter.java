/*
 * Lists the goods of one after-sale entry, taken from Afterbean.DataBean.GoodsListBean items. It
 * uses the same aftersale_item_item row and the same five view ids as AftersaleAdapters.
 * onCreateViewHolder inflates a row and binds its views through ViewHoder. onBindViewHolder then
 * writes the icon, name, spec, price and quantity of the item at the given position.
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
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.Afterbean;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class AfterxgAdapter extends RecyclerView.Adapter<AfterxgAdapter.ViewHoder> {

    Context context;
    /**
     * Stored by reference, so the adapter shows whatever this list holds when rows are next bound;
     * its size sets the row count.
     */
    ArrayList<Afterbean.DataBean.GoodsListBean> listBeans;

    public AfterxgAdapter(Context context, ArrayList<Afterbean.DataBean.GoodsListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    @NonNull
    @Override
    public ViewHoder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Passing false attaches nothing to the parent yet, because RecyclerView adds the row
        // itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.aftersale_item_item, viewGroup, false);
        return new ViewHoder(inflate);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoder viewHoder, int i) {
        // The icon URL is built by appending goods_icon to the Internet.Img base, then Glide loads
        // it into aftImg.
        Glide.with(context).load(Internet.Img + listBeans.get(i).getGoods_icon()).into(viewHoder.aftImg);
        viewHoder.aftMz.setText(listBeans.get(i).getGoods_name());
        viewHoder.aftGg.setText(listBeans.get(i).getSpec_name());
        viewHoder.aftJg.setText("￥" + listBeans.get(i).getPrice());
        // Quantity gets an x prefix, so a mun of 2 shows as x2.
        viewHoder.aftSl.setText("x" + listBeans.get(i).getMun());
    }

    class ViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.aft_img)
        ImageView aftImg;
        @BindView(R.id.aft_mz)
        TextView aftMz;
        @BindView(R.id.aft_gg)
        TextView aftGg;
        @BindView(R.id.aft_jg)
        TextView aftJg;
        @BindView(R.id.aft_sl)
        TextView aftSl;

        public ViewHoder(View view) {
            super(view);
            // Binding happens once for each holder, and rebinding for a new position only changes
            // the text and image.
            ButterKnife.bind(this, view);
        }
    }
}
