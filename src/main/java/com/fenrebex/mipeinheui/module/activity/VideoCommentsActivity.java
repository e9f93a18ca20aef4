/*
 * Posts a comment on a video. Tapping the publish button sends the trimmed text of comNr to
 * EVALUATEVIDEO, together with App.UserId and the video id from the launching intent's "id" extra;
 * blank text is refused with a toast. getCode closes the screen when the server returns code "1"
 * and shows the server's message otherwise.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

public class VideoCommentsActivity extends BaseToolbarActivity {
    @BindView(R.id.com_nr)
    EditText comNr;
    @BindView(R.id.com_fb)
    Button comFb;

    @Override
    protected int getContentView() {
        return R.layout.activity_video_comments;
    }

    @Override
    protected void initData() {
        initToolbar("发表评论");

    }
    public void Internet(){
        HttpParams params=new HttpParams();
        params.put("member_id",App.UserId);
        // The text is trimmed here as well as in the blank check, so the body posted is the same
        // text that was checked.
        params.put("content",comNr.getText().toString().trim());
        // The caller must put an "id" string extra in the intent; if it is absent, getStringExtra
        // returns null.
        params.put("video_id",getIntent().getStringExtra("id"));
        PostInternet(Internet.EVALUATEVIDEO,params,100,false);
    }
    @Override
    protected void getCode(String code, String msg, int requestCode) {
        super.getCode(code, msg, requestCode);
        // Only "1" counts as success; any other code leaves the screen and its text in place so
        // the user can send again.
        if (code.equals("1")){
        finish();
        }else {
            ShowToast(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.com_fb,R.id.com_nr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.com_fb:
                // A request goes out only for non-blank text; otherwise a toast is shown and
                // nothing is sent.
                if (!comNr.getText().toString().trim().equals("")){
                    Internet();
                }else {
                    ShowToast("内容不能为空");
                }
                break;
            // Clicks on the input field are bound but ignored.
            case R.id.com_nr:
                break;
        }
    }
}
