/*
 * Shows category cells in a RecyclerView, each a home_item with an icon loaded through Glide and
 * the category name. Taps are not handled here but are passed to the OnItemClickListener with the
 * tapped position, so a listener must be set before any cell is tapped.
 */
package com.fenrebex.mipeinheui.adapter;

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
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.HomeBean;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class HomeClassAdapter extends RecyclerView.Adapter<HomeClassAdapter.ViewHolder> {
    /**
     * Receives the tapped cell's view and the adapter position captured when that cell was bound.
     */
    public interface OnItemClickListener{
        void onItemClick( View view ,int position);

    }
    ArrayList<HomeBean.DataBean.TypeListBean> typeListBeans;
    Context context;

    public HomeClassAdapter(Context context, ArrayList<HomeBean.DataBean.TypeListBean> typeListBeans) {
        this.context = context;
        this.typeListBeans = typeListBeans;
    }

    @Override
    public int getItemCount() {
        return typeListBeans.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_item, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // The icon URL is Internet.Img joined directly to the icon path, with no separator added.
        Glide.with(context).load(Internet.Img+typeListBeans.get(i).getIcon()).into(viewHolder.homImg);
        viewHolder.homTex.setText(typeListBeans.get(i).getName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick(view, i);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hom_img)
        ImageView homImg;
        @BindView(R.id.hom_tex)
        TextView homTex;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
    /**
     * There is a single listener, replaced by each setOnItemClickListener call; it stays null
     * until one is set.
     */
    private OnItemClickListener mListener ;
    public void setOnItemClickListener( OnItemClickListener mListener) {
        this.mListener = mListener;
    }
}
