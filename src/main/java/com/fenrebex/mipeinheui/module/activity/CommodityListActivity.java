/*
 * Shows a searchable product list backed by a paged server query, with sort tabs and a right-hand
 * filter drawer. Every query goes through Internet(100), which sends the current name, sort,
 * direction key, page, city, shop type and the drawer's price and score text. The response comes
 * back through getSuccess with code 100. There it either replaces or extends listBeans, depending
 * on the inherited isrefresh flag. Click handlers and the paging callbacks only change that shared
 * state (sort, key, thisPage, isrefresh, filters) before calling Internet(100). As a result, the
 * order of assignments before each call decides what is sent.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.content.Intent;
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
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.CommodityAdapter;
import com.fenrebex.mipeinheui.bean.CommodityBean;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.SPUtils;

import java.util.ArrayList;

public class CommodityListActivity extends BaseToolbarActivity {
    @BindView(R.id.com_fh)
    RelativeLayout comFh;
    @BindView(R.id.com_nr)
    EditText editNr;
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
    @BindView(R.id.sx_zy)
    Button sxZy;
    @BindView(R.id.sx_cj)
    Button sxCj;
    @BindView(R.id.sx_dz)
    TextView sxDz;
    @BindView(R.id.sx_qy)
    Button sxQy;
    @BindView(R.id.sx_zdj)
    EditText sxZdj;
    @BindView(R.id.sx_zgj)
    EditText sxZgj;
    @BindView(R.id.sx_zdpf)
    EditText sxZdpf;
    @BindView(R.id.sx_zgpf)
    EditText sxZgpf;
    @BindView(R.id.sx_qd)
    Button sxQd;
    @BindView(R.id.sx_cz)
    Button sxCz;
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
    @BindView(R.id.list_la)
    LinearLayout listLa;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.main_right_drawer_layout)
    LinearLayout mainRightDrawerLayout;
    /**
     * Backing list shared with the adapter by reference; it is mutated in place and then followed
     * by notifyDataSetChanged, so it is never replaced.
     */
    ArrayList<CommodityBean.DataBean.ListBean> listBeans = new ArrayList<>();

    CommodityAdapter adapter;
    /**
     * Every accepted search term joined by commas, without de-duplication; for example, "a" then
     * "b" gives "a,b".
     */
    String searchHistory;
    String shop_type = "", name = "";
    /**
     * Sort tag sent to the server: "0" for the first tab, "1" sales, "2" price, "3" score,
     * matching the tab handlers below.
     */
    String sort = "0";//排序方式
    String key = "1";//升序降序
    /**
     * Filled only when the drawer's confirm button is validated; Internet reads the EditTexts
     * directly instead of these fields.
     */
    String min_price;
    String addressId = "";
    String max_price;
    String min_score;
    String max_score;
    /**
     * Per-tab direction flags for sales, price and score; at most one is 1, because setViewColor
     * zeroes the other two on every tab change.
     */
    int xl = 0, jg = 0, pf = 0;

    @Override
    protected void initData() {
        // Search history is loaded once here and then kept in step with SPUtils by the search
        // handler, which appends to this copy and writes it back.
        searchHistory = SPUtils.get("MEIPIH", "LS", "").toString();
        name = getIntent().getStringExtra("str");
        editNr.setText(name);
        adapter = new CommodityAdapter(this, listBeans);
        comRecyc.setLayoutManager(new LinearLayoutManager(this));
        comRecyc.setAdapter(adapter);
        // The first query runs with the keyword passed in the "str" extra and the default sort "0"
        // and key "1".
        Internet(100);
    }

    @Override
    public void initView() {
        // Set before super.initView so the base class sees it during its own setup.
        isRefresh = true;
        super.initView();
    }

    /**
     * 搜索商品：名称、排序、页码、升降序、城市、店铺类型、价格区间和评分区间
     *
     * @param type
     */
    public void Internet(int type) {
        HttpParams params = new HttpParams();
        // Only type 100 builds a request; any other type sends nothing.
        if (type == 100) {
            promptDialog.showLoading("加载中...", false);
            params.put("name", name);
            params.put("sort", sort);
            params.put("next", thisPage);
            params.put("key", key);
            params.put("city_id", addressId);
            params.put("shop_type", shop_type);
            // Price and score bounds are taken live from the drawer fields, so edited but
            // unconfirmed values are also sent by tab clicks and paging.
            params.put("min_price", sxZdj.getText().toString());
            params.put("max_price", sxZgj.getText().toString());
            params.put("min_score", sxZdpf.getText().toString());
            params.put("max_score", sxZgpf.getText().toString());
            PostInternet(Internet.SEARCHGOODS, params, type, false);
        }
    }


    @Override
    protected void getSuccess(String json, int code) {
        super.getSuccess(json, code);
        if (code == 100) {
            // isrefresh == 100 marks a fresh query (tab, search or filter), so old rows are
            // dropped; otherwise the new page is appended, e.g. page 2's rows follow page 1's.
            if (isrefresh == 100) {
                listBeans.clear();
            }
            CommodityBean bean = JSON.parseObject(json, CommodityBean.class);
            listBeans.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.com_fh, R.id.com_xp, R.id.com_xl, R.id.com_jg, R.id.com_pf, R.id.com_sx, R.id.com_ss, R.id.sx_zy, R.id.sx_cj, R.id.sx_qy, R.id.sx_cz, R.id.sx_qd, R.id.main_right_drawer_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each sort tab clears the city and the price, score and address text, but keeps
            // shop_type and the shop-type buttons. It then resets to page 1 in replace mode.
            // setViewColor must run before Internet so that the toggled key is the one sent.
            case R.id.com_fh:
                finish();
                break;
            // This tab leaves key unchanged, so it keeps whatever direction the last arrow tab
            // set.
            case R.id.com_xp:
                addressId = "";
                sxZdj.setText("");
                sxZgj.setText("");
                sxZdpf.setText("");
                sxZgpf.setText("");
                sxDz.setText("");
                sort = "0";
                thisPage = 1;
                isrefresh = 100;
                setViewColor(0);
                Internet(100);
                break;
            case R.id.com_xl:
                addressId = "";
                sxZdj.setText("");
                sxZgj.setText("");
                sxZdpf.setText("");
                sxZgpf.setText("");
                sxDz.setText("");
                sort = "1";
                thisPage = 1;
                isrefresh = 100;
                setViewColor(1);
                Internet(100);
                break;
            case R.id.com_jg:
                addressId = "";
                sxZdj.setText("");
                sxZgj.setText("");
                sxZdpf.setText("");
                sxZgpf.setText("");
                sxDz.setText("");
                thisPage = 1;
                sort = "2";
                isrefresh = 100;
                setViewColor(2);
                Internet(100);
                break;
            case R.id.com_pf:
                addressId = "";
                sxZdj.setText("");
                sxZgj.setText("");
                sxZdpf.setText("");
                sxZgpf.setText("");
                sxDz.setText("");
                sort = "3";
                thisPage = 1;
                isrefresh = 100;
                setViewColor(3);
                Internet(100);
                break;
            case R.id.com_ss:
                // A blank or whitespace-only keyword is rejected before any state changes.
                if (editNr.getText().toString().trim().equals("")) {
                    ShowToast("请输入搜索内容");
                    return;
                }
                name = editNr.getText().toString().trim();
                // A new search keeps the current key, city, shop type and drawer values; only the
                // keyword, sort and page reset.
                sort = "0";
                thisPage = 1;
                isrefresh = 100;
                StringBuffer buffer = new StringBuffer();
                // The comma is only added when history is non-empty, so the stored string never
                // starts with a separator.
                if (!searchHistory.equals("")) {
                    buffer.append(searchHistory);
                    buffer.append(",");
                    buffer.append(name);
                } else {
                    buffer.append(name);
                }
                searchHistory = buffer.toString();
                SPUtils.put("MEIPIH", "LS", buffer.toString());
                Internet(100);
                break;
            case R.id.com_sx:
                // Only prepares page 1 in replace mode and opens the drawer; the query itself
                // waits for the confirm button, which relies on these flags.
                thisPage = 1;
                isrefresh = 100;
                setViewColor(4);
                break;
            // The two shop-type buttons act as an exclusive toggle: shop_type is "1", "2", or ""
            // when neither is selected.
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
            case R.id.sx_qy:
                // The chosen city returns through onActivityResult.
                startActivityForResult(new Intent(this, Address.class), 100);
                break;
            // Reset clears city and range text but not shop_type or the selected buttons, and it
            // does not re-query.
            case R.id.sx_cz:
                addressId = "";
                sxZdj.setText("");
                sxZgj.setText("");
                sxZdpf.setText("");
                sxZgpf.setText("");
                sxDz.setText("");
                break;
            case R.id.sx_qd:

                min_price = sxZdj.getText().toString();
                max_price = sxZgj.getText().toString();
                min_score = sxZdpf.getText().toString();
                max_score = sxZgpf.getText().toString();
                // At least one filter must be set; a shop type alone is enough.
                if (min_price.equals("") && max_price.equals("") && min_score.equals("") && max_score.equals("") && addressId.equals("") && shop_type.equals("")) {
                    ShowToast("输入不能为空");
                    return;
                }
                // Price bounds must come as a pair: "5" with an empty max is rejected.
                if (!min_price.equals("") && max_price.equals("") || min_price.equals("") && !max_price.equals("")) {
                    ShowToast("最低价和最高价必须同时存在");
                    return;
                }
                if (!(min_price.equals("")) && !(max_price.equals(""))) {
                    // Bounds are compared as numbers, so min 9 and max 10 pass even though "9"
                    // sorts after "10" as text, and decimals or large values are read too.
                    if (Double.valueOf(min_price) > Double.valueOf(max_price)) {
                        ShowToast("最低价不能高于最高价");
                        return;
                    }
                }
                // Score checks run only when both bounds exist; a max of 120 with a min of 50 is
                // refused.
                if ((!(min_score.equals("")) && !(max_score.equals("")))) {
                    if (Double.valueOf(min_score) > Double.valueOf(max_score)) {
                        ShowToast("最低评分不能高于最高评分");
                        return;
                    }
                    if (Double.valueOf(max_score) > 100) {
                        ShowToast("最高评分不能大于100");
                        return;
                    }
                }
                // The both-or-neither score rule is checked last. For example, min 80 with an
                // empty max passes the earlier checks and is refused here. On success the drawer
                // closes after the query is sent.
                if (min_score.equals("") && max_score.equals("") || !min_score.equals("") && !max_score.equals("")) {
                    Internet(100);
                    drawer.closeDrawer(mainRightDrawerLayout);
                } else {
                    ShowToast("最低评分和最高评分必须同时存在");
                    return;
                }

                break;


        }
    }

    /**
     * tab 0 to 4 selects the new, sales, price, score or filter tab. All arrows are first reset to
     * the unhighlighted images, and then only the chosen tab's arrow is changed.
     */
    public void setViewColor(int tab) {
        comXp.setSelected(tab == 0);
        comXl.setSelected(tab == 1);
        comJg.setSelected(tab == 2);
        comPf.setSelected(tab == 3);
        comSx.setSelected(tab == 4);
        Glide.with(this).load(R.mipmap.sheng2).into(xlA);
        Glide.with(this).load(R.mipmap.jiang2).into(xlB);
        Glide.with(this).load(R.mipmap.sheng2).into(jgA);
        Glide.with(this).load(R.mipmap.jiang2).into(jgB);
        Glide.with(this).load(R.mipmap.sheng2).into(pfA);
        Glide.with(this).load(R.mipmap.jiang2).into(pfB);

        // The arrow images were just reset, so each branch only redraws the chosen tab. The first
        // click on a tab gives key "1" and the second gives "2". Switching tabs zeroes the other
        // flags, so sales, sales, price yields keys 1, 2, then 1.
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
            // The filter tab clears all direction flags and toggles the drawer instead of changing
            // key.
            case 4:
                xl = 0;
                jg = 0;
                pf = 0;
                openRightLayout(null);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode; an Address result must use 100 and carry
        // "name" and "id" extras.
        if (resultCode == 100) {
            sxDz.setText(data.getStringExtra("name"));
            addressId = data.getStringExtra("id");
        }
    }

    //打开或关闭右侧抽屉
    public void openRightLayout(View view) {
        // Toggles the drawer, so calling it while the drawer is open closes it.
        if (drawer.isDrawerOpen(mainRightDrawerLayout)) {
            drawer.closeDrawer(mainRightDrawerLayout);
        } else {
            drawer.openDrawer(mainRightDrawerLayout);
        }
    }

    @Override
    protected void upLoadMore() {
        // Calls super first, then queries with whatever thisPage and isrefresh the base call
        // leaves; getSuccess appends or replaces based on that flag.
        super.upLoadMore();
        Log.v("this", "upLoadMore");
        Internet(100);
    }

    @Override
    protected void downRefreshMore() {
        // Same flow as loading more: super runs before the query so its page and refresh changes
        // are sent.
        super.downRefreshMore();
        Log.v("this", "downRefreshMore");
        Internet(100);
    }

    @Override
    protected void initBase() {
        super.initBase();
        isStatus = false;//设置沉侵
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and wires onViewClicked; the handlers and initData
        // use these views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_commodity_list;
    }
}
