/*
 * Shows product reviews in a RecyclerView, one detail_item row per review, each with an avatar,
 * nickname, text, a read-only star rating and a nested three-column grid of review images served
 * by DetailAdapters. Image clicks in a nested grid are passed up through this adapter's own
 * OnItemClickListener with the review's row position added, so the listener must be set before a
 * grid item is tapped.
 */
package com.fenrebex.mipeinheui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.fenrebex.mipeinheui.View.StarBar;
import com.fenrebex.mipeinheui.bean.DetailsBean;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {
    /**
     * Every row shares these options: avatars are cropped to a circle and loaded without disk or
     * memory caching, so each bind fetches the image again.
     */
    public RequestOptions mRequestOptions = RequestOptions.circleCropTransform()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true);
    Context context;
    ArrayList<DetailsBean.DataBean.EvaluateBean.ListBean> evaluateBeans;
    int type=0;
    public DetailAdapter(Context context, ArrayList<DetailsBean.DataBean.EvaluateBean.ListBean> evaluateBeans,int type) {
        this.context = context;
        this.evaluateBeans = evaluateBeans;
        this.type=type;
    }

    @Override
    public int getItemCount() {
        // Type 1 caps the list at two rows; any other type shows every review. For example, 5
        // reviews give 2 rows under type 1 and 5 rows otherwise, while 1 review gives 1 row either
        // way.
        if (type==1){
            if (evaluateBeans.size()<=2){
                return evaluateBeans.size();
            }else {
                return 2;
            }
        }else {
            return evaluateBeans.size();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.detail_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Each bind makes a new nested adapter over this review's own image list.
        final DetailAdapters adapters = new DetailAdapters(context, evaluateBeans.get(i).getImg());
        viewHolder.gooMz.setText(evaluateBeans.get(i).getNickname());
        viewHolder.gooNr.setText(evaluateBeans.get(i).getContent());
        // The grade arrives as a string, and a value Float.valueOf cannot parse throws
        // NumberFormatException here; setClick(false) then keeps the stars display-only.
        viewHolder.starBar.setStarMark(Float.valueOf(evaluateBeans.get(i).getGrade()));
        viewHolder.starBar.setClick(false);
        Glide.with(context).load(Internet.Img + evaluateBeans.get(i).getHead()).apply(mRequestOptions).into(viewHolder.gooImg);


        viewHolder.gooRec.setLayoutManager(new GridLayoutManager(context, 3));
        viewHolder.gooRec.setAdapter(adapters);

        adapters.setOnItemClickListener(new DetailAdapters.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int j) {

                // The outer review position i is sent in place of the nested adapter's own
                // position, and j is passed through unchanged.
                mListener.onItemClick(view, i, j);

            }
        });
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goo_img)
        ImageView gooImg;
        @BindView(R.id.goo_mz)
        TextView gooMz;
        @BindView(R.id.starBar)
        StarBar starBar;
        @BindView(R.id.goo_nr)
        TextView gooNr;
        @BindView(R.id.goo_rec)
        RecyclerView gooRec;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int j);
    }
}
