/*
 * Lists the signed-in user's saved delivery addresses and, when opened with extra "type" equal to
 * "1", lets the user pick one to return to the caller. initData attaches the adapter to dataBeans
 * and sends request 100 with App.UserId. getSuccess replaces the list contents with the parsed
 * AddressBean data. The add button opens AddressEditActivity in add mode, and onRestart reloads
 * the list so changes made there show up when this screen is shown again.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.AddressAdapter;
import com.fenrebex.mipeinheui.bean.AddressBean;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class AddressActivity extends BaseToolbarActivity {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.add_xj)
    Button addXj;
    /**
     * Read by the adapter and by position in the pick handler; getSuccess clears it before adding,
     * so repeated loads do not duplicate rows.
     */
    ArrayList<AddressBean.DataBean> dataBeans=new ArrayList<>();
    AddressAdapter   addressAdapter;
    @Override
    protected int getContentView() {
        return R.layout.activity_address;
    }
    @Override
    protected void initData() {
        initToolbar("收货地址");
        addressAdapter = new AddressAdapter(AddressActivity.this, dataBeans);
        recycler.setLayoutManager(new LinearLayoutManager(AddressActivity.this));
        recycler.setAdapter(addressAdapter);
        Internet(100);
    }
    @Override
    public void setListener() {
        super.setListener();
        // A tap on a row returns a result only in pick mode; in any other mode no item click
        // handler is set here.
        if (getIntent().getStringExtra("type").equals("1")){
            addressAdapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent  intent=new Intent();
                    intent.putExtra("getName",dataBeans.get(position).getName());
                    intent.putExtra("getPhone",dataBeans.get(position).getPhone());
                    intent.putExtra("getAddress",dataBeans.get(position).getAddress());
                    intent.putExtra("id",dataBeans.get(position).getId());
                    // The caller reads the row's name, phone, address and id under these extra
                    // keys after checking for result code 100.
                    setResult(100,intent);
                    finish();
                }
            });
        }
    }

    /**
     * Only type 100 sends a request; any other value builds empty params and returns without
     * sending anything.
     */
    public void Internet(int type){
        HttpParams params = new HttpParams();
        if (type == 100){
            params.put("member_id", App.UserId);

            PostInternet(Internet.USERADDRESS,params,type,false);
        }
    }

    @Override
    protected void getSuccess(String json, int requestCode) {
        super.getSuccess(json, requestCode);
        AddressBean  addressBean = JSON.parseObject(json, AddressBean.class);
        // Clearing first makes every load a full replacement, which the reload in onRestart
        // depends on.
        dataBeans.clear();
        dataBeans.addAll(addressBean.getData());
        addressAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.add_xj, R.id.recycler})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_xj:
                // Extra "type" "0" makes AddressEditActivity open as an empty form for adding an
                // address.
                startActivity(new Intent(this,AddressEditActivity.class).putExtra("type","0"));
                break;
            case R.id.recycler:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Reloads on return, because the edit screen may have added, changed or deleted addresses.
        Internet(100);
    }
}
