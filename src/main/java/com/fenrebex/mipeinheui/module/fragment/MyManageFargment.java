/*
 * Shows the signed-in user's profile page: a header with avatar, name and role text, three
 * counters, a two-column grid of list items, and a row of entries that open other screens.
 * initData wires the grid to the topListBeans list. Every onResume redraws the header from App's
 * user fields. When a user id is set, onResume also posts two requests, and getSuccess branches on
 * the same numbers: 100 fills the counters and grid, and 200 chooses the message icon. Clicks go
 * through onViewClicked, which sends a signed-out user to the login screen whatever was tapped,
 * and views are bound in onCreateView and released in onDestroyView.
 */
package com.fenrebex.mipeinheui.module.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.ManageAdapters;
import com.fenrebex.mipeinheui.bean.ManageBean;
import com.fenrebex.mipeinheui.module.BaseFragment;
import com.fenrebex.mipeinheui.module.activity.AfterSaleActivity;
import com.fenrebex.mipeinheui.module.activity.AttentionActivity;
import com.fenrebex.mipeinheui.module.activity.CheckLnActivity;
import com.fenrebex.mipeinheui.module.activity.HomeMessageActivity;
import com.fenrebex.mipeinheui.module.activity.LoginActivity;
import com.fenrebex.mipeinheui.module.activity.OpinionActivity;
import com.fenrebex.mipeinheui.module.activity.OrderActivity;
import com.fenrebex.mipeinheui.module.activity.PersonActivity;
import com.fenrebex.mipeinheui.module.activity.SetActivity;
import com.fenrebex.mipeinheui.module.activity.VideoCollectActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.util.ArrayList;

public class MyManageFargment extends BaseFragment {

    @BindView(R.id.man_xiaoxi)
    ImageView manXiaoxi;
    @BindView(R.id.man_shezi)
    ImageView manShezi;
    @BindView(R.id.man_img)
    ImageView manImg;
    @BindView(R.id.man_name)
    TextView manName;
    @BindView(R.id.home_recycler)
    RecyclerView homeRecycler;
    @BindView(R.id.man_sj)
    TextView manSj;
    @BindView(R.id.man_ger)
    RelativeLayout manGer;
    @BindView(R.id.a)
    TextView a;
    @BindView(R.id.man_dd)
    LinearLayout manDd;
    @BindView(R.id.man_sh)
    LinearLayout manSh;
    @BindView(R.id.man_rz)
    LinearLayout manRz;
    @BindView(R.id.man_yj)
    LinearLayout manYj;
    @BindView(R.id.man_sjs)
    LinearLayout manSjs;
    @BindView(R.id.man_dp)
    LinearLayout manDp;
    @BindView(R.id.man_jx)
    LinearLayout manJx;
    @BindView(R.id.man_tex_sj)
    TextView manTexSj;
    @BindView(R.id.man_tex_dp)
    TextView manTexDp;
    @BindView(R.id.man_tex_jx)
    TextView manTexJx;
    Unbinder unbinder;
    ManageAdapters adapters;
    /**
     * Holds the binding created in onCreateView; onDestroyView releases it through this field.
     */
    Unbinder unbinder1;
    /**
     * The adapter holds this same list object, so getSuccess clears and refills it in place
     * instead of replacing it, and the grid then shows the new content.
     */
    ArrayList<ManageBean.DataBean.TopListBean> topListBeans = new ArrayList<>();
    String token = "YOUR_RONG_TOKEN";

    @Override
    protected void initData() {
        // Uses homeRecycler and manImg, so it needs the ButterKnife binding from onCreateView to
        // have run already.
        adapters = new ManageAdapters(getActivity(), topListBeans);
        // Placeholder avatar only; isLogin at the end of this method loads either the logo or
        // App.Head over it.
        Glide.with(mContext).load(R.mipmap.ic_launcher).apply(mRequestOptions).into(manImg);
        homeRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        homeRecycler.setAdapter(adapters);
        isLogin();
    }

    /**
     * Builds the request for a numeric code: 100 posts to the user-center endpoint and 200 to the
     * user-info endpoint, both keyed by App.UserId, and any other code posts nothing. The code is
     * handed to PostInternet unchanged, and getSuccess tells the replies apart by these same two
     * numbers.
     */
    public void Internet(int code) {
        HttpParams params = new HttpParams();
        switch (code) {
            case 100:
                params.put("member_id", App.UserId);
                PostInternet(Internet.USERCENTER, params, code, false);
                break;
            case 200:
                params.put("member_id", App.UserId);
                PostInternet(Internet.USERINFO, params, code, false);
                break;

        }

    }


