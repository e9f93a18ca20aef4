/*
 * Rows are inflated from address_city_item and bound from the caller's list. Row taps are
 * forwarded by position to an optional listener, so what a tap does is decided by whoever sets it.
 */
package com.fenrebex.mipeinheui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.AddressBeans;

import java.util.ArrayList;

/**
 * City list of Address (城市选择). One row per city,
 * showing its province and market; a row tap goes to the listener, which returns the city.
 */
public class AddressAdapters extends RecyclerView.Adapter<AddressAdapters.ViewHolder> {
    Context context;
    /**
     * This is the caller's list itself, stored rather than copied, so changes to it show once the
     * adapter is notified.
     */
    ArrayList<AddressBeans.DataBean> dataBeans;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public AddressAdapters(Context context, ArrayList<AddressBeans.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.address_city_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Only province and market are shown for each entry.
        viewHolder.citProvince.setText(dataBeans.get(i).getProvince());
        viewHolder.citMarket.setText(dataBeans.get(i).getMarket());
        // A new click listener is set on each bind, since holders are recycled across positions;
        // it carries the position i from this bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps are ignored.
                if (mListener != null) {
                    mListener.onItemClick(view, i);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cit_province)
        TextView citProvince;
        @BindView(R.id.cit_market)
        TextView citMarket;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
