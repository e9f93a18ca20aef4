/*
 * Shows a publisher's profile header and a paged list of their videos, and lets the user follow or
 * unfollow them. The publisher id comes from the intent extra "id" and is sent with request 100
 * (profile and one page of videos, paged by thisPage) and request 200 (follow toggle). getSuccess
 * merges each page into listBeans, which the adapter shares, using the base-class flag isrefresh
 * to decide whether to clear the list and redraw the header. getCode sets the follow icon from the
 * server's message.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.PromulgatorAdapter;
import com.fenrebex.mipeinheui.bean.PromulgatorBean;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

//发布者信息

public class PromulgatorActivity extends BaseToolbarActivity{

    @BindView(R.id.pro_img)
    ImageView proImg;
    @BindView(R.id.pro_mz)
    TextView proMz;
    @BindView(R.id.pro_img_gz)
    ImageView proImgGz;
    @BindView(R.id.pro_la_gz)
    LinearLayout proLaGz;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.pro_gz)
    TextView proGz;

    PromulgatorAdapter adapter;

    /**
     * The adapter is built on this same list instance, so the list is changed in place and never
     * reassigned.
     */
    ArrayList<PromulgatorBean.DataBean.VideoListBean.ListBean> listBeans = new ArrayList<>();
    PromulgatorBean.DataBean dataBean;

    @Override
    protected void initView() {
        // Set before super.initView() so the base setup sees it. Pull-to-refresh is then turned
        // off, which leaves only load-more.
        isRefresh = true;
        super.initView();
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_promulgator;
    }

    @Override
    protected void initData() {
        initToolbar("发布者信息");
        adapter = new PromulgatorAdapter(this, listBeans);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        Internet(100);
    }

    public void setData(PromulgatorBean.DataBean dataBean) {
        Glide.with(this).load(Internet.Img + dataBean.getHead()).apply(mRequestOptions).into(proImg);
        proMz.setText(dataBean.getNickname());
        // Builds text such as "12人关注   5篇教学" from the follow and video counts.
        proGz.setText(dataBean.getFollow_mun() + "人关注" + "   " + dataBean.getVideo_mun() + "篇教学");
        // Only a value of 1 changes the icon; any other value leaves the layout's default image.
        if (dataBean.getIsFollow() == 1) {
            Glide.with(this).load(R.mipmap.shoucang_yes).into(proImgGz);
        }
    }


    /**
     * Only 100 and 200 send anything. Any other value builds params and posts nothing.
     */
    public void Internet(int requestType) {
        HttpParams params = new HttpParams();
        switch (requestType) {
            case 100:
                params.put("member_id", App.UserId);
                params.put("user_id", getIntent().getStringExtra("id"));
                params.put("next", thisPage);
                PostInternet(Internet.RELEASEDETAIL, params, requestType, false);
                break;
            case 200:
                params.put("member_id", App.UserId);
                // The followed user is the publisher whose id opened this screen.
                params.put("user_id", getIntent().getStringExtra("id"));
                PostInternet(Internet.FOLLOWUSER, params, requestType, false);
                break;
        }
    }

    @Override
    protected void getSuccess(String json, int requestCode) {
        super.getSuccess(json, requestCode);
        if (requestCode == 100) {
            PromulgatorBean promulgatorBean = JSON.parseObject(json, PromulgatorBean.class);
            dataBean = promulgatorBean.getData();
            // When isrefresh is 100 the list is replaced, when it is 200 the page is appended and
            // the header is left as it is, and for any other value the page is appended and the
            // header is rebound.
            if (isrefresh == 100) {
                listBeans.clear();
            }
            listBeans.addAll(promulgatorBean.getData().getVideo_list().getList());
            adapter.notifyDataSetChanged();
            if (isrefresh == 200) {
                return;
            } else {
                setData(dataBean);
            }
        }
    }

    @Override
    protected void getCode(String code, String info, int requestCode) {
        super.getCode(code, info, requestCode);
        if (requestCode == 200) {
            if (code.equals("1")) {
                // The follow state is read from the exact message text: this literal shows the
                // followed icon, and any other success message shows the unfollowed one.
                if (info.equals("关注成功")) {
                    Glide.with(this).load(R.mipmap.shoucang_yes).into(proImgGz);
                } else {
                    Glide.with(this).load(R.mipmap.shoucang_no).into(proImgGz);
                }
            }
        }
    }

    @Override
    protected void downRefreshMore() {

        super.downRefreshMore();
    }

    @Override
    protected void upLoadMore() {
        super.upLoadMore();
        // Sends request 100 again with whatever thisPage holds after super.upLoadMore().
        Internet(100);
    }

    @OnClick({R.id.pro_la_gz, R.id.pro_gz,R.id.pro_mz})
    public void onViewClicked(View view) {
        // Only pro_la_gz does anything, by sending the follow toggle. Clicks on pro_gz and pro_mz
        // fall through without action.
        switch (view.getId()) {
            case R.id.pro_gz:
                break;
            case R.id.pro_la_gz:
                Internet(200);
                break;
        }
    }
}
