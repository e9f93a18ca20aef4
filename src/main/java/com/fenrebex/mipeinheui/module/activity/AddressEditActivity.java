/*
 * Form for creating, editing and deleting one delivery address. Intent extra "type" sets the mode:
 * "1" fills the fields, the stored region, the id and the default flag from extras and shows the
 * delete button, while any other value leaves an empty form for adding. The region text comes from
 * AddressInitTask loading province data and an AddressPicker whose choice sets match_province,
 * city_name and match_area. Save runs isNull, which sends request 100 (add) or 300 (update);
 * delete sends 200 with the stored id, and getCode closes the screen when any of these returns
 * code "1".
 */
package com.fenrebex.mipeinheui.module.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.AddressInitTask;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class AddressEditActivity extends BaseToolbarActivity {
    @BindView(R.id.ar_shr)
    EditText arShr;
    @BindView(R.id.ar_sjh)
    EditText arSjh;
    @BindView(R.id.ar_szdz)
    TextView arSzdz;
    @BindView(R.id.ar_xxdz)
    EditText arXxdz;
    @BindView(R.id.ar_mor)
    ImageView arMor;
    @BindView(R.id.v_mor)
    View vMor;
    @BindView(R.id.ar_sc)
    Button arSc;
    @BindView(R.id.ar_xj)
    Button arXj;
    /**
     * Server id of the address being edited; it stays empty in add mode and is sent by the delete
     * and update requests.
     */
    String  id="";
    /**
     * These three fields are filled by the region picker, and in edit mode first from the stored
     * address, so an update without a new pick sends the stored region.
     */
    String  match_province="";
    String match_area="";
    String  city_name="";
    /**
     * Context for the picker that is built inside the task callback; initData assigns it before
     * any click can reach that callback.
     */
    AddressEditActivity   activity;
    @Override
    protected int getContentView() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected void initData() {
        initToolbar("编辑收货地址");
      isAlter();
        activity=this;
    }
    public  void  isAlter(){
        // In edit mode every field is filled from extras, so the user only needs to change what
        // differs.
        if (getIntent().getStringExtra("type").equals("1")){
            arShr.setText(getIntent().getStringExtra("getName"));
            arSjh.setText(getIntent().getStringExtra("getPhone"));
            arSzdz.setText(getIntent().getStringExtra("getMatch_city"));
            arXxdz.setText(getIntent().getStringExtra("getAddress"));
            // The default toggle starts selected only when extra getIs_default is exactly "1".
            arMor.setSelected(getIntent().getStringExtra("getIs_default").equals("1"));
            id=getIntent().getStringExtra("getId");
            match_province=getIntent().getStringExtra("getMatch_province");
            city_name=getIntent().getStringExtra("getCity_name");
            match_area=getIntent().getStringExtra("getMatch_area");
            // The delete button is made visible only in edit mode, where id holds the stored
            // address id that deletion sends.
            arSc.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Checks the four fields in screen order and toasts the first blank one. The request (100 add,
     * 300 update) is sent only when all four are non-blank after trimming.
     */
    public  void  isNull(int type){

        if (arShr.getText().toString().trim().equals("")){
            ShowToast("收货人不能为空");
            return;
        }
        if (arSjh.getText().toString().trim().equals("")){
            ShowToast("手机号不能为空");
            return;
        }
        if (arSzdz.getText().toString().trim().equals("")){
            ShowToast("地区不能为空");
            return;
        }
        if (arXxdz.getText().toString().trim().equals("")){
            ShowToast("详细地址不能为空");
            return;
        }
        Internet(type);

    }
    @OnClick({R.id.ar_mor, R.id.ar_sc, R.id.ar_szdz, R.id.ar_xj})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ar_mor:
                // Flips the default flag; its selected state is sent as is_default "1" or "0" in
                // requests 100 and 300.
                arMor.setSelected(!arMor.isSelected());
                break;
            case R.id.ar_szdz:
                // Province data is loaded again by AddressInitTask on each tap, and the picker is
                // built only in the success callback; on failure a toast is shown and the region
                // stays as it was.
                AddressInitTask addressInitTask = new AddressInitTask(AddressEditActivity.this, new AddressInitTask.InitCallback() {
                    @Override
                    public void onDataInitSuccess(ArrayList<Province> data) {
                        AddressPicker picker = new AddressPicker(activity, data);
                        // The picker always opens at 四川 / 成都 / 高新, not at the region currently
                        // shown in arSzdz.
                        picker.setSelectedItem("四川", "成都","高新");
                        picker.setDividerColor(Color.parseColor("#F66948"));
                        picker.setCancelTextColor(Color.parseColor("#F66948"));
                        picker.setSubmitTextColor(Color.parseColor("#F66948"));
                        picker.setTopLineColor(Color.parseColor("#F66948"));
                        picker.setTextColor(Color.parseColor("#F66948"));
                        picker.setLabelTextColor(Color.parseColor("#F66948"));
                        picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                            @Override
                            public void onAddressPicked(Province province, City city, County county) {
                                String city_text="",match_area_text="";
                                String  match_province_text = province.getName();
                                if (city != null) {
                                    city_text = city.getName();
                                    // For these placeholder city names the province name is used
                                    // as the city; for example, province 北京, city 市辖区 and county
                                    // 东城区 give city_name 北京 and the text 北京北京东城区.
                                    if (city_text.equals("市辖区")||city_text.equals("市")||city_text.equals("县")){
                                        city_text=match_province_text;
                                    }
                                }

                                // A null city or county leaves that part empty, so picking only a
                                // province shows just its name and sends empty match_city and
                                // match_area.
                                if (county != null) {
                                    match_area_text = county.getName();
                                }
                                // All three region fields are overwritten together, replacing any
                                // region that came from the edit extras.
                                match_province=match_province_text;
                                match_area=match_area_text;
                                city_name=city_text;
                                arSzdz.setText(match_province_text+city_text+ match_area_text);
                            }
                        });
                        picker.show();

                    }

                    @Override
                    public void onDataInitFailure() {
                        ShowToast("数据初始化失败");


                    }
                });
                addressInitTask.execute();
                break;
            case R.id.ar_sc:
                // Delete goes straight to the request, with no field checks and no confirmation.
                Internet(200);
                break;
            case R.id.ar_xj:
                // The save button validates first, then sends the update in edit mode or the add
                // in add mode.
                if (getIntent().getStringExtra("type").equals("1")){
                    isNull(300);
                }else {
                    isNull(100);
                }
                break;
            default:
                break;
        }
    }
    /**
     * Builds the request for one action code: 100 adds under App.UserId, 200 deletes by id, and
     * 300 updates by id with the same fields as add. Text input is trimmed, and the region values
     * come from the three fields rather than from the arSzdz text. Any other code sends nothing.
     */
    public void Internet(int type){
        HttpParams params = new HttpParams();

        if (type == 100){
            params.put("member_id",App.UserId);
            params.put("name",arShr.getText().toString().trim());
            params.put("phone",arSjh.getText().toString().trim());
            params.put("address",arXxdz.getText().toString().trim());
            params.put("match_province",match_province);
            params.put("match_city",city_name);
            params.put("match_area",match_area);
            params.put("is_default",arMor.isSelected()?"1":"0");

            PostInternet(Internet.ADDUSERADDERSS,params,type,false);
        }
        if (type == 200){
            params.put("id",id);

            PostInternet(Internet.DELADDRESS,params,type,false);
        }
        if (type == 300){
            params.put("id",id);
            params.put("name",arShr.getText().toString().trim());
            params.put("phone",arSjh.getText().toString().trim());
            params.put("address",arXxdz.getText().toString().trim());
            params.put("match_province",match_province);
            params.put("match_city",city_name);
            params.put("match_area",match_area);
            params.put("is_default",arMor.isSelected()?"1":"0");

            PostInternet(Internet.UPDATEADDRESS,params,type,false);
        }
    }

    @Override
    protected void getSuccess(String json, int requestCode) {
        // Nothing is read from a successful reply body; the screen closes in getCode instead.
        super.getSuccess(json, requestCode);


    }

    @Override
    protected void getCode(String code, String message, int requestCode) {
        super.getCode(code, message, requestCode);
        // Code "1" from add, delete or update closes the screen, and the address list reloads in
        // its onRestart; any other code keeps the form open.
        if (requestCode == 100&&code.equals("1")){
            finish();
        }
        if (requestCode == 200&&code.equals("1")){
            finish();
        }
        if (requestCode == 300&&code.equals("1")){
            finish();
        }
    }
}
