/*
 * Shows and edits the signed-in member's profile: initData() fetches it from the server, and the
 * text fields, head image view, popups, date picker and image picker change what is on screen
 * until the save button posts it. Every server call goes through PostInternet with a request code,
 * and the replies come back through getSuccess and getCode keyed by that code: 300 is the profile
 * fetch, 100 the text update and 200 the head-image upload. The fields path and sex carry choices
 * from the picker and the sex popup to the save step. TakePhoto needs its lifecycle, activity
 * results and permission results forwarded to it, which the last methods do.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * //修改个人信息
 */

public class PersonActivity extends BaseToolbarActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.per_mz)
    TextView perMz;
    @BindView(R.id.per_xb)
    TextView perXb;
    @BindView(R.id.per_rq)
    TextView perRq;
    @BindView(R.id.per_bc)
    Button perBc;
    @BindView(R.id.per_tx)
    ImageView perTx;
    @BindView(R.id.per_la_tx)
    RelativeLayout perLaTx;
    @BindView(R.id.per_la_nc)
    RelativeLayout perLaNc;
    @BindView(R.id.per_la_xb)
    RelativeLayout perLaXb;
    @BindView(R.id.per_la_rq)
    RelativeLayout perLaRq;

    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * The file name comes from the millisecond clock at the moment the activity instance is
     * created, so each instance gets its own name under /temp/.
     */
    public File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
    public Uri imageUri = Uri.fromFile(file);

    /**
     * Empty means no new head image was picked in this session. Internet() only uploads an image
     * when this is non-empty.
     */
    public String path = "";
    /**
     * Holds the last choice made in the sex popup and outlives the popup, so reopening it and
     * confirming without tapping a choice reuses the earlier value.
     */
    public String sex = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the TakePhoto instance and restores its state before super.onCreate, so takePhoto
        // is already non-null when the per_la_tx click handler calls it directly.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_person;
    }

    @Override
    protected void initData() {
        initToolbar("个人资料");
        // The reply (request 300) fills the head image and the three text fields, and those values
        // are what a later save sends back.
        getUserInfo();    //请求用户信息

    }


    @OnClick({R.id.per_bc, R.id.per_la_nc, R.id.per_la_rq, R.id.per_la_tx, R.id.per_la_xb, R.id.per_mz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.per_bc:
                Internet();
                break;
            case R.id.per_la_nc:
                showWindowName();
                break;
            case R.id.per_la_rq:
                // The range is 1960-01-01 to 2030-01-01. Calendar.MONTH counts from zero, hence
                // the +1: in March it gives 2 and the picker is given 3.
                Calendar calendar = Calendar.getInstance();
                final DatePicker picker = new DatePicker(this);
                picker.setCanceledOnTouchOutside(true);
                picker.setUseWeight(true);
                picker.setTopPadding(ConvertUtils.toPx(this, 10));
                picker.setRangeEnd(2030, 1, 1);//年末
                picker.setRangeStart(1960, 1, 1);//起始
                picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));//当前
                picker.setResetWhileWheel(false);
                picker.setDividerColor(Color.parseColor("#F66948"));
                picker.setCancelTextColor(Color.parseColor("#F66948"));
                picker.setSubmitTextColor(Color.parseColor("#F66948"));
                picker.setTopLineColor(Color.parseColor("#F66948"));
                picker.setTextColor(Color.parseColor("#F66948"));
                picker.setLabelTextColor(Color.parseColor("#F66948"));
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The picker's strings are joined with "-", and Internet() later sends
                        // this text as "birthday".
                        perRq.setText(year + "-" + month + "-" + day);
                    }
                });
                // While the user scrolls, the title shows the wheel just moved combined with the
                // current selection of the other two wheels.
                picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                    @Override
                    public void onYearWheeled(int index, String year) {
                        picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                    }

                    @Override
                    public void onMonthWheeled(int index, String month) {
                        picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
                    }

                    @Override
                    public void onDayWheeled(int index, String day) {
                        picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                    }
                });
                picker.show();
                break;
            case R.id.per_la_tx:
                // Allows at most one image. The result arrives in takeSuccess, or in takeCancel or
                // takeFail, and those two do nothing.
                takePhoto.onPickMultiple(1);
                break;
            case R.id.per_la_xb:
                showWindow();
                break;

        }
    }

    /**
     * Always posts the current text of perMz, perXb and perRq as nickname, sex and birthday, so
     * fields left untouched resend the values loaded by request 300. The head image goes as a
     * second, separate request only when an image was picked.
     */
    public void Internet() {
        HttpParams params = new HttpParams();
        params.put("member_id", App.UserId);
        params.put("nickname", perMz.getText().toString());
        params.put("sex", perXb.getText().toString());
        params.put("birthday", perRq.getText().toString());
        PostInternet(Internet.CHANGEUSERINFO, params, 100, false);

        if (!path.equals("")) {
            HttpParams headParams = new HttpParams();
            headParams.put("member_id", App.UserId);
            headParams.put("img", new File(path));
            PostInternet(Internet.USERHEAD, headParams, 200, false);
        }
    }

    public void getUserInfo() {
        HttpParams params = new HttpParams();
        params.put("member_id", App.UserId);
        PostInternet(Internet.USERINFO, params, 300, false);
    }

    /**
     * The base class handles the reply first. Here code 200 stores the new head URL in App.Head by
     * prefixing Internet.Img to the returned img, and code 300 fills the screen. Both act only
     * when the reply's "code" is "1".
     */
    @Override
    protected void getSuccess(String json, int requestCode) {
        super.getSuccess(json, requestCode);
        JSONObject response = JSONObject.parseObject(json);
        if (requestCode == 200) {
            JSONObject jsonObject = JSONObject.parseObject(json).getJSONObject("data");
            if (response.getString("code").equals("1")) {
                App.Head = Internet.Img + jsonObject.getString("img");
            }
        } else if (requestCode == 300) {
            if (response.getString("code").equals("1")) {
                JSONObject jsonObject = JSONObject.parseObject(json).getJSONObject("data");
                Glide.with(this).load(Internet.Img + jsonObject.getString("head")).apply(mRequestOptions).into(perTx);
                perMz.setText(jsonObject.getString("nickname"));
                perXb.setText(jsonObject.getString("sex"));
                perRq.setText(jsonObject.getString("birthday"));
            }
        }
    }


    /**
     * Shows the server's info message for every request. The nickname cached in App.NickName is
     * taken from the screen text, not from the reply, and only after request 100 succeeds.
     */
    @Override
    protected void getCode(String code, String info, int requestCode) {
        super.getCode(code, info, requestCode);
        ShowToast(info);
        if (code.equals("1")) {
            if (requestCode == 100) {
                App.NickName = perMz.getText().toString();
            }
        }
    }

    /**
     * A bottom popup for choosing sex: sex_nan and sex_nv set the field sex and switch which one
     * is shown as selected. sex_qd accepts the choice only when sex is non-empty, and sex_qx or a
     * tap on sex_yy closes the popup without changes.
     */
    public void showWindow() {
        View view = View.inflate(this, R.layout.activity_person, null);
        View viewTemp = LayoutInflater.from(this).inflate(R.layout.popu_sex_person, null, false);
        final PopupWindow popupWindow = new PopupWindow(viewTemp, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView qx = viewTemp.findViewById(R.id.sex_qx);
        TextView qd = viewTemp.findViewById(R.id.sex_qd);
        final TextView nan = viewTemp.findViewById(R.id.sex_nan);
        final TextView nv = viewTemp.findViewById(R.id.sex_nv);
        RelativeLayout yy = viewTemp.findViewById(R.id.sex_yy);
        LinearLayout nr = viewTemp.findViewById(R.id.sex_nr);
        // A background drawable is set along with outside-touchable so that touches outside the
        // popup can dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sex.equals("")) {
                    ShowToast("请选择性别");
                } else {
                    perXb.setText(sex);
                    popupWindow.dismiss();
                }
            }
        });
        nan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = "男";
                nan.setSelected(true);
                nv.setSelected(false);
            }
        });
        nv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = "女";
                nan.setSelected(false);
                nv.setSelected(true);
            }
        });
        yy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The empty listener makes the content panel clickable, so taps on it are consumed and do
        // nothing.
        nr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }


    /**
     * Same popup pattern as showWindow, with an EditText for the nickname instead of two choices.
     */
    public void showWindowName() {
        View view = View.inflate(this, R.layout.activity_person, null);
        View viewTemp = LayoutInflater.from(this).inflate(R.layout.popu_name_pesson, null, false);
        final PopupWindow popupWindow = new PopupWindow(viewTemp, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView qx = viewTemp.findViewById(R.id.sex_qx);
        TextView qd = viewTemp.findViewById(R.id.sex_qd);
        RelativeLayout yy = viewTemp.findViewById(R.id.sex_yy);
        LinearLayout nr = viewTemp.findViewById(R.id.sex_nr);
        final EditText name = viewTemp.findViewById(R.id.edit_name);
        // Focusable with INPUT_METHOD_NEEDED, so the EditText can take the keyboard, and
        // ADJUST_RESIZE so the popup is resized when the keyboard appears.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness check trims but the stored text does not. For example "  Tom "
                // passes and is set with its spaces, while "   " is rejected.
                if (name.getText().toString().trim().equals("")) {
                    ShowToast("请输入昵称");
                } else {
                    perMz.setText(name.getText().toString());
                    popupWindow.dismiss();
                }
            }
        });

        yy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        nr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }


    @Override
    public void takeSuccess(TResult result) {
        // Index 0 is the only image, because the picker is limited to one. The image is only
        // previewed here; the upload waits for the save click.
        ArrayList<TImage> images = result.getImages();
        path = images.get(0).getOriginalPath();
        Glide.with(this).load(path).apply(mRequestOptions).into(perTx);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the gallery result so TakePhoto can finish the pick and call takeSuccess.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The TakePhotoImpl is wrapped in a proxy that checks permissions through invoke()
            // before running each TakePhoto call.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the grant results into a permission type and lets the handler resume the call
        // saved in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means permission is still being requested. The pending call is stored so
        // onRequestPermissionsResult can resume it once the user answers.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


}
