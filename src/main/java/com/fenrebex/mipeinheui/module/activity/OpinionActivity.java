/*
 * A feedback form. The button sends the typed text with the current App.UserId to the feedback
 * endpoint, and getCode shows a toast when the server answers with code "1".
 */
package com.fenrebex.mipeinheui.module.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

/**
 * 意见箱
 */
public class OpinionActivity extends BaseToolbarActivity {


    @Override
    protected int getContentView() {
        return R.layout.activity_opinion;
    }

    @Override
    protected void initData() {
        initToolbar("意见箱");
    }

    @BindView(R.id.opi_con)
    EditText opiCon;
    @BindView(R.id.opi_btn)
    Button opiBtn;

    @OnClick(R.id.opi_btn)
    public void onViewClicked() {
        // Blank input, including text of only spaces, is rejected with a toast before any request
        // is made. The text that is sent is not trimmed, so " ok " goes out with its spaces.
        if (opiCon.getText().toString().trim().equals("")) {
            ShowToast("内容不能为空");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("member_id", App.UserId);
        params.put("content", opiCon.getText().toString());
        // Request id 100; the reply's code and info reach getCode.
        PostInternet(Internet.USERFEEDBACK, params, 100, false);
    }

    @Override
    protected void getCode(String code, String info, int requestCode) {
        super.getCode(code, info, requestCode);
        // Only code "1" shows a confirmation. The text stays in the field and the screen stays
        // open, so another tap submits again.
        if (code.equals("1")) {
            ShowToast("已提交");
        }
    }

}
