/*
 * Shows a list of cities from the server and hands the tapped one back to the caller as an
 * activity result. initData sets the toolbar and sends request 100. getSuccess parses the reply
 * with fastjson into AddressBeans and appends its data to dataBeans, the list the adapter built in
 * initView reads from. The click handler in setListener reads that same list by position, so rows
 * and list entries have to stay in step.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.AddressAdapters;
import com.fenrebex.mipeinheui.bean.AddressBeans;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class Address  extends BaseToolbarActivity {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    AddressAdapters   addressAdapters;
    /**
     * Read by the adapter and by position in the click handler; it is filled only by getSuccess,
     * which appends without clearing first.
     */
    ArrayList<AddressBeans.DataBean> dataBeans=new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_address2;
    }

    @Override
    protected void initData() {
       initToolbar("城市选择");
       Internet();
    }


    @Override
    public void setListener() {
        super.setListener();
        addressAdapters.setOnItemClickListener(new AddressAdapters.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent  intent=new Intent();
                // The result holds the city id and a display name made by joining province and
                // market with no separator; for example, province 四川 and market 成都 give 四川成都.
                intent.putExtra("id",dataBeans.get(position).getCity_id());
                intent.putExtra("name",dataBeans.get(position).getProvince()+dataBeans.get(position).getMarket());
               // The caller has to check for result code 100 to read these extras.
               setResult(100,intent);
                finish();
            }
        });
    }
    @Override
    public void initView() {
        super.initView();
        addressAdapters = new AddressAdapters(Address.this, dataBeans);
        recycler.setLayoutManager(new LinearLayoutManager(Address.this));
        recycler.setAdapter(addressAdapters);

    }
    public void  Internet(){
        HttpParams params = new HttpParams();
        params.put("", "");
        PostInternet(Internet.GETCITYLIST,params,100,false);
    }

    @Override
    protected void getSuccess(String json, int requestCode) {
        super.getSuccess(json, requestCode);
        AddressBeans  addressBeans=  JSON.parseObject(json,AddressBeans.class);
        dataBeans.addAll(addressBeans.getData());
        addressAdapters.notifyDataSetChanged();
    }
}