    @Override
    protected void getSuccess(String json, int type) {
        super.getSuccess(json, type);
        if (type==100){
            ManageBean manageBean=JSON.parseObject(json, ManageBean.class);
            // Replaces rather than appends, so repeated onResume calls do not duplicate grid
            // items. The three counters come from the same reply before the adapter is told to
            // redraw.
            topListBeans.clear();
            topListBeans.addAll(manageBean.getData().getTopList());
            manTexDp.setText(manageBean.getData().getShop_count());
            manTexSj.setText(manageBean.getData().getGoods_count());
            manTexJx.setText(manageBean.getData().getVideo_count());
            adapters.notifyDataSetChanged();
        }
        if (type==200){
            // Only data.notice_read is read: the value "1" picks the tishi icon, and anything else
            // picks the xiaoxi icon.
            JSONObject object=JSON.parseObject(json);
            JSONObject data=object.getJSONObject("data");
            String notice_read=data.getString("notice_read");
            if (notice_read.equals("1")){
                Glide.with(getActivity()).load(R.mipmap.tishi).into(manXiaoxi);
            }else{
                Glide.with(getActivity()).load(R.mipmap.xiaoxi).into(manXiaoxi);
            }
        }

    }

    /**
     * An empty App.UserId counts as signed out: the name is hidden, a login prompt goes into
     * manSj, and the logo is used as the avatar. Otherwise manSj shows one of two role labels,
     * with role "1" selecting the first and every other value the second.
     */
    public void isLogin() {
        if (App.UserId.equals("")) {
            manName.setVisibility(View.GONE);
            manSj.setText("点击登录！");
            Glide.with(getActivity()).load(R.mipmap.logo).apply(mRequestOptions).into(manImg);
        } else {
            manName.setVisibility(View.VISIBLE);
            manSj.setText(App.role.equals("1") ? "普通用户" : "商家用户");
            manName.setText(App.NickName);
            Glide.with(getActivity()).load(App.Head).apply(mRequestOptions).into(manImg);

        }
    }

    @OnClick({R.id.man_xiaoxi, R.id.man_shezi, R.id.man_ger, R.id.man_dd, R.id.man_sh, R.id.man_rz, R.id.man_yj, R.id.man_sjs, R.id.man_dp, R.id.man_jx, R.id.man_kf})
    public void onViewClicked(View view) {
        // This check covers every bound target, so no entry in the switch below runs without a
        // user id.
        if (App.UserId.equals("")) {
            jumpToActivity(LoginActivity.class, false);
        } else {
            // A new bundle is made per click; only the order and attention entries put a "type"
            // into it.
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.man_xiaoxi:
                    jumpToActivity(HomeMessageActivity.class, false);
                    break;
                case R.id.man_shezi:
                    jumpToActivity(SetActivity.class, false);
                    break;
                case R.id.man_ger:
                    if (App.UserId.equals("")) {
                        jumpToActivity(LoginActivity.class, false);
                    } else {
                        jumpToActivity(PersonActivity.class, false);
                    }
                    break;
                case R.id.man_dd:
                    bundle.putString("type", "0");
                    jumpToActivity(OrderActivity.class, bundle);
                    break;
                case R.id.man_sh:
                    jumpToActivity(AfterSaleActivity.class, false);
                    break;
                case R.id.man_rz:
                    jumpToActivity(CheckLnActivity.class, false);
                    break;
                case R.id.man_yj:
                    jumpToActivity(OpinionActivity.class, false);
                    break;
                // This entry and man_dp both open AttentionActivity and differ only in type, "0"
                // here and "1" there.
                case R.id.man_sjs:
                    bundle.putString("type", "0");
                    jumpToActivity(AttentionActivity.class, bundle);
                    break;
                case R.id.man_dp:
                    bundle.putString("type", "1");
                    jumpToActivity(AttentionActivity.class, bundle);
                    break;
                case R.id.man_jx:
                    jumpToActivity(VideoCollectActivity.class);
                    break;
                case R.id.man_kf:
                    // The loading dialog is shown before connecting, and each of the three
                    // callbacks below dismisses it.
                    promptDialog.showLoading("连接服务器..",false);
                    // connect to RongCloud, then open the customer service chat
                    RongIM.connect(App.token, new RongIMClient.ConnectCallback() {
                        @Override
                        public void onSuccess(String s) {
                            Log.v("this","onSuccess:"+s);
                            promptDialog.dismiss();
                            CSCustomServiceInfo csInfo =new CSCustomServiceInfo.Builder().nickName("融云").build();
                            RongIM.getInstance().startCustomerServiceChat(getActivity(), "YOUR_KEFU_ID", "在线客服", csInfo);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                            Log.v("this",e.getMessage()+"-"+e.getValue());
                            promptDialog.dismiss();

                        }

                        @Override
                        public void onTokenIncorrect() {
                            Log.v("this","onTokenIncorrect:");
                            promptDialog.dismiss();
                        }
                    });

                    break;


            }
        }



    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onResume() {
        // Redraws the header first, so a sign-in or sign-out made on another screen shows at once;
        // both requests are skipped for a signed-out user. Expects initData to have created
        // adapters already.
        super.onResume();
        isLogin();
        adapters.notifyDataSetChanged();
        if (!App.UserId.isEmpty()) {
            Internet(100);
            Internet(200);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds fields and click handlers to the view returned by the base class and keeps the
        // binding for onDestroyView.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners so the fragment stops referring to the
        // destroyed view; a second unbind on the same binding throws.
        unbinder1.unbind();
    }

    @Override
    protected int setlayoutResID() {
        // This layout must contain every id looked up in MyManageFargment_ViewBinding, or binding
        // fails.
        return R.layout.my_manage_fargment;
    }


}
