/*
 * Shows teaching videos in a RecyclerView, with one teaching_item row for each entry of the list
 * handed to the constructor. onCreateViewHolder inflates a row, and its ViewHolder binds the row's
 * views through ButterKnife. onBindViewHolder fills them from the entry at the given position,
 * loads the avatar and cover images with Glide, and makes a tap open VideoDetailsActivity with
 * that video's id and buy flag. The list is kept by reference, so getItemCount follows whatever
 * the caller later puts in it.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.TeachingBean;
import com.fenrebex.mipeinheui.module.activity.VideoDetailsActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class TeachingAdapter extends RecyclerView.Adapter<TeachingAdapter.ViewHolder> {
    Context context;
    ArrayList<TeachingBean.DataBean.ListBean> listBeans;

    public TeachingAdapter(Context context, ArrayList<TeachingBean.DataBean.ListBean> listBeans) {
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
        // Passing false for attachToRoot uses the parent only for layout params, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.teaching_item, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * These are the avatar options: the image is cropped to a circle and skips both the disk and
     * memory caches, so each bind fetches the head image again.
     */
    RequestOptions mRequestOptions = RequestOptions.circleCropTransform()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true);

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Both image URLs are Internet.Img with the entry's path appended. The avatar uses the
        // circle options above, while the cover uses Glide's default settings.
        Glide.with(context).load(Internet.Img+listBeans.get(i).getHead()).apply(mRequestOptions).into(viewHolder.teaImgTx);
        Glide.with(context).load(Internet.Img+listBeans.get(i).getVideo_cover()).into(viewHolder.teaImg);
        viewHolder.teaMz.setText(listBeans.get(i).getNickname());
        viewHolder.teaPls.setText(listBeans.get(i).getPl_count());
        viewHolder.teaDzsl.setText(listBeans.get(i).getLove_mun());
        viewHolder.texBt.setText("标题：" + listBeans.get(i).getVideo_name());
        // When the content equals the empty string, the intro row is set to GONE so it takes no
        // space. Otherwise it is shown. A recycled row is reset either way.
        viewHolder.teaJJ.setVisibility(listBeans.get(i).getContent().equals("") ? View.GONE : View.VISIBLE);
        viewHolder.teaJJ.setText("简介：" + listBeans.get(i).getContent());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the entry at the position captured when the row was bound. Appending ""
                // turns the buy value into a String extra, so for example 1 becomes "1".
                context.startActivity(new Intent(context, VideoDetailsActivity.class).putExtra("id",listBeans.get(i).getVideo_id()).putExtra("isbuy",listBeans.get(i).getIs_buy()+""));
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tea_img)
        ImageView teaImg;
        @BindView(R.id.tea_img_tx)
        ImageView teaImgTx;
        @BindView(R.id.tea_mz)
        TextView teaMz;
        @BindView(R.id.tea_dz)
        ImageView teaDz;
        @BindView(R.id.tea_dzsl)
        TextView teaDzsl;
        @BindView(R.id.tea_pl)
        ImageView teaPl;
        @BindView(R.id.tea_pls)
        TextView teaPls;
        @BindView(R.id.tea_mc)
        TextView teaMc;
        @BindView(R.id.tea_jj)
        TextView teaJJ;
        @BindView(R.id.tea_bt)
        TextView texBt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
