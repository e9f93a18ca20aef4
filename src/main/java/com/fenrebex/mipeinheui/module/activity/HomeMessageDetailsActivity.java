/*
 * Shows the strings passed as intent extras under the keys "name" and "message" in two text views,
 * below a toolbar titled 消息详情.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;

public class HomeMessageDetailsActivity extends BaseToolbarActivity {


    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.message)
    TextView message;

    @Override
    protected void initData() {
        initToolbar("消息详情");
        // A missing extra gives null, which TextView shows as empty text.
        name.setText(getIntent().getStringExtra("name"));
        message.setText(getIntent().getStringExtra("message"));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_home_message_details;
    }

}
