/*
 * Runs a shop-application form where the user enters a shop name and phone, picks two
 * business-licence photos and two ID photos, chooses a province and city, and submits everything
 * as one multipart request. The two photo groups share a single TakePhoto instance, so the type
 * field records which group the next picker result belongs to before takeSuccess appends it to
 * imagePath or imagePaths and redraws that group's thumbnails. The region picker writes provinceNa
 * and citys, which Internet() reads at submit time. The server reply comes back through getCode
 * under request code 100.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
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

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.AddressInitTask;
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

public class CheckLnActivity extends BaseToolbarActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.che_dpmz)
    EditText cheDpmz;
    @BindView(R.id.che_dpdh)
    EditText cheDpdh;
    @BindView(R.id.che_la_dp)
    RelativeLayout cheLaDp;
    @BindView(R.id.che_la_sfz)
    RelativeLayout cheLaSfz;
    @BindView(R.id.che_sq)
    Button cheSq;
    @BindView(R.id.che_la_laa)
    LinearLayout cheLaLaa;
    @BindView(R.id.che_la_lab)
    LinearLayout cheLaLab;
    @BindView(R.id.che_dq)
    TextView texDp;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    private List<TImage> imagePath = new ArrayList<>();
    private List<TImage> imagePaths = new ArrayList<>();
    private List<String> image = new ArrayList<>();
    /**
     * Temp file path under external storage, named by the millisecond time at which the activity
     * object is constructed; imageUri wraps the same path.
     */
    File file = new File(Environment.getExternalStorageDirectory(),
            "/temp/" + System.currentTimeMillis() + ".jpg");
    Uri imageUri = Uri.fromFile(file);

    CheckLnActivity activity;

    @Override
    protected void initData() {
        initToolbar("商家入驻");
        activity = this;
    }

    /**
     * Checks run in order: name, phone, photo counts, then region, and the first failure shows a
     * toast and stops. Images are sent in order, licence photos first and then ID photos, so with
     * 2 + 2 photos the keys are img[0] and img[1] from imagePath and img[2] and img[3] from
     * imagePaths. Each entry uses the compressed path, not the original.
     */
    public void Internet() {
        if (cheDpmz.getText().toString().equals("")) {
            ShowToast("店铺名称不能为空");
            return;
        }
        if (cheDpdh.getText().toString().equals("")) {
            ShowToast("店铺电话不能为空");
            return;
        }
        if (imagePath.size() < 2 || imagePaths.size() < 2) {
            ShowToast("营业执照/身份证照片各不能少于2张");
            return;
        }

        // Cleared on every attempt so that a retry after a failed check does not send duplicate
        // paths.
        image.clear();
        for (int i = 0; i < imagePath.size(); i++) {
            image.add(imagePath.get(i).getCompressPath());
        }
        for (int i = 0; i < imagePaths.size(); i++) {
            image.add(imagePaths.get(i).getCompressPath());
        }

        if (texDp.getText().toString().equals("")) {
            ShowToast("所在地区不能为空");
            return;
        }

        HttpParams httpParams = new HttpParams();
        httpParams.put("member_id", App.UserId);
        httpParams.put("shop_name", cheDpmz.getText().toString());
        httpParams.put("shop_phone", cheDpdh.getText().toString());
        httpParams.put("province", provinceNa);
        httpParams.put("city", citys);
        for (int j = 0; j < image.size(); j++) {
            httpParams.put("img[" + j + "]", new File(image.get(j)));
        }
        // This dialog stays up until getCode dismisses it, whatever the result.
        promptDialog.showSuccess("正在提交...", false);
        PostInternet(Internet.SHOPAPPLY, httpParams, 100, false);
    }

    /**
     * Set to "1" (licence) or "2" (ID) just before a picker opens; takeSuccess treats any value
     * other than "1" as the ID group.
     */
    String type = "";

    /**
     * 选择地区
     */
    String citys = "";
    String provinceNa = "";

    @OnClick({R.id.che_la_dp, R.id.che_la_sfz, R.id.che_sq, R.id.che_dq})
    public void onViewClicked(View view) {
        // Each photo group holds at most two images. A full group returns early, an empty group
        // may pick 2, and a group with one image may pick 1. For example, 0 images allows 2 picks
        // and 1 image allows 1, so the total never exceeds 2 through this path. Compression is
        // enabled with both limits set to 500 before each pick.
        CompressConfig compressConfig;
        switch (view.getId()) {
            case R.id.che_la_dp:
                type = "1";
                if (imagePath.size() == 2) {
                    return;
                }
                compressConfig = new CompressConfig.Builder().setMaxSize(500).setMaxPixel(500)
                        .create();
                takePhoto.onEnableCompress(compressConfig, true);
                takePhoto.onPickMultiple(imagePath.size() == 0 ? 2 : 1);
                break;
            case R.id.che_la_sfz:
                type = "2";
                if (imagePaths.size() == 2) {
                    return;
                }
                compressConfig = new CompressConfig.Builder().setMaxSize(500).setMaxPixel(500)
                        .create();
                takePhoto.onEnableCompress(compressConfig, true);
                takePhoto.onPickMultiple(imagePaths.size() == 0 ? 2 : 1);
                break;
            case R.id.che_sq:
                Internet();
                break;
            case R.id.che_dq:
                // Address data is loaded asynchronously and the picker is built only in the
                // success callback; county is hidden, so only province and city are kept.
                AddressInitTask addressInitTask = new AddressInitTask(this, new AddressInitTask.InitCallback() {
                    @Override
                    public void onDataInitSuccess(ArrayList<Province> data) {
                        AddressPicker picker = new AddressPicker(activity, data);
                        picker.setHideCounty(true);
                        picker.setSelectedItem("四川", "成都", "高新");
                        picker.setDividerColor(Color.parseColor("#F66948"));
                        picker.setCancelTextColor(Color.parseColor("#F66948"));
                        picker.setSubmitTextColor(Color.parseColor("#F66948"));
                        picker.setTopLineColor(Color.parseColor("#F66948"));
                        picker.setTextColor(Color.parseColor("#F66948"));
                        picker.setLabelTextColor(Color.parseColor("#F66948"));
                        picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                            @Override
                            public void onAddressPicked(Province province, City city, County county) {
                                // A city whose name is one of the three generic names listed below
                                // is blanked, so only the province is shown and sent. For example,
                                // province 四川 with city 成都 displays 四川成都, while a city named 市辖区
                                // leaves just the province.
                                String provinceName = province.getName();
                                String cityName = "";
                                if (city != null) {
                                    cityName = city.getName();
                                    if (cityName.equals("市辖区") || cityName.equals("市") || cityName.equals("县")) {
                                        cityName = "";
                                    }
                                }
                                if (county != null) {
                                    county.getName();
                                }
                                provinceNa = provinceName;
                                citys = cityName;
                                texDp.setText(provinceNa + citys);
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
        }
    }

    @Override
    protected void getCode(String code, String info, int requestCode) {
        super.getCode(code, info, requestCode);
        // Closes the submit dialog before the result branch so it disappears on failure too.
        promptDialog.dismiss();
        // Success only when request 100 returns exactly "1". The button is then made unclickable
        // so the application cannot be resent. Any other outcome shows info.
        if (requestCode == 100 && code.equals("1")) {
            ShowToast("申请成功");
            cheSq.setClickable(false);
            cheSq.setTextColor(Color.parseColor("#999999"));
        } else {
            ShowToast(info);
        }

    }

    /**
     * Appends the new images to the group chosen by type, then clears and rebuilds that group's
     * whole row. Each thumbnail is one third of the row's width and as tall as the licence tile.
     * The preview loads the original path, while submission uses the compressed one. The delete
     * area and the item both carry the index i as a tag, and the delete handler reads it to pick
     * which entry to drop from both the view row and the list.
     */
    @Override
    public void takeSuccess(TResult result) {
        result.getImages();
        if (type.equals("1")) {
            imagePath.addAll(result.getImages());
            cheLaLaa.removeAllViews();
            for (int i = 0; i < imagePath.size(); i++) {
                final View view = LayoutInflater.from(this).inflate(R.layout.img_item, null);
                ImageView imageView = view.findViewById(R.id.img_img);
                RelativeLayout layout = view.findViewById(R.id.img_sc);
                layout.setTag(i);
                view.setTag(i);
                view.setLayoutParams(new LinearLayout.LayoutParams(cheLaLaa.getWidth() / 3, cheLaDp.getHeight()));
                view.setPadding(5, 0, 5, 0);
                Glide.with(this).load(imagePath.get(i).getOriginalPath()).into(imageView);
                cheLaLaa.addView(view);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With two thumbnails present the tagged index is removed; with any other
                        // count the first entry is removed.
                        if (cheLaLaa.getChildCount() == 2) {
                            cheLaLaa.removeViewAt((Integer) view.getTag());
                            imagePath.remove(((Integer) view.getTag()).intValue());
                        } else {
                            cheLaLaa.removeViewAt(0);
                            imagePath.remove(0);
                        }
                    }
                });
            }
        } else {
            imagePaths.addAll(result.getImages());
            cheLaLab.removeAllViews();
            for (int i = 0; i < imagePaths.size(); i++) {
                final View view = LayoutInflater.from(this).inflate(R.layout.img_item, null);
                ImageView imageView = view.findViewById(R.id.img_img);
                RelativeLayout layout = view.findViewById(R.id.img_sc);
                layout.setTag(i);
                view.setTag(i);
                view.setLayoutParams(new LinearLayout.LayoutParams(cheLaLab.getWidth() / 3, cheLaDp.getHeight()));
                view.setPadding(5, 0, 5, 0);
                Glide.with(this).load(imagePaths.get(i).getOriginalPath()).into(imageView);
                cheLaLab.addView(view);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (cheLaLab.getChildCount() == 2) {
                            cheLaLab.removeViewAt((Integer) view.getTag());
                            imagePaths.remove(((Integer) view.getTag()).intValue());
                        } else {
                            cheLaLab.removeViewAt(0);
                            imagePaths.remove(0);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {

    }

    /**
     * Passes every activity result to TakePhoto, which reports back through takeSuccess, takeFail
     * or takeCancel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's own state before the activity's so a picker result can be handled
        // after recreation.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    /**
     * Creates TakePhoto lazily, wrapped in an invocation handler that routes picker calls through
     * invoke() for permission checks. onViewClicked and onActivityResult read the takePhoto field
     * directly, so they rely on onCreate having called this first.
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
        // Resumes the picker call stored in invokeParam once the permission answer arrives.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result, meaning a permission request is pending, keeps the call so
        // onRequestPermissionsResult can replay it.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto is created and restored before super.onCreate, then views are bound.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_check_ln;
    }
}
