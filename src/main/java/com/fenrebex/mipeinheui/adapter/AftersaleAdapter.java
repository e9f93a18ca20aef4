/*
 * Each bind sets the order text, builds a fresh nested goods adapter for that order, and labels
 * the single action button from the global App.type, so every card shares one label. The button
 * tap, not a tap on the card, reports the position to the listener.
 */
package com.fenrebex.mipeinheui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.AfterSaleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Order list of AfterSaleActivity (退换及售后). One card
 * per after-sale order: its number, its goods through the nested AftersaleAdapters, and an action
 * button whose tap goes to the listener. App.type names the tab: "1" 取消申请, "2" 查看详情.
 */
public class AftersaleAdapter extends RecyclerView.Adapter<AftersaleAdapter.ViewHolder> {
    Context context;
    /**
     * The caller's list, held by reference; its size is the card count.
     */
    ArrayList<AfterSaleBean.DataBean.ListBean> listBeans;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public AftersaleAdapter(Context context, ArrayList<AfterSaleBean.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.aftersale_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.afsDdh.setText("订单号：" + listBeans.get(i).getOrder_number());
        List<AfterSaleBean.DataBean.ListBean.GoodsListBean> goods = listBeans.get(i).getGoods_list();
        // A new layout manager and nested adapter are set on every bind, since a recycled holder
        // may still show another order's goods.
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Null goods become an empty list so the nested list shows nothing; otherwise the goods
        // are copied into a new ArrayList.
        viewHolder.recyclerView.setAdapter(new AftersaleAdapters(context,
                goods == null ? new ArrayList<AfterSaleBean.DataBean.ListBean.GoodsListBean>()
                        : new ArrayList<AfterSaleBean.DataBean.ListBean.GoodsListBean>(goods)));
        // App.type is read at bind time, and anything but "2", "" included, gives 取消申请. After the
        // tab changes, the list must be rebound to relabel the buttons.
        viewHolder.afsCz.setText("2".equals(App.type) ? "查看详情" : "取消申请");
        viewHolder.afsCz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps without a listener are ignored; the position is the one from this bind.
                if (mListener != null) {
                    mListener.onItemClick(view, i);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.afs_ddh)
        TextView afsDdh;
        @BindView(R.id.recycler)
        RecyclerView recyclerView;
        @BindView(R.id.afs_cz)
        Button afsCz;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
