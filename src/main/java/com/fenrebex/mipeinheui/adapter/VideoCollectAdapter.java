/*
 * Lists collected videos in a RecyclerView, with one videocollect_item row per entry of the list
 * given to the constructor. onCreateViewHolder inflates a row and its ViewHolder binds the five
 * views through ButterKnife. onBindViewHolder fills the name, nickname, like and comment counts,
 * and loads the cover with Glide. A tap on the row opens VideoDetailsActivity for that video. Only
 * the id is sent here; no buy flag goes with it.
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
import com.fenrebex.mipeinheui.bean.VideoCollectBean;
import com.fenrebex.mipeinheui.module.activity.VideoDetailsActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class VideoCollectAdapter  extends RecyclerView.Adapter<VideoCollectAdapter.ViewHolder>{
    Context context;
    ArrayList<VideoCollectBean.DataBean.ListBean> listBeans;

    public VideoCollectAdapter(Context context, ArrayList<VideoCollectBean.DataBean.ListBean> listBeans) {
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
        // Passing false keeps the inflated row detached, and RecyclerView adds it to the parent
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.videocollect_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.vidMz.setText(listBeans.get(i).getVideo_name());
        viewHolder.vidXm.setText(listBeans.get(i).getNickname());
        viewHolder.vidDz.setText(listBeans.get(i).getLove_mun());
        viewHolder.vidPl.setText(listBeans.get(i).getPl_count());
        // The cover URL is Internet.Img followed by the entry's cover path, loaded with Glide's
        // default caching.
        Glide.with(context).load(Internet.Img+listBeans.get(i).getVideo_cover()).into(viewHolder.vidImg);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time to pick the entry whose video id goes
                // into the "id" extra.
                context.startActivity(new Intent(context,VideoDetailsActivity.class).putExtra("id",listBeans.get(i).getVideo_id()));
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vid_img)
        ImageView vidImg;
        @BindView(R.id.vid_mz)
        TextView vidMz;
        @BindView(R.id.vid_xm)
        TextView vidXm;
        @BindView(R.id.vid_pl)
        TextView vidPl;
        @BindView(R.id.vid_dz)
        TextView vidDz;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
