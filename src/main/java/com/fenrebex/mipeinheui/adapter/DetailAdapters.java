package com.fenrebex.mipeinheui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.List;

/**
 * Used by DetailAdapter. The image grid of one
 * evaluation: one cell per relative image path (shown as Internet.Img + path). A tap reports the
 * image index as j (DetailAdapter replaces position by its own row and passes j on as the
 * viewer's start index).
 */
public class DetailAdapters extends RecyclerView.Adapter<DetailAdapters.ViewHolder> {
    Context context;
    List<String> imgs;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int j);
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public DetailAdapters(Context context, List<String> imgs) {
        this.context = context;
        this.imgs = imgs;
    }

    @Override
    public int getItemCount() {
        return imgs == null ? 0 : imgs.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.detail_img_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        Glide.with(context).load(Internet.Img + imgs.get(i)).into(viewHolder.dtsImg);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(view, i, i);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dts_img)
        ImageView dtsImg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
