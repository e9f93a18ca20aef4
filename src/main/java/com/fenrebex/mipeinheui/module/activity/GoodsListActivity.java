/*
 * Shows a list of goods that the user can sort, filter and page through, either by category or by
 * a typed search term. The intent's "type" extra picks the mode: "1000" means a search by the
 * intent's "name" extra, and any other value lists by category. Taps on the sort tabs, the filter
 * drawer and the search button change the shared request state (sort, key, shop_type, addressId
 * and the filter fields), then call Internet. Internet posts to one of two endpoints, and
 * getSuccess replaces or extends listBeans, which the adapter shows. Paging and refresh hooks from
 * the base class re-run the same request for the current mode.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.CommodityAdapter;
import com.fenrebex.mipeinheui.bean.CommodityBean;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class GoodsListActivity extends BaseToolbarActivity {


    @BindView(R.id.com_fh)
    RelativeLayout comFh;
    @BindView(R.id.com_nr)
    EditText comNr;
    @BindView(R.id.com_ss)
    RelativeLayout comSs;
    @BindView(R.id.com_xp)
    TextView comXp;
    @BindView(R.id.com_xl)
    RelativeLayout comXl;
    @BindView(R.id.com_jg)
    RelativeLayout comJg;
    @BindView(R.id.com_pf)
    RelativeLayout comPf;
    @BindView(R.id.com_sx)
    TextView comSx;
    @BindView(R.id.com_recyc)
    RecyclerView comRecyc;
    @BindView(R.id.xl_a)
    ImageView xlA;
    @BindView(R.id.xl_b)
    ImageView xlB;
    @BindView(R.id.jg_a)
    ImageView jgA;
    @BindView(R.id.jg_b)
    ImageView jgB;
    @BindView(R.id.pf_a)
    ImageView pfA;
    @BindView(R.id.pf_b)
    ImageView pfB;
    @BindView(R.id.sx_cj)
    Button sxCj;
    @BindView(R.id.sx_qy)
    Button sxQy;
    @BindView(R.id.sx_zy)
    Button sxZy;
    @BindView(R.id.sx_zdj)
    EditText sxZdj;
    @BindView(R.id.sx_zgj)
    EditText sxZgj;
    @BindView(R.id.sx_zdpf)
    EditText sxZdpf;
    @BindView(R.id.sx_zgpf)
    EditText sxZgpf;
    @BindView(R.id.sx_dz)
    TextView sxDz;
    @BindView(R.id.sx_cz)
    Button sxCz;
    @BindView(R.id.sx_qd)
    Button sxQd;
    @BindView(R.id.main_right_drawer_layout)
    LinearLayout mainRightDrawerLayout;
    @BindView(R.id.a)
    ImageView headerImage;
    @BindView(R.id.d)
    TextView headerText;

    /**
     * Built in initData over listBeans itself, so any change to that list shows up after
     * notifyDataSetChanged.
     */
    CommodityAdapter adapter;
    String shop_type = "";//店铺类型，空为全部
    /**
     * Holds "1000" while in search mode; every request path checks this value to choose between
     * Internet(100) and Internet(200).
     */
    String type="";
    String sort="0";//排序：1是销量、2是价格、3是评分，其余为0
    String min_price;//最低价
    String max_price;//最高价
    String min_score;//最低评分
    String max_score;//最高评分
    String name ="";
    /**
     * Sort direction for the active tab, sent as "key". setViewColor sets it to "1" on a tab's
     * first tap and "2" on the next tap, then alternates.
     */
    String key="1";
    /**
     * City id returned by the Address screen in onActivityResult. It is empty until a city is
     * chosen and is cleared by each sort tab and by the reset button.
     */
    String addressId="";
    /**
     * Tap toggles for the sales, price and score tabs. Each is 0 or 1, and setViewColor zeroes the
     * other two, so at most one is 1.
     */
    int xl = 0;
    int jg = 0;
    int pf = 0;

    //上下拉刷新
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    /**
     * Owned by this activity and shared with the adapter. getSuccess either clears and refills it
     * or appends to it.
     */
    ArrayList<CommodityBean.DataBean.ListBean> listBeans = new ArrayList<>();


    /**
     * Reads the mode from the intent, wires the RecyclerView to the adapter, then makes the first
     * request for that mode.
     */
    @Override
    protected void initData() {
        type=getIntent().getStringExtra("type");
        adapter = new CommodityAdapter(this, listBeans);
        comRecyc.setLayoutManager(new LinearLayoutManager(this));
        comRecyc.setAdapter(adapter);
        if (!type.equals("1000")){
            Internet(100);
        }else {
            // In search mode the term comes from the intent's "name" extra.
            name=getIntent().getStringExtra("name");
            Internet(200);
        }

    }

    @Override
    public void initView() {
        // Assigned before the super call so the flag is already set when the base class runs its
        // view setup.
        isRefresh = true;
        super.initView();
        drawer.setScrimColor(Color.TRANSPARENT);//将遮罩层设为透明
    }

    /**
     * Routes every tap on the toolbar, the sort tabs and the filter drawer through a single
     * switch.
     */
    @OnClick({R.id.com_fh, R.id.com_xp, R.id.com_xl, R.id.com_jg, R.id.com_pf, R.id.com_sx, R.id.sx_cj, R.id.sx_qy, R.id.sx_zy,R.id.sx_cz,R.id.sx_qd,R.id.com_ss, R.id.main_right_drawer_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // An empty or blank search term is rejected before anything changes. A typed term
            // makes the list a search by it (type "1000"), which sorting, filters, paging and
            // refresh then keep.
            case R.id.com_ss:
                if (comNr.getText().toString().trim().equals("")){
                    ShowToast("搜索内容不能为空");
                    return;
                }
                // Restarts at page 1 with isrefresh at 100, so getSuccess replaces the list
                // instead of appending to it.
                thisPage=1;
                isrefresh=100;
                name=comNr.getText().toString().trim();
                type="1000";
                // Writes the term back into the intent, because the paging and refresh hooks
                // reload name from there.
                getIntent().putExtra("name",name);
                Internet(200);
                break;
            case R.id.com_fh:
                finish();
                break;
            // Each sort tab first clears all drawer filters and the city, sets its sort code,
            // returns to page 1 in replace mode and updates the tab icons, then fetches. Filters
            // and sorting are therefore never sent together from a tab tap.
            case R.id.com_xp:
                addressId="";
                sxZdj.setText("");
                sxZgj.setText("");
                sxZdpf.setText("");
                sxZgpf.setText("");
                sxDz.setText("");
                sort = "0";
                thisPage=1;
                isrefresh=100;
                setViewColor(0);
                if(!type.equals("1000")){
                    Internet(100);
                }else {
                    Internet(200);
                }
                break;
            case R.id.com_xl:
                addressId="";
                sxZdj.setText("");
                sxZgj.setText("");
                sxZdpf.setText("");
                sxZgpf.setText("");
                sxDz.setText("");
                sort = "1";
                thisPage=1;
                isrefresh=100;
                setViewColor(1);
                if(!type.equals("1000")){
                    Internet(100);
                }else {
                    Internet(200);
                }
                break;
            case R.id.com_jg:
                addressId="";
                sxZdj.setText("");
                sxZgj.setText("");
                sxZdpf.setText("");
                sxZgpf.setText("");
                sxDz.setText("");
                sort = "2";
                thisPage=1;
                isrefresh=100;
                setViewColor(2);
                if(!type.equals("1000")){
                    Internet(100);
                }else {
                    Internet(200);
                }
                break;
            case R.id.com_pf:
                addressId="";
                sxZdj.setText("");
                sxZgj.setText("");
                sxZdpf.setText("");
                sxZgpf.setText("");
                sxDz.setText("");
                sort = "3";
                thisPage=1;
                isrefresh=100;
                setViewColor(3);
                if(!type.equals("1000")){
                    Internet(100);
                }else {
                    Internet(200);
                }
                break;
            // Only highlights the filter tab and toggles the drawer through setViewColor(4). No
            // request is made until the confirm button is pressed.
            case R.id.com_sx:
                thisPage=1;
                isrefresh=100;
                setViewColor(4);
                break;
            // The two shop-type buttons exclude each other. A tap selects one button and sets
            // shop_type ("2" here, "1" for sx_zy), a second tap clears it back to "" (all shops),
            // and either tap deselects the other button.
            case R.id.sx_cj:
                sxZy.setSelected(false);
                if (!sxCj.isSelected()) {
                    sxCj.setSelected(true);
                    shop_type = "2";
                } else {
                    sxCj.setSelected(false);
                    shop_type = "";
                }
                break;
            case R.id.sx_zy:
                if (!sxZy.isSelected()) {
                    sxZy.setSelected(true);
                    shop_type = "1";
                } else {
                    sxZy.setSelected(false);
                    shop_type = "";
                }
                sxCj.setSelected(false);
                break;
            case R.id.sx_qy:
                // The chosen city comes back through onActivityResult.
                startActivityForResult(new Intent(this, Address.class), 100);
                break;
            // Clears the price, score and city inputs. The shop-type buttons and shop_type keep
            // their state.
            case R.id.sx_cz:
                addressId="";
                sxZdj.setText("");
                sxZgj.setText("");
                sxZdpf.setText("");
                sxZgpf.setText("");
                sxDz.setText("");
                break;
            // Checks the drawer inputs in order and shows a toast, then returns without fetching,
            // on the first rule that fails.
            case R.id.sx_qd:
                min_price = sxZdj.getText().toString();
                max_price = sxZgj.getText().toString();
                min_score = sxZdpf.getText().toString();
                max_score = sxZgpf.getText().toString();
                // Rejects the case where no filter at all is set, which also counts the city and
                // shop type.
                if (min_price.equals("") && max_price.equals("") && min_score.equals("") && max_score.equals("") && addressId.equals("") && shop_type.equals("")){
                    ShowToast("输入不能为空");
                    return;
                }
                // Prices must be both empty or both filled. For example, a minimum of 10 with an
                // empty maximum fails here.
                if (min_price.equals("") && max_price.equals("")||!min_price.equals("") && !max_price.equals("")) {

                }else {
                    ShowToast("最低价和最高价必须同时存在");
                    return;
                }
                if (!min_price.equals("") && !max_price.equals("")){
                    // Both prices are parsed as doubles. For example, a minimum of 50 and a
                    // maximum of 20 is rejected because 50 > 20.
                    if (Double.valueOf(min_price) > Double.valueOf(max_price)) {
                        ShowToast("最低价不能高于最高价");
                        return;
                    }
                }
                // Score checks run only when both are filled: the minimum must not exceed the
                // maximum, and the maximum must be 100 or less, so 20 to 120 fails.
                if (!max_score.equals("") && !min_score.equals("")){
                    if (Double.valueOf(min_score) > Double.valueOf(max_score)) {
                        ShowToast("最低评分不能高于最高评分");
                        return;
                    }
                    if (Double.valueOf(max_score) > 100) {
                        ShowToast("最高评分不能大于100");
                        return;
                    }
                }
                // Scores, like prices, must be both empty or both filled. This check comes after
                // the range checks above, which only run when both are present.
                if (min_score.equals("") && max_score.equals("")|| !min_score.equals("") && !max_score.equals("")) {

                }else {
                    ShowToast("最低评分和最高评分必须同时存在");
                    return;
                }
                // Internet reads the filter EditTexts directly, so the min_/max_ fields set above
                // only serve these checks.
                if (!type.equals("1000")){
                    Internet(100);
                }else {
                    Internet(200);
                }
                drawer.closeDrawer(mainRightDrawerLayout);

                break;
        }
    }

    /**
     * 设置对应的顶部排序栏的选中状态和箭头图标
     */
    public void setViewColor(int tab) {
        // Highlights only the tapped tab: 0 is the default order, 1 sales, 2 price, 3 score and 4
        // the filter.
        comXp.setSelected(tab == 0);
        comXl.setSelected(tab == 1);
        comJg.setSelected(tab == 2);
        comPf.setSelected(tab == 3);
        comSx.setSelected(tab == 4);

        // Resets all six arrow icons to sheng2/jiang2 first, so only the tapped tab shows a
        // changed pair below.
        Glide.with(this).load(R.mipmap.sheng2).into(xlA);
        Glide.with(this).load(R.mipmap.jiang2).into(xlB);
        Glide.with(this).load(R.mipmap.sheng2).into(jgA);
        Glide.with(this).load(R.mipmap.jiang2).into(jgB);
        Glide.with(this).load(R.mipmap.sheng2).into(pfA);
        Glide.with(this).load(R.mipmap.jiang2).into(pfB);

        // Tabs 1 to 3 flip their own toggle and zero the others. For example, sales then sales
        // gives xl 1 and key "1", then xl 0 and key "2". Tapping price next starts again at jg 1
        // and key "1", because jg was zeroed.
        switch (tab) {
            case 0:
                xl = 0;
                jg = 0;
                pf = 0;
                break;
            case 1:
                if (xl == 0) {
                    xl = 1;
                    Glide.with(this).load(R.mipmap.sheng2).into(xlA);
                    Glide.with(this).load(R.mipmap.jiang).into(xlB);
                    key = "1";
                } else {
                    xl = 0;
                    Glide.with(this).load(R.mipmap.sheng).into(xlA);
                    Glide.with(this).load(R.mipmap.jiang2).into(xlB);
                    key = "2";
                }
                jg = 0;
                pf = 0;
                break;
            case 2:
                if (jg == 0) {
                    jg = 1;
                    Glide.with(this).load(R.mipmap.sheng2).into(jgA);
                    Glide.with(this).load(R.mipmap.jiang).into(jgB);
                    key = "1";
                } else {
                    jg = 0;
                    Glide.with(this).load(R.mipmap.sheng).into(jgA);
                    Glide.with(this).load(R.mipmap.jiang2).into(jgB);
                    key = "2";
                }
                xl = 0;
                pf = 0;
                break;
            case 3:
                if (pf == 0) {
                    pf = 1;
                    Glide.with(this).load(R.mipmap.sheng2).into(pfA);
                    Glide.with(this).load(R.mipmap.jiang).into(pfB);
                    key = "1";
                } else {
                    pf = 0;
                    Glide.with(this).load(R.mipmap.sheng).into(pfA);
                    Glide.with(this).load(R.mipmap.jiang2).into(pfB);
                    key = "2";
                }
                xl = 0;
                jg = 0;
                break;
            case 4:
                xl = 0;
                jg = 0;
                pf = 0;
                // Passes null, since openRightLayout does not use its View argument.
                openRightLayout(null);
                break;
        }
    }

    /**
     * 选择地区回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts a result code of 100 whatever the request code. The Address screen is expected
        // to return "name" for the label and "id" for addressId.
        if (resultCode == 100) {
            sxDz.setText(data.getStringExtra("name"));
            addressId = data.getStringExtra("id");
        }
    }

    /**
     * 打开或关闭筛选的抽屉
     */
    public void openRightLayout(View v) {
        // Opens the drawer if it is closed and closes it if it is open, so tapping the filter tab
        // twice closes it again.
        if (drawer.isDrawerOpen(mainRightDrawerLayout)) {
            drawer.closeDrawer(mainRightDrawerLayout);
        } else {
            drawer.openDrawer(mainRightDrawerLayout);
        }
    }

    /**
     * Shows a loading dialog, builds the request from the current page and state, and posts it.
     * Mode 100 sends "type" to GOODSLIST, and mode 200 sends "name" to SEARCHGOODS. getSuccess
     * switches on the same two values.
     */
    public void Internet(int mode){
        HttpParams params = new HttpParams();
        promptDialog.showLoading("加载中...", false);
      switch (mode){
          case 100:
              params.put("next", thisPage);
              params.put("type", type);
              params.put("sort", sort);
              params.put("key", key);
              params.put("city_id", addressId);
              params.put("shop_type", shop_type);
              // Filter values are read from the EditTexts at call time, so text left in the drawer
              // is sent with every page and refresh until something clears it.
              params.put("min_price", sxZdj.getText().toString());
              params.put("max_price", sxZgj.getText().toString());
              params.put("min_score", sxZdpf.getText().toString());
              params.put("max_score", sxZgpf.getText().toString());
              PostInternet(Internet.GOODSLIST, params, mode,false);
              break;
          case 200:
              params.put("name", name);
              params.put("sort", sort);
              params.put("next", thisPage);
              params.put("key", key);
              params.put("city_id", addressId);
              params.put("shop_type", shop_type);
              params.put("min_price", sxZdj.getText().toString());
              params.put("max_price", sxZgj.getText().toString());
              params.put("min_score", sxZdpf.getText().toString());
              params.put("max_score", sxZgpf.getText().toString());
              PostInternet(Internet.SEARCHGOODS, params, mode,false);
              break;
      }
    }
    /**
     * Both modes parse the same CommodityBean shape.
     */
    @Override
    protected void getSuccess(String json, int mode) {
        super.getSuccess(json, mode);
        switch (mode){
            case 100:
                // When isrefresh is 100, the response replaces the list. Otherwise it is appended,
                // which is how paged results accumulate.
                if (isrefresh==100){
                    listBeans.clear();
                    }
                CommodityBean bean = JSON.parseObject(json,CommodityBean.class);
               listBeans.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                break;
            case 200:
                if (isrefresh==100){
                    listBeans.clear();
                }
                CommodityBean bean1 = JSON.parseObject(json,CommodityBean.class);
                listBeans.addAll(bean1.getData().getList());
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 上拉加载
     */
    @Override
    protected void upLoadMore() {
        // Calls the base hook first, then re-sends the request for the current mode with the state
        // already set.
        super.upLoadMore();
        Log.v("this","upLoadMore");
        if(!type.equals("1000")){
            Internet(100);
        }else {
            // name is reloaded from the intent, which com_ss updates with each typed term.
            name=getIntent().getStringExtra("name");
            Internet(200);
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    protected void downRefreshMore() {
        super.downRefreshMore();
        Log.v("this","downRefreshMore");
        // Same mode choice as upLoadMore. The base hook runs before the request is sent.
        if(!type.equals("1000")){
            Internet(100);
        }else {
            name=getIntent().getStringExtra("name");
            Internet(200);
        }
    }

    /**
     * Sets isStatus to false after the base setup has run.
     */
    @Override
    protected void initBase() {
        super.initBase();
        isStatus=false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_commodity_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views after the base
        // onCreate has run.
        ButterKnife.bind(this);

    }
}
