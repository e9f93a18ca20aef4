/*
 * Lists video entries in a RecyclerView. Each row shows the video name, a line with the view and
 * favourite counts, and a cover image fetched from Internet.Img plus the cover path. Tapping a row
 * opens VideoDetailsActivity with that video's id. The adapter reads the list it was given on
 * every bind, so changes to that list appear once the adapter is notified.
 */
package com.fenrebex.mipeinheui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.fenrebex.mipeinheui.bean.PromulgatorBean;
import com.fenrebex.mipeinheui.module.activity.VideoDetailsActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class PromulgatorAdapter extends RecyclerView.Adapter<PromulgatorAdapter.ViewHolder> {
    Context context;
    ArrayList<PromulgatorBean.DataBean.VideoListBean.ListBean> listBeans;

    public PromulgatorAdapter(Context c, ArrayList<PromulgatorBean.DataBean.VideoListBean.ListBean> beans) {
        context = c;
        listBeans = beans;
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.promul_item, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.proMz.setText(listBeans.get(i).getVideo_name());
        // Builds one line from two counts; for example, browse 120 and collect 8 give "120人浏览
        // 8人收藏".
        viewHolder.proSc.setText(listBeans.get(i).getBrowse_mun() + "人浏览   " + listBeans.get(i).getCollect_count() + "人收藏");
        // The cover field is a relative path appended to the Internet.Img base.
        Glide.with(context).load(Internet.Img + listBeans.get(i).getVideo_cover()).into(viewHolder.proImg);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing VideoDetailsActivity in the task to
                // the top and finishes the activities above it, instead of stacking another copy.
                // The id extra comes from the position this row was bound to.
                context.startActivity(new Intent(context, VideoDetailsActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("id", listBeans.get(i).getVideo_id())
                );
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pro_img)
        ImageView proImg;
        @BindView(R.id.pro_mz)
        TextView proMz;
        @BindView(R.id.pro_sc)
        TextView proSc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
