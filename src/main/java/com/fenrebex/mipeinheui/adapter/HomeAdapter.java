/*
 * Builds the home page's three fixed sections, each a home_main_item holding a title and a
 * three-column grid filled by a HomeItemAdapter. Row 0 is the flash-sale section over
 * specialBeans, row 1 the recommended goods over topListBeans and row 2 the recommended shops over
 * shopListBeans; each row shows its lay view when its list is empty. Tapping a section opens a
 * list screen for it. The three lists are shared with the caller and read at bind time.
 */
package com.fenrebex.mipeinheui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.HomeBean;
import com.fenrebex.mipeinheui.module.activity.GoodsListActivity;
import com.fenrebex.mipeinheui.module.activity.StoreListActivity;
import com.fenrebex.mipeinheui.module.fragment.HomeFragment;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    HomeFragment fragment;
    /**
     * Holds the timer started by initDownTime.
     */
    CountDownTimer countDownTimer;
    Context context;
    String time = "";
    ArrayList<HomeBean.DataBean.SpecialBean> specialBeans;
    ArrayList<HomeBean.DataBean.TopListBean> topListBeans;
    ArrayList<HomeBean.DataBean.ShopListBean> shopListBeans;
    TextView texS;

    public HomeAdapter(Context context, ArrayList<HomeBean.DataBean.SpecialBean> specialBeans,
                       ArrayList<HomeBean.DataBean.TopListBean> topListBeans,
                       ArrayList<HomeBean.DataBean.ShopListBean> shopListBeans,
                       HomeFragment fragment) {
        this.context = context;
        this.specialBeans = specialBeans;
        this.topListBeans = topListBeans;
        this.fragment = fragment;
        this.shopListBeans = shopListBeans;
    }

    @Override
    public HomeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_main_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeAdapter.ViewHolder holder, final int position) {
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Each bind builds a new grid adapter that receives all three lists plus the section
        // number counted from 1, so rows 0, 1 and 2 pass 1, 2 and 3.
        holder.recyclerView.setAdapter(new HomeItemAdapter(specialBeans, topListBeans, shopListBeans, context, position + 1));
        if (position == 0) {
            holder.homeName.setText("美品汇秒杀");
            // Only the first section makes the time block visible; the others hide it.
            holder.time.setVisibility(View.VISIBLE);
            if (specialBeans.size() == 0) {
                holder.lay.setVisibility(View.VISIBLE);
            } else {
                holder.lay.setVisibility(View.GONE);
            }
        } else if (position == 1) {
            if (topListBeans.size() == 0) {
                holder.lay.setVisibility(View.VISIBLE);
            } else {
                holder.lay.setVisibility(View.GONE);
            }
            holder.homeName.setText("精品推荐");
            holder.time.setVisibility(View.GONE);
        } else {
            if (shopListBeans.size() == 0) {
                holder.lay.setVisibility(View.VISIBLE);
            } else {
                holder.lay.setVisibility(View.GONE);
            }
            holder.homeName.setText("店铺推荐");
            holder.time.setVisibility(View.GONE);

        }
        // Rows 0 and 1 open GoodsListActivity with "type" set to "3" and "4"; row 2 opens
        // StoreListActivity. Since getItemCount is 3, no other position occurs.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.v("this", "onClick");
                if (position == 0) {
                    context.startActivity(new Intent(context, GoodsListActivity.class).putExtra("type","3"));
                } else if (position == 1) {
                    context.startActivity(new Intent(context, GoodsListActivity.class).putExtra("type","4"));
                } else if (position == 2) {
                    context.startActivity(new Intent(context, StoreListActivity.class));
                }
            }
        });
    }

    /**
     * Counts down the given number of milliseconds in one-second ticks and logs the time left as
     * day-hour-minute-second; onFinish does nothing.
     */
    private void initDownTime(int time) {

        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int day = 0;
                int hour = 0;
                int minute = 0;
                // Example: 90061000 ms gives 90061 s, so second is 1 and minute is 1501; that
                // exceeds 60, giving hour 25 and minute 1; hour exceeds 24, giving day 1 and hour
                // 1, logged as "1-1-1-1". The checks are strict, so exactly 60 minutes stays
                // minute 60 and exactly 24 hours stays hour 24.
                long sec = millisUntilFinished / 1000;
                int second = (int) (sec % 60);
                minute = (int) (sec / 60);
                if (minute > 60) {
                    hour = minute / 60;

                    minute = minute % 60;
                }
                if (hour > 24) {
                    day = hour / 24;
                    hour = hour % 24;
                }
                Log.v("this", day + "-" + hour + "-" + minute + "-" + second);
            }

            @Override
            public void onFinish() {

            }
        }.start();


    }

    @Override
    public int getItemCount() {
        // The section count is fixed at three whatever the list sizes, so an empty list still gets
        // its section and shows lay instead.
        return 3;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.main_item_recycler)
        RecyclerView recyclerView;
        @BindView(R.id.home_name)
        TextView homeName;
        @BindView(R.id.hom_s)
        TextView homS;
        @BindView(R.id.hom_f)
        TextView homF;
        @BindView(R.id.hom_m)
        TextView homM;
        @BindView(R.id.time)
        LinearLayout time;
        @BindView(R.id.lay)
        RelativeLayout lay;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
