/*
 * Shows a list of video comments. onCreateViewHolder inflates one row layout, and the holder's
 * constructor binds its four views through ButterKnife. onBindViewHolder then fills those views
 * from the list entry at the position.
 */
package com.fenrebex.mipeinheui.module.fragment;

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
import com.bumptech.glide.request.RequestOptions;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.VideoDetailBean;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

/**
 * Adapter kept in the fragment package, used by VideoDetailsActivity. One row per video comment:
 * round avatar, nickname, content and time. No clicks.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    Context context;
    /**
     * Held by reference, not copied, so the owner must call a notify method after changing it.
     */
    ArrayList<VideoDetailBean.DataBean.CommentBean.ListBean> listBeans;

    public VideoAdapter(Context context, ArrayList<VideoDetailBean.DataBean.CommentBean.ListBean> listBeans) {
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
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent here.
        View view = LayoutInflater.from(context).inflate(R.layout.video_comment_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The avatar URL is Internet.Img prefixed to the head path; circleCropTransform draws it
        // as a circle.
        Glide.with(context).load(Internet.Img + listBeans.get(i).getHead())
                .apply(RequestOptions.circleCropTransform()).into(viewHolder.vcoHead);
        viewHolder.vcoName.setText(listBeans.get(i).getNickname());
        viewHolder.vcoNr.setText(listBeans.get(i).getContent());
        // The creation time is shown as it is in the bean, with no formatting.
        viewHolder.vcoSj.setText(listBeans.get(i).getCreate_time());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vco_head)
        ImageView vcoHead;
        @BindView(R.id.vco_name)
        TextView vcoName;
        @BindView(R.id.vco_nr)
        TextView vcoNr;
        @BindView(R.id.vco_sj)
        TextView vcoSj;

        public ViewHolder(View view) {
            super(view);
            // Fills the four fields through the matching _ViewBinding class, failing at creation
            // if the row layout lacks an id.
            ButterKnife.bind(this, view);
        }
    }
}
