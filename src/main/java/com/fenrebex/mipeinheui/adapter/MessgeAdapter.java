/*
 * Binds title, message and time text from the caller's list into messge_item rows. A row tap
 * starts HomeMessageDetailsActivity with the notice's name and message as extras. It takes no
 * listener, so the tap target is fixed.
 */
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
import com.fenrebex.mipeinheui.bean.MessgeBean;
import com.fenrebex.mipeinheui.module.activity.HomeMessageDetailsActivity;

import java.util.ArrayList;

/**
 * Notice list of HomeMessageActivity (消息), opening HomeMessageDetailsActivity with the extras
 * it reads. One row per notice: title, a one-line message and its
 * time; a tap opens the notice in HomeMessageDetailsActivity.
 */
public class MessgeAdapter extends RecyclerView.Adapter<MessgeAdapter.ViewHolder> {
    Context context;
    /**
     * The caller's list, held by reference; its size is the row count.
     */
    ArrayList<MessgeBean.DataBean.ListBean> listBeans;

    public MessgeAdapter(Context context, ArrayList<MessgeBean.DataBean.ListBean> listBeans) {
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
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.messge_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.msgName.setText(listBeans.get(i).getName());
        viewHolder.msgNr.setText(listBeans.get(i).getMessage());
        // The time string is shown as received, without formatting.
        viewHolder.msgSj.setText(listBeans.get(i).getCreate_time());
        // Set on each bind, as holders are reused for other positions.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is read at tap time, so the extras carry whatever entry sits at index i
                // then. Only name and message are passed, not the time.
                context.startActivity(new Intent(context, HomeMessageDetailsActivity.class)
                        .putExtra("name", listBeans.get(i).getName())
                        .putExtra("message", listBeans.get(i).getMessage()));
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.msg_name)
        TextView msgName;
        @BindView(R.id.msg_nr)
        TextView msgNr;
        @BindView(R.id.msg_sj)
        TextView msgSj;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
