/*
 * Shows a list of image paths in a RecyclerView. Each row loads its path with Glide into an image
 * view and reports taps on its img_sc layout to an OnItemClickListener set from outside. The
 * adapter reads the path list it was given, so the item count follows that list directly.
 */
package com.fenrebex.mipeinheui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenrebex.mipeinheui.R;

import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {
    ArrayList<String> imagePath;
    Context context;

    public PhotoAdapter(Context c, ArrayList<String> strings) {
        context = c;
        imagePath = strings;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.img_item, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The string goes to Glide unchanged, so it must already be a loadable path or URL; the
        // other adapters here prefix Internet.Img instead.
        Glide.with(context).load(imagePath.get(i)).into(viewHolder.imgImg);
        viewHolder.imgSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position reported is the one captured when this row was bound, and the
                // listener is whatever setOnItemClickListener last stored.
                mListener.onItemClick(v, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imagePath.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_img)
        ImageView imgImg;
        @BindView(R.id.img_sc)
        RelativeLayout imgSc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mListener;//定义接口变量

    public void setOnItemClickListener(OnItemClickListener listener) {//把接口对象传递进去
        mListener = listener;
    }
}
