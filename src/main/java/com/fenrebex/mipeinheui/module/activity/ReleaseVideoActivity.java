/*
 * Lets a member publish a video. initData requests the list of video types under tag 100, and
 * getSuccess fills the spinner from that list. The pick button opens a content chooser, and
 * onActivityResult turns the chosen Uri into a File through toFile. The publish button checks the
 * title, the video and the types, then posts every field with the File under tag 200; getCode
 * closes the screen on a "1" reply.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.ReleaseBean;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Publishes a teaching video: a title, a video type, an introduction and a picked video file.
 */
public class ReleaseVideoActivity extends BaseToolbarActivity {

    /**
     * This is an activity request code, separate from the network tag 100 used for the types
     * request.
     */
    static final int PICK_VIDEO = 100;

    @BindView(R.id.rel_bt)
    EditText relBt;
    @BindView(R.id.rel_lx)
    Spinner relLx;
    @BindView(R.id.rel_nr)
    EditText relNr;
    @BindView(R.id.rel_sp)
    TextView relSp;
    @BindView(R.id.rel_fb)
    Button relFb;

    /**
     * getSuccess fills this list in the same order as the spinner's names, so the selected
     * position indexes it directly.
     */
    ArrayList<ReleaseBean.DataBean> types = new ArrayList<>();
    File video;

    @Override
    protected int getContentView() {
        return R.layout.activity_release_video;
    }

    @Override
    protected void initData() {
        initToolbar("发布视频");
        HttpParams params = new HttpParams();
        params.put("member_id", App.UserId);
        PostInternet(Internet.GETUPVIDEOTYPE, params, 100, false);
    }

    @OnClick({R.id.rel_sp, R.id.rel_fb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_sp://选择视频
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), PICK_VIDEO);
                break;
            case R.id.rel_fb:
                // The checks stop at the first failure: an empty title, then no video, then no
                // types loaded yet. The introduction may be left empty.
                if (relBt.getText().toString().trim().equals("")) {
                    ShowToast("标题不能为空");
                } else if (video == null) {
                    ShowToast("请选择视频");
                } else if (types.isEmpty()) {
                    ShowToast("请选择视频类型");
                } else {
                    HttpParams params = new HttpParams();
                    params.put("member_id", App.UserId);
                    params.put("video_name", relBt.getText().toString().trim());
                    // types is non-empty at this point, so the spinner has items and the selected
                    // position is in range.
                    params.put("type", types.get(relLx.getSelectedItemPosition()).getT_id());
                    params.put("content", relNr.getText().toString().trim());
                    // The File object itself is put, not its path, so OkGo sends it as a file
                    // part.
                    params.put("video", video);
                    promptDialog.showLoading("发布中..");
                    PostInternet(Internet.RELEASEVIDEO, params, 200, false);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a Uri, leaves the current video unchanged.
        if (requestCode == PICK_VIDEO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            video = toFile(data.getData());
            // A failed copy sets video to null, so an earlier pick is dropped and the label
            // returns to its default text.
            relSp.setText(video == null ? "选择视频" : video.getName());
        }
    }

    /** The picked video as a file: a file Uri as it is, other Uris copied to the cache. */
    File toFile(Uri uri) {
        // A file Uri already names a local path, so no copy is made.
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // The name carries the current time in milliseconds, so each pick gets its own file. The
        // .mp4 ending is fixed, whatever the picked format is.
        File file = new File(getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream. The buffer is never zero-length, so a read
            // of 0 cannot occur and the loop stops only at the end.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void getSuccess(String json, int requestCode) {
        super.getSuccess(json, requestCode);
        if (requestCode == 100) {
            // addAll appends to whatever types already holds, and names is then rebuilt from the
            // whole list so spinner positions stay aligned with it.
            types.addAll(JSON.parseObject(json, ReleaseBean.class).getData());
            ArrayList<String> names = new ArrayList<>();
            for (ReleaseBean.DataBean type : types) {
                names.add(type.getT_name());
            }
            relLx.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        }
    }

    @Override
    protected void getCode(String code, String info, int requestCode) {
        super.getCode(code, info, requestCode);
        // Only the publish reply is handled here; replies to the types request are not acted on in
        // this method.
        if (requestCode == 200) {
            promptDialog.dismiss();
            ShowToast(info);
            if (code.equals("1")) {
                finish();
            }
        }
    }
}
