/*
 * Lets the user rate a product with stars, write text, pick up to three compressed photos and post
 * them as a review. The intent extras "img" and "id" give the product picture path and the goods
 * id. The TakePhoto instance is built in onCreate, before super.onCreate, so it exists before any
 * click or result arrives. A pick ends in takeSuccess, which fills imagePath and the thumbnail
 * row. The publish click then reads imagePath, the edit text and starBar into HttpParams and posts
 * them, and getCode handles the reply.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.View.StarBar;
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

public class EvaluateActivity extends BaseToolbarActivity implements TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.eva_img)
    ImageView evaImg;
    @BindView(R.id.eva_xj)
    RelativeLayout evaXj;
    @BindView(R.id.eva_fb)
    Button evaFb;
    @BindView(R.id.t)
    TextView t;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.eva_edit)
    EditText evaEdit;
    @BindView(R.id.eva_la)
    LinearLayout layout;
    @BindView(R.id.starBar)
    StarBar starBar;
    /**
     * Stays null until getTakePhoto runs, which onCreate does first so later uses find it set.
     */
    private TakePhoto takePhoto;
    /**
     * Set only when a permission check answers WAIT, then handed back in
     * onRequestPermissionsResult so the waiting call can resume.
     */
    private InvokeParam invokeParam;
    /**
     * Holds the latest pick only, because takeSuccess replaces it; publishing uploads each entry's
     * compressed file.
     */
    private List<TImage> imagePath = new ArrayList<>();
    File file=new File(Environment.getExternalStorageDirectory(), "/temp/"+System.currentTimeMillis()  + ".jpg");
    Uri imageUri = Uri.fromFile(file);


    @Override
    protected int getContentView() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initData() {
        initToolbar("评价");
        starBar.setIntegerMark(true);
        // The full image URL is the Internet.Img prefix joined directly to the "img" extra.
        Glide.with(EvaluateActivity.this).load(Internet.Img+getIntent().getStringExtra("img")).into(evaImg);
    }


    @OnClick({R.id.eva_img, R.id.eva_xj, R.id.eva_fb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.eva_img:
                break;

            case R.id.eva_xj:

                // Picked images are compressed to a 50 * 1024 size limit and at most 800 pixels
                // before they are returned.
                CompressConfig config = new CompressConfig.Builder()
                        .setMaxSize(50 * 1024)
                        .setMaxPixel(800)
                        .create();
                takePhoto.onEnableCompress(config, true);
                // Lets the user select up to three images; the result comes back through
                // takeSuccess.
                takePhoto.onPickMultiple(3);

                break;
            case R.id.eva_fb:
                // Trimming rejects text made only of spaces, though the untrimmed text is what
                // gets sent.
                if (evaEdit.getText().toString().trim().equals("")) {
                    ShowToast("内容不能为空！");

                    return;

                }
                HttpParams params = new HttpParams();
                params.put("member_id", App.UserId);
                params.put("goods_id",getIntent().getStringExtra("id"));
                params.put("content", evaEdit.getText().toString());
                params.put("grade", starBar.getStarMark());
                // Photos are sent as img[0], img[1], img[2] using the compressed path; with no
                // pick no img key is added.
                for (int i = 0; i < imagePath.size(); i++) {
                    params.put("img[" + i + "]", new File(imagePath.get(i).getCompressPath()));
                }

                PostInternet(Internet.GOODSEVALUATE, params, 100, false);
                break;
        }
    }

    @Override
    protected void getCode(String code, String info, int requestType) {
        super.getCode(code, info, requestType);
        // "1" means success and closes the screen. Any other code shows info as the message.
        if(code.equals("1")){
            ShowToast("评论成功");
            finish();
        }else{
            ShowToast(info);
        }

    }

    @Override
    public void takeSuccess(TResult result) {
        result.getImages();
        // Clearing before adding makes a new pick replace the earlier one instead of appending to
        // it, and removeAllViews keeps the thumbnails in step.
        imagePath.clear();
        imagePath.addAll(result.getImages());
        layout.removeAllViews();
        Log.v("this",result.getImages().get(0).getOriginalPath()+"-"+result.getImages().size()+"-takeSuccess");
        for (int i = 0; i < imagePath.size(); i++) {
            ImageView imageView = new ImageView(EvaluateActivity.this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each thumbnail is one third of the row width and as tall as the picker area, so
            // three fit side by side; a 900 px row gives 300 px each.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(layout.getWidth() / 3, evaXj.getHeight()));
            imageView.setPadding(5, 0, 5, 0);
            // Thumbnails load from the original path, while the upload uses the compressed one.
            Glide.with(this).load(imagePath.get(i).getOriginalPath()).into(imageView);
            layout.addView(imageView);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Forwarding lets TakePhoto finish the picker flow and call takeSuccess, takeFail or
        // takeCancel.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state into the same bundle before the activity does.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapping the implementation in the invocation handler sends each TakePhoto call
            // through invoke() first, so permissions are checked before the picker opens.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is pending; the call is kept so it can run once the user
        // answers.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate so takePhoto exists and restores its saved state before the
        // base class sets up the screen.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
