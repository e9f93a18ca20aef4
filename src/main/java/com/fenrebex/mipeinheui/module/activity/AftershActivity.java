/*
 * Runs the after-sale screen in one of two modes picked by the "type" extra. With "1" it loads the
 * order (request 100), collects return or exchange, a reason, a description and up to three
 * photos, and submits them (request 200). Otherwise it loads the existing application (300), shows
 * it, and makes the submit button cancel it (400). Each server call goes through Internet(code),
 * and getSuccess and getCode branch on that same code. Photos from TakePhoto land in stringList,
 * which the photo grid, the three-photo cap and the upload share.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.AfterxgAdapter;
import com.fenrebex.mipeinheui.adapter.OrderDatailAdapter;
import com.fenrebex.mipeinheui.adapter.PhotoAdapter;
import com.fenrebex.mipeinheui.bean.Afterbean;
import com.fenrebex.mipeinheui.bean.OrderDetailBean;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

public class AftershActivity extends BaseToolbarActivity implements TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.a)
    TextView a;
    @BindView(R.id.aft_th)
    Button aftTh;
    @BindView(R.id.aft_hh)
    Button aftHh;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    OrderDatailAdapter  adapter;
    @BindView(R.id.aft_la)
    RecyclerView aftLa;
    @BindView(R.id.aft_sqyy)
    TextView aftSqyy;
    @BindView(R.id.aft_la_sqyy)
    RelativeLayout aftLaSqyy;
    @BindView(R.id.aft_ms)
    EditText aftMs;
    @BindView(R.id.aft_xj)
    RelativeLayout aftXj;
    /**
     * Created lazily by getTakePhoto; onCreate calls that first, so later code such as the aft_xj
     * branch can use the field directly.
     */
    private TakePhoto takePhoto;
    /**
     * Saved by invoke when a permission request is pending, then handed back to PermissionManager
     * once the user answers so the picker call can resume.
     */
    private InvokeParam invokeParam;
    /**
     * Holds local compressed file paths after picking, or server image URLs in view mode; its size
     * enforces the three-photo cap, and each entry is uploaded as a File.
     */
    private ArrayList<String> stringList = new ArrayList<>();
    /**
     * Scratch list for the images of the latest pick only; takeSuccess clears it before copying
     * new results in.
     */
    private List<TImage> imagePath = new ArrayList<>();
    @BindView(R.id.aft_shr)
    TextView aftShr;
    @BindView(R.id.aft_sjh)
    TextView aftSjh;
    @BindView(R.id.aft_shdz)
    TextView aftShdz;
    @BindView(R.id.aft_tj)
    Button aftTj;
    File file=new File(Environment.getExternalStorageDirectory(),
            "/temp/"+System.currentTimeMillis()+".jpg");
    Uri imageUri = Uri.fromFile(file);
    /**
     * Item lists shared with the two adapters; responses append to them and then notify the
     * adapter.
     */
    ArrayList<OrderDetailBean.DataBean.DetailBean> detailBeans=new ArrayList<>();
    ArrayList<Afterbean.DataBean.GoodsListBean> goodsListBeans=new ArrayList<>();
    /**
     * Passed to OrderDatailAdapter at creation; getSuccess fills in its status later, so the
     * adapter sees the value without being rebuilt.
     */
    OrderDetailBean.DataBean details=new OrderDetailBean.DataBean();
    /**
     * Empty until the order-detail response arrives; request 200 sends this value rather than the
     * intent extra.
     */
    String order_number="";
    AfterxgAdapter   afterxgAdapter;
    /**
     * Stays empty until aft_th or aft_hh is tapped in mode "1"; submit refuses while it is empty.
     */
    String type="";
    /**
     * Set only from the reason popup; submit refuses while it is empty.
     */
    String back_reason="";
    String types="";//跳转类型
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Builds and restores takePhoto before the base class's onCreate runs, so it exists before
        // any other callback touches it.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_aftersh;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Starters must pass this extra: it is compared with equals directly here and in
        // onViewClicked.
        types=getIntent().getStringExtra("type");
        initToolbar("申请售后");
        adapter=new OrderDatailAdapter(this,detailBeans,mRequestOptions,details);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // In view mode the list's adapter is replaced by AfterxgAdapter over goodsListBeans, so
        // the order adapter set just above is shown only in mode "1".
        if (types.equals("1"))
        {
        Internet(100);
        }else
        {
            aftTj.setText("取消申请");
            afterxgAdapter=new AfterxgAdapter(this,goodsListBeans);
            recycler.setLayoutManager(new LinearLayoutManager(this));
            recycler.setAdapter(afterxgAdapter);
            Internet(300);
        }
        // This check is separate from the mode branch, so when App.type is "2" the button is
        // hidden in both modes.
        if (App.type.equals("2"))
        {
            aftTj.setVisibility(View.GONE);
        }
    }
    /**
     * Fills the contact lines from the order detail in mode "1".
     */
    public void setData(OrderDetailBean.DataBean beans) {
        aftShr.setText("收货人:"+beans.getName());
        aftSjh.setText("手机号:"+beans.getPhone());
        aftShdz.setText("收货地址:"+beans.getAddress());
    }
    /**
     * Fills the form from an existing application. aftXj is made non-clickable so no photos can be
     * picked in view mode.
     */
    public void setData(Afterbean.DataBean bean) {
        aftXj.setClickable(false);
        for (int i = 0; i <bean.getBack_img().size() ; i++) {
        }
    // A new grid adapter over stringList, three columns wide.
    PhotoAdapter  adapter=new PhotoAdapter(this,stringList);
        aftLa.setLayoutManager(new GridLayoutManager(this,3));
        aftLa.setAdapter(adapter);
        for (int i = 0; i <bean.getBack_img().size() ; i++) {
            // Server image paths are relative, so Internet.Img is prefixed to each before display.
            stringList.add(Internet.Img+bean.getBack_img().get(i).getImg());
        }
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a photo drops it from stringList, which also frees room under the
                // three-photo cap.
                stringList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        // Selects aft_th when back_type equals the same label that tapping aft_th stores; any
        // other value selects aft_hh. The type field is not set here.
        if (bean.getBack_type().equals("退货"))
        {
            aftTh.setSelected(true);
        }else
        {
            aftHh.setSelected(true);
        }
        aftMs.setText(bean.getBack_describe());
        aftShr.setText("收货人："+bean.getName());
        aftSjh.setText("手机号"+bean.getPhone());
        aftShdz.setText("收货地址:"+bean.getAddress());
        aftSqyy.setText(bean.getBack_reason());
    }
    @BindView(R.id.b)
    ImageView   b;
    @OnClick({R.id.aft_th, R.id.aft_hh,R.id.aft_xj, R.id.aft_tj, R.id.aft_la_sqyy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aft_th:
                // Only mode "1" lets these toggles change; in view mode taps leave the selection
                // loaded from the server.
                if (types.equals("1"))
                {
                aftTh.setSelected(true);
                aftHh.setSelected(false);
                // This label is what request 200 sends as back_type.
                type="退货";
                }

                break;
            case R.id.aft_hh:
                if (types.equals("1"))
                {
                aftHh.setSelected(true);
                aftTh.setSelected(false);
                type="换货";

                }

                break;
            case R.id.aft_la_sqyy:
                //选择申请原因的popupwindow
                final View    popupAnchorView = View.inflate(AftershActivity.this, R.layout.activity_aftersh, null);
                View contentView = LayoutInflater.from(this).inflate(R.layout.quality_window, null, false);
                //popwindow弹窗的参数window的宽和高
                final PopupWindow window = new PopupWindow(contentView,
                        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // A background drawable is set together with setOutsideTouchable so that touching
                // outside the popup dismisses it.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setOutsideTouchable(true);
                window.setTouchable(true);
                //弹窗的位置
                window.showAtLocation(popupAnchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // The popup offers three reasons. Each button stores its text in back_reason,
                // shows it in aftSqyy, and closes the window.
                Button    zl=contentView.findViewById(R.id.zl);
                Button    hw=contentView.findViewById(R.id.hw);
                Button    qt=contentView.findViewById(R.id.qt);
                zl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        back_reason="质量问题";
                        aftSqyy.setText(back_reason);
                        window.dismiss();
                    }
                });
                hw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        back_reason="货物损坏";
                        aftSqyy.setText(back_reason);
                        window.dismiss();
                    }
                });

                qt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        back_reason="其他";
                        aftSqyy.setText(back_reason);
                        window.dismiss();
                    }
                });
                break;
            case R.id.aft_xj:
                //添加图片直接跳本地相册

                CompressConfig  config=new CompressConfig.Builder()
                        .setMaxSize(50*1024)
                        .setMaxPixel(800)
                        .create();
                // Turns on compression with a limit of 50*1024 = 51200 bytes and 800 pixels, so
                // takeSuccess reads compressed paths.
                takePhoto.onEnableCompress(config,true);
                // Caps the pictures at three in all. With one picture in the list, up to 3-1=2
                // more can be chosen. At three, no picker opens.
                if (stringList.size()<3)
                {
                    takePhoto.onPickMultiple(3-stringList.size());
                }
                break;
            case R.id.aft_tj:
                if (types.equals("1"))
                {
                    // Mode "1" submits only when the description, the type and the reason are all
                    // filled and at least one photo is present; any other mode sends a cancel
                    // instead.
                    if (aftMs.getText().toString().equals("")||type.equals("")||back_reason.equals(""))
                    {
                        ShowToast("请补全信息");
                        return;
                    }
                    if (stringList.size()==0)
                    {
                        ShowToast("请添加图片");
                        return;
                    }
                   Internet(200);
                }else
                {
                    Internet(400);
                }

                break;
        }
    }
    /**
     * Each code selects an endpoint and its parameters. The same code is passed to PostInternet,
     * and getSuccess and getCode branch on it when the answer comes back.
     */
    public void Internet(int code)
    {
        HttpParams params=new HttpParams();
        switch (code)
        {
            case 100:
                // Requests 100, 300 and 400 take the order number from the intent extra.
                params.put("order_number",getIntent().getStringExtra("order_number"));
                PostInternet(Internet.ORDDERDETAIL,params,code,false);
                break;
            case 200://提交申请
                // This loading dialog is dismissed only in getCode for request 200.
                promptDialog.showLoading("提交申请中...");
                params.put("member_id", App.UserId);
                params.put("order_number",order_number);
                params.put("back_type",type);
                params.put("back_reason",back_reason);
                params.put("back_describe",aftMs.getText().toString().trim());
                for (int i = 0; i <stringList.size() ; i++) {
                    // Each photo becomes an indexed part: with two photos the parts are img[0] and
                    // img[1].
                    params.put("img["+i+"]",new File(stringList.get(i)));
                }
                PostInternet(Internet.ORDERAFTERSALE,params,code,false);
                break;
            case 300://售后详情
                params.put("member_id", App.UserId);
                params.put("order_number",getIntent().getStringExtra("order_number"));
                PostInternet(Internet.ORDERBACKDETAIL,params,code,false);
                break;
            case 400://取消申请
                params.put("member_id", App.UserId);
                params.put("order_number",getIntent().getStringExtra("order_number"));
                PostInternet(Internet.CANCELBACK,params,code,false);
                break;
        }
    }

    @Override
    protected void getSuccess(String json, int code) {
        super.getSuccess(json, code);
        if (code==100)
        {
            OrderDetailBean bean=JSON.parseObject(json,OrderDetailBean.class);
            details.setStatus(bean.getData().getStatus());
            detailBeans.addAll(bean.getData().getDetail());
            adapter.notifyDataSetChanged();
            setData(bean.getData());
            order_number=bean.getData().getOrder_number();
        }
        if (code==300)
        {
            Afterbean  bean=JSON.parseObject(json,Afterbean.class);
            goodsListBeans.addAll(bean.getData().getGoods_list());
            afterxgAdapter.notifyDataSetChanged();
            setData(bean.getData());
        }
    }

    @Override
    protected void getCode(String code, String info,int requestCode) {
        super.getCode(code, info,requestCode);
       if (requestCode==200)
       {
           promptDialog.dismiss();
           ShowToast(info);
       }
       if (requestCode==400)
       {
           ShowToast(info);
           // After a cancel, the screen closes only when code is "1".
           if (code.equals("1"))
           {
            finish();
           }
       }
    }

    @Override
    public void takeSuccess(TResult result) {
        imagePath.clear();
        PhotoAdapter adapter=new PhotoAdapter(this,stringList);
        aftLa.setLayoutManager(new GridLayoutManager(this,3));
        aftLa.setAdapter(adapter);
        imagePath.addAll(result.getImages());
        for (int i = 0; i <imagePath.size() ; i++) {
            stringList.add(imagePath.get(i).getCompressPath());
        }
        adapter.notifyDataSetChanged();
        // Same removal behaviour as in setData, so photos picked in mode "1" can be dropped before
        // submitting.
        adapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                stringList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands picker results to takePhoto, which reports back to the listener passed to
        // TakePhotoImpl, that is, this activity.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves takePhoto's pending-pick state so it can be restored in onCreate after the
        // activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {
    }

    /**
     * Built once. TakePhotoInvocationHandler wraps the implementation so its calls are first
     * checked through invoke for permissions.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        org.devio.takephoto.permission.PermissionManager.TPermissionType type =
                org.devio.takephoto.permission.PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        org.devio.takephoto.permission.PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public org.devio.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        org.devio.takephoto.permission.PermissionManager.TPermissionType type = org.devio.takephoto.permission.PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (org.devio.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

}
