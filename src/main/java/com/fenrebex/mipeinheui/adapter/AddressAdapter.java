package com.fenrebex.mipeinheui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.AddressBean;
import com.fenrebex.mipeinheui.module.activity.AddressEditActivity;

import java.util.ArrayList;

/**
 * Address list of AddressActivity, opening AddressEditActivity with the extras it reads in edit
 * mode. One row per saved address: name, phone, region and detail
 * line, a 默认 mark for the default one. A row tap goes to the listener (set only when
 * AddressActivity picks for an order); the 编辑 button opens AddressEditActivity in edit mode.
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    Context context;
    ArrayList<AddressBean.DataBean> dataBeans;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public AddressAdapter(Context context, ArrayList<AddressBean.DataBean> dataBeans) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.address_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        final AddressBean.DataBean bean = dataBeans.get(i);
        final String region = text(bean.getMatch_province()) + text(bean.getMatch_city()) + text(bean.getMatch_area());
        viewHolder.adrName.setText(bean.getName());
        viewHolder.adrPhone.setText(bean.getPhone());
        viewHolder.adrAddress.setText(region + text(bean.getAddress()));
        viewHolder.adrMr.setVisibility("1".equals(bean.getIs_default()) ? View.VISIBLE : View.GONE);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener (AddressActivity not picking) a row tap does nothing.
                if (mListener != null) {
                    mListener.onItemClick(view, i);
                }
            }
        });
        viewHolder.adrBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keys are the ones AddressEditActivity reads in edit mode ("type" "1");
                // getMatch_city fills its region text, shown as the picker shows it.
                Intent intent = new Intent(context, AddressEditActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("getName", bean.getName());
                intent.putExtra("getPhone", bean.getPhone());
                intent.putExtra("getMatch_city", region);
                intent.putExtra("getMatch_province", text(bean.getMatch_province()));
                intent.putExtra("getCity_name", text(bean.getMatch_city()));
                intent.putExtra("getMatch_area", text(bean.getMatch_area()));
                intent.putExtra("getAddress", bean.getAddress());
                intent.putExtra("getIs_default", "1".equals(bean.getIs_default()) ? "1" : "0");
                intent.putExtra("getId", bean.getId());
                context.startActivity(intent);
            }
        });
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adr_name)
        TextView adrName;
        @BindView(R.id.adr_phone)
        TextView adrPhone;
        @BindView(R.id.adr_address)
        TextView adrAddress;
        @BindView(R.id.adr_mr)
        TextView adrMr;
        @BindView(R.id.adr_bj)
        TextView adrBj;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
